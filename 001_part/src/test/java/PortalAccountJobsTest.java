/*
 * JUnit tests that drive the portal's account pages through ConsolePageHost's text commands and
 * compare the replies it returns. The commands open an adapter, set or print a field, call an
 * action, show the page or select a grid row. The tests cover provider and seeker sign-up, login,
 * profile display and update, and logoff. They also cover the home frame's inner page, the older
 * sign-up, update and login pages, the console SignUp program and a demo grid page. Each test uses
 * its own tcids and usernames, because records left by one test stay visible to the next.
 * PortalOfferCvJobsTest reuses the static run helper.
 */
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.zallador.cis.server.ConsolePageHost;

/**
 * The account jobs of the job portal, driven as the console host drives the pages: each test is a
 * new session over the one in-process store, with accounts of its own.
 */
public class PortalAccountJobsTest
{
	/**
	 * JUnit creates a new instance for every test method, so each test starts with a fresh host
	 * and no page opened.
	 */
	private final ConsolePageHost host = new ConsolePageHost();

	private String run(String... lines)
	{
		return run(host, lines);
	}

	/** Runs the command lines on the host and returns the reply of the last one. */
	static String run(ConsolePageHost host, String... lines)
	{
		// Starts empty so that a call with no lines returns an empty string rather than null.
		String reply = "";
		for (String line : lines)
		{
			// Every reply is checked, not just the last one. A reply starting with error or
			// unknown fails the test at the command that caused it, and that command is put in the
			// message, so a wrong adapter or field name cannot pass silently into a later
			// assertion.
			reply = host.execute(line);
			if (reply.startsWith("error") || reply.startsWith("unknown"))
				throw new AssertionError(line + ": " + reply);
		}
		// Only the last command's reply is returned; earlier replies are dropped once checked.
		return reply;
	}

	private void providerSignsUp(String tid, String username, String password, String company)
	{
		// Address and consultant name are the same for every provider; the profile test reads the
		// address back as 1 Main St until its update changes it.
		run("open IsteisJobProviderSignupAdapter", "set tcid " + tid, "set username " + username,
				"set password " + password, "set company_name " + company, "set company_address 1 Main St",
				"set consultantname Jane", "call create");
	}

	@Test
	public void providerSignsUpAndLogsIn()
	{
		providerSignsUp("101", "acme", "s3cret", "Acme Ltd");
		// A successful create leaves the session on the login page rather than logging the
		// provider in.
		assertEquals("page = Isteis_login.html", run("page"));
		run("open IsteisLoginAdapter", "set provider_username acme", "set provider_password s3cret",
				"call provider_loggin");
		assertEquals("page = Isteis_Job_Provider_Main_Page.html", run("page"));
		// The welcome text is built from the company name given at sign-up, not from the username.
		assertEquals("welcome_text = Hos geldin Acme Ltd", run("open IsteisJobProviderMainPageAdapter", "print welcome_text"));
	}

	@Test
	public void wrongPasswordStaysOnLoginPageWithError()
	{
		providerSignsUp("102", "bolt", "right", "Bolt Co");
		run("open IsteisLoginAdapter", "set provider_username bolt", "set provider_password wrong",
				"call provider_loggin");
		// With the wrong password the page stays on login and the provider error message is filled
		// instead.
		assertEquals("page = Isteis_login.html", run("page"));
		assertEquals("provider_error_message = Kullanici Adi Ya Da Sifre Yanlis", run("print provider_error_message"));
	}

	@Test
	public void providerSignUpOfATakenNumberStaysOnTheSignupPage()
	{
		providerSignsUp("107", "gale", "pw", "Gale");
		// A second host is a separate session; its sign-up reuses tcid 107 with a different
		// username, and the test expects no page change, so the reply is page = null.
		ConsolePageHost other = new ConsolePageHost();
		run(other, "open IsteisJobProviderSignupAdapter", "set tcid 107", "set username hail", "set password pw",
				"set company_name Hail", "call create");
		assertEquals("page = null", run(other, "page"));
	}

	@Test
	public void providerSeesAndUpdatesProfile()
	{
		providerSignsUp("103", "crane", "pw", "Crane AS");
		run("open IsteisLoginAdapter", "set provider_username crane", "set provider_password pw", "call provider_loggin",
				"open IsteisJobProviderMainPageAdapter", "call show_provider_info");
		// After show_provider_info the page reply has two lines, the page and then the inner page;
		// index 1 picks the inner page.
		assertEquals("innerPage = Isteis_Show_Job_Provider_Info.html", run("page").split("\n")[1]);
		assertEquals("company_address = 1 Main St", run("open IsteisShowJobProviderInfoAdapter", "print company_address"));
		// update_provider_info on the main page opens the update form; the same call name on the
		// update adapter saves the form and switches the page to the info page.
		run("open IsteisJobProviderMainPageAdapter", "call update_provider_info",
				"open IsteisUpdateProviderInfoAdapter", "set company_address 2 High St", "call update_provider_info");
		assertEquals("page = Isteis_Show_Job_Provider_Info.html", run("page"));
		run("open IsteisJobProviderMainPageAdapter", "call show_provider_info");
		assertEquals("company_address = 2 High St", run("open IsteisShowJobProviderInfoAdapter", "print company_address"));
	}

