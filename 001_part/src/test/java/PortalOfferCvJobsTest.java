/*
 * JUnit tests that drive the offer, CV, employee search, job search and application pages through
 * ConsolePageHost and compare the replies. Once per class, loadDataFile writes the DATA block to a
 * temporary file and hands it to the store's load method. Seekers 911 to 914, their CV entries,
 * some offers and the applications therefore exist before any test runs. Tests sign up providers
 * through the pages, add offers with addOffer and read the grids, forms and pages that follow.
 * Commands go through PortalAccountJobsTest.run, so any error reply fails the step. Several tests
 * open a second host to check that one session's forms, grids and login do not show in another.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zallador.cis.server.ConsolePageHost;

/**
 * The job offer, CV, search and application jobs of the job portal, driven as the console host
 * drives the pages. Each test is a new session over the one in-process store, with records of
 * its own; the applications, and the seekers and CVs they need, come from a data file.
 */
public class PortalOfferCvJobsTest
{
	/**
	 * One record per line: its kind, then tab-separated name=value fields. The P2 applications
	 * name an offer that no line defines; the appliers test adds P2 through the page and then sees
	 * them. The two R2 applications differ in seeker and in site, cs1 against cs2.
	 */
	private static final String DATA = String.join("\n",
			"seeker\ttcid=911\tname=Can\tsurname=Yilmaz\tusername=can9\tpassword=pw",
			"seeker\ttcid=912\tname=Ece\tsurname=Sahin\tusername=ece9\tpassword=pw",
			"seeker\ttcid=913\tname=Nur\tsurname=Kara\tusername=nur9\tpassword=pw",
			"seeker\ttcid=914\tname=Ufuk\tsurname=Ak\tusername=ufk9\tpassword=pw",
			"Educational_Information\ttcid=911\tschool=Hacettepe\tdepartment=electronic\tstatus=doctor\tgraduation_date=2015",
			"Language_Information\ttcid=911\tlanguage_name=FRENCH",
			"Certificate_Information\ttcid=911\tcertificate_name=OCP",
			"Educational_Information\ttcid=912\tschool=Hacettepe\tdepartment=electronic\tstatus=doctor\tgraduation_date=2016",
			"Language_Information\ttcid=912\tlanguage_name=almanca",
			"application\tjid=P2\ttcid=911\tdate=2024-04-01\tcs=cs1",
			"application\tjid=P2\ttcid=912\tdate=2024-04-02\tcs=cs1",
			"offer\tjid=Q1\tfirma_adi=Beta\tsektor=insaat\tsehir=new york\tulke=america\tpozisyon=mimar\tistanimi=Towers\tsite=cs1",
			"offer\tjid=Q2\tfirma_adi=Gamma\tsektor=insaat\tsehir=new york\tpozisyon=mimar\tistanimi=Bridges\tsite=cs2",
			"application\tjid=Q1\ttcid=913\tdate=2024-03-05\tcs=cs1",
			"application\tjid=Q2\ttcid=913\tdate=2024-03-06\tcs=cs2",
			"offer\tjid=R1\tfirma_adi=Site Co\tpozisyon=remote\tsite=cs2",
			"offer\tjid=R2\tfirma_adi=Far Co\tpozisyon=far\tsite=cs2",
			"application\tjid=R2\ttcid=914\tdate=2024-05-01\tcs=cs1",
			"application\tjid=R2\ttcid=911\tdate=2024-05-02\tcs=cs2");

	/**
	 * A fresh host per test method, while the store loaded below stays for the whole run.
	 */
	private final ConsolePageHost host = new ConsolePageHost();

	/** Loads the data file as -Disteis.data does: the store is one for the whole test run. */
	@BeforeClass
	public static void loadDataFile() throws Exception
	{
		// The store reads from a path, so the text goes through a temporary file that is removed
		// once load returns.
		Path file = Files.createTempFile("isteis", ".data");
		Files.writeString(file, DATA);
		// getDeclaredMethod and setAccessible reach load whatever its access; it is invoked with
		// no instance, as a static method must be.
		Method load = Class.forName("com.wm.app.b2b.client.Store").getDeclaredMethod("load", Path.class);
		load.setAccessible(true);
		load.invoke(null, file);
		Files.delete(file);
	}

