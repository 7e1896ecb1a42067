/*
 * Checked exception that Period's string parser throws for empty, unknown, repeated or misplaced
 * parts of a specification.
 */
package com.briritix.util.time;

/**
 * Catching PeriodException also catches this one.
 */
public class MalformedPeriodException extends PeriodException {

	private static final long serialVersionUID = 2367537493218451795L;

	public MalformedPeriodException() {
	}

	public MalformedPeriodException(String message) {
		super(message);
	}

	public MalformedPeriodException(Throwable cause) {
		super(cause);
	}

	public MalformedPeriodException(String message, Throwable cause) {
		super(message, cause);
	}
}
