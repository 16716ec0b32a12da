package com.lanvebex.catjsystem.catjsyreplica;

import java.util.Vector;

/**
 * Stand-in of the portal host: the instances of a replica class.
 */
public class InstanceSet
{
  private final Vector _items = new Vector();

  public int getCount()
  {
    return _items.size();
  }

  public Instance getItem(int i)
  {
    return (Instance)_items.elementAt(i);
  }

  public void add(Object... iValues)
  {
    _items.addElement(new Instance(iValues));
  }

  /** One instance: its values in the order of the class's attributes. */
  public static class Instance
  {
    private final Object[] _values;

    Instance(Object[] iValues)
    {
      _values = iValues;
    }

    public Object getValue(int i)
    {
      return _values[i];
    }
  }
}