	private String run(String... lines)
	{
		return PortalAccountJobsTest.run(host, lines);
	}

	private void providerLogsIn(String tid, String username, String company)
	{
		// Ends on the add-offer adapter, so the set and call commands that follow, in the test or
		// in addOffer, fill that form.
		run("open IsteisJobProviderSignupAdapter", "set tcid " + tid, "set username " + username, "set password pw",
				"set company_name " + company, "call create",
				"open IsteisLoginAdapter", "set provider_username " + username, "set provider_password pw",
				"call provider_loggin", "open IsteisJobProviderMainPageAdapter", "call add_job_offer",
				"open IsteisJobProviderAddJobOfferAdapter");
	}

	/** Fills the add-offer form in sydney, banking (combos 1 and 1), and adds it. */
	private void addOffer(String jid, String position, String description)
	{
		// The start date takes the jid's second character as its day: P4 gives 2024-01-04 and P5
		// gives 2024-01-05, which the job search test reads back. Jids passed here need a digit
		// from 1 to 9 in that place.
		run("set jid " + jid, "set sector banking", "set city sydney", "set country australia", "set position " + position,
				"set istanimi " + description, "set aranannitelikler typing", "set elemansayisi 1",
				"set start_date 2024-01-0" + jid.charAt(1), "set due_date 2024-12-31", "call add_offer");
	}

	@Test
	public void providerAddsListsOpensUpdatesAndDeletesAnOffer()
	{
		providerLogsIn("301", "offers", "Offer Co");
		// Only jid and sector are set, so add_offer refuses and sets the warning; the full form
		// below then adds P1.
		run("set jid P1", "set sector bilisim", "call add_offer");
		assertEquals("warning = Lutfen Butun Alanlari Doldurunuz", run("print warning"));
		addOffer("P1", "sekreter", "Reception");
		// list_job_offer fills the grid with this provider's offers; only P1 exists, with one
		// position.
		assertEquals("search_grid_table: 1 rows\n[0] id=P1 number_of_position=1 position=sekreter",
				run("call list_job_offer", "print search_grid_table"));
		// Selecting the row and double-clicking passes that offer to the update/delete page, whose
		// form shows the stored description.
		run("select search_grid_table 0", "call doubleClick", "open IsteisJobProviderUpdateDeleteJobOfferAdapter");
		assertEquals("istanimi = Reception", run("print istanimi"));
		// Raising the position count from 1 to 3 and updating returns the session to the add-offer
		// page, whose grid then shows 3.
		run("set elemansayisi 3", "call update_offer");
		assertEquals("page = Isteis_Job_Provider_Add_Job_Offer", run("page"));
		assertEquals("search_grid_table: 1 rows\n[0] id=P1 number_of_position=3 position=sekreter",
				run("open IsteisJobProviderAddJobOfferAdapter", "print search_grid_table"));
		// Deleting the offer through the same page leaves the grid empty.
		run("select search_grid_table 0", "call doubleClick", "open IsteisJobProviderUpdateDeleteJobOfferAdapter",
				"call delete_offer", "open IsteisJobProviderAddJobOfferAdapter");
		assertEquals("search_grid_table: 0 rows", run("print search_grid_table"));
	}

	@Test
	public void offerWhoseInsertFailsKeepsTheFormAndWarns()
	{
		providerLogsIn("306", "taken", "Taken Co");
		// Both adds use jid P6, so the second is rejected; the form keeps what was typed for it
		// and sets the warning instead of clearing.
		addOffer("P6", "sekreter", "First");
		addOffer("P6", "sekreter", "Second");
		assertEquals("warning = Ilan eklenemedi", run("print warning"));
		assertEquals("istanimi = Second", run("print istanimi"));
	}

