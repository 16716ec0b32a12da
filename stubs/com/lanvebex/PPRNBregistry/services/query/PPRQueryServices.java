package com.lanvebex.PPRNBregistry.services.query;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF;
import com.lanvebex.PPRNBbase.interfaces.PPRQueryResultModelIF;
import com.lanvebex.catjsystem.CATSession;

import java.util.HashMap;

/**
 * Stand-in of the portal host: per session and adapter, the result of the host's queries: the
 * objects found, by uid, and the attribute definitions per environment, type and mask.
 */
public class PPRQueryServices
{
  public static PPRQueryResultModelIF getQueryResultModel(CATSession iSession, String iAdapter) throws CATPPRAccessError
  {
    PPRQueryResultModelIF model = (PPRQueryResultModelIF)iSession.getVolatileProperty("PPRQueryResult." + iAdapter);
    if (model == null)
    {
      CATPPRAccessError ae = new CATPPRAccessError(null, "PPRNUIQuery", "no_query_result");
      ae.setParameter(1, iAdapter);
      throw ae;
    }
    return model;
  }

  public static void setQueryResultModel(CATSession iSession, String iAdapter, QueryResult iModel)
  {
    iSession.setVolatileProperty("PPRQueryResult." + iAdapter, iModel);
  }

  /** What the host's query found. */
  public static class QueryResult implements PPRQueryResultModelIF
  {
    private final HashMap _objects = new HashMap();
    private final HashMap _definitions = new HashMap();

    public void addObject(String iUid, PPRObjectModelIF iObject)
    {
      _objects.put(iUid, iObject);
    }

    public void addAttributesDefinition(String iEnvironment, String iType, String iMask, PPRAttributesDefinitionIF iDefinition)
    {
      _definitions.put(iEnvironment + "/" + iType + "/" + iMask, iDefinition);
    }

    public PPRAttributesDefinitionIF getAttributesDefinition(CATSession iSession, String iEnvironment, String iType, String iMask)
    {
      return (PPRAttributesDefinitionIF)_definitions.get(iEnvironment + "/" + iType + "/" + iMask);
    }

    public PPRObjectModelIF getObject(CATSession iSession, String iUid)
    {
      return (PPRObjectModelIF)_objects.get(iUid);
    }
  }
}
