/*
 * Drives the coding view through text commands sent by HostSession: open the adapter, set
 * fileName, call onLoad, then print properties, select rows, open the row context menu and pick
 * entries. loadSource writes Customer.java into a temporary folder before each test. Some tests
 * write another file and load it into the same open adapter. The code helper turns the printed
 * grid into one line per row, so tests can compare the source text and see which rows are
 * selected.
 */
package com.zallador.cis.editor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The coding view (EditorViewCoding6Adapter with its Introspected6Class), driven as the console
 * host drives it, on a small source file.
 */
public class CodingViewJobsTest
{
	/**
	 * The trailing numbers are the grid row indexes that the select and menu commands use. The
	 * expected member lists show that exists, get(int), set(int, Object) and the className field
	 * count as neither getters, setters nor properties.
	 */
	private static final String SOURCE = String.join("\n",
			"public class Customer",                                       // 0
			"{",                                                           // 1
			"\t// name of the customer",                                   // 2
			"\tString m_name;",                                            // 3
			"\tString className = null;",                                  // 4
			"\tpublic String getName() { return m_name; }",                // 5
			"\tpublic void setName(String name) { m_name = name; }",       // 6
			"\tpublic boolean isActive() { return true; }",                // 7
			"\tpublic boolean exists() { return true; }",                  // 8
			"\tpublic Object get(int i) { return null; }",                 // 9
			"\tpublic void set(int i, Object o) { }",                      // 10
			"\tpublic void onSave() { }",                                  // 11
			"\tpublic class Address",                                      // 12
			"\t{",                                                         // 13
			"\t\tpublic Widget getStreet() { return null; }",              // 14
			"\t\tpublic void onCheck() { }",                               // 15
			"\t}",                                                         // 16
			"}");                                                          // 17

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit makes a new test instance for each test, so each test gets a fresh console session.
	 */
	private final HostSession host = new HostSession();

	@Before
	public void loadSource() throws IOException
	{
		File file = folder.newFile("Customer.java");
		Files.writeString(file.toPath(), SOURCE);
		// fileName must be set before onLoad, because onLoad loads the file named by that field.
		host.run("open com.zallador.cis.editor.EditorViewCoding6Adapter", "set fileName " + file.getPath(), "call onLoad");
	}

	/** The code of each row, one a line, with a '*' before selected rows. */
	private String code()
	{
		StringBuilder code = new StringBuilder();
		// Only rows starting with "[" are grid rows, so the header line is skipped. The code is
		// the text after "codeLine=" (9 characters) up to " selected=". For example, "[5]
		// codeLine=x selected=true ..." becomes "*x".
		for (String row : host.run("print sourceCodeLines").split("\n"))
			if (row.startsWith("["))
				code.append(row.contains(" selected=true ") ? "*" : "")
						.append(row.substring(row.indexOf("codeLine=") + 9, row.indexOf(" selected="))).append('\n');
		return code.toString();
	}

	@Test
	public void loadsTheSourceLinesWithTabsAsBlanks()
	{
		String[] rows = host.run("print sourceCodeLines").split("\n");
		// rows[0] is the header, so grid row 15 is rows[16]; its two leading tabs show as eight
		// blanks.
		assertEquals("sourceCodeLines: 18 rows", rows[0]);
		assertEquals("[15] codeLine=        public void onCheck() { } selected=false textStyle=font-size: 8pt",
				rows[16]);
		assertEquals("    // name of the customer", code().split("\n")[2]);
	}

	@Test
	public void introspectsGettersSettersPropertiesMethodsAndInnerClasses()
	{
		// isActive yields the getter "active" and getName yields "name", sorted by the adapter.
		// Only name has both a getter and a setter, so it alone is a property. getStreet and
		// onCheck belong to Address and are listed only under it.
		assertEquals("getters = [active, name]", host.run("print getters"));
		assertEquals("setters = [name]", host.run("print setters"));
		assertEquals("properties = [name]", host.run("print properties"));
		assertEquals("methods = [onSave]", host.run("print methods"));
		assertEquals("innerClasses = [Address getters=[street] setters=[] methods=[onCheck]]", host.run("print innerClasses"));
	}

	@Test
	public void listsEachInnerClassWithOnlyItsOwnMembers() throws IOException
	{
		File file = folder.newFile("Order.java");
		Files.writeString(file.toPath(), "class Order\n{\n\tclass Item\n\t{\n\t\tpublic String getSku() { return null; }\n\t}\n"
				+ "\tclass Payment\n\t{\n\t\tpublic void onDelete() { }\n\t}\n}");
		host.run("set fileName " + file.getPath(), "call onLoad");
		assertEquals("innerClasses = [Item getters=[sku] setters=[] methods=[], Payment getters=[] setters=[] methods=[onDelete]]",
				host.run("print innerClasses"));
	}

