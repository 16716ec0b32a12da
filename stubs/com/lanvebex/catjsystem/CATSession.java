package com.lanvebex.catjsystem;

import java.util.HashMap;

/**
 * Stand-in of the portal host: a user's session. The host makes it for a user name and makes it
 * the current session.
 */
public class CATSession
{
  private static CATSession _current;

  private final User _user;
  private final CATMessageCatalog _catalog = new CATMessageCatalog();
  private final HashMap _volatileProperties = new HashMap();

  public CATSession(String iUserName)
  {
    _user = new User(iUserName);
    _current = this;
  }

  public static CATSession getCurrentSession()
  {
    return _current;
  }

  public CATMessageCatalog getMessageCatalog()
  {
    return _catalog;
  }

  public Object getVolatileProperty(String iName)
  {
    return _volatileProperties.get(iName);
  }

  public void setVolatileProperty(String iName, Object iValue)
  {
    _volatileProperties.put(iName, iValue);
  }

  public User getUser()
  {
    return _user;
  }

  /** The session's user. */
  public static class User
  {
    private final String _name;

    User(String iName)
    {
      _name = iName;
    }

    public String getName()
    {
      return _name;
    }
  }
}
