package com.lanvebex.defaultkit.BOEngineImpl;

import com.lanvebex.BOInterfaces.BODataInterfaces.BOObject;
import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeContext;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in of the portal host: a user's context, which counts the instances made of each object
 * under each father.
 */
public class DefaultBOUserExeContext implements BOUserExeContext
{
  private final HashMap _counts = new HashMap();

  public int getNewInstanceNumber(BOuid iObjectID, BOObject iFather)
  {
    Object key = Arrays.asList(new Object[] { iObjectID.getAsString(), iFather });
    Integer count = (Integer)_counts.get(key);
    int next = count == null ? 1 : count.intValue() + 1;
    _counts.put(key, Integer.valueOf(next));
    return next;
  }
}
