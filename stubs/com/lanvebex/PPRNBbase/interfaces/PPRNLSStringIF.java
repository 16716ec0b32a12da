package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: an internal name with its NLS name.
 */
public interface PPRNLSStringIF
{
  String getInternalName();

  String getNLSName(CATSession iSession);
}
