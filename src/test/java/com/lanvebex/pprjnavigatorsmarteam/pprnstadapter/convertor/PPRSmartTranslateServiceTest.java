/*
 * Checks the XML the translate service writes for each kind of uid. A vaulted file gives a DMU
 * element with a File id, a PDF a download URL, and a part a DMU with a TeamPDM query id and the
 * logon credentials. A product gives a CATSmt builder, and null gives a placeholder. The static id
 * helpers are checked on their own.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.convertor;

import static org.junit.Assert.assertEquals;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.catjsystem.CATSession;

import org.junit.Before;
import org.junit.Test;

public class PPRSmartTranslateServiceTest
{
  private final PPRSmartTranslateService service = new PPRSmartTranslateService();
  private CATSession session;

  @Before
  public void setUp()
  {
    // translate takes no session, yet the credentials test expects the connection info stored for
    // the session made here.
    session = new CATSession("designer");
  }

  private String translate(String uid) throws Exception
  {
    return service.translate(PortalUID.getPortalUID(uid));
  }

  @Test
  public void vaultedFileIsDescribedByItsFileId() throws Exception
  {
    assertEquals("<UID nickname=\"\" uid=\"UID/TeamPDM/default/CATPart/SMARTEAM://_STFILE_vault/abc%VERS_1.CATPart\""
      + " extension=\"CATPart\"><DMU os=\"WINDOWS\"><param name=\"id\" value=\"UID/File/default/vault%2Fabc.CATPart\"/>"
      + "</DMU></UID>", translate("UID/TeamPDM/default/CATPart/SMARTEAM://_STFILE_vault/abc%VERS_1.CATPart"));
  }

  @Test
  public void nativeFormatIsDownloaded() throws Exception
  {
    // The href carries the whole uid URL encoded, with '/' as %2F and '#' as %23.
    assertEquals("<UID nickname=\"\" uid=\"UID/TeamPDM/default/Document/12#345.PDF\" extension=\"PDF\">"
      + "<URL href=\"http://localhost:8080/portal/pprwsdownload/start?PortalUID=UID%2FTeamPDM%2Fdefault%2FDocument%2F12%23345.PDF\"/>"
      + "</UID>", translate("UID/TeamPDM/default/Document/12#345.PDF"));
  }

  @Test
  public void partIsTranslatedFromTeamPDMWithTheLogonCredentials() throws Exception
  {
    WSRegisterManager.getRegisterManager(session).setConnectionInfo("TeamPDM", "User", "designer");
    WSRegisterManager.getRegisterManager(session).setConnectionInfo("TeamPDM", "Password", "secret");

    // "12#345" becomes CLASSID.EQ.12.AND.OBJECTID.EQ.345.AND.Vers.EQ.1 and the environment becomes
    // default. The nickname is taken from the "?Nickname=Bracket" suffix, and the params come in
    // name order: db, id, server, spwd, user.
    assertEquals("<UID nickname=\"Bracket\" uid=\"UID/TeamPDM/default/Part/12#345.CATPart?Nickname=Bracket\""
      + " extension=\"CATPart\"><DMU os=\"WINDOWS\"><param name=\"db\" value=\"TeamPDM\"/>"
      + "<param name=\"id\" value=\"UID/TeamPDM/default/CLASSID.EQ.12.AND.OBJECTID.EQ.345.AND.Vers.EQ.1.CATPart\"/>"
      + "<param name=\"server\" value=\"localhost\"/><param name=\"spwd\" value=\"secret\"/>"
      + "<param name=\"user\" value=\"designer\"/></DMU></UID>",
      translate("UID/TeamPDM/default/Part/12#345.CATPart?Nickname=Bracket"));
  }

  @Test
  public void productIsBuiltWithoutUnknownCredentials() throws Exception
  {
    // The id uses default for the environment, while the real environment, Design, goes into the
    // origin param. No user or spwd params appear because this session stored no credentials.
    String id = "UID/TeamPDM/default/CLASSID.EQ.12.AND.OBJECTID.EQ.346.AND.Vers.EQ.1.catproduct";
    assertEquals("<UID nickname=\"\" uid=\"UID/TeamPDM/Design/Product/12#346.catproduct\" extension=\"catproduct\">"
      + "<Builder os=\"WINDOWS\" id=\"" + id + "\" builder=\"CATSmt\"><param name=\"UId\" value=\"" + id + "\"/>"
      + "<param name=\"db\" value=\"TeamPDM\"/><param name=\"origin\" value=\"Design\"/>"
      + "<param name=\"server\" value=\"localhost\"/><param name=\"source\" value=\"TeamPDM\"/></Builder></UID>",
      translate("UID/TeamPDM/Design/Product/12#346.catproduct"));
  }

  @Test
  public void nullUidGivesThePlaceholder() throws Exception
  {
    // A null uid gives "Null" as both nickname and uid, with an empty extension.
    assertEquals("<UID nickname=\"Null\" uid=\"Null\" extension=\"\"></UID>", service.translate(null));
  }

  @Test
  public void idsDropTheVersion()
  {
    // A third number, here 7, is dropped and Vers stays 1.
    assertEquals("UID/TeamPDM/default/CLASSID.EQ.12.AND.OBJECTID.EQ.345.AND.Vers.EQ.1.CATPart",
      PPRSmartTranslateService.getSmarTeamTranslationID(PortalUID.getPortalUID("UID/TeamPDM/default/Part/12#345#7.CATPart")));
    // The space becomes '+', and the id is the same with or without the "%VERS_1" suffix.
    assertEquals("UID/File/default/a+b.CATPart",
      PPRSmartTranslateService.getSmarTeamFileID(PortalUID.getPortalUID("UID/TeamPDM/default/CATPart/SMARTEAM://_STFILE_a b.CATPart")));
    assertEquals("UID/File/default/a+b.CATPart",
      PPRSmartTranslateService.getSmarTeamFileID(PortalUID.getPortalUID("UID/TeamPDM/default/CATPart/SMARTEAM://_STFILE_a b%VERS_1.CATPart")));
  }
}
