/*
 * Stand-in for the service server's older folder isteis.work, which can't be had: the same
 * accounts as the JobProvider and JobSeeker folders (their outputs are never read).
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
}
