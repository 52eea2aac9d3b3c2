package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryModifier;
import com.zallador.sdo.impl.util.XSDSDOTypeMapper;

import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleTypesFactory;
import org.exolab.castor.xml.schema.Wildcard;
import org.exolab.castor.xml.schema.XMLType;

/**
 * Implementation of SDO type from an XSD type.
 */
public class XSDTypeImpl extends AbstractTypeImpl {

    private XMLType xmlType = null;
    private List allAnonymousTypes = new ArrayList();

    /**
     * No name counter and no parent stack are passed. Each unnamed declaration then starts its
     * counter in a new map.
     */
    protected XSDTypeImpl(XMLType xmlType, HashMap localTypes, TypeRegistry typeRegistry) {
        this(xmlType, null, null, localTypes, typeRegistry);
    }

    /**
     * Sets the fields directly. No base types or properties are read from the schema.
     */
    protected XSDTypeImpl(String name, String uri, String defaultPrefix, Type instanceClass, boolean isDataType, boolean isAbstract,
        boolean isOpen, XMLType xmlType, TypeRegistry typeRegistry) {

        super(name, uri, defaultPrefix, instanceClass, isDataType, isAbstract, isOpen, typeRegistry);
        this.xmlType = xmlType;
    }

    /**
     * globalTypes counts generated names per "namespace#declName", parentStack is passed to the
     * global-type check, and localTypes maps Castor types to the instances built for them during
     * this construction.
     */
    protected XSDTypeImpl(XMLType xmlType, HashMap globalTypes, List parentStack, HashMap localTypes, TypeRegistry typeRegistry) {
        super (typeRegistry);
        this.xmlType = xmlType;
        this.name = xmlType.getName();
        this.isDataType = xmlType.isSimpleType() ? true : false;
        this.URI = xmlType.getSchema().getTargetNamespace();
        // Types with simpleType content but without targetNamespace are given the XSD schema URI
        if (xmlType.getSchema().getTargetNamespace() == null && xmlType.isSimpleType()) {
            this.URI = xmlType.getSchema().getSchemaNamespace();
        }
        // prefix for targetNamespace
        if (URI != null) {
            String tempPrefix = xmlType.getSchema().getNamespaces().getNamespacePrefix(URI);
            // An empty prefix (default namespace) is stored as null, the same as no prefix.
            if (tempPrefix != null && tempPrefix.equals("")) {
                tempPrefix = null;
            }
            this.defaultPrefix = tempPrefix;
        }
        // localTypes is shared by all recursive constructions for one top-level type. A new map is
        // made only when the caller gives none.
        if (localTypes == null) {
            localTypes = new HashMap();
        }
        if (xmlType.isComplexType()) {
            this.isAbstract = ((ComplexType)xmlType).isAbstract();
            // Content type 1 and anyType content make the type open and sequenced
            if ((((ComplexType) xmlType).getContentType().getType() == 1) ||
               (((ComplexType) xmlType).isAnyType() == true)) {
                this.isOpen = true;
                this.isSequenced = true;
            }
            // Registered in localTypes before base types and properties are built, so a type that
            // refers back to itself, directly or through nested anonymous types, finds this
            // half-built instance instead of recursing without end.
            localTypes.put(this.xmlType, this);
        }

        // Order matters. getAllBaseTypes may set isOpen and isSequenced from the base types, and
        // getProperties may set them further. The text-property check below needs baseTypes
        // already filled.
        this.baseTypes = getAllBaseTypes(xmlType, null, globalTypes, parentStack, localTypes);
        this.properties = getProperties(xmlType, globalTypes, parentStack, localTypes);
        this.instanceClass = createInstanceClass();

        // A complex type derived from a data type gets a "text" property for its simple content
        if (!isDataType() && (baseTypes.size() > 0) && ((Type)baseTypes.get(0)).isDataType()) {
            // The text property is always typed as SDO String, whatever the simple base type is.
            Type stringType = typeRegistry.getType("commonj.sdo", "String");
            PropertyImpl propImpl = new PropertyImpl("text", stringType, "commonj.sdo", null, false, false, false);
            propImpl.setContainingType(this);
            properties.add(propImpl);
        }
    }

