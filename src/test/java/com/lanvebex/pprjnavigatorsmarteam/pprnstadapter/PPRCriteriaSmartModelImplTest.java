/*
 * Checks the criteria model's type lists and search options against an engine registry rebuilt
 * before each case. It also checks that registry lookups that fail come out as CATPPRAccessError,
 * whose message gives catalog, key and numbered parameters.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBregistry.controler.PPREngineControler;
import com.lanvebex.catjsystem.CATSession;

import org.junit.Before;
import org.junit.Test;

public class PPRCriteriaSmartModelImplTest
{
  /**
   * The engine comes from a static getter and keeps its content between tests, so setUp clears it
   * first.
   */
  private final PPREngineControler engine = PPREngineControler.getPPRWSEngine();
  private final PPRCriteriaSmartModelImpl model = new PPRCriteriaSmartModelImpl();
  private CATSession session;

  @Before
  public void setUp()
  {
    session = new CATSession("designer");
    engine.clear();
    engine.addEnvironment("TeamPDM", "Parts", "Parts NLS");
    engine.addType("TeamPDM", "Parts", "Part", "Part NLS");
    // Empty has no types. It is left out of the quick search list and its type list has no
    // entries.
    engine.addEnvironment("TeamPDM", "Empty", "Empty NLS");
    engine.addEnvironment("TeamPDM", "Docs", "Docs NLS");
    engine.addType("TeamPDM", "Docs", "Document", "Document NLS");
    engine.addType("TeamPDM", "Docs", "Drawing", "Drawing NLS");
    engine.addType("TeamPDM", "Docs", "Model", "Model NLS");
  }

  @Test
  public void quickSearchTypeListLabelsSingleTypesAndAggregates() throws Exception
  {
    PPRNLSStringArrayIF list = model.getQuickSearchTypeList(session);

    // There are two entries, not three, because Empty gives none. Docs has three types, so its
    // entry is its first type with " (all subtypes)" after the "environment - type" label.
    assertEquals(2, list.getNameCount());
    assertEquals("Parts.Part", list.getInternalName(0));
    assertEquals("Parts NLS - Part NLS", list.getNLSName(session, 0));
    assertEquals("Docs.Document", list.getInternalName(1));
    assertEquals("Docs NLS - Document NLS (all subtypes)", list.getNLSName(session, 1));
  }

  @Test
  public void typeListRelabelsOnlyTheFirstTypeOfAnAggregate() throws Exception
  {
    PPRNLSStringArrayIF docs = model.getTypeList(session, "Docs");
    PPRNLSStringArrayIF parts = model.getTypeList(session, "Parts");

    // Only the first type of Docs is relabelled; the other two keep their own NLS names.
    assertEquals(3, docs.getNameCount());
    assertEquals("Document", docs.getInternalName(0));
    assertEquals("Document NLS (all subtypes)", docs.getNLSName(session, 0));
    assertEquals("Drawing NLS", docs.getNLSName(session, 1));
    assertEquals("Model NLS", docs.getNLSName(session, 2));
    assertEquals("Part NLS", parts.getNLSName(session, 0));
    assertEquals(0, model.getTypeList(session, "Empty").getNameCount());
  }

  @Test
  public void searchOptions() throws Exception
  {
    assertTrue(model.supportsCount(session, "TeamPDM", "Parts", "Part"));
    assertFalse(model.isCaseSensitive(session, "TeamPDM", "Parts", "Part"));
    assertTrue(model.supportsCaseSensitivitySetting(session, "TeamPDM", "Parts", "Part"));
  }

  @Test
  public void engineFailuresBecomeAccessErrors() throws Exception
  {
    // An unknown environment gives types_error with the adapter as parameter 1 and the environment
    // as 2. After clear, even the environment list fails, with env_error and only the adapter.
    assertAccessError("PPRNUIQuery/types_error {1=TeamPDM, 2=Unknown}", "Unknown");
    engine.clear();
    assertAccessError("PPRNUIQuery/env_error {1=TeamPDM}", null);
  }

  /**
   * A null environment selects the quick search list, which needs no environment. The
   * AssertionError thrown by fail is not a CATPPRAccessError, so the catch does not hide a missing
   * error.
   */
  private void assertAccessError(String expected, String environment)
  {
    try
    {
      if (environment == null)
        model.getQuickSearchTypeList(session);
      else
        model.getTypeList(session, environment);
      fail("expected " + expected);
    }
    catch (CATPPRAccessError e)
    {
      assertEquals(expected, e.getMessage());
    }
  }
}
