package com.zallador.sdo.codegen;

import com.zallador.sdo.impl.AbstractTypeImpl;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * The Java interface generated for an SDO type: its package, name, the interfaces it extends, its
 * imports (shared with the implementation class, which adds to them) and its methods.
 */
public class InterfaceStructure {

	private Logger logger;

	private Type sdoType;

	private String packageName;

	private String interfaceName;

	private Collection extendedInterfaces = new LinkedHashSet();

	private Collection imports = new TreeSet();

	private List methods = new ArrayList();

	public InterfaceStructure(Logger logger) {
		this.logger = logger;
	}

	public Type getSdoType() {
		return sdoType;
	}

	public void setSdoType(Type sdoType) {
		this.sdoType = sdoType;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void addExtendedInterface(String name) {
		extendedInterfaces.add(name);
	}

	public void addImport(String name) {
		imports.add(name);
	}

	public Collection getImports() {
		return imports;
	}

	public List getMethods() {
		return methods;
	}

	/** Adds a new method to this interface. */
	public MethodStructure createMethod() {
		MethodStructure method = new MethodStructure();
		methods.add(method);
		return method;
	}

	/**
	 * Writes the interface's source to the file, in the given package. The generated interface of
	 * each DataObject type that a method refers to is imported first (the implementation class
	 * uses these imports too). The interface is always rewritten; the options are not consulted.
	 */
	public void serializeInterface(File file, GeneratorOptions options, String pkg) throws IOException {
		for (Iterator i = methods.iterator(); i.hasNext();) {
			Type type = ((MethodStructure) i.next()).getSdoProperty().getType();
			if (!type.isDataType()) {
				String typePackage = SDOUtil.createPackageName(((AbstractTypeImpl) sdoType).getTypeRegistry(), type.getURI());
				addImport(typePackage + "." + Character.toUpperCase(type.getName().charAt(0)) + type.getName().substring(1));
			}
		}
		StringWriter source = new StringWriter();
		source.write("package " + pkg + ";\n\n");
		for (Iterator i = imports.iterator(); i.hasNext();) {
			source.write("import " + i.next() + ";\n");
		}
		source.write("\npublic interface " + interfaceName);
		String separator = " extends ";
		for (Iterator i = extendedInterfaces.iterator(); i.hasNext(); separator = ", ") {
			source.write(separator + i.next());
		}
		source.write(" {\n");
		for (Iterator i = methods.iterator(); i.hasNext();) {
			MethodStructure method = (MethodStructure) i.next();
			source.write("\n\tpublic " + method.getReturnType() + " " + method.getMethodName().trim() + "("
					+ (method.getParamType() == null ? "" : method.getParamType() + " value") + ");\n");
		}
		source.write("}\n");
		JavaGenerator.log(logger, "Writing Interface :" + file.getPath());
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(source.toString().getBytes());
		} finally {
			out.close();
		}
	}
}
