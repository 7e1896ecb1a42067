/*
 * Checked DataException subtype for a single-value lookup that finds several matches;
 * DataNodeINI.getChildNode throws it when more than one child has the name, and DataCodecServPass
 * rewraps it.
 */
package com.briritix.util.data;

/**
 * Multiple values found where single value was expected. 
 */
public class DataMultipleValueException extends DataException {

    private static final long serialVersionUID = 535857295100247739L;

    public DataMultipleValueException() {
        super();
    }

    public DataMultipleValueException(String message) {
        super(message);
    }

    public DataMultipleValueException(Throwable cause) {
        super(cause);
    }

    public DataMultipleValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
