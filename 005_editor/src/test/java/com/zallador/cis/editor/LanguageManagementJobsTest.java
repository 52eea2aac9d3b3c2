/*
 * Tests the language management page over an installation in a temporary folder, pointed to by the
 * cis.home property. setUp writes two language files: fr with three texts, one quoted because it
 * contains a comma, and it with one. It also writes a calendar template with four placeholders and
 * creates two project directories, then opens the adapter. Tests set fields, call onOpen, onSave
 * or onAbort, and check the replies, the visibility flags and the files written.
 */
package com.zallador.cis.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The language management page, driven as the console host drives it, over an installation in a
 * temporary folder: languages fr and it, one template, projects crm and shop.
 */
public class LanguageManagementJobsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File home;
	private final HostSession host = new HostSession();

	@Before
	public void setUp() throws IOException
	{
		home = folder.getRoot();
		// cis.home is a JVM-wide system property; it is set before the page opens, and tearDown
		// clears it so other tests don't see this folder.
		System.setProperty("cis.home", home.getPath());
		write("config/languages/fr.csv", "month1,Janvier\nday1,\"Lundi, le premier\"\nok,OK\n");
		write("config/languages/it.csv", "month1,Gennaio\n");
		write("HTMLBasedGUI/general/calendar_TEMPLATE.html", "<p>$$month1$$|$$day1$$|$$cancel$$|$$upload$$</p>");
		new File(home, "config/projects/crm").mkdirs();
		new File(home, "config/projects/shop").mkdirs();
		host.run("open com.zallador.cis.editor.LanguageManagementAdapter");
	}

	@After
	public void tearDown()
	{
		System.clearProperty("cis.home");
	}

	private void write(String name, String text) throws IOException
	{
		File file = new File(home, name);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}

	private String read(String name) throws IOException
	{
		return Files.readString(new File(home, name).toPath());
	}

	@Test
	public void listsTheLanguageFiles()
	{
		// The offered abbreviations are the names of the csv files in config/languages.
		assertEquals("abbreviation values: fr it", host.run("values abbreviation"));
	}

	@Test
	public void opensALanguageButNotAnEmptyOrReservedAbbreviation()
	{
		// An empty or blank abbreviation and the reserved En are refused, and the details stay
		// hidden.
		assertEquals("message (error): lm.pleasedefinelanguage", host.run("set abbreviation", "call onOpen"));
		assertEquals("message (error): lm.pleasedefinelanguage", host.run("set abbreviation  ", "call onOpen"));
		assertEquals("message (error): lm.reservedforcis", host.run("set abbreviation En", "call onOpen"));
		assertEquals("detailsVisible = false", host.run("print detailsVisible"));

		host.run("set abbreviation fr", "call onOpen");
		assertEquals("detailsVisible = true", host.run("print detailsVisible"));
		// The quoted csv value keeps its comma.
		assertEquals("day1 = Lundi, le premier", host.run("print day1"));
		// texts the next language's file lacks are not left over from this one
		host.run("set abbreviation it", "call onOpen");
		assertEquals("month1 = Gennaio", host.run("print month1"));
		assertEquals("day1 = null", host.run("print day1"));
	}

	@Test
	public void savesTheLanguageFileTemplatesProjectDirectoriesAndClientMessages() throws IOException
	{
		host.run("set abbreviation fr", "call onOpen", "set cancel Annuler", "set message1 Saisie \"invalide\"",
				"set message9 aucun");
		String reply = host.run("call onSave");
		assertEquals("message (success): lm.savedclickdetails fr", reply.split("\n")[0]);
		// The first line names the saved language, and five more reply lines follow it.
		assertEquals(6, reply.split("\n").length);
		assertEquals("detailsVisible = false", host.run("print detailsVisible"));

		String csv = read("config/languages/fr.csv");
		// The saved file has 40 lines, the full key set in a fixed order starting month1, month2.
		// Keys without a text, such as month2, are written with an empty value.
		assertEquals(40, csv.split("\n").length);
		assertEquals("month1,Janvier\nmonth2,", csv.substring(0, csv.indexOf("month3") - 1));
		assertEquals(true, csv.contains("\nday1,\"Lundi, le premier\"\n") && csv.contains("\ncancel,Annuler\n"));
		// Each placeholder gets the language's text, and upload, which has none, becomes empty;
		// the output is named after the abbreviation.
		assertEquals("<p>Janvier|Lundi, le premier|Annuler|</p>", read("HTMLBasedGUI/general/calendar_fr.html"));
		// Saving creates a multilanguage/fr directory in each project.
		assertEquals(true, new File(home, "config/projects/crm/multilanguage/fr").isDirectory());
		assertEquals(true, new File(home, "config/projects/shop/multilanguage/fr").isDirectory());
		// message1 and message9 are written under their client keys prefixed by the language.
		// Double quotes in a value become single quotes, so the generated string literal stays
		// closed.
		assertEquals("function initCLientSideMessages(param)\n{\n"
				+ "param[\"fr;labelNoValidInputNoHint\"]=\"Saisie 'invalide'\";\n"
				+ "param[\"fr;nomatch\"]=\"aucun\";\n}\n", read("HTMLBasedGUI/general/ClientSideMessages.js"));

		// saving again replaces this language's entries
		host.run("set abbreviation fr", "call onOpen", "set message9 rien", "call onSave");
		assertEquals(true, read("HTMLBasedGUI/general/ClientSideMessages.js").contains("\"rien\""));
		assertFalse(read("HTMLBasedGUI/general/ClientSideMessages.js").contains("\"aucun\""));
	}

	@Test
	public void abortWritesNothing() throws IOException
	{
		// Abort hides the details, shows the headline again, and leaves the csv file as it was.
		host.run("set abbreviation it", "call onOpen", "set month1 Gennaio bis", "call onAbort");
		assertEquals("detailsVisible = false", host.run("print detailsVisible"));
		assertEquals("headlineVisible = true", host.run("print headlineVisible"));
		assertEquals("month1,Gennaio\n", read("config/languages/it.csv"));
	}

	@Test
	public void openingReportsTheRefusedLicence()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Points the licence file at a path that does not exist and captures System.out. Both are
		// restored in finally so later tests keep the real console and licence.
		System.setProperty("com.zallador.license.file", new File(home, "none.xml").getPath());
		System.setOut(new PrintStream(out, true));
		try
		{
			// run throws on an error reply, so the page still opens; the refusal only shows on the
			// console.
			new HostSession().run("open com.zallador.cis.editor.LanguageManagementAdapter");
		}
		finally
		{
			System.setOut(console);
			System.clearProperty("com.zallador.license.file");
		}
		assertEquals(true, out.toString().startsWith("Violation: License file not found"));
	}
}
