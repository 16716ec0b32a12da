package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: what an adapter's queries found.
 */
public interface PPRQueryResultModelIF
{
  PPRAttributesDefinitionIF getAttributesDefinition(CATSession iSession, String iEnvironment, String iType, String iMask);

  PPRObjectModelIF getObject(CATSession iSession, String iUid);
}