	@Test
	public void loadingAgainAfterAnUnclosedCommentStillFindsTheMembers()
	{
		// The generated text opens a block comment that never closes and is taken over at the last
		// row. onLoad then reads the file again, and the members must still be found.
		host.run("set generatedCode /* old members", "select sourceCodeLines 17", "menu sourceCodeLines 17",
				"pick menuCodeGenTakeOver");
		host.run("call onLoad");
		assertEquals("methods = [onSave]", host.run("print methods"));
		assertEquals("properties = [name]", host.run("print properties"));
	}

	@Test
	public void namesAnInnerClassByItsOwnNameWhenItHoldsANestedClass() throws IOException
	{
		File file = folder.newFile("Order.java");
		Files.writeString(file.toPath(), "class Order\n{\n\tclass Item\n\t{\n\t\tclass Tax\n\t\t{\n\t\t}\n"
				+ "\t\tpublic void onCheck() { }\n\t}\n}");
		host.run("set fileName " + file.getPath(), "call onLoad");
		// Item holds the nested class Tax, yet it is listed under its own name with its own
		// method, and Tax gets no entry.
		assertEquals("innerClasses = [Item getters=[] setters=[] methods=[onCheck]]", host.run("print innerClasses"));
	}

	@Test
	public void selectsTheLineOfAPropertyOrMethod()
	{
		host.run("call onSelectProperty name");
		// A property selects the line of its getter, row 5.
		assertEquals("*    public String getName() { return m_name; }", code().split("\n")[5]);
		host.run("call onSelectMethod onSave");
		// Splitting on '*' and subtracting one counts the selected rows; exactly one means
		// selecting onSave dropped the earlier selection.
		assertEquals(1, code().split("\\*").length - 1);
		// The header reports that the selected onSave row, 11, was brought into view.
		assertEquals("sourceCodeLines: 18 rows, row 11 in view", host.run("print sourceCodeLines").split("\n")[0]);
	}

	@Test
	public void editsLinesFromTheContextMenu()
	{
		// Shifting right adds four blanks to rows 5 and 6, which are copied and pasted after row
		// 0. The selection stays on row 0, and the two copies become rows 1 and 2.
		host.run("select sourceCodeLines 5 6", "menu sourceCodeLines 5", "pick menuCodeGenShiftRight", "pick menuCodeGenCopy",
				"select sourceCodeLines 0", "menu sourceCodeLines 0", "pick menuCodeGenPaste");
		assertEquals(true, code().startsWith("*public class Customer\n        public String getName() { return m_name; }\n"
				+ "        public void setName(String name) { m_name = name; }\n{\n"));
		// Shifting left takes the four blanks off again. The rows are then cut, pasted after the
		// last row, and every row between the comment and the closing brace is removed.
		host.run("select sourceCodeLines 1 2", "pick menuCodeGenShiftLeft", "pick menuCodeGenCut", "select sourceCodeLines 19",
				"pick menuCodeGenPaste", "select sourceCodeLines 3 4 5 6 7 8 9 10 11 12 13 14 15 16",
				"pick menuCodeGenRemove");
		assertEquals("public class Customer\n{\n    // name of the customer\n}\n"
				+ "    public String getName() { return m_name; }\n    public void setName(String name) { m_name = name; }\n",
				code());
		// Taking over puts the generated code at row 3, re-introspection lists onLoad as the only
		// method, and generatedCode is cleared to null.
		host.run("set generatedCode public void onLoad() { }", "select sourceCodeLines 3", "menu sourceCodeLines 3",
				"pick menuCodeGenTakeOver");
		assertEquals("public void onLoad() { }", code().split("\n")[3]);
		assertEquals("methods = [onLoad]", host.run("print methods"));
		assertEquals("generatedCode = null", host.run("print generatedCode"));
	}

	@Test
	public void contextMenuOffersTakeOverAndPasteOnlyWhenThereIsSomethingForOneLine()
	{
		// With no generated code and nothing copied, the menu holds only the shift, cut, copy and
		// remove entries.
		String plain = "menu:\n  menuCodeGenShiftLeft\n  menuCodeGenShiftRight\n  menuCodeGenCut\n  menuCodeGenCopy\n"
				+ "  -\n  menuCodeGenRemove";
		assertEquals(plain, host.run("select sourceCodeLines 3", "menu sourceCodeLines 3"));
		host.run("set generatedCode int i;", "pick menuCodeGenCopy");
		// With generated code set and rows copied, a single-row selection adds TakeOver and Paste;
		// a two-row selection gets the plain menu again.
		assertEquals("menu:\n  menuCodeGenTakeOver\n  -\n  menuCodeGenShiftLeft\n  menuCodeGenShiftRight\n  menuCodeGenCut\n"
				+ "  menuCodeGenCopy\n  menuCodeGenPaste\n  -\n  menuCodeGenRemove", host.run("menu sourceCodeLines 3"));
		assertEquals(plain, host.run("select sourceCodeLines 3 4", "menu sourceCodeLines 3"));
	}
}
