package com.lanvebex.PPRNPEWSImpl.querymodel;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

/**
 * Stand-in of the portal host: the base of an adapter's criteria model.
 */
public abstract class PPRCriteriaWSModel
{
  protected CATIMonitor _trace = CATMonitorManager.get("PPRCriteriaWSModel");

  public abstract String getAdapter();

  protected void assertAdapter() throws CATPPRAccessError
  {
    assertNotEmpty(getAdapter(), "adapter_error");
  }

  protected void assertEnvironment(String iEnvironment) throws CATPPRAccessError
  {
    assertNotEmpty(iEnvironment, "env_error");
  }

  private void assertNotEmpty(String iValue, String iKey) throws CATPPRAccessError
  {
    if (iValue == null || iValue.length() == 0)
    {
      CATPPRAccessError ae = new CATPPRAccessError(null, "PPRNUIQuery", iKey);
      ae.setParameter(1, getAdapter());
      throw ae;
    }
  }

  /**
   * @return the search type name, environment and type joined.
   */
  public String getQuickSearchType(String iEnvironment, String iType)
  {
    return iEnvironment + "." + iType;
  }

  /**
   * @return the search type label, from the environment and type NLS names.
   */
  public String getQuickSearchNLSType(boolean iAddFormatDirect, String iEnvironmentNLS, String iTypeNLS)
  {
    return iEnvironmentNLS + " - " + iTypeNLS;
  }
}
