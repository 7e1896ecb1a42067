package com.briritix.logconfig;

/**
 * This class is defined to use different exception handling mechanism
 * 
 */
public class LogException extends Exception {

	private static final long serialVersionUID = 12345342342L;

	/**
	 * Checked exception that carries only a message; no cause is kept.
	 */
	public LogException(String msg) {
		super(msg);
	}
}
