package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;

import java.util.Vector;

/**
 * Stand-in of the portal host: attribute names with their labels.
 */
public class PPRAttributesDefinition extends PPRNLSStringArray implements PPRAttributesDefinitionIF
{
  public PPRAttributesDefinition(Vector iAttributes, Vector iLabels)
  {
    super(iAttributes, iLabels);
  }
}
