/*
 * Keeps a job seeker's CV details as plain String properties and runs a certificate lookup against
 * an integration server through the com.wm client Context. create_cv and logoff (logoff is the one
 * reached from init) follow one path. Each opens a fresh connection with credentials from system
 * properties and builds a request holding the TCID kept by the main job seeker adapter. It then
 * invokes the certificate service, disconnects, prints both documents and prints how many entries
 * the "cername" array in the reply has. The static helpers build other request documents, either
 * from fixed strings or by prompting on standard input through one shared reader, and invoke sends
 * a request to the job search service.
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
 * Extends the Adapter base class, which supplies findAdapter (called without qualifier in
 * two_Input_getInputs and not declared here) and the reactOn hooks overridden near the end.
 * Instances keep state only in the CV fields; each lookup method holds its connection in a local
 * Context.
 */
public class IsteisJobSeekerViewCvAdapter extends Adapter {
	/**
	 * The CV fields are package-private Strings that start as null and change only through their
	 * setters or direct access from classes in the same package. Repeated details are spread over
	 * numbered slots: families such as business_sector, company_name and school leave the first
	 * slot unsuffixed and number the next ones 2 and 3, while families such as certificate, dbms
	 * and exam run from 1 to 3.
	 */
	String m_business_sector;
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
	String m_city_country;
	String m_city_country2;
	String m_city_country3;
	String m_company_name;
	String m_company_name2;
	String m_company_name3;
	/**
	 * Single-valued details such as m_country, m_district, m_gender and m_tc_no have one field
	 * each and no numbered siblings.
	 */
	String m_country;
	String m_dbms_knowledge_level1;
	String m_dbms_knowledge_level2;
	String m_dbms_knowledge_level3;
	String m_dbms_name1;
	String m_dbms_name2;
	String m_dbms_name3;
	String m_department;
	String m_department2;
	String m_department3;
	String m_district;
	String m_education_level;
	String m_education_level2;
	String m_education_level3;
	String m_end_date;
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
	 * The first graduation slot is spelled m_graduate_date while slots 2 and 3 are
	 * m_graduation_date2 and m_graduation_date3, and the accessor names copy that spelling, so
	 * code filling all three slots has to call getGraduate_date for the first and
	 * getGraduation_date2 and getGraduation_date3 for the others.
	 */
	String m_graduate_date;
	String m_graduation_date2;
	String m_graduation_date3;
	String m_handphone_no;
	String m_inst_software_knowledge_level1;
	String m_inst_software_knowledge_level2;
	String m_inst_software_knowledge_level3;
	String m_inst_software_name1;
	String m_inst_software_name2;
	String m_inst_software_name3;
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
	/**
	 * The program and pro_language families have five slots each, while the other numbered
	 * families stop at three, so code that walks the slots cannot use one bound for every family.
	 */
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
	String m_school;
	String m_school2;
	String m_school3;
	String m_seminar_date1;
	String m_seminar_date2;
	String m_seminar_date3;
	/**
	 * The seminar institution fields and their accessors share the spelling "instituation"; a
	 * rename has to cover the field, the getter, the setter and any caller together.
	 */
	String m_seminar_instituation1;
	String m_seminar_instituation2;
	String m_seminar_instituation3;
	String m_seminar_name1;
	String m_seminar_name2;
	String m_seminar_name3;
	String m_speaking_level;
	String m_speaking_level2;
	String m_speaking_level3;
	String m_start_date;
	String m_start_date2;
	String m_start_date3;
	String m_status;
	String m_status2;
	String m_status3;
	String m_tc_no;
	String m_utility_name1;
	String m_utility_name2;
	String m_utility_name3;
	String m_welcome_text;
	String m_working_area;
	String m_working_area2;
	String m_working_area3;
	
	/**
	 * One BufferedReader over System.in, shared by all instances and by getString, getStringArray
	 * and getStringTable. A single reader matters because BufferedReader reads ahead: a second
	 * reader wrapped around System.in could pull typed lines into its own buffer and leave later
	 * prompts without their answers.
	 */
	private static final BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));


	/**
	 * The constructor sets nothing, so every CV field is null until a setter runs, and no
	 * connection exists until create_cv, logoff or init is called.
	 */
	public IsteisJobSeekerViewCvAdapter()
	{
	}


/**
 * Each getter returns the stored reference as it stands and each setter replaces it without
 * checks, so null and empty strings pass through unchanged; accessor names drop the m_ prefix and
 * capitalise only the first letter, keeping the underscores.
 */
public String getBusiness_sector()
	{
		return this.m_business_sector;
	}

	public void setBusiness_sector(String value)
	{
		this.m_business_sector=value;
	}


public String getBusiness_sector2()
	{
		return this.m_business_sector2;
	}

	public void setBusiness_sector2(String value)
	{
		this.m_business_sector2=value;
	}


public String getBusiness_sector3()
	{
		return this.m_business_sector3;
	}

	public void setBusiness_sector3(String value)
	{
		this.m_business_sector3=value;
	}


/**
 * Each numbered accessor works on one field only; nothing here keeps the slots of a family in
 * step, so setting certificate name 2 leaves certificate date 2 and certificate institution 2 as
 * they were.
 */
