package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.convertor;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.exception.TranslateServiceException;
import com.lanvebex.PPRNBbase.interfaces.ITranslateService;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.utils.EncodeDecodeString;
import com.lanvebex.PPRNBbase.utils.UIDTranslateUtils01;
import com.lanvebex.PPRNBregistry.services.adapter.PPRSettingAdapter;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.PPRNBregistry.services.viewer.PPRViewerServices;
import com.lanvebex.catjsystem.CATServletManager;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * PPRSmartTranslateService generates an XML description of a TeamPDM object
 * to be translated for viewing.
 */
public class PPRSmartTranslateService implements ITranslateService {
    /**
     * Shared by all instances; tracing level 1 turns on the text traces in translate.
     */
    static private CATIMonitor _trace = CATMonitorManager
            .get("PPRSmartTranslateService");

    // ITranslateService interface
    /**
     * @return PPRSmartTranslateService
     */
    public String getName() {
        return "PPRSmartTranslateService";
    }

    /**
     * @return 0
     */
    public int getVersion() {
        return 0;
    }
    
    /**
     * Builds the TeamPDM UID from an ID of the form "classId#objectId", using only the first two
     * '#' tokens and always version 1. For example, ID "12#345" with extension "CATPart" gives
     * "UID/TeamPDM/default/CLASSID.EQ.12.AND.OBJECTID.EQ.345.AND.Vers.EQ.1.CATPart". An ID with
     * fewer than two tokens makes nextToken throw NoSuchElementException.
     */
    public final static String getSmarTeamTranslationID(PortalUID iPUID) {
    	String retrievedClassID = iPUID.getID();
    	StringTokenizer st = new StringTokenizer(retrievedClassID,"#");
    	String classId = st.nextToken();
    	String objectId = st.nextToken();    	
    	String ver = "1"; // treating every version as version 1    	
    	String extension = iPUID.getExtension(); 
    			
    	return "UID/TeamPDM/default/CLASSID.EQ."+classId+".AND.OBJECTID.EQ."+objectId+".AND.Vers.EQ."+ver+"."+extension;
    }
    
    public final static String getSmarTeamFileID(PortalUID iPUID) {
    	String retrievedClassID = iPUID.getID();
    	
    	if (retrievedClassID.startsWith("SMARTEAM://_STFILE_")) {
    		retrievedClassID = retrievedClassID.substring("SMARTEAM://_STFILE_".length());
       	}
    	
    	if ( retrievedClassID.endsWith("%VERS_1")) {
    		retrievedClassID = retrievedClassID.substring(0, retrievedClassID.length() - "%VERS_1".length());
    	}
    	 	 	
    	return "UID/File/default/" + EncodeDecodeString.encode(retrievedClassID) + "." + iPUID.getType();
    }
    
