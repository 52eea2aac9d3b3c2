/*
 * Stand-in for the service server's folder isteis.work.JobSeeker.JobSearch_services, which
 * can't be had: searches the store's job offers and lists and withdraws a seeker's applications
 * (the "application" table, one list a site: cs1 for this site's offers, cs2 for the other's).
 */
package com.wm.app.b2b.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.wm.data.IData;
import com.wm.data.IDataFactory;

final class SeekerJobSearchServices {

	private SeekerJobSearchServices() {
	}

	/** {city, sector, position, key}: the offers there, with the key text in a field if one is given. */
	public static IData isteis_jobSearch(IData input) {
		String key = Store.string(input, "key");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> offer : Store.select("offer", "sehir", Store.string(input, "city"),
				"sektor", Store.string(input, "sector"), "pozisyon", Store.string(input, "position")))
			if (key == null || offer.values().stream().anyMatch(v -> v != null && v.toLowerCase().contains(key.toLowerCase())))
				found.add(offer);
		return Store.columns(found, "sirketlist", "firma_adi", "sektorlist", "sektor", "sehirlist", "sehir",
				"pozisyonlist", "pozisyon", "tanimlist", "istanimi", "tarihlist", "ilantarihi", "idlist", "jid",
				"siteler", "site");
	}

	/** {tcid}: the seeker's applications to offers of site cs1, with the offers. */
	public static IData getApplied1(IData input) {
		return Store.columns(applications(input, "cs1"), "jids2", "jid", "basvuru", "date", "sirketler1", "firma_adi",
				"pozisyonlar1", "pozisyon", "sehirler1", "sehir", "ulkeler1", "ulke", "tanimlar1", "istanimi",
				"baslama1", "ilantarihi");
	}

	/** {tcid}: the seeker's applications to offers of site cs2, with the offers. */
	public static IData getApplied2(IData input) {
		return Store.columns(applications(input, "cs2"), "jids2", "jid", "basvurutarihleri", "date", "sirketler", "firma_adi",
				"pozisyonlar", "pozisyon", "sehirler", "sehir", "tanimlar", "istanimi", "ilantarihleri", "ilantarihi");
	}

	/** {id, tcid, cs}: withdraws the seeker's application to that offer. */
	public static IData deleteApplication(IData input) {
		Store.delete("application", "jid", Store.string(input, "id"), "tcid", Store.string(input, "tcid"),
				"cs", Store.string(input, "cs"));
		return IDataFactory.create();
	}

	private static List<Map<String, String>> applications(IData input, String site) {
		return Store.join(Store.select("application", "tcid", Store.string(input, "tcid"), "cs", site), "offer", "jid", "site", site);
	}
}
