/*
 * Checked DataException subtype for values whose format is unexpected; DataCodecServPass catches
 * it from its DataNodeReader reads and rethrows it wrapped in a DataCodecException.
 */
package com.briritix.util.data;

/**
 * Value of data has not expected format.
 */
public class DataBadValueException extends DataException {

    private static final long serialVersionUID = -152873584048776862L;

    public DataBadValueException() {
        super();
    }

    public DataBadValueException(String message) {
        super(message);
    }

    public DataBadValueException(Throwable cause) {
        super(cause);
    }

    public DataBadValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
