package com.briritix.servpass;

import com.briritix.logging.BriritixJavaLib;

/**
 * The exception is thrown by the native ServPass calls as well as by Java code.
 */
public class ServPassException extends Exception {

	/**
     * Generated serial version UID
     */
    private static final long serialVersionUID = -186241630749054167L;

    /**
	 * ServPass exception constructor
	 * Logs the exception message locally.
	 * @param message the exception message
	 */
	public ServPassException(String message)
	{
		super(message);
		// Only this constructor reports the message through BriritixJavaLib.serviceexception. The
		// two-argument form does not report it.
		BriritixJavaLib.serviceexception(toString());
	}

	/**
	 * ServPass exception constructor
	 * @param message the exception message
	 * @param ex the underlying exception.
	 */
	public ServPassException(String message, Throwable ex)
	{
		super(message, ex);
	}
}
