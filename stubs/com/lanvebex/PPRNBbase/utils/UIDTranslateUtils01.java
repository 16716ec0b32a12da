package com.lanvebex.PPRNBbase.utils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in of the portal host: writes the XML description that the viewer reads, from the
 * nickname, the uid and its extension, and one definition: DMU or builder (with OS and parameters
 * in sorted order) or URL.
 */
public class UIDTranslateUtils01
{
  private final StringBuffer _xml = new StringBuffer();
  private String _definition = "";

  public UIDTranslateUtils01(String iNickname, String iUid)
  {
    this(iNickname, iUid, null);
  }

  public UIDTranslateUtils01(String iNickname, String iUid, String iExtension)
  {
    _xml.append("<UID nickname=\"").append(escape(iNickname)).append("\" uid=\"").append(escape(iUid))
      .append("\" extension=\"").append(escape(iExtension)).append("\">");
  }

  public void initWithDefTypeDMU(String iOS, Hashtable iParameters)
  {
    _definition = "<DMU os=\"" + escape(iOS) + "\">" + parameters(iParameters) + "</DMU>";
  }

  public void initWithDefTypeBuilder(String iOS, Hashtable iParameters, String iId, String iBuilder)
  {
    _definition = "<Builder os=\"" + escape(iOS) + "\" id=\"" + escape(iId) + "\" builder=\"" + escape(iBuilder)
      + "\">" + parameters(iParameters) + "</Builder>";
  }

  public void initWithDefTypeUrl(String iUri)
  {
    _definition = "<URL href=\"" + escape(iUri) + "\"/>";
  }

  public String getXMLStream()
  {
    return _xml + _definition + "</UID>";
  }

  private static String parameters(Hashtable iParameters)
  {
    StringBuffer buffer = new StringBuffer();
    for (Iterator it = new TreeMap(iParameters).entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      buffer.append("<param name=\"").append(escape(e.getKey())).append("\" value=\"").append(escape(e.getValue())).append("\"/>");
    }
    return buffer.toString();
  }

  private static String escape(Object iText)
  {
    return iText == null ? "" : iText.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
      .replace("\"", "&quot;");
  }
}