public String getCertificate_date1()
	{
		return this.m_certificate_date1;
	}

	public void setCertificate_date1(String value)
	{
		this.m_certificate_date1=value;
	}


public String getCertificate_date2()
	{
		return this.m_certificate_date2;
	}

	public void setCertificate_date2(String value)
	{
		this.m_certificate_date2=value;
	}


public String getCertificate_date3()
	{
		return this.m_certificate_date3;
	}

	public void setCertificate_date3(String value)
	{
		this.m_certificate_date3=value;
	}


public String getCertificate_institution1()
	{
		return this.m_certificate_institution1;
	}

	public void setCertificate_institution1(String value)
	{
		this.m_certificate_institution1=value;
	}


public String getCertificate_institution2()
	{
		return this.m_certificate_institution2;
	}

	public void setCertificate_institution2(String value)
	{
		this.m_certificate_institution2=value;
	}


public String getCertificate_institution3()
	{
		return this.m_certificate_institution3;
	}

	public void setCertificate_institution3(String value)
	{
		this.m_certificate_institution3=value;
	}


public String getCertificate_name1()
	{
		return this.m_certificate_name1;
	}

	public void setCertificate_name1(String value)
	{
		this.m_certificate_name1=value;
	}


public String getCertificate_name2()
	{
		return this.m_certificate_name2;
	}

	public void setCertificate_name2(String value)
	{
		this.m_certificate_name2=value;
	}


public String getCertificate_name3()
	{
		return this.m_certificate_name3;
	}

	public void setCertificate_name3(String value)
	{
		this.m_certificate_name3=value;
	}


public String getCity_country()
	{
		return this.m_city_country;
	}

	public void setCity_country(String value)
	{
		this.m_city_country=value;
	}


public String getCity_country2()
	{
		return this.m_city_country2;
	}

	public void setCity_country2(String value)
	{
		this.m_city_country2=value;
	}


public String getCity_country3()
	{
		return this.m_city_country3;
	}

	public void setCity_country3(String value)
	{
		this.m_city_country3=value;
	}


public String getCompany_name()
	{
		return this.m_company_name;
	}

	public void setCompany_name(String value)
	{
		this.m_company_name=value;
	}


public String getCompany_name2()
	{
		return this.m_company_name2;
	}

	public void setCompany_name2(String value)
	{
		this.m_company_name2=value;
	}


public String getCompany_name3()
	{
		return this.m_company_name3;
	}

	public void setCompany_name3(String value)
	{
		this.m_company_name3=value;
	}


public String getCountry()
	{
		return this.m_country;
	}

	public void setCountry(String value)
	{
		this.m_country=value;
	}


public String getDbms_knowledge_level1()
	{
		return this.m_dbms_knowledge_level1;
	}

	public void setDbms_knowledge_level1(String value)
	{
		this.m_dbms_knowledge_level1=value;
	}


public String getDbms_knowledge_level2()
	{
		return this.m_dbms_knowledge_level2;
	}

	public void setDbms_knowledge_level2(String value)
	{
		this.m_dbms_knowledge_level2=value;
	}


public String getDbms_knowledge_level3()
	{
		return this.m_dbms_knowledge_level3;
	}

	public void setDbms_knowledge_level3(String value)
	{
		this.m_dbms_knowledge_level3=value;
	}


public String getDbms_name1()
	{
		return this.m_dbms_name1;
	}

	public void setDbms_name1(String value)
	{
		this.m_dbms_name1=value;
	}


public String getDbms_name2()
	{
		return this.m_dbms_name2;
	}

	public void setDbms_name2(String value)
	{
		this.m_dbms_name2=value;
	}


public String getDbms_name3()
	{
		return this.m_dbms_name3;
	}

	public void setDbms_name3(String value)
	{
		this.m_dbms_name3=value;
	}


public String getDepartment()
	{
		return this.m_department;
	}

	public void setDepartment(String value)
	{
		this.m_department=value;
	}


public String getDepartment2()
	{
		return this.m_department2;
	}

	public void setDepartment2(String value)
	{
		this.m_department2=value;
	}


public String getDepartment3()
	{
		return this.m_department3;
	}

	public void setDepartment3(String value)
	{
		this.m_department3=value;
	}


public String getDistrict()
	{
		return this.m_district;
	}

	public void setDistrict(String value)
	{
		this.m_district=value;
	}


public String getEducation_level()
	{
		return this.m_education_level;
	}

	public void setEducation_level(String value)
	{
		this.m_education_level=value;
	}


public String getEducation_level2()
	{
		return this.m_education_level2;
	}

	public void setEducation_level2(String value)
	{
		this.m_education_level2=value;
	}


public String getEducation_level3()
	{
		return this.m_education_level3;
	}

	public void setEducation_level3(String value)
	{
		this.m_education_level3=value;
	}


public String getEnd_date()
	{
		return this.m_end_date;
	}

	public void setEnd_date(String value)
	{
		this.m_end_date=value;
	}


public String getEnd_date2()
	{
		return this.m_end_date2;
	}

	public void setEnd_date2(String value)
	{
		this.m_end_date2=value;
	}


public String getEnd_date3()
	{
		return this.m_end_date3;
	}

	public void setEnd_date3(String value)
	{
		this.m_end_date3=value;
	}


