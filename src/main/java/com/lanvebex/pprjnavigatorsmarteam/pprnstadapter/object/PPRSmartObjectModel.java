/*
 * Object model that keeps the replica handling of PPRWSObjectModel and changes only tab rendering:
 * each call returns a new PPRSmartObjectTabRendering bound to this model's _uid. Building that
 * rendering also stores this model in the session's per-uid "Object" slot.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object;

import com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF;
import com.lanvebex.PPRNPEWSImpl.querymodel.PPRWSObjectModel;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

public class PPRSmartObjectModel extends PPRWSObjectModel
{
  /**
   * Constructor<br>
   * 
   * @param objectReplica
   * @param rootName
   */
  public PPRSmartObjectModel(ReplicaHolder objectReplica, String rootName)
  {
    super(objectReplica, rootName);
  }

  /**
   * @see com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF#getTabRendering
   */
  public PPRTabRenderingIF getTabRendering(CATSession session)
  {
    return 
      new PPRSmartObjectTabRendering(session, _uid, this);
  }

}
