/*
 * Sends a job seeker's edited CV entries to a remote integration server through the com.wm client
 * classes, with one service call per entry. Each update_ method opens its own Context and builds
 * an IData document through a pair of getInputs methods. It then invokes a named service in
 * isteis.work.JobSeeker.cv_services, disconnects and prints what it sent. create_cv is the single
 * driver: it walks thirteen entry groups in a fixed order and calls an update_ method only for
 * slots whose captured key is non-null. The static getString helpers read console input through
 * one shared reader and take no part in the update path.
 */
import com.zallador.cis.server.Adapter;

/**
 * Adapter whose state is held per adapter, the page of one session. The *_string arrays hold the
 * values an entry had when it was captured, and the m_ fields hold the edited values. create_cv
 * pairs them slot by slot into one service call per captured entry.
 */
public class IsteisJobSeekerUpdateCvAdapter extends Adapter 
{ 
	/**
	 * Fixed value sent under the tcid key as the first pair of every document built here. No
	 * method in this class assigns it, so every update in a create_cv run carries this same value
	 * unless other code sets the field.
	 */
	String my_tcid = "11111111110";
	/**
	 * Captured certificate names, one per slot. Java starts every element of a new String[] as
	 * null, so create_cv sends nothing for a group until some code fills a slot. Slot i here
	 * decides whether update_certificate(i+1) runs, and its value goes out as certificate_name.
	 */
	String[] certi_name_string = new String [3];
	/**
	 * Captured school names for up to three education entries. create_cv tests these slots, and
	 * each non-null one is sent as the school key next to the suffix i+1 education accessors.
	 */
	String[] edu_school_name_string = new String [3];
	/**
	 * Captured graduation dates, sent as graduation_date at the same index as the school.
	 * create_cv never tests this array, so a null here still goes out whenever the matching school
	 * slot is set.
	 */
	String[] edu_grad_date_string = new String [3];
	/**
	 * Captured company names that gate the three work-experience updates. Slot 0 is also printed
	 * at the end of create_cv.
	 */
	String[] work_company_name_string = new String [3];
	/**
	 * Captured start dates, sent as start_date beside the company name at the same index. No check
	 * looks at them before sending.
	 */
	String[] work_startdate_string = new String [3];
	/**
	 * Captured seminar names, tested by create_cv and sent as seminar_name. The name alone
	 * identifies a seminar entry in the document.
	 */
	String[] seminar_name_string = new String [3];
	/**
	 * Captured first names of references, the only reference array create_cv tests before calling
	 * update_referenceN.
	 */
	String[] ref_first_name_string = new String [3];
	/**
	 * Captured last names of references, sent as reference_lastname at the same index as the first
	 * name, without any null check.
	 */
	String[] ref_last_name_string = new String [3];
	/**
	 * Five slots, unlike most groups. create_cv tests indexes 0 to 4, and each filled slot is sent
	 * as program_name to updateProgrammingInfo with the Pro_language accessors of suffix index+1.
	 */
	String[] prog_lang_name_string = new String [5];
	/**
	 * Captured OS names, sent as system_name. Three slots, each tested by create_cv.
	 */
	String[] os_name_string = new String [3];
	/**
	 * Captured office-utility names, sent as utility_name to updateOfficeInfo.
	 */
	String[] office_util_name_string = new String [3];
	/**
	 * Captured language names, sent as language_name. Slot 0 pairs with the unsuffixed language
	 * accessors, slots 1 and 2 with the suffix 2 and 3 ones.
	 */
	String[] lang_name_string = new String [3];
	/**
	 * Captured installed-software names, sent as software_name to updateInsSoftwareInfo.
	 */
	String[] software_name_string = new String [3];
	/**
	 * Captured exam names, sent as examination_name to updateExamInfo.
	 */
	String[] exam_name_string = new String [3];
	/**
	 * Captured database names, sent under the dbms_name key.
	 */
	String[] data_name_string = new String [3];
	/**
	 * Five slots for computer programs. The key sent is program_name, the same key the
	 * programming-language documents use, but the service called is updateComputerProgramsInfo.
	 */
	String[] program_name_string = new String [5];

	int index = 0;
	
	/**
	 * Edited values, read back through their getters by the document builders. A trailing digit is
	 * one more than the slot index it pairs with, so m_business_sector1 goes with
	 * work_company_name_string[0]. A few first-slot language fields have no digit, and the first
	 * graduation date uses a Graduate_ spelling.
	 */
	String m_business_sector1;
	String m_business_sector2;
	String m_business_sector3;
	String m_certificate_date1;
	String m_certificate_date2;
	String m_certificate_date3;
	String m_certificate_institution1;
	String m_certificate_institution2;
	String m_certificate_institution3;
	String m_certificate_name1;
	String m_certificate_name2;
	String m_certificate_name3;
	String m_city_country1;
	String m_city_country2;
	String m_city_country3;
	String m_company_name1;
	String m_company_name2;
	String m_company_name3;
	String m_country;
	String m_dbms_knowledge_level1;
	String m_dbms_knowledge_level2;
	String m_dbms_knowledge_level3;
	String m_dbms_name1;
	String m_dbms_name2;
	String m_dbms_name3;
	String m_department1;
	String m_department2;
	String m_department3;
	String m_district;
	String m_education_level1;
	String m_education_level2;
	String m_education_level3;
	String m_end_date1;
	String m_end_date2;
	String m_end_date3;
	String m_exam_date1;
	String m_exam_date2;
	String m_exam_date3;
	String m_exam_grade1;
	String m_exam_grade2;
	String m_exam_grade3;
	String m_exam_institution1;
	String m_exam_institution2;
	String m_exam_institution3;
	String m_exam_name1;
	String m_exam_name2;
	String m_exam_name3;
	String m_gender;
	/**
	 * Spelled graduate while the slot 2 and 3 fields are spelled graduation. All three are sent as
	 * graduation_date_new by their education builders.
	 */
	String m_graduate_date1;
	String m_graduation_date2;
	String m_graduation_date3;
	String m_handphone_no;
	String m_inst_software_knowledge_level1;
	String m_inst_software_knowledge_level2;
	String m_inst_software_knowledge_level3;
	String m_inst_software_name1;
	String m_inst_software_name2;
	String m_inst_software_name3;
	/**
	 * First language slot. This field, m_reading_level, m_speaking_level and m_place_learned carry
	 * no digit, while m_writing_level1 does. All five feed lang1_Input_getInputs.
	 */
	String m_language_name;
	String m_language_name2;
	String m_language_name3;
	String m_marital_status;
	String m_military_status;
	/**
	 * Despite the name, this holds the value sent as knowledge_new for OS slot 0, next to
	 * m_os_name1.
	 */
	String m_os_knowledge_name1;
	String m_os_knowledge_name2;
	String m_os_knowledge_name3;
	String m_os_name1;
	String m_os_name2;
	String m_os_name3;
	String m_phone_no;
	String m_place_learned;
	String m_place_learned2;
	String m_place_learned3;
	String m_program_knowledge_level1;
	String m_program_knowledge_level2;
	String m_program_knowledge_level3;
	String m_program_knowledge_level4;
	String m_program_knowledge_level5;
	String m_program_name1;
	String m_program_name2;
	String m_program_name3;
	String m_program_name4;
	String m_program_name5;
	String m_province;
	String m_pro_language_knowledge_level1;
	String m_pro_language_knowledge_level2;
	String m_pro_language_knowledge_level3;
	String m_pro_language_knowledge_level4;
	String m_pro_language_knowledge_level5;
	String m_pro_language_name1;
	String m_pro_language_name2;
	String m_pro_language_name3;
	String m_pro_language_name4;
	String m_pro_language_name5;
	String m_reading_level;
	String m_reading_level2;
	String m_reading_level3;
	String m_ref_company1;
	String m_ref_company2;
	String m_ref_company3;
	String m_ref_email1;
	String m_ref_email2;
	String m_ref_email3;
	String m_ref_last_name1;
	String m_ref_last_name2;
	String m_ref_last_name3;
	String m_ref_name1;
	String m_ref_name2;
	String m_ref_name3;
	String m_ref_phone1;
	String m_ref_phone2;
	String m_ref_phone3;
	String m_ref_position1;
	String m_ref_position2;
	String m_ref_position3;
	String m_ref_type1;
	String m_ref_type2;
	String m_ref_type3;
	String m_school1;
	String m_school2;
	String m_school3;
	String m_seminar_date1;
	String m_seminar_date2;
	String m_seminar_date3;
	String m_seminar_instituation1;
	String m_seminar_instituation2;
	String m_seminar_instituation3;
	String m_seminar_name1;
	String m_seminar_name2;
	String m_seminar_name3;
	String m_speaking_level;
	String m_speaking_level2;
	String m_speaking_level3;
	String m_start_date1;
	String m_start_date2;
	String m_start_date3;
	String m_status1;
	String m_status2;
	String m_status3;
	String m_tc_no;
	String m_utility_name1;
	String m_utility_name2;
	String m_utility_name3;
	String m_working_area1;
	String m_working_area2;
	String m_working_area3;
	String m_writing_level1;
	String m_writing_level2;
	String m_writing_level3;

	/**
	 * These accessors do no checking: null and empty strings are stored as given. A stored
	 * value is seen by every later create_cv run until it is set again.
	 */
	public String getBusiness_sector1() {
		return m_business_sector1;
	}

	/**
	 * A value set here stays until the next set. work_exp1_Input_getInputs reads it as
	 * business_sector_new. create_cv never tests it, so setting only edited fields triggers no
	 * update on its own.
	 */
	public void setBusiness_sector1(String p_business_sector1) {
		m_business_sector1 = p_business_sector1;
	}

	/**
	 * Read as business_sector_new by the slot 1 work builder. It is sent only when
	 * work_company_name_string[1] is non-null.
	 */
	public String getBusiness_sector2() {
		return m_business_sector2;
	}

	public void setBusiness_sector2(String p_business_sector2) {
		m_business_sector2 = p_business_sector2;
	}

	/**
	 * business_sector_new for work slot 2, sent only when work_company_name_string[2] is non-null.
	 */
	public String getBusiness_sector3() {
		return m_business_sector3;
	}

	public void setBusiness_sector3(String p_business_sector3) {
		m_business_sector3 = p_business_sector3;
	}

	/**
	 * Read by upd_cert1_Input_getInputs and sent as date_new. The seminar and exam documents use
	 * the same key, filled from their own accessors.
	 */
	public String getCertificate_date1() {
		return m_certificate_date1;
	}

	public void setCertificate_date1(String p_certificate_date1) {
		m_certificate_date1 = p_certificate_date1;
	}

