package examples;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.wm.app.log.IFacilityInfo;
import com.wm.app.log.JournalLogManager;
import com.wm.app.log.JournalLogProducer;
import com.wm.app.log.impl.sc.SCLogConsumer;
import com.wm.app.log.impl.sc.SCLogManager;
import com.wm.app.log.impl.sc.SCLogProducer;

/**
 * Plays the server's part for the journal logging: sets the facility info, creates a log manager,
 * a consumer whose listener prints what it receives, sets and reads its filters, logs one catalogue
 * message from JournalLogMessages and reports a failure.
 * Arguments: [product] [major] [minor] [level] [parameter]. SRV is the server's own product, BAP and
 * CMP are basis components, any other product is outside the server.
 */
public class JournalLogExample {

	public static void main(String[] args) {
		String prodId = args.length > 0 ? args[0] : "SRV";
		int major = args.length > 1 ? Integer.parseInt(args[1]) : 12;
		int minor = args.length > 2 ? Integer.parseInt(args[2]) : 5;
		int level = args.length > 3 ? Integer.parseInt(args[3]) : 4;
		Object[] parms = { args.length > 4 ? args[4] : "orders" };

		SCLogProducer.facility_info = new IFacilityInfo() {
			public Collection<String> getBasisComponentProductIDs() {
				return List.of("BAP", "CMP");
			}

			public ArrayList<String> getISProductIDs() {
				return new ArrayList<>(List.of("SRV"));
			}

			public String getLoggerId(int major) {
				return "server.facility." + major;
			}
		};
		JournalLogManager manager = new SCLogManager("example");
		manager.registerFailureNotify(e -> System.out.println("failure: " + e.getMessage()));
		SCLogConsumer consumer = (SCLogConsumer) manager.createConsumer();
		consumer.setListener((event, lvl, logger) -> System.out.println(lvl + " " + logger + " [" + event.getProductId()
				+ " " + event.getMajor() + " " + event.getKey() + "] " + event.getMessage()));
		consumer.setFilterLevel(level);
		consumer.addFilterProductId(prodId, new int[] { major });
		System.out.println("filters: level " + consumer.getFilterLevel() + ", majors of " + prodId + " "
				+ Arrays.toString((int[]) consumer.getFilterProductIds().get(prodId)));

		JournalLogProducer producer = manager.createProducer();
		producer.logEntry("examples.JournalLogMessages", prodId, major, minor, level, null, parms, true);
		consumer.failureNotify(new IllegalStateException("journal store unavailable"));
	}
}
