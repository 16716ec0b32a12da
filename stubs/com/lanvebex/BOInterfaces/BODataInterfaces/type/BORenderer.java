package com.lanvebex.BOInterfaces.BODataInterfaces.type;

/**
 * Stand-in of the portal host: what builds a business object's representations.
 */
public interface BORenderer
{
  boolean isRepTypeSupported(String iRepType);

  Object getRepresentation(String iRepType, Object iObject);
}