	public String getCertificate_date2() {
		return m_certificate_date2;
	}

	public void setCertificate_date2(String p_certificate_date2) {
		m_certificate_date2 = p_certificate_date2;
	}

	public String getCertificate_date3() {
		return m_certificate_date3;
	}

	public void setCertificate_date3(String p_certificate_date3) {
		m_certificate_date3 = p_certificate_date3;
	}

	/**
	 * Sent as institution_new for certificate slot 0. The key name is shared with the seminar and
	 * exam documents.
	 */
	public String getCertificate_institution1() {
		return m_certificate_institution1;
	}

	public void setCertificate_institution1(String p_certificate_institution1) {
		m_certificate_institution1 = p_certificate_institution1;
	}

	public String getCertificate_institution2() {
		return m_certificate_institution2;
	}

	public void setCertificate_institution2(String p_certificate_institution2) {
		m_certificate_institution2 = p_certificate_institution2;
	}

	public String getCertificate_institution3() {
		return m_certificate_institution3;
	}

	public void setCertificate_institution3(String p_certificate_institution3) {
		m_certificate_institution3 = p_certificate_institution3;
	}

	/**
	 * Sent as certificate_name_new next to certi_name_string[0], the value create_cv actually
	 * tests.
	 */
	public String getCertificate_name1() {
		return m_certificate_name1;
	}

	public void setCertificate_name1(String p_certificate_name1) {
		m_certificate_name1 = p_certificate_name1;
	}

	public String getCertificate_name2() {
		return m_certificate_name2;
	}

	public void setCertificate_name2(String p_certificate_name2) {
		m_certificate_name2 = p_certificate_name2;
	}

	public String getCertificate_name3() {
		return m_certificate_name3;
	}

	public void setCertificate_name3(String p_certificate_name3) {
		m_certificate_name3 = p_certificate_name3;
	}

	/**
	 * Sent as city_country_new in the work document for slot 0.
	 */
	public String getCity_country1() {
		return m_city_country1;
	}

	public void setCity_country1(String p_city_country1) {
		m_city_country1 = p_city_country1;
	}

	public String getCity_country2() {
		return m_city_country2;
	}

	public void setCity_country2(String p_city_country2) {
		m_city_country2 = p_city_country2;
	}

	public String getCity_country3() {
		return m_city_country3;
	}

	public void setCity_country3(String p_city_country3) {
		m_city_country3 = p_city_country3;
	}

	/**
	 * Sent as company_name_new. The company_name key comes from work_company_name_string[0], so
	 * changing this field leaves that key as it was.
	 */
	public String getCompany_name1() {
		return m_company_name1;
	}

	public void setCompany_name1(String p_company_name1) {
		m_company_name1 = p_company_name1;
	}

	public String getCompany_name2() {
		return m_company_name2;
	}

	public void setCompany_name2(String p_company_name2) {
		m_company_name2 = p_company_name2;
	}

	public String getCompany_name3() {
		return m_company_name3;
	}

	public void setCompany_name3(String p_company_name3) {
		m_company_name3 = p_company_name3;
	}

	public String getCountry() {
		return m_country;
	}

	public void setCountry(String p_country) {
		m_country = p_country;
	}

	/**
	 * Sent as knowledge_new in the database document for slot 0. The same key carries a level in
	 * the programming, OS, installed-software and computer-program documents too.
	 */
	public String getDbms_knowledge_level1() {
		return m_dbms_knowledge_level1;
	}

	public void setDbms_knowledge_level1(String p_dbms_knowledge_level1) {
		m_dbms_knowledge_level1 = p_dbms_knowledge_level1;
	}

	public String getDbms_knowledge_level2() {
		return m_dbms_knowledge_level2;
	}

	public void setDbms_knowledge_level2(String p_dbms_knowledge_level2) {
		m_dbms_knowledge_level2 = p_dbms_knowledge_level2;
	}

	public String getDbms_knowledge_level3() {
		return m_dbms_knowledge_level3;
	}

	public void setDbms_knowledge_level3(String p_dbms_knowledge_level3) {
		m_dbms_knowledge_level3 = p_dbms_knowledge_level3;
	}

	/**
	 * Sent as dbms_name_new, paired with data_name_string[0] under dbms_name.
	 */
	public String getDbms_name1() {
		return m_dbms_name1;
	}

	public void setDbms_name1(String p_dbms_name1) {
		m_dbms_name1 = p_dbms_name1;
	}

	public String getDbms_name2() {
		return m_dbms_name2;
	}

	public void setDbms_name2(String p_dbms_name2) {
		m_dbms_name2 = p_dbms_name2;
	}

	public String getDbms_name3() {
		return m_dbms_name3;
	}

	public void setDbms_name3(String p_dbms_name3) {
		m_dbms_name3 = p_dbms_name3;
	}

	/**
	 * Sent as department_new in the education document for slot 0.
	 */
	public String getDepartment1() {
		return m_department1;
	}

	public void setDepartment1(String p_department1) {
		m_department1 = p_department1;
	}

	public String getDepartment2() {
		return m_department2;
	}

	public void setDepartment2(String p_department2) {
		m_department2 = p_department2;
	}

	public String getDepartment3() {
		return m_department3;
	}

	public void setDepartment3(String p_department3) {
		m_department3 = p_department3;
	}

	public String getDistrict() {
		return m_district;
	}

	public void setDistrict(String p_district) {
		m_district = p_district;
	}

	/**
	 * Sent as education_level_new, the first edited value in the education document.
	 */
	public String getEducation_level1() {
		return m_education_level1;
	}

	public void setEducation_level1(String p_education_level1) {
		m_education_level1 = p_education_level1;
	}

	public String getEducation_level2() {
		return m_education_level2;
	}

	public void setEducation_level2(String p_education_level2) {
		m_education_level2 = p_education_level2;
	}

	public String getEducation_level3() {
		return m_education_level3;
	}

	public void setEducation_level3(String p_education_level3) {
		m_education_level3 = p_education_level3;
	}

	/**
	 * Sent as end_date_new, the last key of the work document for slot 0.
	 */
	public String getEnd_date1() {
		return m_end_date1;
	}

	public void setEnd_date1(String p_end_date1) {
		m_end_date1 = p_end_date1;
	}

	public String getEnd_date2() {
		return m_end_date2;
	}

	public void setEnd_date2(String p_end_date2) {
		m_end_date2 = p_end_date2;
	}

	public String getEnd_date3() {
		return m_end_date3;
	}

	public void setEnd_date3(String p_end_date3) {
		m_end_date3 = p_end_date3;
	}

	/**
	 * Sent as date_new in the exam document for slot 0.
	 */
	public String getExam_date1() {
		return m_exam_date1;
	}

	public void setExam_date1(String p_exam_date1) {
		m_exam_date1 = p_exam_date1;
	}

	public String getExam_date2() {
		return m_exam_date2;
	}

	public void setExam_date2(String p_exam_date2) {
		m_exam_date2 = p_exam_date2;
	}

	public String getExam_date3() {
		return m_exam_date3;
	}

	public void setExam_date3(String p_exam_date3) {
		m_exam_date3 = p_exam_date3;
	}

	/**
	 * Sent as examination_grade_new for exam slot 0.
	 */
	public String getExam_grade1() {
		return m_exam_grade1;
	}

	public void setExam_grade1(String p_exam_grade1) {
		m_exam_grade1 = p_exam_grade1;
	}

	public String getExam_grade2() {
		return m_exam_grade2;
	}

	public void setExam_grade2(String p_exam_grade2) {
		m_exam_grade2 = p_exam_grade2;
	}

	public String getExam_grade3() {
		return m_exam_grade3;
	}

	public void setExam_grade3(String p_exam_grade3) {
		m_exam_grade3 = p_exam_grade3;
	}

	/**
	 * Sent as institution_new for exam slot 0.
	 */
	public String getExam_institution1() {
		return m_exam_institution1;
	}

	public void setExam_institution1(String p_exam_institution1) {
		m_exam_institution1 = p_exam_institution1;
	}

	public String getExam_institution2() {
		return m_exam_institution2;
	}

	public void setExam_institution2(String p_exam_institution2) {
		m_exam_institution2 = p_exam_institution2;
	}

	public String getExam_institution3() {
		return m_exam_institution3;
	}

	public void setExam_institution3(String p_exam_institution3) {
		m_exam_institution3 = p_exam_institution3;
	}

	/**
	 * Sent as examination_name_new, with exam_name_string[0] under examination_name.
	 */
	public String getExam_name1() {
		return m_exam_name1;
	}

	public void setExam_name1(String p_exam_name1) {
		m_exam_name1 = p_exam_name1;
	}

	public String getExam_name2() {
		return m_exam_name2;
	}

	public void setExam_name2(String p_exam_name2) {
		m_exam_name2 = p_exam_name2;
	}

	public String getExam_name3() {
		return m_exam_name3;
	}

	public void setExam_name3(String p_exam_name3) {
		m_exam_name3 = p_exam_name3;
	}

	public String getGender() {
		return m_gender;
	}

	public void setGender(String p_gender) {
		m_gender = p_gender;
	}

	/**
	 * Education slot 0 reads this Graduate_ accessor while slots 1 and 2 read Graduation_ ones.
	 * All three are sent as graduation_date_new.
	 */
	public String getGraduate_date1() {
		return m_graduate_date1;
	}

	public void setGraduate_date1(String p_graduate_date1) {
		m_graduate_date1 = p_graduate_date1;
	}

	public String getGraduation_date2() {
		return m_graduation_date2;
	}

	public void setGraduation_date2(String p_graduation_date2) {
		m_graduation_date2 = p_graduation_date2;
	}

	public String getGraduation_date3() {
		return m_graduation_date3;
	}

	public void setGraduation_date3(String p_graduation_date3) {
		m_graduation_date3 = p_graduation_date3;
	}

	public String getHandphone_no() {
		return m_handphone_no;
	}

	public void setHandphone_no(String p_handphone_no) {
		m_handphone_no = p_handphone_no;
	}

	/**
	 * Sent as knowledge_new in the installed-software document for slot 0.
	 */
	public String getInst_software_knowledge_level1() {
		return m_inst_software_knowledge_level1;
	}

	public void setInst_software_knowledge_level1(String p_inst_software_knowledge_level1) {
		m_inst_software_knowledge_level1 = p_inst_software_knowledge_level1;
	}

	public String getInst_software_knowledge_level2() {
		return m_inst_software_knowledge_level2;
	}

	public void setInst_software_knowledge_level2(String p_inst_software_knowledge_level2) {
		m_inst_software_knowledge_level2 = p_inst_software_knowledge_level2;
	}

