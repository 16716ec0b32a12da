package com.lanvebex.defaultkit.BOEngineImpl;

import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;

/**
 * Stand-in of the portal host: a business object behind a form page.
 */
public abstract class DefaultBOForm extends DefaultBOObject
{
  public DefaultBOForm(BOuid iObjectID, String iPublicType)
  {
    super(iObjectID, iPublicType);
  }

  public boolean onCancel()
  {
    return true;
  }
}