public String getExam_date1()
	{
		return this.m_exam_date1;
	}

	public void setExam_date1(String value)
	{
		this.m_exam_date1=value;
	}


public String getExam_date2()
	{
		return this.m_exam_date2;
	}

	public void setExam_date2(String value)
	{
		this.m_exam_date2=value;
	}


public String getExam_date3()
	{
		return this.m_exam_date3;
	}

	public void setExam_date3(String value)
	{
		this.m_exam_date3=value;
	}


public String getExam_grade1()
	{
		return this.m_exam_grade1;
	}

	public void setExam_grade1(String value)
	{
		this.m_exam_grade1=value;
	}


public String getExam_grade2()
	{
		return this.m_exam_grade2;
	}

	public void setExam_grade2(String value)
	{
		this.m_exam_grade2=value;
	}


public String getExam_grade3()
	{
		return this.m_exam_grade3;
	}

	public void setExam_grade3(String value)
	{
		this.m_exam_grade3=value;
	}


public String getExam_institution1()
	{
		return this.m_exam_institution1;
	}

	public void setExam_institution1(String value)
	{
		this.m_exam_institution1=value;
	}


public String getExam_institution2()
	{
		return this.m_exam_institution2;
	}

	public void setExam_institution2(String value)
	{
		this.m_exam_institution2=value;
	}


public String getExam_institution3()
	{
		return this.m_exam_institution3;
	}

	public void setExam_institution3(String value)
	{
		this.m_exam_institution3=value;
	}


public String getExam_name1()
	{
		return this.m_exam_name1;
	}

	public void setExam_name1(String value)
	{
		this.m_exam_name1=value;
	}


public String getExam_name2()
	{
		return this.m_exam_name2;
	}

	public void setExam_name2(String value)
	{
		this.m_exam_name2=value;
	}


public String getExam_name3()
	{
		return this.m_exam_name3;
	}

	public void setExam_name3(String value)
	{
		this.m_exam_name3=value;
	}


public String getGender()
	{
		return this.m_gender;
	}

	public void setGender(String value)
	{
		this.m_gender=value;
	}


public String getGraduate_date()
	{
		return this.m_graduate_date;
	}

	public void setGraduate_date(String value)
	{
		this.m_graduate_date=value;
	}


public String getGraduation_date2()
	{
		return this.m_graduation_date2;
	}

	public void setGraduation_date2(String value)
	{
		this.m_graduation_date2=value;
	}


public String getGraduation_date3()
	{
		return this.m_graduation_date3;
	}

	public void setGraduation_date3(String value)
	{
		this.m_graduation_date3=value;
	}


public String getHandphone_no()
	{
		return this.m_handphone_no;
	}

	public void setHandphone_no(String value)
	{
		this.m_handphone_no=value;
	}


public String getInst_software_knowledge_level1()
	{
		return this.m_inst_software_knowledge_level1;
	}

	public void setInst_software_knowledge_level1(String value)
	{
		this.m_inst_software_knowledge_level1=value;
	}


public String getInst_software_knowledge_level2()
	{
		return this.m_inst_software_knowledge_level2;
	}

	public void setInst_software_knowledge_level2(String value)
	{
		this.m_inst_software_knowledge_level2=value;
	}


public String getInst_software_knowledge_level3()
	{
		return this.m_inst_software_knowledge_level3;
	}

	public void setInst_software_knowledge_level3(String value)
	{
		this.m_inst_software_knowledge_level3=value;
	}


public String getInst_software_name1()
	{
		return this.m_inst_software_name1;
	}

	public void setInst_software_name1(String value)
	{
		this.m_inst_software_name1=value;
	}


public String getInst_software_name2()
	{
		return this.m_inst_software_name2;
	}

	public void setInst_software_name2(String value)
	{
		this.m_inst_software_name2=value;
	}


public String getInst_software_name3()
	{
		return this.m_inst_software_name3;
	}

	public void setInst_software_name3(String value)
	{
		this.m_inst_software_name3=value;
	}


public String getLanguage_name()
	{
		return this.m_language_name;
	}

	public void setLanguage_name(String value)
	{
		this.m_language_name=value;
	}


public String getLanguage_name2()
	{
		return this.m_language_name2;
	}

	public void setLanguage_name2(String value)
	{
		this.m_language_name2=value;
	}


public String getLanguage_name3()
	{
		return this.m_language_name3;
	}

	public void setLanguage_name3(String value)
	{
		this.m_language_name3=value;
	}


public String getMarital_status()
	{
		return this.m_marital_status;
	}

	public void setMarital_status(String value)
	{
		this.m_marital_status=value;
	}


public String getMilitary_status()
	{
		return this.m_military_status;
	}

	public void setMilitary_status(String value)
	{
		this.m_military_status=value;
	}


public String getOs_knowledge_name1()
	{
		return this.m_os_knowledge_name1;
	}

	public void setOs_knowledge_name1(String value)
	{
		this.m_os_knowledge_name1=value;
	}


public String getOs_knowledge_name2()
	{
		return this.m_os_knowledge_name2;
	}

	public void setOs_knowledge_name2(String value)
	{
		this.m_os_knowledge_name2=value;
	}


