package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.catjsystem.CATSession;

import java.util.Vector;

/**
 * Stand-in of the portal host: internal names with their NLS names. getExternalNames gives the
 * live array that getNLSName reads.
 */
public class PPRNLSStringArray implements PPRNLSStringArrayIF
{
  private final Vector _internalNames;
  private final String[] _nlsNames;

  public PPRNLSStringArray(Vector iInternalNames, Vector iNLSNames)
  {
    _internalNames = iInternalNames;
    _nlsNames = (String[])iNLSNames.toArray(new String[iNLSNames.size()]);
  }

  public int getNameCount()
  {
    return _internalNames.size();
  }

  public String getInternalName(int i)
  {
    return (String)_internalNames.elementAt(i);
  }

  public String getNLSName(CATSession iSession, int i)
  {
    return _nlsNames[i];
  }

  public String[] getExternalNames(CATSession iSession)
  {
    return _nlsNames;
  }
}
