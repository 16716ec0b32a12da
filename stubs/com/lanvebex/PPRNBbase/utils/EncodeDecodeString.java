package com.lanvebex.PPRNBbase.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in of the portal host: URL encoding in UTF-8.
 */
public class EncodeDecodeString
{
  public static String encode(String iText)
  {
    try
    {
      return URLEncoder.encode(iText, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
