package com.lanvebex.defaultkit.BOEngineImpl;

import com.lanvebex.BOInterfaces.BODataInterfaces.BOObject;
import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeContext;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;
import com.lanvebex.BOInterfaces.exception.BOException;

import java.util.HashMap;

/**
 * Stand-in of the portal host: a business object with its attributes (by id), its description,
 * its context and its father in each context.
 */
public abstract class DefaultBOObject implements BOObject
{
  public int instanciate;
  public BOUserExeContext _context;

  private final BOuid _uid;
  private final HashMap _attributes = new HashMap();
  private final HashMap _fathers = new HashMap();
  private String _description;

  public DefaultBOObject(BOuid iObjectID, String iPublicType)
  {
    _uid = iObjectID;
  }

  public BOuid getBOuid()
  {
    return _uid;
  }

  public Object getAttributeValue(BOuid iAttributeOuid) throws BOException
  {
    return _attributes.get(iAttributeOuid.getAsString());
  }

  public void setAttributeValue(BOuid iAttributeOuid, Object iValue)
  {
    _attributes.put(iAttributeOuid.getAsString(), iValue);
  }

  public String getDescription()
  {
    return _description;
  }

  public void setDescription(String iDescription)
  {
    _description = iDescription;
  }

  public void setContext(BOUserExeContext iContext)
  {
    _context = iContext;
  }

  public void setFather(BOUserExeContext iContext, BOObject iFather) throws BOException
  {
    if (iContext == null)
      throw new BOException("No context for the father of " + _uid.getAsString());
    _fathers.put(iContext, iFather);
  }

  public BOObject getFather(BOUserExeContext iContext)
  {
    return (BOObject)_fathers.get(iContext);
  }
}
