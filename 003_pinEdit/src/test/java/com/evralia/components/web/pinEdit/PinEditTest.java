/*
 * Tests a web editor component both as a plain object and as a JSP body tag. Used directly, it
 * takes an id and a base path, and create() returns HTML made of a startup script, an iframe
 * pointing at the editor JSP with query parameters, and a text area holding the escaped text. Used
 * as a tag, it gets a mocked PageContext that supplies a context path and license-key attributes
 * and collects printed output in a StringWriter, and it is driven through doStartTag, doAfterBody
 * and doEndTag in the order a container calls them. Evaluation output is recognised by a fixed
 * script call.
 */
package com.evralia.components.web.pinEdit;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.StringWriter;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;

public class PinEditTest {

	/**
	 * Script call that marks evaluation output; tests look for it in the generated HTML.
	 */
	private static final String EVALUATION = "__editShowEvaluationMessage();";

	/**
	 * The text is HTML-escaped and wrapped in a body element, and both the startup function and
	 * the dev parameter take the id; the language and style parameters appear with nothing set, so
	 * they are defaults.
	 */
	@Test
	public void createWritesScriptIframeAndTextArea() {
		pinEdit editor = new pinEdit("ed1", "/app/editor");
		editor.setText("<b>x</b>");
		String html = editor.create();
		assertTrue(html.contains("function editStartup_ed1(objEditor)"));
		assertTrue(html.contains("src=\"/app/editor/pinEdit.jsp?"));
		assertTrue(html.contains("lng=EN") && html.contains("style=Office2003") && html.contains("dev=ed1"));
		assertTrue(html.contains("id='ed1_html' NAME='ed1_html'>&lt;body&gt;&lt;b&gt;x&lt;/b&gt;&lt;/body&gt;"));
		assertTrue(html.contains(EVALUATION));
	}

	@Test
	public void editorUrlIsNormalisedForVersion5() {
		// A path ending in an HTML file name is cut back to its directory before the JSP name is
		// appended.
		pinEdit editor = new pinEdit("ed1", "/app/editor/pinedit.html");
		assertTrue(editor.create().contains("src=\"/app/editor/pinEdit.jsp?"));
	}

	/**
	 * Keys of several shapes that are not valid licenses leave the output in evaluation mode, with
	 * the default version and with version 4 alike.
	 */
	@Test
	public void madeUpKeysKeepEvaluationMode() {
		for (String key : new String[] { "0102030405060708090A0B0C0D0E0F10", "ZZ", "123" }) {
			pinEdit editor = new pinEdit("ed1", "/app/editor");
			editor.setLicenseKey(key);
			assertTrue(key, editor.create().contains(EVALUATION));
		}
		pinEdit v4 = new pinEdit("ed1", "/app/editor/pinEdit.html");
		v4.setVersion(pinEdit.PE_VERSION_4);
		v4.setLicenseKey("4A91E850D0107AA4FBB711AFAD6DD188FF17");
		assertTrue(v4.create().contains(EVALUATION));
	}

	/**
	 * An empty id gives an error box instead of the editor; the two checks require each cell to
	 * close before its row closes and the next row opens.
	 */
	@Test
	public void missingIdAndSetterErrorsGiveAnErrorBox() {
		String html = new pinEdit("", "/app/editor").create();
		assertTrue(html.contains("ID must be set"));
		assertTrue(html.contains("</td></tr><tr>"));
		assertFalse(html.contains("</td><tr>"));
	}

	@Test
	public void beforeSaveFunctionNamesTheEditor() {
		// The before-save script names the read function after the id and ends with a space.
		assertEquals("editBeforeRead_ed1(); ", new pinEdit("ed1", "x").getBeforeSaveFunction());
	}

	/**
	 * The no-argument constructor is the tag form; createStartup with null still writes the config
	 * script, the spelling license setting and the closing head tag.
	 */
	@Test
	public void startupWritesTheEditorPageHead() {
		pinEdit editor = new pinEdit();
		editor.setSpellLicenseKey("spell");
		String head = editor.createStartup(null);
		assertTrue(head.contains("<script language='javascript' src='config/config.js'></script>"));
		assertTrue(head.contains("globalSpellLicenseKey"));
		assertTrue(head.contains("</head>"));
	}

