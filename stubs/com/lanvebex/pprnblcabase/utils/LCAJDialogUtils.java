package com.lanvebex.pprnblcabase.utils;

import com.lanvebex.catjdialog.CATFrame;

/**
 * Stand-in of the portal host: dialog helpers.
 */
public class LCAJDialogUtils
{
  public static void removeAllKids(CATFrame iFrame)
  {
    iFrame.removeAllChildren();
  }
}
