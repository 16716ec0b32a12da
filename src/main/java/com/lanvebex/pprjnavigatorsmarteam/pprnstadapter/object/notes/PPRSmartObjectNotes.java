package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object.notes;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.interfaces.PPRActivateIF;
import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF;
import com.lanvebex.PPRNBbase.interfaces.PPRQueryResultModelIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.admin.PPRAttrLayoutUtils;
import com.lanvebex.PPRNBregistry.services.query.PPRQueryServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

/**
 * Notes dialog of the Notes property tab. It is made from its dialog description and, once
 * activated, lays out the object's attributes of the SMART_TAB_NOTES mask.
 */
public class PPRSmartObjectNotes extends CATFrame implements PPRActivateIF
{
  public static final String TAB_NOTES_ATTRIBUTE_MASK = "SMART_TAB_NOTES";

  private static CATIMonitor _trace = CATMonitorManager.get("PPRSmartPtyService");

  private String _uid = null;

  /**
   * Constructor, called when the dialog description is instanciated.
   */
  public PPRSmartObjectNotes(CATDialog iParent, String iName)
  {
    super(iParent, iName);
  }

  /**
   * Sets the uid of the object whose notes are shown.
   */
  public void setObjectId(String iUid)
  {
    _uid = iUid;
  }

  /**
   * @see com.lanvebex.PPRNBbase.interfaces.PPRActivateIF#activate()
   */
  public void activate()
  {
    if (_trace.isTracing(1))
      _trace.traceText("activate(" + _uid + ")");

    CATSession session = getSession();
    // Environment and type come from the uid. Without an object or a definition nothing is shown.
    PortalUID uid = PortalUID.getPortalUID(_uid);
    try
    {
      PPRQueryResultModelIF queryResultModel = PPRQueryServices.getQueryResultModel(session, "TeamPDM");
      if ((queryResultModel != null) && (uid != null))
      {
        PPRObjectModelIF object = queryResultModel.getObject(session, _uid);
        PPRAttributesDefinitionIF attrDef = queryResultModel.getAttributesDefinition(session,
          uid.getEnvironment(), uid.getType(), TAB_NOTES_ATTRIBUTE_MASK);
        if ((object != null) && (attrDef != null))
          PPRAttrLayoutUtils.renderAttrsInFrame(session, object, attrDef, this);
      }
    }
    catch (CATPPRAccessError e)
    {
      _trace.traceException("activate", e);
    }
  }
}