public String getOs_knowledge_name3()
	{
		return this.m_os_knowledge_name3;
	}

	public void setOs_knowledge_name3(String value)
	{
		this.m_os_knowledge_name3=value;
	}


public String getOs_name1()
	{
		return this.m_os_name1;
	}

	public void setOs_name1(String value)
	{
		this.m_os_name1=value;
	}


public String getOs_name2()
	{
		return this.m_os_name2;
	}

	public void setOs_name2(String value)
	{
		this.m_os_name2=value;
	}


public String getOs_name3()
	{
		return this.m_os_name3;
	}

	public void setOs_name3(String value)
	{
		this.m_os_name3=value;
	}


public String getPhone_no()
	{
		return this.m_phone_no;
	}

	public void setPhone_no(String value)
	{
		this.m_phone_no=value;
	}


public String getPlace_learned()
	{
		return this.m_place_learned;
	}

	public void setPlace_learned(String value)
	{
		this.m_place_learned=value;
	}


public String getPlace_learned2()
	{
		return this.m_place_learned2;
	}

	public void setPlace_learned2(String value)
	{
		this.m_place_learned2=value;
	}


public String getPlace_learned3()
	{
		return this.m_place_learned3;
	}

	public void setPlace_learned3(String value)
	{
		this.m_place_learned3=value;
	}


public String getProgram_knowledge_level1()
	{
		return this.m_program_knowledge_level1;
	}

	public void setProgram_knowledge_level1(String value)
	{
		this.m_program_knowledge_level1=value;
	}


public String getProgram_knowledge_level2()
	{
		return this.m_program_knowledge_level2;
	}

	public void setProgram_knowledge_level2(String value)
	{
		this.m_program_knowledge_level2=value;
	}


public String getProgram_knowledge_level3()
	{
		return this.m_program_knowledge_level3;
	}

	public void setProgram_knowledge_level3(String value)
	{
		this.m_program_knowledge_level3=value;
	}


public String getProgram_knowledge_level4()
	{
		return this.m_program_knowledge_level4;
	}

	public void setProgram_knowledge_level4(String value)
	{
		this.m_program_knowledge_level4=value;
	}


public String getProgram_knowledge_level5()
	{
		return this.m_program_knowledge_level5;
	}

	public void setProgram_knowledge_level5(String value)
	{
		this.m_program_knowledge_level5=value;
	}


public String getProgram_name1()
	{
		return this.m_program_name1;
	}

	public void setProgram_name1(String value)
	{
		this.m_program_name1=value;
	}


public String getProgram_name2()
	{
		return this.m_program_name2;
	}

	public void setProgram_name2(String value)
	{
		this.m_program_name2=value;
	}


public String getProgram_name3()
	{
		return this.m_program_name3;
	}

	public void setProgram_name3(String value)
	{
		this.m_program_name3=value;
	}


public String getProgram_name4()
	{
		return this.m_program_name4;
	}

	public void setProgram_name4(String value)
	{
		this.m_program_name4=value;
	}


public String getProgram_name5()
	{
		return this.m_program_name5;
	}

	public void setProgram_name5(String value)
	{
		this.m_program_name5=value;
	}


public String getProvince()
	{
		return this.m_province;
	}

	public void setProvince(String value)
	{
		this.m_province=value;
	}


public String getPro_language_knowledge_level1()
	{
		return this.m_pro_language_knowledge_level1;
	}

	public void setPro_language_knowledge_level1(String value)
	{
		this.m_pro_language_knowledge_level1=value;
	}


public String getPro_language_knowledge_level2()
	{
		return this.m_pro_language_knowledge_level2;
	}

	public void setPro_language_knowledge_level2(String value)
	{
		this.m_pro_language_knowledge_level2=value;
	}


public String getPro_language_knowledge_level3()
	{
		return this.m_pro_language_knowledge_level3;
	}

	public void setPro_language_knowledge_level3(String value)
	{
		this.m_pro_language_knowledge_level3=value;
	}


public String getPro_language_knowledge_level4()
	{
		return this.m_pro_language_knowledge_level4;
	}

	public void setPro_language_knowledge_level4(String value)
	{
		this.m_pro_language_knowledge_level4=value;
	}


public String getPro_language_knowledge_level5()
	{
		return this.m_pro_language_knowledge_level5;
	}

	public void setPro_language_knowledge_level5(String value)
	{
		this.m_pro_language_knowledge_level5=value;
	}


public String getPro_language_name1()
	{
		return this.m_pro_language_name1;
	}

	public void setPro_language_name1(String value)
	{
		this.m_pro_language_name1=value;
	}


public String getPro_language_name2()
	{
		return this.m_pro_language_name2;
	}

	public void setPro_language_name2(String value)
	{
		this.m_pro_language_name2=value;
	}


public String getPro_language_name3()
	{
		return this.m_pro_language_name3;
	}

	public void setPro_language_name3(String value)
	{
		this.m_pro_language_name3=value;
	}


public String getPro_language_name4()
	{
		return this.m_pro_language_name4;
	}

	public void setPro_language_name4(String value)
	{
		this.m_pro_language_name4=value;
	}


