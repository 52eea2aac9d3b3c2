package com.zallador.cis.editor;

import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.TEXTGRIDCollection;

import java.util.Arrays;

/**
 * Page adapter of the coding view: it owns the Introspected6Class that holds the lines of one
 * java source file, shows them in a grid with the members found by introspection, and keeps the
 * code a generator made until it is taken over into the source.
 */
public class EditorViewCoding6Adapter extends Adapter
{
	/**
	 * the source code and its introspection
	 */
	Introspected6Class m_class;

	/**
	 * name of the java source file
	 */
	String m_fileName;

	/**
	 * generated code not yet taken over, null for none
	 */
	String m_generatedCode;

	/**
	 * init
	 */
	public void init()
	{
		m_class=new Introspected6Class();
		m_class.init(this);
	}

	/**
	 * loads the source file and introspects it
	 */
	public void onLoad()
	{
		m_class.loadFile(m_fileName);
		onReIntrospectCode();
	}

	/**
	 * finds the getters, setters, properties, methods and inner classes of the source again
	 */
	public void onReIntrospectCode()
	{
		m_class.introspectCode();
	}

	/**
	 * selects the line of a property (or lone getter or setter)
	 */
	public void onSelectProperty(String property)
	{
		m_class.selectLineForProperty(property);
	}

	/**
	 * selects the line of a method
	 */
	public void onSelectMethod(String method)
	{
		m_class.selectLineForMethod(method);
	}

	public String getFileName()
	{
		return m_fileName;
	}

	public void setFileName(String fileName)
	{
		m_fileName = fileName;
	}

	/**
	 * grid with the source code lines
	 */
	public TEXTGRIDCollection getSourceCodeLines()
	{
		return m_class.getSourceCodeLines();
	}

	public String[] getGetters()
	{
		return sorted(m_class.findGetter());
	}

	public String[] getSetters()
	{
		return sorted(m_class.findSetter());
	}

	public String[] getProperties()
	{
		return sorted(m_class.findProperties());
	}

	public String[] getMethods()
	{
		return sorted(m_class.findMethods());
	}

	/**
	 * the inner classes, each with its getters, setters and methods in source order
	 */
	public String[] getInnerClasses()
	{
		String[] names=m_class.findInnerClassNames();
		String[] ret=new String[names.length];
		for (int i=0;i<names.length;i++)
		{
			ret[i]=names[i]+" getters="+Arrays.toString(m_class.findGetterOfInnerClass(names[i]))
					+" setters="+Arrays.toString(m_class.findSetterOfInnerClass(names[i]))
					+" methods="+Arrays.toString(m_class.findMethodsOfInnerClass(names[i]));
		}
		return ret;
	}

	public String getGeneratedCode()
	{
		return m_generatedCode;
	}

	public void setGeneratedCode(String generatedCode)
	{
		m_generatedCode = generatedCode;
	}

	public boolean generatedCodeExists()
	{
		return m_generatedCode!=null && m_generatedCode.length()>0;
	}

	private static String[] sorted(String[] names)
	{
		Arrays.sort(names);
		return names;
	}
}
