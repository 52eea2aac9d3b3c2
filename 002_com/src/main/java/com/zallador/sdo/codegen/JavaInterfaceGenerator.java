/*
 * Builds an in-memory description of one Java interface for an SDO type and writes it to a .java
 * file under the code location. A traversal calls visitType first, which creates the
 * InterfaceStructure and picks the target file. It then calls visitProperty once per property,
 * which adds accessor and factory method descriptions to that structure. visitEnd then serializes
 * it, so the fields javaInterface, javaFile and packageName carry state across these calls and
 * must be set by visitType before the others run.
 */
package com.zallador.sdo.codegen;

import com.zallador.sdo.impl.AbstractTypeImpl;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

/**
 * The JavaInterfaceGenerator generates the Java interface code for the SDO
 * metadata that is passed to it.
 */
public class JavaInterfaceGenerator
{

    /**
     * This constructor takes a list of parameters that the interfaceGenerator
     * requires to generate the Interface.
     * 
     * @param cLoc
     *            code location
     * @param pkg
     *            package name
     * @param loggerH
     *            logger
     * @param genOpt
     *            generator options
     */
    public JavaInterfaceGenerator(String cLoc, String pkg, Logger loggerH,
            GeneratorOptions genOpt)
    {
        // packageName only lasts until the first visitType, which replaces it with a name derived
        // from the type's registry and URI.
        this.packageName = pkg;
        this.codeLocation = cLoc;
        this.logger = loggerH;
        genOPtions = genOpt;
    }

    /**
     * Transforms a class name into a canonical representation suitable for use
     * in generated code. Wrapper classes are mapped to their primitive types.
     * 
     * @param className
     *            The class to transform.
     * @return The transformed class name.
     */

    private String canonicalize(String className)
    {
        // Only exact wrapper class names and the byte array class are rewritten to primitive
        // spelling; any other name, such as "java.lang.String", leaves through the early return
        // unchanged.
        StringBuffer sb = new StringBuffer();

        if (className.equals("java.lang.Boolean"))
        {
            sb.append("boolean");
        }
        else if (className.equals("java.lang.Byte"))
        {
            sb.append("byte");
        }
        else if (className
                .equals((byteArrayClass == null ? (byteArrayClass = classForName("[B"))
                        : byteArrayClass).getName()))
        {
            sb.append("byte[]");
        }
        else if (className.equals("java.lang.Character"))
        {
            sb.append("char");
        }
        else if (className.equals("java.lang.Double"))
        {
            sb.append("double");
        }
        else if (className.equals("java.lang.Float"))
        {
            sb.append("float");
        }
        else if (className.equals("java.lang.Integer"))
        {
            sb.append("int");
        }
        else if (className.equals("java.lang.Long"))
        {
            sb.append("long");
        }
        else if (className.equals("java.lang.Short"))
        {
            sb.append("short");
        }
        else if (className.equals("java.lang.Short"))
        {
            sb.append("short");
        }
        else if (className.equals("java.lang.Short"))
        {
            sb.append("Date");
        }
        else
        {
            return className;
        }

        return sb.toString();
    }

