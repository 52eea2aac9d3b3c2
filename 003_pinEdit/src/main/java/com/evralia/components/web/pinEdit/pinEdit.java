/*
 * Renders a browser HTML editor as a JSP body tag, and also emits the head markup of the editor
 * page that reads the settings back. The setters collect settings into two tables: short keys in
 * attributes become query parameters on the editor iframe's URL, and entries in jsAttributes
 * become property assignments on the editor object in the startup script. The container calls
 * doStartTag, then doAfterBody, which captures the tag body as the initial content, then doEndTag,
 * which resolves a default editor URL and a license key from application or session scope before
 * printing create(). create() normalizes the URL, checks the license, validates and then writes a
 * script block, the iframe and a hidden textarea. A failed input check stores its message in
 * errorMessage, and create() then prints an error table instead of the editor.
 */
package com.evralia.components.web.pinEdit;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Containers may reuse a tag handler, so doEndTag restores the fields that create() and validate()
 * rewrite, and each render starts from the same values.
 */
public class pinEdit extends BodyTagSupport {

	/**
	 * Shown only in the header of the error table built by createErrorMessage.
	 */
	public static final String PE_VERSION = "5.0.0508";
	
	/**
	 * Serves as the iframe element id, a global script variable name, the suffix of the generated
	 * script functions and the base of the default textarea id; an empty id makes the tag print an
	 * error and render nothing else.
	 */
	private String id 						= "";
	/**
	 * Initial HTML: set by setText or taken from the tag body, then wrapped in a body element
	 * inside the hidden textarea.
	 */
	private String text 					= "";
	private String top 						= "";
	private String left 					= "";
	/**
	 * Width and height default to filling the container; width also sizes the error table.
	 */
	private String width 					= "100%";
	private String height 					= "100%";
	private String position 				= "";
	private String toolbar 					= "";
	/**
	 * Set by setPageUrl; while it is empty, the startup script loads the textarea's value into the
	 * editor.
	 */
	private String url 						= "";
	/**
	 * create() copies this into the "style" attribute before generateCssTag reuses the field to
	 * hold the iframe's CSS attribute text.
	 */
	private String style 					= "Office2003";
	private String language 				= "EN";
	private String intellisense 			= "";
	private String mode 					= "";
	private String htmlmode 				= "";
	private String imagedir 				= "";
	private String docdir 					= "";
	private String menu 					= "";
	private String relativepath 			= "";
	private String usercode 				= "";
	private String single 					= "";
	private String absoluteImageUrl 		= "" ;
	private String absoluteImagePath 		= "";
	private String absoluteDocumentUrl 		= "";
	private String absoluteDocumentPath 	= "";
	private String absoluteTemplateUrl		= "";
	private String absoluteTemplatePath 	= "";
	private String contextUrl		 		= "";
	private String contextPath 				= "";
	private String relativePathImage 		= "";
	private String relativePathLink 		= "";
	private String editorUrl 				= "";
	private String hierarchyBar  			= "";
	private String attributeArea			= "";
	private String documentView				= "";
	private String readOnly					= "";
	private String font						= "";
	private String fontSize					= "";
	/**
	 * Names the editor method that editBeforeRead calls to read the content back; one of the
	 * PE_READMODE values.
	 */
	private String readMode					= "editGetHtml";
	/**
	 * Both textarea fields stay empty until validate() defaults them to id + "_html".
	 */
	private String textAreaId				= "";
	private String textAreaName				= "";
	/**
	 * The stylesheet link and the inline style both end up in a head element at the start of the
	 * textarea content.
	 */
	private String styleSheetUrl 			= "";
	private String styleSheet			= "";
	/**
	 * Appended as the last statement of the startup function; a bare name with no "(" becomes a
	 * call with the editor object as its argument.
	 */
	private String callBackOnInit 		= "";

	/**
	 * When true, the startup function is named editOnEditorLoaded instead of editStartup_<id>, and
	 * no dev parameter is added to the editor URL.
	 */
	private boolean compatibilityMode 		= false;
	/**
	 * When false, validateinput checks nothing, so setDebugMode(false) has to come before the
	 * other setters for their checks to be skipped.
	 */
	private boolean debugMode 				= true;
	/**
	 * Holds the message of the last failed check; create() prints it in place of the editor
	 * whenever it is non-empty.
	 */
	private String errorMessage 			= "";

	private String licenseKey 				= "";
	/**
	 * Stays true unless checkLicense reaches its end; while true, the script adds a repeating
	 * alert and an in-document banner.
	 */
	private boolean isEvaluation 			= true;
	/**
	 * checkLicense compares the two-digit number decoded from the key against this minimum.
	 */
	private int __versionIntern 			= 50;
	/**
	 * Default "1" matches PE_USERMODE_WP; it decides whether the evaluation banner text includes
	 * "WP".
	 */
	private String userMode					= "1";
	private String PDFLicenseKey			= "";
	private String SpellLicenseKey			= "";
	
	/**
	 * Version 5 makes create() rewrite the editor URL to the .jsp page; version 4 changes the
	 * default page in doEndTag and the key accepted by checkLicense.
	 */
	private int editorVersion				= 5;
	private boolean editorOnly				= false;
	private boolean supportHttps			= false;

	/**
	 * Maps short keys to String values; generateUrl casts each value to String, so only strings
	 * may be stored here.
	 */
	private Hashtable attributes 			= new Hashtable();
	/**
	 * Values may be String, Integer, Double or Boolean; generateJsAttributes converts each one
	 * with toString().
	 */
	private Hashtable jsAttributes 			= new Hashtable();
	
	/**
	 * Values for setVersion.
	 */
	public static final int PE_VERSION_4					= 4;
	public static final int PE_VERSION_5					= 5;
	
	/**
	 * Values for setDisplayStyle, which become the "style" query parameter.
	 */
	public static final String PE_STYLE1					= "";
	public static final String PE_STYLE2					= "Office";
	public static final String PE_STYLE3					= "Office2003";
	public static final String PE_STYLE4					= "Office2003S";
	
	/**
	 * Values for setHtmlMode.
	 */
	public static final String PE_HTMLMODE_BODY				= "1";
	public static final String PE_HTMLMODE_ALL				= "2";
	
	/**
	 * setReturnMode accepts only "p" and "br", so passing PE_RETURN_WP stores nothing and the
	 * editor page keeps its own default break mode.
	 */
	public static final String PE_RETURN_P					= "p";
	public static final String PE_RETURN_BR					= "br";
	public static final String PE_RETURN_WP					= "wp";
	
	/**
	 * Values for setStartupMode; the editor page upper-cases the SM parameter.
	 */
	public static final String PE_STARTUP_HTML				= "H";
	public static final String PE_STARTUP_PREVIEW			= "P";
	
	/**
	 * Values for setReadMode; each one is called on the iframe's content window by editBeforeRead.
	 */
	public static final String PE_READMODE_HTML				= "editGetHtml";
	public static final String PE_READMODE_HTMLBODY			= "editGetHtmlBody";
	public static final String PE_READMODE_XHTML			= "editGetXHtml";
	public static final String PE_READMODE_XHTMLBODY		= "editGetXHtmlBody";
	public static final String PE_READMODE_TEXT				= "editGetText";
		
	public static final String PE_USERMODE_HTML				= "0";
	public static final String PE_USERMODE_WP				= "1";

