package com.lanvebex.defaultkit.BOEngineImpl.type;

import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;

/**
 * Stand-in of the portal host: an id given by its text.
 */
public class StringBOuid implements BOuid
{
  private final String _id;

  public StringBOuid(String iDomain, String iId)
  {
    _id = iId;
  }

  public String getAsString()
  {
    return _id;
  }
}