public String getPro_language_name5()
	{
		return this.m_pro_language_name5;
	}

	public void setPro_language_name5(String value)
	{
		this.m_pro_language_name5=value;
	}


public String getReading_level()
	{
		return this.m_reading_level;
	}

	public void setReading_level(String value)
	{
		this.m_reading_level=value;
	}


public String getReading_level2()
	{
		return this.m_reading_level2;
	}

	public void setReading_level2(String value)
	{
		this.m_reading_level2=value;
	}


public String getReading_level3()
	{
		return this.m_reading_level3;
	}

	public void setReading_level3(String value)
	{
		this.m_reading_level3=value;
	}


/**
 * The reference details form seven families of three slots (company, email, last name, name,
 * phone, position, type), so filling every reference field of slot 2 takes seven setter calls
 * ending in 2.
 */
public String getRef_company1()
	{
		return this.m_ref_company1;
	}

	public void setRef_company1(String value)
	{
		this.m_ref_company1=value;
	}


public String getRef_company2()
	{
		return this.m_ref_company2;
	}

	public void setRef_company2(String value)
	{
		this.m_ref_company2=value;
	}


public String getRef_company3()
	{
		return this.m_ref_company3;
	}

	public void setRef_company3(String value)
	{
		this.m_ref_company3=value;
	}


public String getRef_email1()
	{
		return this.m_ref_email1;
	}

	public void setRef_email1(String value)
	{
		this.m_ref_email1=value;
	}


public String getRef_email2()
	{
		return this.m_ref_email2;
	}

	public void setRef_email2(String value)
	{
		this.m_ref_email2=value;
	}


public String getRef_email3()
	{
		return this.m_ref_email3;
	}

	public void setRef_email3(String value)
	{
		this.m_ref_email3=value;
	}


public String getRef_last_name1()
	{
		return this.m_ref_last_name1;
	}

	public void setRef_last_name1(String value)
	{
		this.m_ref_last_name1=value;
	}


public String getRef_last_name2()
	{
		return this.m_ref_last_name2;
	}

	public void setRef_last_name2(String value)
	{
		this.m_ref_last_name2=value;
	}


public String getRef_last_name3()
	{
		return this.m_ref_last_name3;
	}

	public void setRef_last_name3(String value)
	{
		this.m_ref_last_name3=value;
	}


public String getRef_name1()
	{
		return this.m_ref_name1;
	}

	public void setRef_name1(String value)
	{
		this.m_ref_name1=value;
	}


public String getRef_name2()
	{
		return this.m_ref_name2;
	}

	public void setRef_name2(String value)
	{
		this.m_ref_name2=value;
	}


public String getRef_name3()
	{
		return this.m_ref_name3;
	}

	public void setRef_name3(String value)
	{
		this.m_ref_name3=value;
	}


public String getRef_phone1()
	{
		return this.m_ref_phone1;
	}

	public void setRef_phone1(String value)
	{
		this.m_ref_phone1=value;
	}


public String getRef_phone2()
	{
		return this.m_ref_phone2;
	}

	public void setRef_phone2(String value)
	{
		this.m_ref_phone2=value;
	}


public String getRef_phone3()
	{
		return this.m_ref_phone3;
	}

	public void setRef_phone3(String value)
	{
		this.m_ref_phone3=value;
	}


public String getRef_position1()
	{
		return this.m_ref_position1;
	}

	public void setRef_position1(String value)
	{
		this.m_ref_position1=value;
	}


public String getRef_position2()
	{
		return this.m_ref_position2;
	}

	public void setRef_position2(String value)
	{
		this.m_ref_position2=value;
	}


public String getRef_position3()
	{
		return this.m_ref_position3;
	}

	public void setRef_position3(String value)
	{
		this.m_ref_position3=value;
	}


public String getRef_type1()
	{
		return this.m_ref_type1;
	}

	public void setRef_type1(String value)
	{
		this.m_ref_type1=value;
	}


public String getRef_type2()
	{
		return this.m_ref_type2;
	}

	public void setRef_type2(String value)
	{
		this.m_ref_type2=value;
	}


public String getRef_type3()
	{
		return this.m_ref_type3;
	}

	public void setRef_type3(String value)
	{
		this.m_ref_type3=value;
	}


public String getSchool()
	{
		return this.m_school;
	}

	public void setSchool(String value)
	{
		this.m_school=value;
	}


public String getSchool2()
	{
		return this.m_school2;
	}

	public void setSchool2(String value)
	{
		this.m_school2=value;
	}


public String getSchool3()
	{
		return this.m_school3;
	}

	public void setSchool3(String value)
	{
		this.m_school3=value;
	}


public String getSeminar_date1()
	{
		return this.m_seminar_date1;
	}

	public void setSeminar_date1(String value)
	{
		this.m_seminar_date1=value;
	}


public String getSeminar_date2()
	{
		return this.m_seminar_date2;
	}

	public void setSeminar_date2(String value)
	{
		this.m_seminar_date2=value;
	}


public String getSeminar_date3()
	{
		return this.m_seminar_date3;
	}

	public void setSeminar_date3(String value)
	{
		this.m_seminar_date3=value;
	}


