package com.lanvebex.catjsystem.catjsymonitor;

/**
 * Stand-in of the portal host: a monitor that traces to stderr when the system property
 * ppr.trace is set, and is silent otherwise.
 */
public class CATMonitorManager implements CATIMonitor
{
  private final String _name;

  private CATMonitorManager(String iName)
  {
    _name = iName;
  }

  public static CATIMonitor get(String iName)
  {
    return new CATMonitorManager(iName);
  }

  public boolean isTracing(int iLevel)
  {
    return System.getProperty("ppr.trace") != null;
  }

  public void traceText(String iText)
  {
    if (isTracing(1))
      System.err.println("[" + _name + "] " + iText);
  }

  public void traceException(String iText, Throwable iException)
  {
    traceText(iText + ": " + iException);
  }
}
