/*
 * Lets a user pick a language by its abbreviation, loads that language's key/value CSV file into
 * one text field per key, and writes the edited texts back out. Saving writes four things in turn:
 * the CSV file, one HTML file per template with `$$key$$` placeholders filled in, a per-language
 * directory for every project, and this language's entries in a client-side JavaScript message
 * file. The same fields feed both the loader and the writer, and each one is also exposed through
 * a getter/setter pair. `m_detailsVisible` switches between the headline view and the detail view.
 * Calls are expected in the order `init`, then `onOpen`, then edits through the setters, then
 * `onSave` or `onAbort`.
 */
package com.zallador.cis.editor;

import com.zallador.cis.file.CSVManager;
import com.zallador.cis.file.FileManager;
import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.InteractionSessionMgr;
import com.zallador.cis.server.Params;
import com.zallador.cis.server.util.ValidValueLine;
import com.zallador.cis.util.StringMgmt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * The nine message texts map by position to `TXTIDS_MESSAGES`. For example, message1 is written
 * under "labelNoValidInputNoHint" and message9 under "nomatch".
 */
public class LanguageManagementAdapter extends Adapter
{
	/**
	 * multi-language app ID
	 */
	final String ML_APP = "CIS_EDIT";

	/**
	 * text ids of the fixed texts for client side, in the order of message1..message9
	 */
	public static final String [] TXTIDS_MESSAGES=
	{
		"labelNoValidInputNoHint", 
		"labelNoValidInputDateBeforeFrom", 
		"labelNoValidInputDateAfterTo",
		"labelNoValidInput",
		"labelNoValidPage",
		"CTRL",
		"ALT",
		"SHIFT",		
		"nomatch"
	};

	/**
	 * upload
	 */
	String m_upload;

	/**
	 * file upload
	 */
	String m_fileUpload;

	/**
	 * today
	 */
	String m_today;

	/**
	 * ok
	 */
	String m_ok;

	/**
	 * cancel
	 */
	String m_cancel;

	/**
	 * hour
	 */
	String m_hour;

	/**
	 * minute
	 */
	String m_minute;

	/**
	 * second
	 */
	String m_second;

	/**
	 * abbreviation
	 */
	String m_abbreviation;

	/**
	 * date input
	 */
	String m_dateInput;

	/**
	 * day1
	 */
	String m_day1;
	
	/**
	 * day2
	 */
	String m_day2;
	
	/**
	 * day3
	 */
	String m_day3;
	
	/**
	 * day4
	 */
	String m_day4;
	
	/**
	 * day5
	 */
	String m_day5;
	
	/**
	 * day6
	 */
	String m_day6;
	
	/**
	 * day7
	 */
	String m_day7;
	
	/**
	 * detail page with input is visible
	 */
	boolean m_detailsVisible=false;

	/**
	 * month1
	 */
	String m_month1;
	
	/**
	 * month10
	 */
	String m_month10;
	
	/**
	 * month11
	 */
	String m_month11;
	
	/**
	 * month12
	 */
	String m_month12;
	
	/**
	 * month2
	 */
	String m_month2;
	
	/**
	 * month3
	 */
	String m_month3;
	
	/**
	 * month4
	 */
	String m_month4;
	
	/**
	 * month5
	 */
	String m_month5;
	
	/**
	 * month6
	 */
	String m_month6;
	
	/**
	 * month7
	 */
	String m_month7;
	
	/**
	 * month8
	 */
	String m_month8;
	
	/**
	 * month9
	 */
	String m_month9;

	/**
	 * number input
	 */
	String m_numberInput;

	/**
	 * text input
	 */
	String m_textInput;

	/**
	 * time input
	 */
	String m_timeInput;
	
	/**
	 * get upload
	 */
	public String getUpload()
	{
		// Each text field is null until `loadLanguageFile` fills it. It stays null if the language
		// file has no row for its key.
		return m_upload;
	}

	/**
	 * set upload
	 */
	public void setUpload(String upload)
	{
		m_upload = upload;
	}
	
	/**
	 * get fileUpload
	 */
	public String getFileUpload()
	{
		return m_fileUpload;
	}

	/**
	 * set fileUpload
	 */
	public void setFileUpload(String fileUpload)
	{
		m_fileUpload = fileUpload;
	}	
	

	/**
	 * get today
	 */
	public String getToday()
	{
		return m_today;
	}

	/**
	 * set today
	 */
	public void setToday(String today)
	{
		m_today = today;
	}

	/**
	 * get ok
	 */
	public String getOk()
	{
		return m_ok;
	}

	/**
	 * set ok
	 */
	public void setOk(String ok)
	{
		m_ok = ok;
	}

	/**
	 * get cancel
	 */
	public String getCancel()
	{
		return m_cancel;
	}

