/*
 * Stand-in for the service server's folder isteis.work.JobProvider.JobOffer_services, which
 * can't be had: job offers in the store's "offer" table (the fields of isteis_JobOffer).
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;

final class ProviderJobOfferServices {

	private ProviderJobOfferServices() {
	}

	/** {firma_adi}: that company's offers as columns. */
	public static IData GetJobOffers(IData input) {
		return Store.columns(Store.select("offer", "firma_adi", Store.string(input, "firma_adi")),
				"jids", "jid", "sehirler", "sehir", "sektorler", "sektor", "ulkeler", "ulke",
				"bastarihi", "ilantarihi", "bitistarihi", "bitistarihi", "pozisyonlar", "pozisyon",
				"personelsayilari", "elemansayisi", "aranannitelikler", "aranannitelikler", "tanimlar", "istanimi");
	}
}
