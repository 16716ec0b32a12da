package com.lanvebex.PPRNBregistry.controler;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSStringArray;
import com.lanvebex.catjsystem.CATSession;

import java.util.HashMap;
import java.util.Vector;

/**
 * Stand-in of the portal host: the engine, with per adapter its environments and per environment
 * its types, each an internal name with its NLS name, as the host adds them. Each call gives a new
 * list; an environment with no type added has no type list.
 */
public class PPREngineControler
{
  private static final PPREngineControler _engine = new PPREngineControler();

  private final HashMap _environments = new HashMap();
  private final HashMap _types = new HashMap();

  public static PPREngineControler getPPRWSEngine()
  {
    return _engine;
  }

  public void addEnvironment(String iAdapter, String iEnvironment, String iNLSName)
  {
    add(_environments, iAdapter, iEnvironment, iNLSName);
  }

  public void addType(String iAdapter, String iEnvironment, String iType, String iNLSName)
  {
    add(_types, iAdapter + "/" + iEnvironment, iType, iNLSName);
  }

  /** Forgets every adapter. */
  public void clear()
  {
    _environments.clear();
    _types.clear();
  }

  public PPRNLSStringArrayIF getEnvironmentList(CATSession iSession, String iAdapter) throws CATPPRCtrlError
  {
    return list(_environments, iAdapter);
  }

  public PPRNLSStringArrayIF getTypeList(CATSession iSession, String iAdapter, String iEnvironment) throws CATPPRCtrlError
  {
    String key = iAdapter + "/" + iEnvironment;
    Vector[] environments = (Vector[])_environments.get(iAdapter);
    if (!_types.containsKey(key) && environments != null && environments[0].contains(iEnvironment))
      return null;
    return list(_types, key);
  }

  /**
   * @return the internal and NLS names listed under the key, an empty list made when none is.
   */
  private static Vector[] names(HashMap iLists, String iKey)
  {
    if (!iLists.containsKey(iKey))
      iLists.put(iKey, new Vector[] { new Vector(), new Vector() });
    return (Vector[])iLists.get(iKey);
  }

  private static void add(HashMap iLists, String iKey, String iName, String iNLSName)
  {
    Vector[] names = names(iLists, iKey);
    names[0].addElement(iName);
    names[1].addElement(iNLSName);
  }

  private static PPRNLSStringArrayIF list(HashMap iLists, String iKey) throws CATPPRCtrlError
  {
    Vector[] names = (Vector[])iLists.get(iKey);
    if (names == null)
      throw new CATPPRCtrlError("Unknown " + iKey);
    return new PPRNLSStringArray(new Vector(names[0]), new Vector(names[1]));
  }
}
