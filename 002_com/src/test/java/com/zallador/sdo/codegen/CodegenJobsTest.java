/*
 * Runs the code generator end to end. The first test writes a schema, generates sources from it,
 * checks the exact file set, compiles the sources with the system Java compiler, and loads an XML
 * instance whose objects must be instances of the compiled classes. The second captures what
 * SDOConfig.main prints with no arguments. The default registry's instance loader is shared static
 * state, so the first test sets it only for its load and clears it in finally.
 */
package com.zallador.sdo.codegen;

import static org.junit.Assert.*;

import com.zallador.sdo.impl.DataObjectImpl;
import com.zallador.sdo.impl.TypeRegistryHelper;
import com.zallador.sdo.impl.util.SDOConfig;

import commonj.sdo.DataObject;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test per job of the code generator's programs: XSD2JavaGenerator.main and SDOConfig.main.
 */
public class CodegenJobsTest {

	static final String NS = "http://www.example.com/codegen";

	static final String PKG = "sdo.generated.com.example.codegen";

	/**
	 * USAddress extends Address, which extends Place, so inherited getters are checked at each of
	 * the three levels; line is many-valued and paid is an attribute.
	 */
	static final String XSD = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:c='" + NS
			+ "' targetNamespace='" + NS + "' elementFormDefault='qualified'>"
			+ "<xsd:element name='order' type='c:Order'/>"
			+ "<xsd:complexType name='Order'><xsd:sequence><xsd:element name='customer' type='xsd:string'/>"
			+ "<xsd:element name='shipTo' type='c:USAddress'/>"
			+ "<xsd:element name='line' type='c:Line' maxOccurs='unbounded'/></xsd:sequence>"
			+ "<xsd:attribute name='paid' type='xsd:boolean'/></xsd:complexType>"
			+ "<xsd:complexType name='Place'><xsd:attribute name='country' type='xsd:string'/></xsd:complexType>"
			+ "<xsd:complexType name='Address'><xsd:complexContent><xsd:extension base='c:Place'><xsd:sequence>"
			+ "<xsd:element name='city' type='xsd:string'/></xsd:sequence></xsd:extension></xsd:complexContent></xsd:complexType>"
			+ "<xsd:complexType name='USAddress'><xsd:complexContent><xsd:extension base='c:Address'><xsd:sequence>"
			+ "<xsd:element name='zip' type='xsd:int'/></xsd:sequence></xsd:extension></xsd:complexContent></xsd:complexType>"
			+ "<xsd:complexType name='Line'><xsd:sequence><xsd:element name='qty' type='xsd:int'/></xsd:sequence>"
			+ "</xsd:complexType></xsd:schema>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void generatedInterfacesAndClassesCompileAndHoldLoadedXml() throws Exception {
		File xsd = folder.newFile("order.xsd");
		try (FileWriter writer = new FileWriter(xsd)) {
			writer.write(XSD);
		}
		File gen = new File(folder.getRoot(), "gen");
		XSD2JavaGenerator.main(new String[] { "-s", xsd.getPath(), "-d", gen.getPath() });

		List<String> sources;
		try (Stream<java.nio.file.Path> files = Files.walk(gen.toPath())) {
			// Sorted, like the expected list, so the comparison does not depend on walk order.
			sources = files.filter(p -> p.toString().endsWith(".java")).map(Object::toString).sorted()
					.collect(Collectors.toList());
		}
		String dir = gen.getPath() + File.separator + PKG.replace('.', File.separatorChar) + File.separator;
		// Each of the five complex types must give an interface and an Impl class: ten files and
		// no others.
		String[] names = { "Address", "Line", "Order", "Place", "USAddress" };
		List<String> expected = new ArrayList<>();
		for (String name : names) {
			expected.add(dir + name + ".java");
			expected.add(dir + "impl" + File.separator + name + "Impl.java");
		}
		expected.sort(null);
		assertEquals(expected, sources);

		File classes = folder.newFolder("classes");
		// The classpath is the code source of the implementation and of the commonj.sdo API,
		// converted through URI so that escaped characters become plain paths.
		List<String> args = new ArrayList<>(List.of("-d", classes.getPath(), "-cp",
				new File(DataObjectImpl.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
						+ new File(DataObject.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
		args.addAll(sources);
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		// Zero means all sources compiled; errors go to the standard streams, since none are
		// given.
		assertEquals(0, javac.run(null, null, null, args.toArray(new String[0])));

		// Parented by the test's loader so the compiled classes link to the same DataObject class
		// the test uses; a separate copy would make them a different type.
		URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader());
		TypeRegistryHelper.getDefaultTypeRegistry().setInstanceLoader(loader);
		try {
			DataObject order = XMLHelper.INSTANCE.load("<c:order xmlns:c='" + NS + "' paid='true'><c:customer>Ada</c:customer>"
					+ "<c:shipTo country='US'><c:city>Springfield</c:city><c:zip>12345</c:zip></c:shipTo>"
					+ "<c:line><c:qty>2</c:qty></c:line><c:line><c:qty>3</c:qty></c:line></c:order>").getRootObject();
			Class<?> orderInterface = loader.loadClass(PKG + ".Order");
			// A generated Impl class, rather than a dynamic object, shows that the instance loader
			// was used.
			assertEquals(PKG + ".impl.OrderImpl", order.getClass().getName());
			// TypeHelperImpl.getType(Class) must find the loaded type, either by its instance
			// class or by the generated name PKG.Order.
			assertSame(order.getType(), TypeHelper.INSTANCE.getType(orderInterface));
			assertEquals("Ada", orderInterface.getMethod("getCustomer").invoke(order));
			assertEquals(Boolean.TRUE, orderInterface.getMethod("isPaid").invoke(order));

			Object shipTo = orderInterface.getMethod("getShipTo").invoke(order);
			assertEquals(PKG + ".impl.USAddressImpl", shipTo.getClass().getName());
			// Each getter is taken from the interface that declares it and invoked on the same
			// USAddressImpl.
			assertEquals("US", loader.loadClass(PKG + ".Place").getMethod("getCountry").invoke(shipTo));
			assertEquals("Springfield", loader.loadClass(PKG + ".Address").getMethod("getCity").invoke(shipTo));
			assertEquals(12345, loader.loadClass(PKG + ".USAddress").getMethod("getZip").invoke(shipTo));

			List<?> lines = (List<?>) orderInterface.getMethod("getLine").invoke(order);
			assertEquals(3, loader.loadClass(PKG + ".Line").getMethod("getQty").invoke(lines.get(1)));
			// createLine adds a new line to the two loaded, so the DataObject view counts three.
			Object created = orderInterface.getMethod("createLine").invoke(order);
			assertEquals(PKG + ".impl.LineImpl", created.getClass().getName());
			assertEquals(3, order.getList("line").size());
		} finally {
			TypeRegistryHelper.getDefaultTypeRegistry().setInstanceLoader(null);
		}
	}

	@Test
	public void sdoConfigPrintsTheDefaultPackagePrefix() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			SDOConfig.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// Two lines are expected; the second is the prefix that PKG starts with.
		assertEquals("false" + System.lineSeparator() + "sdo.generated" + System.lineSeparator(), out.toString());
	}
}
