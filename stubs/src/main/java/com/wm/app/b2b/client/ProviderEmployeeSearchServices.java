/*
 * Stand-in for the service server's folder isteis.work.JobProvider.EmployeeSearch_services,
 * which can't be had: finds job seekers by the education and language entries of their CVs.
 */
package com.wm.app.b2b.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.wm.data.IData;

final class ProviderEmployeeSearchServices {

	private ProviderEmployeeSearchServices() {
	}

	/**
	 * {school, department, status, language_name}: the seekers with an education entry of that
	 * school, department and status and a language entry of that language, one row an entry.
	 */
	public static IData isteis_employeeSearch(IData input) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> education : Store.select("Educational_Information", "school", Store.string(input, "school"),
				"department", Store.string(input, "department"), "status", Store.string(input, "status")))
			if (Store.first("Language_Information", "tcid", education.get("tcid"),
					"language_name", Store.string(input, "language_name")) != null)
				found.add(education);
		return Store.columns(Store.join(found, "seeker", "tcid"),
				"employeeTCIDs", "tcid", "employeeNames", "name", "employeeSurnames", "surname");
	}
}
