package com.lanvebex.PPRNPEWSImpl.querymodel;

import com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.InstanceSet;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

/**
 * Stand-in of the portal host: an object read from a replica, the first instance of its root
 * class; _uid is its "uid" value.
 */
public abstract class PPRWSObjectModel implements PPRObjectModelIF
{
  protected String _uid;

  private final ClassDef _class;
  private final InstanceSet.Instance _instance;

  public PPRWSObjectModel(ReplicaHolder iReplica, String iRootName)
  {
    _class = iReplica.getValue().getClasses().getItem(iRootName);
    _instance = _class.getInstances().getItem(0);
    _uid = (String)getAttributeValue("uid");
  }

  public Object getAttributeValue(String iAttribute)
  {
    int index = _class.getAttributeIndex(iAttribute);
    return index < 0 ? null : _instance.getValue(index);
  }
}
