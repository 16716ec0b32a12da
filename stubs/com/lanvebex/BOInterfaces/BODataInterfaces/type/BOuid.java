package com.lanvebex.BOInterfaces.BODataInterfaces.type;

/**
 * Stand-in of the portal host: the id of a business object or attribute.
 */
public interface BOuid
{
  String getAsString();
}