	@Test
	public void seekerSignsUpLogsInSeesAndUpdatesProfile()
	{
		run("open IsteisJobSeekerSignupAdapter", "set tcid 201", "set name Ali", "set surname Veli",
				"set username ali", "set password pw", "set email1 ali@example.org", "call signup",
				"open IsteisLoginAdapter", "set seeker_username ali", "set seeker_password pw", "call seeker_loggin");
		// The seeker main page reports its inner page as well, which opens on the seeker's info.
		assertEquals("page = Isteis_Job_Seeker_Main_Page.html\ninnerPage = Isteis_Show_Job_Seeker_Info.html",
				run("open IsteisJobSeekerMainAdapter", "page"));
		assertEquals("welcome_text = Hos geldin Ali", run("print welcome_text"));
		assertEquals("email1 = ali@example.org", run("open IsteisShowJobSeekerInfoAdapter", "print email1"));
		run("open IsteisJobSeekerMainAdapter", "call update_seeker_info",
				"open IsteisUpdateSeekerInfoAdapter", "set email1 ali@new.example", "call update_profile");
		assertEquals("page = Isteis_Show_Job_Seeker_Info.html", run("page"));
		// Calling show_seeker_info again reloads the info, so the new email shows it was stored
		// and not just kept in the form.
		run("open IsteisJobSeekerMainAdapter", "call show_seeker_info");
		assertEquals("email1 = ali@new.example", run("open IsteisShowJobSeekerInfoAdapter", "print email1"));
	}

	@Test
	public void seekerSignupThatFailsStaysOnTheSignupPage()
	{
		// The first signup registers tcid 204; the second changes only the username before calling
		// signup again, and the test expects it to fail and leave the seeker sign-up page showing.
		// job_seeker_signup on the login adapter is what brings the session back there.
		run("open IsteisJobSeekerSignupAdapter", "set tcid 204", "set name Can", "set username can4", "set password pw",
				"call signup", "open IsteisLoginAdapter", "call job_seeker_signup",
				"open IsteisJobSeekerSignupAdapter", "set username can5", "call signup");
		assertEquals("page = Isteis_Job_Seeker_Signup_Page.html", run("page"));
	}

	@Test
	public void logOffClearsTheLoginAndShowsTheLoginPage()
	{
		providerSignsUp("104", "delta", "pw", "Delta");
		run("open IsteisLoginAdapter", "set provider_username delta", "set provider_password pw", "call provider_loggin",
				"open IsteisJobProviderMainPageAdapter", "call logoff");
		// Only the first line of the reply, the page, is checked; logoff resets it to the login
		// page.
		assertEquals("page = Isteis_login.html", run("page").split("\n")[0]);
		// The login form's fields are cleared, so the username prints as null.
		assertEquals("provider_username = null", run("open IsteisLoginAdapter", "print provider_username"));
	}

	@Test
	public void homeFrameSwitchesItsInnerPage()
	{
		// SubAdapter's inner page starts on login; uyefirmaol, uyeol and anasayfa switch it to the
		// provider sign-up, the seeker sign-up and back to login.
		run("open SubAdapter");
		assertEquals("innerPage = Isteis_login.html", run("print innerPage"));
		assertEquals("innerPage = Isteis_Job_Provider_Signup_Page.html", run("call uyefirmaol", "print innerPage"));
		assertEquals("innerPage = Isteis_Job_Seeker_Signup_Page.html", run("call uyeol", "print innerPage"));
		assertEquals("innerPage = Isteis_login.html", run("call anasayfa", "print innerPage"));
	}

