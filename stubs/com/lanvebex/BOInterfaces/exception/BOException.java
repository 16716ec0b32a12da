package com.lanvebex.BOInterfaces.exception;

/**
 * Stand-in of the portal host: a failure of the business-object kit.
 */
public class BOException extends Exception
{
  public BOException(String iMessage)
  {
    super(iMessage);
  }
}
