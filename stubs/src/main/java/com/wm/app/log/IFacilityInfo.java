/*
 * Stand-in for the service server's journal logging API (com.wm.app.log): what the server knows
 * of its products and loggers. The server implements it and sets it on the producer.
 */
package com.wm.app.log;

import java.util.ArrayList;
import java.util.Collection;

public interface IFacilityInfo {

	/** Products of the basis components, whose message keys are qualified by product. */
	Collection<String> getBasisComponentProductIDs();

	/** Products of the server itself, which log to the logger of their facility. */
	ArrayList<String> getISProductIDs();

	String getLoggerId(int major);
}
