/*
 * Serves as the page adapter for a job seeker's main page. Its handlers switch pages and fill
 * sibling adapters found by class. cv_update connects to an integration server using credentials
 * from system properties and sends a one-field document holding TCID, taken from the static tc_no,
 * to the service isteis_showCV. It disconnects, prints both documents, then fills the CV update
 * adapter and shows its page. Static builders assemble a nested showCV document whose leaf
 * sections prompt on the console and read one line per field through the shared stdReader. The
 * nesting order of those builders is therefore the order of prompts.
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

public class JobSeekerMainAdapter extends Adapter {
	/**
	 * Backing fields for the get1/set1, get2/set2 and getT/setT accessor pairs; each starts null
	 * until its setter runs.
	 */
	String m_1; 
	String m_2;
	String m_t;
	
	public String get1() {
		return m_1;
	}

	public void set1(String value) {
		this.m_1 = value;
	}

	public String get2() {
		return m_2;
	}

	public void set2(String value) {
		this.m_2 = value;
	}

	public String getT() {
		return m_t;
	}

	public void setT(String value) {
		this.m_t = value;
	}

	/**
	 * Only changes the displayed page; none of this adapter's fields are reset.
	 */
	public void logoff() {
		switchToPage("main_page3.html");

	}

	/**
	 * Default value returned by getWelcome_text until setWelcome_text replaces it.
	 */
	String m_welcome_text = "hello jane doe roe";

	public String getWelcome_text() {
		return m_welcome_text;
	}

	public void setWelcome_text(String value) {
		m_welcome_text = value;
	}

	/**
	 * Works on the adapter instance that findAdapter returns for the class, so the name set here
	 * is what the next page's adapter holds. The name is set before switchToPage, so it is in
	 * place before the switch. If findAdapter returned an object of another type, the cast would
	 * throw ClassCastException.
	 */
	public void show_seeker_info() {
		JobSeekerUpdateInfoAdapter j_adaptor = null;
		j_adaptor = (JobSeekerUpdateInfoAdapter) findAdapter(JobSeekerUpdateInfoAdapter.class);
		j_adaptor.setName("jane doe");
		switchToPage("job_seeker_update_info.html");
	}

	/**
	 * Static, so it is shared by every instance; Input_getInputs reads it each time it runs, so
	 * changing it changes the TCID sent on the next cv_update.
	 */
	public static String tc_no = "123";

	/**
	 * Static and shared across instances; cv_update copies whatever value it holds at that moment
	 * into the CV adapter's birthplace.
	 */
	public static String result;

	/**
	 * Flow: connect, build the TCID input, invoke, disconnect, print, then fill
	 * JobSeekerCvUpdateAdapter and switch page. The last two steps run whether or not the connect
	 * or invoke succeeded.
	 */
	public void cv_update() {
		String server = "203.0.113.10:5555";
		Context context = new Context();
		// System.getProperty returns null for a property that is not set, so userid and password
		// are null when the JVM was started without them.
		String userid = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");
		try {
			context.connect(server, userid, password);
		} catch (ServiceException e2) {
			System.out.println("\n\tCannot connect to server \"" + server + "\"");

		}
		try {
			IData inputDocument = null;
			// get inputs to the service

			inputDocument = getInputs();

			// invoke the service with the inputs to get the outputs
			IData outputDocument;
			// The finally block disconnects the context whether invoke returns or throws, so the
			// connection is released on both paths.
			try {
				outputDocument = invoke(context, inputDocument);
			} finally {
				context.disconnect();
			}
			// Reached only when invoke returned; on an exception the catches below skip all
			// printing.
			System.out.println("\n********* Successful invoke **********");
			System.out.println("\n************* Inputs *****************");
			GenUtil.printRec(inputDocument, "Input");

			System.out.println("\n************* Outputs *****************");
			GenUtil.printRec(outputDocument, "Output");
		} catch (IOException e1) {
			System.err.println(e1);
		} catch (ServiceException e1) {
			System.err.println(e1);
		}
		// The fields set here come from fixed strings and the static result, not from
		// outputDocument, so the CV page receives the same birthday and name on every call.
		JobSeekerCvUpdateAdapter cv_adaptor1 = null;
		cv_adaptor1 = (JobSeekerCvUpdateAdapter) findAdapter(JobSeekerCvUpdateAdapter.class);
		cv_adaptor1.setBirthday("15/09/83");
		cv_adaptor1.setBirthplace(result);
		cv_adaptor1.setName("janedoeroe");
		switchToPage("job_seeker_cv_update.html");
	}

	/**
	 * Empty; no setup happens when the adapter is initialised.
	 */
	public void init() {

	}

	/**
	 * Adds nothing to Input_getInputs; it exists as the single entry point cv_update calls to
	 * build its request.
	 */
	public static IData getInputs() throws IOException, ServiceException {
		IData p = Input_getInputs();

		return p;
	}

	/**
	 * Leaf builder: for each field it prompts and reads one console line, then inserts it under
	 * the same key. insertAfter adds after the cursor's current position, so keys end up in prompt
	 * order. destroy releases the cursor before the document is returned. If standard input is
	 * closed, getString yields null and null values are inserted.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Personal_Information_Personal_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("tcid");
		idc.insertAfter("tcid", tmp);
		tmp = getString("gender");
		idc.insertAfter("gender", tmp);
		tmp = getString("phone_no");
		idc.insertAfter("phone_no", tmp);
		tmp = getString("mobile_no");
		idc.insertAfter("mobile_no", tmp);
		tmp = getString("military_status");
		idc.insertAfter("military_status", tmp);
		tmp = getString("marital_status");
		idc.insertAfter("marital_status", tmp);
		tmp = getString("country");
		idc.insertAfter("country", tmp);
		tmp = getString("province");
		idc.insertAfter("province", tmp);
		tmp = getString("district");
		idc.insertAfter("district", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Wrapper builder: nests the single leaf document under one key and returns it; the key string
	 * is used exactly as written.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Programming_Languages_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Programming_Languages_Programing_Languages_getInputs();
		idc.insertAfter("Programing_Languages", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern; its leaf prompts four lines in the order name, grade, institution,
	 * date.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Examinations_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Examinations_Examinations_getInputs();
		idc.insertAfter("Examinations", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with three prompts; the same key names, date and institution, are also read by the
	 * certificate and examination leaves, each with a separate console line.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Seminar_Information_Seminar_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("seminar_name");
		idc.insertAfter("seminar_name", tmp);
		tmp = getString("date");
		idc.insertAfter("date", tmp);
		tmp = getString("institution");
		idc.insertAfter("institution", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around a leaf that reads a single line.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Office_Utilities_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Office_Utilities_Office_Utilities_getInputs();
		idc.insertAfter("Office_Utilities", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with six prompts, read in the order the keys are inserted: company name through end
	 * date.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Work_Experience_Information_Work_Experience_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("company_name");
		idc.insertAfter("company_name", tmp);
		tmp = getString("business_sector");
		idc.insertAfter("business_sector", tmp);
		tmp = getString("work_area");
		idc.insertAfter("work_area", tmp);
		tmp = getString("city_country");
		idc.insertAfter("city_country", tmp);
		tmp = getString("start_date");
		idc.insertAfter("start_date", tmp);
		tmp = getString("end_date");
		idc.insertAfter("end_date", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with seven prompts; its wrapper stores it under the key Referanslar, not Reference.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Reference_Referanslar_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("reference_name");
		idc.insertAfter("reference_name", tmp);
		tmp = getString("reference_last_name");
		idc.insertAfter("reference_last_name", tmp);
		tmp = getString("company");
		idc.insertAfter("company", tmp);
		tmp = getString("position");
		idc.insertAfter("position", tmp);
		tmp = getString("phone");
		idc.insertAfter("phone", tmp);
		tmp = getString("email");
		idc.insertAfter("email", tmp);
		tmp = getString("reference_type");
		idc.insertAfter("reference_type", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the three-field certificate leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Certificate_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Certificate_Information_Certificate_Information_getInputs();
		idc.insertAfter("Certificate_Information", tmp);
		idc.destroy();

		return out;
	}

	public static IData isteis_documents_showCV_ReturnValue_showCV_Certificate_Information_Certificate_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("certificate_name");
		idc.insertAfter("certificate_name", tmp);
		tmp = getString("date");
		idc.insertAfter("date", tmp);
		tmp = getString("institution");
		idc.insertAfter("institution", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Wraps the whole showCV tree as a one-element array under showCV. Building it reads every
	 * leaf field from the console. The counts are 9 personal, 5 educational, 6 work, 5 language, 2
	 * computer programs, 2 programming, 2 systems, 2 databases, 2 institutional, 1 office, 3
	 * certificate, 3 seminar, 4 examinations and 7 reference, which is 53 lines in all.
	 */
	public static IData Output_getInputs() throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData[] showCV = new IData[1];
		showCV[0] = isteis_documents_showCV_ReturnValue_showCV_getInputs();
		idc.insertAfter("showCV", showCV);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern; its leaf prompts nine personal fields in order.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Personal_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Personal_Information_Personal_Information_getInputs();
		idc.insertAfter("Personal_Information", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the five-field education leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Educational_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Educational_Information_Educational_Information_getInputs();
		idc.insertAfter("Educational_Information", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with two prompts; the second key string is also used, exactly as written, by the
	 * programming language, database and computer program leaves.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Operating_Network_Systems_Operating_Network_Systems_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("system_name");
		idc.insertAfter("system_name", tmp);
		tmp = getString("knowledge_ievel");
		idc.insertAfter("knowledge_ievel", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with two prompts; its wrapper stores it under the key Programing_Languages.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Programming_Languages_Programing_Languages_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("language_name");
		idc.insertAfter("language_name", tmp);
		tmp = getString("knowledge_ievel");
		idc.insertAfter("knowledge_ievel", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the two-field institutional software leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Institutional_Software_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Institutional_Software_Institutional_Software_getInputs();
		idc.insertAfter("Institutional_Software", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with two prompts, name then level.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Databases_Databases_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("DBMS_name");
		idc.insertAfter("DBMS_name", tmp);
		tmp = getString("knowledge_ievel");
		idc.insertAfter("knowledge_ievel", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the three-field seminar leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Seminar_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Seminar_Information_Seminar_Information_getInputs();
		idc.insertAfter("Seminar_Information", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the two-field database leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Databases_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Databases_Databases_getInputs();
		idc.insertAfter("Databases", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with five prompts, from education level through school.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Educational_Information_Educational_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("education_level");
		idc.insertAfter("education_level", tmp);
		tmp = getString("status");
		idc.insertAfter("status", tmp);
		tmp = getString("graduation_date");
		idc.insertAfter("graduation_date", tmp);
		tmp = getString("department");
		idc.insertAfter("department", tmp);
		tmp = getString("school");
		idc.insertAfter("school", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with two prompts; its second key is knowledge rather than the level key the other
	 * software leaves use.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Institutional_Software_Institutional_Software_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("software_name");
		idc.insertAfter("software_name", tmp);
		tmp = getString("knowledge");
		idc.insertAfter("knowledge", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Builds the actual service request: one field, TCID, holding the current tc_no without any
	 * console prompt. With tc_no at its initial value, the document holds TCID set to that string.
	 */
	public static IData Input_getInputs() throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = tc_no;
		idc.insertAfter("TCID", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the six-field work experience leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Work_Experience_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Work_Experience_Information_Work_Experience_Information_getInputs();
		idc.insertAfter("Work_Experience_Information", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Assembles the fourteen sections in fixed order; each section's leaf prompts run when its
	 * line is reached, so this order is the console prompt order. A new one-element array is
	 * created before each insert because the document keeps the array object itself. Reusing one
	 * array would leave every key pointing at the last section.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_getInputs() throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData[] tmpDocArray = null;
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Personal_Information_getInputs();
		idc.insertAfter("Personal_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Educational_Information_getInputs();
		idc.insertAfter("Educational_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Work_Experience_Information_getInputs();
		idc.insertAfter("Work_Experience_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Language_Information_getInputs();
		idc.insertAfter("Language_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Computer_Programs_getInputs();
		idc.insertAfter("Computer_Programs", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Programming_Languages_getInputs();
		idc.insertAfter("Programming_Languages", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Operating_Network_Systems_getInputs();
		idc.insertAfter("Operating_Network_Systems", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Databases_getInputs();
		idc.insertAfter("Databases", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Institutional_Software_getInputs();
		idc.insertAfter("Institutional_Software", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Office_Utilities_getInputs();
		idc.insertAfter("Office_Utilities", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Certificate_Information_getInputs();
		idc.insertAfter("Certificate_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Seminar_Information_getInputs();
		idc.insertAfter("Seminar_Information", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Examinations_getInputs();
		idc.insertAfter("Examinations", tmpDocArray);
		tmpDocArray = new IData[1];
		tmpDocArray[0] = isteis_documents_showCV_ReturnValue_showCV_Reference_getInputs();
		idc.insertAfter("Reference", tmpDocArray);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with four prompts, from examination name through date.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Examinations_Examinations_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("examination_name");
		idc.insertAfter("examination_name", tmp);
		tmp = getString("examination_grade");
		idc.insertAfter("examination_grade", tmp);
		tmp = getString("institution");
		idc.insertAfter("institution", tmp);
		tmp = getString("date");
		idc.insertAfter("date", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the two-field systems leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Operating_Network_Systems_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Operating_Network_Systems_Operating_Network_Systems_getInputs();
		idc.insertAfter("Operating_Network_Systems", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the five-field language leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Language_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Language_Information_Language_Information_getInputs();
		idc.insertAfter("Language_Information", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Same wrapper pattern around the two-field computer program leaf.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Computer_Programs_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Computer_Programs_Computer_Programs_getInputs();
		idc.insertAfter("Computer_Programs", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with five prompts: language, three skill levels and where it was learned.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Language_Information_Language_Information_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("language_name");
		idc.insertAfter("language_name", tmp);
		tmp = getString("reading_level");
		idc.insertAfter("reading_level", tmp);
		tmp = getString("writng_level");
		idc.insertAfter("writng_level", tmp);
		tmp = getString("speaking_level");
		idc.insertAfter("speaking_level", tmp);
		tmp = getString("place_learned");
		idc.insertAfter("place_learned", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with a single prompt.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Office_Utilities_Office_Utilities_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("utility_name");
		idc.insertAfter("utility_name", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Wraps the reference leaf under Referanslar, while showCV_getInputs stores this wrapper under
	 * Reference.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Reference_getInputs() throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData tmp = null;
		tmp = isteis_documents_showCV_ReturnValue_showCV_Reference_Referanslar_getInputs();
		idc.insertAfter("Referanslar", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * Leaf with two prompts, program name then level.
	 */
	public static IData isteis_documents_showCV_ReturnValue_showCV_Computer_Programs_Computer_Programs_getInputs()
			throws IOException, ServiceException {
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tmp = null;
		tmp = getString("program_name");
		idc.insertAfter("program_name", tmp);
		tmp = getString("knowledge_ievel");
		idc.insertAfter("knowledge_ievel", tmp);
		idc.destroy();

		return out;
	}

	/**
	 * One BufferedReader shared by all console reads. Separate readers on System.in could each
	 * buffer ahead and take lines meant for the other, so prompts and answers would fall out of
	 * step.
	 */
	private static final BufferedReader stdReader = new BufferedReader(new InputStreamReader(System.in));

	// prompts on the console and reads one line from standard input
	public static String getString(String name) throws IOException, ServiceException {
		// print, not println, so the typed answer appears on the same line as the prompt.
		System.out.print(name + " =");
		String tmp = null;
		// One shared reader on System.in is used for every call. readLine returns the line without its
		// terminator, or null once standard input is closed.
		tmp = stdReader.readLine();

		return tmp;
	};

	/**
	 * The first line read is the array length. parseInt throws NumberFormatException on
	 * non-numeric text, and a negative number makes the allocation throw
	 * NegativeArraySizeException. Zero gives an empty array with no further prompts. For 2, it
	 * then prompts name[0] and name[1] through getString.
	 */
	public static String[] getStringArray(String name) throws IOException, ServiceException {
		System.out.print(name + ": how large? ");
		String tmp = null;
		tmp = stdReader.readLine();
		int size = Integer.parseInt(tmp);
		String[] strArray = new String[size];
		for (int i = 0; i < size; i++) {
			strArray[i] = getString(name + "[" + i + "]");
		}

		return strArray;
	};

	/**
	 * Reads the row count, then the column count, then fills cells row by row. For 2 rows and 3
	 * cols the prompts run [0][0], [0][1], [0][2], [1][0], [1][1], [1][2]. A zero count gives no
	 * cell prompts, and non-numeric input makes parseInt throw.
	 */
	public static String[][] getStringTable(String name) throws IOException, ServiceException {
		int rows = 0;
		int cols = 0;
		System.out.print(name + ": how many rows? ");
		String tmp = null;
		tmp = stdReader.readLine();
		rows = Integer.parseInt(tmp);
		System.out.print(name + ": how many cols? ");
		tmp = stdReader.readLine();
		cols = Integer.parseInt(tmp);
		String[][] strTable = new String[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
			}
		}

		return strTable;
	};

	/**
	 * Calls the service isteis_showCV in the isteis.work folder over the given connected context
	 * and returns its output unchanged. Exceptions from context.invoke pass to the caller, which
	 * in cv_update has a finally block to disconnect.
	 */
	public static IData invoke(Context context, IData inputDocument) throws IOException, ServiceException {
		IData outputDocument = null;
		IData out = context.invoke("isteis.work", "isteis_showCV", inputDocument);
		outputDocument = out;

		return outputDocument;
	}

	/**
	 * Each of these four overrides only calls the superclass hook, so behaviour matches not
	 * overriding; custom steps belong before or after the super call.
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

}
