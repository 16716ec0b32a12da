/*
 * Builds the logon dialog into a frame the caller supplies, and exposes the user name, password
 * and database typed into it. getRepresentation instantiates the "PPRSmartUserInfoForm" dialog and
 * walks its child tree to find the user and password fields, the database combo and the welcome
 * label. It then fills the combo from the "Databases" class of the "EnvironmentList" attribute.
 * The widget fields are set only there, so the getters and onNextButton need that call to have run
 * first with "JDIALOG_DESCRIPTION". getAttributeValue answers "UserName", "Password" and
 * "Database" from the live widgets, and Next is allowed only when a non-blank user name was typed.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.logon;

import com.lanvebex.BOInterfaces.BODataInterfaces.BOObject;
import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeContext;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BORenderer;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;
import com.lanvebex.BOInterfaces.exception.BOException;
import com.lanvebex.PPRNBbase.exception.CATPPRWidgetError;
import com.lanvebex.PPRNPEWS.process.form.interfaces.ValidateFormItf;
import com.lanvebex.catjdialog.CATComboBox;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATDocumentManager;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATLabel;
import com.lanvebex.catjdialog.CATTextField;
import com.lanvebex.catjdialog.GC;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.InstanceSet;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;
import com.lanvebex.defaultkit.BOEngineImpl.DefaultBOForm;
import com.lanvebex.defaultkit.BOEngineImpl.DefaultBOObject;
import com.lanvebex.defaultkit.BOEngineImpl.DefaultBOUserExeContext;
import com.lanvebex.defaultkit.BOEngineImpl.type.DefaultBOuid;
import com.lanvebex.defaultkit.BOEngineImpl.type.StringBOuid;

import java.util.Enumeration;
import java.util.Hashtable;

public class PPRSmartUserInfoForm extends DefaultBOForm implements BORenderer, ValidateFormItf
{
  // ==============================================
  // attributes
  // ==============================================

  private static CATIMonitor _trace = CATMonitorManager.get("PPRSmartLogon");


  /**
   * These widget references stay null until lookupTextFields finds widgets with the expected names
   * in the built dialog.
   */
  private CATTextField text_user;
  private CATTextField text_passwd;
  private CATLabel label_welcome;
  private CATComboBox _comboDb;

  // ==============================================
  // constructors
  // ==============================================

  /**
   * Constructor
   */
  public PPRSmartUserInfoForm(
    BOuid iObjectID,
    String iPublicType)
  {
    super(iObjectID, iPublicType);
  }

  // ==============================================
  // predefined methods
  // ==============================================
  /**
   * get UserName
   */
  public String getUserName()
  {
    return text_user.getText();
  }
  /**
   * get Password
   */
  public String getPassword()
  {
    return text_passwd.getText();
  }
  /**
   * get Database
   */
  public String getDatabase()
  {
    // Returns null when no combo named "ComboDb" was found; otherwise it returns whatever entry is
    // currently selected.
    return _comboDb == null ? null : _comboDb.getSelection();
  }

  // ==============================================
  // predefined methods
  // ==============================================

  /**
   * Returns the value of an attribute
   */
  public Object getAttributeValue(BOuid iAttributeOuid)
    throws BOException
  {
    Object result = null;
    // A null ouid gives a null id, which skips both the custom ids and the superclass, so null is
    // returned.
    String attrid = iAttributeOuid == null ? null : iAttributeOuid.getAsString();

    if (_trace.isTracing(1))
      _trace.traceText("getAttributeValue[UserInfoForm]="+attrid);

    if (attrid != null)
    {
      // ------------------
      // custom attributes
      // ------------------
      if (attrid.equals("UserName"))
        return getUserName();
      if (attrid.equals("Password"))
        return getPassword();
      if (attrid.equals("Database"))
        return getDatabase();
      // -----------------
      // default attribute
      // -----------------
      result = super.getAttributeValue(iAttributeOuid);
    }

    if (_trace.isTracing(1))
      _trace.traceText("getAttributeValue[UserInfoForm]="+attrid+" => "+result);

    return result;
  }

  /**
   * Creates a new form instance attached to the given context
   * @return the new instance, or null on failure
   */
  public BOObject newInstance(BOUserExeContext iContext, BOuid iObjectID, String iPublicType) throws BOException
  {

    BOObject newObject = null;
    // A null object id is replaced by a freshly generated DefaultBOuid, so the new form always has
    // an identifier.
    if (null != iObjectID)
      newObject = new PPRSmartUserInfoForm(iObjectID, iPublicType);
    else
      newObject = new PPRSmartUserInfoForm(new DefaultBOuid(), iPublicType);

    try
    {

    ((DefaultBOObject)newObject).setDescription(getDescription());

    // With a context, the instance number comes from that context, keyed by this form's uid and
    // father; without one, the new form shares this form's own _context and gets no instance
    // number.
    if (iContext != null)
    {
      ((DefaultBOObject)newObject).setContext(iContext);
      ((DefaultBOObject)newObject).setFather(iContext, getFather(iContext));
        ((DefaultBOObject)newObject).instanciate = ((DefaultBOUserExeContext)iContext).getNewInstanceNumber(getBOuid(), getFather(iContext));
    }
    else
    {
      ((DefaultBOObject)newObject).setContext(_context);
      ((DefaultBOObject)newObject).setFather(_context,
                           getFather(_context));
    }
    return newObject;
  }
      catch(BOException e)
  {
    // Any BOException during setup is printed and turns into a null result, so callers must check
    // for null.
    e.printStackTrace();
    return null;
  }
  }
  /**
   * return the type of the object
   */
  public int getType()
  {
    return 3;
  }

  public String getRepresentation()
  {
    return "";
  }

  // ==============================================
  // predefined IBORenderer methods
  // ==============================================

  /**
   * @returns true if representation extended.
   */
  protected boolean isExtendedRendererClass()
  {
    return true;
  }

  /**
   * Returns its representation renderer
   */
  public BORenderer getRenderer()
  {
    return this;
  }

  /**
   * Answers yes when type JDIALOG.
   * @param iRepType - a String
   * @return boolean
   */
  public boolean isRepTypeSupported(String iRepType)
  {
    // Only "JDIALOG_DESCRIPTION" is accepted, and it is the only type for which getRepresentation
    // builds anything.
    return ("JDIALOG_DESCRIPTION".equals(iRepType));
  }

  /**
   * Builds the logon dialog in the containing frame.
   * @return the containing frame
   */
  public Object getRepresentation(String iRepType, Object iObject)
  {

    CATFrame aContainingFrame = null;

    // The frame can arrive wrapped in a Hashtable under the key "CATFrame" or directly; any other
    // argument leaves it null.
    if (iObject instanceof Hashtable)
    {
      Hashtable table = (Hashtable)iObject;

      aContainingFrame = (CATFrame)table.get("CATFrame");
    }
    else if (iObject instanceof CATFrame)
      aContainingFrame = (CATFrame)iObject;


    // For any other representation type, nothing is built and the frame is returned as received,
    // possibly null.
    if ("JDIALOG_DESCRIPTION".equals(iRepType))
    {
      // instanciate the dialog
      CATDialog dialog = aContainingFrame.instanciate("PPRSmartUserInfoForm", "PPRSmartUserInfoForm");

      // set constraints
      GC gc = new GC(0, 0, 1, 1, 4, 0);
      aContainingFrame.setConstraints(dialog, gc);

      // lookup widgets
      lookupTextFields(dialog);
      if (label_welcome != null)
      {
        String username = aContainingFrame.getSession().getUser().getName();
        // A null or "Anonymous" user shows only the NLS "Title" text followed by a space.
        if (username == null || username.equals("Anonymous"))
          username = "" ;
        label_welcome.setTitle(label_welcome.getNLS("Title", "") + " " + username);
      }
      ReplicaHolder environmentList = null;
      // A failure here is logged and leaves the list null, so the combo simply stays unpopulated.
      try { environmentList = (ReplicaHolder)getAttributeValue(new StringBOuid(null, "EnvironmentList"));}
      catch(BOException e)
        {
         System.err.println("PPRSmartUserInfoForm.getRepresentation EnvironmentList" + e.getMessage());
        _trace.traceException("PPRSmartUserInfoForm.getRepresentation EnvironmentList", e);
        }
      if (_trace.isTracing(1))
        _trace.traceText(">>>>>>>>>>> environmentList value="+environmentList);
      if (environmentList != null)
      {
        Replica replicaValue = environmentList.getValue();
        if (replicaValue != null)
        {
          // Each instance of the "Databases" class gives one combo entry from its first value; for
          // example, three instances make a three-entry array.
          ClassDef smtLightClass = replicaValue.getClasses().getItem("Databases");
          if (_trace.isTracing(1))
            _trace.traceText(">>>>>>>>>>> environmentList databases="+smtLightClass);

          if (smtLightClass != null)
          {
            InstanceSet smtLightInstances = smtLightClass.getInstances();
             int nbrows = smtLightInstances == null ? 0 : smtLightInstances.getCount();
            if (_trace.isTracing(1))
              _trace.traceText(">>>>>>>>>>> environmentList # databases="+nbrows);
            String items[] = new String[nbrows];
            // If reading a row throws, the loop stops, and that row and all later slots stay null
            // but are still handed to the combo.
            try
            {
              for (int r=0 ; r<nbrows ; r++)
              {
                items[r] = smtLightInstances.getItem(r).getValue(0).toString();
              }
            }
            catch (Exception e)
             {
             System.err.println("PPRSmartUserInfoForm.getRepresentation list_databases" + e.getMessage());
              _trace.traceException("PPRSmartUserInfoForm.getRepresentation list_databases", e);
            }
            // This relies on lookupTextFields having found the "ComboDb" widget whenever the
            // Databases class exists.
            _comboDb.setItems(items);
          }
        }
      }
    }

    return aContainingFrame;
  }

  //--------------------------------------------------------------------------
  private void lookupTextFields(CATDialog iParent)
  //--------------------------------------------------------------------------
  {
    // Searches depth-first and matches widgets by name; it recurses only into children that are
    // not text fields, combos or labels, and a later widget with the same name overwrites an
    // earlier match.
    CATDialog aChild;
    Enumeration kids = iParent.getChildren();
    if (kids == null)
      return;

    while(kids.hasMoreElements())
    {
      aChild = (CATDialog)kids.nextElement();

      if(aChild instanceof CATTextField)
      {
        if(aChild.getName().equals("TextFieldUser"))
          text_user = (CATTextField)aChild;
        else if(aChild.getName().equals("TextFieldPasswd"))
          text_passwd = (CATTextField)aChild;
      }
      else if(aChild instanceof CATComboBox)
      {
        if(aChild.getName().equals("ComboDb"))
          _comboDb = (CATComboBox)aChild;
      }
      else if(aChild instanceof CATLabel )
       {
         if(aChild.getName().equals("LabelWelcome"))
           label_welcome = (CATLabel)aChild;
       }
      else
        lookupTextFields(aChild);
    }

  }


  /**
   * Cancel button
   * @return <b>true</b> if we can leave the page (cancel OK / next Page selectable)
   */
  public boolean onCancel()
  {
    // The subclass hook runs only when the superclass allows the cancel.
    boolean res = super.onCancel();

    if (res == true)
      res  = onCancelButton();

    return res;
  }

  /**
   * Next button
   * @return <b>true</b> if we can go to the next page (input OK / next Page selectable)
   */
  public boolean onNext()
  {
    // Next is decided only by onNextButton, without consulting the superclass.
    return onNextButton();
  }

  //--------------------------------------------------------------------------
  public boolean onCancelButton()
  //--------------------------------------------------------------------------
  {
    return true;
  }

  /**
   * Next button pressed
   */
  //--------------------------------------------------------------------------
  public boolean onNextButton()
  //--------------------------------------------------------------------------
  {
    boolean bRet = true;

    String user = text_user.getText().trim();
    text_passwd.getText().trim();

    // check for empty user string (obligation to fill in a user name)
    if (user.length()==0)
    {
      CATPPRWidgetError error = new CATPPRWidgetError("PPRNPEWebServices", "no_user_error");
      CATDocumentManager.getDocumentManager(text_user).errorBox(error, "PPRNPEWebServices", 0);
      bRet = false;
    }

    return bRet;
  }

  //--------------------------------------------------------------------------
  public boolean onPreviousButton()
  //--------------------------------------------------------------------------
  {
    // Going back from this form is always refused.
    return false;
  }

}
