/*
 * Supplies one message pattern, for a failure to generate a descriptor's WSDL, in which {0} takes
 * the descriptor and {1} the reason.
 */
package com.wm.lang.websvc.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the web-service descriptor's failures, filled from arguments.
 */
public class NSWebsvcExceptionBundle extends ListResourceBundle
{
	public static final String WSDL_GENERATION_EXCEPTION = "WSDLGenerationException";

	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{ WSDL_GENERATION_EXCEPTION, "Cannot generate the WSDL of web service descriptor {0}: {1}" },
	};
}