	/**
	 * The ruler units are ints, but setRulerUnit takes a String, so they have to be converted with
	 * String.valueOf before passing.
	 */
	public static final int PE_RULER_UNIT_PIXEL				= 1;
	public static final int PE_RULER_UNIT_MM				= 2;
	public static final int PE_RULER_UNIT_INCH				= 3;
	
	public static final int PE_PDF_UNIT_INCH				= 1;
	public static final int PE_PDF_UNIT_MM					= 2;
	public static final int PE_PDF_UNIT_CM					= 3;
	
	public static final String PE_PDF_VERSION_STANDARD		= "standard";
	public static final String PE_PDF_VERSION_PROFESSIONAL	= "professional";
	
	public pinEdit() {}
	/**
	 * For use outside a JSP page: sets the element id and the editor URL directly.
	 */
	public pinEdit(String id, String url) {
		this.id = id;
		this.editorUrl = url;
	}
		
	public void setVersion(int version) {
		this.editorVersion = version;
	}
		
	public void setLicenseKey(String value) {
		this.licenseKey = value;
	}
	
	public void setId(String value) {
		id = value;
	}
	
	/**
	 * Alias for setId; both write the same field.
	 */
	public void setName(String value) {
		id = value;
	}
	
	public void setEditorUrl(String string) {
		editorUrl = string;
	}
	
	/**
	 * The positioning setters trim their value, so a null argument throws NullPointerException.
	 */
	public void setPositionWidth(String width) {
		this.width = width.trim();
	}
	
	public void setPositionHeight(String height) {
		this.height = height.trim();
	}
	
	public void setPositionTop(String top) {
		this.top = top.trim();
	}
	
	public void setPositionLeft(String left) {
		this.left = left.trim();
	}
	
	/**
	 * Keeps the local value used for the banner text and also sends it as the "um" parameter.
	 */
	public void setUserMode(String mode) {
		userMode = mode;
		attributes.put("um",mode);
	}

	public void setDefaultFont(String font) {
		this.font = font.trim();
	}
	
	public void setDefaultFontSize(String fontSize) {
		this.fontSize = fontSize.trim();
	}
	
	public void setReadMode(String mode) {
		this.readMode = mode.trim();
	}
	
	public void setTextAreaId(String id) {
		this.textAreaId = id.trim();
	}
	
	public void setTextAreaName(String name) {
		this.textAreaName = name.trim();
	}

	/**
	 * A non-empty page URL stops the startup script from copying the textarea into the editor.
	 */
	public void setPageUrl(String url) {
		this.url = url;
		validateinput("The parameter '"+url+"' may not contain a backslash !",url,"backslash");
		attributes.put("url",url);
	}
	
	public void setStartupMode(String mode) {
		attributes.put("sm",mode);
	}
	
	public void setDisplayStyle(String style) {
		attributes.put("style",style);
	}	
	
	public void setLanguage(String lng) {
		attributes.put("lng",lng);
	}
	
	/**
	 * The "id" key carries the image directory and has nothing to do with the element id; the
	 * editor page maps ID to globalImageDir.
	 */
	public void setImageDir(String dir) {
		validateinput("The parameter '"+dir+"' may not contain a backslash !",dir,"backslash");
		validateinput("The Path you specified in setImageDir('"+dir+"') does not exist",dir,"dir");
		attributes.put("id",dir);
	}
	
	public void setDocumentDir(String dir) {
		validateinput("The parameter '"+dir+"' may not contain a backslash !",dir,"backslash");
		validateinput("The Path you specified in setDocumentDir('"+dir+"') does not exist",dir,"dir");
		attributes.put("dd",dir);
	}
	 
	public void setToolbar(String tb) {
		attributes.put("tb",tb);
	}

	public void setIntellisenseKey(String is) {
		attributes.put("is",is);
	}
	 
	public void setHtmlMode(String hm) {
		attributes.put("hm",hm);
	}

	/**
	 * Any value other than "p" or "br" is ignored without recording an error.
	 */
	public void setReturnMode(String rm) {
		if(rm.equals("p") || rm.equals("br"))
			attributes.put("rm",rm);
	}
	
	/**
	 * Boolean flags travel as "1" or "0"; the editor page treats any value greater than 0 as true.
	 */
	public void setMenu(boolean me) {
		attributes.put("me",me ? "1":"0");
	}	

	public void setRuler(boolean ruler) {
		attributes.put("ru",ruler ? "1":"0");
	}	

	public void setRulerUnit(String ruler) {
		attributes.put("ruu",ruler);
	}	

	public void setSideBar(boolean bar) {
		attributes.put("sib",bar ? "1":"0");
	}
	
	public void setStatusBar(boolean bar) {
		attributes.put("stb",bar ? "1":"0");
	}	
	
	public void setToolbarScriptId(String scriptId) {
		attributes.put("tbs",scriptId);
	}

	/**
	 * Both relative base URLs must end with "/"; for example "img" fails the endslash check, while
	 * "img/" passes.
	 */
	public void setRelativeBaseImageUrl(String url) {
		validateinput("The parameter setRelativeBaseImageUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setRelativeBaseImageUrl('"+url+"') must end with /",url,"endslash");
		attributes.put("rpi",url);
	}

	public void setRelativeBaseLinkUrl(String url) {
		validateinput("The parameter setRelativeBaseLinkUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setRelativeBaseLinkUrl('"+url+"') must end with /",url,"endslash");
		attributes.put("rpl",url);
	}
	
	/**
	 * Besides the script property, the URL is kept in a field so validate() can require the
	 * matching path.
	 */
	public void setAbsoluteImageUrl(String url) {
		validateinput("The parameter setAbsoluteImageUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setAbsoluteImageUrl('"+url+"') must begin with http.",url,"http");
		validateinput("The parameter setAbsoluteImageUrl('"+url+"') must end with /",url,"endslash");
		absoluteImageUrl = url;
		jsAttributes.put("globalImageUrlAbsolute",url);
	}
	
	public void setAbsoluteImagePath(String path) {
		validateinput("The parameter setAbsoluteImagePath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setAbsoluteImagePath('"+path+"') does not exist.",path,"dir");
		absoluteImagePath = path;
		jsAttributes.put("globalImagePathAbsolute",path);
	}
	
	public void setAbsoluteDocumentUrl(String url) {
		validateinput("The parameter setAbsoluteDocumentUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setAbsoluteDocumentUrl('"+url+"') must begin with http.",url,"http");
		validateinput("The parameter setAbsoluteDocumentUrl('"+url+"') must end with /",url,"endslash");
		absoluteDocumentUrl = url;
		jsAttributes.put("globalDocumentUrlAbsolute",url);
	}
	
	public void setAbsoluteDocumentPath(String path) {
		validateinput("The parameter setAbsoluteDocumentPath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setAbsoluteDocumentPath('"+path+"') does not exist.",path,"dir");
		absoluteDocumentPath = path;
		jsAttributes.put("globalDocumentPathAbsolute",path);
	}
	
	/**
	 * Template URL and path are not checked as a pair, unlike the image and document pairs.
	 */
	public void setAbsoluteTemplateUrl(String url) {
		validateinput("The parameter setAbsoluteTemplateUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setAbsoluteTemplateUrl('"+url+"') must begin with http.",url,"http");
		validateinput("The parameter setAbsoluteTemplateUrl('"+url+"') must end with /",url,"endslash");
		jsAttributes.put("globalTemplateUrlAbsolute",url);
	}

