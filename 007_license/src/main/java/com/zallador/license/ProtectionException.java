package com.zallador.license;

/**
 * Exceptions thrown from the Protection / Protector classes.
 */

public class ProtectionException extends Exception
{
	/**
	 * Constructor of the violation exception.
     * 
	 * @param msg Description of the violation.
	 */
	public ProtectionException(String msg)
	{
		super(msg);
	}


}
