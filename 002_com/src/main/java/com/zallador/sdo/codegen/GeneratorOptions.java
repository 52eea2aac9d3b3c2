/*
 * Holds code-generation settings in a name-to-value map whose three known keys are seeded with
 * defaults at construction and on each reset. The typed getters cast whatever is stored, so a
 * value must be stored with the type it will later be read as.
 */
package com.zallador.sdo.codegen;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GeneratorOptions {
	
	public static final String CLEAR_PACKAGE_FOR_NM = "CLEAR_PACKAGE_FOR_NM";
	
	/* An existing file is regenerated only if its size differs from the newly generated source */
	public static final String GENERATE_ONLY_IF_CHANGED = "GENERATE_ONLY_IF_CHANGED";
	
	public static final String GENERATE_IF_OLDER_THAN = "GENERATE_IF_OLDER_THAN"; 
	
	/**
	 * Keys are option names; values are untyped, and a key with a null value still counts as
	 * present.
	 */
	private Map options = null;
	
	/**
	 * A private constructor, to restrict the visibility.
	 * 
	 */
	private GeneratorOptions() {
		options = new HashMap();
		resetOptions();
	}
	
	public static GeneratorOptions newInstance() {
		return new GeneratorOptions();
	}
	
	public void setOption(String optionName, Object value) {
		options.put(optionName, value);		
	}
	
	public Object getOptionValue(String optionName) {
		return options.get(optionName);		
	}
	
	protected String getValueAsString(String optionName) {
		return (String) options.get(optionName);
	}

	protected boolean getValueAsBoolean(String optionName) {
		// Unboxes directly, so a null or non-Boolean value throws rather than reading as false.
		return ((Boolean) options.get(optionName)).booleanValue();
	}
	
	protected Map getOptions() {
		return options;
	}
	
	protected Date getValueAsDate(String optionName){
		return (Date) options.get(optionName);
	}
	
	/**
	 * Defaults: no package-clearing value, size check off, no age cutoff.
	 */
	public void resetOptions() {
		options.clear();
		options.put(CLEAR_PACKAGE_FOR_NM, null);
		options.put(GENERATE_ONLY_IF_CHANGED, Boolean.FALSE);
		options.put(GENERATE_IF_OLDER_THAN,null);
	}

	/**
	 * Entries appear in the map's iteration order, which is not the order in which they were set.
	 */
	public String toString(){
		String result = "";
		Set keys = options.keySet();
		for(Object key : keys){
			result = result + key+ " : "+ String.valueOf(options.get(key))+"\n";
		}
		return result;
	}
}
