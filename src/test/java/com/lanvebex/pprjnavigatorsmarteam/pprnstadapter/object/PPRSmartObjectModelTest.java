/*
 * Checks the object's property tabs: their names, and the widget trees each tab builds, written
 * out as compact strings. Rendering is tried with the TeamPDM query result registered, and before
 * it is registered.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRAttributesDefinition;
import com.lanvebex.PPRNBregistry.services.query.PPRQueryServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class PPRSmartObjectModelTest
{
  /**
   * The environment Design and type Part in this uid are the keys of the attribute definitions
   * registered in setUp.
   */
  private static final String UID = "UID/TeamPDM/Design/Part/12#345.CATPart";

  private CATSession session;
  private PPRSmartObjectModel object;
  private final PPRQueryServices.QueryResult found = new PPRQueryServices.QueryResult();
  private final CATFrame tab = new CATFrame(null, "Tab");

  @Before
  public void setUp()
  {
    session = new CATSession("designer");
    Replica replica = new Replica();
    ClassDef part = new ClassDef("Part", "uid", "Name", "Revision", "Notes");
    part.getInstances().add(UID, "Bracket", "B", "Check the holes");
    replica.getClasses().add(part);
    object = new PPRSmartObjectModel(new ReplicaHolder(replica), "Part");
    found.addObject(UID, object);
    found.addAttributesDefinition("Design", "Part", "SMART_TAB_GENERAL", definition("Name", "Part name", "Revision", "Rev"));
    found.addAttributesDefinition("Design", "Part", "SMART_TAB_NOTES", definition("Notes", "Notes"));
    // The tab frame starts with a PreviousTab child. None of the expected strings show it, so
    // rendering a tab replaces what the frame held.
    new CATFrame(tab, "PreviousTab");
  }

  /**
   * The arguments alternate an attribute name and its label: ("Name", "Part name") gives name Name
   * with label "Part name".
   */
  private static PPRAttributesDefinition definition(String... namesAndLabels)
  {
    Vector names = new Vector();
    Vector labels = new Vector();
    for (int i = 0; i < namesAndLabels.length; i += 2)
    {
      names.addElement(namesAndLabels[i]);
      labels.addElement(namesAndLabels[i + 1]);
    }
    return new PPRAttributesDefinition(names, labels);
  }

  /** The widget tree as name=text, with a frame's children in brackets. */
  private static String describe(CATDialog dialog)
  {
    Vector kids = new Vector();
    for (Enumeration e = dialog.getChildren(); e.hasMoreElements();)
      kids.addElement(describe((CATDialog)e.nextElement()));
    // A frame lists its children's descriptions in brackets, comma separated, and any other widget
    // gives "name=text". This yields "Tab[GeneralAttrs[LabelName=Part name, Name=Bracket, ...]]".
    return dialog.getName() + (dialog instanceof CATFrame ? kids.toString() : "=" + dialog.getText());
  }

  private String render(String tabName)
  {
    // Every call asks the object for a tab rendering again, while the tab frame is shared by the
    // calls of one test.
    object.getTabRendering(session).renderPropertyTab(tabName, tab);
    return describe(tab);
  }

  @Test
  public void tabsAreGeneralAndNotes()
  {
    PPRTabRenderingIF tabs = object.getTabRendering(session);
    assertEquals(2, tabs.getPropertyTabCount());
    assertEquals(Arrays.asList("General", "General Properties", "Notes", "Notes"), Arrays.asList(
      tabs.getPropertyTabName(0).getInternalName(), tabs.getPropertyTabName(0).getNLSName(session),
      tabs.getPropertyTabName(1).getInternalName(), tabs.getPropertyTabName(1).getNLSName(session)));
    // An index past the last tab gives a name whose internal name is null, not an exception.
    assertNull(tabs.getPropertyTabName(2).getInternalName());
  }

  @Test
  public void generalTabShowsTheGeneralAttributes()
  {
    PPRQueryServices.setQueryResultModel(session, "TeamPDM", found);
    // Each attribute gives a label widget, "Label" plus the attribute name with the definition's
    // label, then a widget named after the attribute with the replica value.
    assertEquals("Tab[GeneralAttrs[LabelName=Part name, Name=Bracket, LabelRevision=Rev, Revision=B]]", render("General"));
  }

  @Test
  public void notesTabShowsTheNotes()
  {
    PPRQueryServices.setQueryResultModel(session, "TeamPDM", found);
    // The Notes tab nests the attribute widgets one frame deeper, in a frame named Notes.
    assertEquals("Tab[NotesAttrs[Notes[LabelNotes=Notes, Notes=Check the holes]]]", render("Notes"));
  }

  @Test
  public void failedAccessIsKeptAndNotRetried()
  {
    // With no query result registered, both tabs build their frames but no attributes. Registering
    // afterwards still gives an empty General tab for this object.
    assertEquals("Tab[GeneralAttrs[]]", render("General"));
    assertEquals("Tab[NotesAttrs[Notes[]]]", render("Notes"));
    PPRQueryServices.setQueryResultModel(session, "TeamPDM", found);
    assertEquals("Tab[GeneralAttrs[]]", render("General"));
  }
}
