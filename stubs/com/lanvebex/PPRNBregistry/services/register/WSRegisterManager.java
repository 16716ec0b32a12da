package com.lanvebex.PPRNBregistry.services.register;

import com.lanvebex.catjsystem.CATSession;

import java.util.HashMap;

/**
 * Stand-in of the portal host: per session, the connection info of each adapter that the host
 * stores after logon.
 */
public class WSRegisterManager
{
  private final HashMap _info = new HashMap();

  public static WSRegisterManager getRegisterManager(CATSession iSession)
  {
    WSRegisterManager manager = (WSRegisterManager)iSession.getVolatileProperty("WSRegisterManager");
    if (manager == null)
    {
      manager = new WSRegisterManager();
      iSession.setVolatileProperty("WSRegisterManager", manager);
    }
    return manager;
  }

  public void setConnectionInfo(String iAdapter, String iKey, String iValue)
  {
    _info.put(iAdapter + "/" + iKey, iValue);
  }

  public String getConnectionInfo(String iAdapter, String iKey)
  {
    return (String)_info.get(iAdapter + "/" + iKey);
  }
}
