/*
 * Runs each job of the TeamPDM adapter in turn and prints what it gives. The logon page is built
 * from a form whose environment list fills the database combo, and the user name and password
 * typed into the page are stored as TeamPDM connection info of the session. The translation step
 * at the end can then put them in its output for parts. The engine registry of environments and
 * types is filled before the criteria model lists them, and the query result is registered before
 * any tab is rendered. find looks up widgets by name, and the two print methods dump a widget tree
 * or a list of names.
 */
package com.lanvebex.pprjnavigatorsmarteam.example;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRTabRenderingIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRAttributesDefinition;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.controler.PPREngineControler;
import com.lanvebex.PPRNBregistry.services.query.PPRQueryServices;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.catjdialog.CATComboBox;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;
import com.lanvebex.defaultkit.BOEngineImpl.type.StringBOuid;
import com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.PPRCriteriaSmartModelImpl;
import com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.convertor.PPRSmartTranslateService;
import com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.logon.PPRSmartUserInfoForm;
import com.lanvebex.pprjnavigatorsmarteam.pprnstadapter.object.PPRSmartObjectModel;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Does the portal host's part: makes a session and runs each job of the TeamPDM adapter, the
 * logon, the search, the object property tabs and the viewer translation.
 */
public class TeamPDMHostExample
{
  public static void main(String[] args) throws Exception
  {
    // Making a session makes it the current one: the logon page's welcome label shows this user
    // name without the session being passed to the form, as the form test shows.
    CATSession session = new CATSession("jsmith");

    System.out.println("== Logon ==");
    PPRSmartUserInfoForm form = new PPRSmartUserInfoForm(new StringBOuid(null, "Logon"), "UserInfoForm");
    // The Databases class of this replica has one row per database, and its Name values become the
    // items of the ComboDb combo, here PLM and Archive.
    Replica environments = new Replica();
    ClassDef databases = new ClassDef("Databases", "Name");
    databases.getInstances().add("PLM");
    databases.getInstances().add("Archive");
    environments.getClasses().add(databases);
    form.setAttributeValue(new StringBOuid(null, "EnvironmentList"), new ReplicaHolder(environments));
    CATFrame logonPage = new CATFrame(null, "LogonPage");
    // The page's widgets are created as children of logonPage, which is why find can reach them by
    // name just after.
    form.getRenderer().getRepresentation("JDIALOG_DESCRIPTION", logonPage);
    find(logonPage, "TextFieldUser").setText("jsmith");
    find(logonPage, "TextFieldPasswd").setText("secret");
    ((CATComboBox)find(logonPage, "ComboDb")).select(1);
    print(logonPage, "");
    // onNext gives true only when the user field holds more than blanks: "  " gives false in the
    // form test.
    System.out.println("Next: " + form.onNext());
    WSRegisterManager register = WSRegisterManager.getRegisterManager(session);
    // Attributes are read from the widgets when asked, so the values typed above are the ones
    // stored. They go to this session's register manager under TeamPDM, where the translate
    // service finds them for parts.
    register.setConnectionInfo("TeamPDM", "User", (String)form.getAttributeValue(new StringBOuid(null, "UserName")));
    register.setConnectionInfo("TeamPDM", "Password", (String)form.getAttributeValue(new StringBOuid(null, "Password")));
    System.out.println("Database: " + form.getAttributeValue(new StringBOuid(null, "Database")));

    System.out.println("== Search ==");
    // The engine keeps what is added to it across callers; the criteria test clears it before each
    // case.
    PPREngineControler engine = PPREngineControler.getPPRWSEngine();
    // With one type, Parts shows in quick search as "Parts - Part". Documents has three types, so
    // its entry is its first type, Document, labelled with " (all subtypes)".
    engine.addEnvironment("TeamPDM", "Parts", "Parts");
    engine.addType("TeamPDM", "Parts", "Part", "Part");
    engine.addEnvironment("TeamPDM", "Documents", "Documents");
    engine.addType("TeamPDM", "Documents", "Document", "Document");
    engine.addType("TeamPDM", "Documents", "Drawing", "Drawing");
    engine.addType("TeamPDM", "Documents", "Specification", "Specification");
    PPRCriteriaSmartModelImpl criteria = new PPRCriteriaSmartModelImpl();
    print("Quick search types", criteria.getQuickSearchTypeList(session), session);
    // Three entries come back. Only the first, Document, carries " (all subtypes)", and Drawing
    // and Specification keep their plain names.
    print("Documents types", criteria.getTypeList(session, "Documents"), session);
    // For these arguments the criteria test expects true, false and true.
    System.out.println("Count: " + criteria.supportsCount(session, "TeamPDM", "Parts", "Part")
      + ", case sensitive: " + criteria.isCaseSensitive(session, "TeamPDM", "Parts", "Part")
      + ", case sensitivity setting: " + criteria.supportsCaseSensitivitySetting(session, "TeamPDM", "Parts", "Part"));

    System.out.println("== Object tabs ==");
    // The environment and type in this uid, Parts and Part, are the keys under which the attribute
    // definitions below are registered and later looked up.
    String uid = "UID/TeamPDM/Parts/Part/12#345.CATPart";
    Replica objectReplica = new Replica();
    ClassDef part = new ClassDef("Part", "uid", "Name", "Revision", "Notes");
    // Values follow the column order given to the ClassDef, so the uid column holds the object's
    // own uid.
    part.getInstances().add(uid, "Bracket", "B", "Check the hole spacing");
    objectReplica.getClasses().add(part);
    PPRSmartObjectModel object = new PPRSmartObjectModel(new ReplicaHolder(objectReplica), "Part");
    PPRQueryServices.QueryResult found = new PPRQueryServices.QueryResult();
    found.addObject(uid, object);
    // Names and labels are parallel vectors matched by index. The SMART_TAB_GENERAL mask feeds the
    // General tab and SMART_TAB_NOTES the Notes tab.
    found.addAttributesDefinition("Parts", "Part", "SMART_TAB_GENERAL", new PPRAttributesDefinition(
      new Vector(Arrays.asList("Name", "Revision")), new Vector(Arrays.asList("Part name", "Revision"))));
    found.addAttributesDefinition("Parts", "Part", "SMART_TAB_NOTES", new PPRAttributesDefinition(
      new Vector(Arrays.asList("Notes")), new Vector(Arrays.asList("Notes"))));
    // This must come before the tabs are rendered. The object model test shows that a tab rendered
    // before the result is registered stays empty even after it is registered.
    PPRQueryServices.setQueryResultModel(session, "TeamPDM", found);
    PPRTabRenderingIF tabs = object.getTabRendering(session);
    // The object gives two tabs, General and Notes.
    for (int i = 0; i < tabs.getPropertyTabCount(); i++)
    {
      String tabName = tabs.getPropertyTabName(i).getInternalName();
      System.out.println("Tab " + tabName + ": " + tabs.getPropertyTabName(i).getNLSName(session));
      // Each tab is rendered into its own new frame, named after the tab's internal name.
      CATFrame tab = new CATFrame(null, tabName);
      tabs.renderPropertyTab(tabName, tab);
      print(tab, "  ");
    }

    System.out.println("== Translation ==");
    PPRSmartTranslateService service = new PPRSmartTranslateService();
    // These four uids cover the kinds the translate test checks: a vaulted file, a document, a
    // part and a product.
    String[] uids = { "UID/TeamPDM/Parts/CATPart/SMARTEAM://_STFILE_vault/bracket%VERS_1.CATPart",
      "UID/TeamPDM/Documents/Document/14#201.pdf", uid, "UID/TeamPDM/Parts/Product/12#346.CATProduct" };
    for (int i = 0; i < uids.length; i++)
      System.out.println(uids[i] + "\n  " + service.translate(PortalUID.getPortalUID(uids[i])));
  }

