/*
 * Business object: attribute reads, new instances, type, representation, renderer.
 */
package com.lanvebex.BOInterfaces.BODataInterfaces;

import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeContext;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BORenderer;
import com.lanvebex.BOInterfaces.BODataInterfaces.type.BOuid;
import com.lanvebex.BOInterfaces.exception.BOException;

/**
 * Stand-in of the portal host: a business object.
 */
public interface BOObject
{
  Object getAttributeValue(BOuid iAttributeOuid) throws BOException;

  BOObject newInstance(BOUserExeContext iContext, BOuid iObjectID, String iPublicType) throws BOException;

  int getType();

  String getRepresentation();

  BORenderer getRenderer();
}