public String getSeminar_instituation1()
	{
		return this.m_seminar_instituation1;
	}

	public void setSeminar_instituation1(String value)
	{
		this.m_seminar_instituation1=value;
	}


public String getSeminar_instituation2()
	{
		return this.m_seminar_instituation2;
	}

	public void setSeminar_instituation2(String value)
	{
		this.m_seminar_instituation2=value;
	}


public String getSeminar_instituation3()
	{
		return this.m_seminar_instituation3;
	}

	public void setSeminar_instituation3(String value)
	{
		this.m_seminar_instituation3=value;
	}


public String getSeminar_name1()
	{
		return this.m_seminar_name1;
	}

	public void setSeminar_name1(String value)
	{
		this.m_seminar_name1=value;
	}


public String getSeminar_name2()
	{
		return this.m_seminar_name2;
	}

	public void setSeminar_name2(String value)
	{
		this.m_seminar_name2=value;
	}


public String getSeminar_name3()
	{
		return this.m_seminar_name3;
	}

	public void setSeminar_name3(String value)
	{
		this.m_seminar_name3=value;
	}


public String getSpeaking_level()
	{
		return this.m_speaking_level;
	}

	public void setSpeaking_level(String value)
	{
		this.m_speaking_level=value;
	}


public String getSpeaking_level2()
	{
		return this.m_speaking_level2;
	}

	public void setSpeaking_level2(String value)
	{
		this.m_speaking_level2=value;
	}


public String getSpeaking_level3()
	{
		return this.m_speaking_level3;
	}

	public void setSpeaking_level3(String value)
	{
		this.m_speaking_level3=value;
	}


public String getStart_date()
	{
		return this.m_start_date;
	}

	public void setStart_date(String value)
	{
		this.m_start_date=value;
	}


public String getStart_date2()
	{
		return this.m_start_date2;
	}

	public void setStart_date2(String value)
	{
		this.m_start_date2=value;
	}


public String getStart_date3()
	{
		return this.m_start_date3;
	}

	public void setStart_date3(String value)
	{
		this.m_start_date3=value;
	}


public String getStatus()
	{
		return this.m_status;
	}

	public void setStatus(String value)
	{
		this.m_status=value;
	}


public String getStatus2()
	{
		return this.m_status2;
	}

	public void setStatus2(String value)
	{
		this.m_status2=value;
	}


public String getStatus3()
	{
		return this.m_status3;
	}

	public void setStatus3(String value)
	{
		this.m_status3=value;
	}


/**
 * The TCID sent by two_Input_getInputs is taken from the main adapter, not from m_tc_no, so this
 * getter and its setter play no part in the certificate request.
 */
public String getTc_no()
	{
		return this.m_tc_no;
	}

	public void setTc_no(String value)
	{
		this.m_tc_no=value;
	}


public String getUtility_name1()
	{
		return this.m_utility_name1;
	}

	public void setUtility_name1(String value)
	{
		this.m_utility_name1=value;
	}


public String getUtility_name2()
	{
		return this.m_utility_name2;
	}

	public void setUtility_name2(String value)
	{
		this.m_utility_name2=value;
	}


public String getUtility_name3()
	{
		return this.m_utility_name3;
	}

	public void setUtility_name3(String value)
	{
		this.m_utility_name3=value;
	}


public String getWelcome_text()
	{
		return this.m_welcome_text;
	}

	public void setWelcome_text(String value)
	{
		this.m_welcome_text=value;
	}


public String getWorking_area()
	{
		return this.m_working_area;
	}

	public void setWorking_area(String value)
	{
		this.m_working_area=value;
	}


public String getWorking_area2()
	{
		return this.m_working_area2;
	}

	public void setWorking_area2(String value)
	{
		this.m_working_area2=value;
	}


public String getWorking_area3()
	{
		return this.m_working_area3;
	}

	public void setWorking_area3(String value)
	{
		this.m_working_area3=value;
	}

/**
 * Connects to the server, sends the seeker's certificate lookup from two_getInputs, and prints both
 * documents. It then prints the length of the "cername" array found in the reply. No console input
 * is read on this path.
 */