	@Test
	public void providerSeesTheAppliersOfAnOfferAndAnApplicantsCv()
	{
		providerLogsIn("302", "appliers", "Applied Co");
		// Adding P2 makes the two P2 applications from the data file visible, listed as 911 then
		// 912 with their applied dates and names.
		addOffer("P2", "sekreter", "Filing");
		run("select search_grid_table 0", "call doubleClick", "open IsteisJobProviderUpdateDeleteJobOfferAdapter",
				"call list_appliers");
		assertEquals("page = Isteis_Job_Provider_Get_Appliers", run("page"));
		assertEquals("search_grid_table: 2 rows\n[0] applied_date=2024-04-01 first_name=Can id=911 last_name=Yilmaz"
				+ "\n[1] applied_date=2024-04-02 first_name=Ece id=912 last_name=Sahin",
				run("open IsteisJobProviderGetAppliersAdapter", "print search_grid_table"));
		// Double-clicking row 0 and then row 1 ends on 912's CV, which has a 2016 graduation date
		// and no certificate. The null certificate shows that the page dropped the OCP entry of
		// 911's CV, which was shown first.
		run("select search_grid_table 0", "call doubleClick", "select search_grid_table 1", "call doubleClick");
		assertEquals("page = Isteis_Job_Seeker_Show_CV", run("page"));
		assertEquals("graduate_date1 = 2016", run("open IsteisJobSeekerShowCvAdapter", "print graduate_date1"));
		assertEquals("certificate_name1 = null", run("print certificate_name1"));
	}

	@Test
	public void providerSearchesEmployeesAndOpensACv()
	{
		providerLogsIn("303", "search", "Search Co");
		// The combo values are passed as indexes, as the page sends them; with these the only
		// match is 911, whose CV shows its FRENCH language entry.
		run("open IsteisJobProviderSearchEmployeeAdapter", "set school Hacettepe", "set department 1", "set status 2",
				"set languag 2", "call search");
		assertEquals("search_grid_table: 1 rows\n[0] employee_lastname=Yilmaz employee_name=Can id=911",
				run("print search_grid_table"));
		run("select search_grid_table 0", "call doubleClick");
		assertEquals("page = Isteis_Job_Seeker_Show_CV", run("page"));
		assertEquals("language_name = FRENCH", run("open IsteisJobSeekerShowCvAdapter", "print language_name"));
		// A search with a different language index replaces the grid; the CV opened from its first
		// row shows no certificate, so 911's OCP entry did not carry over.
		run("open IsteisJobProviderSearchEmployeeAdapter", "set languag 1", "call search", "select search_grid_table 0",
				"call doubleClick");
		assertEquals("certificate_name1 = null", run("open IsteisJobSeekerShowCvAdapter", "print certificate_name1"));
	}

	@Test
	public void seekerCreatesShowsAndUpdatesACv()
	{
		// A new seeker fills the create-CV form with numbered entries, and show_cv then reads each
		// one back from the store into the field with the same number.
		run("open IsteisJobSeekerSignupAdapter", "set tcid 401", "set name Deniz", "set username deniz",
				"set password pw", "call signup", "open IsteisLoginAdapter", "set seeker_username deniz",
				"set seeker_password pw", "call seeker_loggin", "open IsteisJobSeekerMainAdapter", "call create_cv",
				"open IsteisJobSeekerCreateCvAdapter", "set gender f", "set school1 ODTU", "set graduate_date1 2012",
				"set school2 Hacettepe", "set pro_language_name1 Java", "set pro_language_knowledge_level1 good", "set ref_name1 Ayse",
				"set ref_last_name1 Kaya", "call create_cv", "open IsteisJobSeekerMainAdapter", "call show_cv");
		assertEquals("innerPage = Isteis_Job_Seeker_Show_CV", run("print innerPage"));
		run("open IsteisJobSeekerShowCvAdapter");
		assertEquals("gender = f", run("print gender"));
		assertEquals("school1 = ODTU", run("print school1"));
		assertEquals("school2 = Hacettepe", run("print school2"));
		assertEquals("pro_language_knowledge_level1 = good", run("print pro_language_knowledge_level1"));
		// The update page also saves with a call named create_cv; the changed school, level and
		// reference surname replace the old values when the CV is shown again.
		run("open IsteisJobSeekerMainAdapter", "call cv_update", "open IsteisJobSeekerUpdateCvAdapter",
				"set school1 Bilkent", "set pro_language_knowledge_level1 expert", "set ref_last_name1 Demir",
				"call create_cv", "open IsteisJobSeekerMainAdapter", "call show_cv", "open IsteisJobSeekerShowCvAdapter");
		assertEquals("school1 = Bilkent", run("print school1"));
		assertEquals("pro_language_knowledge_level1 = expert", run("print pro_language_knowledge_level1"));
		assertEquals("ref_last_name1 = Demir", run("print ref_last_name1"));
	}

