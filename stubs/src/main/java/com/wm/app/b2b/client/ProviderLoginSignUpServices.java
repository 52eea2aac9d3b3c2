/*
 * Stand-in for the service server's folder isteis.work.JobProvider.Login_SignUp_services, which
 * can't be had: job provider accounts in the store's "provider" table, keyed by tid.
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

final class ProviderLoginSignUpServices {

	static final String[] FIELDS = { "tid", "username", "password", "companyname", "companyaddress",
			"consultantname", "consultantsurname", "email1", "email2", "secret_question", "secret_answer" };

	private ProviderLoginSignUpServices() {
	}

	/** {JobProviderlogin:{username, password}}: the provider's names, no fields for a wrong login. */
	public static IData isteis_JPLOGIN(IData input) {
		IData login = Store.document(input, "JobProviderlogin");
		return Store.output(Store.first("provider", "username", Store.string(login, "username"),
				"password", Store.string(login, "password")),
				"tid", "companyname", "consultantname", "consultantsurname");
	}

	/** {JobProviderDetails:{FIELDS}}: a new provider. */
	public static IData JobProvidersignup(IData input) throws ServiceException {
		Store.insert("provider", "tid", Store.record(Store.document(input, "JobProviderDetails")));
		return IDataFactory.create();
	}

	/** {tid}: the provider's FIELDS. */
	public static IData ShowProviderinfo(IData input) {
		return Store.output(Store.first("provider", "tid", Store.string(input, "tid")), FIELDS);
	}

	/** {JobProviderDetails:{FIELDS}}: overwrites the provider with that tid. */
	public static IData isteis_updateProviderInfo(IData input) {
		Store.update("provider", "tid", Store.record(Store.document(input, "JobProviderDetails")));
		return IDataFactory.create();
	}
}
