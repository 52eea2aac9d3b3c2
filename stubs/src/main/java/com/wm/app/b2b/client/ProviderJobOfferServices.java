/*
 * Stand-in for the service server's folder isteis.work.JobProvider.JobOffer_services, which
 * can't be had: job offers in the store's "offer" table (the fields of isteis_JobOffer plus the
 * site they are listed on: "cs1" for offers added here; keyed by site and jid), and the
 * applications to them in the "application" table (jid, tcid, date, cs: the site of the offer).
 */
package com.wm.app.b2b.client;

import java.util.Map;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

final class ProviderJobOfferServices {

	private ProviderJobOfferServices() {
	}

	/** {firma_adi}: that company's offers on this site as columns. */
	public static IData GetJobOffers(IData input) {
		return Store.columns(Store.select("offer", "firma_adi", Store.string(input, "firma_adi"), "site", "cs1"),
				"jids", "jid", "sehirler", "sehir", "sektorler", "sektor", "ulkeler", "ulke",
				"bastarihi", "ilantarihi", "bitistarihi", "bitistarihi", "pozisyonlar", "pozisyon",
				"personelsayilari", "elemansayisi", "aranannitelikler", "aranannitelikler", "tanimlar", "istanimi");
	}

	/** {isteis_JobOffer}: a new offer of this site. */
	public static IData JobOffers_insert(IData input) throws ServiceException {
		Map<String, String> offer = Store.record(Store.document(input, "isteis_JobOffer"));
		offer.put("site", "cs1");
		Store.insert("offer", "site jid", offer);
		return IDataFactory.create();
	}

	/** {isteis_JobOffer}: overwrites this site's offer with that jid. */
	public static IData JobOffers_update(IData input) {
		Map<String, String> offer = Store.record(Store.document(input, "isteis_JobOffer"));
		offer.put("site", "cs1");
		Store.update("offer", "site jid", offer);
		return IDataFactory.create();
	}

	/** {id}: removes this site's offer whose jid is id. */
	public static IData JobOffers_delete(IData input) {
		Store.delete("offer", "jid", Store.string(input, "id"), "site", "cs1");
		return IDataFactory.create();
	}

	/** {id}: the applications to this site's offer whose jid is id, with the appliers' names. */
	public static IData GetApplies(IData input) {
		return Store.columns(Store.join(Store.select("application", "jid", Store.string(input, "id"), "cs", "cs1"), "seeker", "tcid"),
				"tcids", "tcid", "basvurutarihleri", "date", "isimler", "name", "soyadlar", "surname");
	}
}
