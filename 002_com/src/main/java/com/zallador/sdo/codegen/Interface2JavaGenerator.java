/*
 * Builds the Java source of an implementation class for one SDO interface by filling a classpath
 * template and then writing it to disk. writeClass reads the template line by line, replaces
 * '#'-delimited placeholders with values drawn from the InterfaceStructure and its SDO Type, and
 * appends the result to an in-memory writer. writeMethods adds one method body per interface
 * method, chosen by matching the method name against the property name. dumpClassFile then decides
 * from GeneratorOptions whether to write that buffered text to the Impl file. The calls must come
 * in that order: writeClass closes the template reader, and dumpClassFile closes the buffer.
 */
package com.zallador.sdo.codegen;

import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class Interface2JavaGenerator {

	InterfaceStructure interfaceStructure;

	/**
	 * The leading slash makes getResourceAsStream resolve this path from the classpath root, not
	 * from this class's package.
	 */
	String strRealtiveSchemaPath = "/classTemplate/ClassTemplate.temp";

	FileReader fReader;

	BufferedReader bufferReader;

	/**
	 * Maps each placeholder name to the case number, as a String, that writeClass switches on; it
	 * is filled by initMap.
	 */
	HashMap TemplateElements = new HashMap();

	/**
	 * Accumulates all generated text; writeClass returns it and dumpClassFile writes it out.
	 */
	Writer source = new StringWriter();

	String codeDirURL;

	Logger logger = null;

	GeneratorOptions genOptions;

	/**
	 * Leaves interfaceStructure unset; setInterfaceClass must supply it before writeClass or
	 * dumpClassFile is called.
	 */
	public Interface2JavaGenerator(Logger logger, GeneratorOptions options) {
		this.logger = logger;
		BufferedReader bufferedReader;
		bufferedReader = new BufferedReader(new InputStreamReader(
				Interface2JavaGenerator.class
						.getResourceAsStream(strRealtiveSchemaPath)));
		initMap();
		bufferReader = new BufferedReader(bufferedReader);
		this.genOptions = options;
	}

	public Interface2JavaGenerator(InterfaceStructure iFaceClass, Logger logger,
			GeneratorOptions options) {
		this.logger = logger;
		this.interfaceStructure = iFaceClass;
		BufferedReader bufferedReader;
		bufferedReader = new BufferedReader(new InputStreamReader(
				Interface2JavaGenerator.class
				.getResourceAsStream(strRealtiveSchemaPath)));
		initMap();
		bufferReader = new BufferedReader(bufferedReader);
		this.genOptions = options;
	}

	/**
	 * A line such as "public class #ClassName# extends #SuperClass# {" splits on '#' into "public
	 * class ", "ClassName", " extends ", "SuperClass" and " {". The two known names are replaced
	 * and the literal text is copied through. StringTokenizer drops empty tokens, so a line
	 * holding only "#Package#" yields the single token "Package".
	 */
	public String writeClass() throws NumberFormatException, IOException {

		JavaGenerator.log(logger, "Writing Impl for :"
				+ interfaceStructure.getInterfaceName());
		while (bufferReader.ready()) {
			String arrString = bufferReader.readLine();
			// Lines with no placeholder are copied unchanged.
			if (arrString.indexOf("#") == -1) {
				source.write(arrString + "\n");
				continue;
			}
			StringTokenizer tokenizer = new StringTokenizer(arrString, "#");
			// The token count is kept so that the newline removed by readLine is written back
			// once, after the last token.
			int totalTockens = tokenizer.countTokens();

			int ctrTokens = 0;
			while (tokenizer.hasMoreTokens()) {

				ctrTokens = ctrTokens + 1;
				String strToken = tokenizer.nextToken();
				if (TemplateElements.containsKey(strToken)) {
					switch (Integer.parseInt((String) TemplateElements
							.get(strToken))) {
					case 9:
						source.write("package "
								+ interfaceStructure.getPackageName() + ".impl"
								+ ";");
						break;
					case 2:

						source.write(interfaceStructure.getInterfaceName());
						break;

					case 1:
						writeConstructors();
						break;
					// Extends the nearest base type (the last, as bases come most distant first) with
					// its first letter capitalised plus "Impl", e.g. base "address" gives
					// "AddressImpl"; with no base types, or a data type as the nearest, DataObjectImpl.
					case 6:
						Object baseType = null;
						List baseTypes = interfaceStructure.getSdoType()
								.getBaseTypes();
						if (baseTypes.size() == 0) {
							source.write("DataObjectImpl");
						}

						// Both branches below break, so only the last base type is ever examined.
						for (java.util.ListIterator it = baseTypes.listIterator(baseTypes.size()); it.hasPrevious();) {
							String superClass = null;

							baseType = it.previous();

							if (!((Type) baseType).isDataType()) {
								String baseTypeName = ((Type) baseType)
										.getName();

								superClass = (new StringBuffer().append(
										Character.toUpperCase(baseTypeName
												.charAt(0))).append(
										baseTypeName.substring(1)).toString())
										+ "Impl";

								source.write(superClass);
								break;
							}

							source.write("DataObjectImpl");
							break;
						}
						break;
					case 3:
						source.write(interfaceStructure.getSdoType().getURI());
						break;
					case 4:
						source.write(interfaceStructure.getInterfaceName()
								+ "Impl");
						break;
					case 5:
						source.write(interfaceStructure.getSdoType().getName());
						break;
					case 8:
						source.write("\n");
						writeMethods();
						break;
					case 7:
						source.write("\n");
						// Adds the interface's own qualified name to the structure's import list
						// so the generated class can refer to the interface it implements. The
						// list is changed in place, so each run of this case adds the name again.
						interfaceStructure.getImports().add(
								interfaceStructure.getPackageName() + "."
										+ interfaceStructure.getInterfaceName());
						Iterator imports = interfaceStructure.getImports()
								.iterator();
						String impString = "";
						while (imports.hasNext()) {
							impString = (String) imports.next();
							source.write("import " + impString + ";\n");
						}
					}
				} else {
					source.write(strToken);
				}
				// Restores the line ending after the final token of a placeholder line.
				if (ctrTokens == totalTockens) {
					source.write("\n");
				}
			}
		}
		bufferReader.close();

		return source.toString();
	}

	private void writeConstructors() {
	}

	/**
	 * Each method first gets its header "\tpublic <returnType> <name>(", and the matching writer
	 * then closes it and adds the body. For a property "name", the matched names are getName,
	 * setName, isSetName, unsetName, isName and createName. get and set also accept the interface
	 * name inserted after the prefix, for example getPersonName for interface "Person". A property
	 * with an empty name throws at charAt(0).
	 */
	private void writeMethods() throws IOException {

		Iterator methods = interfaceStructure.getMethods().iterator();

		while (methods.hasNext()) {
			MethodStructure methods_element = (MethodStructure) methods.next();
			String SdoPropertyName = methods_element.getSdoProperty().getName();

			JavaGenerator.log(logger, "Writing Method :"
					+ methods_element.getMethodName());
			source.write("\tpublic ");
			source.write(methods_element.getReturnType() + " ");
			source.write(methods_element.getMethodName() + "(");

			if (methods_element.getMethodName().trim().equals(
					(new StringBuffer().append("get").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))
					|| methods_element.getMethodName().trim().equals(
							(new StringBuffer().append("get").append(
									interfaceStructure.getInterfaceName().trim()).append(
									Character.toUpperCase(SdoPropertyName
											.charAt(0))).append(
									SdoPropertyName.substring(1)).toString()))) {
				writeGetMethod(methods_element);

			}
			if (methods_element.getMethodName().equals(
					(new StringBuffer().append("set").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))
					|| methods_element.getMethodName().trim().equals(
							(new StringBuffer().append("set").append(
									interfaceStructure.getInterfaceName().trim()).append(
									Character.toUpperCase(SdoPropertyName
											.charAt(0))).append(
									SdoPropertyName.substring(1)).toString()))) {

				writeSetMethod(methods_element);
			}
			if (methods_element.getMethodName().trim().equals(
					(new StringBuffer().append("isSet").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))) {

				writeIsSetMethod(methods_element);
			}
			if (methods_element.getMethodName().trim().equals(
					(new StringBuffer().append("unset").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))) {
				writeUnsetMethod(methods_element);
			}
			if (methods_element.getMethodName().trim().equals(
					(new StringBuffer().append("is").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))) {
				writeIsMethod(methods_element);
			}

			if (methods_element.getMethodName().trim().equals(
					(new StringBuffer().append("create").append(
							Character.toUpperCase(SdoPropertyName.charAt(0)))
							.append(SdoPropertyName.substring(1)).toString()))) {
				writeCreateMethod(methods_element);
			}

		}
	}

	/**
	 * "Method" and "MethodEnd" both map to 8, so each occurrence of either in the template emits
	 * the full set of methods.
	 */
	public void initMap() {
		TemplateElements.put("Constructor", "1");
		TemplateElements.put("InterfaceName", "2");
		TemplateElements.put("TypeUri", "3");
		TemplateElements.put("ClassName", "4");
		TemplateElements.put("TypeName", "5");
		TemplateElements.put("SuperClass", "6");
		TemplateElements.put("Imports", "7");
		TemplateElements.put("Method", "8");
		TemplateElements.put("MethodEnd", "8");
		TemplateElements.put("Package", "9");
	}

	/**
	 * The generated body delegates to the inherited isSet with the property name as a string
	 * literal.
	 */
	private void writeIsSetMethod(MethodStructure methods_element)
			throws IOException {

		source.write("){");

		source.write("\n\n\t\treturn isSet(\""
				+ methods_element.getSdoProperty().getName() + "\""
				+ ");");
		source.write("\n\n\t}\n");
	}

	private void writeUnsetMethod(MethodStructure methods_element)
			throws IOException {

		source.write("){");

		source.write("\n\n\t\tunset(\""
				+ methods_element.getSdoProperty().getName() + "\""
				+ ");");
		source.write("\n\n\t}\n");
	}

	/**
	 * If the property type's instance class has an entry in javaToSdoMappings, a single-valued
	 * property uses the mapped name M and emits `return getM("prop");`, while a many-valued one
	 * emits `return getList("prop");`. Without an entry, the body casts the result of the generic
	 * get to the declared return type.
	 */
	private void writeGetMethod(MethodStructure methods_element)
			throws IOException {

		source.write("){");

		if (GeneratorMappingUtil.javaToSdoMappings
				.containsKey(methods_element.getSdoProperty().getType()
						.getInstanceClass())) {

			String Method = null;
			String constantType = null;

			if (!methods_element.getSdoProperty().isMany()) {
				constantType = (String)GeneratorMappingUtil.javaToSdoMappings.get(
						 methods_element.getSdoProperty().getType()
				        .getInstanceClass());

			} else {
				constantType = "List";
			}

			Method = new StringBuffer().append("get").append(constantType)
					.toString();
			source.write("\n\n\t\treturn " + Method + "(" + "\""
					+ methods_element.getSdoProperty().getName() + "\""
					+ ");");
		}
		if (!GeneratorMappingUtil.javaToSdoMappings
				.containsKey(methods_element.getSdoProperty().getType()
						.getInstanceClass())) {
			source.write("\n\n\t\treturn (" + methods_element.getReturnType()
					+ ") get(" + "\""
					+ methods_element.getSdoProperty().getName() + "\""
					+ ");");
		}

		source.write("\n\n\t}\n");
	}

	/**
	 * The parameter is always named "value", to match the name used in the generated call.
	 */
	private void writeSetMethod(MethodStructure methods_element)
			throws IOException {
		String mType = methods_element.getParamType();

		if (mType != null) {
			source.write(mType + " " + "value");

			source.write("){");

			source.write("\n");
		}

		if (GeneratorMappingUtil.javaToSdoMappings
				.containsKey(methods_element.getSdoProperty().getType()
						.getInstanceClass())) {

			String Method = null;
			String constantType = null;
			// This mirrors writeGetMethod, so a many-valued property is set through setList.
			if (!methods_element.getSdoProperty().isMany()) {
				constantType = (String)GeneratorMappingUtil.javaToSdoMappings.get(
						 methods_element.getSdoProperty().getType()
				        .getInstanceClass());
			} else {
				constantType = "List";
			}

			Method = new StringBuffer().append("set").append(constantType)
					.toString();
			source
					.write("\n\t\t " + Method + "(" + "\""
							+ methods_element.getSdoProperty().getName()
							+ "\"" + ", value);");
		} else {

			source.write("\n\t\tset(" + "\""
					+ methods_element.getSdoProperty().getName() + "\""
					+ ", value);");
		}
		source.write("\n\t}\n");
	}

	/**
	 * Unlike writeGetMethod, there is no isMany check, so a mapped type always uses its mapped
	 * getter.
	 */
	private void writeIsMethod(MethodStructure methods_element)
			throws IOException {

		source.write("){");

		if (GeneratorMappingUtil.javaToSdoMappings
				.containsKey(methods_element.getSdoProperty().getType()
						.getInstanceClass())) {

			String Method = null;
			String constantType = null;

			constantType = (String)GeneratorMappingUtil.javaToSdoMappings.get(
					 methods_element.getSdoProperty().getType()
			        .getInstanceClass());
			Method = new StringBuffer().append("get").append(constantType)
					.toString();
			source.write("\n\n\t\treturn " + Method + "(" + "\""
					+ methods_element.getSdoProperty().getName() + "\""
					+ ");");
		}
		if (!GeneratorMappingUtil.javaToSdoMappings
				.containsKey(methods_element.getSdoProperty().getType()
						.getInstanceClass())) {

			source.write("\n\n\t\treturn (" + methods_element.getReturnType()
					+ ") get(" + "\""
					+ methods_element.getSdoProperty().getName() + "\""
					+ ");");
		}

		source.write("\n\n\t}\n");
	}

	/**
	 * The new child comes from the inherited createDataObject, cast to the declared return type.
	 */
	private void writeCreateMethod(MethodStructure methods_element)
			throws IOException {

		source.write("){");

		source.write("\n\n\t\treturn (" + methods_element.getReturnType()
				+ ") createDataObject(" + "\""
				+ methods_element.getSdoProperty().getName() + "\""
				+ ");");

		source.write("\n\n\t}\n");
	}

	/**
	 * Writes <codeDir>/<package>/impl/<InterfaceName>Impl.java. A new file is always written. An
	 * existing one is rewritten when the type's URI equals typeUri, or when neither option is set.
	 * Otherwise it is rewritten only if it is older than GENERATE_IF_OLDER_THAN, or its size
	 * differs under GENERATE_ONLY_IF_CHANGED.
	 */
	public void dumpClassFile(String codeDir, String typeUri) throws Exception {
		if (interfaceStructure != null) {
			
			// The Impl class goes in an "impl" sub-package, matching the package statement written
			// for placeholder 9.
			String str_folder = interfaceStructure.getPackageName()+".impl";
			// The trailing separator lets the file name be appended directly.
			codeDir = codeDir + File.separator
			+ str_folder.replace('.', File.separatorChar) + File.separator;
			File dir = new File(codeDir);
			if (!dir.exists())
				new File(codeDir).mkdirs();
		}

		File file = new File(codeDir + interfaceStructure.getInterfaceName()
				+ "Impl.java");
		FileOutputStream fos = null;
		
		if (file.exists()) {
			boolean fileWritten = false;
			// Age and size checks apply only when the type's URI differs from typeUri; a matching
			// URI always falls through to the unconditional rewrite below.
			if ((genOptions
					.getOptionValue(GeneratorOptions.GENERATE_IF_OLDER_THAN) != null)
					&& (!interfaceStructure.getSdoType().getURI().equals(
							typeUri))) {
				// The option value must be a Date. compareTo > 0 means the cutoff is later than
				// the file's last modification, so a cutoff of now rewrites a file changed
				// yesterday.
				if (genOptions.getValueAsDate(GeneratorOptions.GENERATE_IF_OLDER_THAN)
						.compareTo(new Date(file.lastModified())) > 0) {
					// create a new file
					
					fos = new FileOutputStream(file);
					fos.write(source.toString().getBytes());
					fileWritten = true;
				}
			}

			// if the file was not written above, rewrite it when its size differs from the new source
			if ((genOptions
					.getValueAsBoolean(GeneratorOptions.GENERATE_ONLY_IF_CHANGED))
					&& (!interfaceStructure.getSdoType().getURI().equals(
							typeUri))) {
				// fileWritten stops the file from being opened and written a second time when the
				// age check has already rewritten it.
				if (fileWritten == false) {
					// Both the file length and the new source length are counted in bytes with the
					// platform default charset, matching the getBytes call used when writing.
					if (!GeneratorUtil.isBytesSizeSame(source, file)) {
						fos = new FileOutputStream(file);
						fos.write(source.toString().getBytes());
						fileWritten = true;
					}
				}
			}
			if (fileWritten == false) { // type uri matches, or neither GEN_IF_OLDER_THAN nor GEN_ONLY_IF_CHANGED is set
				if (interfaceStructure.getSdoType().getURI().equals(typeUri)
						|| ((genOptions
								.getOptionValue(GeneratorOptions.GENERATE_IF_OLDER_THAN) == null) && ((genOptions
										.getValueAsBoolean(GeneratorOptions.GENERATE_ONLY_IF_CHANGED) == false)))) {
					//create a new file
					fos = new FileOutputStream(file);
					fos.write(source.toString().getBytes());
					fileWritten = true;
				}

			}
		}
		else {
			// create a new file
			
			fos = new FileOutputStream(file);
			fos.write(source.toString().getBytes());
		}

		// Closing the buffer means this instance cannot produce source again; the output stream is
		// closed only if one of the branches opened it.
		source.flush();
		source.close();
		if (fos != null) {
			fos.close();
		}

	}

	public InterfaceStructure getInterfaceClass() {
		return interfaceStructure;
	}

	/**
	 * Replaces the target interface. The template reader and the source buffer are not reset, so
	 * this does not prepare the instance for a second writeClass.
	 */
	public void setInterfaceClass(InterfaceStructure iFaceClass) {
		this.interfaceStructure = iFaceClass;
	}

}
