/*
 * Renders two property tabs, General and Notes, for an object identified by a uid string, each
 * built into a frame the caller supplies. The attribute definition and the object model are cached
 * per session under "PPRSmarTab.<uid>.<name>" keys. The constructor fills the "Object" slot in
 * advance, so getObjectModel only queries when no model was given. The General tab fetches the
 * attribute definition for mask SMART_TAB_GENERAL from the "TeamPDM" query result model and lays
 * out the attributes. The Notes tab instantiates a notes dialog, gives it the uid and activates
 * it.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.interfaces.PPRActivateIF;
import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF;
import com.lanvebex.PPRNBbase.interfaces.PPRQueryResultModelIF;
import com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSString;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.admin.PPRAttrLayoutUtils;
import com.lanvebex.PPRNBregistry.services.query.PPRQueryServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.GC;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;
import com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object.notes.PPRSmartObjectNotes;
import com.lanvebex.pprnblcabase.utils.LCAJDialogUtils;

public class PPRSmartObjectTabRendering implements PPRTabRenderingIF
{
  /**
   * Attribute mask passed to getAttributesDefinition to select the attributes shown on the General
   * tab.
   */
  public static final String TAB_GENERAL_ATTRIBUTE_MASK = "SMART_TAB_GENERAL";

  private static CATIMonitor _trace = CATMonitorManager.get("PPRSmartPtyService");

  /**
   * The uid is part of every cache key, so renderings for the same uid in one session share cached
   * values.
   */
  private String _uid = null;

  public PPRSmartObjectTabRendering(CATSession iSession, String iUid, PPRObjectModelIF iModel)
  {
    _uid = iUid;

    if (iModel != null)
      setVolatileProperty(iSession, "Object", iModel);
  }

  /**
   * Gets adapter name
   * 
   * @return The adapter name.
   */
  public String getAdapter()
  {
    return "TeamPDM";
  }

  /**
   * @see com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF#getPropertyTabCount()
   */
  public int getPropertyTabCount()
  {
    // Must match the cases in getPropertyTabName: index 0 is General and index 1 is Notes.
    return 2;
  }

  /**
   * @see com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF#getPropertyTabName(int)
   */
  public PPRNLSStringIF getPropertyTabName(int i)
  {
    String internalTab = null;
    String translatedTab = null;

    // An index outside 0..1 leaves both names null, and a PPRNLSString holding two nulls is
    // returned.
    switch (i)
    {
    case 0:
      internalTab = "General";
      break;
    case 1:
      internalTab = "Notes";
      break;
    }
    CATSession session = CATSession.getCurrentSession();
    if (session != null && internalTab != null)
    {
      // Looks up "PtyTab_General" or "PtyTab_Notes" in the "PPRAccess_SmarTeam" catalog and falls
      // back to the internal name; with no current session, the translated name stays null.
      translatedTab = session.getMessageCatalog().get("PPRAccess_SmarTeam", "PtyTab_"+internalTab);
      if (translatedTab == null)
        translatedTab = internalTab;
    }
    
    return new PPRNLSString(internalTab, translatedTab);
  }

  /**
   * @see com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF#renderPropertyTab(String,
   *      com.lanvebex.catjdialog.CATFrame)
   */
  public void renderPropertyTab(String tabName, CATFrame iFather)
  {
    if (_trace.isTracing(1))
      _trace.traceText("renderPropertyTab(" + tabName + ", " + iFather + ")");

    // Clean up the frame first
    LCAJDialogUtils.removeAllKids(iFather);

    if ("General".equals(tabName))
      this.renderGeneralPropertyTab(iFather);
    
    else if ("Notes".equals(tabName))
      this.renderNotesPropertyTab(iFather);
  }

  /**
   * @return the query result model.
   * @throws CATPPRAccessError
   *           exception.
   */
  private PPRQueryResultModelIF getQueryResultModel(CATSession iSession)
    throws CATPPRAccessError
  {
    return PPRQueryServices.getQueryResultModel(iSession, getAdapter());
  }

  /**
   * Method for access to volatile properties.
   */
  private Object getVolatileProperty(CATSession iSession, String iName)
  {
    // For uid "X" and name "AttrDef", the key is "PPRSmarTab.X.AttrDef".
    return iSession.getVolatileProperty("PPRSmarTab." + _uid + "." + iName);
  }

  /**
   * Method for access to volatile properties.
   */
  private void setVolatileProperty(
    CATSession iSession, String iName, Object iValue)
  {
    iSession.setVolatileProperty("PPRSmarTab." + _uid + "." + iName, iValue);
  }

  /**
   * @return the attributes definition for the object type.
   */
  private PPRAttributesDefinitionIF getGeneralAttributesDefinition(
    CATSession iSession)
  {
    PPRAttributesDefinitionIF attrDef = null;

    Object attrDefProp = getVolatileProperty(iSession, "AttrDef");
    // The cached value can be missing (query now), a definition (reuse it) or the "KO" marker from
    // an earlier access error, which returns null without querying again.
    if (attrDefProp == null)
    {
      if (_trace.isTracing(1))
        _trace.traceText("getGeneralAttributesDefinition");

      try
      {
        PPRQueryResultModelIF queryResultModel = getQueryResultModel(iSession);
        PortalUID uid = PortalUID.getPortalUID(_uid);
        // A missing query model or an unparseable uid returns null without caching anything, so
        // the next call tries again.
        if ((queryResultModel != null) && (uid != null))
        {
          attrDef = queryResultModel.getAttributesDefinition(iSession,
            uid.getEnvironment(), uid.getType(), TAB_GENERAL_ATTRIBUTE_MASK);
        }
      }
      catch (CATPPRAccessError e)
      {
        _trace.traceException("getGeneralAttributesDefinition", e);
        setVolatileProperty(iSession, "AttrDef", "KO");
      }

      if (attrDef != null)
        setVolatileProperty(iSession, "AttrDef", attrDef);
    }
    else if (attrDefProp instanceof PPRAttributesDefinitionIF)
    {
      attrDef = (PPRAttributesDefinitionIF)attrDefProp;
    }

    return attrDef;
  }

  /**
   * @return the object model
   */
  private PPRObjectModelIF getObjectModel(CATSession iSession)
  {
    PPRObjectModelIF object = null;

    Object objectProp = getVolatileProperty(iSession, "Object");
    // Same three-state cache as the attribute definition: query when missing, reuse a model, and
    // return null for "KO".
    if (objectProp == null)
    {
      if (_trace.isTracing(1))
        _trace.traceText("getObjectModel");

      try
      {
        PPRQueryResultModelIF queryResultModel = getQueryResultModel(iSession);
        if ((queryResultModel != null) && (_uid != null))
        {
          object = queryResultModel.getObject(iSession, _uid);
        }
      }
      catch (CATPPRAccessError e)
      {
        _trace.traceException("getObjectModel", e);
        setVolatileProperty(iSession, "Object", "KO");
      }

      if (object != null)
        setVolatileProperty(iSession, "Object", object);
    }
    else if (objectProp instanceof PPRObjectModelIF)
    {
      object = (PPRObjectModelIF)objectProp;
    }

    return object;
  }

  // ----------------
  // GENERAL TAB
  // ----------------
  /**
   * Renders the general properties tab
   */
  public void renderGeneralPropertyTab(CATFrame iFather)
  {
    if (iFather != null)
    {
      // Create the frame that will contains the attrs
      CATFrame generalAttrsFrame = new CATFrame(iFather, "GeneralAttrs");

      GC gc1 = new GC(0, 0, 1, 1, 4, 1);
      iFather.setConstraints(generalAttrsFrame, gc1);

      // Both the definition and the object model can be null here; they are passed to the layout
      // utility unchecked.
      PPRAttributesDefinitionIF attrDef =
        getGeneralAttributesDefinition(iFather.getSession());
      PPRAttrLayoutUtils.renderAttrsInFrame(iFather.getSession(),
        getObjectModel(iFather.getSession()), attrDef, generalAttrsFrame);
    }
  }
  
  // ----------------
  // NOTES TAB
  // ----------------
  /**
   * Renders the Notes properties tab
   */
  public void renderNotesPropertyTab(CATFrame iFather)
  {
    if (iFather != null)
    {
      // Create the frame that will contain the attrs
      CATFrame notesAttrsFrame = new CATFrame(iFather, "NotesAttrs");

      GC gc1 = new GC(0, 0, 1, 1, 4, 1);
      iFather.setConstraints(notesAttrsFrame, gc1);
      // The notes dialog goes in row 1 of the new frame, and that row is made resizable so the
      // dialog can grow.
      CATDialog aNotesDialog =
        notesAttrsFrame.instanciate("PPRSmartObjectNotes", "Notes");  
      
      GC gc2 = new GC(0, 1, 1, 1, 5, 3);
      notesAttrsFrame.setConstraints(aNotesDialog, gc2);
      notesAttrsFrame.setRowResizable(1, 1);
      
      // The object id is set before activation so the dialog knows which object to show when it
      // activates.
      if (aNotesDialog instanceof PPRSmartObjectNotes)
      {
         ((PPRSmartObjectNotes)aNotesDialog).setObjectId(_uid);
      }
       
      if (aNotesDialog instanceof PPRActivateIF)
      {
        PPRActivateIF activableDialog = (PPRActivateIF)aNotesDialog;
        activableDialog.activate();
      } 
    }
  }  
  
}
