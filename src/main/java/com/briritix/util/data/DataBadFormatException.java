/*
 * Checked DataException subtype for badly formatted data; the XmlConfiguration constructors and
 * the provider update method, as in DataNodeDummyProvider, declare it.
 */
package com.briritix.util.data;

/**
 * Not properly formated data. 
 */
public class DataBadFormatException extends DataException {

    private static final long serialVersionUID = -4490537102842958013L;

    public DataBadFormatException() {
        super();
    }

    public DataBadFormatException(String message) {
        super(message);
    }

    public DataBadFormatException(Throwable cause) {
        super(cause);
    }

    public DataBadFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
