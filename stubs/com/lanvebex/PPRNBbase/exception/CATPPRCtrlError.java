package com.lanvebex.PPRNBbase.exception;

/**
 * Stand-in of the portal host: an error of the engine controller.
 */
public class CATPPRCtrlError extends Exception
{
  public CATPPRCtrlError(String iMessage)
  {
    super(iMessage);
  }
}
