package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSStringArray;
import com.lanvebex.PPRNBregistry.controler.PPREngineControler;
import com.lanvebex.PPRNPEWSImpl.querymodel.PPRCriteriaWSModel;
import com.lanvebex.catjsystem.CATMessageCatalog;
import com.lanvebex.catjsystem.CATSession;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * Criteria model for the TeamPDM adapter. Each environment offers one search type, and an
 * aggregate type is labelled with the localized "All Subtypes" name.
 */
public class PPRCriteriaSmartModelImpl extends PPRCriteriaWSModel
{  
	/**
	 * This value is the adapter key for every engine lookup below and is parameter 1 of every
	 * error thrown here.
	 */
	public String getAdapter()
	{
		return "TeamPDM";
	}

	/**
	 * Returns whether to display the Count option for a target type or not.
	 * This method returns true for all types of the TeamPDM (SmarTeam) adapter.
	 * 
	 * @param session
	 * @param adapter
	 * @param environment
	 * @param targetType
	 * @return boolean true if Count option is supported for the target type, else false.
	 * @throws CATPPRAccessError
	 */
	public boolean supportsCount(CATSession session, String adapter, String environment,String targetType) throws CATPPRAccessError
	{
		return true;
	}

	/**
	 * Returns whether the External Query Service on TeamPDM (SmarTeam) Adapter is CaseSensitive or not.
	 * It is case insensitive for all types of teampdm adapter.
	 * 
	 * @param session
	 * @param adapter
	 * @param environment
	 * @param externalType_
	 * @return boolean true if the query is caseSensitive, else false.
	 * @throws CATPPRAccessError
	 */
	public boolean isCaseSensitive(CATSession session, String adapter, String environment, String externalType_) throws CATPPRAccessError {
		return false;
	} 

	/**
	 * Returns whether to display the Case Sensitivity setting for a target type or not.
	 * The setting is displayed for all types of teampdm adapter.
	 * 
	 * @param session
	 * @param adapter
	 * @param environment
	 * @param externalType_
	 * @return boolean true if Case sensitivity setting is enabled on UI, else false.
	 * @throws CATPPRAccessError
	 */
	public boolean supportsCaseSensitivitySetting(CATSession session, String adapter, String environment, String externalType_) throws CATPPRAccessError {
		return true;
	}

	/**
	 * Builds the aggregate label from the "AllSubTypes" entry of the PPRAccess_SmarTeam catalog,
	 * with docSubtypeName as argument {0}. With no session, no catalog or no entry it falls back
	 * to the bare subtype name, so the result is null only when docSubtypeName is.
	 */
	private String getAllSubtypesNlsName(CATSession session, String docSubtypeName)
	{
		String nlsSubtypeName = null;
		
		// get session
		if (session!= null) {
			CATMessageCatalog nlsmessages = session.getMessageCatalog();
			nlsSubtypeName = (nlsmessages == null) ? null : nlsmessages.get("PPRAccess_SmarTeam", "AllSubTypes");
			if (nlsSubtypeName != null) {
				// MessageFormat treats single quotes in the catalog text as escapes, so an
				// apostrophe in that text must be doubled to appear.
				nlsSubtypeName = MessageFormat.format(nlsSubtypeName, new Object[] { docSubtypeName });
			}
		}
		
		if (nlsSubtypeName == null) {
			nlsSubtypeName = docSubtypeName;
		}
		
		return nlsSubtypeName;
	}