	/**
	 * set cancel
	 */
	public void setCancel(String cancel)
	{
		m_cancel = cancel;
	}

	/**
	 * get hour
	 */
	public String getHour()
	{
		return m_hour;
	}

	/**
	 * set hour
	 */
	public void setHour(String hour)
	{
		m_hour = hour;
	}

	/**
	 * get minute
	 */
	public String getMinute()
	{
		return m_minute;
	}

	/**
	 * set minute
	 */
	public void setMinute(String minute)
	{
		m_minute = minute;
	}

	/**
	 * get second
	 */
	public String getSecond()
	{
		return m_second;
	}

	/**
	 * set second
	 */
	public void setSecond(String second)
	{
		m_second = second;
	}

	/**
	 * get abbreviation
	 */
	public String getAbbreviation()
	{
		return m_abbreviation;
	}

	/**
	 * set abbreviation
	 */
	public void setAbbreviation(String abbreviation)
	{
		m_abbreviation = abbreviation;
	}

	/**
	 * get date input
	 */
	public String getDateInput()
	{
		return m_dateInput;
	}

	/**
	 * set date input
	 */
	public void setDateInput(String dateInput)
	{
		m_dateInput = dateInput;
	}


	/**
	 * get day1
	 */
	public String getDay1()
	{
		return m_day1;
	}

	/**
	 * set day1
	 */
	public void setDay1(String day1)
	{
		m_day1 = day1;
	}
	/**
	 * get day2
	 */
	public String getDay2()
	{
		return m_day2;
	}

	/**
	 * set day2
	 */
	public void setDay2(String day2)
	{
		m_day2 = day2;
	}
	/**
	 * get day3
	 */
	public String getDay3()
	{
		return m_day3;
	}

	/**
	 * set day3
	 */
	public void setDay3(String day3)
	{
		m_day3 = day3;
	}
	/**
	 * get day4
	 */
	public String getDay4()
	{
		return m_day4;
	}

	/**
	 * set day4
	 */
	public void setDay4(String day4)
	{
		m_day4 = day4;
	}
	/**
	 * get day5
	 */
	public String getDay5()
	{
		return m_day5;
	}

	/**
	 * set day5
	 */
	public void setDay5(String day5)
	{
		m_day5 = day5;
	}
	/**
	 * get day6
	 */
	public String getDay6()
	{
		return m_day6;
	}

	/**
	 * set day6
	 */
	public void setDay6(String day6)
	{
		m_day6 = day6;
	}	
	/**
	 * get day7
	 */
	public String getDay7()
	{
		return m_day7;
	}

	/**
	 * set day7
	 */
	public void setDay7(String day7)
	{
		m_day7 = day7;
	}	

	/**
	 * detail page with input is visible
	 */
	public boolean getDetailsVisible()
	{
		return m_detailsVisible;
	}	

	/**
	 * detail page with input is visible
	 */
	public void setDetailsVisible(boolean detailsVisible)
	{
		m_detailsVisible=detailsVisible;
	}	

	/**
	 * details page is not visible?
	 */
	public boolean getHeadlineVisible()
	{
		// The headline is shown exactly when the detail page is hidden, so the two views are never
		// visible at the same time.
		return !m_detailsVisible;
	}

	/**
	 * get month1
	 */
	public String getMonth1()
	{
		return m_month1;
	}

	/**
	 * set month1
	 */
	public void setMonth1(String month1)
	{
		m_month1 = month1;
	}	
	/**
	 * get month10
	 */
	public String getMonth10()
	{
		return m_month10;
	}

	/**
	 * set month10
	 */
	public void setMonth10(String month10)
	{
		m_month10 = month10;
	}	
	/**
	 * get month11
	 */
	public String getMonth11()
	{
		return m_month11;
	}

	/**
	 * set month11
	 */
	public void setMonth11(String month11)
	{
		m_month11 = month11;
	}	
	/**
	 * get month12
	 */
	public String getMonth12()
	{
		return m_month12;
	}

	/**
	 * set month12
	 */
	public void setMonth12(String month12)
	{
		m_month12 = month12;
	}	
	/**
	 * get month2
	 */
	public String getMonth2()
	{
		return m_month2;
	}

	/**
	 * set month2
	 */
	public void setMonth2(String month2)
	{
		m_month2 = month2;
	}	
	/**
	 * get month3
	 */
	public String getMonth3()
	{
		return m_month3;
	}

	/**
	 * set month3
	 */
	public void setMonth3(String month3)
	{
		m_month3 = month3;
	}	
	/**
	 * get month4
	 */
	public String getMonth4()
	{
		return m_month4;
	}

	/**
	 * set month4
	 */
	public void setMonth4(String month4)
	{
		m_month4 = month4;
	}	
	/**
	 * get month5
	 */
	public String getMonth5()
	{
		return m_month5;
	}

