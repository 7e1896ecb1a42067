/*
 * Base checked exception for period errors; MalformedPeriodException extends it, so one catch
 * handles both.
 */
package com.briritix.util.time;

public class PeriodException extends Exception {

	private static final long serialVersionUID = -8295991517021022781L;

	/**
	 * Leaves message and cause null.
	 */
	public PeriodException() {
	}

	public PeriodException(String message) {
		super(message);
	}

	public PeriodException(Throwable cause) {
		super(cause);
	}

	public PeriodException(String message, Throwable cause) {
		super(message, cause);
	}
}
