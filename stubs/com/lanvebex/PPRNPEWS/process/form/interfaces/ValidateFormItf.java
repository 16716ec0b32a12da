package com.lanvebex.PPRNPEWS.process.form.interfaces;

/**
 * Stand-in of the portal host: a page of a process form that says whether the user may leave it.
 */
public interface ValidateFormItf
{
  boolean onNext();

  boolean onCancel();
}
