/*
 * Stand-in for the service server's folder isteis.work.JobSeeker.cv_services, which can't be had:
 * a seeker's CV, one store table a section of the cv document, its rows keyed by tcid. Each
 * section has a write service (cv_*: adds the section's entry), a read service (SeekerGet*: the
 * seeker's entries as columns) and an update service (update*: overwrites the entry found by
 * its original key fields with the *_new values). Personal information is one entry a seeker,
 * read as single values, and has no update service. SeekerGetCertInfo is the certificate read
 * under its other name.
 */
package com.wm.app.b2b.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

final class SeekerCvServices {

	static final String FOLDER = "isteis.work.JobSeeker.cv_services";

	private static final String PERSONAL = "Personal_Information";

	/**
	 * Section, write, read and update service, the fields (as written), the read keys, the update
	 * names (read as name + "_new", one a field) and the update names of the original key.
	 */
	private static final String[][] SECTIONS = {
			{ PERSONAL, "cv_personalinfo", "SeekerGetPersonalInfo", null,
					"tcid gender phone_no mobile_no military_status marital_status country province district" },
			{ "Educational_Information", "cv_educationalinfo", "SeekerGetEducationalInfo", "updateEducationalInfo",
					"education_level status graduation_date department school",
					"education_levels statuses graduation_dates departments schools",
					"education_level status graduation_date department school", "school graduation_date" },
			{ "Work_Experience_Information", "cv_workexperience", "SeekerGetWorkExpInfo", "updateWorkExpInfo",
					"company_name business_sector work_area city_country start_date end_date",
					"companies sectors areas cities_countries start_dates end_dates",
					"company_name business_sector work_area city_country start_date end_date", "company_name start_date" },
			{ "Language_Information", "cv_languageinfo", "SeekerGetLanguageInfo", "updateLanguageInfo",
					"language_name reading_level writing_level speaking_level place_learned",
					"languages rlevels wlevels slevels places",
					"language_name reading_level writing_level speaking_level place_learned", "language_name" },
			{ "Computer_Programs", "cv_compprograms", "SeekerGetCompProgs", "updateComputerProgramsInfo",
					"program_name knowledge_level", "programs levels", "program_name knowledge", "program_name" },
			{ "Programing_Languages", "cv_programming", "SeekerGetProgLangs", "updateProgrammingInfo",
					"pr_language_name pr_knowledge_level", "languages levels", "program_name knowledge", "program_name" },
			{ "Operating_Network_Systems", "cv_ossystems", "SeekerGetOpNetworkSys", "updateOSInfo",
					"system_name os_knowledge_level", "systems levels", "system_name knowledge", "system_name" },
			{ "Databases", "cv_databases", "SeekerGetDatabases", "updateDatabaseInfo",
					"DBMS_name db_knowledge_level", "databases levels", "dbms_name knowledge", "dbms_name" },
			{ "Institutional_Software", "cv_software", "SeekerGetInstSoftware", "updateInsSoftwareInfo",
					"software_name soft_knowledge_level", "softwares levels", "software_name knowledge", "software_name" },
			{ "Office_Utilities", "cv_ofis", "SeekerGetOfficeUti", "updateOfficeInfo",
					"utility_name", "utilities", "utility_name", "utility_name" },
			{ "Certificate_Information", "cv_certificate", "SeekerGetCertificateInfo", "updateCertificateInfo",
					"certificate_name cer_date cer_institution", "cername cerdate cerinst",
					"certificate_name date institution", "certificate_name" },
			{ "Seminar_Information", "cv_seminar", "SeekerGetSeminarInfo", "updateSeminarInfo",
					"seminar_name sem_date sem_institution", "seminars dates institutions",
					"seminar_name date institution", "seminar_name" },
			{ "Examinations", "cv_exam", "SeekerGetExams", "updateExamInfo",
					"examination_name examination_grade exam_institution exam_date", "exams grades institutions dates",
					"examination_name examination_grade institution date", "examination_name" },
			{ "Referanslar", "cv_reference", "SeekerGetReference", "updateReferenceInfo",
					"reference_name reference_last_name company position phone email reference_type",
					"refnames reflastnames companies positions phones emails reftypes",
					"reference_name reference_lastname company position phone email type",
					"reference_name reference_lastname" } };

	private SeekerCvServices() {
	}

	static IData invoke(String service, IData input) throws ServiceException {
		for (String[] section : SECTIONS) {
			if (service.equals(section[1]))
				return write(section, input);
			if (service.equals(section[2]) || service.equals("SeekerGetCertInfo") && section[0].equals("Certificate_Information"))
				return read(section, input);
			if (service.equals(section[3]))
				return update(section, input);
		}
		throw new ServiceException("unknown service " + FOLDER + ":" + service);
	}

	/** {TCID}: the seeker's whole CV, a document a section (as its read service gives it). */
	static IData showCV(IData input) {
		IData output = IDataFactory.create();
		IDataCursor cursor = output.getCursor();
		for (String[] section : SECTIONS)
			cursor.insertAfter(section[0], read(section, input));
		cursor.destroy();
		return output;
	}

	/** {cv:{Personal_Information:{tcid, ...}, section:{fields}}}: an entry with no field filled is none. */
	private static IData write(String[] section, IData input) {
		IData cv = Store.document(input, "cv");
		Map<String, String> entry = Store.record(Store.document(cv, section[0]));
		String tcid = Store.string(Store.document(cv, PERSONAL), "tcid");
		if (section[0].equals(PERSONAL) && Store.first(PERSONAL, "tcid", tcid) != null)
			Store.update(PERSONAL, "tcid", entry);
		else if (!entry.values().stream().allMatch(Objects::isNull)) {
			entry.put("tcid", tcid);
			Store.table(section[0]).add(entry);
		}
		return IDataFactory.create();
	}

	/** {TCID}: the seeker's entries as columns (personal information: single values). */
	private static IData read(String[] section, IData input) {
		String[] fields = section[4].split(" ");
		List<Map<String, String>> rows = Store.select(section[0], "tcid", Store.string(input, "TCID"));
		if (section[0].equals(PERSONAL))
			return Store.output(rows.isEmpty() ? null : rows.get(0), fields);
		String[] reads = section[5].split(" ");
		String[] keysAndFields = new String[2 * fields.length];
		for (int i = 0; i < fields.length; i++) {
			keysAndFields[2 * i] = reads[i];
			keysAndFields[2 * i + 1] = fields[i];
		}
		return Store.columns(rows, keysAndFields);
	}

	/** {tcid, original key fields, *_new}: overwrites that entry of the seeker; none such, nothing changes. */
	private static IData update(String[] section, IData input) {
		String[] fields = section[4].split(" ");
		List<String> names = List.of(section[6].split(" "));
		List<String> match = new ArrayList<>();
		match.add("tcid");
		match.add(Store.string(input, "tcid"));
		for (String key : section[7].split(" ")) {
			match.add(fields[names.indexOf(key)]);
			match.add(Store.string(input, key));
		}
		Map<String, String> entry = Store.first(section[0], match.toArray(new String[0]));
		if (entry != null)
			for (int i = 0; i < fields.length; i++)
				entry.put(fields[i], Store.string(input, names.get(i) + "_new"));
		return IDataFactory.create();
	}
}
