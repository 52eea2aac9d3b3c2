/*
 * Tests how an SCLogManager passes log entries from its producers to its consumers. Each
 * consumer's listener appends "name level logger message" to one shared list, so the assertions
 * check both the order and the text of what arrives. Before each test, a fake facility info is put
 * in a static field. It sets which product IDs count as basis components and server products, and
 * how a major code becomes a logger id.
 */
package com.wm.app.log.impl.sc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.ListResourceBundle;

import org.junit.Before;
import org.junit.Test;

import com.wm.app.log.IFacilityInfo;
import com.wm.app.log.JournalLogProducer;

public class SCLogManagerTest {

	/**
	 * The keys cover each lookup form the tests expect. "12.5" is major.minor, "5" is the bare
	 * minor, and the product forms carry zero-padded numbers, with BAP's minor padded to five
	 * digits and CMP's to four.
	 */
	public static class Messages extends ListResourceBundle {
		protected Object[][] getContents() {
			return new Object[][] { { "12.5", "started {0}" }, { "5", "minor only" }, { "BAP.0012.00005", "adapter {0}" },
					{ "CMP.0012.0005", "component {0}" } };
		}
	}

	private static final String BUNDLE = Messages.class.getName();
	private final SCLogManager manager = new SCLogManager("test");
	private final List<String> received = new ArrayList<>();

	@Before
	public void setFacilityInfo() {
		// This field is static and shared by every producer, so it is reset before each test.
		// Otherwise a value set elsewhere would change the loggers and keys.
		SCLogProducer.facility_info = new IFacilityInfo() {
			public Collection<String> getBasisComponentProductIDs() {
				return List.of("BAP", "CMP", "BAS");
			}

			public ArrayList<String> getISProductIDs() {
				return new ArrayList<>(List.of("SRV"));
			}

			public String getLoggerId(int major) {
				return "facility" + major;
			}
		};
	}

	private SCLogConsumer consumer(String name) {
		SCLogConsumer con = (SCLogConsumer) manager.createConsumer();
		// The lists are asserted straight after logEntry returns, so the tests rely on delivery
		// happening within that call.
		con.setListener((event, level, logger) -> received.add(name + " " + level + " " + logger + " " + event.getMessage()));
		return con;
	}

	@Test
	public void everyConsumerOfTheManagerReceivesTheProducersEntriesInCreationOrder() {
		consumer("first");
		consumer("second");
		JournalLogProducer producer = manager.createProducer();
		assertTrue(producer.anyListeners("SRV", 12, 4));
		// Major 12 and minor 5 select "started {0}", "x" fills {0}, level 4 prints as INFO, and
		// getLoggerId(12) gives "facility12".
		producer.logEntry(BUNDLE, "SRV", 12, 5, 4, null, new Object[] { "x" }, true);
		assertEquals(Arrays.asList("first INFO facility12 started x", "second INFO facility12 started x"), received);
	}

	@Test
	public void catalogueMessagesGetTheirKeyLevelAndLoggerByKindOfProduct() {
		consumer("c");
		JournalLogProducer producer = manager.createProducer();
		// SRV entries use the facility logger, while other products use "PRODUCT.0012". Levels 1,
		// 7, 2, 9, 4 and 0 come out as ERROR, DEBUG, WARN, TRACE, INFO and FATAL. The "ignored"
		// argument never reaches the message, and passing false with no arguments selects the
		// bare-minor key "5".
		producer.logEntry(BUNDLE, "SRV", 12, 5, 1, "ignored", new Object[] { "a" }, true);
		producer.logEntry(BUNDLE, "SRV", 12, 5, 7, null, null, false);
		producer.logEntry(BUNDLE, "BAP", 12, 5, 2, null, new Object[] { "b" }, true);
		producer.logEntry(BUNDLE, "CMP", 12, 5, 9, null, new Object[] { "c" }, true);
		producer.logEntry(BUNDLE, "BAS", 12, 5, 4, null, new Object[] { "d" }, true);
		producer.logEntry(BUNDLE, "OTH", 12, 5, 0, null, new Object[] { "e" }, true);
		assertEquals(Arrays.asList("c ERROR facility12 started a", "c DEBUG facility12 minor only",
				"c WARN BAP.0012 adapter b", "c TRACE CMP.0012 component c", "c INFO BAS.0012 started d",
				"c FATAL OTH.0012 started e"), received);
	}

	@Test
	public void consumerReportsAFailureToTheLastRegisteredListener() {
		List<Exception> first = new ArrayList<>();
		List<Exception> last = new ArrayList<>();
		SCLogConsumer con = consumer("c");
		// A failure reported before any listener is registered must not throw.
		con.failureNotify(new Exception("none registered yet"));
		manager.registerFailureNotify(first::add);
		manager.registerFailureNotify(last::add);
		Exception e = new Exception("store down");
		con.failureNotify(e);
		// Registering a second listener replaces the first, so only the last one hears later
		// failures.
		assertTrue(first.isEmpty());
		assertEquals(List.of(e), last);
	}

	@Test
	public void filtersAreSetAndRead() {
		SCLogConsumer con = consumer("c");
		// The defaults, the largest int and a null table, let every entry through.
		assertEquals(Integer.MAX_VALUE, con.getFilterLevel());
		assertNull(con.getFilterProductIds());
		con.setFilterLevel(4);
		con.addFilterProductId("SRV", new int[] { 7 });
		// Adding SRV twice merges the majors into one sorted array, {3, 7}. BAP, added without
		// majors, gets no key in the table.
		con.addFilterProductId("SRV", new int[] { 3 });
		con.addFilterProductId("BAP");
		Hashtable ids = con.getFilterProductIds();
		assertEquals(4, con.getFilterLevel());
		assertArrayEquals(new int[] { 3, 7 }, (int[]) ids.get("SRV"));
		assertFalse(ids.containsKey("BAP"));
		con.removeFilterProductId("SRV");
		con.removeFilterProductId("BAP");
		// Once every product is removed, the filter reads as null again, not as an empty table.
		assertNull(con.getFilterProductIds());
	}

	@Test
	public void anEntryReachesOnlyTheConsumersWhoseFilterItPasses() {
		// The level-7 SRV entry fails level2's filter (it passes only levels up to 2) and fails
		// other's product filter, so only srv12 receives it.
		consumer("level2").setFilterLevel(2);
		consumer("other").addFilterProductId("OTHER");
		consumer("srv12").addFilterProductId("SRV", new int[] { 12 });
		JournalLogProducer producer = manager.createProducer();
		producer.logEntry(BUNDLE, "SRV", 12, 5, 7, null, new Object[] { "x" }, true);
		assertEquals(List.of("srv12 DEBUG facility12 started x"), received);
		// At major 13 with level 7, no consumer matches. At level 2, level2 does.
		assertFalse(producer.anyListeners("SRV", 13, 7));
		assertTrue(producer.anyListeners("SRV", 13, 2));
	}
}
