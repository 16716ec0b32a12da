/*
 * Drives the logon form through its JDIALOG_DESCRIPTION page. The cases cover the widgets it
 * builds, the attributes it reads from those widgets or from itself, its answers to the navigation
 * buttons, and what newInstance copies. Widgets are reached through the example's find helper.
 */
package com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.logon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvebex.catjdialog.CATComboBox;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;
import com.lanvebex.defaultkit.BOEngineImpl.DefaultBOUserExeContext;
import com.lanvebex.defaultkit.BOEngineImpl.type.StringBOuid;
import com.lanvebex.pprjnavigatorsmarteam.example.TeamPDMHostExample;

import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;

public class PPRSmartUserInfoFormTest
{
  private final PPRSmartUserInfoForm form = new PPRSmartUserInfoForm(new StringBOuid(null, "Logon"), "UserInfo");
  private final CATFrame frame = new CATFrame(null, "LogonPage");

  @Before
  public void setUp()
  {
    // The session is not kept: making it makes it current, and the welcome label reads its user
    // name from there.
    new CATSession("designer");
    Replica replica = new Replica();
    ClassDef databases = new ClassDef("Databases", "Name");
    databases.getInstances().add("PLM");
    databases.getInstances().add("Archive");
    replica.getClasses().add(databases);
    // The Databases rows of this replica become the ComboDb items, in row order.
    form.setAttributeValue(new StringBOuid(null, "EnvironmentList"), new ReplicaHolder(replica));
    form.setAttributeValue(new StringBOuid(null, "Locale"), "en");
  }

  private CATDialog build()
  {
    // The renderer takes a Hashtable holding the target frame under "CATFrame", and it hands that
    // same frame back, as assertSame checks.
    Hashtable page = new Hashtable();
    page.put("CATFrame", frame);
    return (CATDialog)form.getRenderer().getRepresentation("JDIALOG_DESCRIPTION", page);
  }

  @Test
  public void dialogGreetsTheUserAndListsTheDatabases()
  {
    assertSame(frame, build());
    assertEquals("Welcome designer", TeamPDMHostExample.find(frame, "LabelWelcome").getText());
    assertArrayEquals(new String[] { "PLM", "Archive" }, ((CATComboBox)TeamPDMHostExample.find(frame, "ComboDb")).getItems());
    assertTrue(form.isRepTypeSupported("JDIALOG_DESCRIPTION"));
    assertFalse(form.isRepTypeSupported("HTML"));

    // Each render reads the current session. For the Anonymous user the label keeps only "Welcome
    // ", without the name.
    new CATSession("Anonymous");
    CATFrame anonymousFrame = new CATFrame(null, "AnonymousPage");
    // The form also takes the frame directly, without the Hashtable wrapper.
    form.getRepresentation("JDIALOG_DESCRIPTION", anonymousFrame);
    assertEquals("Welcome ", TeamPDMHostExample.find(anonymousFrame, "LabelWelcome").getText());
  }

  @Test
  public void attributesComeFromTheWidgetsAndTheForm() throws Exception
  {
    build();
    TeamPDMHostExample.find(frame, "TextFieldUser").setText("designer");
    TeamPDMHostExample.find(frame, "TextFieldPasswd").setText("secret");
    ((CATComboBox)TeamPDMHostExample.find(frame, "ComboDb")).select(1);

    // UserName and Password are the widget texts set after the page was built. Database is the
    // selected combo item, index 1 giving Archive, and Locale is the value set on the form in
    // setUp.
    assertEquals("designer", form.getAttributeValue(new StringBOuid(null, "UserName")));
    assertEquals("secret", form.getAttributeValue(new StringBOuid(null, "Password")));
    assertEquals("Archive", form.getAttributeValue(new StringBOuid(null, "Database")));
    assertEquals("en", form.getAttributeValue(new StringBOuid(null, "Locale")));
  }

  @Test
  public void nextNeedsAUserName()
  {
    build();
    // A name of blanks only is refused. Cancel is always allowed here and Previous refused.
    TeamPDMHostExample.find(frame, "TextFieldUser").setText("  ");
    assertFalse(form.onNext());
    TeamPDMHostExample.find(frame, "TextFieldUser").setText("designer");
    assertTrue(form.onNext());
    assertTrue(form.onCancel());
    assertFalse(form.onPreviousButton());
  }

  @Test
  public void newInstanceKeepsTheFatherAndCountsInstances() throws Exception
  {
    // The new instances take this form's description and the father stored for this context. The
    // first one reports instanciate as 1 and the second as 2.
    DefaultBOUserExeContext context = new DefaultBOUserExeContext();
    PPRSmartUserInfoForm father = new PPRSmartUserInfoForm(new StringBOuid(null, "Process"), "Process");
    form.setDescription("logon page");
    form.setFather(context, father);

    PPRSmartUserInfoForm first = (PPRSmartUserInfoForm)form.newInstance(context, null, "UserInfo");
    PPRSmartUserInfoForm second = (PPRSmartUserInfoForm)form.newInstance(context, null, "UserInfo");
    assertNotNull(first.getBOuid());
    assertEquals("logon page", first.getDescription());
    assertSame(father, first.getFather(context));
    assertEquals(1, first.instanciate);
    assertEquals(2, second.instanciate);

    // With no context passed and none set on the form, newInstance gives null. Once setContext is
    // called, the form's own context is used and the father is found again.
    assertNull(form.newInstance(null, null, "UserInfo"));
    form.setContext(context);
    assertSame(father, ((PPRSmartUserInfoForm)form.newInstance(null, null, "UserInfo")).getFather(context));
  }
}