	  /**
	   * Provides the list of types on which Quick Search (WebDMU classic or short) or Advanced Search can be performed, 
	   * for smarteam adapter. Only a single type per environment, except for the aggregation type for which all subtypes 
	   * are displayed to user.
	   * 
	   * @param session curSession
	   * @return PPRNLSStringArrayIF list of quick search types.
	   * @throws CATPPRAccessError
	   */
	  public PPRNLSStringArrayIF getQuickSearchTypeList(CATSession session)
	    throws CATPPRAccessError
	  {
	    PPRNLSStringArrayIF environmentList = null;
	    PPRNLSStringArrayIF typeList = null;
	    int localEnvironmentCount = 0;
	    int localEnvironmentIndex = 0;
	    String localEnvironmentInternalName = null;
	    String quickSearchType = null;
	    String quickSearchNLSType = null;
	    boolean addFormatDirect = false;

	    // These two vectors stay parallel. Each environment that is kept adds exactly one entry to
	    // both, so index i of the internal names matches index i of the labels.
	    Vector quickSearchTypesAsVector = new Vector();
	    Vector quickSearchNLSTypesAsVector = new Vector();

	    assertAdapter();
	    try {
	      environmentList = PPREngineControler.getPPRWSEngine().getEnvironmentList(session, getAdapter());
	    } catch (CATPPRCtrlError ce) {
	      _trace.traceException("PPRCriteriaWSModel.getQuickSearchTypeList", ce);
	      CATPPRAccessError ae = new CATPPRAccessError(ce, "PPRNUIQuery", "env_error");
	      ae.setParameter(1, getAdapter());
	      throw ae;
	    }

	    // A null environment list gives an empty, non-null reply.
	    if (environmentList != null)
	    {
	      localEnvironmentCount = environmentList.getNameCount();
	      // addFormatDirect is never set to true, so every label is built with it false.
	      addFormatDirect = false;

	      for (localEnvironmentIndex = 0; localEnvironmentIndex < localEnvironmentCount; localEnvironmentIndex++) {
	        localEnvironmentInternalName = environmentList.getInternalName(localEnvironmentIndex);

	        // Environments with no internal name or no type list are skipped. A type-list failure
	        // in any one environment aborts the whole list.
	        if (localEnvironmentInternalName == null) {
	          continue;
	        }
	        try
	        {
	          typeList = PPREngineControler.getPPRWSEngine().getTypeList(session, getAdapter(), 
	            localEnvironmentInternalName);
	        } catch (CATPPRCtrlError ce) {
	          _trace.traceException("PPRCriteriaWSModel.getQuickSearchTypeList env=" + localEnvironmentInternalName, ce);

	          CATPPRAccessError ae = new CATPPRAccessError(ce, "PPRNUIQuery", "types_error");

	          ae.setParameter(1, getAdapter());
	          ae.setParameter(2, localEnvironmentInternalName);
	          throw ae;
	        }

	        if (typeList == null) {
	          continue;
	        }

	        // Label order does not matter in a Java switch. Case 1 takes exactly one type, and
	        // default takes two or more, which is an aggregate. Both branches search on the first
	        // type's internal name; only the aggregate branch relabels that type with the "All
	        // Subtypes" name.
	        switch (typeList.getNameCount()) {
	        case 0:
	          break;
	        default:
	          quickSearchType = getQuickSearchType(localEnvironmentInternalName, typeList.getInternalName(0));

	          quickSearchNLSType = getQuickSearchNLSType(addFormatDirect, environmentList
	            .getNLSName(session, localEnvironmentIndex), getAllSubtypesNlsName(session, typeList.getNLSName(session, 0)));

	          quickSearchTypesAsVector.addElement(quickSearchType);
	          quickSearchNLSTypesAsVector.addElement(quickSearchNLSType);
	          break;
    		case 1:
	          quickSearchType = getQuickSearchType(localEnvironmentInternalName, typeList.getInternalName(0));

	          quickSearchNLSType = getQuickSearchNLSType(addFormatDirect, environmentList
	            .getNLSName(session, localEnvironmentIndex), typeList.getNLSName(session, 0));

	          quickSearchTypesAsVector.addElement(quickSearchType);
	          quickSearchNLSTypesAsVector.addElement(quickSearchNLSType);
	          break;
	        }

	      }

	    }

	    // The reply is never null and is empty when no environment contributes a type.
	    return new PPRNLSStringArray(quickSearchTypesAsVector, quickSearchNLSTypesAsVector);
	  }

	  /**
	   * Provides the list of types on which the search criteria can be build in Advanced Search, for smarteam adapter.
	   * Only a single type per environment, except for the aggregation type for which all subtypes are displayed to user.
	   * 
	   * @param session current session.
	   * @param environment env name.
	   * @return PPRNLSStringArrayIF a list of type.
	   * @throws CATPPRAccessError
	   */
	  public PPRNLSStringArrayIF getTypeList(CATSession session, String environment)
	    throws CATPPRAccessError
	  {
	    if (_trace.isTracing(1)) {
	      _trace.traceText("PPRCriteriaWSModel.getTypeList(" + environment + ")");
	    }

	    PPRNLSStringArrayIF reply = null;
	    PPRNLSStringArrayIF typeList = null;
	    PPRNLSStringArray oTypeList = null;

	    assertAdapter();
	    // An engine failure is rethrown as types_error, with the adapter and the environment as
	    // parameters 1 and 2.
	    assertEnvironment(environment);
	    try {
	      typeList = PPREngineControler.getPPRWSEngine().getTypeList(session, getAdapter(), environment);
	      // An environment with no type list gives an empty list, as in the quick search.
	      if (typeList == null) {
	        typeList = new PPRNLSStringArray(new Vector(), new Vector());
	      }

	      // For an aggregate type, replace the first external name with the
	      // localized "All Subtypes" label
	      if (typeList.getNameCount() > 1) {
	        // Only element 0 is replaced. The remaining subtype names stay as the engine returned
	        // them.
	        oTypeList = (PPRNLSStringArray)typeList;
	        String[] typeNames = oTypeList.getExternalNames(session);
	        typeNames[0] = getAllSubtypesNlsName(session, typeNames[0]);
	      }
	      reply = typeList;
	    } catch (CATPPRCtrlError ce) {
	      _trace.traceException("PPRCriteriaWSModel.getTypeList(" + environment + ")", ce);
	      CATPPRAccessError ae = new CATPPRAccessError(ce, "PPRNUIQuery", "types_error");

	      ae.setParameter(1, getAdapter());
	      ae.setParameter(2, environment);
	      throw ae;
	    }

	    return reply;
	  }
}
