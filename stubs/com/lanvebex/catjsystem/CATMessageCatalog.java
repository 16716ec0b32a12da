package com.lanvebex.catjsystem;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in of the portal host: NLS catalogs. Catalog X is the classpath resource bundle
 * X.properties.
 */
public class CATMessageCatalog
{
  /**
   * @return the catalog's text for the key, or null when the catalog or the key is missing.
   */
  public String get(String iCatalog, String iKey)
  {
    try
    {
      return ResourceBundle.getBundle(iCatalog).getString(iKey);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
