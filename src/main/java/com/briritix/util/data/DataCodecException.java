/*
 * Checked DataException subtype for encode and decode failures; DataCodecServPass wraps data-layer
 * and ServPass errors in it, and XmlConfigurationReaderListener throws it for an unresolvable
 * local host name.
 */
package com.briritix.util.data;

/**
 * Error encoding/decoding data. 
 */
public class DataCodecException extends DataException {

    private static final long serialVersionUID = 8543686271538294388L;

    public DataCodecException() {
        super();
    }

    public DataCodecException(String message) {
        super(message);
    }

    public DataCodecException(Throwable cause) {
        super(cause);
    }

    public DataCodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
