package com.lanvebex.PPRNBbase.exception;

import java.util.TreeMap;

/**
 * Stand-in of the portal host: an access error, named by an NLS catalog and key, with numbered
 * parameters.
 */
public class CATPPRAccessError extends Exception
{
  private final String _catalog;
  private final String _key;
  private final TreeMap _parameters = new TreeMap();

  public CATPPRAccessError(Throwable iCause, String iCatalog, String iKey)
  {
    super(iCause);
    _catalog = iCatalog;
    _key = iKey;
  }

  public void setParameter(int iIndex, String iValue)
  {
    _parameters.put(Integer.valueOf(iIndex), iValue);
  }

  /**
   * @return catalog/key followed by the parameters, as in "PPRNUIQuery/types_error {1=TeamPDM}".
   */
  public String getMessage()
  {
    return _catalog + "/" + _key + " " + _parameters;
  }
}
