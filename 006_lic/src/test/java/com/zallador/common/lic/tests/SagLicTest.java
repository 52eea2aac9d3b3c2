/*
 * Tests that the licence library refuses missing, empty, key-less and made-up licences by checking
 * the error code of the SagLicException each call throws. code() runs one call, requires that it
 * throw, and returns the exception's error code. file() writes text into a fresh temporary file,
 * so the same licence can be passed either as a path or as inline XML. The last test reads the
 * file back afterwards to show that refused checks leave it unchanged.
 */
package com.zallador.common.lic.tests;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

import com.zallador.common.lic.SagLic;
import com.zallador.common.lic.SagLicException;

/**
 * The licence checks refuse made-up input. This package is not com.zallador.common.lic, so no
 * test can reach the protected signer; no test makes or signs a licence.
 */
public class SagLicTest {

	/** A licence with a made-up key; its ExpirationDate is relative, so a pass would rewrite the file. */
	static final String MADE_UP = "<License>\n<Component Id=\"SalesInfo\">\n"
			+ "<LicenseKey>0123456789ABCDEF0123456789ABCDEF</LicenseKey>\n</Component>\n"
			+ "<Component Id=\"ProductInfo\">\n<ProductCode>CIS &amp; more</ProductCode>\n"
			+ "<ExpirationDate>30 days</ExpirationDate>\n<OS>any</OS>\n</Component>\n</License>\n";

	/**
	 * JUnit gives each test method its own empty folder and deletes it afterwards, so files
	 * written by file() never carry over between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final SagLic lic = new SagLic();

	/**
	 * assertThrows fails the test if the job returns normally or throws a different type; only the
	 * error code is compared by the callers.
	 */
	private static int code(ThrowingRunnable job) {
		return assertThrows(SagLicException.class, job).getErrorCode();
	}

	private File file(String content) throws Exception {
		File f = tmp.newFile();
		// MADE_UP is plain ASCII, so writing and later reading back with US-ASCII reproduces the
		// string exactly, which the comparison after the loop relies on.
		Files.write(f.toPath(), content.getBytes(StandardCharsets.US_ASCII));
		return f;
	}

	@Test
	public void signatureGenerationAlwaysRefuses() {
		// A non-empty licence gets LIC_EXTERNALBUILD, while empty and null both get
		// LIC_MISSINGPARAMS, so the parameter check runs first and treats empty like null.
		assertEquals(SagLic.LIC_EXTERNALBUILD, code(() -> lic.LICgenSignature(MADE_UP)));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICgenSignature("")));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICgenSignature(null)));
	}

	@Test
	public void signatureCheckRefusesMissingAbsentMadeUpAndShortKeys() {
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICcheckSignature(null)));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICcheckSignature("")));
		// A licence without a LicenseKey element gives LIC_NOKEY, which is a different code from a
		// key that is present but wrong.
		assertEquals(SagLic.LIC_NOKEY, code(() -> lic.LICcheckSignature("<License><Key>x</Key></License>")));
		assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICcheckSignature(MADE_UP)));
		// fewer than 32 characters after the tag: refused as invalid, not an index error
		assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICcheckSignature("<License><LicenseKey>0123")));
	}

	@Test
	public void readingAParameterChecksTheSignatureFirst() throws Exception {
		// The path lies inside the temporary folder but is never created, so reading it must give
		// LIC_FILENOTFOUND.
		String missing = new File(tmp.getRoot(), "missing.xml").getPath();
		// An empty section or a null parameter name is refused before the licence text is looked
		// at.
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICreadParameter(MADE_UP, "", "OS")));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICreadParameter(MADE_UP, "ProductInfo", null)));
		assertEquals(SagLic.LIC_FILENOTFOUND, code(() -> lic.LICreadParameter(missing, "ProductInfo", "OS")));
		String noKey = file("<License><Component Id=\"ProductInfo\"><OS>any</OS></Component></License>").getPath();
		assertEquals(SagLic.LIC_NOKEY, code(() -> lic.LICreadParameter(noKey, "ProductInfo", "OS")));
		String madeUp = file(MADE_UP).getPath();
		assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICreadParameter(madeUp, "ProductInfo", "OS")));
		// The inline licence text gives the same code as the file holding it, so both forms reach
		// the key check.
		assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICreadParameter(MADE_UP, "ProductInfo", "OS")));
	}

	@Test
	public void expirationAndOsJobsRefuseAMadeUpLicenceAndLeaveItsFileAlone() throws Exception {
		File f = file(MADE_UP);
		// Each of the five jobs is run once with the file path and once with the inline text.
		for (String source : new String[] { f.getPath(), MADE_UP }) {
			assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICcheckExpiration(source, "ProductInfo")));
			assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.LICcheckOS(source, "ProductInfo")));
			assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.isExpirationDateUnlimited(source, "ProductInfo")));
			assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.getExpirationDate(source, "ProductInfo")));
			assertEquals(SagLic.LIC_KEYINVALID, code(() -> lic.getDaysUntilExpirationDate(source, "ProductInfo")));
		}
		// MADE_UP has a relative ExpirationDate, so an accepted check would rewrite the file; an
		// identical file shows none of the refused calls wrote to it.
		assertEquals(MADE_UP, new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII));

		// Each job also refuses a null or empty argument in either position with
		// LIC_MISSINGPARAMS.
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICcheckExpiration(f.getPath(), null)));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.LICcheckOS("", "ProductInfo")));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.isExpirationDateUnlimited(null, "ProductInfo")));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.getExpirationDate(f.getPath(), "")));
		assertEquals(SagLic.LIC_MISSINGPARAMS, code(() -> lic.getDaysUntilExpirationDate("", "ProductInfo")));
	}
}
