/*
 * Records, for each schema target namespace, whether a WSDL's embedded XML schemas declare
 * elementFormDefault as qualified, following imported schemas recursively, and answers lookups by
 * namespace. populateSchemaQualifications must run before isQualified gives useful answers; it
 * walks each Schema in the definition's types section and hands it and its imports to the
 * recursive helper. The helper writes into a namespace-keyed map and uses a visited set to stop on
 * repeated or cyclic imports.
 */
package com.zallador.xci.service.wsdl.schema;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.schema.SchemaImport;

import org.w3c.dom.Element;

public class WsdlSchemaQualifier
{
    private static final String WSDL_SCHEMA_ELEMFORMDEFAULT = "elementFormDefault";
    private static final String WSDL_SCHEMA_QUALIFIED = "qualified";
    private static final String WSDL_SCHEMA_UNQUALIFIED = "unqualified";
    private static final String WSDL_SCHEMA_TARGETNS = "targetNamespace";

    /**
     * Maps target namespace to "qualified" or "unqualified"; it is never cleared, so entries from
     * earlier definitions persist, and when two schemas share a namespace the last one processed
     * wins.
     */
    private Map schemaQualificationMap = new HashMap();
    /**
     * Schemas whose imports have already been expanded during the current populate call; reset at
     * its start.
     */
    private Set visitedSchemas = new HashSet();

    public void populateSchemaQualifications(Definition p_wsdlDefn)
    {
        visitedSchemas.clear();
        Types types = p_wsdlDefn.getTypes();
        if (types == null) return;

        Iterator extIter = types.getExtensibilityElements().iterator();
        while(extIter.hasNext())
        {
            ExtensibilityElement extElem = (ExtensibilityElement) extIter.next();
            if (extElem instanceof Schema)
            {
                Schema schema = (Schema) extElem;
                populateQualificationForSchema(schema);

                // The helper has already recursed into these imports, so here each referenced
                // schema only has its entry rewritten before the visited check returns.
                Map importMap = schema.getImports();
                Iterator keyIter = importMap.keySet().iterator();
                while(keyIter.hasNext())
                {
                    String schemaNs = (String) keyIter.next();
                    Iterator schemaIter = ((java.util.List)importMap.get(schemaNs)).iterator();
                    while(schemaIter.hasNext())
                    {
                        SchemaImport schemaImport = (SchemaImport) schemaIter.next();
                        schema = schemaImport.getReferencedSchema();
                        populateQualificationForSchema(schema);
                    }
                }
            }
        }
    }

    private void populateQualificationForSchema(Schema p_schema)
    {
        if (p_schema == null) return;
        // Examine the targetNamespace and qualification attributes
        // and add to the map.
        Element schemaElem = p_schema.getElement();
        String schemaNs = schemaElem.getAttribute(WSDL_SCHEMA_TARGETNS);
        String schemaQualified = schemaElem.getAttribute(WSDL_SCHEMA_ELEMFORMDEFAULT);
        // An absent or any other elementFormDefault value falls to the else branch, so such
        // schemas count as unqualified.
        if (schemaQualified != null && schemaQualified.equals(WSDL_SCHEMA_QUALIFIED))
        {
            schemaQualificationMap.put(schemaNs, WSDL_SCHEMA_QUALIFIED);
        }
        else
        {
            schemaQualificationMap.put(schemaNs, WSDL_SCHEMA_UNQUALIFIED);
        }

        // Recursion into imports happens only on a schema's first visit, which stops endless loops
        // when schemas import each other, e.g. A imports B and B imports A.
        if (!visitedSchemas.add(p_schema)) return;
        Map tmpimportMap = p_schema.getImports();
        Iterator tmpkeyIter = tmpimportMap.keySet().iterator();
        while(tmpkeyIter.hasNext())
        {
            String tmpschemaNs = (String) tmpkeyIter.next();
            // Namespaces mapped to no import list are skipped.
            if (tmpimportMap.get(tmpschemaNs) == null) continue;

            Iterator tmpschemaIter = ((java.util.List)tmpimportMap.get(tmpschemaNs)).iterator();
            while(tmpschemaIter.hasNext())
            {
                SchemaImport tmpschemaImport = (SchemaImport) tmpschemaIter.next();
                Schema tmpschema = tmpschemaImport.getReferencedSchema();
                populateQualificationForSchema(tmpschema);
            }
        }
    }

    /**
     * Returns false for namespaces never recorded as well as for unqualified ones.
     */
    public boolean isQualified(String p_namespace)
    {
        String qualification = (String)schemaQualificationMap.get(p_namespace);
        if (WSDL_SCHEMA_QUALIFIED.equals(qualification)) return true;
        return false;
    }
}