	@Test
	public void olderSignUpAndUpdatePagesKeepTheAccounts()
	{
		// Accounts made on the older pages land in the same store as the newer ones. The seeker is
		// created with password old, and the older update page changes it to new and sets a
		// surname. The newer login then accepts the new password.
		run("open Job_Provider_Signup_Adapter", "set tcid 105", "set username echo", "set password pw",
				"set company_name Echo", "call create",
				"open JobSeekerSignUpAdapter", "set tcid 202", "set name Ayse", "set username ayse",
				"set password old", "call onCall",
				"open JobSeekerUpdateInfoAdapter", "set tcid 202", "set name Ayse", "set surname Kaya",
				"set username ayse", "set password new", "call update_profile",
				"open IsteisLoginAdapter", "set seeker_username ayse", "set seeker_password new", "call seeker_loggin");
		assertEquals("surname = Kaya", run("open IsteisShowJobSeekerInfoAdapter", "print surname"));
		run("open IsteisLoginAdapter", "set provider_username echo", "set provider_password pw", "call provider_loggin");
		assertEquals("page = Isteis_Job_Provider_Main_Page.html", run("page"));
	}

	@Test
	public void olderLoginPageSwitchesPages()
	{
		providerSignsUp("106", "fox", "pw", "Fox");
		run("open JobSeekerSignUpAdapter", "set tcid 206", "set name Zeki", "set username zeki", "set password pw",
				"call onCall");
		// Commands without open act on the adapter opened last, here MainPageAdapter. An unknown
		// provider stays on the login page and a known one moves to main_page3.html. A wrong
		// seeker password leaves that page unchanged, and the right one moves to
		// Job_Seeker_Main_Page.html.
		run("open MainPageAdapter", "set provider_username nobody", "set provider_password none", "call provider_loggin");
		assertEquals("page = Isteis_login.html", run("page"));
		run("set provider_username fox", "set provider_password pw", "call provider_loggin");
		assertEquals("page = main_page3.html", run("page"));
		run("set seeker_username zeki", "set seeker_password none", "call seeker_loggin");
		assertEquals("page = main_page3.html", run("page"));
		run("set seeker_username zeki", "set seeker_password pw", "call seeker_loggin");
		assertEquals("page = Job_Seeker_Main_Page.html", run("page"));
		assertEquals("t = haha", run("open JobSeekerMainAdapter", "print t"));
	}

	@Test
	public void signUpConsoleMainReadsStandardInput()
	{
		// System.in is swapped for the typed answers and restored in finally, so later tests read
		// the real standard input even if SignUp.main throws.
		InputStream stdin = System.in;
		// The lines are SignUp.main's answers in the order it asks for them, one of them empty;
		// the username and password among them are the ones the login below uses.
		System.setIn(new TypedLines("1.0\n203\nMehmet\nDemir\nmehmet\nmpw\nm@example.org\n\nAhmet\n1985-05-05\npet\ncat\n7\n"));
		try
		{
			SignUp.main(new String[0]);
		}
		finally
		{
			System.setIn(stdin);
		}
		run("open IsteisLoginAdapter", "set seeker_username mehmet", "set seeker_password mpw", "call seeker_loggin");
		// The father name typed at the console reaches the seeker's record and shows on the info
		// page.
		assertEquals("father_name = Ahmet", run("open IsteisShowJobSeekerInfoAdapter", "print father_name"));
	}

	@Test
	public void demoPageSearchAddsARowAndDoubleClickOpensThePopup()
	{
		// onSearch adds one row whose id is 1245 and whose names are unset.
		run("open PageOneAdapter", "call onSearch");
		assertEquals("customerGrid: 1 rows\n[0] customerId=1245 customerName=null customerSurname=null",
				run("print customerGrid"));
		// Double-clicking the selected row opens a popup while the page itself stays null; the
		// page reply lists the popup on a second line.
		assertEquals("page = null\npopup = popupPage.html", run("select customerGrid 0", "call doubleClick", "page"));
	}

	/** Standard input as typed at a console: one line a read, nothing waiting beyond it. */
	private static class TypedLines extends InputStream
	{
		private final byte[] bytes;
		/**
		 * Index of the next byte to hand out; it only grows.
		 */
		private int position;

		TypedLines(String text)
		{
			bytes = text.getBytes(StandardCharsets.UTF_8);
		}

		@Override
		public int read()
		{
			// Single-byte read: the next byte, or -1 once all are used.
			return position < bytes.length ? bytes[position++] : -1;
		}

		@Override
		public int read(byte[] buffer, int offset, int length)
		{
			// -1 marks end of input, as InputStream requires once no bytes remain.
			if (position >= bytes.length)
				return -1;
			int count = 0;
			// Copies bytes until the buffer is full, the text ends, or the byte just copied was a
			// newline; the count == 0 test lets the first byte through whatever it is. With ab\ncd
			// and room for 8, the first call returns 3 (a, b, newline), the next returns 2 (c, d),
			// then -1. A buffering reader therefore never receives more than one line per read.
			while (count < length && position < bytes.length && (count == 0 || bytes[position - 1] != '\n'))
				buffer[offset + count++] = bytes[position++];
			return count;
		}
	}
}