    /**
     * Returns the base types of xmlType, most distant first. Sets isOpen and isSequenced on this
     * type when any base is open or sequenced.
     */
    private List getAllBaseTypes(XMLType xmlType, List baseTypes, HashMap globalTypes, List parentStack, HashMap localTypes) {
        if (baseTypes == null) {
            baseTypes = new ArrayList();
        }
        XMLType baseXMLType = xmlType.getBaseType();
        if (baseXMLType != null) {
            Type baseType = null;

            Type temp = ((TypeRegistryModifier )typeRegistry).getType(baseXMLType.getSchema().getTargetNamespace(), baseXMLType.getName());
            if (temp == null) {
                XSDTypeImpl anonType = null;

                if (localTypes == null) {
                    localTypes = new HashMap();
                }
                if (localTypes.get(baseXMLType) != null) {
                    anonType = (XSDTypeImpl)localTypes.get(baseXMLType);
                } else {
                    anonType = new XSDTypeImpl(baseXMLType, globalTypes, parentStack, localTypes, typeRegistry);
                }
                baseType = anonType;

                // Handle mapping XML Schema data types to SDO types
                if (anonType.isDataType) {
                    // When no SDO type is mapped, the XSD-derived type itself is used as the base.
                    if (XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, anonType) != null) {
                        baseType = XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, anonType);
                    }
                }
                allAnonymousTypes.add(anonType);

            } else {
                baseType = temp;
            }

