package com.lanvebex.catjsystem.catjsyreplica;

import java.util.Hashtable;

/**
 * Stand-in of the portal host: a replica of server data, its classes by name.
 */
public class Replica
{
  private final ClassSet _classes = new ClassSet();

  public ClassSet getClasses()
  {
    return _classes;
  }

  /** The classes of a replica. */
  public static class ClassSet
  {
    private final Hashtable _items = new Hashtable();

    public ClassDef getItem(String iName)
    {
      return (ClassDef)_items.get(iName);
    }

    public void add(ClassDef iClass)
    {
      _items.put(iClass.getName(), iClass);
    }
  }
}
