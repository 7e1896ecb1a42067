/*
 * Checked DataException subtype for rejected arguments; DataNode lookups and setValues declare it,
 * and DataCodecServPass rewraps it as a DataCodecException.
 */
package com.briritix.util.data;

/**
 * API has been passed a bad argument.
 */
public class DataBadArgumentException extends DataException {

    private static final long serialVersionUID = -7777953198423659593L;

    public DataBadArgumentException() {
        super();
    }

    public DataBadArgumentException(String message) {
        super(message);
    }

    public DataBadArgumentException(Throwable cause) {
        super(cause);
    }

    public DataBadArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
