/*
 * Checks the rules of the licence helpers one by one: the MD5 digest reset, string search and
 * replace, XML entity restoring, the range of hashed bytes, and the yyyy/MM/dd date handling.
 */
package com.zallador.common.lic.tests;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;

import com.zallador.common.lic.SagLicMd5;
import com.zallador.common.lic.utilities.SagUtilitiesDates;
import com.zallador.common.lic.utilities.SagUtilitiesStrings;

/** The rules of the licence check's helpers that SagLic rests on. */
public class SagLicHelpersTest {

	@Test
	public void digestResetsSoOneInstanceServesEveryCertificate() {
		SagLicMd5 md5 = new SagLicMd5();
		byte[] text = "<License/>".getBytes(StandardCharsets.US_ASCII);
		md5.update(text, 0, text.length);
		byte[] first = md5.digest();
		md5.update(text, 0, text.length);
		// An equal second digest shows digest() reset the state after the first one.
		assertArrayEquals(first, md5.digest());
		assertEquals(16, first.length);
	}

	@Test
	public void searchGivesMinusOneWhenAbsentAndReplaceTakesFirstOrAll() {
		assertEquals(-1, SagUtilitiesStrings.indexStrInStr("<a><b>", "<c>", 0, true));
		// Searching from index 1 passes the only match, at 0.
		assertEquals(-1, SagUtilitiesStrings.indexStrInStr("<a><b>", "<a>", 1, true));
		assertEquals(3, SagUtilitiesStrings.indexStrInStr("<a><B>", "<b>", 0, false));
		// Only the first "30" is replaced when allIndices is false.
		assertEquals("x 5 days, 30 days", SagUtilitiesStrings.replaceStrInStr("30 days, 30 days", "30", "x 5", 0, true, false));
		// The search resumes after the inserted "aa", so the replacement's own "a" is not matched
		// again and the loop ends.
		assertEquals("aa-b-aa", SagUtilitiesStrings.replaceStrInStr("a-b-a", "a", "aa", 0, true, true));
	}

	@Test
	public void markupIsRestoredInOnePass() {
		// "&amp;lt;" gives "&lt;" and not "<" because each entity is read once. &#228; is decimal
		// and &#x41; hex, while an unknown name and a lone ampersand stay as they are.
		assertEquals("<a> & &lt; \u00e4A &unknown; & x",
				SagUtilitiesStrings.restoreMarkupChars("&lt;a&gt; &amp; &amp;lt; &#228;&#x41; &unknown; & x"));
	}

	@Test
	public void onlyPrintableCharactersOtherThanSpaceAreHashed() {
		// The hashed range is 0x21 to 0x7e, so space, tab, CR, LF and 0x7f fall outside it.
		for (char c : " \t\r\n\u007f".toCharArray())
			assertFalse(Integer.toHexString(c), SagUtilitiesStrings.isHashableChar((byte) c));
		for (char c : "!<Az9~".toCharArray())
			assertTrue(String.valueOf(c), SagUtilitiesStrings.isHashableChar((byte) c));
	}

	@Test
	public void datesRoundTripAndCompareByDay() {
		Calendar day = SagUtilitiesDates.setCalendarDate(" 2031/02/28 ");
		assertEquals("2031/02/28", SagUtilitiesDates.getCalendarDate(day));
		// The non-lenient parse rejects 30 February. The position check rejects the trailing x,
		// and the other two don't match the pattern.
		for (String bad : new String[] { "2031/02/30", "28.02.2031", "2031/02/28x", "30 days" })
			assertThrows(bad, IllegalArgumentException.class, () -> SagUtilitiesDates.setCalendarDate(bad));

		// addDaysToDate works on a clone, so day stays 28 February; 2031 is no leap year, so one
		// day later is 1 March.
		Calendar later = SagUtilitiesDates.addDaysToDate(day, 1);
		assertEquals("2031/02/28", SagUtilitiesDates.getCalendarDate(day));
		assertEquals("2031/03/01", SagUtilitiesDates.getCalendarDate(later));
		assertEquals("2031/02/27", SagUtilitiesDates.getCalendarDate(SagUtilitiesDates.addDaysToDate(day, -1)));

		Calendar evening = (Calendar) day.clone();
		evening.set(Calendar.HOUR_OF_DAY, 23);
		// 23:00 on the same day compares as 0, because only year, month and day count.
		assertEquals(0, SagUtilitiesDates.compareDates(evening, day));
		assertTrue(SagUtilitiesDates.compareDates(later, evening) > 0);
		assertTrue(SagUtilitiesDates.compareDates(day, later) < 0);
	}
}