	/**
	 * set month5
	 */
	public void setMonth5(String month5)
	{
		m_month5 = month5;
	}	
	/**
	 * get month6
	 */
	public String getMonth6()
	{
		return m_month6;
	}

	/**
	 * set month6
	 */
	public void setMonth6(String month6)
	{
		m_month6 = month6;
	}	
	/**
	 * get month7
	 */
	public String getMonth7()
	{
		return m_month7;
	}

	/**
	 * set month7
	 */
	public void setMonth7(String month7)
	{
		m_month7 = month7;
	}	
	/**
	 * get month8
	 */
	public String getMonth8()
	{
		return m_month8;
	}

	/**
	 * set month8
	 */
	public void setMonth8(String month8)
	{
		m_month8 = month8;
	}	
	/**
	 * get month9
	 */
	public String getMonth9()
	{
		return m_month9;
	}

	/**
	 * set month9
	 */
	public void setMonth9(String month9)
	{
		m_month9 = month9;
	}	
	

	/**
	 * get number input
	 */
	public String getNumberInput()
	{
		return m_numberInput;
	}

	/**
	 * set number input
	 */
	public void setNumberInput(String numberInput)
	{
		m_numberInput = numberInput;
	}

	/**
	 * get text input
	 */
	public String getTextInput()
	{
		return m_textInput;
	}

	/**
	 * set text input
	 */
	public void setTextInput(String textInput)
	{
		m_textInput = textInput;
	}	

	/**
	 * get time input
	 */
	public String getTimeInput()
	{
		return m_timeInput;
	}

	/**
	 * set time input
	 */
	public void setTimeInput(String timeInput)
	{
		m_timeInput = timeInput;
	}	
	

	/**
	 * valid values for the abbreviation field: the names of the language files
	 * in the languages directory, without the ".csv" ending
	 * @return list with abbreviations 
	 */
	public ValidValueLine[] findValidValuesForAbbreviation()
	{	
		// Lists the CSV files in the languages directory. `init` creates that directory, so the
		// listing has a place to read from.
		String [] files=FileManager.getFileNamesOfDiretory(Params.getConfigDirectoryWS()+"languages",".csv");
		// One entry per file name, so an empty directory yields an empty array rather than null.
		ValidValueLine [] validvalues=new ValidValueLine[files.length];
		for (int i=0;i<validvalues.length;i++)
		{
			// Cuts off the last four characters, the ".csv" ending the listing filtered on. For
			// example, "fr.csv" becomes "fr".
			validvalues[i]=new ValidValueLine(files[i].substring(0,files[i].length()-4));
		}
		
		return validvalues;
	}		

	/**
	 * message 1
	 */
	public String getMessage1()
	{
		// Unlike the other texts, message1..message9 are not put into the HTML templates. They are
		// written to the CSV file and to the client-side script only.
		return m_message1;
	}

	/**
	 * set message 1
	 */
	public void setMessage1(String message1)
	{
		m_message1 = message1;
	}
	/**
	 * message 2
	 */
	public String getMessage2()
	{
		return m_message2;
	}

	/**
	 * set message 2
	 */
	public void setMessage2(String message2)
	{
		m_message2 = message2;
	}
	/**
	 * message 3
	 */
	public String getMessage3()
	{
		return m_message3;
	}

	/**
	 * set message 3
	 */
	public void setMessage3(String message3)
	{
		m_message3 = message3;
	}
	/**
	 * message 4
	 */
	public String getMessage4()
	{
		return m_message4;
	}

	/**
	 * set message 4
	 */
	public void setMessage4(String message4)
	{
		m_message4 = message4;
	}
	/**
	 * message 5
	 */
	public String getMessage5()
	{
		return m_message5;
	}

	/**
	 * set message 5
	 */
	public void setMessage5(String message5)
	{
		m_message5 = message5;
	}
	/**
	 * message 6
	 */
	public String getMessage6()
	{
		return m_message6;
	}

	/**
	 * set message 6
	 */
	public void setMessage6(String message6)
	{
		m_message6 = message6;
	}
	/**
	 * message 7
	 */
	public String getMessage7()
	{
		return m_message7;
	}

	/**
	 * set message 7
	 */
	public void setMessage7(String message7)
	{
		m_message7 = message7;
	}
	/**
	 * message 8
	 */
	public String getMessage8()
	{
		return m_message8;
	}

	/**
	 * set message 8
	 */
	public void setMessage8(String message8)
	{
		m_message8 = message8;
	}
	/**
	 * message 9
	 */
	public String getMessage9()
	{
		return m_message9;
	}

	/**
	 * set message 9
	 */
	public void setMessage9(String message9)
	{
		m_message9 = message9;
	}	
	

	/**
	 * message 1
	 */
	String m_message1;

