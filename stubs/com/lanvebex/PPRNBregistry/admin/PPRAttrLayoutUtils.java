package com.lanvebex.PPRNBregistry.admin;

import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRObjectModelIF;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATLabel;
import com.lanvebex.catjdialog.CATTextField;
import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in of the portal host: lays out an object's attributes in a frame, for each attribute of
 * the definition a label with its label and a text field with the object's value.
 */
public class PPRAttrLayoutUtils
{
  public static void renderAttrsInFrame(CATSession iSession, PPRObjectModelIF iObject, PPRAttributesDefinitionIF iDefinition, CATFrame iFrame)
  {
    for (int i = 0; iDefinition != null && i < iDefinition.getNameCount(); i++)
    {
      String attribute = iDefinition.getInternalName(i);
      new CATLabel(iFrame, "Label" + attribute).setTitle(iDefinition.getNLSName(iSession, i));
      Object value = iObject == null ? null : iObject.getAttributeValue(attribute);
      new CATTextField(iFrame, attribute).setText(value == null ? "" : value.toString());
    }
  }
}
