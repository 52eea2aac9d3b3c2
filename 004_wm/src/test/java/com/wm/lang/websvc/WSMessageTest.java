/*
 * Tests how a request message adds headers and faults, converts through Values and IData, and
 * removes headers and faults by equality.
 */
package com.wm.lang.websvc;

import static org.junit.Assert.*;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.wm.data.IDataFactory;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;
import com.wm.util.Values;

public class WSMessageTest {

	static WSHeader header(Namespace ns, String name) {
		WSHeader header = new WSHeader(ns);
		// mustUnderstand is given as the text "1", which WSHeader reads through
		// IDataUtil.getBoolean.
		header.setValues(new Values(new Object[][] { { "name", name }, { "docType", "t:" + name }, { "mustUnderstand", "1" } }));
		return header;
	}

	@Test
	public void headersAndFaultsAreAddedRemovedAndConverted() {
		Namespace ns = new Namespace();
		NSRecord auth = new NSRecord(ns, NSName.create("t:Auth"));
		auth.setUniversalName(com.wm.util.QName.create("urn:h", "Auth"));
		ns.putNode(auth);
		// The universal name {urn:h}Auth resolves back to the record's name "t:Auth".
		assertEquals("t:Auth", NSWSDescriptor.resolveNSRecordname(com.wm.util.QName.create("urn:h", "Auth")));
		WSReqMessage msg = new WSReqMessage(ns);
		msg.addHeader(header(ns, "Auth"));
		msg.addHeader(header(ns, "Trace"));
		WSFault fault = new WSFault(ns);
		fault.setValues(new Values(new Object[][] { { "name", "Oops" }, { "docType", "t:Oops" } }));
		msg.addFault(fault);
		msg.setWSBody(WSBody.create(IDataFactory.create(new Object[][] { { "name", "req" }, { "docType", "t:req" } }), ns));
		assertArrayEquals(new String[] { "Auth", "Trace" }, msg.getHeaderNames());
		// a header's document type gives its QName, else its name does
		assertArrayEquals(new QName[] { new QName("urn:h", "Auth"), new QName("Trace") }, msg.getHeaderQNames());

		// A plain WSMessage takes the request's Values and returns equal Values, and so does a
		// WSReqMessage created from the IData form.
		WSMessage fromValues = new WSMessage(ns);
		fromValues.setValues(msg.getValues());
		assertEquals(msg.getValues(), fromValues.getValues());
		assertEquals(msg.getValues(), WSReqMessage.create(msg.getAsData(), ns).getValues());

		// removal matches an equal header or fault, not the same object
		msg.removeHeader(header(ns, "Trace"));
		// Removing the fault from the copy leaves the copy's body, with its docType, unchanged.
		fromValues.removeFault(fault);
		assertArrayEquals(new String[] { "Auth" }, msg.getHeaderNames());
		assertEquals(0, fromValues.getFaults().length);
		assertEquals("t:req", fromValues.getWSBody().getDocType());
	}
}
