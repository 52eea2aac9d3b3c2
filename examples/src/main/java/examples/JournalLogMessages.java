package examples;

import java.util.ListResourceBundle;

/**
 * The catalogue messages that JournalLogExample logs: "major.minor" keys for the server's own and
 * other products, product-qualified keys for the basis components.
 */
public class JournalLogMessages extends ListResourceBundle {

	protected Object[][] getContents() {
		return new Object[][] {
			{ "12.5", "Service {0} started" },
			{ "BAP.0012.00005", "Adapter {0} connected" },
			{ "CMP.0012.0005", "Component {0} ready" },
		};
	}
}
