/*
 * Stand-in for the service server's older folder isteis.work, which can't be had: the same
 * accounts and CVs as the JobProvider and JobSeeker folders (their outputs are never read).
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;

final class WorkServices {

	private WorkServices() {
	}

	public static IData JobProviderlogin(IData input) {
		return ProviderLoginSignUpServices.isteis_JPLOGIN(input);
	}

	public static IData JobSeekerLogin2(IData input) {
		return SeekerLoginSignUpServices.isteis_JobSeekerLogin(input);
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
