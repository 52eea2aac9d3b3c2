package com.zallador.sdo.codegen;

import com.zallador.sdo.impl.TypeRegistryHelper;
import com.zallador.sdo.impl.XSDHelperImpl;
import com.zallador.sdo.impl.util.CustomURIResolver;

import commonj.sdo.Type;
import commonj.sdo.helper.XSDHelper;
import commonj.sdo.impl.HelperProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.reader.SchemaReader;
import org.xml.sax.InputSource;

/**
 * This class is designed to implement the XSD2Java generation functionality. 
 * This supports the command line generation of Java Interfaces, Interface implementaions 
 * and the Factory class from an XSD schema.. 
 * 
 *
 */
public class XSD2JavaGenerator extends JavaGenerator 
{
	/**
	 * This holds the URI of the schema for which the Java interface is to be
	 * created.
	 */	
	
	private String schemaURI;

	private String logDir ;
	
	private FileWriter logfileWriter ;
	
	private Logger logger ;
	
	private LogFileHandler loghandler ;
	
	/**
	 * This method is used to invoke the generation of the Java elements and to 
	 * serialize these objects.
	 */	
	public static void main(String args[])
	{
		XSD2JavaGenerator xsd2JavaGen = new XSD2JavaGenerator(); 	
		xsd2JavaGen.readOptions(args);		
	    // Missing schema or code directory prints usage and exits with status 0.
	    if (xsd2JavaGen.getSchemaURI() == null || xsd2JavaGen.getCodeDir()==null )
	    {
	    	xsd2JavaGen.printUsageNExit();
	    }
	    if (xsd2JavaGen.getSchemaURI() != null)
	    {
	    	try
			{
				xsd2JavaGen.generate();
			}
			catch (IOException e)
			{		
				throw new RuntimeException(e);
			}
	    }
	    else 
	    {
	    	throw new RuntimeException("Schema Location can't be null.");
	    }
	}	
	
	
	/**
	 * 
	 * Reads & loads the schema
	 * removes any previous files incase the COnfiguration specifies so
	 * creates the code
	 */	
	private void generate() throws IOException
    {
	    XSDHelper xsdHelper = HelperProvider.getXSDHelper();
	    
	    // The schema file's parent directory is the base CustomURIResolver uses to resolve
	    // referenced schema locations.
	    String resourceDir = new File(schemaURI).getParent();
	    
	    FileReader fileReader = null ;
	    
	    try
        {	        
	        fileReader = new FileReader(schemaURI);
        }
        catch(FileNotFoundException e)
        {
	        e.printStackTrace();
	        throw e;
        }                
	

        InputSource is = new InputSource(fileReader); 
                
	    SchemaReader schemaReader = new SchemaReader(is);
	    
	    
	    schemaReader.setURIResolver(new CustomURIResolver(resourceDir));
	    
	    Schema schema;
	    try
	    {
	    	schema = schemaReader.read();
	    }
	    finally
	    {
	    	fileReader.close();
	    }
	    
	    // Casts to XSDHelperImpl, so HelperProvider must supply that implementation or a
	    // ClassCastException follows.
	    List top_level_types = ((XSDHelperImpl)xsdHelper).getTypes(schema);		    
	    // Clearing runs before any generation so files written by this run are not removed.
	    if (clearStaticCodeDir)
		{
			GeneratorUtil.clearDirectoryForType(TypeRegistryHelper.getDefaultTypeRegistry(), schema.getTargetNamespace(), super.getCodeDir(),logger);
		}
	    
	    for (Type schemaType : (List<Type>) top_level_types)
	    {
	    	// Data types produce no code; only complex top-level types are generated.
	    	if (!schemaType.isDataType() )
	    	{
	    		super.enableImplGeneration();
	    		super.generate(schemaType, schemaType.getURI());
	    	}
	    }
	}

