package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjdialog.CATFrame;

/**
 * Stand-in of the portal host: the property tabs of an object.
 */
public interface PPRTabRenderingIF
{
  int getPropertyTabCount();

  PPRNLSStringIF getPropertyTabName(int i);

  void renderPropertyTab(String tabName, CATFrame iFather);
}
