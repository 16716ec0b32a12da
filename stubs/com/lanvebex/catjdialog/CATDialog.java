package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Stand-in of the portal host: a dialog widget in a tree of widgets. It keeps its name, its text,
 * its children and the NLS texts of the description it was made from; nothing is drawn.
 */
public class CATDialog
{
  private final String _name;
  private final Vector _children = new Vector();
  private String _text = "";
  Properties _nls;

  public CATDialog(CATDialog iParent, String iName)
  {
    _name = iName;
    if (iParent != null)
    {
      iParent._children.addElement(this);
      _nls = iParent._nls;
    }
  }

  public Enumeration getChildren()
  {
    return _children.elements();
  }

  public void removeAllChildren()
  {
    _children.removeAllElements();
  }

  public String getName()
  {
    return _name;
  }

  public CATSession getSession()
  {
    return CATSession.getCurrentSession();
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String iText)
  {
    _text = iText;
  }

  /**
   * @return the text of key Name.Key in the dialog description, or the default.
   */
  public String getNLS(String iKey, String iDefault)
  {
    return _nls == null ? iDefault : _nls.getProperty(_name + "." + iKey, iDefault);
  }
}
