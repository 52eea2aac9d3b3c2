/*
 * Stand-in for the service server's WSDL model (com.wm.lang.wsdl): a web service description to
 * generate WSDL from. The stand-in keeps its name, target namespace and messages; the services,
 * bindings, folders and extension elements it is given are not used.
 */
package com.wm.lang.wsdl;

public class WSD {

	private final Message[] messages;
	private final String name;
	private final String targetNamespace;

	private WSD(Message[] messages, String name, String targetNamespace) {
		this.messages = messages;
		this.name = name;
		this.targetNamespace = targetNamespace;
	}

	public static WSD create(Service[] services, Binding[] bindings, Message[] messages, Folder[] folders,
			ExtendedElement[] extended, String name, String targetNamespace) {
		return new WSD(messages, name, targetNamespace);
	}

	public Message[] getMessages() {
		return messages;
	}

	public String getName() {
		return name;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}
}
