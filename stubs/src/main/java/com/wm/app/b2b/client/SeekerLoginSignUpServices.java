/*
 * Stand-in for the service server's folder isteis.work.JobSeeker.Login_SignUp_services, which
 * can't be had: job seeker accounts in the store's "seeker" table, keyed by tcid.
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

final class SeekerLoginSignUpServices {

	static final String[] FIELDS = { "tcid", "name", "surname", "username", "password", "email1", "email2",
			"father_name", "birthdate", "secret_question", "secret_answer", "employer_id" };

	private SeekerLoginSignUpServices() {
	}

	/** {login:{username, password}}: tcid, name, surname; no fields for a wrong login. */
	public static IData isteis_JobSeekerLogin(IData input) {
		IData login = Store.document(input, "login");
		return Store.output(Store.first("seeker", "username", Store.string(login, "username"),
				"password", Store.string(login, "password")), "tcid", "name", "surname");
	}

	/** {seekerDetails:{FIELDS}}: a new seeker. */
	public static IData JobSeekersignup(IData input) throws ServiceException {
		Store.insert("seeker", "tcid", Store.record(Store.document(input, "seekerDetails")));
		return IDataFactory.create();
	}

	/** {TCID}: the seeker's FIELDS. */
	public static IData isteis_showSeekerInfo2(IData input) {
		return Store.output(Store.first("seeker", "tcid", Store.string(input, "TCID")), FIELDS);
	}

	/** {seekerDetails:{FIELDS}}: overwrites the seeker with that tcid. */
	public static IData isteis_updateSeekerInfo(IData input) {
		Store.update("seeker", "tcid", Store.record(Store.document(input, "seekerDetails")));
		return IDataFactory.create();
	}
}
