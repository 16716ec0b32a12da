package com.lanvebex.catjdialog;

/**
 * Stand-in of the portal host: grid constraints of a widget; the stand-in lays nothing out.
 */
public class GC
{
  public GC(int iColumn, int iRow, int iWidth, int iHeight, int iJustification, int iResize)
  {
  }
}
