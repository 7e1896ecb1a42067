/*
 * Checked exception CronTime raises for unparsable expressions, unknown macros and out-of-range
 * field values.
 */
package com.briritix.util.time;

public class CronTimeException extends Exception {

	private static final long serialVersionUID = -1296326162786774994L;

	public CronTimeException() {
		super();
	}

	public CronTimeException(String message) {
		super(message);
	}

	public CronTimeException(Throwable cause) {
		super(cause);
	}

	/**
	 * Lets CronTime wrap a value error inside its per-field message.
	 */
	public CronTimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
