package com.lanvebex.PPRNBregistry.services.viewer;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in of the portal host: the formats that the viewer opens natively.
 */
public class PPRViewerServices
{
  private static final List NATIVE_FORMATS = Arrays.asList(new String[] { "cgr", "wrl", "3dxml", "pdf", "jpg", "png", "txt" });

  public static boolean isViewerFormatNative(CATSession iSession, PortalUID iPUID)
  {
    return NATIVE_FORMATS.contains(iPUID.getExtension().toLowerCase());
  }
}
