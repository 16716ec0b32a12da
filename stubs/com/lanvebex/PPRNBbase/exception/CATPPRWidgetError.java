package com.lanvebex.PPRNBbase.exception;

/**
 * Stand-in of the portal host: an error shown by a widget, named by an NLS catalog and key.
 */
public class CATPPRWidgetError extends Exception
{
  private final String _catalog;
  private final String _key;

  public CATPPRWidgetError(String iCatalog, String iKey)
  {
    super(iCatalog + "/" + iKey);
    _catalog = iCatalog;
    _key = iKey;
  }

  public String getCatalog()
  {
    return _catalog;
  }

  public String getKey()
  {
    return _key;
  }
}
