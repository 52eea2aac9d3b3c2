/*
 * Stand-in for the service server's WSDL model (com.wm.lang.wsdl): a message of a WSD, described
 * by a record. Its types are named in the type name URI; with SOAP RPC use the generator declares
 * the record's type only, otherwise an element of that type too.
 */
package com.wm.lang.wsdl;

import com.wm.lang.ns.NSRecord;
import com.wm.util.QName;

public class Message {

	private final QName name;
	private NSRecord record;
	private String typeNameURI;
	private boolean useSoapRpc;

	private Message(QName name, NSRecord record) {
		this.name = name;
		this.record = record;
	}

	public static Message create(QName name, NSRecord record) {
		return new Message(name, record);
	}

	public QName getName() {
		return name;
	}

	public NSRecord getNSRecord() {
		return record;
	}

	public void setNSRecord(NSRecord record) {
		this.record = record;
	}

	public String getTypeNameURI() {
		return typeNameURI;
	}

	public void setTypeNameURI(String typeNameURI) {
		this.typeNameURI = typeNameURI;
	}

	public boolean isUseSoapRpc() {
		return useSoapRpc;
	}

	public void setUseSoapRpc(boolean useSoapRpc) {
		this.useSoapRpc = useSoapRpc;
	}
}