	public String getInst_software_knowledge_level3() {
		return m_inst_software_knowledge_level3;
	}

	public void setInst_software_knowledge_level3(String p_inst_software_knowledge_level3) {
		m_inst_software_knowledge_level3 = p_inst_software_knowledge_level3;
	}

	/**
	 * Sent as software_name_new, paired with software_name_string[0].
	 */
	public String getInst_software_name1() {
		return m_inst_software_name1;
	}

	public void setInst_software_name1(String p_inst_software_name1) {
		m_inst_software_name1 = p_inst_software_name1;
	}

	public String getInst_software_name2() {
		return m_inst_software_name2;
	}

	public void setInst_software_name2(String p_inst_software_name2) {
		m_inst_software_name2 = p_inst_software_name2;
	}

	public String getInst_software_name3() {
		return m_inst_software_name3;
	}

	public void setInst_software_name3(String p_inst_software_name3) {
		m_inst_software_name3 = p_inst_software_name3;
	}

	/**
	 * Feeds language_name_new for language slot 0. The first language slot uses this unsuffixed
	 * accessor, as it does for reading, speaking and place learned.
	 */
	public String getLanguage_name() {
		return m_language_name;
	}

	public void setLanguage_name(String p_language_name) {
		m_language_name = p_language_name;
	}

	/**
	 * Sent as language_name_new for language slot 1, whose accessors all carry the digit 2.
	 */
	public String getLanguage_name2() {
		return m_language_name2;
	}

	public void setLanguage_name2(String p_language_name2) {
		m_language_name2 = p_language_name2;
	}

	public String getLanguage_name3() {
		return m_language_name3;
	}

	public void setLanguage_name3(String p_language_name3) {
		m_language_name3 = p_language_name3;
	}

	public String getMarital_status() {
		return m_marital_status;
	}

	public void setMarital_status(String p_marital_status) {
		m_marital_status = p_marital_status;
	}

	public String getMilitary_status() {
		return m_military_status;
	}

	public void setMilitary_status(String p_military_status) {
		m_military_status = p_military_status;
	}

	/**
	 * The value returned here fills knowledge_new, the level for OS slot 0, not a name key.
	 */
	public String getOs_knowledge_name1() {
		return m_os_knowledge_name1;
	}

	public void setOs_knowledge_name1(String p_os_knowledge_name1) {
		m_os_knowledge_name1 = p_os_knowledge_name1;
	}

	public String getOs_knowledge_name2() {
		return m_os_knowledge_name2;
	}

	public void setOs_knowledge_name2(String p_os_knowledge_name2) {
		m_os_knowledge_name2 = p_os_knowledge_name2;
	}

	public String getOs_knowledge_name3() {
		return m_os_knowledge_name3;
	}

	public void setOs_knowledge_name3(String p_os_knowledge_name3) {
		m_os_knowledge_name3 = p_os_knowledge_name3;
	}

	/**
	 * Sent as system_name_new, paired with os_name_string[0].
	 */
	public String getOs_name1() {
		return m_os_name1;
	}

	public void setOs_name1(String p_os_name1) {
		m_os_name1 = p_os_name1;
	}

	public String getOs_name2() {
		return m_os_name2;
	}

	public void setOs_name2(String p_os_name2) {
		m_os_name2 = p_os_name2;
	}

	public String getOs_name3() {
		return m_os_name3;
	}

	public void setOs_name3(String p_os_name3) {
		m_os_name3 = p_os_name3;
	}

	public String getPhone_no() {
		return m_phone_no;
	}

	public void setPhone_no(String p_phone_no) {
		m_phone_no = p_phone_no;
	}

	/**
	 * Sent as place_learned_new, the last key of the language document for slot 0.
	 */
	public String getPlace_learned() {
		return m_place_learned;
	}

	public void setPlace_learned(String p_place_learned) {
		m_place_learned = p_place_learned;
	}

	public String getPlace_learned2() {
		return m_place_learned2;
	}

	public void setPlace_learned2(String p_place_learned2) {
		m_place_learned2 = p_place_learned2;
	}

	public String getPlace_learned3() {
		return m_place_learned3;
	}

	public void setPlace_learned3(String p_place_learned3) {
		m_place_learned3 = p_place_learned3;
	}

	/**
	 * Sent as knowledge_new for computer-program slot 0 to updateComputerProgramsInfo.
	 */
	public String getProgram_knowledge_level1() {
		return m_program_knowledge_level1;
	}

	public void setProgram_knowledge_level1(String p_program_knowledge_level1) {
		m_program_knowledge_level1 = p_program_knowledge_level1;
	}

	public String getProgram_knowledge_level2() {
		return m_program_knowledge_level2;
	}

	public void setProgram_knowledge_level2(String p_program_knowledge_level2) {
		m_program_knowledge_level2 = p_program_knowledge_level2;
	}

	public String getProgram_knowledge_level3() {
		return m_program_knowledge_level3;
	}

	public void setProgram_knowledge_level3(String p_program_knowledge_level3) {
		m_program_knowledge_level3 = p_program_knowledge_level3;
	}

	public String getProgram_knowledge_level4() {
		return m_program_knowledge_level4;
	}

	public void setProgram_knowledge_level4(String p_program_knowledge_level4) {
		m_program_knowledge_level4 = p_program_knowledge_level4;
	}

	public String getProgram_knowledge_level5() {
		return m_program_knowledge_level5;
	}

	public void setProgram_knowledge_level5(String p_program_knowledge_level5) {
		m_program_knowledge_level5 = p_program_knowledge_level5;
	}

	/**
	 * Sent as program_name_new for computer-program slot 0. The Pro_language_name accessors fill
	 * the same key for a different service.
	 */
	public String getProgram_name1() {
		return m_program_name1;
	}

	public void setProgram_name1(String p_program_name1) {
		m_program_name1 = p_program_name1;
	}

	public String getProgram_name2() {
		return m_program_name2;
	}

	public void setProgram_name2(String p_program_name2) {
		m_program_name2 = p_program_name2;
	}

	public String getProgram_name3() {
		return m_program_name3;
	}

	public void setProgram_name3(String p_program_name3) {
		m_program_name3 = p_program_name3;
	}

	public String getProgram_name4() {
		return m_program_name4;
	}

	public void setProgram_name4(String p_program_name4) {
		m_program_name4 = p_program_name4;
	}

	public String getProgram_name5() {
		return m_program_name5;
	}

	public void setProgram_name5(String p_program_name5) {
		m_program_name5 = p_program_name5;
	}

	public String getProvince() {
		return m_province;
	}

	public void setProvince(String p_province) {
		m_province = p_province;
	}

	/**
	 * Sent as knowledge_new for programming-language slot 0.
	 */
	public String getPro_language_knowledge_level1() {
		return m_pro_language_knowledge_level1;
	}

	public void setPro_language_knowledge_level1(String p_pro_language_knowledge_level1) {
		m_pro_language_knowledge_level1 = p_pro_language_knowledge_level1;
	}

	public String getPro_language_knowledge_level2() {
		return m_pro_language_knowledge_level2;
	}

	public void setPro_language_knowledge_level2(String p_pro_language_knowledge_level2) {
		m_pro_language_knowledge_level2 = p_pro_language_knowledge_level2;
	}

	public String getPro_language_knowledge_level3() {
		return m_pro_language_knowledge_level3;
	}

	public void setPro_language_knowledge_level3(String p_pro_language_knowledge_level3) {
		m_pro_language_knowledge_level3 = p_pro_language_knowledge_level3;
	}

	public String getPro_language_knowledge_level4() {
		return m_pro_language_knowledge_level4;
	}

	public void setPro_language_knowledge_level4(String p_pro_language_knowledge_level4) {
		m_pro_language_knowledge_level4 = p_pro_language_knowledge_level4;
	}

	public String getPro_language_knowledge_level5() {
		return m_pro_language_knowledge_level5;
	}

	public void setPro_language_knowledge_level5(String p_pro_language_knowledge_level5) {
		m_pro_language_knowledge_level5 = p_pro_language_knowledge_level5;
	}

	/**
	 * Sent as program_name_new in the updateProgrammingInfo document for slot 0.
	 */
	public String getPro_language_name1() {
		return m_pro_language_name1;
	}

	public void setPro_language_name1(String p_pro_language_name1) {
		m_pro_language_name1 = p_pro_language_name1;
	}

	public String getPro_language_name2() {
		return m_pro_language_name2;
	}

	public void setPro_language_name2(String p_pro_language_name2) {
		m_pro_language_name2 = p_pro_language_name2;
	}

	public String getPro_language_name3() {
		return m_pro_language_name3;
	}

	public void setPro_language_name3(String p_pro_language_name3) {
		m_pro_language_name3 = p_pro_language_name3;
	}

	public String getPro_language_name4() {
		return m_pro_language_name4;
	}

	public void setPro_language_name4(String p_pro_language_name4) {
		m_pro_language_name4 = p_pro_language_name4;
	}

	public String getPro_language_name5() {
		return m_pro_language_name5;
	}

	public void setPro_language_name5(String p_pro_language_name5) {
		m_pro_language_name5 = p_pro_language_name5;
	}

	/**
	 * Sent as reading_level_new for language slot 0.
	 */
	public String getReading_level() {
		return m_reading_level;
	}

	public void setReading_level(String p_reading_level) {
		m_reading_level = p_reading_level;
	}

	public String getReading_level2() {
		return m_reading_level2;
	}

	public void setReading_level2(String p_reading_level2) {
		m_reading_level2 = p_reading_level2;
	}

	public String getReading_level3() {
		return m_reading_level3;
	}

	public void setReading_level3(String p_reading_level3) {
		m_reading_level3 = p_reading_level3;
	}

	/**
	 * Sent as company_new in the reference document for slot 0.
	 */
	public String getRef_company1() {
		return m_ref_company1;
	}

	public void setRef_company1(String p_ref_company1) {
		m_ref_company1 = p_ref_company1;
	}

	public String getRef_company2() {
		return m_ref_company2;
	}

	public void setRef_company2(String p_ref_company2) {
		m_ref_company2 = p_ref_company2;
	}

	public String getRef_company3() {
		return m_ref_company3;
	}

	public void setRef_company3(String p_ref_company3) {
		m_ref_company3 = p_ref_company3;
	}

	/**
	 * Sent as email_new for reference slot 0.
	 */
	public String getRef_email1() {
		return m_ref_email1;
	}

	public void setRef_email1(String p_ref_email1) {
		m_ref_email1 = p_ref_email1;
	}

	public String getRef_email2() {
		return m_ref_email2;
	}

	public void setRef_email2(String p_ref_email2) {
		m_ref_email2 = p_ref_email2;
	}