    /**
     * This function serves as the visitType function for the
     * SDOMetadataTraversor. It creates a JavaClass that encapsulates Java
     * Metadata
     * 
     * @param sdoType
     * @param allInterfaces
     */
    public void visitType(Type sdoType, List allInterfaces)
    {
        // The new structure replaces any previous one, so all later visitProperty and visitEnd
        // calls act on the type visited here.
        InterfaceStructure javaIf = new InterfaceStructure(logger);
        javaIf.setSdoType(sdoType);
        this.javaInterface = javaIf;
        String ifName = sdoType.getName();
        this.packageName = SDOUtil.createPackageName(
                ((AbstractTypeImpl) sdoType).getTypeRegistry(), sdoType
                        .getURI());
        // Upper-cases the first letter, so type "order" gives interface "Order"; an empty type
        // name would throw StringIndexOutOfBoundsException from charAt(0).
        ifName = Character.toUpperCase(ifName.charAt(0)) + ifName.substring(1);

        // Package dots become path separators, e.g. base "gen" and package "a.b" give
        // "gen/a/b/".
        String typeLocation = codeLocation + File.separator + packageName.replace('.', File.separatorChar)
                + File.separator;
        // The boolean result of mkdirs is ignored, so a failure here only shows up when the file
        // is written.
        new File(typeLocation).mkdirs();
        javaFile = new File(typeLocation + ifName + ".java");
        String packageName_ = packageName;
        javaIf.setPackageName(packageName_.toString());
        List baseTypes = sdoType.getBaseTypes();
        javaIf.setInterfaceName(ifName);
        // A type without base types still extends DataObject, so every generated interface has at
        // least one super-interface.
        if (baseTypes.size() == 0)
        {
            // this interface will extend DataObject
            javaIf.addExtendedInterface("commonj.sdo.DataObject");
        }
        for (int i = 0; i < baseTypes.size(); i++)
        {
            Type base = (Type) baseTypes.get(i);

            String localName = base.getName();

            // allInterfaces is shared across visits, so a base type already in it gets no import
            // here; a new non-data base is recorded and imported as its package plus capitalized
            // name, e.g. "a.b.Base".
            if (!allInterfaces.contains(base) && !base.isDataType())
            {
                allInterfaces.add(base);
                String baseUri = SDOUtil.createPackageName(
                        ((AbstractTypeImpl) sdoType).getTypeRegistry(), base
                                .getURI());
                javaIf.addImport(baseUri
                        + "."
                        + Character.toUpperCase(localName.charAt(0))
                        + localName.substring(1));
            }
            // A data-type base cannot be extended as a generated interface, so it contributes
            // DataObject instead of its own name.
            if (!base.isDataType())
            {
                javaIf.addExtendedInterface(Character.toUpperCase(localName
                        .charAt(0))
                        + localName.substring(1));
            }
            else
            {
                javaIf.addExtendedInterface("commonj.sdo.DataObject");
            }
        }
    }

    /**
     * This function serves as the visitProperty function for the
     * SDOMetadataTraversor
     * 
     * @param sdoProperty
     */
    public void visitProperty(Property sdoProperty)
    {

        // Single-valued properties get a getter, a setter unless read-only, and isSet/unset
        // methods; many-valued ones get List getter and setter only.
        if (!sdoProperty.isMany())
        {
            addGetSetMethods(javaInterface, sdoProperty);
            addSetUnsetMethods(javaInterface, sdoProperty);
        }
        else
        {
            addGetSetListMethods(javaInterface, sdoProperty);
            if (!sdoProperty.getType().isDataType())
            {
                addCreateMethod(javaInterface, sdoProperty);
            }
        }

        // Together with the many-valued branch above, each property whose type is not a data type
        // gets exactly one create method.
        if (!sdoProperty.isMany() && !sdoProperty.getType().isDataType())
        {
            addCreateMethod(javaInterface, sdoProperty);
        }
    }

    private void addCreateMethod(InterfaceStructure javaIf, Property prop)
    {
        String propName = prop.getName();

        propName = Character.toUpperCase(propName.charAt(0))
                + propName.substring(1);

        MethodStructure ms = javaIf.createMethod();
        ms.setSdoProperty(prop);
        // Return type is the capitalized property type name, e.g. property "lines" of type "item"
        // gives "Item createLines".
        ms.setReturnType(Character.toUpperCase(prop.getType().getName()
                .charAt(0))
                + prop.getType().getName().substring(1));
        ms.setMethodName("create" + Character.toUpperCase(propName.charAt(0))
                + propName.substring(1));
    }

    private void addSetUnsetMethods(InterfaceStructure javaIf, Property prop)
    {
        String propName = prop.getName();

        propName = Character.toUpperCase(propName.charAt(0))
                + propName.substring(1);

        MethodStructure ms = javaIf.createMethod();
        ms.setSdoProperty(prop);
        // isSet reports a boolean; the unset method below gets no return type set here.
        ms.setReturnType("boolean");
        ms.setMethodName("isSet" + Character.toUpperCase(propName.charAt(0))
                + propName.substring(1));

        MethodStructure ms1 = javaIf.createMethod();
        ms1.setSdoProperty(prop);
        ms1.setMethodName("unset" + Character.toUpperCase(propName.charAt(0))
                + propName.substring(1));

    }

