package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.TranslateServiceException;
import com.lanvebex.PPRNBbase.uid.PortalUID;

/**
 * Stand-in of the portal host: a service that describes how the viewer shows an object.
 */
public interface ITranslateService
{
  String getName();

  int getVersion();

  String translate(PortalUID iPUID) throws TranslateServiceException;
}
