package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: an internal name with its NLS name.
 */
public class PPRNLSString implements PPRNLSStringIF
{
  private final String _internalName;
  private final String _nlsName;

  public PPRNLSString(String iInternalName, String iNLSName)
  {
    _internalName = iInternalName;
    _nlsName = iNLSName;
  }

  public String getInternalName()
  {
    return _internalName;
  }

  public String getNLSName(CATSession iSession)
  {
    return _nlsName;
  }
}
