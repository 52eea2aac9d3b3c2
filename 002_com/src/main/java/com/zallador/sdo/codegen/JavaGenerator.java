package com.zallador.sdo.codegen;

import com.zallador.sdo.impl.AbstractTypeImpl;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Generates the Java source of SDO types into a code directory: per type an interface
 * &lt;package&gt;/&lt;Name&gt;.java and, with implementation generation enabled, its class
 * &lt;package&gt;/impl/&lt;Name&gt;Impl.java, the package being SDOUtil's package of the type's URI.
 */
public class JavaGenerator {

	protected boolean clearStaticCodeDir;

	protected boolean enableLogging;

	/** Receives the progress messages; null writes none unless verbose. */
	protected Logger logger;

	private boolean verbose;

	private boolean implGeneration;

	private String codeDir;

	private GeneratorOptions options = GeneratorOptions.newInstance();

	/** Logs the message at INFO level; nothing when the logger is null. */
	public static void log(Logger logger, String message) {
		if (logger != null) {
			logger.info(message);
		}
	}

	public void setCodeDir(String codeDir) {
		this.codeDir = codeDir;
	}

	public String getCodeDir() {
		return codeDir;
	}

	public void setClearStaticCodeDir(boolean clearStaticCodeDir) {
		this.clearStaticCodeDir = clearStaticCodeDir;
	}

	/** The messages go to the console as well (through the root logger's handlers). */
	public void enableVerbose() {
		verbose = true;
	}

	public void enableImplGeneration() {
		implGeneration = true;
	}

	/**
	 * Writes the interface of the type with a method for each declared property, then its
	 * implementation class when enabled.
	 *
	 * @param uri the URI whose types are regenerated whatever the generator options say
	 */
	public void generate(Type type, String uri) throws IOException {
		if (logger == null && verbose) {
			logger = Logger.getLogger(getClass().getName());
		}
		if (logger != null) {
			logger.setUseParentHandlers(verbose);
		}
		log(logger, "Generating interface for :" + type.getName());
		JavaInterfaceGenerator interfaceGenerator = new JavaInterfaceGenerator(codeDir,
				SDOUtil.createPackageName(((AbstractTypeImpl) type).getTypeRegistry(), type.getURI()), logger, options);
		interfaceGenerator.visitType(type, new ArrayList());
		for (Iterator i = type.getDeclaredProperties().iterator(); i.hasNext();) {
			interfaceGenerator.visitProperty((Property) i.next());
		}
		InterfaceStructure interfaceStructure = interfaceGenerator.getIntefaceStrcture();
		interfaceGenerator.visitEnd(interfaceStructure.getPackageName());
		if (implGeneration) {
			Interface2JavaGenerator classGenerator = new Interface2JavaGenerator(interfaceStructure, logger, options);
			classGenerator.writeClass();
			try {
				classGenerator.dumpClassFile(codeDir, uri);
			} catch (IOException e) {
				throw e;
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
	}
}
