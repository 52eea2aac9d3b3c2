/*
 * Stand-in for the service server's folder isteis.work.JobProvider.JobOffer_services, which
 * can't be had: job offers in the store's "offer" table (the fields of isteis_JobOffer, keyed by
 * jid, plus the site they are listed on: "cs1" for offers added here), and the applications to
 * them in the "application" table (jid, tcid, date, cs: the site of the offer).
 */
package com.wm.app.b2b.client;

import java.util.Map;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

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

	/** {isteis_JobOffer}: a new offer of this site. */
	public static IData JobOffers_insert(IData input) throws ServiceException {
		Map<String, String> offer = Store.record(Store.document(input, "isteis_JobOffer"));
		offer.put("site", "cs1");
		Store.insert("offer", "jid", offer);
		return IDataFactory.create();
	}

	/** {isteis_JobOffer}: overwrites the offer with that jid. */
	public static IData JobOffers_update(IData input) {
		Store.update("offer", "jid", Store.record(Store.document(input, "isteis_JobOffer")));
		return IDataFactory.create();
	}

	/** {id}: removes the offer whose jid is id. */
	public static IData JobOffers_delete(IData input) {
		Store.delete("offer", "jid", Store.string(input, "id"));
		return IDataFactory.create();
	}

	/** {id}: the applications to the offer whose jid is id, with the appliers' names. */
	public static IData GetApplies(IData input) {
		return Store.columns(Store.join(Store.select("application", "jid", Store.string(input, "id")), "seeker", "tcid"),
				"tcids", "tcid", "basvurutarihleri", "date", "isimler", "name", "soyadlar", "surname");
	}
}