	/**
	 * message 2
	 */
	String m_message2;

	/**
	 * message 3
	 */
	String m_message3;	

	/**
	 * message 4
	 */
	String m_message4;	

	/**
	 * message 5
	 */
	String m_message5;	

	/**
	 * message 6
	 */
	String m_message6;	

	/**
	 * message 7
	 */
	String m_message7;	

	/**
	 * message 8
	 */
	String m_message8;	

	/**
	 * message 9
	 */
	String m_message9;	

	/**
	 * abort
	 */
	public void onAbort()
	{
		// Leaves the field values as they are. Only the view switches back to the headline, and
		// nothing is written.
		m_detailsVisible=false;
	}

	/**
	 * save
	 */
	public void onSave()
	{
		// `saveLanguage` catches every error itself, so the detail page is closed even when saving
		// fails.
		saveLanguage();
		m_detailsVisible=false;
	}
	
	
	/**
	 * opens the language given by the abbreviation and shows the detail page
	 */
	public void onOpen()
	{
		// A null abbreviation would fail at the `trim()` below, so it is rejected first with the
		// same message as a blank one.
		if (m_abbreviation==null)
		{
			outputMessage(MT_ERROR, replaceLiteral(ML_APP,"lm.pleasedefinelanguage"));
			return;
		}

		// The trimmed value is stored back, so the file name built later has no surrounding
		// spaces. For example, " fr " opens "fr.csv".
		m_abbreviation=m_abbreviation.trim();


		// A blank entry such as "   " is empty after trimming and is rejected here.
		if (m_abbreviation.length()==0)
		{
			outputMessage(MT_ERROR, replaceLiteral(ML_APP,"lm.pleasedefinelanguage"));
			return;
		}

		// The abbreviations d, de, e and en are refused in any letter case. For example, "DE" and
		// "En" are both rejected.
		if (	m_abbreviation.equalsIgnoreCase("d") ||
				m_abbreviation.equalsIgnoreCase("de") ||
				m_abbreviation.equalsIgnoreCase("en") ||
				m_abbreviation.equalsIgnoreCase("e") 				)
		{
			outputMessage(MT_ERROR, replaceLiteral(ML_APP,"lm.reservedforcis"));
			return;		
		}

		// Canonical path check on the file name. For example, "../secret" resolves outside the
		// languages directory and is rejected with the generic message.
		if (!isInsideDirectory(Params.getConfigDirectoryWS()+"languages", Params.getConfigDirectoryWS()+"languages/"+m_abbreviation+".csv"))
		{
			outputMessage(MT_ERROR, replaceLiteral(ML_APP,"lm.pleasedefinelanguage"));
			return;
		}

		// A file that does not exist yet is still opened here. The loader then leaves every field
		// null, which is how a new language starts out.
		loadLanguageFile();
		m_detailsVisible=true;
	}	
	

	/**
	 * init
	 */
	public void init()
	{		
		// Runs the session manager's package check for this session before the languages directory
		// is touched.
		InteractionSessionMgr.s_singleton.checkPackage(findSessionId());
		// Makes sure the languages directory exists, so both the abbreviation listing and
		// `saveLanguage` can use it.
		FileManager.ensureThatDirectoryExists(Params.getConfigDirectoryWS()+"languages");
	}

	/**
	 * called when a data transfer starts
	 */
	public void reactOnDataTransferStart()
	{	
		super.reactOnDataTransferStart();
	}

