package com.lanvebex.PPRNBbase.uid;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Stand-in of the portal host: an object's uid, the text
 * UID/adapter/environment/type/id.extension, optionally followed by ?name=value&amp;name=value.
 * The id may hold '/', '#' and '.'; the extension follows its last '.'.
 */
public class PortalUID
{
  private final String _text;
  private final String[] _parts;
  private final String _id;
  private final String _extension;
  private final Hashtable _parameters;

  private PortalUID(String iText, String[] iParts, String iIdAndExtension, Hashtable iParameters)
  {
    _text = iText;
    _parts = iParts;
    int dot = iIdAndExtension.lastIndexOf('.');
    _id = iIdAndExtension.substring(0, dot);
    _extension = iIdAndExtension.substring(dot + 1);
    _parameters = iParameters;
  }

  /**
   * @return the uid of the text, or null when the text is no uid.
   */
  public static PortalUID getPortalUID(String iText)
  {
    if (iText == null)
      return null;
    int query = iText.indexOf('?');
    String[] parts = (query < 0 ? iText : iText.substring(0, query)).split("/", 5);
    if (parts.length < 5 || !parts[0].equals("UID") || parts[4].lastIndexOf('.') < 0)
      return null;
    Hashtable parameters = null;
    if (query >= 0)
    {
      parameters = new Hashtable();
      StringTokenizer st = new StringTokenizer(iText.substring(query + 1), "&");
      while (st.hasMoreTokens())
      {
        String[] pair = st.nextToken().split("=", 2);
        parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
      }
    }
    return new PortalUID(iText, parts, parts[4], parameters);
  }

  public String getAdapter()
  {
    return _parts[1];
  }

  public String getEnvironment()
  {
    return _parts[2];
  }

  public String getType()
  {
    return _parts[3];
  }

  public String getID()
  {
    return _id;
  }

  public String getExtension()
  {
    return _extension;
  }

  public Hashtable extractParameters()
  {
    return _parameters;
  }

  public String toString()
  {
    return _text;
  }
}
