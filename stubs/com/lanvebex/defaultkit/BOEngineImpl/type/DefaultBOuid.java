package com.lanvebex.defaultkit.BOEngineImpl.type;

import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;

/**
 * Stand-in of the portal host: a fresh business-object id.
 */
public class DefaultBOuid implements BOuid
{
  private static int _last = 0;

  private final String _id = "BO" + (++_last);

  public String getAsString()
  {
    return _id;
  }
}
