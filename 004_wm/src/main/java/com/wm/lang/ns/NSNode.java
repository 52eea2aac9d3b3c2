package com.wm.lang.ns;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataPortable;
import com.wm.data.IDataUtil;
import com.wm.util.Values;
import com.wm.util.coder.ValuesCodable;

/**
 * A node of the namespace: its name and type, and the package that holds it. Its Values and IData
 * forms hold the name under "nsName" and the type under "nodeType"; subclasses add their own keys.
 */
public class NSNode implements ValuesCodable, IDataPortable {

	public static final String KEY_NSNAME = "nsName";
	public static final String KEY_NODE_TYPE = "nodeType";

	protected Namespace ns;
	protected NSName nsName;
	protected NSPackage pkg;
	private NSType type;

	public NSNode(Namespace ns, NSPackage pkg, NSName nsName, NSType type) {
		this.ns = ns;
		this.pkg = pkg;
		this.nsName = nsName;
		this.type = type;
	}

	/** Reads the node through setFromData, so a subclass's override reads its own keys too. */
	public NSNode(Namespace ns, IData values) {
		this.ns = ns;
		setFromData(values);
	}

	/** Reads the node through setValues, so a subclass's override reads its own keys too. */
	public NSNode(Namespace ns, Values values) {
		this.ns = ns;
		setValues(values);
	}

	public NSName getNSName() {
		return nsName;
	}

	public Namespace getNamespace() {
		return ns;
	}

	public NSType getNodeTypeObj() {
		return type;
	}

	private Object[][] entries() {
		return new Object[][] { { KEY_NSNAME, nsName != null ? nsName.getFullName() : null },
				{ KEY_NODE_TYPE, type != null ? type.toString() : null } };
	}

	public Values getValues() {
		return new Values(entries());
	}

	public IData getAsData() {
		return IDataFactory.create(entries());
	}

	public void setValues(Values values) {
		read(values);
	}

	public void setFromData(IData values) {
		read(values);
	}

	/** A missing key keeps the current name or type. */
	private void read(IData values) {
		IDataCursor ic = values.getCursor();
		if (ic.first(KEY_NSNAME)) {
			nsName = NSName.create(IDataUtil.getString(ic));
		}
		String nodeType = IDataUtil.getString(ic, KEY_NODE_TYPE);
		if (nodeType != null) {
			type = NSType.create(nodeType);
		}
		ic.destroy();
	}
}