	/**
	 * Mocks a page whose request reports context path /shop and whose application and session
	 * return the given values for the PINEDITLICENSEKEY attribute, null meaning unset. Only
	 * print(String) on the writer is recorded; other writer calls do nothing on the mock, so their
	 * output would not appear in written.
	 */
	private PageContext page(StringWriter written, Object appKey, Object sessionKey) throws Exception {
		PageContext page = mock(PageContext.class);
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getContextPath()).thenReturn("/shop");
		ServletContext application = mock(ServletContext.class);
		when(application.getAttribute("PINEDITLICENSEKEY")).thenReturn(appKey);
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("PINEDITLICENSEKEY")).thenReturn(sessionKey);
		JspWriter out = mock(JspWriter.class);
		// The cast to Object selects String.valueOf(Object), so the generic getArgument result is
		// not taken as a char array.
		doAnswer(a -> { written.append(String.valueOf((Object) a.getArgument(0))); return null; }).when(out).print(anyString());
		when(page.getRequest()).thenReturn(request);
		when(page.getServletContext()).thenReturn(application);
		when(page.getSession()).thenReturn(session);
		when(page.getOut()).thenReturn(out);
		return page;
	}

	/**
	 * With no base path set, the tag builds one from the context path, giving /shop/editor.
	 * doStartTag asks for a buffered body, doAfterBody takes the body text as the editor text,
	 * clears it and returns SKIP_BODY, and doEndTag prints the editor. A session key that is not a
	 * valid license still gives evaluation output.
	 */
	@Test
	public void tagTakesBodyAsTextAndPrintsTheEditor() throws Exception {
		StringWriter written = new StringWriter();
		pinEdit tag = new pinEdit();
		tag.setPageContext(page(written, null, "0102"));
		tag.setId("ed2");
		assertEquals(pinEdit.EVAL_BODY_BUFFERED, tag.doStartTag());
		BodyContent body = mock(BodyContent.class);
		when(body.getString()).thenReturn("<i>start</i>");
		tag.setBodyContent(body);
		assertEquals(Tag.SKIP_BODY, tag.doAfterBody());
		verify(body).clearBody();
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		String html = written.toString();
		assertTrue(html.contains("src=\"/shop/editor/pinEdit.jsp?"));
		assertTrue(html.contains("&lt;i&gt;start&lt;/i&gt;"));
		assertTrue(html.contains(EVALUATION));
	}

	/**
	 * The same tag instance runs twice, as a container may reuse tag handlers, with the buffer
	 * cleared between runs. The second output must hold a single query mark in the iframe URL and
	 * the new id in the dev parameter and the text area, so nothing from the first run carries
	 * over.
	 */
	@Test
	public void reusedTagWritesItsOwnQueryAndTextArea() throws Exception {
		StringWriter written = new StringWriter();
		pinEdit tag = new pinEdit();
		tag.setPageContext(page(written, null, null));
		tag.setId("ed2");
		tag.doStartTag();
		tag.doEndTag();
		written.getBuffer().setLength(0);
		tag.setId("ed3");
		tag.doStartTag();
		tag.doEndTag();
		String html = written.toString();
		// Cuts the iframe src out from after src=" up to the iframe's closing quote; split with
		// limit -1 keeps trailing empty parts, so the part count minus one is the number of ?
		// marks.
		String src = html.substring(html.indexOf("src=\"") + 5, html.indexOf("\"></iframe>"));
		assertEquals(src, 1, src.split("\\?", -1).length - 1);
		assertTrue(src.contains("dev=ed3"));
		assertTrue(html.contains("id='ed3_html' NAME='ed3_html'"));
	}

	/**
	 * The page URL is percent-encoded into the query, with a space as %20 rather than +. Script
	 * string settings escape double quotes and write a newline as \n, so each generated JavaScript
	 * string stays on one line.
	 */
	@Test
	public void scriptSettingsKeepQuotesAndLineBreaksInsideTheirStrings() {
		pinEdit editor = new pinEdit("ed1", "/app/editor");
		editor.setPDFTitle("The \"Q\" report");
		editor.setPDFFooter("page\nend");
		editor.setPageUrl("doc.jsp?a=1&b=x y");
		String html = editor.create();
		assertTrue(html.contains("url=doc.jsp%3Fa%3D1%26b%3Dx%20y&"));
		assertTrue(html.contains("objEditor.globalPDFTitle = \"The \\\"Q\\\" report\";"));
		assertTrue(html.contains("objEditor.globalPDFFooter = \"page\\nend\";"));
	}

	/**
	 * An empty id makes doStartTag print an error and return SKIP_BODY, so the body is never
	 * evaluated.
	 */
	@Test
	public void tagWithEmptyIdSkipsItsBody() throws Exception {
		StringWriter written = new StringWriter();
		pinEdit tag = new pinEdit();
		tag.setPageContext(page(written, null, null));
		tag.setId("");
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		assertTrue(written.toString().contains("Invalid or empty 'id'"));
	}

	/**
	 * Reads the tag library descriptor from the classpath and checks that it names this class as
	 * the tag class and lists an attribute for every writable bean property; giving BodyTagSupport
	 * as the stop class leaves out properties inherited from it and its superclasses.
	 */
	@Test
	public void tagLibraryDescriptorNamesTheTagAndAnAttributeForEachSetter() throws Exception {
		String tld = new String(getClass().getResourceAsStream("/META-INF/pinEdit.tld").readAllBytes(), "UTF-8");
		assertTrue(tld.contains("<tag-class>com.evralia.components.web.pinEdit.pinEdit</tag-class>"));
		for (PropertyDescriptor property : Introspector.getBeanInfo(pinEdit.class, BodyTagSupport.class).getPropertyDescriptors())
			assertTrue(property.getName(), property.getWriteMethod() == null || tld.contains("<name>" + property.getName() + "</name>"));
	}
}
