package com.zallador.sdo.codegen;

import commonj.sdo.Property;

/**
 * A method of a generated interface: its name, return type ("void" unless set), the type of its
 * one parameter (none when null) and the SDO property it accesses.
 */
public class MethodStructure {

	private Property sdoProperty;

	private String returnType = "void";

	private String methodName;

	private String paramType;

	public Property getSdoProperty() {
		return sdoProperty;
	}

	public void setSdoProperty(Property sdoProperty) {
		this.sdoProperty = sdoProperty;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getParamType() {
		return paramType;
	}

	public void setParamType(String paramType) {
		this.paramType = paramType;
	}
}