	public String getRef_email3() {
		return m_ref_email3;
	}

	public void setRef_email3(String p_ref_email3) {
		m_ref_email3 = p_ref_email3;
	}

	/**
	 * Sent as reference_lastname_new. The captured last name comes from ref_last_name_string[0]
	 * instead.
	 */
	public String getRef_last_name1() {
		return m_ref_last_name1;
	}

	public void setRef_last_name1(String p_ref_last_name1) {
		m_ref_last_name1 = p_ref_last_name1;
	}

	public String getRef_last_name2() {
		return m_ref_last_name2;
	}

	public void setRef_last_name2(String p_ref_last_name2) {
		m_ref_last_name2 = p_ref_last_name2;
	}

	public String getRef_last_name3() {
		return m_ref_last_name3;
	}

	public void setRef_last_name3(String p_ref_last_name3) {
		m_ref_last_name3 = p_ref_last_name3;
	}

	/**
	 * Sent as reference_name_new. create_cv tests ref_first_name_string[0], not this value.
	 */
	public String getRef_name1() {
		return m_ref_name1;
	}

	public void setRef_name1(String p_ref_name1) {
		m_ref_name1 = p_ref_name1;
	}

	public String getRef_name2() {
		return m_ref_name2;
	}

	public void setRef_name2(String p_ref_name2) {
		m_ref_name2 = p_ref_name2;
	}

	public String getRef_name3() {
		return m_ref_name3;
	}

	public void setRef_name3(String p_ref_name3) {
		m_ref_name3 = p_ref_name3;
	}

	/**
	 * Sent as phone_new for reference slot 0.
	 */
	public String getRef_phone1() {
		return m_ref_phone1;
	}

	public void setRef_phone1(String p_ref_phone1) {
		m_ref_phone1 = p_ref_phone1;
	}

	public String getRef_phone2() {
		return m_ref_phone2;
	}

	public void setRef_phone2(String p_ref_phone2) {
		m_ref_phone2 = p_ref_phone2;
	}

	public String getRef_phone3() {
		return m_ref_phone3;
	}

	public void setRef_phone3(String p_ref_phone3) {
		m_ref_phone3 = p_ref_phone3;
	}

	/**
	 * Sent as position_new for reference slot 0.
	 */
	public String getRef_position1() {
		return m_ref_position1;
	}

	public void setRef_position1(String p_ref_position1) {
		m_ref_position1 = p_ref_position1;
	}

	public String getRef_position2() {
		return m_ref_position2;
	}

	public void setRef_position2(String p_ref_position2) {
		m_ref_position2 = p_ref_position2;
	}

	public String getRef_position3() {
		return m_ref_position3;
	}

	public void setRef_position3(String p_ref_position3) {
		m_ref_position3 = p_ref_position3;
	}

	/**
	 * Sent as type_new, the last of the ten pairs in the reference document.
	 */
	public String getRef_type1() {
		return m_ref_type1;
	}

	public void setRef_type1(String p_ref_type1) {
		m_ref_type1 = p_ref_type1;
	}

	public String getRef_type2() {
		return m_ref_type2;
	}

	public void setRef_type2(String p_ref_type2) {
		m_ref_type2 = p_ref_type2;
	}

	public String getRef_type3() {
		return m_ref_type3;
	}

	public void setRef_type3(String p_ref_type3) {
		m_ref_type3 = p_ref_type3;
	}

	/**
	 * Sent as school_new. The captured school comes from edu_school_name_string[0].
	 */
	public String getSchool1() {
		return m_school1;
	}

	public void setSchool1(String p_school1) {
		m_school1 = p_school1;
	}

	public String getSchool2() {
		return m_school2;
	}

	public void setSchool2(String p_school2) {
		m_school2 = p_school2;
	}

	public String getSchool3() {
		return m_school3;
	}

	public void setSchool3(String p_school3) {
		m_school3 = p_school3;
	}

	/**
	 * Sent as date_new in the seminar document for slot 0.
	 */
	public String getSeminar_date1() {
		return m_seminar_date1;
	}

	public void setSeminar_date1(String p_seminar_date1) {
		m_seminar_date1 = p_seminar_date1;
	}

	public String getSeminar_date2() {
		return m_seminar_date2;
	}

	public void setSeminar_date2(String p_seminar_date2) {
		m_seminar_date2 = p_seminar_date2;
	}

	public String getSeminar_date3() {
		return m_seminar_date3;
	}

	public void setSeminar_date3(String p_seminar_date3) {
		m_seminar_date3 = p_seminar_date3;
	}

	/**
	 * Sent as institution_new. The accessor keeps the instituation spelling, so a search for
	 * institution will not find it.
	 */
	public String getSeminar_instituation1() {
		return m_seminar_instituation1;
	}

	public void setSeminar_instituation1(String p_seminar_instituation1) {
		m_seminar_instituation1 = p_seminar_instituation1;
	}

	public String getSeminar_instituation2() {
		return m_seminar_instituation2;
	}

	public void setSeminar_instituation2(String p_seminar_instituation2) {
		m_seminar_instituation2 = p_seminar_instituation2;
	}

	public String getSeminar_instituation3() {
		return m_seminar_instituation3;
	}

	public void setSeminar_instituation3(String p_seminar_instituation3) {
		m_seminar_instituation3 = p_seminar_instituation3;
	}

	/**
	 * Sent as seminar_name_new. seminar_name_string[0] supplies the captured name and decides
	 * whether this is sent at all.
	 */
	public String getSeminar_name1() {
		return m_seminar_name1;
	}

	public void setSeminar_name1(String p_seminar_name1) {
		m_seminar_name1 = p_seminar_name1;
	}

	public String getSeminar_name2() {
		return m_seminar_name2;
	}

	public void setSeminar_name2(String p_seminar_name2) {
		m_seminar_name2 = p_seminar_name2;
	}

	public String getSeminar_name3() {
		return m_seminar_name3;
	}

	public void setSeminar_name3(String p_seminar_name3) {
		m_seminar_name3 = p_seminar_name3;
	}

	/**
	 * Sent as speaking_level_new for language slot 0.
	 */
	public String getSpeaking_level() {
		return m_speaking_level;
	}

	public void setSpeaking_level(String p_speaking_level) {
		m_speaking_level = p_speaking_level;
	}

	public String getSpeaking_level2() {
		return m_speaking_level2;
	}

	public void setSpeaking_level2(String p_speaking_level2) {
		m_speaking_level2 = p_speaking_level2;
	}

	public String getSpeaking_level3() {
		return m_speaking_level3;
	}

	public void setSpeaking_level3(String p_speaking_level3) {
		m_speaking_level3 = p_speaking_level3;
	}

	/**
	 * Sent as start_date_new. The captured start date from work_startdate_string[0] goes under
	 * start_date.
	 */
	public String getStart_date1() {
		return m_start_date1;
	}

	public void setStart_date1(String p_start_date1) {
		m_start_date1 = p_start_date1;
	}

	public String getStart_date2() {
		return m_start_date2;
	}

	public void setStart_date2(String p_start_date2) {
		m_start_date2 = p_start_date2;
	}

	public String getStart_date3() {
		return m_start_date3;
	}

	public void setStart_date3(String p_start_date3) {
		m_start_date3 = p_start_date3;
	}

	/**
	 * Sent as status_new in the education document for slot 0.
	 */
	public String getStatus1() {
		return m_status1;
	}

	public void setStatus1(String p_status1) {
		m_status1 = p_status1;
	}

	public String getStatus2() {
		return m_status2;
	}

	public void setStatus2(String p_status2) {
		m_status2 = p_status2;
	}

	public String getStatus3() {
		return m_status3;
	}

	public void setStatus3(String p_status3) {
		m_status3 = p_status3;
	}

	/**
	 * The tcid key in every document comes from my_tcid, not from this accessor.
	 */
	public String getTc_no() {
		return m_tc_no;
	}

	public void setTc_no(String p_tc_no) {
		m_tc_no = p_tc_no;
	}

	/**
	 * Sent as utility_name_new, the only edited value an office-utility document carries.
	 */
	public String getUtility_name1() {
		return m_utility_name1;
	}

	public void setUtility_name1(String p_utility_name1) {
		m_utility_name1 = p_utility_name1;
	}

	public String getUtility_name2() {
		return m_utility_name2;
	}

	public void setUtility_name2(String p_utility_name2) {
		m_utility_name2 = p_utility_name2;
	}

	public String getUtility_name3() {
		return m_utility_name3;
	}

	public void setUtility_name3(String p_utility_name3) {
		m_utility_name3 = p_utility_name3;
	}

	/**
	 * Sent as work_area_new, a key spelled differently from the accessor.
	 */
	public String getWorking_area1() {
		return m_working_area1;
	}

	public void setWorking_area1(String p_working_area1) {
		m_working_area1 = p_working_area1;
	}

	public String getWorking_area2() {
		return m_working_area2;
	}

	public void setWorking_area2(String p_working_area2) {
		m_working_area2 = p_working_area2;
	}

	public String getWorking_area3() {
		return m_working_area3;
	}

	public void setWorking_area3(String p_working_area3) {
		m_working_area3 = p_working_area3;
	}

	/**
	 * Sent as writing_level_new for language slot 0. It is the only first-slot language accessor
	 * with a digit.
	 */
	public String getWriting_level1() {
		return m_writing_level1;
	}

	public void setWriting_level1(String p_writing_level1) {
		m_writing_level1 = p_writing_level1;
	}

	public String getWriting_level2() {
		return m_writing_level2;
	}

	public void setWriting_level2(String p_writing_level2) {
		m_writing_level2 = p_writing_level2;
	}

	public String getWriting_level3() {
		return m_writing_level3;
	}

	public void setWriting_level3(String p_writing_level3) {
		m_writing_level3 = p_writing_level3;
	}

