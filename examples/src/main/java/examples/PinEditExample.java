package examples;

import com.evralia.components.web.pinEdit.pinEdit;

/**
 * Prints the HTML of one editor, as a page would write it without the tag.
 * Arguments: [id] [editor url] [start text]
 */
public class PinEditExample {

	public static void main(String[] args) {
		pinEdit editor = new pinEdit(args.length > 0 ? args[0] : "editor1", args.length > 1 ? args[1] : "/app/editor");
		editor.setText(args.length > 2 ? args[2] : "<p>Hello</p>");
		editor.setLanguage("EN");
		System.out.println(editor.create());
		System.out.println("<form onsubmit=\"" + editor.getBeforeSaveFunction() + "\">");
	}
}