    private void addGetSetMethods(InterfaceStructure javaIf, Property prop)
    {
        String propName = prop.getName();

        propName = Character.toUpperCase(propName.charAt(0))
                + propName.substring(1);

        // When the type has no instance class, returnType stays null and is passed as is to both
        // getter and setter.
        java.lang.Class pClass = prop.getType().getInstanceClass();

        String returnType = null;
        if (pClass != null)
        {
            returnType = canonicalize(pClass.getName());

            // Data-object instance classes are replaced by the generated interface name of the
            // property's type, so the getter is typed, e.g. "Address" rather than DataObject.
            if (returnType.equals("com.zallador.sdo.impl.DataObjectImpl")
                    || returnType.equals("commonj.sdo.DataObject"))
            {
                String name = prop.getType().getName();

                returnType = Character.toUpperCase(name.charAt(0))
                        + name.substring(1);
            }
        }

        String execHandler = " get";

        // Only an exact "boolean" return type switches the prefix to "is"; wrapper Boolean already
        // became "boolean" through canonicalize.
        if ("boolean".equals(returnType))
            execHandler = " is";
        MethodStructure ms = javaIf.createMethod();
        ms.setSdoProperty(prop);
        ms.setMethodName(execHandler + Character.toUpperCase(propName.charAt(0))
                + propName.substring(1));
        ms.setReturnType(returnType);

        // Read-only properties get no setter; otherwise the setter's parameter type is the
        // getter's return type.
        if (!prop.isReadOnly())
        {

            MethodStructure ms1 = javaIf.createMethod();
            ms1.setSdoProperty(prop);
            ms1.setMethodName("set" + Character.toUpperCase(propName.charAt(0))
                    + propName.substring(1));
            ms1.setParamType(returnType);
        }

    }

    private void addGetSetListMethods(InterfaceStructure javaIf, Property prop)
    {
        String propName = prop.getName();
        String listName = null;

        propName = Character.toUpperCase(propName.charAt(0))
                + propName.substring(1);
        java.lang.Class pClass = prop.getType().getInstanceClass();
        if (pClass != null)
        {

            String returnType = canonicalize(pClass.getName());
            if (returnType.equals("com.zallador.sdo.impl.DataObjectImpl")
                    || returnType.equals("commonj.sdo.DataObject"))
            {
                String name = prop.getType().getName();
                listName = Character.toUpperCase(name.charAt(0))
                        + name.substring(1);
            }

        }

        // Many-valued properties always use java.util.List in both getter and setter, whatever the
        // element type.
        MethodStructure ms = javaIf.createMethod();
        ms.setSdoProperty(prop);
        ms.setReturnType("java.util.List");
        ms.setMethodName("get" + propName);

        MethodStructure ms1 = javaIf.createMethod();
        ms1.setSdoProperty(prop);
        ms1.setReturnType("void");
        ms1.setParamType("java.util.List");
        ms1.setMethodName("set" + propName);

    }

    /**
     * Serializes the interface to its file.
     * 
     * @param interfacePackageName_
     */
    public void visitEnd(String interfacePackageName_)
    {
        try
        {
            // Writes to the file chosen by the last visitType; an IOException is only printed, so
            // the caller is not told the write failed.
            javaInterface.serializeInterface(javaFile, genOPtions,
                    interfacePackageName_);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    public InterfaceStructure getIntefaceStrcture()
    {
        // Returns the structure built by the most recent visitType, or null before the first one.
        return javaInterface;
    }

    // Supporting Methods
    /**
     * Returns the Class object associated with the class or interface with the
     * given string name.
     * <p>
     * 
     * @param className String representing the name of the class
     * 
     * @return Class class associated with the given string name.
     * 
     * @throws NoClassDefFoundError if the class or interface could not be
     *             loaded
     */
    static Class classForName(String className)
    {
        try
        {
            // The checked ClassNotFoundException is rethrown as NoClassDefFoundError, so callers
            // need no try block.
            return Class.forName(className);
         }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private String codeLocation;

    private String packageName;

    /**
     * Replaced on each visitType, so one generator instance describes one interface at a time.
     */
    private InterfaceStructure javaInterface;        

    private GeneratorOptions genOPtions;

    File javaFile;

    
    Logger logger = null;

    /**
     * Static cache shared by all instances, filled the first time canonicalize reaches the byte
     * array check.
     */
    static Class byteArrayClass; 	
}