public void create_cv()
{
		// The server host and port are a fixed literal, repeated in logoff, so pointing at another
		// server means editing both.
		String server = "203.0.113.15:5555";
		// A new Context is created on every call, so no connection is shared between create_cv,
		// logoff or separate calls of either.
		Context context = new com.wm.app.b2b.client.Context();
		// Credentials come from the isteis.user and isteis.password system properties, read on
		// each call; System.getProperty gives null for an unset property, and that null is passed
		// to connect as it is.
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try {
			// connect sits outside the later try so that a failed connection ends the method here,
			// after one line on standard output, with no request built and no disconnect called on
			// a context that never connected.
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out
					.println("\n\tCannot connect to server " + "\"" + server + "\"");
					return;
		}

		// The outer try covers building the request, the invoke and the printing, and turns their
		// IOException and ServiceException into a line on standard error.
		try {
			// two_getInputs resolves to two_Input_getInputs, which takes the logged-in seeker's TCID
			// and never prompts.
			IData inputDocument = two_getInputs();
			// Declared outside the inner try so it is definitely assigned once two_invoke returns;
			// if two_invoke throws, control leaves through the finally to the outer catch and this
			// variable is never read.
			IData outputDocument;
			try {
				outputDocument = two_invoke(context, inputDocument);
			} finally {
				// Because disconnect sits in the finally, the session is closed even when
				// two_invoke throws, before that exception reaches the outer catch.
				context.disconnect();
			}
			
			// Disconnecting happens once two_invoke returns or fails. The
			// output document is already in memory, so the printing after this point does not need
			// the connection.
			System.out.println("\n********* Successful invoke **********");
			System.out.println("\n************* Inputs *****************");
			// Prints the request under the label "Input", so this block shows the single TCID
			// entry that was sent.
			GenUtil.printRec(inputDocument, "Input");
			System.out.println("\n************* Outputs *****************");
			GenUtil.printRec(outputDocument, "Output");
			// This cursor is local to this call, so no other instance or call sees it.
			IDataCursor idc= outputDocument.getCursor();
				// This positions the cursor on the first "cername" key of the certificate
				// output, so the line below reads that key's value.
				idc.first( "cername" );
				
							// The cast requires the value under "cername" to be a String array;
							// with three certificate names in the reply, this prints 3.
							System.out.println(((String[])idc.getValue()).length);
							// Releases the cursor once the count has been printed; the output
							// document itself stays intact.
							idc.destroy();

				} catch(IOException e){
					// Both catches print the exception to standard error and let create_cv return
					// normally, so a caller cannot tell a failed lookup from a successful one;
					// unchecked exceptions are not caught here and pass to the caller.
					System.err.println(e);
				} catch(com.wm.app.b2b.client.ServiceException e){
					System.err.println(e);
				}
}
/**
 * logoff runs the same steps as create_cv: it connects, calls two_invoke with the certificate lookup,
 * prints, and reads "cername". Any change to one method has to be mirrored in the other.
 */
