package com.briritix.logconfig;

/**
 * This class is defined to use different exception handling mechanism
 * 
 */
public class LogXMLException extends Exception {

	private static final long serialVersionUID = 12345342343L;

	/**
	 * Checked exception that carries only a message; no cause is kept.
	 */
	public LogXMLException(String msg) {
		super(msg);
	}
}