    /**
     * Generate an XML description of the object
     * @param iPUID the UID of the object
     * @return the XML description
     * @exception TranslateServiceException
     */
    @Override
    public String translate(PortalUID iPUID) throws TranslateServiceException {
        if (_trace.isTracing(1)) {
            _trace.traceText("translate(" + iPUID + ")");
        }

        // A null UID gets a "Null" description rather than an exception.
        if (iPUID == null) {
            return new UIDTranslateUtils01("Null", "Null").getXMLStream();
        }
        String uri = null;

        CATSession session = CATSession.getCurrentSession();
        
        Hashtable puidParams = iPUID.extractParameters();
        String lAdapterName = iPUID.getAdapter();
		String ext = iPUID.getExtension(); 
        // Empty only when the UID has no parameters; if the parameters lack "Nickname",
        // Hashtable.get leaves this null.
        String nickname = (puidParams == null) ? "" : (String) puidParams
                .get("Nickname");
        
        PPRSettingAdapter lSettingAdapter = null;
        // OS of the setting adapter, WINDOW by default
        String lCoreOSName = "WINDOW";
        
    		// A failure to load the settings is only traced, so lSettingAdapter stays null and the
    		// OS stays "WINDOW"; the TES_SERVER lookup below checks for that null.
    		try {
    			lSettingAdapter = PPRSettingAdapter.loadSettingAdapter (iPUID.getAdapter());
    			if ( lSettingAdapter.getOS () != null ) {
    				lCoreOSName = lSettingAdapter.getOS ().toUpperCase();
    			}   
    			
    		} catch (CATPPRAccessError e) {
    			_trace.traceException("translate", e);
    			e.printStackTrace();
    		}
        
		// File IDs return early, so they skip the native-format check and the connection details.
		if (iPUID.getID().startsWith("SMARTEAM://")) {
			String smtFileID = getSmarTeamFileID(iPUID);
			UIDTranslateUtils01 tsu = new UIDTranslateUtils01(nickname, iPUID.toString(), iPUID
                    .getExtension());
            Hashtable puidAsFile = new Hashtable();
            puidAsFile.put("id", smtFileID);

            tsu.initWithDefTypeDMU(lCoreOSName, puidAsFile);

            String s = tsu.getXMLStream();
            if (_trace.isTracing(1))
                _trace.traceText("translate tsu.getXMLStream()=" + s);
            return s;			
		}
		
        // check if the viewer opens this format natively
        boolean lNativeFormat = PPRViewerServices.isViewerFormatNative(session,
                    iPUID);

        UIDTranslateUtils01 tsu = new UIDTranslateUtils01(nickname, iPUID
                .toString(), iPUID.getExtension());
        if( !lNativeFormat) {

            // Not a native viewer format: describe how to get it from TeamPDM
            Hashtable puidAsRep = new Hashtable();
            puidAsRep.put("db", "TeamPDM");
            String lTESServer = null ;
            if ( lSettingAdapter != null ){
                lTESServer = lSettingAdapter.getParameterValue("TES_SERVER") ;	
            }
            // Without a TES_SERVER setting, the server entry is set to "none", so the key is never
            // absent.
            if ( lTESServer == null ){
                lTESServer = "none" ;
            }
            puidAsRep.put("server",lTESServer);

            WSRegisterManager registerManager = WSRegisterManager.getRegisterManager(session);
            String user = registerManager.getConnectionInfo(lAdapterName, "User");
            String password = registerManager.getConnectionInfo(lAdapterName, "Password");        			
        			
            // Each credential is added only when registered, because Hashtable rejects null
            // values.
            if ( user != null )
                puidAsRep.put("user", user);
            if ( password != null )
                puidAsRep.put("spwd", password);

            // A CATProduct extension, in any letter case, uses the builder form with the UID plus
            // the source adapter and origin environment; any other extension uses the DMU form
            // with the UID under "id".
            if (ext.toLowerCase().equals("catproduct")) {                                            	
                String idCATProduct = getSmarTeamTranslationID(iPUID);
                puidAsRep.put("UId", idCATProduct);
                puidAsRep.put("source", iPUID.getAdapter());
                puidAsRep.put("origin", iPUID.getEnvironment());
                tsu.initWithDefTypeBuilder(lCoreOSName, puidAsRep, idCATProduct, "CATSmt");
            }
            else {
                puidAsRep.put("id", getSmarTeamTranslationID(iPUID)); // smt file id
                tsu.initWithDefTypeDMU(lCoreOSName, puidAsRep);                	    
            }
        }
        else {
            // Native viewer format: give a download URL
            try {
	            
	            // The URL reads "<pprwsdownload URI>/start?PortalUID=<encoded UID>". Any exception
	            // here is only traced, and the XML is then built from tsu without a URL
	            // definition.
	            StringBuffer buffer =  new StringBuffer(CATServletManager.getURI(session,
	                    "pprwsdownload") + "/");
	            buffer.append("start?" + "PortalUID" + "="
	                    + EncodeDecodeString.encode(iPUID.toString()));
	            uri = buffer.toString();
	
	            tsu.initWithDefTypeUrl(uri);
            }
            catch (Exception e) {
                _trace.traceException("translate", e);
                e.printStackTrace();
            }
        }
        String uidXMLRepr = null;
        try {
            uidXMLRepr = tsu.getXMLStream();

            // Traces longer than 1024 characters are cut and end with "...".
            if (_trace.isTracing(1))
                if (uidXMLRepr.length() > 1024)
                    _trace.traceText("translate tsu.getXMLStream()="
                            + uidXMLRepr.substring(0, 1024) + "...");
                else
                    _trace.traceText("translate tsu.getXMLStream()="
                            + uidXMLRepr);
        }
        catch (Exception e) {
            _trace.traceException("translate", e);
            e.printStackTrace();
        }

        // This is null when getXMLStream threw, since that exception is only traced.
        return uidXMLRepr;

    }
}