public void logoff(){
	
	// Same fixed server literal as in create_cv; the two do not share a constant.
	String server = "203.0.113.15:5555";
		Context context = new com.wm.app.b2b.client.Context();
		// Credentials are read fresh here as well, so each init call uses the property values
		// current at that moment.
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try {
			// A failed connect prints the server line and returns, so init finishes without a
			// lookup.
			context.connect(server, username, password);
		} catch (com.wm.app.b2b.client.ServiceException e) {
			System.out
					.println("\n\tCannot connect to server " + "\"" + server + "\"");
					return;
		}

		try {
			IData inputDocument = two_getInputs();
			IData outputDocument;
			try {
				// two_invoke needs the context connected above; the finally below closes it on
				// both the return and the throw path.
				outputDocument = two_invoke(context, inputDocument);
			} finally {
				context.disconnect();
			}
			
			
			System.out.println("\n********* Successful invoke **********");
			System.out.println("\n************* Inputs *****************");
			// Printing runs only after a successful invoke, and it uses documents already held in
			// memory.
			GenUtil.printRec(inputDocument, "Input");
			System.out.println("\n************* Outputs *****************");
			GenUtil.printRec(outputDocument, "Output");
			IDataCursor idc= outputDocument.getCursor();
				// This depends on the certificate reply carrying "cername" as a String array, just
				// as in create_cv.
				idc.first( "cername" );
				
							// Prints the number of entries in the reply's "cername" array, for
							// example 0 when the service returns an empty array.
							System.out.println(((String[])idc.getValue()).length);
							idc.destroy();

				} catch(IOException e){
					// Checked failures are printed to standard error and swallowed, as in
					// create_cv.
					System.err.println(e);
				} catch(com.wm.app.b2b.client.ServiceException e){
					System.err.println(e);
				}
}

	/**
	 * init calls logoff, so every init opens a connection and blocks until the certificate invoke
	 * returns or fails.
	 */
	public void init()
	{

		// Since logoff catches its checked exceptions itself, init returns normally after a failed
		// connect or invoke; only unchecked exceptions reach init's caller.
		logoff();


	}

	public void reactOnDataTransferStart()
	{
		// Each of the four hooks calls the base Adapter's method and adds nothing, so behaviour at
		// the start and end of data transfer and data collection is the base class's.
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
	 * This is the job search's entry for its request document; create_cv and logoff use
	 * two_getInputs.
	 */
	public static IData getInputs() throws IOException,
			com.wm.app.b2b.client.ServiceException {

		// Static, so it needs no instance and does no adapter lookup; it returns the fixed
		// document from Input_getInputs without prompting.
		return Input_getInputs();

	}

	public static IData Output_getInputs() throws IOException,
			com.wm.app.b2b.client.ServiceException {

		// Builds a document of eight String arrays by prompting on standard input, one array at a
		// time: for each key it first asks for a size, then for that many elements.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		// Each insertAfter adds the new key after the cursor's position, so keys appear in the
		// document in call order; every array is read from the console before its insert, so the
		// prompts follow that same order.
		idc.insertAfter("sirketlist",getStringArray("sirketlist"));
		idc.insertAfter("sektorlist",getStringArray("sektorlist"));
		idc.insertAfter("sehirlist",getStringArray("sehirlist"));
		idc.insertAfter("pozisyonlist",getStringArray("pozisyonlist"));
		idc.insertAfter("tanimlist",getStringArray("tanimlist"));
		idc.insertAfter("tarihlist",getStringArray("tarihlist"));
		idc.insertAfter("idlist",getStringArray("idlist"));
		idc.insertAfter("siteler",getStringArray("siteler"));
		// Destroying the cursor leaves the entries in the document that is returned.
		idc.destroy();
		return out;

	}

	public static IData Input_getInputs() throws IOException,
			com.wm.app.b2b.client.ServiceException {

		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		// Each value is the same text as its key, so the document has six entries, for example
		// "city" mapped to "city", and building it reads nothing from the console.
		idc.insertAfter("city", "city");
		idc.insertAfter("country", "country");
		idc.insertAfter("sector", "sector");
		idc.insertAfter("department", "department");
		idc.insertAfter("position", "position");
		idc.insertAfter("key", "key");
		idc.destroy();
		return out;

	}

	public static String getString(String name) throws IOException,
			com.wm.app.b2b.client.ServiceException {

		// The prompt has no line break, so the answer is typed on the same line; readLine returns
		// null at end of input, and that null is returned as the value.
		System.out.print(name + " =");
		return stdin.readLine();

	}

	public static String[] getStringArray(String name) throws IOException,
			com.wm.app.b2b.client.ServiceException {

		System.out.print(name + ": how large? ");
		String tmp = stdin
				.readLine();
		// Integer.parseInt throws NumberFormatException for text such as "two" or for a null line
		// at end of input, and a negative size makes the allocation below throw
		// NegativeArraySizeException; both are unchecked and pass outside the declared throws
		// clause.
		int size = Integer.parseInt(tmp);
		String[] strArray = new String[size];
		// Elements are prompted by index: a size of 2 for "cername" asks "cername[0] =" then
		// "cername[1] =", and a size of 0 returns an empty array with no element prompts.
		for (int i = 0; i < size; i++) {
			strArray[i] = getString(name + "[" + i + "]");
		}

		return strArray;

	}

	public static String[][] getStringTable(String name) throws IOException,
			com.wm.app.b2b.client.ServiceException {

		int rows = 0;
		int cols = 0;

		System.out.print(name + ": how many rows? ");
		String tmp = stdin
				.readLine();
		// Rows are asked before columns, and every row gets the same column count, so the table is
		// rectangular.
		rows = Integer.parseInt(tmp);

		System.out.print(name + ": how many cols? ");
		tmp = stdin.readLine();
		cols = Integer.parseInt(tmp);

		// With 0 rows the result is an empty table; with 0 columns each row is an empty array and
		// no cell prompts appear.
		String[][] strTable = new String[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Cells are prompted row by row: 2 rows and 3 columns give six prompts from
				// name[0][0] to name[1][2], with all of row 0 before row 1.
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
			}
		}

		return strTable;

	}

	public static IData invoke(Context context, IData inputDocument)
			throws IOException, ServiceException {
	
		
		// Sends the request to the isteis_jobSearch service under
		// isteis.work.JobSeeker.JobSearch_services and waits for the reply; the context must
		// already be connected, and the reply is returned as received.
		IData out = context.invoke("isteis.work.JobSeeker.JobSearch_services", "isteis_jobSearch", inputDocument);
		IData outputDocument = out;
		
		
		return outputDocument;
	
	}

	/**
	 * Unlike getInputs this is an instance method, because two_Input_getInputs calls the inherited
	 * findAdapter.
	 */
	public IData two_getInputs() throws IOException,
	com.wm.app.b2b.client.ServiceException {

return two_Input_getInputs();

}

public static IData two_Output_getInputs() throws IOException,
	com.wm.app.b2b.client.ServiceException {

// Prompts for three String arrays in order, cername, cerdate and then cerinst, each through the
// size-then-elements dialogue of getStringArray; "cername" is also the key that create_cv and
// logoff read from the reply.
IData out = IDataFactory.create();
IDataCursor idc = out.getCursor();
idc.insertAfter("cername",getStringArray("cername"));
idc.insertAfter("cerdate",getStringArray("cerdate"));
idc.insertAfter("cerinst",getStringArray("cerinst"));

idc.destroy();
return out;

}

/**
 * Sends the logged-in seeker's TCID as a single String.
 */
public IData two_Input_getInputs() throws IOException,
	com.wm.app.b2b.client.ServiceException {

IData out = IDataFactory.create();
IDataCursor idc = out.getCursor();
// my_tid is read from the adapter that findAdapter returns for IsteisJobSeekerMainAdapter at the
// moment of the call, so the request carries whatever that adapter holds when create_cv or logoff
// runs.
idc.insertAfter("TCID", ((IsteisJobSeekerMainAdapter) findAdapter(IsteisJobSeekerMainAdapter.class)).my_tid);
// Destroying the cursor leaves the document with its single TCID entry.
idc.destroy();
return out;

}

public static IData two_invoke(Context context, IData inputDocument)
	throws IOException, ServiceException {


// Invokes SeekerGetCertInfo under isteis.work.JobSeeker.cv_services on the given context; both
// callers connect before the call and disconnect in a finally after it, so this method neither
// opens nor closes the connection.
IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetCertInfo", inputDocument);
IData outputDocument = out;


return outputDocument;

}

	}
