package com.lanvebex.catjdialog;

import com.lanvebex.PPRNBbase.exception.CATPPRWidgetError;
import com.lanvebex.catjsystem.CATMessageCatalog;

/**
 * Stand-in of the portal host: the document of a dialog; an error box is printed to stdout.
 */
public class CATDocumentManager
{
  public static CATDocumentManager getDocumentManager(CATDialog iDialog)
  {
    return new CATDocumentManager();
  }

  public void errorBox(CATPPRWidgetError iError, String iCatalog, int iStyle)
  {
    String text = new CATMessageCatalog().get(iError.getCatalog(), iError.getKey());
    System.out.println("Error box " + iError.getMessage() + (text == null ? "" : ": " + text));
  }
}