  /**
   * @return the widget of that name below the parent, as the host looks it up.
   */
  public static CATDialog find(CATDialog parent, String name)
  {
    // The search is depth first. Each child's name is tested before its own subtree, the first
    // match wins, and the parent itself is never compared. null comes back when no widget below
    // has that name.
    for (Enumeration kids = parent.getChildren(); kids.hasMoreElements();)
    {
      CATDialog kid = (CATDialog)kids.nextElement();
      CATDialog found = kid.getName().equals(name) ? kid : find(kid, name);
      if (found != null)
        return found;
    }
    return null;
  }

  private static void print(CATDialog dialog, String indent)
  {
    // Frames print their name only and other widgets print "name: text". Each level of children is
    // indented two more spaces.
    System.out.println(indent + dialog.getName() + (dialog instanceof CATFrame ? "" : ": " + dialog.getText()));
    for (Enumeration kids = dialog.getChildren(); kids.hasMoreElements();)
      print((CATDialog)kids.nextElement(), indent + "  ");
  }

  private static void print(String title, PPRNLSStringArrayIF list, CATSession session)
  {
    System.out.println(title + ":");
    // Prints one line per entry, internal name then NLS name in the given session.
    for (int i = 0; i < list.getNameCount(); i++)
      System.out.println("  " + list.getInternalName(i) + ": " + list.getNLSName(session, i));
  }
}