	@Test
	public void seekersCvPagesHoldNoEntriesOfTheCvShownBefore()
	{
		// The session shows 911's CV, which has a certificate, and opens it for update; it then
		// logs in as 912, who has none. Both CV pages must then print the certificate as null, not
		// 911's.
		run("open IsteisLoginAdapter", "set seeker_username can9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call show_cv", "call cv_update",
				"open IsteisLoginAdapter", "set seeker_username ece9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call show_cv", "call cv_update");
		assertEquals("certificate_name1 = null", run("open IsteisJobSeekerShowCvAdapter", "print certificate_name1"));
		assertEquals("certificate_name1 = null", run("open IsteisJobSeekerUpdateCvAdapter", "print certificate_name1"));
	}

	@Test
	public void aNewSessionSeesNoFormListOrLoginOfTheSessionBefore()
	{
		// One session fills seeker and provider forms, a list and a login; a fresh host opening
		// the same pages must find each field null and the grid empty.
		run("open IsteisLoginAdapter", "set seeker_username can9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call list_applies", "call update_seeker_info", "call show_cv", "call cv_update",
				"open IsteisJobSeekerCreateCvAdapter", "set school1 ODTU",
				"open IsteisJobProviderAddJobOfferAdapter", "set city sydney");
		ConsolePageHost other = new ConsolePageHost();
		assertEquals("seeker_username = null", PortalAccountJobsTest.run(other, "open IsteisLoginAdapter", "print seeker_username"));
		assertEquals("name = null", PortalAccountJobsTest.run(other, "open IsteisJobSeekerMainAdapter",
				"open IsteisShowJobSeekerInfoAdapter", "print name"));
		assertEquals("search_grid_table: 0 rows", PortalAccountJobsTest.run(other, "open IsteisJobSeekerGetAppliesAdapter",
				"print search_grid_table"));
		assertEquals("name = null", PortalAccountJobsTest.run(other, "open IsteisUpdateSeekerInfoAdapter", "print name"));
		assertEquals("school1 = null", PortalAccountJobsTest.run(other, "open IsteisJobSeekerCreateCvAdapter", "print school1"));
		assertEquals("city = null", PortalAccountJobsTest.run(other, "open IsteisJobProviderAddJobOfferAdapter", "print city"));
		assertEquals("certificate_name1 = null", PortalAccountJobsTest.run(other, "open IsteisJobSeekerShowCvAdapter",
				"print certificate_name1"));
		assertEquals("certificate_name1 = null", PortalAccountJobsTest.run(other, "open IsteisJobSeekerUpdateCvAdapter",
				"print certificate_name1"));
	}

	@Test
	public void olderCvWizardSavesItsSecondStepOnTheSeekersCv()
	{
		// The older wizard is keyed by the tc_no typed on its first step, with no login. Its
		// second step's company name is saved as the first work experience on 914's CV, which that
		// seeker sees after logging in.
		run("open IsteisUpdateCvPersonalAdapter", "set tc_no 914", "call update_next",
				"open IsteisUpdateCvWorkexperienceAdapter", "set company_name Wizard Co", "call update_next",
				"open IsteisLoginAdapter", "set seeker_username ufk9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call show_cv");
		assertEquals("company_name1 = Wizard Co", run("open IsteisJobSeekerShowCvAdapter", "print company_name1"));
	}

