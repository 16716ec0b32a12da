package com.lanvebex.PPRNBregistry.services.adapter;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in of the portal host: the settings of an adapter, read from the classpath resource
 * settings/adapter.properties (key OS, and the adapter's parameters).
 */
public class PPRSettingAdapter
{
  private final Properties _settings = new Properties();

  public static PPRSettingAdapter loadSettingAdapter(String iAdapter) throws CATPPRAccessError
  {
    PPRSettingAdapter setting = new PPRSettingAdapter();
    InputStream in = PPRSettingAdapter.class.getClassLoader().getResourceAsStream("settings/" + iAdapter + ".properties");
    try
    {
      if (in == null)
        throw new IOException("No settings for adapter " + iAdapter);
      setting._settings.load(in);
      in.close();
    }
    catch (IOException e)
    {
      CATPPRAccessError ae = new CATPPRAccessError(e, "PPRNBregistry", "setting_error");
      ae.setParameter(1, iAdapter);
      throw ae;
    }
    return setting;
  }

  public String getOS()
  {
    return _settings.getProperty("OS");
  }

  public String getParameterValue(String iName)
  {
    return _settings.getProperty(iName);
  }
}
