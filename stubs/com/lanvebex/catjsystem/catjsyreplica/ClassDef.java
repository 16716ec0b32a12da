package com.lanvebex.catjsystem.catjsyreplica;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in of the portal host: a class of a replica, with its attribute names and its instances.
 */
public class ClassDef
{
  private final String _name;
  private final List _attributes;
  private final InstanceSet _instances = new InstanceSet();

  public ClassDef(String iName, String... iAttributes)
  {
    _name = iName;
    _attributes = Arrays.asList(iAttributes);
  }

  public String getName()
  {
    return _name;
  }

  /**
   * @return the index of the attribute in each instance's values, -1 when the class lacks it.
   */
  public int getAttributeIndex(String iAttribute)
  {
    return _attributes.indexOf(iAttribute);
  }

  public InstanceSet getInstances()
  {
    return _instances;
  }
}