	public void setAbsoluteTemplatePath(String path) {
		validateinput("The parameter setAbsoluteTemplatePath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setAbsoluteTemplatePath('"+path+"') does not exist.",path,"dir");
		jsAttributes.put("globalTemplatePathAbsolute",path);
	}
	
	public void setAbsoluteAutoTextUrl(String url) {
		validateinput("The parameter setAbsoluteAutoTextUrl('"+url+"') may not contain a backslash.",url,"backslash");
		validateinput("The parameter setAbsoluteAutoTextUrl('"+url+"') must begin with http.",url,"http");
		validateinput("The parameter setAbsoluteAutoTextUrl('"+url+"') must end with /",url,"endslash");
		jsAttributes.put("globalAutoTextUrlAbsolute",url);
	}

	public void setAbsoluteAutoTextPath(String path) {
		validateinput("The parameter setAbsoluteAutoTextPath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setAbsoluteAutoTextPath('"+path+"') does not exist.",path,"dir");
		jsAttributes.put("globalAutoTextPathAbsolute",path);
	}
	
	public void setAutofocus(boolean af) {
		attributes.put("af",af ? "1":"0");
	}
	
	public void setHierarchyBar(boolean hb) {
		attributes.put("hb",hb ? "1":"0");
	}
	
	public void setContextUrl(String cu) {
		attributes.put("cu",cu);
	}
	
	public void setContextPath(String cp) {
		attributes.put("cp",cp);
	}
	
	public void setDialogFilterDocument(String dfd) {
		attributes.put("dfd",dfd);
	}

	public void setDialogFilterImage(String dfi) {
		attributes.put("dfi",dfi);
	}

	public void setDialogFilterLink(String dfl) {
		attributes.put("dfl",dfl);
	}
	
	public void setAttributeArea(boolean aa) {
		attributes.put("aa", aa ? "1":"0" );
	}
	
	public void setDocumentView(boolean dv) {
		attributes.put("dv", dv ? "1":"0" );
	}
	
	/**
	 * The int is sent as its decimal string, for example 800 gives "dow=800".
	 */
	public void setDocumentWidth(int width) {
		attributes.put("dow", String.valueOf(width));
	}
	
	public void setReadOnly(boolean ro) {
		attributes.put("ro", ro ? "1":"0");
	}
	
	/**
	 * Trimmed and emitted as a link element inside the textarea's head.
	 */
	public void setStyleSheetUrl(String url) {
		validateinput("The parameter setStylesheetUrl('"+url+"') may not contain a backslash.",url,"backslash");
		this.styleSheetUrl = url.trim();
	}
	
	public void setInlineStyle(String styleSheet) {
		this.styleSheet = styleSheet.trim();
	}
	
	public void setText(String html) {
		this.text = html;
	}

	public String getText() {
		return text;
	}
	
	public void setCompatibilityMode(boolean cm) {
		compatibilityMode = cm;
	}
	
	public void setDebugMode(boolean dm) {
		debugMode = dm;
	}
	
	/**
	 * Builds the call to the generated editBeforeRead function, which copies the editor content
	 * into the hidden textarea; for id "ed1" it returns "editBeforeRead_ed1(); ".
	 */
	public String getBeforeSaveFunction() {
		return "editBeforeRead_"+id+"(); ";
	}
	
	public void setCallBackOnInit(String callBack) {
		callBackOnInit = callBack.trim();
	}
	
	/**
	 * Sent as "si", which the editor page reads as globalSingleMode; single mode skips loading the
	 * toolbar configuration script.
	 */
	public void setEditorOnly(boolean only) {
		editorOnly = only;
		attributes.put("si",only ? "1":"0");
	}
	
	public void setHttpsSupport(boolean https) {
		supportHttps = https;
		attributes.put("ssl", https ? "1":"0");
	}
	
	/**
	 * Becomes the editor object's "target" property.
	 */
	public void setAjaxSaveUrl(String url) {
		jsAttributes.put("target",url);
	}

	/**
	 * Read only by createStartup, which writes it into globalSpellLicenseKey.
	 */
	public void setSpellLicenseKey(String value) {
		SpellLicenseKey = value;
	}
	
	public void setSpellDictionaryPath(String path) {
		validateinput("The parameter setSpellDictionaryPath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setSpellDictionaryPath('"+path+"') does not exist.",path,"dir");
		attributes.put("dp",path);
	}
	
	public void setSpellUserDictionaryPath(String path) {
		validateinput("The parameter setSpellUserDictionaryPath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setSpellUserDictionaryPath('"+path+"') does not exist.",path,"dir");
		attributes.put("udp",path);
	}
	
	public void setPDFVersion(String value) {
		jsAttributes.put("globalPDFVersion",value);
	}
	
	public void setPDFPage(String value) {
		jsAttributes.put("globalPDFPage",value);
	}
	
	public void setPDFOutputPath(String path) {
		validateinput("The parameter setGlobalPDFOutputPath('"+path+"') may not contain a backslash.",path,"backslash");
		validateinput("The Path you specified in setGlobalPDFOutputPath('"+path+"') does not exist.",path,"dir");
		jsAttributes.put("globalPDFOutputPath",path);
	}
	
	public void setPDFOutputUrl(String url) {
		validateinput("The parameter setGlobalPDFOutputUrl('"+url+"') may not contain a backslash.",url,"backslash");
		jsAttributes.put("globalPDFOutputUrl",url);
	}
	
	public void setPDFFileName(String value) {
		jsAttributes.put("globalPDFFileName",value);
	}
	
	public void setPDFPaperSize(String value) {
		jsAttributes.put("globalPDFPaperSize",value);
	}
	
	public void setPDFOrientation(String value) {
		jsAttributes.put("globalPDFOrientation",value);
	}
	
	public void setPDFResolution(String value) {
		jsAttributes.put("globalPDFResolution",value);
	}
	
	public void setPDFTitle(String value) {
		jsAttributes.put("globalPDFTitle",value);
	}
	
	public void setPDFAuthor(String value) {
		jsAttributes.put("globalPDFAuthor",value);
	}
	
	public void setPDFSubject(String value) {
		jsAttributes.put("globalPDFSubject",value);
	}
	
	public void setPDFCreator(String value) {
		jsAttributes.put("globalPDFCreator",value);
	}
	
	public void setPDFKeyWords(String value) {
		jsAttributes.put("globalPDFKeyWords",value);
	}
	
	public void setPDFHeader(String value) {
		jsAttributes.put("globalPDFHeader",value);
	}
	
	public void setPDFFooter(String value) {
		jsAttributes.put("globalPDFFooter",value);
	}
	
	/**
	 * The boxed number is sent through toString, so 2 reaches the script as the string "2".
	 */
	public void setPDFUnit(int unit) {
		Integer in = new Integer(unit);
		jsAttributes.put("globalPDFUnit",in);
	}

	/**
	 * Margins are sent as Double text, so 10 becomes "10.0".
	 */
	public void setPDFMarginLeft(double margin) {
		Double dbl = new Double(margin);
		jsAttributes.put("globalPDFMarginLeft",dbl);
	}
	
	public void setPDFMarginTop(double margin) {
		Double dbl = new Double(margin);
		jsAttributes.put("globalPDFMarginTop",dbl);
	}
	
