package com.lanvebex.catjsystem;

/**
 * Stand-in of the portal host: the URIs of its servlets, below the base named by the system
 * property ppr.servlet.base (this machine by default).
 */
public class CATServletManager
{
  public static String getURI(CATSession iSession, String iServletName)
  {
    return System.getProperty("ppr.servlet.base", "http://localhost:8080/portal") + "/" + iServletName;
  }
}
