/*
 * Stand-in for the service server's document API (com.wm.data): an object that converts itself
 * to and from an IData document.
 */
package com.wm.data;

public interface IDataPortable {

	IData getAsData();

	void setFromData(IData data);
}