	/**
	 * called when a data transfer has finished
	 */
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}

	/**
	 * called when a data collection starts
	 */	
	public void reactOnDataCollectionStart()
	{	
		super.reactOnDataCollectionStart();
	}

	/**
	 * called when a data collection has finished
	 */
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}
	
	/**
	 * read the language file
	 */
	private void loadLanguageFile()
	{
		// All fields are cleared first. Otherwise values from the previously opened language would
		// survive for any key the new file lacks.
		m_month1=m_month2=m_month3=m_month4=m_month5=m_month6=m_month7=m_month8=m_month9=m_month10=m_month11=m_month12=null;
		m_day1=m_day2=m_day3=m_day4=m_day5=m_day6=m_day7=m_dateInput=m_timeInput=m_textInput=m_numberInput=null;
		m_hour=m_minute=m_second=m_today=m_ok=m_cancel=m_fileUpload=m_upload=null;
		m_message1=m_message2=m_message3=m_message4=m_message5=m_message6=m_message7=m_message8=m_message9=null;
		// The path is built from the abbreviation that `onOpen` has already trimmed and checked.
		String [] lines = FileManager.readTextFileIntoStrings(Params.getConfigDirectoryWS()+"languages/"+m_abbreviation+".csv",false);

		for (int i=0;i<lines.length;i++)
		{
			// Each line is split into CSV fields. A line that does not decode to exactly two
			// fields is skipped.
			String [] fields=CSVManager.decodeString(lines[i]);

			// Only key/value rows are used. Blank lines and rows with extra columns are ignored.
			if (fields.length==2)
			{
				// Every key is tested with separate ifs and a case-sensitive `equals`. Unknown
				// keys are ignored, and if a key appears twice the later row wins.
				if (fields[0].equals("month1"))
				{
					m_month1=fields[1];
				}	
				if (fields[0].equals("month2"))
				{
					m_month2=fields[1];
				}	
				if (fields[0].equals("month3"))
				{
					m_month3=fields[1];
				}	
				if (fields[0].equals("month4"))
				{
					m_month4=fields[1];
				}		
				if (fields[0].equals("month5"))
				{
					m_month5=fields[1];
				}		
				if (fields[0].equals("month6"))
				{
					m_month6=fields[1];
				}		
				if (fields[0].equals("month7"))
				{
					m_month7=fields[1];
				}		
				if (fields[0].equals("month8"))
				{
					m_month8=fields[1];
				}	
				if (fields[0].equals("month9"))
				{
					m_month9=fields[1];
				}	
				if (fields[0].equals("month10"))
				{
					m_month10=fields[1];
				}	
				if (fields[0].equals("month11"))
				{
					m_month11=fields[1];
				}	
				if (fields[0].equals("month12"))
				{
					m_month12=fields[1];
				}	

				if (fields[0].equals("day1"))
				{
					m_day1=fields[1];
				}	
				if (fields[0].equals("day2"))
				{
					m_day2=fields[1];
				}	
				if (fields[0].equals("day3"))
				{
					m_day3=fields[1];
				}	
				if (fields[0].equals("day4"))
				{
					m_day4=fields[1];
				}	
				if (fields[0].equals("day5"))
				{
					m_day5=fields[1];
				}	
				if (fields[0].equals("day6"))
				{
					m_day6=fields[1];
				}	
				if (fields[0].equals("day7"))
				{
					m_day7=fields[1];
				}		
				
				if (fields[0].equals("dateInput"))
				{
					m_dateInput=fields[1];
				}	
				if (fields[0].equals("timeInput"))
				{
					m_timeInput=fields[1];
				}	
				if (fields[0].equals("textInput"))
				{
					m_textInput=fields[1];
				}	
				if (fields[0].equals("numberInput"))
				{
					m_numberInput=fields[1];
				}					
			
		
				if (fields[0].equals("hour"))
				{
					m_hour=fields[1];
				}	
				if (fields[0].equals("minute"))
				{
					m_minute=fields[1];
				}	
				if (fields[0].equals("second"))
				{
					m_second=fields[1];
				}								

				if (fields[0].equals("today"))
				{
					m_today=fields[1];
				}	
				if (fields[0].equals("ok"))
				{
					m_ok=fields[1];
				}	
				if (fields[0].equals("cancel"))
				{
					m_cancel=fields[1];
				}	
				
				if (fields[0].equals("fileUpload"))
				{
					m_fileUpload=fields[1];
				}	
				
				if (fields[0].equals("upload"))
				{
					m_upload=fields[1];
				}	
				
				if (fields[0].equals("message1"))
				{
					m_message1=fields[1];
				}	
				if (fields[0].equals("message2"))
				{
					m_message2=fields[1];
				}	
				if (fields[0].equals("message3"))
				{
					m_message3=fields[1];
				}	
				if (fields[0].equals("message4"))
				{
					m_message4=fields[1];
				}	
				if (fields[0].equals("message5"))
				{
					m_message5=fields[1];
				}	
				if (fields[0].equals("message6"))
				{
					m_message6=fields[1];
				}	
				if (fields[0].equals("message7"))
				{
					m_message7=fields[1];
				}	
				if (fields[0].equals("message8"))
				{
					m_message8=fields[1];
				}	
				if (fields[0].equals("message9"))
				{
					m_message9=fields[1];
				}	
			}
		}		
	}
	
	/**
	 * saves the language file
	 */
	private void saveLanguage()
	{
		// Collects a log of every file and directory handled. It is shown with the final success
		// or error message.
		StringBuffer message= new StringBuffer();

		try
		{
			// The abbreviation can have been changed through the setter since `onOpen`, so the
			// target path is checked again before anything is written.
			String filename=Params.getConfigDirectoryWS()+"languages/"+m_abbreviation+".csv";

			if (!isInsideDirectory(Params.getConfigDirectoryWS()+"languages", filename))
			{
				throw new IllegalArgumentException("Invalid language abbreviation: "+m_abbreviation);
			}

			// The order of the `add` calls fixes the line order of the CSV file. The loader
			// matches by key, so it does not depend on this order.
			ArrayList l=new ArrayList();


			l.add(CSVManager.encodeString(new String [] {"month1",m_month1}));
			l.add(CSVManager.encodeString(new String [] {"month2",m_month2}));
			l.add(CSVManager.encodeString(new String [] {"month3",m_month3}));
			l.add(CSVManager.encodeString(new String [] {"month4",m_month4}));
			l.add(CSVManager.encodeString(new String [] {"month5",m_month5}));
			l.add(CSVManager.encodeString(new String [] {"month6",m_month6}));
			l.add(CSVManager.encodeString(new String [] {"month7",m_month7}));
			l.add(CSVManager.encodeString(new String [] {"month8",m_month8}));
			l.add(CSVManager.encodeString(new String [] {"month9",m_month9}));
			l.add(CSVManager.encodeString(new String [] {"month10",m_month10}));
			l.add(CSVManager.encodeString(new String [] {"month11",m_month11}));
			l.add(CSVManager.encodeString(new String [] {"month12",m_month12}));
			l.add(CSVManager.encodeString(new String [] {"day1",m_day1}));
			l.add(CSVManager.encodeString(new String [] {"day2",m_day2}));
			l.add(CSVManager.encodeString(new String [] {"day3",m_day3}));
			l.add(CSVManager.encodeString(new String [] {"day4",m_day4}));
			l.add(CSVManager.encodeString(new String [] {"day5",m_day5}));
			l.add(CSVManager.encodeString(new String [] {"day6",m_day6}));
			l.add(CSVManager.encodeString(new String [] {"day7",m_day7}));

			l.add(CSVManager.encodeString(new String [] {"dateInput",m_dateInput}));
			l.add(CSVManager.encodeString(new String [] {"timeInput",m_timeInput}));
			l.add(CSVManager.encodeString(new String [] {"textInput",m_textInput}));
			l.add(CSVManager.encodeString(new String [] {"numberInput",m_numberInput}));

			l.add(CSVManager.encodeString(new String [] {"hour",m_hour}));
			l.add(CSVManager.encodeString(new String [] {"minute",m_minute}));
			l.add(CSVManager.encodeString(new String [] {"second",m_second}));

			l.add(CSVManager.encodeString(new String [] {"today",m_today}));
			l.add(CSVManager.encodeString(new String [] {"ok",m_ok}));
			l.add(CSVManager.encodeString(new String [] {"cancel",m_cancel}));
			
			l.add(CSVManager.encodeString(new String [] {"fileUpload",m_fileUpload}));
						
			l.add(CSVManager.encodeString(new String [] {"upload",m_upload}));
			
									
			l.add(CSVManager.encodeString(new String [] {"message1",m_message1}));
			l.add(CSVManager.encodeString(new String [] {"message2",m_message2}));
			l.add(CSVManager.encodeString(new String [] {"message3",m_message3}));
			l.add(CSVManager.encodeString(new String [] {"message4",m_message4}));
			l.add(CSVManager.encodeString(new String [] {"message5",m_message5}));
			l.add(CSVManager.encodeString(new String [] {"message6",m_message6}));
			l.add(CSVManager.encodeString(new String [] {"message7",m_message7}));
			l.add(CSVManager.encodeString(new String [] {"message8",m_message8}));
			l.add(CSVManager.encodeString(new String [] {"message9",m_message9}));
			
			
			
			String [] filetowrite =new String[l.size()];
			l.toArray(filetowrite);
			
			// The whole CSV file is written in one call from the collected lines.
			FileManager.writeStringsIntoTextFile(filename,filetowrite );
			message.append("Wrote file: "+filename+"\n");


			//write the language file(s) generated from the templates for this language

			String templatepath=Params.getApplicationDirectoryName("HTMLBasedGUI")+"general/";

			// Only files whose names end in "_TEMPLATE.html" are used, and each one produces one
			// file for this language.
			String [] templates= FileManager.getFileNamesOfDiretory(templatepath,"_TEMPLATE.html");

			for (int i=0;i<templates.length;i++)
			{
				// The template is read with its line breaks kept, so the generated file keeps the
				// template's layout.
				String template=FileManager.readTextFileIntoStringWithLinebreak(templatepath+templates[i]);


				// Replaces each `$$key$$` placeholder with the current text. Keys that do not
				// appear in the template leave it unchanged.
				template=StringMgmt.replaceInString("$$month1$$", m_month1,template);
				template=StringMgmt.replaceInString("$$month2$$", m_month2,template);
				template=StringMgmt.replaceInString("$$month3$$", m_month3,template);
				template=StringMgmt.replaceInString("$$month4$$", m_month4,template);	
				template=StringMgmt.replaceInString("$$month5$$", m_month5,template);
				template=StringMgmt.replaceInString("$$month6$$", m_month6,template);
				template=StringMgmt.replaceInString("$$month7$$", m_month7,template);
				template=StringMgmt.replaceInString("$$month8$$", m_month8,template);	
				template=StringMgmt.replaceInString("$$month9$$", m_month9,template);
				template=StringMgmt.replaceInString("$$month10$$", m_month10,template);
				template=StringMgmt.replaceInString("$$month11$$", m_month11,template);
				template=StringMgmt.replaceInString("$$month12$$", m_month12,template);	

				template=StringMgmt.replaceInString("$$day1$$", m_day1,template);
				template=StringMgmt.replaceInString("$$day2$$", m_day2,template);
				template=StringMgmt.replaceInString("$$day3$$", m_day3,template);
				template=StringMgmt.replaceInString("$$day4$$", m_day4,template);	
				template=StringMgmt.replaceInString("$$day5$$", m_day5,template);
				template=StringMgmt.replaceInString("$$day6$$", m_day6,template);
				template=StringMgmt.replaceInString("$$day7$$", m_day7,template);

				template=StringMgmt.replaceInString("$$dateInput$$", m_dateInput,template);
				template=StringMgmt.replaceInString("$$timeInput$$", m_timeInput,template);
				template=StringMgmt.replaceInString("$$numberInput$$", m_numberInput,template);
				template=StringMgmt.replaceInString("$$textInput$$", m_textInput,template);



				template=StringMgmt.replaceInString("$$hour$$", m_hour,template);
				template=StringMgmt.replaceInString("$$minute$$", m_minute,template);
				template=StringMgmt.replaceInString("$$second$$", m_second,template);

				template=StringMgmt.replaceInString("$$today$$", m_today,template);
				template=StringMgmt.replaceInString("$$ok$$", m_ok,template);
				template=StringMgmt.replaceInString("$$cancel$$", m_cancel,template);
				
				template=StringMgmt.replaceInString("$$fileUpload$$", m_fileUpload,template);

				template=StringMgmt.replaceInString("$$upload$$", m_upload,template);				
				
						

				// The word TEMPLATE in the file name is replaced by the abbreviation. For example,
				// "calendar_TEMPLATE.html" with "fr" becomes "calendar_fr.html" in the same
				// directory.
				String filename2=templatepath+StringMgmt.replaceInString("TEMPLATE", m_abbreviation, templates[i]);
				// Stops on an abbreviation that would place the generated file outside the
				// template directory. Files already written by this save stay on disk.
				if (!isInsideDirectory(templatepath, filename2))
				{
					throw new IllegalArgumentException("Invalid language abbreviation: "+m_abbreviation);
				}
				FileManager.writeStringIntoTextFile(filename2, template);
				message.append("Wrote file: "+filename2+"\n");
			}


			//create messages directory

			ValidValueLine [] projects=ProjectManager.findValidProjects();


			for (int i=0;i<projects.length;i++)
			{
				// Each project gets a subdirectory named after the abbreviation inside its
				// multi-language directory.
				String target=Params.getMultiLanguageDirectoryWS(projects[i].getId())+m_abbreviation;

				// The same containment check as for the other targets, applied to each project's
				// directory.
				if (!isInsideDirectory(Params.getMultiLanguageDirectoryWS(projects[i].getId()), target))
				{
					throw new IllegalArgumentException("Invalid language abbreviation: "+m_abbreviation);
				}

				// Creates the directory only if it is missing. Saving the same language again
				// leaves existing directories alone.
				FileManager.ensureThatDirectoryExists(target);

				message.append("Checked directory: "+target+"\n");
			}

			//initialize client side message language file

				String langfile=templatepath+"ClientSideMessages.js";

				// A missing script file is created as an empty function. Its name must match the
				// "function initCLientSideMessages" prefix searched for below, spelling included.
				if (FileManager.checkIfFileExists(langfile)==false)
				{
					FileManager.writeStringIntoTextFile(langfile, "function initCLientSideMessages(param)\n{\n}");
				}


			
			// Collects the lines of the script that are kept, plus the new entries for this
			// language.
			Vector v=new Vector();

			// The whole existing script is read as lines, so single lines can be dropped or
			// inserted.
			String [] wasinfile=FileManager.readTextFileIntoStrings(langfile,true);

			// drop the existing entries of this language
			for (int i=0;i<wasinfile.length;i++)
			{			
				// Entries of this language begin with `param["` followed by the escaped
				// abbreviation and a semicolon. The `param["` part keeps "xfr" from matching when
				// the abbreviation is "fr".
				final String mylang="param[\""+escapeForScript(m_abbreviation)+";";

				int pos=wasinfile[i].indexOf(mylang);

				// Lines without this language's prefix are kept. Dropping the old ones makes
				// repeated saves replace entries instead of duplicating them.
				if (pos<0)
				{
					v.add(wasinfile[i]);
				}
			}

			// Stays at -1 when no function header is found.
			int pos2=-1;

			// new entries go after the function header and its opening brace
			for (int i=0;i<v.size();i++)
			{
				String s=(String)v.get(i);

				if (s.startsWith("function initCLientSideMessages"))
				{
					// Skips the header line and the line with the opening brace. For the generated
					// skeleton the lines are header, "{", "}", so pos2 is 2 and the entries go
					// before the closing brace.
					pos2=i+2;
					break;
				}
			}




			// A found header always gives pos2 of at least 2. Without a header nothing is
			// inserted, but the old entries of this language are still removed when the file is
			// rewritten.
			if (pos2>0)
			{
				// Walks backwards because every entry is inserted at the same index. The resulting
				// lines therefore appear in the order message1 to message9.
				for (int i=TXTIDS_MESSAGES.length-1;i>=0;i--)
				{
					String newvalue=getMessageText(i+1);

					// Null messages produce no line, so the client has no entry for that text id
					// in this language.
					if (newvalue!=null)
					{

						// Double quotes are turned into single quotes first. Escaping then only
						// has to deal with backslashes and control characters.
						newvalue=escapeForScript(StringMgmt.replaceInString("\"", "'",newvalue));

						// For example, abbreviation "fr" and message4 "bad value" give
						// `param["fr;labelNoValidInput"]="bad value";`.
						v.insertElementAt("param[\""+escapeForScript(m_abbreviation)+";"+TXTIDS_MESSAGES[i]+"\"]=\""+newvalue+"\";",pos2);
					}

				}


			}

			StringBuffer newfile=new StringBuffer();
			for (int i=0;i<v.size();i++)
			{
				newfile.append((String)v.get(i));
				// Every line, including the last, ends with a newline in the rewritten file.
				newfile.append("\n");
			}

			FileManager.writeStringIntoTextFile(langfile, newfile.toString());

			message.append("Wrote file: "+langfile+"\n");


			// Reports success with the abbreviation filled into the message, and attaches the log
			// of every path handled.
			outputMessage(MT_SUCCESS, replaceLiteral(ML_APP,"lm.savedclickdetails",m_abbreviation),message.toString());

		}
		catch(Throwable t)
		{
			// Any error, including a failed containment check, ends the save. The log shows
			// everything written up to that point, followed by the error.
			message.append("ERROR: "+t.toString());

			outputMessage(MT_ERROR, t.toString(), message.toString());
			t.printStackTrace();
		}
	}

	/**
	 * returns the message text with the given number
	 * @param index 1..9
	 * @return the message text, null for any other index
	 */
	private String getMessageText(int index)
	{
		// Maps message numbers 1 to 9 onto the fields. The caller passes index i+1 for position i
		// of `TXTIDS_MESSAGES`.
		switch (index)
		{
			case 1: return m_message1;
			case 2: return m_message2;
			case 3: return m_message3;
			case 4: return m_message4;
			case 5: return m_message5;
			case 6: return m_message6;
			case 7: return m_message7;
			case 8: return m_message8;
			case 9: return m_message9;
		}
		// Any number outside 1..9 gives null, which the caller treats like a missing text.
		return null;
	}

	/**
	 * escapes a text for use inside a double quoted script string literal
	 * @param s the text
	 * @return the escaped text
	 */
	private static String escapeForScript(String s)
	{
		StringBuffer sb=new StringBuffer();
		for (int i=0;i<s.length();i++)
		{
			char c=s.charAt(i);
			// A backslash or double quote would end or change the JavaScript string, so it gets a
			// backslash in front. For example, `a"b` becomes `a\"b`.
			if (c=='\\' || c=='"')
			{
				sb.append('\\').append(c);
			}
			else if (c<0x20 || c==0x2028 || c==0x2029)
			{
				String hex=Integer.toHexString(c);
				sb.append("\\u");
				for (int k=hex.length();k<4;k++)
				{
					sb.append('0');
				}
				sb.append(hex);
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * checks whether the given path lies inside the given directory
	 * @param directory the base directory
	 * @param path the path to check
	 * @return true if the path resolves to a location below the directory
	 */
	private static boolean isInsideDirectory(String directory, String path)
	{
		try
		{
			// Canonical paths resolve ".." and symbolic links, so the comparison uses the real
			// locations.
			String base=new File(directory).getCanonicalPath();
			String file=new File(path).getCanonicalPath();
			// The separator is appended so a sibling such as "languages2" does not pass as being
			// inside "languages". It also means the directory itself does not count as inside.
			String prefix=base.endsWith(File.separator)?base:base+File.separator;
			return file.startsWith(prefix);
		}
		catch (IOException e)
		{
			// A path that cannot be resolved counts as outside, so callers reject it.
			return false;
		}
	}
}
