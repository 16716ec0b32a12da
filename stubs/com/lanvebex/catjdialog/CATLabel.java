package com.lanvebex.catjdialog;

/**
 * Stand-in of the portal host: a label; its title is its text.
 */
public class CATLabel extends CATDialog
{
  public CATLabel(CATDialog iParent, String iName)
  {
    super(iParent, iName);
  }

  public void setTitle(String iTitle)
  {
    setText(iTitle);
  }
}
