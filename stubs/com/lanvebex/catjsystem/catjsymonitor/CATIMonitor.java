package com.lanvebex.catjsystem.catjsymonitor;

/**
 * Stand-in of the portal host: a trace monitor.
 */
public interface CATIMonitor
{
  boolean isTracing(int iLevel);

  void traceText(String iText);

  void traceException(String iText, Throwable iException);
}
