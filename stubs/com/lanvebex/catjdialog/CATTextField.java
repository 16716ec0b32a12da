package com.lanvebex.catjdialog;

/**
 * Stand-in of the portal host: a text field.
 */
public class CATTextField extends CATDialog
{
  public CATTextField(CATDialog iParent, String iName)
  {
    super(iParent, iName);
  }
}
