/*
 * Collects a job seeker's CV form values in fields and sends them, section by section, to remote
 * services through a client Context. create_cv sends personal information once, then walks entry
 * indexes 0 to 4 and calls a section's create_* method whenever that section has an entry at the
 * current index. Each create_* method opens its own connection, builds a nested document with cv
 * at the top holding a Personal_Information record plus one section record, invokes one named
 * service, disconnects and prints the input. The shared m_entry field tells the section builders
 * which numbered field to read, and it rests at 0 outside create_cv, so a builder called directly
 * reads the first entry. goback and logoff hand the session fields to other adapters and switch
 * pages, and the static getString helpers read values from the console.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * State lives only in instance fields: the form values, the three session fields and the index
 * m_entry used while sending. Nothing here is static except the invoke and console helpers, which
 * take everything they need as arguments.
 */
public class IsteisJobSeekerCreateCvAdapter extends Adapter
{
	
	/**
	 * Numbered fields hold the entries of one repeated CV section: up to three, or five for
	 * programs and programming languages. Suffix n is read when m_entry equals n - 1. After the
	 * first slot, a null marks that entry as absent, while the first slot is always sent, null or
	 * not.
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
	/**
	 * m_country and the other unsuffixed personal fields (district, gender, phone numbers, marital
	 * and military status, province) are single-valued and go only into the payload that
	 * create_personal_info builds.
	 */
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
	 * The first graduation slot is named m_graduate_date1, while slots two and three use
	 * m_graduation_date. All three feed the one key graduation_date, so renaming any of them must
	 * keep the argument order in the education builder's entry() call.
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
	 * The first language slot has no suffix (m_language_name, and likewise m_reading_level,
	 * m_speaking_level and m_place_learned) but is entry 0 just like suffix 1 elsewhere. Writing
	 * is the exception and uses m_writing_level1.
	 */
	String m_language_name;
	String m_language_name2;
	String m_language_name3;
	String m_marital_status;
	String m_military_status;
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
	/**
	 * Programs and programming languages have five slots each, which is why create_cv runs its
	 * entry loop five times. The three-slot sections stop at index 2 through the length check in
	 * entered.
	 */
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
	/**
	 * m_tc_no is the one value sent in every payload, as the key tcid under Personal_Information,
	 * so all fourteen service calls carry it. A null here reaches each of them.
	 */
	String m_tc_no;
	String m_utility_name1;
	String m_utility_name2;
	String m_utility_name3;
	String m_welcome_text;
	String m_working_area1;
	String m_working_area2;
	String m_working_area3;
	String m_writing_level1;
	String m_writing_level2;
	String m_writing_level3;
	IDataCursor idc;
	
