/*
 * Tests a Protector built by ProtectionFactory for a missing licence file, a made-up licence given
 * as a file or as content, and no licence source at all. Product implements Protectable and turns
 * every callback into one line in calls, so each test can compare exactly what was reported.
 * assertResetValues checks that every getter still reports "no licence accepted". Further tests
 * check that the factory keeps one Protector per context name, and that the example program prints
 * a refusal on every run.
 */
package com.zallador.license.tests;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zallador.license.Protectable;
import com.zallador.license.ProtectionException;
import com.zallador.license.ProtectionFactory;
import com.zallador.license.Protector;

/** A Protector over a missing or made-up licence reports a violation and keeps its reset values. */
public class ProtectorTest {

	/**
	 * Product code TST and version 1.0 match what Product returns, and the Test section holds the
	 * Version element named as the proof node; the licence key itself is made up.
	 */
	static final String MADE_UP = "<License>\n<Component Id=\"SalesInfo\">\n<CustomerName>Made Up</CustomerName>\n"
			+ "<CustomerID>1</CustomerID>\n<SerialNumber>1</SerialNumber>\n"
			+ "<LicenseKey>0123456789ABCDEF0123456789ABCDEF</LicenseKey>\n</Component>\n"
			+ "<Component Id=\"ProductInfo\">\n<ProductCode>TST</ProductCode>\n<ProductVersion>1.0</ProductVersion>\n"
			+ "<ExpirationDate>unlimited</ExpirationDate>\n<OS>any</OS>\n<Package>Runtime</Package>\n</Component>\n"
			+ "<Component Id=\"Test\">\n<Version>1.0</Version>\n</Component>\n</License>\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Records every callback as a line. */
	static class Product implements Protectable {
		/**
		 * The fields are package-visible and mutable, so a test can set content after
		 * construction.
		 */
		File file;
		byte[] content;
		String section;
		String proofNode;
		/**
		 * Exactly one line is added per callback, so the number of lines counts the reports.
		 */
		final List<String> calls = new ArrayList<>();

		Product(File file, String section, String proofNode) {
			this.file = file;
			this.section = section;
			this.proofNode = proofNode;
		}

		public String getProductCode() { return "TST"; }
		public String getProductVersion() { return "1.0"; }
		public String getLicSectionName() { return section; }
		public String getLicProofNode() { return proofNode; }
		public int getPeakValue(String quotaName) { return 0; }
		public File getLicFile() { return file; }
		public byte[] getContentXML() { return content; }
		/**
		 * Both watermark kinds record the same line.
		 */
		public void setTemporaryWatermark(String watermark) { calls.add("watermark " + watermark); }
		public void setPermanentWatermark(String watermark) { calls.add("watermark " + watermark); }
		public String[][] getLicPropertyPairs() { return new String[][] { { "Package", "unknown" } }; }
		public String[] getLicProofClasses() { return null; }
		public String[][] getPrivateSectionCheckPairs() { return null; }
		public void onViolation(ProtectionException violation) { calls.add(violation.getMessage()); }
		public void onExpiration(Calendar date, int days) { calls.add("expiration " + days); }
		public void onMetricViolation(String metric, int threshold, int exceedance) { calls.add("metric " + metric); }
		public void onWarning(ProtectionException warning) { calls.add("warning " + warning.getMessage()); }
	}

	private static Protector create(Product product) {
		// The nanoTime suffix gives a new context name on each call; the factory returns the
		// Protector it already holds for a known name, so a fixed name could hand back one created
		// for another product.
		Protector protector = ProtectionFactory.create("ProtectorTest" + System.nanoTime(), product);
		assertNotNull(protector);
		return protector;
	}

	/**
	 * Values a Protector shows when no licence was accepted: false flags, null dates and
	 * properties, and -1 for the day count and threshold.
	 */
	private static void assertResetValues(Protector protector) {
		assertFalse(protector.isOEM());
		assertFalse(protector.isUnlimited());
		assertFalse(protector.isCapped());
		assertNull(protector.getExpirationDate());
		assertEquals(-1, protector.getDaysUntilExpirationDate());
		assertEquals(-1, protector.getThreshold());
		assertNull(protector.getMetric());
		assertNull(protector.getPackageType());
		assertNull(protector.getProperties());
		assertNull(protector.getProperty("Package"));
	}

