package com.lanvebex.PPRNBbase.interfaces;

/**
 * Stand-in of the portal host: a dialog that fills itself when activated.
 */
public interface PPRActivateIF
{
  void activate();
}