	/**
	 * Session fields, package-visible so that adapters can set them directly, as goback does on
	 * the main adapter. goback forwards all three, and logoff prints them.
	 */
	String my_tid;
	String my_name;
	String my_surname;
	
/*****************************getters and setters*************************************************/
	public String getBusiness_sector1() {
		return m_business_sector1;
	}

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
		this.m_certificate_name2= m_certificate_name2;
	}
	
	public String getCertificate_name3() {
		return m_certificate_name3;
	}

	public void setCertificate_name3(String m_certificate_name3) {
		this.m_certificate_name3= m_certificate_name3;
	}
	
	public String getCity_country1() {
		return m_city_country1;
	}

	public void setCity_country1(String m_city_country1) {
		this.m_city_country1= m_city_country1;
	}
	
	public String getCity_country2() {
		return m_city_country2;
	}

	public void setCity_country2(String m_city_country2) {
		this.m_city_country2= m_city_country2;
	}
	
	public String getCity_country3() {
		return m_city_country3;
	}

	public void setCity_country3(String m_city_country3) {
		this.m_city_country3= m_city_country3;
	}
	
	public String getCompany_name1() {
		return m_company_name1;
	}
	
	public void setCompany_name1(String m_company_name1) {
		this.m_company_name1= m_company_name1;
	}
	
	public String getCompany_name2() {
		return m_company_name2;
	}
	
	public void setCompany_name2(String m_company_name2) {
		this.m_company_name2= m_company_name2;
	}
	
	public String getCompany_name3() {
		return m_company_name3;
	}
	
	public void setCompany_name3(String m_company_name3) {
		this.m_company_name3= m_company_name3;
	}
	
	public String getCountry() {
		return m_country;
	}
	
	public void setCountry(String m_country) {
		this.m_country= m_country;
	}
	
	public String getDbms_knowledge_level1() {
		return m_dbms_knowledge_level1;
	}
	
	public void setDbms_knowledge_level1(String m_dbms_knowledge_level1) {
		this.m_dbms_knowledge_level1= m_dbms_knowledge_level1;
	}
	
	public String getDbms_knowledge_level2() {
		return m_dbms_knowledge_level2;
	}
	
	public void setDbms_knowledge_level2(String m_dbms_knowledge_level2) {
		this.m_dbms_knowledge_level2= m_dbms_knowledge_level2;
	}
	
	public String getDbms_knowledge_level3() {
		return m_dbms_knowledge_level3;
	}
	
	public void setDbms_knowledge_level3(String m_dbms_knowledge_level3) {
		this.m_dbms_knowledge_level3= m_dbms_knowledge_level3;
	}
	
	public String getDbms_name1() {
		return m_dbms_name1;
	}
	
	public void setDbms_name1(String m_dbms_name1) {
		this.m_dbms_name1= m_dbms_name1;
	}
	
	public String getDbms_name2() {
		return m_dbms_name2;
	}
	
	public void setDbms_name2(String m_dbms_name2) {
		this.m_dbms_name2= m_dbms_name2;
	}
	
	public String getDbms_name3() {
		return m_dbms_name3;
	}
	
	public void setDbms_name3(String m_dbms_name3) {
		this.m_dbms_name3= m_dbms_name3;
	}
	
	public String getDepartment1() {
		return m_department1;
	}
	
	public void setDepartment1(String m_department1) {
		this.m_department1= m_department1;
	}
	
	public String getDepartment2() {
		return m_department2;
	}
	
	public void setDepartment2(String m_department2) {
		this.m_department2= m_department2;
	}
	
	public String getDepartment3() {
		return m_department3;
	}
	
	public void setDepartment3(String m_department3) {
		this.m_department3= m_department3;
	}
	
	public String getDistrict() {
		return m_district;
	}
	
	public void setDistrict(String m_district) {
		this.m_district= m_district;
	}
	
	public String getEducation_level1() {
		return m_education_level1;
	}
	
	public void setEducation_level1(String m_education_level1) {
		this.m_education_level1= m_education_level1;
	}
	
	public String getEducation_level2() {
		return m_education_level2;
	}
	
	public void setEducation_level2(String m_education_level2) {
		this.m_education_level2= m_education_level2;
	}
	
	public String getEducation_level3() {
		return m_education_level3;
	}
	
	public void setEducation_level3(String m_education_level3) {
		this.m_education_level3= m_education_level3;
	}
	
	public String getEnd_date1() {
		return m_end_date1;
	}
	
	public void setEnd_date1(String m_end_date1) {
		this.m_end_date1= m_end_date1;
	}
	
	public String getEnd_date2() {
		return m_end_date2;
	}
	
	public void setEnd_date2(String m_end_date2) {
		this.m_end_date2= m_end_date2;
	}
	
	public String getEnd_date3() {
		return m_end_date3;
	}
	
	public void setEnd_date3(String m_end_date3) {
		this.m_end_date3= m_end_date3;
	}
	
	public String getExam_date1() {
		return m_exam_date1;
	}
	
	public void setExam_date1(String m_exam_date1) {
		this.m_exam_date1= m_exam_date1;
	}
	
	public String getExam_date2() {
		return m_exam_date2;
	}
	
	public void setExam_date2(String m_exam_date2) {
		this.m_exam_date2= m_exam_date2;
	}
	
	public String getExam_date3() {
		return m_exam_date3;
	}
	
	public void setExam_date3(String m_exam_date3) {
		this.m_exam_date3= m_exam_date3;
	}
	
	public String getExam_grade1() {
		return m_exam_grade1;
	}
	
	public void setExam_grade1(String m_exam_grade1) {
		this.m_exam_grade1= m_exam_grade1;
	}
	
	public String getExam_grade2() {
		return m_exam_grade2;
	}
	
	public void setExam_grade2(String m_exam_grade2) {
		this.m_exam_grade2= m_exam_grade2;
	}
	
	public String getExam_grade3() {
		return m_exam_grade3;
	}
	
	public void setExam_grade3(String m_exam_grade3) {
		this.m_exam_grade3= m_exam_grade3;
	}
	
	public String getExam_institution1() {
		return m_exam_institution1;
	}
	
	public void setExam_institution1(String m_exam_institution1) {
		this.m_exam_institution1= m_exam_institution1;
	}
	
	public String getExam_institution2() {
		return m_exam_institution2;
	}
	
	public void setExam_institution2(String m_exam_institution2) {
		this.m_exam_institution2= m_exam_institution2;
	}
	
	public String getExam_institution3() {
		return m_exam_institution3;
	}
	
	public void setExam_institution3(String m_exam_institution3) {
		this.m_exam_institution3= m_exam_institution3;
	}
	
	public String getExam_name1() {
		return m_exam_name1;
	}
	
	public void setExam_name1(String m_exam_name1) {
		this.m_exam_name1= m_exam_name1;
	}
	
	public String getExam_name2() {
		return m_exam_name2;
	}
	
	public void setExam_name2(String m_exam_name2) {
		this.m_exam_name2= m_exam_name2;
	}
	
	public String getExam_name3() {
		return m_exam_name3;
	}
	
	public void setExam_name3(String m_exam_name3) {
		this.m_exam_name3= m_exam_name3;
	}
	
	public String getGender() {
		return m_gender;
	}
	 
	public void setGender(String m_gender) {
		this.m_gender= m_gender;
	}
	
	/**
	 * The accessor keeps the field's graduate spelling for slot 1, while slots 2 and 3 use
	 * graduation, so property names differ between the first slot and the others.
	 */
	public String getGraduate_date1() {
		return m_graduate_date1;
	}
	 
	public void setGraduate_date1(String m_graduate_date1) {
		this.m_graduate_date1= m_graduate_date1;
	}
	
	public String getGraduation_date2() {
		return m_graduation_date2;
	}
	 
	public void setGraduation_date2(String m_graduation_date2) {
		this.m_graduation_date2= m_graduation_date2;
	}
	
	public String getGraduation_date3() {
		return m_graduation_date3;
	}
	 
	public void setGraduation_date3(String m_graduation_date3) {
		this.m_graduation_date3= m_graduation_date3;
	}
	
	public String getHandphone_no() {
		return m_handphone_no;
	}
	 
	public void setHandphone_no(String m_handphone_no) {
		this.m_handphone_no= m_handphone_no;
	}
	
	public String getInst_software_knowledge_level1() {
		return m_inst_software_knowledge_level1;
	}
	 
	public void setInst_software_knowledge_level1(String m_inst_software_knowledge_level1) {
		this.m_inst_software_knowledge_level1= m_inst_software_knowledge_level1;
	}
	
	public String getInst_software_knowledge_level2() {
		return m_inst_software_knowledge_level2;
	}
	 
	public void setInst_software_knowledge_level2(String m_inst_software_knowledge_level2) {
		this.m_inst_software_knowledge_level2= m_inst_software_knowledge_level2;
	}
	
	public String getInst_software_knowledge_level3() {
		return m_inst_software_knowledge_level3;
	}
	 
	public void setInst_software_knowledge_level3(String m_inst_software_knowledge_level3) {
		this.m_inst_software_knowledge_level3= m_inst_software_knowledge_level3;
	}
	
	public String getInst_software_name1() {
		return m_inst_software_name1;
	}
	 
	public void setInst_software_name1(String m_inst_software_name1) {
		this.m_inst_software_name1= m_inst_software_name1;
	}
	
	public String getInst_software_name2() {
		return m_inst_software_name2;
	}
	 
	public void setInst_software_name2(String m_inst_software_name2) {
		this.m_inst_software_name2= m_inst_software_name2;
	}
	
	public String getInst_software_name3() {
		return m_inst_software_name3;
	}
	 
	public void setInst_software_name3(String m_inst_software_name3) {
		this.m_inst_software_name3= m_inst_software_name3;
	}
	
	/**
	 * Language accessors follow the unsuffixed first slot, so getLanguage_name is entry 0 and
	 * getLanguage_name2 is entry 1.
	 */
	public String getLanguage_name() {
		return m_language_name;
	}
	 
	public void setLanguage_name(String m_language_name) {
		this.m_language_name= m_language_name;
	}
	
	public String getLanguage_name2() {
		return m_language_name2;
	}
	 
	public void setLanguage_name2(String m_language_name2) {
		this.m_language_name2= m_language_name2;
	}
	
	public String getLanguage_name3() {
		return m_language_name3;
	}
	 
	public void setLanguage_name3(String m_language_name3) {
		this.m_language_name3= m_language_name3;
	}
	
	public String getMarital_status() {
		return m_marital_status;
	}
	 
	public void setMarital_status(String m_marital_status) {
		this.m_marital_status= m_marital_status;
	}
	
	public String getMilitary_status() {
		return m_military_status;
	}
	 
	public void setMilitary_status(String m_military_status) {
		this.m_military_status= m_military_status;
	}
	
	public String getOs_knowledge_name1() {
		return m_os_knowledge_name1;
	}
	 
	public void setOs_knowledge_name1(String m_os_knowledge_name1) {
		this.m_os_knowledge_name1= m_os_knowledge_name1;
	}
	
	public String getOs_knowledge_name2() {
		return m_os_knowledge_name2;
	}
	 
	public void setOs_knowledge_name2(String m_os_knowledge_name2) {
		this.m_os_knowledge_name2= m_os_knowledge_name2;
	}
	
	public String getOs_knowledge_name3() {
		return m_os_knowledge_name3;
	}
	 
	public void setOs_knowledge_name3(String m_os_knowledge_name3) {
		this.m_os_knowledge_name3= m_os_knowledge_name3;
	}
	
	public String getOs_name1() {
		return m_os_name1;
	}
	 
	public void setOs_name1(String m_os_name1) {
		this.m_os_name1= m_os_name1;
	}
	
	public String getOs_name2() {
		return m_os_name2;
	}
	 
	public void setOs_name2(String m_os_name2) {
		this.m_os_name2= m_os_name2;
	}
	
	public String getOs_name3() {
		return m_os_name3;
	}
	 
	public void setOs_name3(String m_os_name3) {
		this.m_os_name3= m_os_name3;
	}
	
	public String getPhone_no() {
		return m_phone_no;
	}
	 
	public void setPhone_no(String m_phone_no) {
		this.m_phone_no= m_phone_no;
	}
	
	public String getPlace_learned() {
		return m_place_learned;
	}
	 
	public void setPlace_learned(String m_place_learned) {
		this.m_place_learned= m_place_learned;
	}
	
	public String getPlace_learned2() {
		return m_place_learned2;
	}
	 
	public void setPlace_learned2(String m_place_learned2) {
		this.m_place_learned2= m_place_learned2;
	}
	
	public String getPlace_learned3() {
		return m_place_learned3;
	}
	 
	public void setPlace_learned3(String m_place_learned3) {
		this.m_place_learned3= m_place_learned3;
	}
	
	public String getProgram_knowledge_level1() {
		return m_program_knowledge_level1;
	}
	 
	public void setProgram_knowledge_level1(String m_program_knowledge_level1) {
		this.m_program_knowledge_level1= m_program_knowledge_level1;
	}
	
	public String getProgram_knowledge_level2() {
		return m_program_knowledge_level2;
	}
	 
	public void setProgram_knowledge_level2(String m_program_knowledge_level2) {
		this.m_program_knowledge_level2= m_program_knowledge_level2;
	}
	
	public String getProgram_knowledge_level3() {
		return m_program_knowledge_level3;
	}
	 
	public void setProgram_knowledge_level3(String m_program_knowledge_level3) {
		this.m_program_knowledge_level3= m_program_knowledge_level3;
	}
	
	public String getProgram_knowledge_level4() {
		return m_program_knowledge_level4;
	}
	 
	public void setProgram_knowledge_level4(String m_program_knowledge_level4) {
		this.m_program_knowledge_level4= m_program_knowledge_level4;
	}
	
	public String getProgram_knowledge_level5() {
		return m_program_knowledge_level5;
	}
	 
	public void setProgram_knowledge_level5(String m_program_knowledge_level5) {
		this.m_program_knowledge_level5= m_program_knowledge_level5;
	}
	
	public String getProgram_name1() {
		return m_program_name1;
	}
	 
	public void setProgram_name1(String m_program_name1) {
		this.m_program_name1= m_program_name1;
	}
	
	public String getProgram_name2() {
		return m_program_name2;
	}
	 
	public void setProgram_name2(String m_program_name2) {
		this.m_program_name2= m_program_name2;
	}
	
	public String getProgram_name3() {
		return m_program_name3;
	}
	 
	public void setProgram_name3(String m_program_name3) {
		this.m_program_name3= m_program_name3;
	}
	
	public String getProgram_name4() {
		return m_program_name4;
	}
	 
	public void setProgram_name4(String m_program_name4) {
		this.m_program_name4= m_program_name4;
	}
	
	public String getProgram_name5() {
		return m_program_name5;
	}
	 
	public void setProgram_name5(String m_program_name5) {
		this.m_program_name5= m_program_name5;
	}
	
	public String getProvince() {
		return m_province;
	}
	 
	public void setProvince(String m_province) {
		this.m_province= m_province;
	}
	
	
	public String getPro_language_knowledge_level1() {
		return m_pro_language_knowledge_level1;
	}
	 
	public void setPro_language_knowledge_level1(String m_pro_language_knowledge_level1) {
		this.m_pro_language_knowledge_level1= m_pro_language_knowledge_level1;
	}
	
	public String getPro_language_knowledge_level2() {
		return m_pro_language_knowledge_level2;
	}
	 
	public void setPro_language_knowledge_level2(String m_pro_language_knowledge_level2) {
		this.m_pro_language_knowledge_level2= m_pro_language_knowledge_level2;
	}
	
	public String getPro_language_knowledge_level3() {
		return m_pro_language_knowledge_level3;
	}
	 
	public void setPro_language_knowledge_level3(String m_pro_language_knowledge_level3) {
		this.m_pro_language_knowledge_level3= m_pro_language_knowledge_level3;
	}
	
	public String getPro_language_knowledge_level4() {
		return m_pro_language_knowledge_level4;
	}
	 
	public void setPro_language_knowledge_level4(String m_pro_language_knowledge_level4) {
		this.m_pro_language_knowledge_level4= m_pro_language_knowledge_level4;
	}
	
	public String getPro_language_knowledge_level5() {
		return m_pro_language_knowledge_level5;
	}
	 
	public void setPro_language_knowledge_level5(String m_pro_language_knowledge_level5) {
		this.m_pro_language_knowledge_level5= m_pro_language_knowledge_level5;
	}
	
	
	public String getPro_language_name1() {
		return m_pro_language_name1;
	}
	 
	public void setPro_language_name1(String m_pro_language_name1) {
		this.m_pro_language_name1= m_pro_language_name1;
	}
	
	public String getPro_language_name2() {
		return m_pro_language_name2;
	}
	 
	public void setPro_language_name2(String m_pro_language_name2) {
		this.m_pro_language_name2= m_pro_language_name2;
	}
	
	public String getPro_language_name3() {
		return m_pro_language_name3;
	}
	 
	public void setPro_language_name3(String m_pro_language_name3) {
		this.m_pro_language_name3= m_pro_language_name3;
	}
	
	public String getPro_language_name4() {
		return m_pro_language_name4;
	}
	 
	public void setPro_language_name4(String m_pro_language_name4) {
		this.m_pro_language_name4= m_pro_language_name4;
	}
	
	public String getPro_language_name5() {
		return m_pro_language_name5;
	}
	 
	public void setPro_language_name5(String m_pro_language_name5) {
		this.m_pro_language_name5= m_pro_language_name5;
	}
	
	
	public String getReading_level() {
		return m_reading_level;
	}
	 
	public void setReading_level(String m_reading_level) {
		this.m_reading_level= m_reading_level;
	}
	
	public String getReading_level2() {
		return m_reading_level2;
	}
	 
	public void setReading_level2(String m_reading_level2) {
		this.m_reading_level2= m_reading_level2;
	}
	
	public String getReading_level3() {
		return m_reading_level3;
	}
	 
	public void setReading_level3(String m_reading_level3) {
		this.m_reading_level3= m_reading_level3;
	}
	
	public String getRef_company1() {
		return m_ref_company1;
	}
	 
	public void setRef_company1(String m_ref_company1) {
		this.m_ref_company1= m_ref_company1;
	}
	
	public String getRef_company2() {
		return m_ref_company2;
	}
	 
	public void setRef_company2(String m_ref_company2) {
		this.m_ref_company2= m_ref_company2;
	}
	
	public String getRef_company3() {
		return m_ref_company3;
	}
	 
	public void setRef_company3(String m_ref_company3) {
		this.m_ref_company3= m_ref_company3;
	}
	
	public String getRef_email1() {
		return m_ref_email1;
	}
	 
	public void setRef_email1(String m_ref_email1) {
		this.m_ref_email1= m_ref_email1;
	}
	
	
	public String getRef_email2() {
		return m_ref_email2;
	}
	 
	public void setRef_email2(String m_ref_email2) {
		this.m_ref_email2= m_ref_email2;
	}
	
	
	public String getRef_email3() {
		return m_ref_email3;
	}
	 
	public void setRef_email3(String m_ref_email3) {
		this.m_ref_email3= m_ref_email3;
	}
	
	public String getRef_last_name1() {
		return m_ref_last_name1;
	}
	 
	public void setRef_last_name1(String m_ref_last_name1) {
		this.m_ref_last_name1= m_ref_last_name1;
	}
	
	
	public String getRef_last_name2() {
		return m_ref_last_name2;
	}
	 
	public void setRef_last_name2(String m_ref_last_name2) {
		this.m_ref_last_name2= m_ref_last_name2;
	}
	
	
	public String getRef_last_name3() {
		return m_ref_last_name3;
	}
	 
	public void setRef_last_name3(String m_ref_last_name3) {
		this.m_ref_last_name3= m_ref_last_name3;
	}
	
	
	public String getRef_name1() {
		return m_ref_name1;
	}
	 
	public void setRef_name1(String m_ref_name1) {
		this.m_ref_name1= m_ref_name1;
	}
	
	
	public String getRef_name2() {
		return m_ref_name2;
	}
	 
	public void setRef_name2(String m_ref_name2) {
		this.m_ref_name2= m_ref_name2;
	}
	
	
	public String getRef_name3() {
		return m_ref_name3;
	}
	 
	public void setRef_name3(String m_ref_name3) {
		this.m_ref_name3= m_ref_name3;
	}
	
	public String getRef_phone1() {
		return m_ref_phone1;
	}
	 
	public void setRef_phone1(String m_ref_phone1) {
		this.m_ref_phone1= m_ref_phone1;
	}
	
	
	public String getRef_phone2() {
		return m_ref_phone2;
	}
	 
	public void setRef_phone2(String m_ref_phone2) {
		this.m_ref_phone2= m_ref_phone2;
	}

	
	public String getRef_phone3() {
		return m_ref_phone3;
	}
	 
	public void setRef_phone3(String m_ref_phone3) {
		this.m_ref_phone3= m_ref_phone3;
	}
	
	
	public String getRef_position1() {
		return m_ref_position1;
	}
	 
	public void setRef_position1(String m_ref_position1) {
		this.m_ref_position1= m_ref_position1;
	}
	
	
	public String getRef_position2() {
		return m_ref_position2;
	}
	 
	public void setRef_position2(String m_ref_position2) {
		this.m_ref_position2= m_ref_position2;
	}
	
	
	public String getRef_position3() {
		return m_ref_position3;
	}
	 
	public void setRef_position3(String m_ref_position3) {
		this.m_ref_position3= m_ref_position3;
	}
	
	public String getRef_type1() {
		return m_ref_type1;
	}
	 
	public void setRef_type1(String m_ref_type1) {
		this.m_ref_type1= m_ref_type1;
	}
	
	
	public String getRef_type2() {
		return m_ref_type2;
	}
	 
	public void setRef_type2(String m_ref_type2) {
		this.m_ref_type2= m_ref_type2;
	}
	
	
	public String getRef_type3() {
		return m_ref_type3;
	}
	 
	public void setRef_type3(String m_ref_type3) {
		this.m_ref_type3= m_ref_type3;
	}
	
	
	public String getSchool1() {
		return m_school1;
	}
	 
	public void setSchool1(String m_school1) {
		this.m_school1= m_school1;
	}
	
	public String getSchool2() {
		return m_school2;
	}
	 
	public void setSchool2(String m_school2) {
		this.m_school2= m_school2;
	}
	
	public String getSchool3() {
		return m_school3;
	}
	 
	public void setSchool3(String m_school3) {
		this.m_school3= m_school3;
	}
	
	public String getSeminar_date1() {
		return m_seminar_date1;
	}
	 
	public void setSeminar_date1(String m_seminar_date1) {
		this.m_seminar_date1= m_seminar_date1;
	}
	
	public String getSeminar_date2() {
		return m_seminar_date2;
	}
	 
	public void setSeminar_date2(String m_seminar_date2) {
		this.m_seminar_date2= m_seminar_date2;
	}
	
	public String getSeminar_date3() {
		return m_seminar_date3;
	}
	 
	public void setSeminar_date3(String m_seminar_date3) {
		this.m_seminar_date3= m_seminar_date3;
	}
	
	/**
	 * These accessors keep the field spelling instituation, while the seminar builder writes the
	 * values under the key sem_institution.
	 */
	public String getSeminar_instituation1() {
		return m_seminar_instituation1;
	}
	 
	public void setSeminar_instituation1(String m_seminar_instituation1) {
		this.m_seminar_instituation1= m_seminar_instituation1;
	}
	
	public String getSeminar_instituation2() {
		return m_seminar_instituation2;
	}
	 
	public void setSeminar_instituation2(String m_seminar_instituation2) {
		this.m_seminar_instituation2= m_seminar_instituation2;
	}
	
	public String getSeminar_instituation3() {
		return m_seminar_instituation3;
	}
	 
	public void setSeminar_instituation3(String m_seminar_instituation3) {
		this.m_seminar_instituation3= m_seminar_instituation3;
	}
	
	public String getSeminar_name1() {
		return m_seminar_name1;
	}
	 
	public void setSeminar_name1(String m_seminar_name1) {
		this.m_seminar_name1= m_seminar_name1;
	}
	
	public String getSeminar_name2() {
		return m_seminar_name2;
	}
	 
	public void setSeminar_name2(String m_seminar_name2) {
		this.m_seminar_name2= m_seminar_name2;
	}
	
	public String getSeminar_name3() {
		return m_seminar_name3;
	}
	 
	public void setSeminar_name3(String m_seminar_name3) {
		this.m_seminar_name3= m_seminar_name3;
	}
	
	public String getSpeaking_level() {
		return m_speaking_level;
	}
	 
	public void setSpeaking_level(String m_speaking_level) {
		this.m_speaking_level= m_speaking_level;
	}
	
	public String getSpeaking_level2() {
		return m_speaking_level2;
	}
	 
	public void setSpeaking_level2(String m_speaking_level2) {
		this.m_speaking_level2= m_speaking_level2;
	}
	
	public String getSpeaking_level3() {
		return m_speaking_level3;
	}
	 
	public void setSpeaking_level3(String m_speaking_level3) {
		this.m_speaking_level3= m_speaking_level3;
	}
	
	public String getStart_date1() {
		return m_start_date1;
	}
	 
	public void setStart_date1(String m_start_date1) {
		this.m_start_date1= m_start_date1;
	}
	
	public String getStart_date2() {
		return m_start_date2;
	}
	 
	public void setStart_date2(String m_start_date2) {
		this.m_start_date2= m_start_date2;
	}
	
	public String getStart_date3() {
		return m_start_date3;
	}
	 
	public void setStart_date3(String m_start_date3) {
		this.m_start_date3= m_start_date3;
	}
	
	public String getStatus1() {
		return m_status1;
	}
	 
	public void setStatus1(String m_status1) {
		this.m_status1= m_status1;
	}
	
	public String getStatus2() {
		return m_status2;
	}
	 
	public void setStatus2(String m_status2) {
		this.m_status2= m_status2;
	}
	
	public String getStatus3() {
		return m_status3;
	}
	 
	public void setStatus3(String m_status3) {
		this.m_status3= m_status3;
	}
	
	
	/**
	 * The value stored here is sent as tcid by every create_* method, including the personal one.
	 */
	public String getTc_no() {
		return m_tc_no;
	}
	 
	public void setTc_no(String m_tc_no) {
		this.m_tc_no= m_tc_no;
	}
	
	
	public String getUtility_name1() {
		return m_utility_name1;
	}
	 
	public void setUtility_name1(String m_utility_name1) {
		this.m_utility_name1= m_utility_name1;
	}
	
	public String getUtility_name2() {
		return m_utility_name2;
	}
	 
	public void setUtility_name2(String m_utility_name2) {
		this.m_utility_name2= m_utility_name2;
	}
	
	public String getUtility_name3() {
		return m_utility_name3;
	}
	 
	public void setUtility_name3(String m_utility_name3) {
		this.m_utility_name3= m_utility_name3;
	}
	
	/**
	 * Stored as given. goback writes its greeting through the main adapter's setWelcome_text, not
	 * through this one.
	 */
	public String getWelcome_text() {
		return m_welcome_text;
	}
	 
	public void setWelcome_text(String m_welcome_text) {
		this.m_welcome_text= m_welcome_text;
	}
	
	public String getWorking_area1() {
		return m_working_area1;
	}
	 
	public void setWorking_area1(String m_working_area1) {
		this.m_working_area1= m_working_area1;
	}
	
	public String getWorking_area2() {
		return m_working_area2;
	}
	 
	public void setWorking_area2(String m_working_area2) {
		this.m_working_area2= m_working_area2;
	}
	
	public String getWorking_area3() {
		return m_working_area3;
	}
	 
	public void setWorking_area3(String m_working_area3) {
		this.m_working_area3= m_working_area3;
	}
	
	public String getWriting_level1() {
		return m_writing_level1;
	}
	 
	public void setWriting_level1(String m_writing_level1) {
		this.m_writing_level1= m_writing_level1;
	}
	
	public String getWriting_level2() {
		return m_writing_level2;
	}
	 
	public void setWriting_level2(String m_writing_level2) {
		this.m_writing_level2= m_writing_level2;
	}
	
	public String getWriting_level3() {
		return m_writing_level3;
	}
	 
	public void setWriting_level3(String m_writing_level3) {
		this.m_writing_level3= m_writing_level3;
	}
	
	/**
	 * Returns to the main page carrying the session. It looks up the main adapter, gives it a
	 * greeting built from my_name and copies my_tid, my_name and my_surname onto it, all before
	 * the page switch.
	 */
	public void goback() 
	{
		IsteisJobSeekerMainAdapter next = (IsteisJobSeekerMainAdapter)findAdapter(IsteisJobSeekerMainAdapter.class);
		// The greeting is the fixed prefix followed directly by my_name. By Java string
		// concatenation, a null my_name appears as the text null.
		next.setWelcome_text("Hos geldin "+my_name);
		next.my_tid = my_tid;
		next.my_name = my_name;
		next.my_surname = my_surname;
		// The switch comes last, so the main adapter already holds the greeting and session fields
		// by then.
		switchToPage("Isteis_Job_Seeker_Main_Page.html");

	}
	/** The entry of each section that the create_* methods send: 0 for the first. */
	int m_entry;

	/** The value of the entry being sent, out of a section field's values for each entry. */
	String entry(String... values)
	{
		// Picks the argument at index m_entry, so with m_entry 1 and arguments (a, b, c) it
		// returns b. Fewer arguments than m_entry + 1 throws ArrayIndexOutOfBoundsException.
		// create_cv calls a builder only after entered passes with the same number of keys that
		// the builder gives entry().
		return values[m_entry];
	}

	/** Whether the section has the entry being sent: the first always, another when its key is filled in. */
	boolean entered(String... keys)
	{
		// Worked example with keys (A, null, C): m_entry 0 gives true because the first entry
		// always counts, 1 gives false for the null and 2 gives true. m_entry 3 gives false
		// because 3 is not below the length 3. Slots are checked one by one, so a gap does not
		// hide later entries.
		return m_entry < keys.length && (m_entry == 0 || keys[m_entry] != null);
	}

	/**
	 * Sends the whole CV as separate service calls: personal information first, then entries by
	 * index, with every section's entry 0 before any section's entry 1. With no optional entries
	 * filled in it makes 14 calls, one for personal information and one for entry 0 of each of the
	 * 13 sections, each over its own connection.
	 */
	public void create_cv()
	{
		// Sent once, before the loop, because only this payload carries the gender, phone and
		// address fields. The section payloads repeat just tcid.
		create_personal_info();
		// m_entry is itself the loop variable, so the builders reached below read it through
		// entry(). The bound 5 matches the largest sections.
		for (m_entry = 0; m_entry < 5; m_entry++)
		{
			// Within one pass the sections go in this fixed order. For example, at m_entry 1 with
			// m_school2 and m_company_name2 set and every other second slot null, only the
			// education and work calls run.
			if (entered(m_school1, m_school2, m_school3))
				create_educationalinfo();
			// Work entries are keyed on the company name slot. A later entry with dates or a
			// sector but no company name is not sent.
			if (entered(m_company_name1, m_company_name2, m_company_name3))
				create_work_experience();
			if (entered(m_language_name, m_language_name2, m_language_name3))
				create_languageinfo();
			// Programs and programming languages pass five keys, so their entries 3 and 4 can be
			// sent. Every other section passes three and drops out after index 2.
			if (entered(m_program_name1, m_program_name2, m_program_name3, m_program_name4, m_program_name5))
				create_compprogram();
			if (entered(m_pro_language_name1, m_pro_language_name2, m_pro_language_name3, m_pro_language_name4, m_pro_language_name5))
				create_pro_language();
			if (entered(m_os_name1, m_os_name2, m_os_name3))
				create_ossystem();
			if (entered(m_dbms_name1, m_dbms_name2, m_dbms_name3))
				create_dbms();
			if (entered(m_inst_software_name1, m_inst_software_name2, m_inst_software_name3))
				create_software();
			// Office utilities have a single field per slot, so the key checked here is also the
			// only value that section sends.
			if (entered(m_utility_name1, m_utility_name2, m_utility_name3))
				create_util_office();
			if (entered(m_certificate_name1, m_certificate_name2, m_certificate_name3))
				create_certificate();
			if (entered(m_seminar_name1, m_seminar_name2, m_seminar_name3))
				create_seminar();
			if (entered(m_exam_name1, m_exam_name2, m_exam_name3))
				create_exam();
			// Reference entries are keyed on the first name fields. An entry with only a last
			// name, company or other detail set but a null name is skipped.
			if (entered(m_ref_name1, m_ref_name2, m_ref_name3))
				create_reference();
		}
		// Resetting to 0 means a later direct call to any create_* method sends the first entry,
		// as on a fresh instance where the int field starts at 0.
		m_entry = 0;
	}
	/**
	 * Ends the session: prints the session fields to stdout, calls make_null on the login adapter
	 * and switches to the login page. The fields of this adapter are left as they are.
	 */
	public void logoff() 
	{
		// The three values are joined with no separators after the label. For example, name A, tid
		// 7 and surname B print as A7B.
		System.out.println("\n\n\n\n my output" +my_name+my_tid+my_surname);
		// The login adapter is looked up and reset before the switch to the login page.
		IsteisLoginAdapter next = (IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
		next.make_null();
		switchToPage("Isteis_login.html");
		
	}
	/**
	 * Empty, so this adapter has no setup step of its own.
	 */
	public void init()
	{
	}	
	
	/**
	 * The data transfer and collection hooks only call the base class, so behaviour is the same as
	 * if they were not overridden.
	 */
	public void reactOnDataTransferStart() 
    {
        super.reactOnDataTransferStart();
    }    
    
    public void reactOnDataTransferEnd() 
    {
        super.reactOnDataTransferEnd();
    }    
    
    public void reactOnDataCollectionStart() 
    {
        super.reactOnDataCollectionStart();
    }
    
    public void reactOnDataCollectionEnd() 
    {
         super.reactOnDataCollectionEnd();
    }
    
    
    /**
     * Sends the personal section: connect, build the input, invoke cv_personalinfo, disconnect,
     * then print the input. Every failure is printed and swallowed, so create_cv goes on to the
     * sections whether or not this call succeeded.
     */
    public void create_personal_info() 
	{
        // Host and port are a literal repeated in each of the fourteen create_* methods, so all of
        // them must change together to point the calls elsewhere.
        String server = "203.0.113.15:5555";
        Context context = new Context();
        // Credentials come from the system properties isteis.user and isteis.password, read anew
        // on each call. An unset property yields null, which is passed to connect as it is.
        String username = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");
		 
        try {
            // A ServiceException here ends the method after one line on stdout, before any
            // document is built. The context never connected, so there is nothing to disconnect.
            context.connect(server, username, password);
       }    
      catch (ServiceException e) {
        
         System.out.println("\n\tCannot connect to server \""+server+"\"");
         return;
       }     
		 
       try {
		
         // Invoke the service
         
          IData inputDocument = per_getInputs();
          
          // The inner try ties disconnect to the invoke alone. The connection is released whether
          // the service returns or throws, and the outer catch still receives the exception.
          try {
              personal_info_invoke(context, inputDocument);
          } finally {
              context.disconnect();
          }

          // Display the inputs and output
          System.out.println("\n********* Successful invoke **********");
          // These lines run only after the invoke returned without an exception, so a printed
          // input block in the log marks a call that went through.
          System.out.println("\n************* Inputs *****************");
          GenUtil.printRec(inputDocument, "Input");
          System.out.println("\n************* Outputs *****************");
          System.out.println("This Service has no outputs.");

        // Catch any Exceptions
      } catch (IOException e) {
          // IOException and ServiceException are written to stderr and not rethrown, so the caller
          // cannot tell that this call failed.
          System.err.println(e);
      } catch (ServiceException e) {
          System.err.println(e);
      }
       
}
       
       
   /**
    * Builds the Personal_Information record from the single-valued fields. insertAfter on a fresh
    * cursor appends, so the keys land in the written order: tcid, gender, phone_no and so on.
    */
   public IData per_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("tcid", m_tc_no);
          idc.insertAfter("gender", m_gender);
          idc.insertAfter("phone_no", m_phone_no);
          // The service key is mobile_no, while the value comes from m_handphone_no. Only the key
          // spelling reaches the service.
          idc.insertAfter("mobile_no", m_handphone_no);      
          idc.insertAfter("military_status", m_military_status);
          idc.insertAfter("marital_status", m_marital_status);
          idc.insertAfter("country", m_country);
          idc.insertAfter("province", m_province);
          idc.insertAfter("district", m_district);
          // Only the cursor is released here. The pairs it inserted stay in the returned IData.
          idc.destroy();
		      
          return out;
   }

   /**
    * Wraps the record as cv.Personal_Information. Unlike the section payloads, this one has no
    * second record.
    */
   public IData per_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("Personal_Information", per_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
          idc.destroy();	      
		      
          return out;
   }

   /**
    * Delegates to per_Input_getInputs. The full shape is cv, then Personal_Information, then the
    * nine personal keys.
    */
   public IData per_getInputs()
       throws IOException, ServiceException {
      return per_Input_getInputs();
   }

  
   /**
    * Outermost level: a document holding the single key cv.
    */
   public IData per_Input_getInputs()
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("cv", per_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
          idc.destroy();	      
		      
          return out;
   }

   /**
    * Calls the service cv_personalinfo in the isteis.work.JobSeeker.cv_services namespace and
    * drops whatever invoke returns. Being static, it works only on the context and document passed
    * in.
    */
   public static void personal_info_invoke(Context context, IData inputDocument)
       throws IOException, ServiceException {
      // Invoke the service
      context.invoke("isteis.work.JobSeeker.cv_services", "cv_personalinfo", inputDocument);
   }

   /**
    * Same connect, build, invoke, disconnect and print sequence as create_personal_info, here for
    * the education entry chosen by m_entry and the service cv_educationalinfo.
    */
   public void create_educationalinfo() 
	{
        String server = "203.0.113.15:5555";
        Context context = new Context();
        String username = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");
		 
        try {
            context.connect(server, username, password);
       }    
      catch (ServiceException e) {
        
         System.out.println("\n\tCannot connect to server \""+server+"\"");
         return;
       }     
		 
       try {
		
         // Invoke the service
         
          IData inputDocument = edu_getInputs();
          
          try {
              educationalinfo_invoke(context, inputDocument);
          } finally {
              context.disconnect();
          }

          // Display the inputs and output
          System.out.println("\n********* Successful invoke **********");
          System.out.println("\n************* Inputs *****************");
          GenUtil.printRec(inputDocument, "Input");
          System.out.println("\n************* Outputs *****************");
          System.out.println("This Service has no outputs.");

        // Catch any Exceptions
      } catch (IOException e) {
          System.err.println(e);
      } catch (ServiceException e) {
          System.err.println(e);
      }
       
}
       
       
   /**
    * Reads the education entry at m_entry from each three-slot field, so with m_entry 2 it sends
    * m_school3, m_department3 and the other third slots. m_entry must be below 3 here.
    */
   public IData edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Educational_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("education_level", entry(m_education_level1, m_education_level2, m_education_level3));
          idc.insertAfter("status", entry(m_status1, m_status2, m_status3));
          // Slot 1 comes from m_graduate_date1 and slots 2 and 3 from m_graduation_date, all under
          // the one key graduation_date.
          idc.insertAfter("graduation_date", entry(m_graduate_date1, m_graduation_date2, m_graduation_date3));
          idc.insertAfter("department", entry(m_department1, m_department2, m_department3));
          // school is the field create_cv checks, yet it is written last. Key order in the record
          // follows these insert calls, not that check.
          idc.insertAfter("school",entry(m_school1, m_school2, m_school3));
          idc.destroy();
		      
          return out;
   }

   /**
    * Section payloads repeat Personal_Information but with tcid alone. The other personal fields
    * travel only through cv_personalinfo.
    */
   public IData edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("tcid", m_tc_no);
          idc.destroy();
		      
          return out;
   }


   /**
    * Two records under cv, in this order: Personal_Information, then Educational_Information.
    */
   public IData edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("Personal_Information", edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
          idc.insertAfter("Educational_Information", edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Educational_Information_getInputs());
          idc.destroy();	      
		      
          return out;
   }

   /**
    * Delegates to edu_Input_getInputs, which puts the two-record document under the key cv.
    */
   public IData edu_getInputs()
       throws IOException, ServiceException {
      return edu_Input_getInputs();
   }

  
   public IData edu_Input_getInputs()
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("cv", edu_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
          idc.destroy();	      
		      
          return out;
   }

   /**
    * Invokes cv_educationalinfo in the same namespace as every other section and discards the
    * result.
    */
   public static void educationalinfo_invoke(Context context, IData inputDocument)
       throws IOException, ServiceException {
      // Invoke the service
      context.invoke("isteis.work.JobSeeker.cv_services", "cv_educationalinfo", inputDocument);
   }

   /**
    * Sends one work entry through cv_workexperience, with the same steps and failure handling as
    * the other senders. create_cv calls it when m_entry is 0 or the company name slot at m_entry
    * is set.
    */
   public void create_work_experience() 
	{
        String server = "203.0.113.15:5555";
        Context context = new Context();
        String username = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");
		 
        try {
            context.connect(server, username, password);
       }    
      catch (ServiceException e) {
        
         System.out.println("\n\tCannot connect to server \""+server+"\"");
         return;
       }     
		 
       try {
		
         // Invoke the service
         
          IData inputDocument = work_getInputs();
          
          try {
              work_invoke(context, inputDocument);
          } finally {
              context.disconnect();
          }

          // Display the inputs and output
          System.out.println("\n********* Successful invoke **********");
          System.out.println("\n************* Inputs *****************");
          GenUtil.printRec(inputDocument, "Input");
          System.out.println("\n************* Outputs *****************");
          System.out.println("This Service has no outputs.");

        // Catch any Exceptions
      } catch (IOException e) {
          System.err.println(e);
      } catch (ServiceException e) {
          System.err.println(e);
      }
       
}
       
       
   /**
    * Entry point for the work payload. The document is cv, holding Personal_Information and then
    * Work_Experience_Information.
    */
   public IData work_getInputs()
       throws IOException, ServiceException {
      return work_Input_getInputs();
   }

   public IData work_Input_getInputs()
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("cv", work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
          idc.destroy();	      
		      
          return out;
   }

   /**
    * Six keys from the work slots at m_entry; with m_entry 0 these are the suffix-1 fields. The
    * m_working_area fields feed the key work_area.
    */
   public IData work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Work_Experience_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("company_name", entry(m_company_name1, m_company_name2, m_company_name3));
          idc.insertAfter("business_sector", entry(m_business_sector1, m_business_sector2, m_business_sector3));
          idc.insertAfter("work_area", entry(m_working_area1, m_working_area2, m_working_area3));
          idc.insertAfter("city_country", entry(m_city_country1, m_city_country2, m_city_country3));
          idc.insertAfter("start_date", entry(m_start_date1, m_start_date2, m_start_date3));
          idc.insertAfter("end_date", entry(m_end_date1, m_end_date2, m_end_date3));
          idc.destroy();
          return out;
   }

   /**
    * Holds tcid alone, just like the other sections' Personal_Information builders.
    */
   public IData work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("tcid", m_tc_no);
          idc.destroy();
          return out;
   }   
   

   public IData work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("Personal_Information", work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
          idc.insertAfter("Work_Experience_Information", work_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Work_Experience_Information_getInputs());
          idc.destroy();	      
          return out;
   }   

   /**
    * Invokes cv_workexperience. Exceptions pass up to create_work_experience, which prints them.
    */
   public static void work_invoke(Context context, IData inputDocument)
       throws IOException, ServiceException {
      // Invoke the service
      context.invoke("isteis.work.JobSeeker.cv_services", "cv_workexperience", inputDocument);
   }   
   
   /**
    * Sends one language entry through cv_languageinfo. create_cv gates it on the language name
    * slot at m_entry.
    */
   public void create_languageinfo() 
	{
       String server = "203.0.113.15:5555";
       Context context = new Context();
       String username = System.getProperty("isteis.user");
       String password = System.getProperty("isteis.password");
		 
       try {
           context.connect(server, username, password);
      }    
     catch (ServiceException e) {
       
        System.out.println("\n\tCannot connect to server \""+server+"\"");
    	return;
      }     
		 
      try {
		
        // Invoke the service
        
         IData inputDocument = lang_getInputs();
         
         try {
             lang_invoke(context, inputDocument);
         } finally {
             context.disconnect();
         }

         // Display the inputs and output
         System.out.println("\n********* Successful invoke **********");
         System.out.println("\n************* Inputs *****************");
         GenUtil.printRec(inputDocument, "Input");
         System.out.println("\n************* Outputs *****************");
         System.out.println("This Service has no outputs.");

       // Catch any Exceptions
     } catch (IOException e) {
         System.err.println(e);
     } catch (ServiceException e) {
         System.err.println(e);
     }
      
}

   /**
    * Delegates to lang_Input_getInputs. The document is cv, holding Personal_Information and then
    * Language_Information.
    */
   public IData lang_getInputs()
	       throws IOException, ServiceException {
	      return lang_Input_getInputs();
	   }

	   public IData lang_Input_getInputs()
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("cv", lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
	          idc.destroy();	      
			      
	          return out;
	   }
   
	   public IData lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
	       throws IOException, ServiceException {
			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("tcid", m_tc_no);
	          idc.destroy();
	          			      
	          return out;
	   }
   
	   public IData lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("Personal_Information", lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
	          idc.insertAfter("Language_Information", lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Language_Information_getInputs());
	          idc.destroy();	      
			      
	          return out;
	   }
	   
	   /**
	    * Reads language slot m_entry. At m_entry 0 that is the unsuffixed m_language_name,
	    * m_reading_level, m_speaking_level and m_place_learned together with m_writing_level1.
	    */
	   public IData lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Language_Information_getInputs() 
	       throws IOException, ServiceException {
			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("language_name", entry(m_language_name, m_language_name2, m_language_name3));
	          idc.insertAfter("reading_level", entry(m_reading_level, m_reading_level2, m_reading_level3));
	          idc.insertAfter("writing_level", entry(m_writing_level1, m_writing_level2, m_writing_level3));
	          idc.insertAfter("speaking_level", entry(m_speaking_level, m_speaking_level2, m_speaking_level3));
	          idc.insertAfter("place_learned",entry(m_place_learned, m_place_learned2, m_place_learned3));
	          idc.destroy();
	          return out;
	   }
	   
	   /**
	    * Invokes cv_languageinfo and discards the result.
	    */
	   public static void lang_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_languageinfo", inputDocument);
		   }
	   
	    /**
	     * Sends one computer program entry through cv_compprograms. This sender, like
	     * create_pro_language, can run for m_entry 3 and 4.
	     */
	    public void create_compprogram() 
		{
	        String server = "203.0.113.15:5555";
	        Context context = new Context();
	        String username = System.getProperty("isteis.user");
	        String password = System.getProperty("isteis.password");
			 
	        try {
	            context.connect(server, username, password);
	       }    
	      catch (ServiceException e) {
	        
	         System.out.println("\n\tCannot connect to server \""+server+"\"");
	         return;
	       }     
			 
	       try {
			
	         // Invoke the service
	         
	          IData inputDocument = compp_getInputs();
	          
	          try {
	              compp_invoke(context, inputDocument);
	          } finally {
	              context.disconnect();
	          }
	
	          // Display the inputs and output
	          System.out.println("\n********* Successful invoke **********");
	          System.out.println("\n************* Inputs *****************");
	          GenUtil.printRec(inputDocument, "Input");
	          System.out.println("\n************* Outputs *****************");
	          System.out.println("This Service has no outputs.");
	
	        // Catch any Exceptions
	      } catch (IOException e) {
	          System.err.println(e);
	      } catch (ServiceException e) {
	          System.err.println(e);
	      }
	       
	}
	       
	       
	   /**
	    * Delegates to compp_Input_getInputs. The document is cv, holding Personal_Information and
	    * then Computer_Programs.
	    */
	   public IData compp_getInputs()
	       throws IOException, ServiceException {
	      return compp_Input_getInputs();
	   }
		
	   public IData compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
	       throws IOException, ServiceException {
			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("tcid", m_tc_no);
	          idc.destroy();
	          return out;
	   }
			

	   public IData compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("Personal_Information", compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
	          idc.insertAfter("Computer_Programs", compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Computer_Programs_getInputs());
	          idc.destroy();	      
	          return out;
	   }		

	   public IData compp_Input_getInputs()
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("cv", compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
	          idc.destroy();					      
	          return out;
	   }

	   /**
	    * Two keys from five-slot fields. With m_entry 4 it sends m_program_name5 under
	    * program_name and m_program_knowledge_level5 under knowledge_level.
	    */
	   public IData compp_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Computer_Programs_getInputs() 
	       throws IOException, ServiceException {
			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("program_name", entry(m_program_name1, m_program_name2, m_program_name3, m_program_name4, m_program_name5));
	          idc.insertAfter("knowledge_level", entry(m_program_knowledge_level1, m_program_knowledge_level2, m_program_knowledge_level3, m_program_knowledge_level4, m_program_knowledge_level5));
	          idc.destroy();
	          return out;
	   }

	   /**
	    * Invokes cv_compprograms and discards the result.
	    */
	   public static void compp_invoke(Context context, IData inputDocument)
	       throws IOException, ServiceException {
	      // Invoke the service
	      context.invoke("isteis.work.JobSeeker.cv_services", "cv_compprograms", inputDocument);
	   }
	   
	    /**
	     * Sends one programming language entry through cv_programming, with five possible entries
	     * like computer programs.
	     */
	    public void create_pro_language() 
	   	{
	           String server = "203.0.113.15:5555";
	           Context context = new Context();
	           String username = System.getProperty("isteis.user");
	           String password = System.getProperty("isteis.password");
	   		 
	           try {
	               context.connect(server, username, password);
	          }    
	         catch (ServiceException e) {
	           
	            System.out.println("\n\tCannot connect to server \""+server+"\"");
	            return;
	          }     
	   		 
	          try {
	   		
	            // Invoke the service
	            
	             IData inputDocument = pro_lang_getInputs();
	             
	             try {
	                 pro_lang_invoke(context, inputDocument);
	             } finally {
	                 context.disconnect();
	             }

	             // Display the inputs and output
	             System.out.println("\n********* Successful invoke **********");
	             System.out.println("\n************* Inputs *****************");
	             GenUtil.printRec(inputDocument, "Input");
	             System.out.println("\n************* Outputs *****************");
	             System.out.println("This Service has no outputs.");

	           // Catch any Exceptions
	         } catch (IOException e) {
	             System.err.println(e);
	         } catch (ServiceException e) {
	             System.err.println(e);
	         }
	          
	}

	      
	   /**
	    * Delegates to pro_lang_Input_getInputs. The document is cv, holding Personal_Information
	    * and then a record under the exact key Programing_Languages.
	    */
	   public IData pro_lang_getInputs()
	       throws IOException, ServiceException {
	      return pro_lang_Input_getInputs();
     }

	   public IData pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
	       throws IOException, ServiceException {
                  			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("tcid", m_tc_no);
	          idc.destroy();
              return out;
     	}    	   
	   
	   public IData pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("Personal_Information", pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
	          // The record key is spelled Programing_Languages, and that spelling is what the
	          // service receives.
	          idc.insertAfter("Programing_Languages", pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Programing_Languages_getInputs());
	          idc.destroy();	      
	          return out;
	   }
	   
	   /**
	    * Sends the slot at m_entry under the keys pr_language_name and pr_knowledge_level. With
	    * m_entry 3, for example, these are the suffix-4 fields.
	    */
	   public IData pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Programing_Languages_getInputs() 
	       throws IOException, ServiceException {
			       
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("pr_language_name", entry(m_pro_language_name1, m_pro_language_name2, m_pro_language_name3, m_pro_language_name4, m_pro_language_name5));
	          idc.insertAfter("pr_knowledge_level", entry(m_pro_language_knowledge_level1, m_pro_language_knowledge_level2, m_pro_language_knowledge_level3, m_pro_language_knowledge_level4, m_pro_language_knowledge_level5));
	          idc.destroy();
	          return out;
	   }	   
	   
	   
	   public IData pro_lang_Input_getInputs()
	       throws IOException, ServiceException {
	        
	          IData out = IDataFactory.create();
	          IDataCursor idc = out.getCursor();
	          idc.insertAfter("cv", pro_lang_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
	          idc.destroy();	      
			      
	          return out;
	   }

	   /**
	    * Invokes cv_programming and discards the result.
	    */
	   public static void pro_lang_invoke(Context context, IData inputDocument) throws IOException, ServiceException
	   {
	      // Invoke the service
	      context.invoke("isteis.work.JobSeeker.cv_services", "cv_programming", inputDocument);
	   }
	   
	   /**
	    * Sends one operating or network system entry through cv_ossystems, gated in create_cv on
	    * the m_os_name slot.
	    */
	   public void create_ossystem() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = os_getInputs();
		          
		          try {
		              os_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to os_Input_getInputs. The document is cv, holding Personal_Information and
		    * then Operating_Network_Systems.
		    */
		   public IData os_getInputs()
		       throws IOException, ServiceException {
		      return os_Input_getInputs();
		   }

		   public IData os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();		
		          return out;
		   }

		   public IData os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Operating_Network_Systems", os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Operating_Network_Systems_getInputs());
		          idc.destroy();	      
		          return out;
		   }		

		   public IData os_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();	      
				      
		          return out;
		   }

		   /**
		    * system_name comes from the m_os_name slot and os_knowledge_level from the
		    * m_os_knowledge_name slot at m_entry.
		    */
		   public IData os_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Operating_Network_Systems_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("system_name", entry(m_os_name1, m_os_name2, m_os_name3));
		          idc.insertAfter("os_knowledge_level", entry(m_os_knowledge_name1, m_os_knowledge_name2, m_os_knowledge_name3));
		          idc.destroy();
		          return out;
		   }

		   /**
		    * Invokes cv_ossystems and discards the result.
		    */
		   public static void os_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_ossystems", inputDocument);
		   }
		   
		   /**
		    * Sends one database entry through cv_databases, gated in create_cv on the m_dbms_name
		    * slot.
		    */
		   public void create_dbms() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = dbms_getInputs();
		          
		          try {
		              dbms_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to dbms_Input_getInputs. The document is cv, holding Personal_Information
		    * and then Databases.
		    */
		   public IData dbms_getInputs()
		       throws IOException, ServiceException {
		      return dbms_Input_getInputs();
		   }

		   public IData dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();			      
		          return out;
		   }

		   public IData dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Databases", dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Databases_getInputs());
		          idc.destroy();	      
		          return out;
		   }		

		   public IData dbms_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();	      
				      
		          return out;
		   }

		   /**
		    * Sends the m_dbms_name slot under DBMS_name, with its capitalised spelling, and the
		    * matching level under db_knowledge_level.
		    */
		   public IData dbms_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Databases_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("DBMS_name", entry(m_dbms_name1, m_dbms_name2, m_dbms_name3));
		          idc.insertAfter("db_knowledge_level", entry(m_dbms_knowledge_level1, m_dbms_knowledge_level2, m_dbms_knowledge_level3));
		          idc.destroy();	          
		          return out;
		   }

		   /**
		    * Invokes cv_databases and discards the result.
		    */
		   public static void dbms_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_databases", inputDocument);
		   }
		   
		   /**
		    * Sends one institutional software entry through cv_software, gated in create_cv on the
		    * m_inst_software_name slot.
		    */
		   public void create_software() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = soft_getInputs();
		          
		          try {
		              soft_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to soft_Input_getInputs. The document is cv, holding Personal_Information
		    * and then Institutional_Software.
		    */
		   public IData soft_getInputs()
		       throws IOException, ServiceException {
		      return soft_Input_getInputs();
		   }

		   public IData soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();
		          return out;
		   }

		   /**
		    * Sends software_name and soft_knowledge_level from the m_inst_software slots at
		    * m_entry.
		    */
		   public IData soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Institutional_Software_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("software_name", entry(m_inst_software_name1, m_inst_software_name2, m_inst_software_name3));
		          idc.insertAfter("soft_knowledge_level", entry(m_inst_software_knowledge_level1, m_inst_software_knowledge_level2, m_inst_software_knowledge_level3));
		          idc.destroy();		          
		          return out;
		   }

		   public IData soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Institutional_Software", soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Institutional_Software_getInputs());
		          idc.destroy();				      
		          return out;
		   }		

		   public IData soft_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", soft_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();	      				      
		          return out;
		   }

		   /**
		    * Invokes cv_software and discards the result.
		    */
		   public static void soft_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_software", inputDocument);
		   }
		   
		   /**
		    * Sends one office utility entry through cv_ofis, gated in create_cv on the
		    * m_utility_name slot.
		    */
		   public void create_util_office() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = util_getInputs();
		          
		          try {
		              util_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to util_Input_getInputs. The document is cv, holding Personal_Information
		    * and then Office_Utilities.
		    */
		   public IData util_getInputs()
		       throws IOException, ServiceException {
		      return util_Input_getInputs();
		   }

		   public IData util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();
		          return out;
		   }

		   public IData util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Office_Utilities", util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Office_Utilities_getInputs());
		          idc.destroy();		      
		          return out;
		   }		

		   public IData util_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();
		          return out;
		   }

		   /**
		    * Only one key, utility_name. This section has no level field, so the record is just
		    * the name at m_entry.
		    */
		   public IData util_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Office_Utilities_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("utility_name", entry(m_utility_name1, m_utility_name2, m_utility_name3));
		          idc.destroy();
		          return out;
		   }

		   /**
		    * Invokes cv_ofis and discards the result.
		    */
		   public static void util_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_ofis", inputDocument);
		   }
		   
		   /**
		    * Sends one certificate entry through cv_certificate, gated in create_cv on the
		    * m_certificate_name slot.
		    */
		   public void create_certificate() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = cert_getInputs();
		          
		          try {
		              cert_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to cert_Input_getInputs. The document is cv, holding Personal_Information
		    * and then Certificate_Information.
		    */
		   public IData cert_getInputs()
		       throws IOException, ServiceException {
		      return cert_Input_getInputs();
		   }

		   /**
		    * Three keys from the certificate slots at m_entry. Date and institution go under the
		    * shortened keys cer_date and cer_institution.
		    */
		   public IData cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Certificate_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("certificate_name", entry(m_certificate_name1, m_certificate_name2, m_certificate_name3));
		          idc.insertAfter("cer_date", entry(m_certificate_date1, m_certificate_date2, m_certificate_date3));
		          idc.insertAfter("cer_institution", entry(m_certificate_institution1, m_certificate_institution2, m_certificate_institution3));
		          idc.destroy();			      
		          return out;
		   }

		   public IData cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();
		          return out;
		   }

		   public IData cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Certificate_Information", cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Certificate_Information_getInputs());
		          idc.destroy();				      
		          return out;
		   }		

		   public IData cert_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", cert_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();
				      
		          return out;
		   }

		   /**
		    * Invokes cv_certificate and discards the result.
		    */
		   public static void cert_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_certificate", inputDocument);
		   }

		   /**
		    * Sends one seminar entry through cv_seminar, gated in create_cv on the m_seminar_name
		    * slot.
		    */
		   public void create_seminar() 
			{
		        String server = "203.0.113.15:5555";
		        Context context = new Context();
		        String username = System.getProperty("isteis.user");
		        String password = System.getProperty("isteis.password");
				 
		        try {
		            context.connect(server, username, password);
		       }    
		      catch (ServiceException e) {
		        
		         System.out.println("\n\tCannot connect to server \""+server+"\"");
		         return;
		       }     
				 
		       try {
				
		         // Invoke the service
		         
		          IData inputDocument = seminar_getInputs();
		          
		          try {
		              seminar_invoke(context, inputDocument);
		          } finally {
		              context.disconnect();
		          }

		          // Display the inputs and output
		          System.out.println("\n********* Successful invoke **********");
		          System.out.println("\n************* Inputs *****************");
		          GenUtil.printRec(inputDocument, "Input");
		          System.out.println("\n************* Outputs *****************");
		          System.out.println("This Service has no outputs.");

		        // Catch any Exceptions
		      } catch (IOException e) {
		          System.err.println(e);
		      } catch (ServiceException e) {
		          System.err.println(e);
		      }
		       
		}
		       
		     
		   /**
		    * Delegates to seminar_Input_getInputs. The document is cv, holding
		    * Personal_Information and then Seminar_Information.
		    */
		   public IData seminar_getInputs()
		       throws IOException, ServiceException {
		      return seminar_Input_getInputs();
		   }

		   public IData seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
		       throws IOException, ServiceException {
				       
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("tcid", m_tc_no);
		          idc.destroy();
		          return out;
		   }

		   public IData seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("Personal_Information", seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
		          idc.insertAfter("Seminar_Information", seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Seminar_Information_getInputs());
		          idc.destroy();			      
		          return out;
		   }		

		   /**
		    * The m_seminar_instituation fields feed the key sem_institution, and the dates feed
		    * sem_date, all taken from slot m_entry.
		    */
		   public IData seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Seminar_Information_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("seminar_name", entry(m_seminar_name1, m_seminar_name2, m_seminar_name3));
		          idc.insertAfter("sem_date", entry(m_seminar_date1, m_seminar_date2, m_seminar_date3));
		          idc.insertAfter("sem_institution", entry(m_seminar_instituation1, m_seminar_instituation2, m_seminar_instituation3));
		          idc.destroy();		      
		          return out;
		   }

		   public IData seminar_Input_getInputs()
		       throws IOException, ServiceException {
		        
		          IData out = IDataFactory.create();
		          IDataCursor idc = out.getCursor();
		          idc.insertAfter("cv", seminar_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
		          idc.destroy();		      
				      
		          return out;
		   }

		   /**
		    * Invokes cv_seminar and discards the result.
		    */
		   public static void seminar_invoke(Context context, IData inputDocument)
		       throws IOException, ServiceException {
		      // Invoke the service
		      context.invoke("isteis.work.JobSeeker.cv_services", "cv_seminar", inputDocument);
		   }
		   
 /**
  * Sends one examination entry through cv_exam, gated in create_cv on the m_exam_name slot.
  */
 public void create_exam() 
	{
        String server = "203.0.113.15:5555";
        Context context = new Context();
        String username = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");
		 
        try {
            context.connect(server, username, password);
       }    
      catch (ServiceException e) {
        
         System.out.println("\n\tCannot connect to server \""+server+"\"");
         return;
       }     
		 
       try {
		
         // Invoke the service
         
          IData inputDocument = exam_getInputs();
          
          try {
              exam_invoke(context, inputDocument);
          } finally {
              context.disconnect();
          }

          // Display the inputs and output
          System.out.println("\n********* Successful invoke **********");
          System.out.println("\n************* Inputs *****************");
          GenUtil.printRec(inputDocument, "Input");
          System.out.println("\n************* Outputs *****************");
          System.out.println("This Service has no outputs.");

        // Catch any Exceptions
      } catch (IOException e) {
          System.err.println(e);
      } catch (ServiceException e) {
          System.err.println(e);
      }
       
}
       
     
   /**
    * Delegates to exam_Input_getInputs. The document is cv, holding Personal_Information and then
    * Examinations.
    */
   public IData exam_getInputs()
       throws IOException, ServiceException {
      return exam_Input_getInputs();
   }

   /**
    * Four keys from the exam slots at m_entry, in the order name, grade, institution, date. The
    * record follows this order, not the field declaration order.
    */
   public IData exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Examinations_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("examination_name", entry(m_exam_name1, m_exam_name2, m_exam_name3));
          idc.insertAfter("examination_grade", entry(m_exam_grade1, m_exam_grade2, m_exam_grade3));
          idc.insertAfter("exam_institution", entry(m_exam_institution1, m_exam_institution2, m_exam_institution3));
          idc.insertAfter("exam_date", entry(m_exam_date1, m_exam_date2, m_exam_date3));
          idc.destroy();		      
          return out;
   }

   public IData exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("tcid", m_tc_no);
          idc.destroy();			      
          return out;
   }

   public IData exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("Personal_Information", exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
          idc.insertAfter("Examinations", exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Examinations_getInputs());
          idc.destroy();	      
			      
          return out;
   }		

   public IData exam_Input_getInputs()
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("cv", exam_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
          idc.destroy();		      
			      
          return out;
   }

   /**
    * Invokes cv_exam and discards the result.
    */
   public static void exam_invoke(Context context, IData inputDocument)
       throws IOException, ServiceException {
      // Invoke the service
      context.invoke("isteis.work.JobSeeker.cv_services", "cv_exam", inputDocument);
   }
   
   /**
    * Sends one reference entry through cv_reference, gated in create_cv on the m_ref_name slot.
    */
   public void create_reference() 
	{
        String server = "203.0.113.15:5555";
        Context context = new Context();
        String username = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");
		 
        try {
            context.connect(server, username, password);
       }    
      catch (ServiceException e) {
        
         System.out.println("\n\tCannot connect to server \""+server+"\"");
         return;
       }     
		 
       try {
		
         // Invoke the service
         
          IData inputDocument = reference_getInputs();
          
          try {
              reference_invoke(context, inputDocument);
          } finally {
              context.disconnect();
          }

          // Display the inputs and output
          System.out.println("\n********* Successful invoke **********");
          System.out.println("\n************* Inputs *****************");
          GenUtil.printRec(inputDocument, "Input");
          System.out.println("\n************* Outputs *****************");
          System.out.println("This Service has no outputs.");

        // Catch any Exceptions
      } catch (IOException e) {
          System.err.println(e);
      } catch (ServiceException e) {
          System.err.println(e);
      }
       
}
       
     
   /**
    * Delegates to reference_Input_getInputs. The document is cv, holding Personal_Information and
    * then the record under the key Referanslar.
    */
   public IData reference_getInputs()
       throws IOException, ServiceException {
      return reference_Input_getInputs();
   }

   public IData reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("tcid", m_tc_no);
          idc.destroy();			      
          return out;
   }
   

   public IData reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs() 
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("Personal_Information", reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Personal_Information_getInputs());
          idc.insertAfter("Referanslar", reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Referanslar_getInputs());
          idc.destroy();	      			      
          return out;
   }
   

   public IData reference_Input_getInputs()
       throws IOException, ServiceException {
        
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("cv", reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_getInputs());
          idc.destroy();		      
				      
          return out;
   }
   

   /**
    * Seven keys from the reference slots at m_entry. Every one of them is sent for an entry that
    * passed the name check, even if some are null.
    */
   public IData reference_isteis_documents_JobSeeker_CV_docs_isteis_cv_cv_Referanslar_getInputs() 
       throws IOException, ServiceException {
		       
          IData out = IDataFactory.create();
          IDataCursor idc = out.getCursor();
          idc.insertAfter("reference_name", entry(m_ref_name1, m_ref_name2, m_ref_name3));
          idc.insertAfter("reference_last_name", entry(m_ref_last_name1, m_ref_last_name2, m_ref_last_name3));
          idc.insertAfter("company", entry(m_ref_company1, m_ref_company2, m_ref_company3));
          idc.insertAfter("position", entry(m_ref_position1, m_ref_position2, m_ref_position3));
          idc.insertAfter("phone", entry(m_ref_phone1, m_ref_phone2, m_ref_phone3));
          idc.insertAfter("email", entry(m_ref_email1, m_ref_email2, m_ref_email3));
          idc.insertAfter("reference_type", entry(m_ref_type1, m_ref_type2, m_ref_type3));
          idc.destroy();		      
          return out;
   }
   

   /**
    * Invokes cv_reference and discards the result.
    */
   public static void reference_invoke(Context context, IData inputDocument)
       throws IOException, ServiceException {
      // Invoke the service
      context.invoke("isteis.work.JobSeeker.cv_services", "cv_reference", inputDocument);
   }	
   

   /**
    * Console helper: prints the given name followed by a space and = as a prompt, then returns one
    * line from standard input without its line terminator, or null at end of input.
    */
   public static String getString(String name)
       throws IOException, ServiceException {
      // Get a String
      System.out.print(name+" ="); // Echo prompt
      return new BufferedReader(new InputStreamReader(System.in)).readLine();
   }
   
   
   /**
    * Asks for a count, then prompts once per element with the label name[i]. For name x and a
    * count of 2 it prompts x[0] and then x[1].
    */
   public static String[] getStringArray(String name)
       throws IOException, ServiceException {
       // Get a String array     
      System.out.print(name+": how large? ");
      String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
      // A non-numeric answer makes parseInt throw NumberFormatException, and a negative count
      // makes the array creation throw NegativeArraySizeException. A count of 0 returns an empty
      // array with no further prompts.
      int size = Integer.parseInt(tmp);
      String[] strArray = new String[size];

          // Fill the String array
      for (int i = 0; i < size; i++) {
        strArray[i] = getString(name+"["+i+"]");
      }
      return strArray;
   }
   
   
   /**
    * Reads a table of rows by cols row by row, prompting with name[i][j]. With 2 rows and 3 cols
    * it asks six times, from [0][0] to [1][2].
    */
   public static String[][] getStringTable(String name)
       throws IOException, ServiceException {
        
      int rows = 0;
      int cols = 0;
      
        System.out.print(name+": how many rows? ");
        String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        // Both counts go through parseInt, with the same NumberFormatException on text that is not
        // an integer.
        rows = Integer.parseInt(tmp);
        
        System.out.print(name+": how many cols? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        cols = Integer.parseInt(tmp);                
   
        // Zero rows or zero cols give an empty table, and the fill loop then prompts for nothing.
        String[][] strTable = new String[rows][cols];

        // Fill the String table
        for (int i = 0; i < rows; i++) {
          for (int j = 0; j < cols; j++) {
             strTable[i][j] = getString(name+"["+i+"]["+j+"]");
          }
        }
        return strTable;
   }
    
	

}
