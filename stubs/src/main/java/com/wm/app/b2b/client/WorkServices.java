/*
 * Stand-in for the service server's older folder isteis.work, which can't be had: the same
 * accounts and CVs as the JobProvider and JobSeeker folders (only the logins' outputs are read).
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

final class WorkServices {

	private WorkServices() {
	}

	/** {JobProviderlogin:{username, password}}: loginResult [{loginResult:{tid}}], nothing for a wrong login. */
	public static IData JobProviderlogin(IData input) {
		IData login = ProviderLoginSignUpServices.isteis_JPLOGIN(input);
		if (Store.string(login, "tid") == null)
			return IDataFactory.create();
		return IDataFactory.create(new Object[][] { { "loginResult", new IData[] {
				IDataFactory.create(new Object[][] { { "loginResult", Store.output(Store.record(login), "tid") } }) } } });
	}

	/** {login:{username, password}}: loginOutput [{loginOutput1 [{tcid}], loginOutput2 [{name, surname}]}], nothing for a wrong login. */
	public static IData JobSeekerLogin2(IData input) {
		IData login = SeekerLoginSignUpServices.isteis_JobSeekerLogin(input);
		if (Store.string(login, "tcid") == null)
			return IDataFactory.create();
		return IDataFactory.create(new Object[][] { { "loginOutput", new IData[] { IDataFactory.create(new Object[][] {
				{ "loginOutput1", new IData[] { Store.output(Store.record(login), "tcid") } },
				{ "loginOutput2", new IData[] { Store.output(Store.record(login), "name", "surname") } } }) } } });
	}

	public static IData JobSeekersignup(IData input) throws ServiceException {
		return SeekerLoginSignUpServices.JobSeekersignup(input);
	}

	/** {@version, seekerDetails}: the same sign-up. */
	public static IData signup(IData input) throws ServiceException {
		return SeekerLoginSignUpServices.JobSeekersignup(input);
	}

	public static IData isteis_updateSeekerInfo(IData input) {
		return SeekerLoginSignUpServices.isteis_updateSeekerInfo(input);
	}

	/** {TCID}: the seeker's CV. */
	public static IData isteis_showCV(IData input) {
		return SeekerCvServices.showCV(input);
	}

	/** {cv}: the cv document's personal information. */
	public static IData cv_personalinfo(IData input) throws ServiceException {
		return SeekerCvServices.invoke("cv_personalinfo", input);
	}

	/** {cv}: the cv document's work experience. */
	public static IData cv_workexperience(IData input) throws ServiceException {
		return SeekerCvServices.invoke("cv_workexperience", input);
	}
}
