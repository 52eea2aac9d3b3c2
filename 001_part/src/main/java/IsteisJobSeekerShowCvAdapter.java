/*
 * Holds one job seeker's CV as flat String fields, most of them in numbered slots of three, or
 * five for program and programming-language entries, plus a few String arrays and a field with a
 * fixed initial value. Callers move values in and out through paired accessors that drop the m_
 * prefix. The static clear walks an object's declared fields by reflection and resets those it
 * recognises. The four inherited lifecycle hooks are overridden but only forward to Adapter. Three
 * static helpers prompt on standard output and read single strings, arrays or tables from standard
 * input through one shared reader.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IDataCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Adapter whose CV values are fields of the adapter, the page of one session, read and written
 * through its getters and setters.
 */
public class IsteisJobSeekerShowCvAdapter extends Adapter
{
	/**
	 * Each of the four reactOn overrides only calls the Adapter implementation of the same hook,
	 * so behaviour at data transfer and data collection start and end is exactly the inherited
	 * one.
	 */
	@Override
	public void reactOnDataTransferStart()
	{
		// Nothing else runs in this override, so removing the super call would skip the inherited
		// start-of-transfer handling entirely.
		super.reactOnDataTransferStart();
	}

	@Override
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}

	@Override
	public void reactOnDataCollectionStart()
	{
		// As with the transfer hooks, any added work must keep this call for the inherited
		// collection handling to run.
		super.reactOnDataCollectionStart();
	}

	@Override
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}

	/**
	 * Fields without an initializer start as null, and length starts at 0. The array fields
	 * stay null until something assigns them, so reading an element or their length before that
	 * throws NullPointerException.
	 */
	IDataCursor idc;
	/**
	 * Has no accessor and is not cleared: clear skips it because it is a plain String without the
	 * m_ prefix, so it keeps its initial value. It is a separate field from m_tc_no, and setting
	 * one never changes the other.
	 */
	String my_tcid = "11111111110";
	/**
	 * The String array fields, com_prog_name_sring included as spelled, are the only ones clear
	 * treats element by element. When one is non-null, clear keeps its length and sets each
	 * element to null.
	 */
	String[] certificate_name_string;
	String[] certificate_date_string;
	String[] certificate_inst_string;
	/**
	 * clear leaves this int alone, since it neither carries the m_ prefix nor is a String array.
	 */
	int length = 0;
	String[] com_prog_name_sring;
	String[] com_prog_level_string;
	/**
	 * Slots of a numbered group are independent fields tied only by their suffix. Any slot may be
	 * set or left null without affecting the others, and clear nulls every one of them.
	 */
	String  m_business_sector1;
	String  m_business_sector2;
	String  m_business_sector3;
	String  m_certificate_date1;
	String  m_certificate_date2;
	String  m_certificate_date3;
	String  m_certificate_institution1;
	String  m_certificate_institution2;
	String  m_certificate_institution3;
	String  m_certificate_name1;
	String  m_certificate_name2;
	String  m_certificate_name3;
	String  m_city_country1;
	String  m_city_country2;
	String  m_city_country3;
	String  m_company_name1;
	String  m_company_name2;
	String  m_company_name3;
	/**
	 * Fields without a numeric suffix, such as this one, m_district, m_province, m_gender, the
	 * phone numbers and marital and military status, hold one value each rather than a row of
	 * slots.
	 */
	String  m_country;
	String  m_dbms_knowledge_level1;
	String  m_dbms_knowledge_level2;
	String  m_dbms_knowledge_level3;
	String  m_dbms_name1;
	String  m_dbms_name2;
	String  m_dbms_name3;
	String  m_department1;
	String  m_department2;
	String  m_department3;
	String  m_district;
	String  m_education_level1;
	String  m_education_level2;
	String  m_education_level3;
	String  m_end_date1;
	String  m_end_date2;
	String  m_end_date3;
	String  m_exam_date1;
	String  m_exam_date2;
	String  m_exam_date3;
	String  m_exam_grade1;
	String  m_exam_grade2;
	String  m_exam_grade3;
	String  m_exam_institution1;
	String  m_exam_institution2;
	String  m_exam_institution3;
	String  m_exam_name1;
	String  m_exam_name2;
	String  m_exam_name3;
	String  m_gender;
	/**
	 * The first slot is spelled graduate_date1 while slots 2 and 3 are graduation_date2 and
	 * graduation_date3. Its accessors follow the field, getGraduate_date1 and setGraduate_date1,
	 * so code that builds names from one stem must treat slot 1 separately.
	 */
	String  m_graduate_date1;
	String  m_graduation_date2;
	String  m_graduation_date3;
	String  m_handphone_no;
	String  m_inst_software_knowledge_level1;
	String  m_inst_software_knowledge_level2;
	String  m_inst_software_knowledge_level3;
	String  m_inst_software_name1;
	String  m_inst_software_name2;
	String  m_inst_software_name3;
	/**
	 * The first language slot has no numeric suffix, and the next two end in 2 and 3. The same
	 * holds for m_place_learned, m_reading_level and m_speaking_level, whereas m_writing_level
	 * runs 1 to 3. For example, the second reading level is m_reading_level2, and the first is
	 * plain m_reading_level.
	 */
	String  m_language_name;
	String  m_language_name2;
	String  m_language_name3;
	String  m_marital_status;
	String  m_military_status;
	/**
	 * m_os_knowledge_name1 to 3 and m_os_name1 to 3 are two separate triples, and neither has a
	 * knowledge-level field beside it, unlike the dbms, installed-software and program groups.
	 */
	String  m_os_knowledge_name1;
	String  m_os_knowledge_name2;
	String  m_os_knowledge_name3;
	String  m_os_name1;
	String  m_os_name2;
	String  m_os_name3;
	String  m_phone_no;
	String  m_place_learned;
	String  m_place_learned2;
	String  m_place_learned3;
	/**
	 * Program names and knowledge levels have five slots each, paired only by suffix. For example,
	 * level 4 describes m_program_name4 only as far as callers keep that pairing.
	 */
	String  m_program_knowledge_level1;
	String  m_program_knowledge_level2;
	String  m_program_knowledge_level3;
	String  m_program_knowledge_level4;
	String  m_program_knowledge_level5;
	String  m_program_name1;
	String  m_program_name2;
	String  m_program_name3;
	String  m_program_name4;
	String  m_program_name5;
	String  m_province;
	/**
	 * Programming-language names and levels also run 1 to 5, matched by suffix like the program
	 * group.
	 */
	String  m_pro_language_knowledge_level1;
	String  m_pro_language_knowledge_level2;
	String  m_pro_language_knowledge_level3;
	String  m_pro_language_knowledge_level4;
	String  m_pro_language_knowledge_level5;
	String  m_pro_language_name1;
	String  m_pro_language_name2;
	String  m_pro_language_name3;
	String  m_pro_language_name4;
	String  m_pro_language_name5;
	String  m_reading_level;
	String  m_reading_level2;
	String  m_reading_level3;
	/**
	 * One reference is spread across seven triples: company, email, last name, name, phone,
	 * position and type. Slot n of a reference is the set of fields ending in n, and nothing
	 * enforces that all seven are filled together.
	 */
	String  m_ref_company1;
	String  m_ref_company2;
	String  m_ref_company3;
	String  m_ref_email1;
	String  m_ref_email2;
	String  m_ref_email3;
	String  m_ref_last_name1;
	String  m_ref_last_name2;
	String  m_ref_last_name3;
	String  m_ref_name1;
	String  m_ref_name2;
	String  m_ref_name3;
	String  m_ref_phone1;
	String  m_ref_phone2;
	String  m_ref_phone3;
	String  m_ref_position1;
	String  m_ref_position2;
	String  m_ref_position3;
	String  m_ref_type1;
	String  m_ref_type2;
	String  m_ref_type3;
	String  m_school1;
	String  m_school2;
	String  m_school3;
	String  m_seminar_date1;
	String  m_seminar_date2;
	String  m_seminar_date3;
	/**
	 * The stem is spelled instituation here and in its accessors, getSeminar_instituation1 and the
	 * rest, so lookups by name must use that spelling.
	 */
	String  m_seminar_instituation1;
	String  m_seminar_instituation2;
	String  m_seminar_instituation3;
	String  m_seminar_name1;
	String  m_seminar_name2;
	String  m_seminar_name3;
	String  m_speaking_level;
	String  m_speaking_level2;
	String  m_speaking_level3;
	String  m_start_date1;
	String  m_start_date2;
	String  m_start_date3;
	String  m_status1;
	String  m_status2;
	String  m_status3;
	/**
	 * Reached through getTc_no and setTc_no. clear nulls it, whereas my_tcid keeps its initial
	 * value.
	 */
	String  m_tc_no;
	String  m_utility_name1;
	String  m_utility_name2;
	String  m_utility_name3;
	String  m_welcome_text;
	String  m_working_area1;
	String  m_working_area2;
	String  m_working_area3;
	String  m_writing_level1;
	String  m_writing_level2;
	String  m_writing_level3;

	/**
	 * Empties a CV page's values before it is filled: its m_ fields, and the slots of its
	 * original-key arrays (the update page's), so that the page holds only the CV read next.
	 */
	static void clear(Object page) {
		// getDeclaredFields lists the fields declared by the page's own runtime class, private and
		// static ones included, but not inherited ones. A subclass instance of this adapter would
		// therefore leave the fields declared here untouched. The order of the fields is
		// unspecified, which does not matter because each field is handled on its own.
		for (java.lang.reflect.Field field : page.getClass().getDeclaredFields()) {
			try {
				// The prefix test comes first, so an m_ field is set to null whatever its type,
				// while non-null String arrays without the prefix are emptied in place. Example:
				// with m_country set and certificate_name_string holding two elements, afterwards
				// m_country is null and the array still has length 2 with both elements null.
				// my_tcid, length, idc and stdin match neither branch and keep their values. A
				// primitive m_ field would make set throw an uncaught IllegalArgumentException.
				if (field.getName().startsWith("m_"))
					field.set(page, null);
				else if (field.getType() == String[].class && field.get(page) != null)
					java.util.Arrays.fill((String[]) field.get(page), null);
			} catch (IllegalAccessException e) {
				// Field.get and Field.set throw IllegalAccessException when the field cannot be
				// accessed from this class, since setAccessible is never called. Examples are a
				// non-public field of a page class in another package, or a final m_ field.
				// Wrapping it unchecked keeps clear free of a throws clause. Fields handled before
				// the failure stay changed.
				throw new IllegalStateException(e);
			}
		}
	}



	/**
	 * Getters return the stored reference as it is. A field that was never set returns null,
	 * because String fields start as null.
	 */
	public String getBusiness_sector1() {
		return m_business_sector1;
	}

	/**
	 * The parameter has the same name as the field and shadows it, so the assignment has to
	 * name this. An unqualified m_business_sector1 = m_business_sector1 would only reassign
	 * the parameter and leave the field unchanged. Every setter below follows the same pattern.
	 * Values are stored as given with no check, so null and empty strings are accepted.
	 */
	public void setBusiness_sector1(String m_business_sector1) {
		this.m_business_sector1 = m_business_sector1;
	}

	public String getBusiness_sector2() {
		return m_business_sector2;
	}

	public void setBusiness_sector2(String m_business_sector2) {
		this.m_business_sector2 = m_business_sector2;
	}

	public String getBusiness_sector3() {
		return m_business_sector3;
	}

	public void setBusiness_sector3(String m_business_sector3) {
		this.m_business_sector3 = m_business_sector3;
	}

	public String getCertificate_date1() {
		return m_certificate_date1;
	}

	public void setCertificate_date1(String m_certificate_date1) {
		this.m_certificate_date1 = m_certificate_date1;
	}

	public String getCertificate_date2() {
		return m_certificate_date2;
	}

	public void setCertificate_date2(String m_certificate_date2) {
		this.m_certificate_date2 = m_certificate_date2;
	}

	public String getCertificate_date3() {
		return m_certificate_date3;
	}

	public void setCertificate_date3(String m_certificate_date3) {
		this.m_certificate_date3 = m_certificate_date3;
	}

	public String getCertificate_institution1() {
		return m_certificate_institution1;
	}

	public void setCertificate_institution1(String m_certificate_institution1) {
		this.m_certificate_institution1 = m_certificate_institution1;
	}

	public String getCertificate_institution2() {
		return m_certificate_institution2;
	}

	public void setCertificate_institution2(String m_certificate_institution2) {
		this.m_certificate_institution2 = m_certificate_institution2;
	}

	public String getCertificate_institution3() {
		return m_certificate_institution3;
	}

	public void setCertificate_institution3(String m_certificate_institution3) {
		this.m_certificate_institution3 = m_certificate_institution3;
	}

	public String getCertificate_name1() {
		return m_certificate_name1;
	}

	public void setCertificate_name1(String m_certificate_name1) {
		this.m_certificate_name1 = m_certificate_name1;
	}

	public String getCertificate_name2() {
		return m_certificate_name2;
	}

	public void setCertificate_name2(String m_certificate_name2) {
		this.m_certificate_name2 = m_certificate_name2;
	}

	public String getCertificate_name3() {
		return m_certificate_name3;
	}

	public void setCertificate_name3(String m_certificate_name3) {
		this.m_certificate_name3 = m_certificate_name3;
	}

	public String getCity_country1() {
		return m_city_country1;
	}

	public void setCity_country1(String m_city_country1) {
		this.m_city_country1 = m_city_country1;
	}

	public String getCity_country2() {
		return m_city_country2;
	}

	public void setCity_country2(String m_city_country2) {
		this.m_city_country2 = m_city_country2;
	}

	public String getCity_country3() {
		return m_city_country3;
	}

	public void setCity_country3(String m_city_country3) {
		this.m_city_country3 = m_city_country3;
	}

	public String getCompany_name1() {
		return m_company_name1;
	}

	public void setCompany_name1(String m_company_name1) {
		this.m_company_name1 = m_company_name1;
	}

	public String getCompany_name2() {
		return m_company_name2;
	}

	public void setCompany_name2(String m_company_name2) {
		this.m_company_name2 = m_company_name2;
	}

	public String getCompany_name3() {
		return m_company_name3;
	}

	public void setCompany_name3(String m_company_name3) {
		this.m_company_name3 = m_company_name3;
	}

	/**
	 * JavaBeans introspection takes property names from the accessors, so this pair is the
	 * property country. The m_ prefix never appears in a property name, and for example
	 * setBusiness_sector1 maps to business_sector1.
	 */
	public String getCountry() {
		return m_country;
	}

	public void setCountry(String m_country) {
		this.m_country = m_country;
	}

	public String getDbms_knowledge_level1() {
		return m_dbms_knowledge_level1;
	}

	public void setDbms_knowledge_level1(String m_dbms_knowledge_level1) {
		this.m_dbms_knowledge_level1 = m_dbms_knowledge_level1;
	}

	public String getDbms_knowledge_level2() {
		return m_dbms_knowledge_level2;
	}

	public void setDbms_knowledge_level2(String m_dbms_knowledge_level2) {
		this.m_dbms_knowledge_level2 = m_dbms_knowledge_level2;
	}

	public String getDbms_knowledge_level3() {
		return m_dbms_knowledge_level3;
	}

	public void setDbms_knowledge_level3(String m_dbms_knowledge_level3) {
		this.m_dbms_knowledge_level3 = m_dbms_knowledge_level3;
	}

	public String getDbms_name1() {
		return m_dbms_name1;
	}

	public void setDbms_name1(String m_dbms_name1) {
		this.m_dbms_name1 = m_dbms_name1;
	}

	public String getDbms_name2() {
		return m_dbms_name2;
	}

	public void setDbms_name2(String m_dbms_name2) {
		this.m_dbms_name2 = m_dbms_name2;
	}

	public String getDbms_name3() {
		return m_dbms_name3;
	}

	public void setDbms_name3(String m_dbms_name3) {
		this.m_dbms_name3 = m_dbms_name3;
	}

	public String getDepartment1() {
		return m_department1;
	}

	public void setDepartment1(String m_department1) {
		this.m_department1 = m_department1;
	}

	public String getDepartment2() {
		return m_department2;
	}

	public void setDepartment2(String m_department2) {
		this.m_department2 = m_department2;
	}

	public String getDepartment3() {
		return m_department3;
	}

	public void setDepartment3(String m_department3) {
		this.m_department3 = m_department3;
	}

	public String getDistrict() {
		return m_district;
	}

	public void setDistrict(String m_district) {
		this.m_district = m_district;
	}

	public String getEducation_level1() {
		return m_education_level1;
	}

	public void setEducation_level1(String m_education_level1) {
		this.m_education_level1 = m_education_level1;
	}

	public String getEducation_level2() {
		return m_education_level2;
	}

	public void setEducation_level2(String m_education_level2) {
		this.m_education_level2 = m_education_level2;
	}

	public String getEducation_level3() {
		return m_education_level3;
	}

	public void setEducation_level3(String m_education_level3) {
		this.m_education_level3 = m_education_level3;
	}

	public String getEnd_date1() {
		return m_end_date1;
	}

	public void setEnd_date1(String m_end_date1) {
		this.m_end_date1 = m_end_date1;
	}

	public String getEnd_date2() {
		return m_end_date2;
	}

	public void setEnd_date2(String m_end_date2) {
		this.m_end_date2 = m_end_date2;
	}

	public String getEnd_date3() {
		return m_end_date3;
	}

	public void setEnd_date3(String m_end_date3) {
		this.m_end_date3 = m_end_date3;
	}

	public String getExam_date1() {
		return m_exam_date1;
	}

	public void setExam_date1(String m_exam_date1) {
		this.m_exam_date1 = m_exam_date1;
	}

	public String getExam_date2() {
		return m_exam_date2;
	}

	public void setExam_date2(String m_exam_date2) {
		this.m_exam_date2 = m_exam_date2;
	}

	public String getExam_date3() {
		return m_exam_date3;
	}

	public void setExam_date3(String m_exam_date3) {
		this.m_exam_date3 = m_exam_date3;
	}

	public String getExam_grade1() {
		return m_exam_grade1;
	}

	public void setExam_grade1(String m_exam_grade1) {
		this.m_exam_grade1 = m_exam_grade1;
	}

	public String getExam_grade2() {
		return m_exam_grade2;
	}

	public void setExam_grade2(String m_exam_grade2) {
		this.m_exam_grade2 = m_exam_grade2;
	}

	public String getExam_grade3() {
		return m_exam_grade3;
	}

	public void setExam_grade3(String m_exam_grade3) {
		this.m_exam_grade3 = m_exam_grade3;
	}

	public String getExam_institution1() {
		return m_exam_institution1;
	}

	public void setExam_institution1(String m_exam_institution1) {
		this.m_exam_institution1 = m_exam_institution1;
	}

	public String getExam_institution2() {
		return m_exam_institution2;
	}

	public void setExam_institution2(String m_exam_institution2) {
		this.m_exam_institution2 = m_exam_institution2;
	}

	public String getExam_institution3() {
		return m_exam_institution3;
	}

	public void setExam_institution3(String m_exam_institution3) {
		this.m_exam_institution3 = m_exam_institution3;
	}

	public String getExam_name1() {
		return m_exam_name1;
	}

	public void setExam_name1(String m_exam_name1) {
		this.m_exam_name1 = m_exam_name1;
	}

	public String getExam_name2() {
		return m_exam_name2;
	}

	public void setExam_name2(String m_exam_name2) {
		this.m_exam_name2 = m_exam_name2;
	}

	public String getExam_name3() {
		return m_exam_name3;
	}

	public void setExam_name3(String m_exam_name3) {
		this.m_exam_name3 = m_exam_name3;
	}

	public String getGender() {
		return m_gender;
	}

	public void setGender(String m_gender) {
		this.m_gender = m_gender;
	}

	/**
	 * The accessor name keeps the field's graduate spelling, unlike getGraduation_date2 and
	 * getGraduation_date3 that follow.
	 */
	public String getGraduate_date1() {
		return m_graduate_date1;
	}

	public void setGraduate_date1(String m_graduate_date1) {
		this.m_graduate_date1 = m_graduate_date1;
	}

	public String getGraduation_date2() {
		return m_graduation_date2;
	}

	public void setGraduation_date2(String m_graduation_date2) {
		this.m_graduation_date2 = m_graduation_date2;
	}

	public String getGraduation_date3() {
		return m_graduation_date3;
	}

	public void setGraduation_date3(String m_graduation_date3) {
		this.m_graduation_date3 = m_graduation_date3;
	}

	public String getHandphone_no() {
		return m_handphone_no;
	}

	public void setHandphone_no(String m_handphone_no) {
		this.m_handphone_no = m_handphone_no;
	}

	public String getInst_software_knowledge_level1() {
		return m_inst_software_knowledge_level1;
	}

	public void setInst_software_knowledge_level1(
			String m_inst_software_knowledge_level1) {
		this.m_inst_software_knowledge_level1 = m_inst_software_knowledge_level1;
	}

	public String getInst_software_knowledge_level2() {
		return m_inst_software_knowledge_level2;
	}

	public void setInst_software_knowledge_level2(
			String m_inst_software_knowledge_level2) {
		this.m_inst_software_knowledge_level2 = m_inst_software_knowledge_level2;
	}

	public String getInst_software_knowledge_level3() {
		return m_inst_software_knowledge_level3;
	}

	public void setInst_software_knowledge_level3(
			String m_inst_software_knowledge_level3) {
		this.m_inst_software_knowledge_level3 = m_inst_software_knowledge_level3;
	}

	public String getInst_software_name1() {
		return m_inst_software_name1;
	}

	public void setInst_software_name1(String m_inst_software_name1) {
		this.m_inst_software_name1 = m_inst_software_name1;
	}

	public String getInst_software_name2() {
		return m_inst_software_name2;
	}

	public void setInst_software_name2(String m_inst_software_name2) {
		this.m_inst_software_name2 = m_inst_software_name2;
	}

	public String getInst_software_name3() {
		return m_inst_software_name3;
	}

	public void setInst_software_name3(String m_inst_software_name3) {
		this.m_inst_software_name3 = m_inst_software_name3;
	}

	/**
	 * Property names here are language_name, language_name2 and language_name3. A loop over
	 * suffixes 1 to 3 finds no getLanguage_name1 and must call this unsuffixed getter for the
	 * first slot.
	 */
	public String getLanguage_name() {
		return m_language_name;
	}

	public void setLanguage_name(String m_language_name) {
		this.m_language_name = m_language_name;
	}

	public String getLanguage_name2() {
		return m_language_name2;
	}

	public void setLanguage_name2(String m_language_name2) {
		this.m_language_name2 = m_language_name2;
	}

	public String getLanguage_name3() {
		return m_language_name3;
	}

	public void setLanguage_name3(String m_language_name3) {
		this.m_language_name3 = m_language_name3;
	}

	public String getMarital_status() {
		return m_marital_status;
	}

	public void setMarital_status(String m_marital_status) {
		this.m_marital_status = m_marital_status;
	}

	public String getMilitary_status() {
		return m_military_status;
	}

	public void setMilitary_status(String m_military_status) {
		this.m_military_status = m_military_status;
	}

	/**
	 * Reads only the knowledge-name triple. getOs_name1 to 3 read a different triple, so values
	 * set through one pair never show up in the other.
	 */
	public String getOs_knowledge_name1() {
		return m_os_knowledge_name1;
	}

	public void setOs_knowledge_name1(String m_os_knowledge_name1) {
		this.m_os_knowledge_name1 = m_os_knowledge_name1;
	}

	public String getOs_knowledge_name2() {
		return m_os_knowledge_name2;
	}

	public void setOs_knowledge_name2(String m_os_knowledge_name2) {
		this.m_os_knowledge_name2 = m_os_knowledge_name2;
	}

	public String getOs_knowledge_name3() {
		return m_os_knowledge_name3;
	}

	public void setOs_knowledge_name3(String m_os_knowledge_name3) {
		this.m_os_knowledge_name3 = m_os_knowledge_name3;
	}

	public String getOs_name1() {
		return m_os_name1;
	}

	public void setOs_name1(String m_os_name1) {
		this.m_os_name1 = m_os_name1;
	}

	public String getOs_name2() {
		return m_os_name2;
	}

	public void setOs_name2(String m_os_name2) {
		this.m_os_name2 = m_os_name2;
	}

	public String getOs_name3() {
		return m_os_name3;
	}

	public void setOs_name3(String m_os_name3) {
		this.m_os_name3 = m_os_name3;
	}

	public String getPhone_no() {
		return m_phone_no;
	}

	public void setPhone_no(String m_phone_no) {
		this.m_phone_no = m_phone_no;
	}

	public String getPlace_learned() {
		return m_place_learned;
	}

	public void setPlace_learned(String m_place_learned) {
		this.m_place_learned = m_place_learned;
	}

	public String getPlace_learned2() {
		return m_place_learned2;
	}

	public void setPlace_learned2(String m_place_learned2) {
		this.m_place_learned2 = m_place_learned2;
	}

	public String getPlace_learned3() {
		return m_place_learned3;
	}

	public void setPlace_learned3(String m_place_learned3) {
		this.m_place_learned3 = m_place_learned3;
	}

	/**
	 * Accessors for this group run 1 to 5, so a sixth entry has no field or accessor to hold it.
	 */
	public String getProgram_knowledge_level1() {
		return m_program_knowledge_level1;
	}

	public void setProgram_knowledge_level1(
			String m_program_knowledge_level1) {
		this.m_program_knowledge_level1 = m_program_knowledge_level1;
	}

	public String getProgram_knowledge_level2() {
		return m_program_knowledge_level2;
	}

	public void setProgram_knowledge_level2(
			String m_program_knowledge_level2) {
		this.m_program_knowledge_level2 = m_program_knowledge_level2;
	}

	public String getProgram_knowledge_level3() {
		return m_program_knowledge_level3;
	}

	public void setProgram_knowledge_level3(
			String m_program_knowledge_level3) {
		this.m_program_knowledge_level3 = m_program_knowledge_level3;
	}

	public String getProgram_knowledge_level4() {
		return m_program_knowledge_level4;
	}

	public void setProgram_knowledge_level4(
			String m_program_knowledge_level4) {
		this.m_program_knowledge_level4 = m_program_knowledge_level4;
	}

	public String getProgram_knowledge_level5() {
		return m_program_knowledge_level5;
	}

	public void setProgram_knowledge_level5(
			String m_program_knowledge_level5) {
		this.m_program_knowledge_level5 = m_program_knowledge_level5;
	}

	public String getProgram_name1() {
		return m_program_name1;
	}

	public void setProgram_name1(String m_program_name1) {
		this.m_program_name1 = m_program_name1;
	}

	public String getProgram_name2() {
		return m_program_name2;
	}

	public void setProgram_name2(String m_program_name2) {
		this.m_program_name2 = m_program_name2;
	}

	public String getProgram_name3() {
		return m_program_name3;
	}

	public void setProgram_name3(String m_program_name3) {
		this.m_program_name3 = m_program_name3;
	}

	public String getProgram_name4() {
		return m_program_name4;
	}

	public void setProgram_name4(String m_program_name4) {
		this.m_program_name4 = m_program_name4;
	}

	public String getProgram_name5() {
		return m_program_name5;
	}

	public void setProgram_name5(String m_program_name5) {
		this.m_program_name5 = m_program_name5;
	}

	public String getProvince() {
		return m_province;
	}

	public void setProvince(String m_province) {
		this.m_province = m_province;
	}

	public String getPro_language_knowledge_level1() {
		return m_pro_language_knowledge_level1;
	}

	public void setPro_language_knowledge_level1(
			String m_pro_language_knowledge_level1) {
		this.m_pro_language_knowledge_level1 = m_pro_language_knowledge_level1;
	}

	public String getPro_language_knowledge_level2() {
		return m_pro_language_knowledge_level2;
	}

	public void setPro_language_knowledge_level2(
			String m_pro_language_knowledge_level2) {
		this.m_pro_language_knowledge_level2 = m_pro_language_knowledge_level2;
	}

	public String getPro_language_knowledge_level3() {
		return m_pro_language_knowledge_level3;
	}

	public void setPro_language_knowledge_level3(
			String m_pro_language_knowledge_level3) {
		this.m_pro_language_knowledge_level3 = m_pro_language_knowledge_level3;
	}

	public String getPro_language_knowledge_level4() {
		return m_pro_language_knowledge_level4;
	}

	public void setPro_language_knowledge_level4(
			String m_pro_language_knowledge_level4) {
		this.m_pro_language_knowledge_level4 = m_pro_language_knowledge_level4;
	}

	public String getPro_language_knowledge_level5() {
		return m_pro_language_knowledge_level5;
	}

	public void setPro_language_knowledge_level5(
			String m_pro_language_knowledge_level5) {
		this.m_pro_language_knowledge_level5 = m_pro_language_knowledge_level5;
	}

	/**
	 * Paired with getPro_language_knowledge_level1 by suffix, and five slots long like the program
	 * group.
	 */
	public String getPro_language_name1() {
		return m_pro_language_name1;
	}

	public void setPro_language_name1(String m_pro_language_name1) {
		this.m_pro_language_name1 = m_pro_language_name1;
	}

	public String getPro_language_name2() {
		return m_pro_language_name2;
	}

	public void setPro_language_name2(String m_pro_language_name2) {
		this.m_pro_language_name2 = m_pro_language_name2;
	}

	public String getPro_language_name3() {
		return m_pro_language_name3;
	}

	public void setPro_language_name3(String m_pro_language_name3) {
		this.m_pro_language_name3 = m_pro_language_name3;
	}

	public String getPro_language_name4() {
		return m_pro_language_name4;
	}

	public void setPro_language_name4(String m_pro_language_name4) {
		this.m_pro_language_name4 = m_pro_language_name4;
	}

	public String getPro_language_name5() {
		return m_pro_language_name5;
	}

	public void setPro_language_name5(String m_pro_language_name5) {
		this.m_pro_language_name5 = m_pro_language_name5;
	}

	public String getReading_level() {
		return m_reading_level;
	}

	public void setReading_level(String m_reading_level) {
		this.m_reading_level = m_reading_level;
	}

	public String getReading_level2() {
		return m_reading_level2;
	}

	public void setReading_level2(String m_reading_level2) {
		this.m_reading_level2 = m_reading_level2;
	}

	public String getReading_level3() {
		return m_reading_level3;
	}

	public void setReading_level3(String m_reading_level3) {
		this.m_reading_level3 = m_reading_level3;
	}

	/**
	 * A reference is read back by calling the seven ref getters with the same suffix. Nothing
	 * stops, for example, slot 2's email being set while its name stays null.
	 */
	public String getRef_company1() {
		return m_ref_company1;
	}

	public void setRef_company1(String m_ref_company1) {
		this.m_ref_company1 = m_ref_company1;
	}

	public String getRef_company2() {
		return m_ref_company2;
	}

	public void setRef_company2(String m_ref_company2) {
		this.m_ref_company2 = m_ref_company2;
	}

	public String getRef_company3() {
		return m_ref_company3;
	}

	public void setRef_company3(String m_ref_company3) {
		this.m_ref_company3 = m_ref_company3;
	}

	public String getRef_email1() {
		return m_ref_email1;
	}

	public void setRef_email1(String m_ref_email1) {
		this.m_ref_email1 = m_ref_email1;
	}

	public String getRef_email2() {
		return m_ref_email2;
	}

	public void setRef_email2(String m_ref_email2) {
		this.m_ref_email2 = m_ref_email2;
	}

	public String getRef_email3() {
		return m_ref_email3;
	}

	public void setRef_email3(String m_ref_email3) {
		this.m_ref_email3 = m_ref_email3;
	}

	public String getRef_last_name1() {
		return m_ref_last_name1;
	}

	public void setRef_last_name1(String m_ref_last_name1) {
		this.m_ref_last_name1 = m_ref_last_name1;
	}

	public String getRef_last_name2() {
		return m_ref_last_name2;
	}

	public void setRef_last_name2(String m_ref_last_name2) {
		this.m_ref_last_name2 = m_ref_last_name2;
	}

	public String getRef_last_name3() {
		return m_ref_last_name3;
	}

	public void setRef_last_name3(String m_ref_last_name3) {
		this.m_ref_last_name3 = m_ref_last_name3;
	}

	public String getRef_name1() {
		return m_ref_name1;
	}

	public void setRef_name1(String m_ref_name1) {
		this.m_ref_name1 = m_ref_name1;
	}

	public String getRef_name2() {
		return m_ref_name2;
	}

	public void setRef_name2(String m_ref_name2) {
		this.m_ref_name2 = m_ref_name2;
	}

	public String getRef_name3() {
		return m_ref_name3;
	}

	public void setRef_name3(String m_ref_name3) {
		this.m_ref_name3 = m_ref_name3;
	}

	public String getRef_phone1() {
		return m_ref_phone1;
	}

	public void setRef_phone1(String m_ref_phone1) {
		this.m_ref_phone1 = m_ref_phone1;
	}

	public String getRef_phone2() {
		return m_ref_phone2;
	}

	public void setRef_phone2(String m_ref_phone2) {
		this.m_ref_phone2 = m_ref_phone2;
	}

	public String getRef_phone3() {
		return m_ref_phone3;
	}

	public void setRef_phone3(String m_ref_phone3) {
		this.m_ref_phone3 = m_ref_phone3;
	}

	public String getRef_position1() {
		return m_ref_position1;
	}

	public void setRef_position1(String m_ref_position1) {
		this.m_ref_position1 = m_ref_position1;
	}

	public String getRef_position2() {
		return m_ref_position2;
	}

	public void setRef_position2(String m_ref_position2) {
		this.m_ref_position2 = m_ref_position2;
	}

	public String getRef_position3() {
		return m_ref_position3;
	}

	public void setRef_position3(String m_ref_position3) {
		this.m_ref_position3 = m_ref_position3;
	}

	public String getRef_type1() {
		return m_ref_type1;
	}

	public void setRef_type1(String m_ref_type1) {
		this.m_ref_type1 = m_ref_type1;
	}

	public String getRef_type2() {
		return m_ref_type2;
	}

	public void setRef_type2(String m_ref_type2) {
		this.m_ref_type2 = m_ref_type2;
	}

	public String getRef_type3() {
		return m_ref_type3;
	}

	public void setRef_type3(String m_ref_type3) {
		this.m_ref_type3 = m_ref_type3;
	}

	public String getSchool1() {
		return m_school1;
	}

	public void setSchool1(String m_school1) {
		this.m_school1 = m_school1;
	}

	public String getSchool2() {
		return m_school2;
	}

	public void setSchool2(String m_school2) {
		this.m_school2 = m_school2;
	}

	public String getSchool3() {
		return m_school3;
	}

	public void setSchool3(String m_school3) {
		this.m_school3 = m_school3;
	}

	public String getSeminar_date1() {
		return m_seminar_date1;
	}

	public void setSeminar_date1(String m_seminar_date1) {
		this.m_seminar_date1 = m_seminar_date1;
	}

	public String getSeminar_date2() {
		return m_seminar_date2;
	}

	public void setSeminar_date2(String m_seminar_date2) {
		this.m_seminar_date2 = m_seminar_date2;
	}

	public String getSeminar_date3() {
		return m_seminar_date3;
	}

	public void setSeminar_date3(String m_seminar_date3) {
		this.m_seminar_date3 = m_seminar_date3;
	}

	/**
	 * The JavaBeans property name is seminar_instituation1, with the spelling carried over from
	 * the field.
	 */
	public String getSeminar_instituation1() {
		return m_seminar_instituation1;
	}

	public void setSeminar_instituation1(String m_seminar_instituation1) {
		this.m_seminar_instituation1 = m_seminar_instituation1;
	}

	public String getSeminar_instituation2() {
		return m_seminar_instituation2;
	}

	public void setSeminar_instituation2(String m_seminar_instituation2) {
		this.m_seminar_instituation2 = m_seminar_instituation2;
	}

	public String getSeminar_instituation3() {
		return m_seminar_instituation3;
	}

	public void setSeminar_instituation3(String m_seminar_instituation3) {
		this.m_seminar_instituation3 = m_seminar_instituation3;
	}

	public String getSeminar_name1() {
		return m_seminar_name1;
	}

	public void setSeminar_name1(String m_seminar_name1) {
		this.m_seminar_name1 = m_seminar_name1;
	}

	public String getSeminar_name2() {
		return m_seminar_name2;
	}

	public void setSeminar_name2(String m_seminar_name2) {
		this.m_seminar_name2 = m_seminar_name2;
	}

	public String getSeminar_name3() {
		return m_seminar_name3;
	}

	public void setSeminar_name3(String m_seminar_name3) {
		this.m_seminar_name3 = m_seminar_name3;
	}

	public String getSpeaking_level() {
		return m_speaking_level;
	}

	public void setSpeaking_level(String m_speaking_level) {
		this.m_speaking_level = m_speaking_level;
	}

	public String getSpeaking_level2() {
		return m_speaking_level2;
	}

	public void setSpeaking_level2(String m_speaking_level2) {
		this.m_speaking_level2 = m_speaking_level2;
	}

	public String getSpeaking_level3() {
		return m_speaking_level3;
	}

	public void setSpeaking_level3(String m_speaking_level3) {
		this.m_speaking_level3 = m_speaking_level3;
	}

	public String getStart_date1() {
		return m_start_date1;
	}

	public void setStart_date1(String m_start_date1) {
		this.m_start_date1 = m_start_date1;
	}

	public String getStart_date2() {
		return m_start_date2;
	}

	public void setStart_date2(String m_start_date2) {
		this.m_start_date2 = m_start_date2;
	}

	public String getStart_date3() {
		return m_start_date3;
	}

	public void setStart_date3(String m_start_date3) {
		this.m_start_date3 = m_start_date3;
	}

	public String getStatus1() {
		return m_status1;
	}

	public void setStatus1(String m_status1) {
		this.m_status1 = m_status1;
	}

	public String getStatus2() {
		return m_status2;
	}

	public void setStatus2(String m_status2) {
		this.m_status2 = m_status2;
	}

	public String getStatus3() {
		return m_status3;
	}

	public void setStatus3(String m_status3) {
		this.m_status3 = m_status3;
	}

	/**
	 * my_tcid has no accessor, so callers reading an identity number through the accessors see
	 * only this field.
	 */
	public String getTc_no() {
		return m_tc_no;
	}

	public void setTc_no(String m_tc_no) {
		this.m_tc_no = m_tc_no;
	}

	public String getUtility_name1() {
		return m_utility_name1;
	}

	public void setUtility_name1(String m_utility_name1) {
		this.m_utility_name1 = m_utility_name1;
	}

	public String getUtility_name2() {
		return m_utility_name2;
	}

	public void setUtility_name2(String m_utility_name2) {
		this.m_utility_name2 = m_utility_name2;
	}

	public String getUtility_name3() {
		return m_utility_name3;
	}

	public void setUtility_name3(String m_utility_name3) {
		this.m_utility_name3 = m_utility_name3;
	}

	/**
	 * m_welcome_text carries the m_ prefix, so clear resets it to null like every other slot.
	 */
	public String getWelcome_text() {
		return m_welcome_text;
	}

	public void setWelcome_text(String m_welcome_text) {
		this.m_welcome_text = m_welcome_text;
	}

	public String getWorking_area1() {
		return m_working_area1;
	}

	public void setWorking_area1(String m_working_area1) {
		this.m_working_area1 = m_working_area1;
	}

	public String getWorking_area2() {
		return m_working_area2;
	}

	public void setWorking_area2(String m_working_area2) {
		this.m_working_area2 = m_working_area2;
	}

	public String getWorking_area3() {
		return m_working_area3;
	}

	public void setWorking_area3(String m_working_area3) {
		this.m_working_area3 = m_working_area3;
	}

	public String getWriting_level1() {
		return m_writing_level1;
	}

	public void setWriting_level1(String m_writing_level1) {
		this.m_writing_level1 = m_writing_level1;
	}

	public String getWriting_level2() {
		return m_writing_level2;
	}

	public void setWriting_level2(String m_writing_level2) {
		this.m_writing_level2 = m_writing_level2;
	}

	public String getWriting_level3() {
		return m_writing_level3;
	}

	public void setWriting_level3(String m_writing_level3) {
		this.m_writing_level3 = m_writing_level3;
	}

	public void init () {
		
	}
	
	public void create_cv () {}
	public void show_cv () {}

	/**
	 * One reader wraps System.in for the class and all its instances. BufferedReader reads ahead,
	 * so text it has buffered is no longer available to any other reader on System.in. Routing all
	 * three helpers through this object keeps successive prompts reading successive lines.
	 */
	private static final BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
	
	/**
	 * Prints the prompt without a line break so the answer is typed on the same line. For name
	 * "city" the prompt reads "city =".
	 */
	public static String getString(String name) throws IOException,ServiceException {
		 System.out.print(name+ " =");
		 // readLine strips the line terminator and returns null once standard input is exhausted.
		 // An IOException from the stream propagates to the caller.
		 return stdin.readLine();

	}

	/**
	 * Reads a count, then that many lines, in index order.
	 */
	public static String[] getStringArray(String name) throws IOException, ServiceException {
		System.out.print(name + ": how large? ");
		String tmp = stdin.readLine();
		// parseInt does not trim and rejects null, so a count with surrounding spaces, a
		// non-number, a value beyond int range or end of input each throw NumberFormatException
		// before any element is read.
		int size = Integer.parseInt(tmp);
		// A negative count throws NegativeArraySizeException. A count of 0 returns an empty array
		// and asks for nothing more.
		String[] strArray = new String[size];
		for (int i = 0; i < size; i++) {
			// Each element gets its own prompt. For name "cert" and size 2 these are "cert[0] ="
			// and "cert[1] =". If input ends midway, the remaining elements are null, but the
			// array keeps its full length.
			strArray[i] = getString(name + "[" + i + "]");
		}
		return strArray;
	}

	/**
	 * Both dimensions are read before any cell. A bad row or column count therefore aborts before
	 * a single cell value is requested.
	 */
	public static String[][] getStringTable(String name) throws IOException,
			ServiceException {
		int rows = 0;
		int cols = 0;
		System.out.print(name + ": how many rows? ");
		String tmp = stdin.readLine();
		// Same parsing rules as in getStringArray. Whitespace, non-numbers, int overflow and end
		// of input all throw NumberFormatException.
		rows = Integer.parseInt(tmp);
		System.out.print(name + ": how many cols? ");
		tmp = stdin.readLine();
		// The column count is asked for even when rows is 0, so two answers are always consumed
		// before allocation.
		cols = Integer.parseInt(tmp);
		// The allocation throws NegativeArraySizeException if either count is negative, even when
		// the other is 0. With rows greater than 0 and cols equal to 0, it returns rows empty rows
		// without reading cells.
		String[][] strTable = new String[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Cells are filled row by row. With rows 2 and cols 3, six prompts run from
				// "t[0][0] =" through "t[0][2] =" and then "t[1][0] =" to "t[1][2] =".
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
			}
		}
		return strTable;
	}
      
}