	@Test
	public void missingLicenceIsReportedOnEveryCheckAndKeepsResetValues() {
		Product product = new Product(new File(tmp.getRoot(), "missing.xml"), "Test", null);
		Protector protector = create(product);
		// Creating the Protector already checks the licence and reports once.
		assertEquals(1, product.calls.size());
		assertTrue(product.calls.get(0), product.calls.get(0).startsWith("License file not found"));
		protector.checkLicense();
		// A second checkLicense adds an identical message, so each check reports again instead of
		// remembering the first result.
		assertEquals(List.of(product.calls.get(0), product.calls.get(0)), product.calls);
		assertResetValues(protector);
	}

	@Test
	public void madeUpLicenceIsRefusedFromFileOrContent() throws Exception {
		File file = tmp.newFile();
		Files.write(file.toPath(), MADE_UP.getBytes(StandardCharsets.US_ASCII));

		Product plain = new Product(file, "Test", null);
		assertResetValues(create(plain));
		assertEquals(1, plain.calls.size());
		assertTrue(plain.calls.get(0), plain.calls.get(0).startsWith("Invalid license key"));

		// With a proof node set, the only report is the missing proof node; no invalid-key message
		// appears.
		Product withProofNode = new Product(file, "Test", "Version");
		assertResetValues(create(withProofNode));
		assertEquals(List.of("LicProofNode <Version> cannot be found."), withProofNode.calls);

		// A null file and section with content bytes makes the Protector read the licence from the
		// content.
		Product fromContent = new Product(null, null, null);
		fromContent.content = MADE_UP.getBytes(StandardCharsets.US_ASCII);
		assertResetValues(create(fromContent));
		assertEquals(1, fromContent.calls.size());
		assertTrue(fromContent.calls.get(0), fromContent.calls.get(0).startsWith("Invalid license key"));

		// With neither a file nor content, the report is a check-mechanism error rather than an
		// invalid key.
		Product noContent = new Product(null, null, null);
		assertResetValues(create(noContent));
		assertEquals(1, noContent.calls.size());
		assertTrue(noContent.calls.get(0), noContent.calls.get(0).startsWith("Error in license check mechanism."));
		// None of the refused checks changed the licence file.
		assertEquals(MADE_UP, new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
	}

	@Test
	public void factoryKeepsOneProtectorPerContext() {
		Product product = new Product(new File(tmp.getRoot(), "missing.xml"), null, null);
		Protector first = ProtectionFactory.create("ProtectorTest.context", product);
		assertSame(first, ProtectionFactory.create("ProtectorTest.context", product));
		assertSame(first, ProtectionFactory.getTheContexts().get("ProtectorTest.context"));
		assertNotSame(first, ProtectionFactory.create("ProtectorTest.other", product));
		// Two reports for three create calls: the repeated call returns the kept Protector without
		// checking again, and only the new context checks and reports.
		assertEquals(2, product.calls.size());
	}

	@Test
	public void licenseCheckExampleRefusesAMissingFileOnEveryCall() {
		String missing = new File(tmp.getRoot(), "missing.lic").getPath();
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.io.PrintStream console = System.out;
		// Output is captured with autoflush so the example's printed lines reach the buffer.
		System.setOut(new java.io.PrintStream(out, true));
		try {
			examples.LicenseCheckExample.main(new String[] { missing });
			examples.LicenseCheckExample.main(new String[] { missing });
		} finally {
			System.setOut(console);
			// The licence-file system property is cleared so a value set during these runs cannot
			// reach later tests.
			System.clearProperty(Protector.LICFILE_PROPERTY);
		}
		assertFalse(out.toString(), out.toString().contains("accepted"));
		// split with limit -1 keeps trailing empty pieces, so pieces minus one is the exact number
		// of occurrences; 2 means one refusal per run.
		assertEquals(2, out.toString().split("Licence refused", -1).length - 1);
	}
}