	/* Sends an update for every CV entry whose original key has been captured */
	public void create_cv() {
		
		// Each slot is tested on its own rather than by a count, so a null slot 0 does not stop
		// later slots. For example, with only work_company_name_string[2] set, just
		// update_workexperience3 runs in this group.
		if(work_company_name_string[0] != null) {
			update_workexperience1();
		}
		
		if(work_company_name_string[1] != null) {
			update_workexperience2();
		}
		
		if(work_company_name_string[2] != null) {
			update_workexperience3();
		}
		
		// A failed connect inside any update_seminar method skips only that entry, and the groups
		// from here on are still sent.
		if(seminar_name_string[0] != null) {
			update_seminar1();
		}
		if(seminar_name_string[1] != null) {
			update_seminar2();
		}
		if(seminar_name_string[2] != null) {
			update_seminar3();
		}

		// A reference needs only its first name captured to be sent. The last name at the same
		// index goes along whatever it holds.
		if(ref_first_name_string[0] != null) {
			update_reference1();
		}
		
		if(ref_first_name_string[1] != null) {
			update_reference2();
		}
		if(ref_first_name_string[2] != null) {
			update_reference3();
		}

		// Programming languages, and computer programs further down, have five slots each and
		// every other group has three. Up to 43 update calls can therefore run in one pass, each
		// with its own connect and disconnect.
		if(prog_lang_name_string[0] != null) {
			update_prog_lang1();
		}
		if(prog_lang_name_string[1] != null) {
			update_prog_lang2();
		}
		if(prog_lang_name_string[2] != null) {
			update_prog_lang3();
		}

		if(prog_lang_name_string[3] != null) {
			update_prog_lang4();
		}

		if(prog_lang_name_string[4] != null) {
			update_prog_lang5();
		}

		// The OS, office-utility and language groups follow, each with three slots tested the same
		// way.
		if(os_name_string[0] != null) {
			update_os1();
		}

		if(os_name_string[1] != null) {
			update_os2();
		}

		if(os_name_string[2] != null) {
			update_os3();
		}

		if(office_util_name_string[0] != null) {
			update_off_util1();
		}

		if(office_util_name_string[1] != null) {
			update_off_util2();
		}

		if(office_util_name_string[2] != null) {
			update_off_util3();
		}

		if(lang_name_string[0] != null) {
			update_lang1();
		}

		if(lang_name_string[1] != null) {
			update_lang2();
		}

		if(lang_name_string[2] != null) {
			update_lang3();
		}

		// Installed software, exams and databases come next. Each filled slot costs a separate
		// round trip to the server.
		if(software_name_string[0] != null) {
			update_inst_soft1();
		}

		if(software_name_string[1] != null) {
			update_inst_soft2();
		}

		if(software_name_string[2] != null) {
			update_inst_soft3();
		}

		if(exam_name_string[0] != null) {
			update_exam1();
		}

		if(exam_name_string[1] != null) {
			update_exam2();
		}

		if(exam_name_string[2] != null) {
			update_exam3();
		}

		if(data_name_string[0] != null) {
			update_database1();
		}

		if(data_name_string[1] != null) {
			update_database2();
		}

		if(data_name_string[2] != null) {
			update_database3();
		}

		// Five computer-program slots, keyed by program_name_string, which is a separate array
		// from prog_lang_name_string.
		if(program_name_string[0] != null) {
			update_com_program1();
		}

		if(program_name_string[1] != null) {
			update_com_program2();
		}

		if(program_name_string[2] != null) {
			update_com_program3();
		}

		if(program_name_string[3] != null) {
			update_com_program4();
		}

		if(program_name_string[4] != null) {
			update_com_program5();
		}

		// Education and certificates come last. The update methods catch only IOException and
		// ServiceException, so any other exception in an earlier call leaves create_cv and these
		// slots are not reached.
		if(edu_school_name_string[0] != null) {
			update_education1();
		}

		if(edu_school_name_string[1] != null) {
			update_education2();
		}

		if(edu_school_name_string[2] != null) {
			update_education3();
		}

		if(certi_name_string[0] != null) {
			update_certificate1();
		}

		if(certi_name_string[1] != null) {
			update_certificate2();
		}

		if(certi_name_string[2] != null) {
			update_certificate3();
		}
		
		// String concatenation turns a null slot into the text "null". This line therefore runs
		// without error even when no work entry was sent.
		System.out.println("my create company name is " + work_company_name_string[0]);

	}

	/**
	 * Does nothing. All state this class relies on comes from the field initialisers, so no other
	 * method depends on init having run.
	 */
	public void init() {
	} 

	/**
	 * Forwards to the Adapter implementation and adds nothing. The same holds for the three hooks
	 * below.
	 */
	@Override
	public void reactOnDataTransferStart() { 
		super.reactOnDataTransferStart();
	} 

	@Override
	public void reactOnDataTransferEnd() { 
		super.reactOnDataTransferEnd();
	} 

	@Override
	public void reactOnDataCollectionStart() { 
		super.reactOnDataCollectionStart();
	} 

	@Override
	public void reactOnDataCollectionEnd() { 
		super.reactOnDataCollectionEnd();
	} 

	/**
	 * One reader is shared by every console helper. A BufferedReader reads ahead, so a new reader
	 * per call could take lines meant for the next prompt; one shared reader keeps answers in the
	 * order they were typed. It is static and final, so it is built once with the class and never
	 * closed here.
	 */
	private static final java.io.BufferedReader stdin_reader = new java.io.BufferedReader(
			new java.io.InputStreamReader(System.in));

	/**
	 * Prints the prompt without a newline, then returns the next line of standard input without
	 * its terminator. At end of input readLine returns null, and so does this method.
	 */
	public static String getString(String name) throws java.io.IOException,
	com.wm.app.b2b.client.ServiceException {
		System.out.print(name + " =");
		String t;
		java.io.BufferedReader in = stdin_reader;
		t = in.readLine();
		return t;
	}

	/**
	 * Asks for a count, then calls getString once per element, labelling each prompt with its
	 * index. Answering 2 gives the prompts name[0] and name[1].
	 */
	public static String[] getStringArray(String name) throws java.io.IOException,
	com.wm.app.b2b.client.ServiceException {
		System.out.print(name + ": how large? ");
		String tmp;
		int n;

		java.io.BufferedReader in = stdin_reader;
		tmp = in.readLine();
		// The count line must parse as an int, and non-numeric text throws NumberFormatException,
		// as does a null line at end of input. A negative count makes the allocation below throw
		// NegativeArraySizeException, while 0 returns an empty array with no further prompts.
		n = (new Integer(tmp)).intValue();
		String[] strArray = new String[n];
		for (int i=0; i<n; i++) {
			strArray[i] = getString(name + "[" + i + "]");
		}
		return strArray;
	}

	/**
	 * Reads a row count and a column count, then fills the table row by row. With 2 rows and 3
	 * cols the prompts run p_name[0][0], [0][1], [0][2], [1][0], [1][1], [1][2], six lines in all.
	 */
	public static String[][] getStringTable(String p_name) throws java.io.IOException,
	com.wm.app.b2b.client.ServiceException {

		int m = 0;
		int n = 0;
		System.out.print(p_name + ": how many rows? ");
		String tmp;

		java.io.BufferedReader in = stdin_reader;
		tmp = in.readLine();
		// Parses each count with the same rules as getStringArray, so bad text ends the method
		// before any cell is read.
		m = (new Integer(tmp)).intValue();

		System.out.print(p_name + ": how many cols? ");
		tmp = in.readLine();
		n = (new Integer(tmp)).intValue();

		// Both counts are read before allocation, so the column prompt appears even when rows is
		// 0. A zero count on either side yields an empty table and no cell prompts.
		String[][] strTable = new String[m][n];
		for (int i=0; i<m; i++)
			for(int j=0; j<n; j++) {
				strTable[i][j] = getString(p_name + "[" + i + "][" + j + "]");
			}
		return strTable;
	}


	
	/**
	 * Sends work-experience slot 0. Every update method here has this shape: connect, build the
	 * document, invoke, disconnect, print. Only the builder and the service name differ from one
	 * to the next.
	 */
	public void update_workexperience1() {
		String server 		= "203.0.113.10:5555";
		// A fresh Context on every call. No connection outlives this method and none is shared
		// with the next update, so each slot succeeds or fails on its own.
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		// Both credentials are looked up on every call from the system properties isteis.user and
		// isteis.password. A property that was never set comes back as null and is passed to
		// connect as it is.
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");
		
		// A failed connect is printed and the method returns without invoking. Any IOException or
		// ServiceException thrown by the invoke is printed by the catches of the second try.
		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		// Printing happens only after invoke and disconnect have both returned. If invoke throws,
		// the printout is skipped, but the disconnect still runs.
		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = work_exp1_getInputs();
			
			//Invoke the service; Allow exceptions to be thrown
			try {
				work_exp1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}
			
			//Print service results
			System.out.println("\n********* Successful invoke **********");
			
			//Print input document
			System.out.println("\n************* Inputs *****************");
			// The printed document is the same object that was sent, so the printout shows exactly
			// the keys and values the service received.
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");
			
			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			// The error is printed and the method returns normally. create_cv cannot tell this
			// slot failed and goes on with the next one.
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}


	//Service input
	public com.wm.data.IData work_exp1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		// Wrapper only. work_exp1_Input_getInputs builds the document from the adapter's fields, and no
		// console input is read despite the throws clause.
		return work_exp1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData work_exp1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		// A new document is built on every call and nothing is cached. Setter changes made between
		// two create_cv runs therefore reach the next run.
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		// insertAfter on a fresh cursor appends, so the keys keep this order: tcid, the two
		// captured old values, then the six new values.
		idc.insertAfter("tcid", my_tcid);
		// The plain keys take slot 0 of the captured arrays and the *_new keys take the edited
		// fields. One document thus carries both the before and after values of this entry.
		idc.insertAfter("company_name", work_company_name_string[0]);
		idc.insertAfter("start_date", work_startdate_string[0]);
		idc.insertAfter("company_name_new", getCompany_name1());
		idc.insertAfter("business_sector_new", getBusiness_sector1());
		idc.insertAfter("work_area_new", getWorking_area1());
		idc.insertAfter("city_country_new", getCity_country1());
		idc.insertAfter("start_date_new", getStart_date1());
		idc.insertAfter("end_date_new", getEnd_date1());
		// Destroying the cursor only releases it. The pairs remain in out, which is returned, sent
		// and then printed.
		idc.destroy();

