package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: a list of internal names with their NLS names.
 */
public interface PPRNLSStringArrayIF
{
  int getNameCount();

  String getInternalName(int i);

  String getNLSName(CATSession iSession, int i);
}
