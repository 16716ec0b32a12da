package com.lanvebex.catjdialog;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Stand-in of the portal host: a frame, which lays out its children and builds dialogs from their
 * descriptions. Description D is the classpath resource dialogs/D.properties: key "class" names
 * the dialog's class, each other key without a dot is a child widget (name=widget class) and
 * Widget.Key=text is an NLS text of that widget.
 */
public class CATFrame extends CATDialog
{
  public CATFrame(CATDialog iParent, String iName)
  {
    super(iParent, iName);
  }

  public CATDialog instanciate(String iDescription, String iName)
  {
    try
    {
      Properties description = new Properties();
      InputStream in = getClass().getClassLoader().getResourceAsStream("dialogs/" + iDescription + ".properties");
      if (in == null)
        throw new IllegalArgumentException("No dialog description " + iDescription);
      description.load(in);
      in.close();

      CATDialog dialog = create(description.getProperty("class", CATFrame.class.getName()), this, iName);
      dialog._nls = description;
      Iterator keys = new TreeSet(description.stringPropertyNames()).iterator();
      while (keys.hasNext())
      {
        String key = (String)keys.next();
        if (key.indexOf('.') < 0 && !key.equals("class"))
          create(CATDialog.class.getPackage().getName() + "." + description.getProperty(key), dialog, key);
      }
      return dialog;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot instanciate dialog " + iDescription, e);
    }
  }

  private static CATDialog create(String iClass, CATDialog iParent, String iName) throws Exception
  {
    return (CATDialog)Class.forName(iClass).getConstructor(CATDialog.class, String.class).newInstance(iParent, iName);
  }

  public void setConstraints(CATDialog iChild, GC iConstraints)
  {
  }

  public void setRowResizable(int iRow, int iResizable)
  {
  }
}