		return(out);
	}

	/**
	 * All three work slots call updateWorkExpInfo in isteis.work.JobSeeker.cv_services, so the
	 * slot shows only in the document content. Being static, the method uses nothing but its
	 * arguments, and whatever invoke returns is not kept.
	 */
	public static void work_exp1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateWorkExpInfo", inputDocument);
	}

	/**
	 * Slot 1 counterpart, called when work_company_name_string[1] is non-null. Every step matches
	 * update_workexperience1 except the builder it uses.
	 */
	public void update_workexperience2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		// As in slot 1, a failed connect is printed and the invoke is not attempted.
		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		// The outer try covers building the document as well as the invoke. An IOException or
		// ServiceException from either ends only this slot.
		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = work_exp2_getInputs();
			
			//Invoke the service; Allow exceptions to be thrown
			try {
				// This finally is nested inside the outer try, so disconnect runs before the outer
				// catch prints an invoke error.
				work_exp2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}
			
			//Print service results
			System.out.println("\n********* Successful invoke **********");
			
			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");
			
			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData work_exp2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		// Forwards unchanged to the slot 1 builder.
		return work_exp2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData work_exp2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 of both captured arrays pairs with the suffix 2 getters below. Mixing indexes
		// would send one entry's old values with another entry's edits.
		idc.insertAfter("company_name", work_company_name_string[1]);
		idc.insertAfter("start_date", work_startdate_string[1]);
		idc.insertAfter("company_name_new", getCompany_name2());
		idc.insertAfter("business_sector_new", getBusiness_sector2());
		idc.insertAfter("work_area_new", getWorking_area2());
		idc.insertAfter("city_country_new", getCity_country2());
		idc.insertAfter("start_date_new", getStart_date2());
		idc.insertAfter("end_date_new", getEnd_date2());
		idc.destroy();

		return(out);
	}

	/**
	 * Same service as the other two work slots.
	 */
	public static void work_exp2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateWorkExpInfo", inputDocument);
	}

	/**
	 * Last work-experience call, for slot 2. create_cv reaches the seminar group only after it
	 * returns.
	 */
	public void update_workexperience3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		// A failed connect is printed and the method returns without invoking.
		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = work_exp3_getInputs();
			
			//Invoke the service; Allow exceptions to be thrown
			try {
				work_exp3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}
			
			//Print service results
			System.out.println("\n********* Successful invoke **********");
			
			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");
			
			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData work_exp3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return work_exp3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData work_exp3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 pairs with the suffix 3 accessors. create_cv tests only the company name, so a
		// null work_startdate_string[2] goes into the document unchanged.
		idc.insertAfter("company_name", work_company_name_string[2]);
		idc.insertAfter("start_date", work_startdate_string[2]);
		idc.insertAfter("company_name_new", getCompany_name3());
		idc.insertAfter("business_sector_new", getBusiness_sector3());
		idc.insertAfter("work_area_new", getWorking_area3());
		idc.insertAfter("city_country_new", getCity_country3());
		idc.insertAfter("start_date_new", getStart_date3());
		idc.insertAfter("end_date_new", getEnd_date3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateWorkExpInfo.
	 */
	public static void work_exp3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateWorkExpInfo", inputDocument);
	}

	/**
	 * Sends seminar slot 0. A seminar entry is identified by its captured name alone, so the
	 * document carries one old value instead of the two used for work experience.
	 */
	public void update_seminar1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			// As in the other update methods, a failed connect returns without invoking, and
			// create_cv goes on with the remaining entries.
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = semi1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				// The connected context is passed in, and semi1_invoke is static. The connection
				// lives only in this method's local variable and ends in the finally below.
				semi1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData semi1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return semi1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData semi1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		// Five keys in this order: tcid, the captured seminar name, then the new name, date and
		// institution from the suffix 1 seminar accessors.
		idc.insertAfter("tcid", my_tcid);
		idc.insertAfter("seminar_name", seminar_name_string[0]);
		idc.insertAfter("seminar_name_new", getSeminar_name1());
		idc.insertAfter("date_new", getSeminar_date1());
		// The accessor keeps the instituation spelling, while the key sent is institution_new.
		idc.insertAfter("institution_new", getSeminar_instituation1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateSeminarInfo receives all three seminar slots.
	 */
	public static void semi1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateSeminarInfo", inputDocument);
	}

	/**
	 * Seminar slot 1, run when seminar_name_string[1] is non-null. The suffix 2 seminar accessors
	 * supply the edits.
	 */
	public void update_seminar2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			// A failed connect returns without invoking, as in update_seminar1.
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = semi2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				semi2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData semi2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return semi2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData semi2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 of the captured names. The three new values come from the suffix 2 accessors.
		idc.insertAfter("seminar_name", seminar_name_string[1]);
		idc.insertAfter("seminar_name_new", getSeminar_name2());
		idc.insertAfter("date_new", getSeminar_date2());
		idc.insertAfter("institution_new", getSeminar_instituation2());
		idc.destroy();

		return(out);
	}

	/**
	 * Same service as seminar slots 0 and 2.
	 */
	public static void semi2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateSeminarInfo", inputDocument);
	}

	/**
	 * Seminar slot 2, the last seminar call before the reference group starts.
	 */
	public void update_seminar3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			// A failed connect returns without invoking, as in update_seminar1.
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = semi3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				semi3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData semi3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return semi3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData semi3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 of seminar_name_string, with the suffix 3 accessors.
		idc.insertAfter("seminar_name", seminar_name_string[2]);
		idc.insertAfter("seminar_name_new", getSeminar_name3());
		idc.insertAfter("date_new", getSeminar_date3());
		idc.insertAfter("institution_new", getSeminar_instituation3());
		idc.destroy();

		return(out);
	}

	/**
	 * updateSeminarInfo again. The service name is the same for all three builders.
	 */
	public static void semi3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateSeminarInfo", inputDocument);
	}

	/**
	 * Sends reference slot 0. create_cv tests ref_first_name_string[0] only, so
	 * ref_last_name_string[0] is sent whether filled or not.
	 */
	public void update_reference1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		// A failed connect is printed and the method returns without invoking.
		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_ref1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				// Reference documents are the largest per-slot documents here, at ten pairs each,
				// and the invoke sends them in one call.
				upd_ref1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_ref1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_ref1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_ref1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// The entry is named by first and last name together, both from index 0. The seven new
		// values after them come from the suffix 1 reference accessors.
		idc.insertAfter("reference_name", ref_first_name_string[0]);
		idc.insertAfter("reference_lastname", ref_last_name_string[0]);
		idc.insertAfter("reference_name_new", getRef_name1());
		idc.insertAfter("reference_lastname_new", getRef_last_name1());
		idc.insertAfter("company_new", getRef_company1());
		idc.insertAfter("position_new", getRef_position1());
		idc.insertAfter("phone_new", getRef_phone1());
		idc.insertAfter("email_new", getRef_email1());
		idc.insertAfter("type_new", getRef_type1());

		// The cursor is destroyed only after type_new, so all ten pairs are in place before it is
		// released.
		idc.destroy();

		return(out);
	}

	/**
	 * updateReferenceInfo serves all three reference slots.
	 */
	public static void upd_ref1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateReferenceInfo", inputDocument);
	}

	/**
	 * Reference slot 1, gated by ref_first_name_string[1], with the same connect, invoke and print
	 * sequence as slot 0.
	 */
	public void update_reference2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_ref2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_ref2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_ref2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_ref2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_ref2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// First and last name at index 1, with the suffix 2 reference accessors supplying the
		// seven new values.
		idc.insertAfter("reference_name", ref_first_name_string[1]);
		idc.insertAfter("reference_lastname", ref_last_name_string[1]);
		idc.insertAfter("reference_name_new", getRef_name2());
		idc.insertAfter("reference_lastname_new", getRef_last_name2());
		idc.insertAfter("company_new", getRef_company2());
		idc.insertAfter("position_new", getRef_position2());
		idc.insertAfter("phone_new", getRef_phone2());
		idc.insertAfter("email_new", getRef_email2());
		idc.insertAfter("type_new", getRef_type2());
		idc.destroy();

		return(out);
	}

	public static void upd_ref2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateReferenceInfo", inputDocument);
	}

	/**
	 * Reference slot 2, the last reference call before the programming-language group.
	 */
	public void update_reference3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_ref3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_ref3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_ref3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_ref3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_ref3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 of both name arrays. create_cv does not check the last name.
		idc.insertAfter("reference_name", ref_first_name_string[2]);
		idc.insertAfter("reference_lastname", ref_last_name_string[2]);
		idc.insertAfter("reference_name_new", getRef_name3());
		idc.insertAfter("reference_lastname_new", getRef_last_name3());
		idc.insertAfter("company_new", getRef_company3());
		idc.insertAfter("position_new", getRef_position3());
		idc.insertAfter("phone_new", getRef_phone3());
		idc.insertAfter("email_new", getRef_email3());
		idc.insertAfter("type_new", getRef_type3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateReferenceInfo.
	 */
	public static void upd_ref3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateReferenceInfo", inputDocument);
	}
	
	/**
	 * Sends programming-language slot 0, the first of five slots in this group. create_cv tests
	 * prog_lang_name_string[0].
	 */
	public void update_prog_lang1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		// A failed connect is printed and the method returns without invoking.
		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_prog_lang1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_prog_lang1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_prog_lang1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_prog_lang1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_prog_lang1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Sent under program_name, the same key the computer-program documents use. Only the
		// service name chosen in upd_prog_lang1_invoke keeps the two groups apart.
		idc.insertAfter("program_name", prog_lang_name_string[0]);
		idc.insertAfter("program_name_new", getPro_language_name1());
		// The level comes from Pro_language_knowledge_level1. knowledge_new is reused by five
		// groups, each filling it from its own accessor.
		idc.insertAfter("knowledge_new", getPro_language_knowledge_level1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateProgrammingInfo serves all five programming-language slots.
	 */
	public static void upd_prog_lang1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateProgrammingInfo", inputDocument);
	}

	/**
	 * Slot 1 of five, gated by prog_lang_name_string[1].
	 */
	public void update_prog_lang2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_prog_lang2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_prog_lang2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_prog_lang2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_prog_lang2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_prog_lang2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 pairs with the suffix 2 Pro_language accessors.
		idc.insertAfter("program_name", prog_lang_name_string[1]);
		idc.insertAfter("program_name_new", getPro_language_name2());
		idc.insertAfter("knowledge_new", getPro_language_knowledge_level2());
		idc.destroy();

		return(out);
	}

	public static void upd_prog_lang2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateProgrammingInfo", inputDocument);
	}

	/**
	 * Slot 2 of five, gated by prog_lang_name_string[2].
	 */
	public void update_prog_lang3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_prog_lang3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_prog_lang3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_prog_lang3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_prog_lang3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_prog_lang3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 Pro_language accessors.
		idc.insertAfter("program_name", prog_lang_name_string[2]);
		idc.insertAfter("program_name_new", getPro_language_name3());
		idc.insertAfter("knowledge_new", getPro_language_knowledge_level3());
		idc.destroy();

		return(out);
	}

	public static void upd_prog_lang3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateProgrammingInfo", inputDocument);
	}

	/**
	 * Slot 3, one of the two extra slots that only this group and the computer-program group have.
	 * create_cv tests prog_lang_name_string[3].
	 */
	public void update_prog_lang4() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_prog_lang4_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_prog_lang4_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_prog_lang4_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_prog_lang4_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_prog_lang4_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 3 with the suffix 4 accessors. The array has five slots, so index 3 is in range.
		idc.insertAfter("program_name", prog_lang_name_string[3]);
		idc.insertAfter("program_name_new", getPro_language_name4());
		idc.insertAfter("knowledge_new", getPro_language_knowledge_level4());
		idc.destroy();

		return(out);
	}

	public static void upd_prog_lang4_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateProgrammingInfo", inputDocument);
	}

	/**
	 * Slot 4, the last programming-language call before the OS group.
	 */
	public void update_prog_lang5() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_prog_lang5_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_prog_lang5_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_prog_lang5_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_prog_lang5_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_prog_lang5_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 4 is the highest valid index of prog_lang_name_string and matches the suffix 5
		// accessors.
		idc.insertAfter("program_name", prog_lang_name_string[4]);
		idc.insertAfter("program_name_new", getPro_language_name5());
		idc.insertAfter("knowledge_new", getPro_language_knowledge_level5());
		idc.destroy();

		return(out);
	}

	/**
	 * Fifth caller of updateProgrammingInfo.
	 */
	public static void upd_prog_lang5_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateProgrammingInfo", inputDocument);
	}

	/**
	 * Sends OS slot 0 when os_name_string[0] is non-null.
	 */
	public void update_os1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			// Nothing has been built when connect runs. A failure here returns before any document
			// exists and prints only the connect message.
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_os1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_os1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_os1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_os1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_os1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// The old OS name goes under system_name, and the edits go under system_name_new and
		// knowledge_new.
		idc.insertAfter("system_name", os_name_string[0]);
		idc.insertAfter("system_name_new", getOs_name1());
		// The level comes from Os_knowledge_name1, an accessor named for a name whose value fills
		// knowledge_new.
		idc.insertAfter("knowledge_new", getOs_knowledge_name1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateOSInfo serves all three OS slots.
	 */
	public static void upd_os1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOSInfo", inputDocument);
	}

	/**
	 * OS slot 1, gated by os_name_string[1].
	 */
	public void update_os2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_os2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_os2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_os2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_os2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_os2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with Os_name2 and Os_knowledge_name2.
		idc.insertAfter("system_name", os_name_string[1]);
		idc.insertAfter("system_name_new", getOs_name2());
		idc.insertAfter("knowledge_new", getOs_knowledge_name2());
		idc.destroy();

		return(out);
	}

	public static void upd_os2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOSInfo", inputDocument);
	}

	/**
	 * OS slot 2, after which the office-utility group follows.
	 */
	public void update_os3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_os3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_os3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_os3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_os3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_os3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 OS accessors.
		idc.insertAfter("system_name", os_name_string[2]);
		idc.insertAfter("system_name_new", getOs_name3());
		idc.insertAfter("knowledge_new", getOs_knowledge_name3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateOSInfo.
	 */
	public static void upd_os3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOSInfo", inputDocument);
	}

	/**
	 * Sends office-utility slot 0. This group has the smallest document, three pairs: tcid, the
	 * captured name and the new name.
	 */
	public void update_off_util1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = off_util1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				off_util1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData off_util1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return off_util1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData off_util1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// No level or date goes with a utility. The captured name and utility_name_new make up the
		// whole entry.
		idc.insertAfter("utility_name", office_util_name_string[0]);
		idc.insertAfter("utility_name_new", getUtility_name1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateOfficeInfo serves all three utility slots.
	 */
	public static void off_util1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOfficeInfo", inputDocument);
	}

	/**
	 * Utility slot 1, gated by office_util_name_string[1].
	 */
	public void update_off_util2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = off_util2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				off_util2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData off_util2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return off_util2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData off_util2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with Utility_name2.
		idc.insertAfter("utility_name", office_util_name_string[1]);
		idc.insertAfter("utility_name_new", getUtility_name2());
		idc.destroy();

		return(out);
	}

	public static void off_util2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOfficeInfo", inputDocument);
	}

	/**
	 * Utility slot 2, the last before the language group.
	 */
	public void update_off_util3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = off_util3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				off_util3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData off_util3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return off_util3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData off_util3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with Utility_name3.
		idc.insertAfter("utility_name", office_util_name_string[2]);
		idc.insertAfter("utility_name_new", getUtility_name3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateOfficeInfo.
	 */
	public static void off_util3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateOfficeInfo", inputDocument);
	}

	/**
	 * Sends language slot 0 when lang_name_string[0] is non-null.
	 */
	public void update_lang1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = lang1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				lang1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData lang1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return lang1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData lang1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Seven pairs in all: tcid, the captured language name and five new values.
		idc.insertAfter("language_name", lang_name_string[0]);
		// Slot 0 mixes accessor names: language, reading, speaking and place learned have no
		// digit, while writing uses Writing_level1. The same five keys in lang2 and lang3 all use
		// suffixed accessors.
		idc.insertAfter("language_name_new", getLanguage_name());
		idc.insertAfter("reading_level_new", getReading_level());
		idc.insertAfter("writing_level_new", getWriting_level1());
		idc.insertAfter("speaking_level_new", getSpeaking_level());
		idc.insertAfter("place_learned_new", getPlace_learned());
		idc.destroy();

		return(out);
	}

	/**
	 * updateLanguageInfo serves all three language slots.
	 */
	public static void lang1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateLanguageInfo", inputDocument);
	}

	/**
	 * Language slot 1, gated by lang_name_string[1].
	 */
	public void update_lang2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = lang2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				lang2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData lang2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return lang2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData lang2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1, where every accessor carries the suffix 2, Writing_level2 included.
		idc.insertAfter("language_name", lang_name_string[1]);
		idc.insertAfter("language_name_new", getLanguage_name2());
		idc.insertAfter("reading_level_new", getReading_level2());
		idc.insertAfter("writing_level_new", getWriting_level2());
		idc.insertAfter("speaking_level_new", getSpeaking_level2());
		idc.insertAfter("place_learned_new", getPlace_learned2());
		idc.destroy();

		return(out);
	}

	public static void lang2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateLanguageInfo", inputDocument);
	}

	/**
	 * Language slot 2, after which the installed-software group follows.
	 */
	public void update_lang3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = lang3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				lang3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData lang3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return lang3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData lang3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 language accessors.
		idc.insertAfter("language_name", lang_name_string[2]);
		idc.insertAfter("language_name_new", getLanguage_name3());
		idc.insertAfter("reading_level_new", getReading_level3());
		idc.insertAfter("writing_level_new", getWriting_level3());
		idc.insertAfter("speaking_level_new", getSpeaking_level3());
		idc.insertAfter("place_learned_new", getPlace_learned3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateLanguageInfo.
	 */
	public static void lang3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateLanguageInfo", inputDocument);
	}

	/**
	 * Sends installed-software slot 0 when software_name_string[0] is non-null.
	 */
	public void update_inst_soft1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = inst_soft1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				inst_soft1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData inst_soft1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return inst_soft1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData inst_soft1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// The captured name goes under software_name. The edit and its level follow under
		// software_name_new and knowledge_new.
		idc.insertAfter("software_name", software_name_string[0]);
		idc.insertAfter("software_name_new", getInst_software_name1());
		idc.insertAfter("knowledge_new", getInst_software_knowledge_level1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateInsSoftwareInfo is shared by all three slots of this group.
	 */
	public static void inst_soft1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateInsSoftwareInfo", inputDocument);
	}

	/**
	 * Installed-software slot 1, gated by software_name_string[1].
	 */
	public void update_inst_soft2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = inst_soft2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				inst_soft2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData inst_soft2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return inst_soft2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData inst_soft2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with the suffix 2 Inst_software accessors.
		idc.insertAfter("software_name", software_name_string[1]);
		idc.insertAfter("software_name_new", getInst_software_name2());
		idc.insertAfter("knowledge_new", getInst_software_knowledge_level2());
		idc.destroy();

		return(out);
	}

	public static void inst_soft2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateInsSoftwareInfo", inputDocument);
	}

	/**
	 * Installed-software slot 2, the last before the exam group.
	 */
	public void update_inst_soft3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = inst_soft3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				inst_soft3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData inst_soft3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return inst_soft3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData inst_soft3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 Inst_software accessors.
		idc.insertAfter("software_name", software_name_string[2]);
		idc.insertAfter("software_name_new", getInst_software_name3());
		idc.insertAfter("knowledge_new", getInst_software_knowledge_level3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateInsSoftwareInfo.
	 */
	public static void inst_soft3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateInsSoftwareInfo", inputDocument);
	}

	/**
	 * Sends exam slot 0 when exam_name_string[0] is non-null.
	 */
	public void update_exam1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_exam1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_exam1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_exam1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_exam1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_exam1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// examination_name holds the captured name. The four new values are name, grade, date and
		// institution from the Exam_ accessors with suffix 1.
		idc.insertAfter("examination_name", exam_name_string[0]);
		idc.insertAfter("examination_name_new", getExam_name1());
		idc.insertAfter("examination_grade_new", getExam_grade1());
		// date_new and institution_new are the same keys the seminar and certificate documents
		// use, here filled from the exam accessors.
		idc.insertAfter("date_new", getExam_date1());
		idc.insertAfter("institution_new", getExam_institution1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateExamInfo serves all three exam slots.
	 */
	public static void upd_exam1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateExamInfo", inputDocument);
	}

	/**
	 * Exam slot 1, gated by exam_name_string[1].
	 */
	public void update_exam2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_exam2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_exam2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_exam2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_exam2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_exam2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with the suffix 2 exam accessors.
		idc.insertAfter("examination_name", exam_name_string[1]);
		idc.insertAfter("examination_name_new", getExam_name2());
		idc.insertAfter("examination_grade_new", getExam_grade2());
		idc.insertAfter("date_new", getExam_date2());
		idc.insertAfter("institution_new", getExam_institution2());
		idc.destroy();

		return(out);
	}

	public static void upd_exam2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateExamInfo", inputDocument);
	}

	/**
	 * Exam slot 2, after which the database group follows.
	 */
	public void update_exam3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_exam3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_exam3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_exam3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_exam3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_exam3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 exam accessors.
		idc.insertAfter("examination_name", exam_name_string[2]);
		idc.insertAfter("examination_name_new", getExam_name3());
		idc.insertAfter("examination_grade_new", getExam_grade3());
		idc.insertAfter("date_new", getExam_date3());
		idc.insertAfter("institution_new", getExam_institution3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateExamInfo.
	 */
	public static void upd_exam3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateExamInfo", inputDocument);
	}

	/**
	 * Sends database slot 0 when data_name_string[0] is non-null, using the upd_db builder and
	 * invoke methods.
	 */
	public void update_database1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_db1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_db1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_db1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_db1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_db1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// dbms_name carries the captured name from data_name_string, an array named differently
		// from the key it fills.
		idc.insertAfter("dbms_name", data_name_string[0]);
		idc.insertAfter("dbms_name_new", getDbms_name1());
		idc.insertAfter("knowledge_new", getDbms_knowledge_level1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateDatabaseInfo serves all three database slots.
	 */
	public static void upd_db1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateDatabaseInfo", inputDocument);
	}

	/**
	 * Database slot 1, gated by data_name_string[1].
	 */
	public void update_database2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_db2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_db2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_db2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_db2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_db2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with Dbms_name2 and Dbms_knowledge_level2.
		idc.insertAfter("dbms_name", data_name_string[1]);
		idc.insertAfter("dbms_name_new", getDbms_name2());
		idc.insertAfter("knowledge_new", getDbms_knowledge_level2());
		idc.destroy();

		return(out);
	}

	public static void upd_db2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateDatabaseInfo", inputDocument);
	}

	/**
	 * Database slot 2, the last before the computer-program group.
	 */
	public void update_database3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_db3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_db3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_db3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_db3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_db3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 Dbms accessors.
		idc.insertAfter("dbms_name", data_name_string[2]);
		idc.insertAfter("dbms_name_new", getDbms_name3());
		idc.insertAfter("knowledge_new", getDbms_knowledge_level3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateDatabaseInfo.
	 */
	public static void upd_db3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateDatabaseInfo", inputDocument);
	}

	/**
	 * Sends computer-program slot 0, the first of five, when program_name_string[0] is non-null.
	 */
	public void update_com_program1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_com_program1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_com_program1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_com_program1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_com_program1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_com_program1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// The key names match the programming-language documents: program_name, program_name_new
		// and knowledge_new. Here they are filled from program_name_string and the Program_
		// accessors.
		idc.insertAfter("program_name", program_name_string[0]);
		idc.insertAfter("program_name_new", getProgram_name1());
		idc.insertAfter("knowledge_new", getProgram_knowledge_level1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateComputerProgramsInfo is what separates these documents from the updateProgrammingInfo
	 * ones.
	 */
	public static void upd_com_program1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateComputerProgramsInfo", inputDocument);
	}

	/**
	 * Computer-program slot 1, gated by program_name_string[1].
	 */
	public void update_com_program2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_com_program2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_com_program2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_com_program2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_com_program2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_com_program2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with Program_name2 and Program_knowledge_level2.
		idc.insertAfter("program_name", program_name_string[1]);
		idc.insertAfter("program_name_new", getProgram_name2());
		idc.insertAfter("knowledge_new", getProgram_knowledge_level2());
		idc.destroy();

		return(out);
	}

	public static void upd_com_program2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateComputerProgramsInfo", inputDocument);
	}

	/**
	 * Slot 2 of five, gated by program_name_string[2].
	 */
	public void update_com_program3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_com_program3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_com_program3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_com_program3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_com_program3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_com_program3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 Program accessors.
		idc.insertAfter("program_name", program_name_string[2]);
		idc.insertAfter("program_name_new", getProgram_name3());
		idc.insertAfter("knowledge_new", getProgram_knowledge_level3());
		idc.destroy();

		return(out);
	}

	public static void upd_com_program3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateComputerProgramsInfo", inputDocument);
	}

	/**
	 * Slot 3, beyond the three slots most groups have.
	 */
	public void update_com_program4() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_com_program4_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_com_program4_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_com_program4_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_com_program4_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_com_program4_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 3 with the suffix 4 Program accessors.
		idc.insertAfter("program_name", program_name_string[3]);
		idc.insertAfter("program_name_new", getProgram_name4());
		idc.insertAfter("knowledge_new", getProgram_knowledge_level4());
		idc.destroy();

		return(out);
	}

	public static void upd_com_program4_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateComputerProgramsInfo", inputDocument);
	}

	/**
	 * Slot 4, the last computer-program call, after which education follows.
	 */
	public void update_com_program5() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_com_program5_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_com_program5_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_com_program5_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_com_program5_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_com_program5_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 4 is the last valid index of program_name_string.
		idc.insertAfter("program_name", program_name_string[4]);
		idc.insertAfter("program_name_new", getProgram_name5());
		idc.insertAfter("knowledge_new", getProgram_knowledge_level5());
		idc.destroy();

		return(out);
	}

	/**
	 * Fifth caller of updateComputerProgramsInfo.
	 */
	public static void upd_com_program5_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateComputerProgramsInfo", inputDocument);
	}

	/**
	 * Sends education slot 0. create_cv tests edu_school_name_string[0] only, so the graduation
	 * date at the same index is sent whether filled or not.
	 */
	public void update_education1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_edu1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_edu1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_edu1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_edu1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_edu1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// The entry is named by school and graduation date together, both from index 0 of their
		// arrays.
		idc.insertAfter("school", edu_school_name_string[0]);
		idc.insertAfter("graduation_date", edu_grad_date_string[0]);
		idc.insertAfter("education_level_new", getEducation_level1());
		idc.insertAfter("status_new", getStatus1());
		// graduation_date_new is read through Graduate_date1, the only education accessor with
		// that spelling.
		idc.insertAfter("graduation_date_new", getGraduate_date1());
		idc.insertAfter("department_new", getDepartment1());
		idc.insertAfter("school_new", getSchool1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateEducationalInfo serves all three education slots.
	 */
	public static void upd_edu1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateEducationalInfo", inputDocument);
	}

	/**
	 * Education slot 1, gated by edu_school_name_string[1].
	 */
	public void update_education2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_edu2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_edu2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_edu2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_edu2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_edu2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 of both captured arrays, with the suffix 2 education accessors.
		idc.insertAfter("school", edu_school_name_string[1]);
		idc.insertAfter("graduation_date", edu_grad_date_string[1]);
		idc.insertAfter("education_level_new", getEducation_level2());
		idc.insertAfter("status_new", getStatus2());
		// Slot 1 reads Graduation_date2, not a Graduate_ name as slot 0 does.
		idc.insertAfter("graduation_date_new", getGraduation_date2());
		idc.insertAfter("department_new", getDepartment2());
		idc.insertAfter("school_new", getSchool2());
		idc.destroy();

		return(out);
	}

	public static void upd_edu2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateEducationalInfo", inputDocument);
	}

	/**
	 * Education slot 2, after which certificates follow.
	 */
	public void update_education3() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_edu3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_edu3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_edu3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_edu3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_edu3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 of both captured arrays, with the suffix 3 education accessors.
		idc.insertAfter("school", edu_school_name_string[2]);
		idc.insertAfter("graduation_date", edu_grad_date_string[2]);
		idc.insertAfter("education_level_new", getEducation_level3());
		idc.insertAfter("status_new", getStatus3());
		idc.insertAfter("graduation_date_new", getGraduation_date3());
		idc.insertAfter("department_new", getDepartment3());
		idc.insertAfter("school_new", getSchool3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateEducationalInfo.
	 */
	public static void upd_edu3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateEducationalInfo", inputDocument);
	}

	/**
	 * Sends certificate slot 0 when certi_name_string[0] is non-null.
	 */
	public void update_certificate1() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_cert1_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_cert1_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_cert1_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_cert1_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_cert1_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Four values follow tcid: the captured name, then the new name, date and institution from
		// the Certificate_ accessors with suffix 1.
		idc.insertAfter("certificate_name", certi_name_string[0]);
		idc.insertAfter("certificate_name_new", getCertificate_name1());
		idc.insertAfter("date_new", getCertificate_date1());
		idc.insertAfter("institution_new", getCertificate_institution1());
		idc.destroy();

		return(out);
	}

	/**
	 * updateCertificateInfo serves all three certificate slots.
	 */
	public static void upd_cert1_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateCertificateInfo", inputDocument);
	}

	/**
	 * Certificate slot 1, gated by certi_name_string[1].
	 */
	public void update_certificate2() {
		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_cert2_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_cert2_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}

	}

	//Service input
	public com.wm.data.IData upd_cert2_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_cert2_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_cert2_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 1 with the suffix 2 certificate accessors.
		idc.insertAfter("certificate_name", certi_name_string[1]);
		idc.insertAfter("certificate_name_new", getCertificate_name2());
		idc.insertAfter("date_new", getCertificate_date2());
		idc.insertAfter("institution_new", getCertificate_institution2());
		idc.destroy();

		return(out);
	}

	public static void upd_cert2_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateCertificateInfo", inputDocument);
	}

	/**
	 * Certificate slot 2, the last update create_cv can make before its closing print.
	 */
	public void update_certificate3() {

		String server 		= "203.0.113.10:5555";
		com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
		String username		= System.getProperty("isteis.user");
		String password		= System.getProperty("isteis.password");

		try {
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out.println("\n	Cannot connect to server \"" + server + "\"");
			return;
		}

		try {
			//Obtain inputs
			com.wm.data.IData inputDocument = upd_cert3_getInputs();

			//Invoke the service; Allow exceptions to be thrown
			try {
				upd_cert3_invoke(context, inputDocument);
			} finally {
				//Disconnect from server
				context.disconnect();
			}

			//Print service results
			System.out.println("\n********* Successful invoke **********");

			//Print input document
			System.out.println("\n************* Inputs *****************");
			com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");

			//output is empty
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");

		} catch (java.io.IOException e) {
			System.err.println(e);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			//ServiceExceptions are thrown by webMethods Service when there is a problem with the invocation
			System.err.println(e);
		}
	}

	//Service input
	public com.wm.data.IData upd_cert3_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		return upd_cert3_Input_getInputs();
	}

	//Service input will be comprised of a IData
	public com.wm.data.IData upd_cert3_Input_getInputs() throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		com.wm.data.IData out = com.wm.data.IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		idc.insertAfter("tcid", my_tcid);
		// Index 2 with the suffix 3 certificate accessors.
		idc.insertAfter("certificate_name", certi_name_string[2]);
		idc.insertAfter("certificate_name_new", getCertificate_name3());
		idc.insertAfter("date_new", getCertificate_date3());
		idc.insertAfter("institution_new", getCertificate_institution3());
		idc.destroy();

		return(out);
	}

	/**
	 * Third caller of updateCertificateInfo and the last service call create_cv can reach.
	 */
	public static void upd_cert3_invoke(com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument) throws java.io.IOException, com.wm.app.b2b.client.ServiceException {
		context.invoke("isteis.work.JobSeeker.cv_services", "updateCertificateInfo", inputDocument);
	}
}