	@Test
	public void scratchCvPageOpensAndReadsTheSeekersCertificates()
	{
		// Output printed during the calls is captured, and System.out is restored in finally even
		// if a command fails.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			run("open IsteisLoginAdapter", "set seeker_username can9", "set seeker_password pw", "call seeker_loggin",
					"open IsteisJobSeekerViewCvAdapter", "call create_cv", "call logoff");
		}
		finally
		{
			System.setOut(stdout);
		}
		// Counts how often 911's certificate list is printed; split gives one more piece than
		// there are matches, and the brackets are escaped because split takes a regex. The calls
		// together must print it exactly three times.
		assertEquals(3, printed.toString().split("cername = \\[OCP\\]").length - 1);
	}

	@Test
	public void seekerSearchesJobsAndOpensAnOffer()
	{
		providerLogsIn("304", "jobs", "Jobs Co");
		addOffer("P4", "yonetici asistani", "Front desk");
		addOffer("P5", "yonetici asistani", "Back office");
		// The seeker's search with city 1, sector 1 and position 10 matches both offers added
		// above in sydney and banking, P4 then P5.
		run("open IsteisLoginAdapter", "set seeker_username can9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call search_job", "open IsteisJobSeekerSearchJobAdapter",
				"set city 1", "set sector 1", "set position 10", "call search");
		assertEquals("search_grid_table: 2 rows\n[0] company_name=Jobs Co id=P4 position=yonetici asistani"
				+ "\n[1] company_name=Jobs Co id=P5 position=yonetici asistani", run("print search_grid_table"));
		// A search in another session with a different city must not replace this session's grid,
		// so row 1 still opens P5.
		PortalAccountJobsTest.run(new ConsolePageHost(), "open IsteisJobSeekerSearchJobAdapter", "set city 2", "set sector 1",
				"set position 10", "call search");
		run("select search_grid_table 1", "call doubleClick");
		assertEquals("page = Isteis_Job_Description", run("page"));
		run("open IsteisJobDescriptionAdapater");
		// The description prints with a leading tab, and the date is the start date that addOffer
		// gave P5.
		assertEquals("description = \tBack office", run("print description"));
		assertEquals("date = 2024-01-05", run("print date"));
	}

	@Test
	public void offersAndApplicationsAreKnownByTheirSite()
	{
		providerLogsIn("305", "sites", "Site Co");
		// The R2 added here shares its jid with the data file's R2 at site cs2. The appliers list
		// shows only 914's cs1 application, not 911's cs2 one, so a page-added offer matches
		// applications at cs1 and the match needs both jid and site.
		addOffer("R2", "yerel", "Here");
		assertEquals("search_grid_table: 1 rows\n[0] id=R2 number_of_position=1 position=yerel", run("print search_grid_table"));
		run("select search_grid_table 0", "call doubleClick", "open IsteisJobProviderUpdateDeleteJobOfferAdapter",
				"call list_appliers");
		assertEquals("search_grid_table: 1 rows\n[0] applied_date=2024-05-01 first_name=Ufuk id=914 last_name=Ak",
				run("open IsteisJobProviderGetAppliersAdapter", "print search_grid_table"));
		run("open IsteisLoginAdapter", "set seeker_username ufk9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call list_applies", "open IsteisJobSeekerGetAppliesAdapter");
		// From the seeker's side, 914's application resolves to the page-added offer's company and
		// position, not to the data file's R2.
		assertEquals("search_grid_table: 1 rows\n[0] applied_date=2024-05-01 companyname=Site Co id=R2 position=yerel",
				run("print search_grid_table"));
	}

	@Test
	public void seekerListsApplicationsOfBothSitesAndWithdrawsOne()
	{
		// Seeker 913 applied to Q1 at cs1 and to Q2 at cs2; both show, each with its offer's
		// company.
		run("open IsteisLoginAdapter", "set seeker_username nur9", "set seeker_password pw", "call seeker_loggin",
				"open IsteisJobSeekerMainAdapter", "call list_applies", "open IsteisJobSeekerGetAppliesAdapter");
		assertEquals("search_grid_table: 2 rows\n[0] applied_date=2024-03-05 companyname=Beta id=Q1 position=mimar"
				+ "\n[1] applied_date=2024-03-06 companyname=Gamma id=Q2 position=mimar", run("print search_grid_table"));
		// Double-clicking row 1 opens Q2's detail, whose description prints with a leading tab.
		run("select search_grid_table 1", "call doubleClick", "open IsteisJobSeekerViewDetailJobOfferAdapter");
		assertEquals("description = \tBridges", run("print description"));
		// Withdrawing returns to the applications page, and the reloaded list keeps only Q1.
		run("call delete_application");
		assertEquals("page = Isteis_Job_Seeker_Get_Applies", run("page"));
		assertEquals("search_grid_table: 1 rows\n[0] applied_date=2024-03-05 companyname=Beta id=Q1 position=mimar",
				run("open IsteisJobSeekerGetAppliesAdapter", "print search_grid_table"));
	}
}
