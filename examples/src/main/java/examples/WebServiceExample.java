/*
 * Keeps one Namespace, ns, throughout: it holds the service and its records, the descriptor is
 * created over it, and the WSDL read back is turned into WSOperations against it. print then looks
 * document types up in ns by name, so that lookup depends on what WSOperation.create put there.
 */
package examples;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import com.wm.lang.ns.NSField;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSNode;
import com.wm.lang.ns.NSPackage;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSSchema;
import com.wm.lang.ns.NSService;
import com.wm.lang.ns.NSSignature;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;
import com.wm.lang.websvc.WSOperation;
import com.wm.util.Values;

/**
 * Builds a web-service descriptor for a service "add" (a, b -> sum), prints its Values form and
 * writes its WSDL to a file, then reads a WSDL file back into operations with their document
 * types. Arguments: [WSDL file to write, default target/CalcService.wsdl] [WSDL file to read,
 * default the one written]
 */
public class WebServiceExample {

	private static final String TNS = "urn:examples:calc";

	public static void main(String[] args) throws Exception {
		Namespace ns = new Namespace();
		// The input and output records for the service's signature, holding fields a and b, and
		// sum.
		NSRecord input = new NSRecord(ns, "add", 0);
		input.addField(new NSField(ns, "a", NSField.FIELD_STRING, 0));
		input.addField(new NSField(ns, "b", NSField.FIELD_STRING, 0));
		NSRecord output = new NSRecord(ns, "addResponse", 0);
		output.addField(new NSField(ns, "sum", NSField.FIELD_STRING, 0));
		NSPackage pkg = new NSPackage("Examples");
		NSService service = new NSService(ns, pkg, NSName.create("examples.calc:add"), new NSSignature(input, output));
		// Registers the service in ns, the namespace the descriptor is created over.
		ns.putNode(service);

		Values binder = new Values(new Object[][] { { "binderName", "CalcBinder" }, { "bindingStyle", "document" },
				{ "bindingUse", "literal" } });
		Values namespaces = new Values(new Object[][] { { "tns", TNS }, { "xsd", NSWSDescriptor.XSD_NAMESPACE } });
		// The descriptor is configured through Values keys. binderList is an array holding the
		// single document/literal binder.
		NSWSDescriptor wsd = NSWSDescriptor.create(ns, new Values(new Object[][] { { "nsName", "examples.calc:CalcService" },
				{ "inbound", "true" }, { "targetNamespace", TNS }, { "definitionName", "CalcService" },
				{ "namespaces", namespaces }, { "binderList", new Values[] { binder } } }));
		wsd.addOperation(new WSOperation("add", service));
		System.out.println(wsd.getValues());

		String wsdl = wsd.writeWSDL();
		// Files.writeString does not create parent directories, so the default target folder must
		// already exist.
		File written = new File(args.length > 0 ? args[0] : "target/CalcService.wsdl");
		Files.writeString(written.toPath(), wsdl);
		System.out.println(wsdl);

		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		// Turns off WSDL4J's progress messages on standard output.
		reader.setFeature("javax.wsdl.verbose", false);
		Definition def = reader.readWSDL(args.length > 1 ? args[1] : written.getPath());
		for (Object b : def.getAllBindings().values()) {
			for (Object bop : ((Binding) b).getBindingOperations()) {
				// Every binding operation takes the first service from getAllServices. A WSDL with
				// no service throws NoSuchElementException here.
				WSOperation op = WSOperation.create(def, (javax.wsdl.Service) def.getAllServices().values().iterator().next(),
						(BindingOperation) bop, ns, false, new Vector<NSNode>(), NSSchema.create(def), pkg, "examples.client");
				System.out.println(op.getValues());
				print(ns, op.getWSRequest().getWSBody().getDocType());
				print(ns, op.getWSResponse().getWSBody().getDocType());
			}
		}
	}

	private static void print(Namespace ns, String docType) {
		NSNode node = ns.getNode(NSName.create(docType));
		// Anything that is not an NSRecord, including a name ns does not hold, prints "(none)".
		System.out.println(docType + " = " + (node instanceof NSRecord ? fields((NSRecord) node) : "(none)"));
	}

	private static String fields(NSRecord record) {
		StringBuilder text = new StringBuilder("{");
		for (NSField field : record.getFields()) {
			// A comma goes in only once text holds more than the opening brace. A field that is
			// itself a record adds its own braces, giving for example {a, b} or {x{y}}.
			text.append(text.length() > 1 ? ", " : "").append(field.getName())
					.append(field instanceof NSRecord ? fields((NSRecord) field) : "");
		}
		return text.append('}').toString();
	}
}
