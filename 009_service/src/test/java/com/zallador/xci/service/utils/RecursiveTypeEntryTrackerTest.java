/*
 * Checks that a tracker recognises its own type entry among its ancestors and then returns that
 * ancestor's tree instead of its own node.
 */
package com.zallador.xci.service.utils;

import static org.junit.Assert.*;

import com.zallador.xci.service.wsdl.model.BaseComplexType;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.DefinedType;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.junit.Test;

public class RecursiveTypeEntryTrackerTest {

	@Test
	public void findsTheAncestorWithTheSameTypeEntry() {
		// Node -> Children -> Node: the inner Node takes over the outer Node's tree.
		TypeEntry node = new DefinedType(new QName("urn:r", "Node"), null);
		TypeEntry children = new DefinedType(new QName("urn:r", "Children"), null);
		BaseComplexType outer = new BaseComplexType("node");
		// The root has no parent, so neither it nor middle finds an earlier Node entry.
		RecursiveTypeEntryTracker root = new RecursiveTypeEntryTracker(node, null, outer);
		RecursiveTypeEntryTracker middle = new RecursiveTypeEntryTracker(children, root, new BaseComplexType("children"));
		RecursiveTypeEntryTracker inner = new RecursiveTypeEntryTracker(node, middle, new BaseComplexType("node"));

		assertFalse(root.isRecursiveType());
		assertFalse(middle.isRecursiveType());
		assertTrue(inner.isRecursiveType());
		// assertSame requires the very outer object, not an equal copy.
		assertSame(outer, inner.getWsdlType());
	}
}