	public void setPDFMarginRight(double margin) {
		Double dbl = new Double(margin);
		jsAttributes.put("globalPDFMarginRight",dbl);
	}
	
	public void setPDFMarginBottom(double margin) {
		Double dbl = new Double(margin);
		jsAttributes.put("globalPDFMarginBottom",dbl);
	}
	
	public void setPDFHeaderHeight(double height) {
		Double dbl = new Double(height);
		jsAttributes.put("globalPDFHeaderHeight",dbl);
	}
	
	public void setPDFFooterHeight(double height) {
		Double dbl = new Double(height);
		jsAttributes.put("globalPDFFooterHeight",dbl);
	}

	/**
	 * Boolean options become the quoted script strings "true" or "false", not script booleans.
	 */
	public void setPDFConvertForms(boolean convert) {
		Boolean bln = new Boolean(convert);
		jsAttributes.put("globalPDFConvertForms",bln);
	}
	
	public void setPDFConvertLinks(boolean convert) {
		Boolean bln = new Boolean(convert);
		jsAttributes.put("globalPDFConvertLinks",bln);
	}
	
	public void setPDFOwnerPassword(String value) {
		jsAttributes.put("globalPDFOwnerPassword",value);
	}
	
	public void setPDFUserPassword(String value) {
		jsAttributes.put("globalPDFUserPassword",value);
	}
	
	/**
	 * Returns the complete markup, or an error table when a setter check or validate() fails; it
	 * also rewrites editorUrl, textAreaId, textAreaName and callBackOnInit along the way.
	 */
	public String create() {
		String url;
		String content = "";
		
		checkLicense();
		
		// For example "/app/editor/pinEdit.html" becomes "/app/editor/pinEdit.jsp", and
		// "/app/editor" or "/app/editor/" becomes "/app/editor/pinEdit.jsp"; a URL already naming
		// another "pinedit." file stays as given.
		if(editorVersion == 5) {
			url = editorUrl;
			// The test ignores case, but the two replacements match only those exact spellings, so
			// a URL such as "PINEDIT.HTML" is left unchanged.
			if(url.toLowerCase().indexOf("pinedit.html") >= 0) {
				url = url.replaceAll("pinEdit.html", "pinEdit.jsp");
				url = url.replaceAll("pinedit.html", "pinEdit.jsp");
			} else if(url.toLowerCase().indexOf("pinedit.") < 0) {
				if(url.endsWith("/")) {
					url += "pinEdit.jsp";
				} else {
					url += "/pinEdit.jsp";
				}
			}
			editorUrl = url;
		}

		// Messages stored by setters are reported before any defaults are applied or markup is
		// built.
		if(!errorMessage.equals(""))
			return createErrorMessage(errorMessage);
		
		// The defaults are added only when the caller has not set them, so after the first
		// create() both keys are always present.
		if(!attributes.containsKey("lng")) {
			attributes.put("lng",language);
		}
		
		if(!attributes.containsKey("style")) {
			attributes.put("style",style);
		}
		
		// The script block comes first, then the iframe (whose URL is built at this point), then
		// the hidden textarea.
		if(validate()) {
			content = "\n\n<script>\n" +generatePreJS() + "\n</script>\n\n";
			content +=  generateIframe();
			content += generateTextArea();
			return content;
		} else
			return createErrorMessage(errorMessage);
	}
	
	public int doStartTag() throws JspException {
		
		// Without an id, the error is printed right away and the body is skipped; doEndTag then
		// returns without rendering.
		if(id == null || id.equals("")) {
			JspWriter out = pageContext.getOut();
			try {
				out.print(createErrorMessage("Invalid or empty 'id'"));
			} catch(Exception e) {}
			return SKIP_BODY;
		}
		// Buffering the body lets doAfterBody take it as text instead of writing it to the page.
		return EVAL_BODY_BUFFERED;
	}

	public int doAfterBody() throws JspException {
		try {
			// The body is read once and cleared, so the raw markup is not echoed to the page;
			// returning SKIP_BODY stops a second evaluation.
			BodyContent body = getBodyContent();
			this.text = body.getString();
			body.clearBody();
			return SKIP_BODY;
		} catch (Exception ex) {
			throw new JspTagException(ex.getMessage());
		}
	}
	
	public int doEndTag() throws JspException {
		if(id == null || id.equals(""))
			return EVAL_PAGE;
		// These are the fields that create() and validate() overwrite; the finally block puts them
		// back.
		String savedEditorUrl = editorUrl;
		String savedTextAreaId = textAreaId;
		String savedTextAreaName = textAreaName;
		String savedErrorMessage = errorMessage;
		try {

			ServletRequest req = pageContext.getRequest();
			JspWriter out = pageContext.getOut();
			
			// With a context path of "/app" and no URL set, the default becomes
			// "/app/editor/pinEdit.jsp" for version 5.
			String web = ((HttpServletRequest)req).getContextPath();
			
			if(editorUrl.equals("")) {
				if(editorVersion == 5)
					editorUrl = web + "/editor/pinEdit.jsp";
				else
					editorUrl = web + "/editor/pinEdit.html";
			}
				
			ServletContext application = pageContext.getServletContext();
			HttpSession session = pageContext.getSession();
			
			// A key in application scope wins over one in session scope, and either one replaces a
			// key set through setLicenseKey.
			String pinEditLicenseKey = (String) application.getAttribute("PINEDITLICENSEKEY");
			
			if(pinEditLicenseKey != null) {
				setLicenseKey(pinEditLicenseKey);		
			} else {
				pinEditLicenseKey = (String) session.getAttribute("PINEDITLICENSEKEY");
				if(pinEditLicenseKey != null) {
					setLicenseKey(pinEditLicenseKey);
				}
			}

			out.print(create());
			return EVAL_PAGE;
		} catch (Exception ex) {
			throw new JspTagException(ex.getMessage());
		} finally {
			// Restoring even after an exception keeps the query string from generateUrl from
			// piling up on editorUrl across renders.
			editorUrl = savedEditorUrl;
			textAreaId = savedTextAreaId;
			textAreaName = savedTextAreaName;
			errorMessage = savedErrorMessage;
		}
	}
		
