package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: an object found by a query.
 */
public interface PPRObjectModelIF
{
  PPRTabRenderingIF getTabRendering(CATSession session);

  Object getAttributeValue(String iAttribute);
}
