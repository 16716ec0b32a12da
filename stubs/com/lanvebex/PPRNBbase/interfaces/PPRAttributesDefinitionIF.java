package com.lanvebex.PPRNBbase.interfaces;

/**
 * Stand-in of the portal host: the attributes shown for a type, their names with their labels.
 */
public interface PPRAttributesDefinitionIF extends PPRNLSStringArrayIF
{
}