	/**
	 * Returns false for an empty value; a missing parameter makes getParameter return null, the
	 * call on it throws, and the catch also returns false.
	 */
	private boolean isValidParam(HttpServletRequest request, String paramname) { 
		
		try {
			if(request.getParameter(paramname).equals(null))
		    		return false;
			
			if(request.getParameter(paramname).equals(""))
					return false;
			
			return true;
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * Replaces the initial text with the posted field "<id>_html", the same name validate() gives
	 * the textarea by default.
	 */
	private void checkPost(String id) {
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		
		if(isValidParam(req, id+"_html")) 
				text = req.getParameter(id+"_html");
	}
	
	/**
	 * Fills in the textarea defaults before the checks, so a failing URL or pair check still
	 * leaves them set until doEndTag restores them.
	 */
	private boolean validate() {
		if(id.equals("")) {
			errorMessage = "ID must be set !";
			return false;
		}
		
		if(textAreaId.equals("")) {
			textAreaId = id+"_html";
		}
		
		if(textAreaName.equals("")) {
			textAreaName = id+"_html";
		}
			
		if(editorUrl.equals("")) {
			errorMessage = "Please specify the editor url to pinEdit.html !";
			return false;
		}

		// Absolute Image Url && Path
		if((!absoluteImageUrl.equals("") && absoluteImagePath.equals("")) ||
			(absoluteImageUrl.equals("") && !absoluteImagePath.equals(""))) {
			// Reached when exactly one of the pair is non-empty; setting both, or neither, passes.
			errorMessage = "Both AbsoluteImageUrl and AbsoluteImagePath must be set !";
			return false;
		} 

		// Absolute Document Url && Path
		if((!absoluteDocumentUrl.equals("") && absoluteDocumentPath.equals("")) ||
			(absoluteDocumentUrl.equals("") && !absoluteDocumentPath.equals(""))) {
			errorMessage = "Both AbsoluteDocumentUrl and AbsoluteDocumentPath must be set !";
			return false;
		} 
		
		return true;
	}
	
	/**
	 * Each check only records the message, so when several checks fail, the last one called
	 * decides what create() shows.
	 */
	private void validateinput(String message, String value,String valid) {
		if(debugMode) {
			if(valid.equals("http") && value.toLowerCase().indexOf("http") != 0) 
				errorMessage = message;
	
			if(valid.equals("isset") && !value.equals(""))
				errorMessage = message;
					
			if(valid.equals("backslash") && value.indexOf("\\") >= 0)
				errorMessage = message;
					
			if(valid.equals("file") && !fileExists(value))
				errorMessage = message;
				
			if(valid.equals("dir") && !fileExists(value))
				errorMessage = message;
				
			// For example "/img" fails and "/img/" passes.
			if(valid.equals("endslash")) 
				if(!value.endsWith("/")) 
					errorMessage = message;
		}
	}

	private boolean fileExists(String path) {
		// Paths are not checked; every path counts as existing.
		return true;
	}
	
	/**
	 * generateUrl appends the query string to editorUrl, so this must run only once per render.
	 */
	private String generateIframe() {
		String iframe = "";
		generateUrl();

		iframe = "<iframe frameborder=\"0\"";
		iframe += " id=\""+id+"\"";
		
		iframe += generateCssTag();
		
		iframe += " src=\""+editorUrl+"\"";
		iframe += "></iframe>\n\n";

		return iframe;
	}
	
	/**
	 * For width "600px" and top "10px" it returns '
	 * style="width:600px;height:100%;top:10px;position:absolute;"'; setting only one of top or
	 * left is enough for absolute positioning.
	 */
	private String generateCssTag() {
		style = " style=\"";

		if(!width.equals("")) {
			style += "width:"+width+";";
		}
		
		if(!height.equals("")) {
			style += "height:"+height+";";
		}
		
		if(!top.equals("")) {
			style += "top:"+top+";";
		}
		
		if(!left.equals("")) {
			style += "left:"+left+";";
		}
		
		if(!left.equals("") || !top.equals("")) {
			style += "position:absolute;";
		}

		style += "\"";
		
		return style;
	}
	
	/**
	 * Hashtable enumeration order is unspecified, so the parameter order varies; with lng EN,
	 * style Office2003 and id "ed1" one result is
	 * "...pinEdit.jsp?lng=EN&style=Office2003&dev=ed1&c=<millis>".
	 */
	private void generateUrl() {
		int i = 1;
		Enumeration enKeys = attributes.keys();
	
		while (enKeys.hasMoreElements()) {
			String key = (String) enKeys.nextElement();
			String value = (String) attributes.get(key);
			if(i==1)
				editorUrl += "?";
			else
				editorUrl += "&";
				
			// URLEncoder turns spaces into "+", which is then rewritten to "%20", so "a b" becomes
			// "a%20b"; a literal "+" is already "%2B" and stays unaffected.
			editorUrl += key +"="+URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
			i++;
		}
		
		// A separator is added ahead of dev either way; in compatibility mode the dev parameter is
		// left out, so the URL ends with "&&c=".
		if(i > 1)
			editorUrl += "&";
		else
			editorUrl += "?";

		if(!compatibilityMode)
			editorUrl += "dev=" + id;
		
		// The current time in milliseconds makes each generated URL distinct.
		editorUrl += "&c=" + String.valueOf(System.currentTimeMillis());
  	}
  	
  	/**
  	 * Builds the page script: a global variable named after the id, the startup function that
  	 * receives the editor object, and editBeforeRead_<id>; the dev parameter in the iframe URL
  	 * carries that same id.
  	 */
  	private String generatePreJS() {
  		String prejs = "";
  		prejs += "var " + id +";";
  		
  		if(isEvaluation) {
  				prejs += "function __editShowEvaluationMessage() {";
  				// 600000 ms is ten minutes; the delayed function alerts and then calls the
  				// scheduler again, so the message repeats every ten minutes.
  				prejs += "  window.setTimeout('__editShowEvaluationMessageDelay()',600000) ;}";
  				prejs += "function __editShowEvaluationMessageDelay(){";
  				prejs += "  alert('Thank you for using pinEdit evaluation !');";
  				prejs += "  __editShowEvaluationMessage();}";
  		}
  		
  		// Only the function header depends on compatibilityMode; the statements after it are
  		// appended in both cases, whatever their indentation.
  		if(compatibilityMode)
			prejs += "\n\tfunction editOnEditorLoaded(objEditor){\n";
		else
			prejs += "\n\tfunction editStartup_"+id+"(objEditor){\n";
			
			prejs += id +"= objEditor;\n";

			// A licensed render calls the editor's __editSev method instead of starting the
			// evaluation timer.
			if(isEvaluation)
  				prejs += "__editShowEvaluationMessage();";
  			else 
  				prejs += "objEditor.__editSev();";


  		// Without a page URL, the content comes from the hidden textarea, whose value the browser
  		// has already unescaped.
  		if(url.equals("")) {
  			prejs += "var html = document.getElementById(\""+textAreaId+"\").value;";
  			prejs += "objEditor.editWrite(html);\n";
  		}
  		
  		// Adds a red banner to the edited document once, checking for the "__lave" element first;
  		// any script error is swallowed.
  		if(isEvaluation) {
  			prejs += "try {";
  				prejs += "var div = objEditor.editGetDocument().createElement('div');";
  				prejs += "div.id = '__lave';";
  				prejs += "div.style.position = 'absolute';";
  				prejs += "div.style.left = 10;";
  				prejs += "div.style.top = 0;";
  				prejs += "div.style.color = 'red';";
  				prejs += "div.style.fontFamily = 'Arial';";
  				prejs += "div.style.fontSize = 10;";
  				prejs += "div.unselectable = 'on';";
  				prejs += "div.contentEditable = false;";
  				prejs += "div.innerHTML = 'pinEdit "+ (userMode.equals("1") ? "WP" : "") +" Evaluation ' + objEditor.editGetVersion();";
  				prejs += "if(!objEditor.editGetDocument().getElementById('__lave'))";
  				prejs += "  objEditor.editGetDocument().body.appendChild(div);";
  			prejs += "} catch(Error) {}";
  		}
  			
		prejs += generateJsAttributes();
		
  		// A missing part is passed as a single space, so only fontSize "12" gives
  		// editSetDefaultFont(" ","12").
  		if(!font.equals("") || !fontSize.equals("")) {
  			prejs += "\n\t\tobjEditor.editSetDefaultFont (";

  			if(!font.equals(""))
  				prejs += "\"" + font +"\"";
  			else
  				prejs += "\" \"";
  				
  			if(!fontSize.equals(""))
  				prejs += ",\"" + fontSize +"\"";
  			else
  				prejs += ",\" \"";
  				
  			prejs += ");\n\t";
  		}
  		
  		// "onReady" becomes "onReady(objEditor);", while "init(x);" is kept; because the field
  		// itself changes, a second render does not append the argument again.
  		if(callBackOnInit.indexOf("(") < 0 && !callBackOnInit.equals(""))
  			callBackOnInit += "(objEditor);";
  			
  		prejs += "\n\t\t"+callBackOnInit;
  		
		prejs += "\n\n\t}\n\n";
		
		// Copies the result of the chosen read method from the iframe's window into the textarea,
		// so the posted form field holds the edited HTML.
		prejs += "\n\tfunction editBeforeRead_"+id+"()"+
		"\n\t{"+
		"\n\t\tdocument.getElementById(\""+textAreaId+"\").value = document.getElementById(\""+id+"\").contentWindow."+readMode+"();"+
		"\n\t}\n\n";
		

  		return prejs;
  	}
  	
	private String generateTextArea() {
		// The textarea is hidden inside a 1-pixel absolutely positioned div; it carries the
		// initial content in and the edited content back out with the form.
		String textarea = "<div style='width:1px; height:1px;position:absolute;visibility:hidden;'><TEXTAREA style='visibility:hidden;' id='"+textAreaId+"' NAME='" + textAreaName + "'>";
		String head = "";
		
		if(!styleSheetUrl.equals("")) {
			head += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + styleSheetUrl + "\">";
		}

		if(!styleSheet.equals("")) {
			head += "<style type=\"text/css\">"+ styleSheet + "</style>";
		}
		
		// The head wrapper is added only when at least one of the two style sources is set.
		if(!styleSheetUrl.equals("") || !styleSheet.equals(""))
			head = "<head>"+head+"</head>";
			
		// With empty text only the head, possibly empty, is written; otherwise text "<p>Hi</p>"
		// with no styles gives "<body><p>Hi</p></body>" before escaping.
		if(text.equals(""))	
			textarea += escapeTextAreaContent(head)+"</TEXTAREA></div>";
		else
			textarea += escapeTextAreaContent(head+"<body>"+text+"</body>")+"</TEXTAREA></div>";

		return textarea;
	}
	
	/**
	 * Escaping keeps the content from ending the textarea early; for example "<p>a&b</p>" becomes
	 * "&lt;p&gt;a&amp;b&lt;/p&gt;".
	 */
	private String escapeTextAreaContent(String value) {
		StringBuffer sb = new StringBuffer(value.length());
		for(int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch(c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Writes one assignment per entry, such as objEditor.globalPDFTitle = "Report";, in Hashtable
	 * order.
	 */
	private String generateJsAttributes() {
		String js = "";
		
		Enumeration enKeys = jsAttributes.keys();
	
		while (enKeys.hasMoreElements()) {
			String key = (String) enKeys.nextElement();
			String value = jsAttributes.get(key).toString();
			js += "\n\t\tobjEditor." +key +" = \""+escapeJsString(value)+"\";";
		}
		
		return js;
	}
	
	private String escapeJsString(String value) {
		StringBuffer sb = new StringBuffer(value.length());
		for(int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch(c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * The message is inserted as HTML without escaping; the table takes the editor's configured
	 * width.
	 */
	private String createErrorMessage(String message) {
		String err = "";
		err ="<table cellSpacing=\"0\" cellPadding=\"0\" width=\""+width+"\" border=\"0\" ID=\"ERROR\" style=\"BORDER-RIGHT: #a00040 1px solid; BORDER-TOP: #a00040 1px solid; BORDER-LEFT: #a00040 1px solid; BORDER-BOTTOM: #a00040 1px solid; BACKGROUND-COLOR: #fcefed\">";
		err +="<tr><td style=\"padding: 2px; font-family: Verdana, Arial, Helvetica,sans-serif;  FONT-SIZE: 11px; COLOR: white; FONT-FAMILY: Arial; background-color: #a00040; \">pinEdit Error ("+PE_VERSION+"):</td></tr>";
		err +="<tr><td style=\"padding: 2px; font-family: Verdana, Arial, Helvetica,sans-serif;  FONT-SIZE: 11px; COLOR: black; FONT-FAMILY: Arial; \">"+message+"</td></tr>";
		err +="</table>";
		return err;
	}

	/**
	 * Returns early at every failed step, leaving isEvaluation true; only a key that passes all
	 * checks clears it. Any parse or range failure, such as an odd length, a non-hex pair or a
	 * decoded result shorter than 12 characters, ends in the catch and is treated the same way.
	 */
	private void checkLicense() {
		String result = "";
		String temp = "";
		
		if(licenseKey.equals(""))
			return;
			
		// Under version 4 only this one exact key goes on to be decoded.
		if(editorVersion == 4 && !licenseKey.equals("4A91E850D0107AA4FBB711AFAD6DD188FF17")) {
			return;
		}
	
		try {
			// Each hex pair becomes its decimal digits, zero-padded to at least two: "05" gives
			// "05", "0F" gives "15", "C8" gives "200".
			for(int i=0;i<licenseKey.length(); i+=2) {
				int dec = Integer.parseInt(licenseKey.substring(i,i+2), 16);
				if(dec < 10)
					temp += "0" + String.valueOf(dec);
				else
					temp += String.valueOf(dec);
			}
		
			// Groups of three digits are XORed with 255 to give one character each; "200" gives
			// 55, the character '7'.
			for(int i=0;i<temp.length(); i+=3) {
				String number = temp.substring(i,i+3);
		
				result += new Character( (char) (255 ^ Integer.parseInt(number))).toString();
			}
		
			String productKey = result.substring(8,12);
		
			// Only these two product codes are accepted, and the first one also switches the user
			// mode.
			if(!productKey.equals("0604") && !productKey.equals("0309"))
				return;

			if(productKey.equals("0604"))
				userMode = PE_USERMODE_WP;
			
			// The first two decoded characters must form a number of at least __versionIntern
			// (50).
			int version = Integer.parseInt(result.substring(0,2));
		
			if(version < __versionIntern)
				return;
		} catch(Exception e) {
			return;
		}

		// Reached only after every check above has passed.
		isEvaluation = false;
		return;
	}
	
	/**
	 * Returns the rest of the editor page's head and its body: style sheets, global defaults, a
	 * query-string parser that overrides those defaults, dynamically written configuration scripts
	 * and the fixed include scripts. Every src is relative, so the markup is meant to be served
	 * from the editor directory. The spell license key is the only server-side value written into
	 * it.
	 */
	public String createStartup(String code) {
		String temp = "";
	
		temp += "<link rel='stylesheet' href='design/style/pinEdit.css' type='text/css'>";
		temp += "<link rel='stylesheet' href='menu/design/style/pinMenu.css' type='text/css'>";
		temp += "<script language='javascript' src='config/config.js'></script>";	
		temp += "<script>";
		temp += "var toolbarstop;";
		temp += "var __mode = '';";
		temp += "var __editToolbarString = '';";
		temp += "var __editToolbarScriptID = '';";
		temp += "var __lng = '';";
		temp += "var __userCode = '';";
		temp += "var __loadFile = '';";
		temp += "var __readOnly = false;";
		temp += "var __startupMode = 'E';";
		temp += "var __splk = '';";
		temp += "var __editTCExt = '';";
		temp += "var __editDynEvent = '';";
		temp += "var __editDocumentView = '';";
		
		temp += "var globalTechnology = 'jsp';";
		temp += "var globalEditorPageName = 'pinEdit.jsp';";
		temp += "var globalSpellPage = 'add-on/spell/spell.jsp';";
		temp += "var globalPDFLicenseKey = '';";
		temp += "var globalSpellLicenseKey = '" + SpellLicenseKey + "';";
		temp += "var globalUserMode = '1';";
		
		temp += "var design = 'Office2003';";
		temp += "var language = 'EN';";
		temp += "var globalMenuVisible = false;";
		temp += "var globalHierarchyBarVisible = false;";
		temp += "var globalAttributeAreaVisible = false;";
		temp += "var globalDocumentView = false;";
		temp += "var globalRulerVisible = false;";
		temp += "var globalStatusBarVisible = false;";
		temp += "var globalSideBarVisible = false;";

		temp += "var globalImageUrlAbsolute = '';";
		temp += "var globalImagePathAbsolute = '';";
		temp += "var globalDocumentUrlAbsolute = '';";
		temp += "var globalDocumentPathAbsolute = '';";
		temp += "var globalTemplateUrlAbsolute = '';";
		temp += "var globalTemplatePathAbsolute = '';";
		temp += "var globalAutoTextUrlAbsolute = '';";
		temp += "var globalAutoTextPathAbsolute = '';";

		temp += "var globalImagePathRelative = '';";
		temp += "var globalLinkPathRelative = '';";

		temp += "var globalDocDir = 'data/files';";
		temp += "var globalImageDir = 'data/images';";
			
		temp += "var globalSingleMode = false;";
		temp += "var globalSpellDictPath = '';";
		temp += "var globalSpellUserDictPath = '';";
		temp += "var globalHTMLMode = '1';";
		temp += "var globalBreakMode = 'wp';";
	
		temp += "var globalSupportHttps = false;";

		temp += "var param = '';";
		temp += "try {";
		// Each value is decoded after the split, so an encoded '&' or '=' stays inside its value.
		temp += "  param = window.location.search;";
		temp += "} catch(Error) {};";
		// Parameter names are upper-cased, so "lng=DE" sets language to 'DE'; a pair without "="
		// is skipped, and a value with an unencoded "=" keeps only the part before it.
		temp += "if(param.length > 0) {";
		temp += "  param = param.substring(1,param.length);";
		temp += "  var aArray = param.split('&');";
		
		temp += "  for(var i=0;i<aArray.length;i++) {";
		temp += "\tvar aParam = aArray[i].split('=');";
		temp += "\tfor(var j=0;j<aParam.length-1;j++) {";
		temp += "\t\t\tvar para = aParam[0].toUpperCase();";
		// A malformed percent sequence leaves that value as it came.
		temp += "\t\t\ttry { aParam[1] = decodeURIComponent(aParam[1]); } catch(Error) {};";
	
		// The flag tests compare against 0, so "1" gives true and "0" gives false.
		temp += "\t  if(para == 'SI') globalSingleMode = aParam[1] > 0 ? true:false;";
		temp += "\t  if( para == 'URL') __loadFile = aParam[1];";
		temp += "\t  if(para == 'LNG') language = aParam[1];";
		temp += "\t  if(para == 'STYLE') design = aParam[1];";
		temp += "\t  if(para == 'MODE') __mode = aParam[1];";
		temp += "\t  if(para == 'DD')  globalDocDir = aParam[1];";
		temp += "\t  if(para == 'ID')  globalImageDir = aParam[1];";
		temp += "\t  if(para == 'TB')  __editToolbarString = aParam[1];";
		// Only a one-character value is used, stored as its character code; longer values are
		// ignored.
		temp += "\t  if(para == 'IS') {";
		temp += "\t\tvar temp = aParam[1];";

		temp += "\t\t\t\tif(temp.length == 1)";
		temp += "\t\t\t\t\tglobalISKey = temp.charCodeAt(0);";
		
		temp += "\t  }";
		temp += "\t  if(para == 'HM')  globalHTMLMode = aParam[1];";
		temp += "\t  if(para == 'RM')  globalBreakMode = aParam[1];";
		
		temp += "\t  if(para == 'ME')  globalMenuVisible = aParam[1] > 0 ? true : false;";
		
		// RP sets both relative paths; an RPI or RPL that comes later in the query overrides its
		// own one.
		temp += "\t  if(para == 'RP') {";
		temp += "\t\tglobalImagePathRelative = aParam[1];";
		temp += "\t\tglobalLinkPathRelative = aParam[1];";
		temp += "\t  }";
		temp += "\t  if(para == 'RPI') globalImagePathRelative = aParam[1];";
		temp += "\t  if(para == 'RPL') globalLinkPathRelative = aParam[1];";

		temp += "\t  if(para == 'UC') __userCode = aParam[1];";

		temp += "\t  if(para == 'IUA') globalImageUrlAbsolute = aParam[1];";
		temp += "\t  if(para == 'IPA') globalImagePathAbsolute = aParam[1];";
		temp += "\t  if(para == 'DUA') globalDocumentUrlAbsolute = aParam[1];";
		temp += "\t  if(para == 'DPA') globalDocumentPathAbsolute = aParam[1];";
		temp += "\t  if(para == 'TUA') globalTemplateUrlAbsolute = aParam[1];";
		temp += "\t  if(para == 'TPA') globalTemplatePathAbsolute = aParam[1];";

		temp += "\t  if(para == 'RPS') globalServerPathRelative = aParam[1];";

		temp += "\t  if(para == 'SA')  target = aParam[1];";
		
		temp += "\t  if(para == 'TA')  targetTextModule = aParam[1];";
		
		temp += "\t  if(para == 'IA')  targetIntellisense = aParam[1];";

		temp += "\t  if(para == 'AF')  globalAutoFocus = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'HB')  globalHierarchyBarVisible = aParam[1] > 0 ? true:false;";
		
		temp += "\t  if(para == 'EU')  globalEditorUrl = aParam[1];";
		temp += "\t  if(para == 'CU')  globalRootUrl = aParam[1];";
		temp += "\t  if(para == 'CP')  globalRootPath = aParam[1];";
		temp += "\t  if(para == 'DFD')  globalDialogFilterDoc = aParam[1];";
		temp += "\t  if(para == 'DFI')  globalDialogFilterImage = aParam[1];";
		temp += "\t  if(para == 'DFL')  globalDialogFilterLink = aParam[1];";
		
		temp += "\t  if(para == 'PFO')  globalPrettyFormat = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'DBM')  globalDebug = aParam[1] > 0 ? true:false;";
		
		// Read-only mode forces single mode and hides the menu, attribute area and hierarchy bar,
		// but a later ME, AA or HB parameter in the query can turn them back on.
		temp += "\t  if(para == 'RO') {   ";
		temp += "\t\t__readOnly = aParam[1] > 0 ? true:false;";
		temp += "\t\tif(__readOnly) {";
		temp += "\t\t  globalSingleMode = true;";
		temp += "\t\t  globalMenuVisible = false;";
		temp += "\t\t  globalAttributeAreaVisible = false;";
		temp += "\t\t  globalHierarchyBarVisible = false;";
		temp += "\t\t}";
		temp += "\t  }";
		
		temp += "\t  if(para == 'AA')   globalAttributeAreaVisible = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'AAU')  globalAttributeAreaUrl = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'DV')   __editDocumentView = aParam[1];";
		
		temp += "\t  if(para == 'TRH')  globalFirstTableRowIsHeader = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'SC')   globalHTMLModeExtended = aParam[1] > 0 ? true:false;";
		
		temp += "\t  if(para == 'SM')   __startupMode = aParam[1].toUpperCase();";
		
		temp += "\t  if(para == 'DP')   globalSpellDictPath = aParam[1];";
		temp += "\t  if(para == 'UDP')  globalSpellUserDictPath = aParam[1];";
		temp += "\t  if(para == 'SPK')  globalSpellLicenseKey = aParam[1];";

		temp += "\t  if(para == 'TCE')  __editTCExt = aParam[1];";
		temp += "\t  if(para == 'TBS')  __editToolbarScriptID = aParam[1];";
		temp += "\t  if(para == 'DEV')  __editDynEvent = aParam[1];";

		temp += "\t  if(para == 'APA')  globalAutoTextPathAbsolute = aParam[1];";
		temp += "\t  if(para == 'AUA')  globalAutoTextUrlAbsolute = aParam[1];";

		temp += "\t  if(para == 'UM')   globalUserMode = aParam[1];";
		temp += "\t  if(para == 'SB')   globalSideBarVisible = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'DOM')  globalDocumentMargin = aParam[1];";
		temp += "\t  if(para == 'DOC')  globalDocumentBackColor = aParam[1];";
		temp += "\t  if(para == 'DOW')  globalDocumentPageWidth = aParam[1];";
		temp += "\t  if(para == 'RU')   globalRulerVisible = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'RUU')  globalRulerUnit = aParam[1];";
		temp += "\t  if(para == 'STB')  globalStatusBarVisible = aParam[1] > 0 ? true:false;";
		temp += "\t  if(para == 'SIB')  globalSideBarVisible = aParam[1] > 0 ? true:false;";
		
		temp += "\t  if(para == 'SSL')  globalSupportHttps = aParam[1] > 0 ? true:false;";
		
		temp += "\t\t}";
		temp += "  }";
		temp += "} ";

		// Reports an event by setting the page title to ":" followed by the event.
		temp += "function RaiseControlEvent(event)";
		temp += "{";
		temp += " document.title = ':' + event;";
		temp += "}";

		temp += "</script>";
		temp += "<script LANGUAGE='javascript'>";
		temp += "  var inc = '';";
		// The toolbar configuration is loaded only outside single mode: "config_toolbar_auto.js"
		// when a toolbar string was given, otherwise a script id matching letters, digits, "_" or
		// "-" picks "config_toolbar<ID>.js" (TBS=2 in WP mode gives
		// "mode/wp/config/config_toolbar2.js"), and any other id falls back to
		// "config_toolbar.js".
		temp += "  if(!globalSingleMode) {";
		
		temp += "\tif(globalUserMode == '0')";
		temp += "\t  inc = 'mode/html/config/';";
		temp += "\telse";
		temp += "\t  inc = 'mode/wp/config/';";

		temp += "\tif(__editToolbarString != '') {";
		temp += "\t  inc+= 'config_toolbar_auto.js';";
		temp += "\t} else {";
		temp += "\t  if(!/^[\\w-]+$/.test(__editToolbarScriptID))";
		temp += "\t\tinc+= 'config_toolbar.js';";
		temp += "\t  else";
		temp += "\t\tinc+= 'config_toolbar' + __editToolbarScriptID + '.js';";
		temp += "\t}";
		
		// The closing tag is split into "</SCRIP" and "t>" so the literal end tag does not close
		// the enclosing script element.
		temp += "\tdocument.write('<SCRIPT');";
		temp += "\tdocument.write(' SRC=' + inc);";
		temp += "\tdocument.write('>');";
		temp += "\tdocument.write('</SCRIP');";
		temp += "\tdocument.write('t>');";
		temp += "  }";

		// The menu, context and event configurations are always loaded, from the html or wp
		// directory chosen by the user mode.
		temp += "  if(globalUserMode == '0')";
		temp += "\tinc = 'mode/html/config/';";
		temp += "  else";
		temp += "\tinc = 'mode/wp/config/';";

		temp += "  document.write('<SCRIPT' );";
		temp += "  document.write(' SRC=' + inc + 'config_menu.js');";
		temp += "  document.write('>' );";
		temp += "  document.write('</SCRIP');";
		temp += "  document.write('t>');";

		temp += "  document.write('<SCRIPT');";
		temp += "  document.write(' SRC=' + inc + 'config_context.js');";
		temp += "  document.write('>' );";
		temp += "  document.write('</SCRIP');";
		temp += "  document.write('t>');";

		temp += "  document.write('<SCRIPT');";
		temp += "  document.write(' SRC=' + inc + 'config_event.js');";
		temp += "  document.write('>');";
		temp += "  document.write('</SCRIP');";
		temp += "  document.write('t>');";
		temp += "</script>";

		temp += "<script LANGUAGE='javascript'>";
		temp += "  document.write('<SCRIPT');";
		// A language matching the same pattern is lower-cased into the file name ("DE" gives
		// "config/localization/de.js"); anything else falls back to "en".
		temp += "  document.write(' SRC=config/localization/' + (/^[\\w-]+$/.test(language) ? language.toLowerCase() : 'en') + '.js');";
		temp += "  document.write('>' );";
		temp += " document.write('</SCRIP');";
		temp += "  document.write('t>');";
		temp += "</script>";

		// These load after the configuration and localization scripts written above, in document
		// order.
		temp += "<script language='javascript' src='include/st.js'></script>";
		temp += "<script language='javascript' src='include/gl.js'></script>";
		temp += "<script language='javascript' src='include/ev.js'></script>";
		temp += "<script language='javascript' src='include/pe.js'></script>";
		temp += "<script language='javascript' src='include/ta.js'></script>";
		temp += "<script language='javascript' src='include/rl.js'></script>";
		temp += "<script language='javascript' src='include/li.js'></script>";
		temp += "<script language='javascript' src='include/ap.js'></script>";
	
		temp += "<script language='javascript' src='menu/pinMenu.js'></script>";
		temp += "<script language='javascript' src='include/pinToolbar.js'></script>";
		temp += "<script language='javascript' src='include/di.js'></script>";
		temp += "<script language='javascript' src='include/co.js'></script>";
		temp += "<script language='javascript' src='include/ch.js'></script>";
		temp += "<script language='javascript' src='include/in.js'></script>";
		temp += "<script language='javascript' src='include/xh.js'></script>";

		temp += "<script language='javascript' src='include/tm.js'></script>";
		temp += "<script language='javascript' src='include/mz.js'></script>";
		temp += "<script language='javascript' src='include/hb.js'></script>";

		temp += "<script language='javascript' src='add-on/spell/spell.js'></script>";
		temp += "<script language='javascript' src='add-on/pdf/pdf.js'></script>";
	
		temp += "</head>";
		// The body's onload calls __editStartup, so the startup runs only after every script above
		// has loaded.
		temp += "<body id='body' style='margin-left:2px;margin-bottom:2px;margin-right:2px;overflow:hidden;' onload='__editStartup()'>";
		temp += "</body>";
		temp += "</html>";
	
		return temp;
	}
}