            // Recursing before adding puts the most distant ancestor first and the direct base
            // last. For C extends B extends A, C's list ends with [..., A, B]. The text-property
            // check in the constructor reads index 0, the most distant ancestor.
            baseTypes = getAllBaseTypes(baseXMLType, baseTypes, globalTypes, parentStack, localTypes);
            baseTypes.add(baseType);
            // Check if the baseType is OpenContent
            if(baseType!= null && baseType.isOpen()){
                isOpen = true;
            }
            // Check if the base type is Sequenced
            if (baseType!= null && baseType.isSequenced())
                isSequenced = true;
        }
        return baseTypes;
    }

    /**
     * Attribute properties come first, then element properties in content-model order. The
     * constructor may append "text" last.
     */
    private List getProperties(XMLType xmlType, HashMap globalTypes, List parentStack, HashMap localTypes) {
        List currentPropertyList = new ArrayList();

        if (xmlType.isComplexType()) {
                Enumeration attributes = ((ComplexType)xmlType).getAttributeDecls();
                while (attributes.hasMoreElements()) {
                    Object obj = attributes.nextElement();
                    if (obj instanceof AttributeDecl) {
                        AttributeDecl attrDecl = (AttributeDecl)obj;

                        XMLType attrXMLType = attrDecl.getSimpleType();
                        // Check if attrXMLType is a reference and retrieve the underlying type
                        if (attrDecl.isReference()) {
                            AttributeDecl refAttrDecl = attrDecl.getReference();
                            attrXMLType = refAttrDecl.getSimpleType();
                        }

                        /**
                         * An attribute may not have a type in which case a built-in type
                         * is presumed.
                         */
                        if (attrXMLType == null) {
                            SimpleTypesFactory stf = new SimpleTypesFactory();
                            attrXMLType = stf.getBuiltInType
                                (stf.getBuiltInTypeName(SimpleTypesFactory.STRING_TYPE));
                        }

                        // An anonymous attribute type is named after its declaration. A counter
                        // under the key "namespace#declName" in globalTypes keeps the names
                        // distinct. For attribute "size" with no global type "size", the first
                        // anonymous type is named "size" and the count becomes 1. The next is
                        // "size_._1" (count 2), then "size_._2". If a global type "size" exists,
                        // the first is already "size_._1" and the count starts at 2.
                        if (attrXMLType.getName() == null) {
                             // get namespace
                            String tuNS = (attrXMLType.getSchema().getTargetNamespace() == null)
                                              ? attrXMLType.getSchema().getSchemaNamespace()
                                              : attrXMLType.getSchema().getTargetNamespace();
                            boolean isGlobalTypeDefn = XSDHelperImpl.checkGlobalTypeExists(attrDecl.getName(), tuNS, parentStack);
                            if(globalTypes != null){
                                // get number
                                Integer currNum = (Integer)globalTypes.get(tuNS + "#" + attrDecl.getName());
                                if(currNum == null){
                                    if(isGlobalTypeDefn){
                                        // Create a name
                                        attrXMLType.setName(attrDecl.getName() +"_._"+1);
                                        // add it back to the name count map
                                        globalTypes.put(tuNS + "#" + attrDecl.getName(), new Integer(2));
                                    }else{
                                        // Create a name
                                        attrXMLType.setName(attrDecl.getName());
                                        // add it back to the name count map
                                        globalTypes.put(tuNS + "#" + attrDecl.getName(), new Integer(1));
                                    }
                                }else{
                                    // append number
                                    attrXMLType.setName(attrDecl.getName() +"_._"+currNum);
                                    // add it back
                                    globalTypes.put(tuNS + "#" + attrDecl.getName(), new Integer(currNum.intValue() + 1));
                                }
                            }else{
                                globalTypes = new HashMap();
                                if(isGlobalTypeDefn){
                                    // Create a name
                                    attrXMLType.setName(attrDecl.getName() +"_._"+1);
                                    // add it back to the name count map
                                    globalTypes.put(tuNS + "#" + attrDecl.getName(), new Integer(2));
                                }else{
                                    // Create a name
                                    attrXMLType.setName(attrDecl.getName());
                                    // add it back to the name count map
                                    globalTypes.put(tuNS + "#" + attrDecl.getName(), new Integer(1));
                                }
                            }
                        }
                        XSDTypeImpl attrType = (XSDTypeImpl)((TypeRegistryModifier )typeRegistry).getType(attrXMLType.getSchema().getTargetNamespace(), attrXMLType.getName());
                        if (attrType == null) {
                            if (localTypes == null) {
                                localTypes = new HashMap();
                            }
                            if (localTypes.get(attrXMLType) != null) {
                                attrType = (XSDTypeImpl)localTypes.get(attrXMLType);
                            } else {
                                attrType = new XSDTypeImpl(attrXMLType, globalTypes, parentStack, localTypes, typeRegistry);
                                allAnonymousTypes.add(attrType);
                                // Nested anonymous types of a newly built type are merged here, so
                                // the outer type's list covers the whole nested tree. A type
                                // reused from localTypes is not added again, which keeps entries
                                // from being repeated.
                                if (attrType.allAnonymousTypes.size() > 0) {
                                    allAnonymousTypes.addAll(attrType.allAnonymousTypes);
                                }
                            }
                        }

                        Type propType = attrType;

                        // Check if there is an SDO type that is mapped to the Schema type
                        if (attrType.isDataType) {
                            // When no SDO type is mapped, the property keeps the XSD-derived type.
                            if (XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, attrType) != null) {
                                propType = XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, attrType);
                            }
                        }

                        String schemaTNS = attrDecl.getSchema().getTargetNamespace();
                        String nsPrefix = (schemaTNS == null)
                                          ? null
                                          : attrDecl.getSchema().getNamespaces().getNamespacePrefix(schemaTNS);

                        /**
                         * Also check for the "form" attribute that may appear on an attribute declaration.  This
                         * aspect is of the XML Schema Specification allows the effect of "elementFormDefault" to
                         * be negated such that attributes may be locally qualified while elements remain
                         * unqualified (or vice versa).
                         */
                        boolean isAttributeQualified = false;
                        // The declaration's own form wins over the schema's attributeFormDefault.
                        // With neither set the attribute is unqualified.
                        if (attrDecl.getForm() != null) {
                            isAttributeQualified = attrDecl.getForm().isQualified();
                        }
                        else if (attrDecl.getSchema().getAttributeFormDefault() != null) {
                            isAttributeQualified = attrDecl.getSchema().getAttributeFormDefault().isQualified();
                        }

                        PropertyImpl propertyImpl = new PropertyImpl
                            (attrDecl.getName(), propType, attrDecl.getSchema().getTargetNamespace(), nsPrefix, isAttributeQualified, true, false);
                        propertyImpl.setContainingType(this);
                        propertyImpl.setDefault(attrDecl.getDefaultValue());

                        /**
                         * Attributes may be declared "fixed" as well.  Set to readOnly.
                         */
                        if (attrDecl.getFixedValue() != null) {
                            propertyImpl.setReadOnly(true);
                            // The fixed value overwrites the default set just above. A fixed
                            // attribute therefore reports its fixed value as default and cannot be
                            // changed.
                            propertyImpl.setDefault(attrDecl.getFixedValue());
                        }

                        currentPropertyList.add(propertyImpl);
                    }
                }
            // Handle anyAttribute and mark the type as Open
            Wildcard anyAttribute = ((ComplexType)xmlType).getAnyAttribute();
            if (anyAttribute != null ) {
                boolean isAttributeWildcard = anyAttribute.isAttributeWildcard();
                String processContent = anyAttribute.getProcessContent();
                // Only an attribute wildcard with processContents "lax" opens the type. "strict",
                // "skip" or a missing value leave the flags unchanged.
                if (isAttributeWildcard  && processContent != null && processContent.equals("lax")) {
                    isOpen = true;
                    isSequenced = true;
                }
            }
            // Collect the element properties of the content model
            Enumeration eResults = (((ComplexType)xmlType).enumerate());
            while (eResults.hasMoreElements()){
                Object obj = eResults.nextElement();
                // Each top-level particle is handled by parseGroupStructure. A particle that is
                // not a Group adds nothing.
                currentPropertyList  = parseGroupStructure(obj, currentPropertyList, globalTypes, parentStack, localTypes);
            }

        }
        return currentPropertyList;
    }

    /**
     * Walks one group. Elements become properties, lax element wildcards open the type, and nested
     * groups recurse. Returns the same list it was given, with properties appended.
     */
    private List parseGroupStructure(Object obj, List currentPropertyList,
                                     HashMap globalTypes, List parentStack, HashMap localTypes) {
        /**
              * A particle may be an element declaration, "any" element or group.  If
              * the particle is a group then the process for extracting propertyImpls
              * must be driven recursively.
              */
        if (obj instanceof Group) {

            /**
              * For a "choice", the worst we can do while still flattening is to indicate
              * that the type is sequenced.
                     */
            if (((Group)obj).getOrder().getType() == org.exolab.castor.xml.schema.Order.CHOICE) {
                // Set before the particles are walked. It stays set even if the choice holds no
                // elements.
                isSequenced = true;
            }

            Enumeration particles = ((Group)obj).enumerate();
            while (particles.hasMoreElements()) {
                obj = particles.nextElement();
                if (obj instanceof ElementDecl) {
                    ElementDecl elementDecl = (ElementDecl)obj;
                    XMLType elementXMLType = elementDecl.getType();
                    /**
                          * An element may not have a type in which case a built-in type
                          * is presumed.
                          */
                    if (elementXMLType == null) {
                        SimpleTypesFactory stf = new SimpleTypesFactory();
                        elementXMLType = stf.getBuiltInType
                            (stf.getBuiltInTypeName(SimpleTypesFactory.STRING_TYPE));
                    }

                    // Same naming scheme as for attributes. setName changes the Castor type
                    // itself, so the registry lookup below and any later visit of this type use
                    // the generated name.
                    if (elementXMLType.getName() == null) {
                        // get namespace
                        String tuNS = (elementXMLType.getSchema().getTargetNamespace() == null)
                                          ? elementXMLType.getSchema().getSchemaNamespace()
                                          : elementXMLType.getSchema().getTargetNamespace();
                        boolean isGlobalTypeDefn = XSDHelperImpl.checkGlobalTypeExists(elementDecl.getName(), tuNS, parentStack);
                        if(globalTypes != null){
                            // get number
                            Integer currNum = (Integer)globalTypes.get(tuNS + "#" + elementDecl.getName());
                            if(currNum == null){
                                if(isGlobalTypeDefn){
                                    // Create a name
                                    elementXMLType.setName(elementDecl.getName() +"_._"+1);
                                    // add it back to the name count map
                                    globalTypes.put(tuNS + "#" + elementDecl.getName(), new Integer(2));
                                }else{
                                    // Create a name
                                    elementXMLType.setName(elementDecl.getName());
                                    // add it back to the name count map
                                    globalTypes.put(tuNS + "#" + elementDecl.getName(), new Integer(1));
                                }
                            }else{
                                // append number
                                elementXMLType.setName(elementDecl.getName() +"_._"+currNum);
                                // add it back
                                globalTypes.put(tuNS + "#" + elementDecl.getName(), new Integer(currNum.intValue() + 1));
                            }
                        }else{
                            globalTypes = new HashMap();
                            if(isGlobalTypeDefn){
                                // Create a name
                                elementXMLType.setName(elementDecl.getName() +"_._"+1);
                                // add it back to the name count map
                                globalTypes.put(tuNS + "#" + elementDecl.getName(), new Integer(2));
                            }else{
                                // Create a name
                                elementXMLType.setName(elementDecl.getName());
                                // add it back to the name count map
                                globalTypes.put(tuNS + "#" + elementDecl.getName(), new Integer(1));
                            }
                        }
                    }
                    XSDTypeImpl elementType = (XSDTypeImpl)((TypeRegistryModifier )typeRegistry).getType(elementXMLType.getSchema().getTargetNamespace(), elementXMLType.getName());
                    if (elementType == null) {
                        if (localTypes == null) {
                            localTypes = new HashMap();
                        }
                        if (localTypes.get(elementXMLType) != null) {
                            elementType = (XSDTypeImpl)localTypes.get(elementXMLType);
                        } else {
                            elementType = new XSDTypeImpl(elementXMLType, globalTypes, parentStack, localTypes, typeRegistry);
                            // Only newly built types are recorded, together with their own nested
                            // anonymous types, so a type reused from localTypes is not listed
                            // twice.
                            allAnonymousTypes.add(elementType);
                            if (elementType.allAnonymousTypes.size() > 0) {
                                allAnonymousTypes.addAll(elementType.allAnonymousTypes);
                            }
                        }
                    }
                    Type propType = elementType;

                    // Check if there is an SDO type that is mapped to the Schema type
                    if (elementType.isDataType) {
                        if (XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, elementType) != null) {
                            propType = XSDSDOTypeMapper.getMappedSDOType(this.typeRegistry, elementType);
                        }
                    }

                    ElementDecl referencingElementDecl = null;

                    boolean isReferenced = false;
                    // Handling element ref's
                    if (elementDecl.isReference()) {
                        isReferenced = true;
                        // keep the referencing declaration (which has the occurences)
                        referencingElementDecl = elementDecl;

                        // Get the referenced declaration
                        elementDecl = elementDecl.getReference();
                    }
                    String schemaTNS = elementDecl.getSchema().getTargetNamespace();
                    String nsPrefix = (schemaTNS == null)
                                      ? null
                                      : elementDecl.getSchema().getNamespaces().getNamespacePrefix(schemaTNS);

                    /**
                     * Also check for the "form" attribute that may appear on an element declaration.  This
                     * aspect is of the XML Schema Specification allows the effect of "elementFormDefault" to
                     * be negated such that attributes may be locally qualified while elements remain
                     * unqualified (or vice versa).
                     *
                     * In the case of an element ref, the "form" attribute is ignored and the value reflects
                     * how the original element is declared.
                     */
                    boolean isElementQualified = false;
                    // The declaration's form wins over elementFormDefault. With neither set the
                    // element is unqualified.
                    if (elementDecl.getForm() != null) {
                        isElementQualified = elementDecl.getForm().isQualified();
                    }
                    else if (elementDecl.getSchema().getElementFormDefault() != null) {
                        isElementQualified = elementDecl.getSchema().getElementFormDefault().isQualified();
                    }

                    PropertyImpl propertyImpl = new PropertyImpl
                        (elementDecl.getName(), propType, elementDecl.getSchema().getTargetNamespace(), nsPrefix, isElementQualified, false, false);

                    // Nillable and containment
                    if (elementDecl.isNillable()) {
                        propertyImpl.setNillable(true);
                    }
                    // Only complex-typed elements are containment properties. Simple-typed
                    // elements hold values.
                    propertyImpl.setContainment(elementXMLType.isComplexType());

                    if (isReferenced) {
                        if (((referencingElementDecl != null) && (referencingElementDecl.getMaxOccurs() < 1)) || (referencingElementDecl.getMaxOccurs() > 1)) {
                            propertyImpl.setMany(true);
                        }
                    } else {
                        // Any maxOccurs other than exactly 1 makes the property many-valued.
                        // Exactly 1 leaves it single-valued.
                        if ((elementDecl.getMaxOccurs() < 1) || (elementDecl.getMaxOccurs() > 1)) {
                            propertyImpl.setMany(true);
                        }
                    }

                    propertyImpl.setContainingType(this);
                    propertyImpl.setDefault(elementDecl.getDefaultValue());

                    /**
                     * Elements may be declared "fixed" as well.  Set to readOnly.
                     */
                    if (elementDecl.getFixedValue() != null) {
                        propertyImpl.setReadOnly(true);
                        // As for attributes, a fixed value replaces the default and makes the
                        // property read-only.
                        propertyImpl.setDefault(elementDecl.getFixedValue());
                    }

                    currentPropertyList.add(propertyImpl);

                }else if ((obj != null) &&(obj instanceof Wildcard)) {

                    // A lax element wildcard marks the type as open and sequenced
                    Wildcard anyElement = (Wildcard)obj;
                    boolean isAttributeWildcard = anyElement.isAttributeWildcard();
                    String processContent = anyElement.getProcessContent();

                    // Only an element wildcard (not an attribute wildcard) with processContents
                    // "lax" opens the type.
                    if ((!isAttributeWildcard) && (processContent != null) && processContent.equals("lax")) {
                        isOpen = true;
                        isSequenced = true;
                    }
                } else {
                    // Nested groups are flattened into the same property list, in document order.
                    if (obj instanceof Group) {
                        currentPropertyList = parseGroupStructure(obj, currentPropertyList, globalTypes, parentStack, localTypes);
                    }
                }
            }
        }
        return currentPropertyList;
    }
 
    /**
     * Returns null when the type was built without a Castor type.
     */
    public Schema getSchema() {
        if (xmlType != null) {
            return xmlType.getSchema();
        }

        return null;
    }


    /**
     * Returns the live list, not a copy.
     */
    protected List getAllAnonymousTypes() {
        return allAnonymousTypes;
    }
}
