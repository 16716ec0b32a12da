package com.lanvebex.catjwsinfra.catjwsitype;

import com.lanvebex.catjsystem.catjsyreplica.Replica;

/**
 * Stand-in of the portal host: a value that holds a replica.
 */
public class ReplicaHolder
{
  private final Replica _value;

  public ReplicaHolder(Replica iValue)
  {
    _value = iValue;
  }

  public Replica getValue()
  {
    return _value;
  }
}
