package com.briritix.util;

/**
 * Custom checked exception that reports errors in scope of the date-time parser.
 * {@link java.lang.Exception}
 */

public class DateTimeParserScopeException extends Exception {

    /**
     * Serial id
     */
    private static final long serialVersionUID = 790061708367765144L;

}
