/*
 * Stand-in for the service server's com.wm.util.coder.ValuesCodable: an object that converts
 * itself to and from Values.
 */
package com.wm.util.coder;

import com.wm.util.Values;

public interface ValuesCodable {

	Values getValues();

	void setValues(Values values);
}