	/**
	 * Parses the command line options.
	 * 
	 * @param args
	 */
  
    
	private void readOptions(String args[])
	{
    	// Options match case-insensitively; options taking a value consume the next argument
    	// through ++i, so a value-taking option at the end throws ArrayIndexOutOfBoundsException.
    	for (int i=0; i<args.length; i++)
    	{
    		if (args[i].equalsIgnoreCase("-dir") || args[i].equalsIgnoreCase("-d"))
    		{
    			super.setCodeDir(args[++i]);
    		}    
    		
    		if (args[i].equalsIgnoreCase("-clrdir") || args[i].equalsIgnoreCase("-c"))
    		{
    			super.setClearStaticCodeDir(true);
    		}
    		
    		if (args[i].equalsIgnoreCase("-logdir") || args[i].equalsIgnoreCase("-l"))
    		{
    			// Logging is set up while parsing, before generate runs.
    			super.enableLogging = true ;
    			logDir = args[++i] ;    			    			
    			enableLogging();
    		}    		
    		if (args[i].equalsIgnoreCase("-verbose") || args[i].equalsIgnoreCase("-v"))
    		{
    			super.enableVerbose();
    		}
    		
    		if (args[i].equalsIgnoreCase("-schema") || args[i].equalsIgnoreCase("-s"))
    		{
    			setSchemaURI(args[++i]);
    		}    		
    		if (args[i].equalsIgnoreCase("-help") || args[i].equalsIgnoreCase("-?") || args[i].equalsIgnoreCase("-h"))
    		{
    			// Help exits immediately, ignoring any later arguments.
    			printUsageNExit();
    		}
    	}
		
	}
	
	private void printUsageNExit() 
	{
		System.out.println("Usage : XSD2JavaGenerator <options>");
		System.out.println("Where possible options include :");
		System.out.println("-d OR -dir     : Specify where to put generated code. ");
		System.out.println("-c OR -clrdir  : Clearance of directory before generation");
		System.out.println("-v OR -verbose : Enable verbose.");
	    System.out.println("-config        : Provide all configurations as a .XML file.");
	    System.out.println("-s OR -schema  : Specify schema file with full path."); 
		System.out.println("-? OR -help    : Provides Usage help.");
		System.exit(0);		
	}

	/**
	 * Gets the schemaURI of the schema for which the Java interface is to be 	 
	 * generated.
	 * 
	 * @return String 
	 */
	public String getSchemaURI()
	{
		return schemaURI;
	}

	/**
	 * Method to set the schema URI .
	 * 
	 * @param filepath
	 */
	public void setSchemaURI(String filepath)
	{
		this.schemaURI=filepath;
	}
	
	/**
	 * This method provides the functionality of generating a log while the 
	 * java codegen program is running 
	 *
	 */
	public void enableLogging()
	{
		enableLogging = true ;
		
		// LogManager.reset removes and closes the handlers of every logger in the JVM, not only
		// this one.
		if(LogManager.getLogManager().getLogger(getClass().getName()) != null)
		 {
			 LogManager.getLogManager().reset();
		 }  
		try
        {
			
			if(logDir==null)
			{			
			 // Creates a temporary file only to learn the temp directory; the file itself is left
			 // behind.
			 logDir = File.createTempFile("Log", "tmp").getParentFile().getPath();		
			}
        }
        catch(IOException e1)
        {
        
	        e1.printStackTrace();
        }
		File logFile = null ;
		Date currentTime = new java.util.Date();
		String timeStamp = java.text.DateFormat.getDateTimeInstance().format(currentTime);
		// Spaces become hyphens and commas and colons are dropped so the timestamp fits a file
		// name; the exact text depends on the default locale.
		timeStamp = timeStamp.replaceAll(" ", "-");
		timeStamp = timeStamp.replaceAll(",", "");
		timeStamp = timeStamp.replaceAll(":", "");
		try
        {
			logfileWriter = new FileWriter(new File(logDir+File.separator+timeStamp+".log"));
        }
        catch(IOException e)
        {
	        e.printStackTrace();
        }
		
		logger = Logger.getLogger(getClass().getName());
		// Shares this logger with the superclass so its messages go to the same log file.
		super.logger = logger;
				
		LogManager.getLogManager().addLogger(logger);	
		loghandler = new LogFileHandler(logfileWriter);
		logger.addHandler(loghandler);		
		
		log(logger, " Log Generated on :"+new Date());
		 
//		Writing to the log file
		
		log(logger, " By :"+logger.getName());
		
		log(logger, "---------------------------------------------------");
	}

}
