package com.briritix.util.data;

/**
 * Access to the data failed. 
 */
public class DataAccessException extends DataException {

    /**
     * The fixed UID keeps serialized instances compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -2510957883843757007L;

    /**
     * Creates an empty instance.
     */
    public DataAccessException() {
        // The subclass lets callers tell access failures apart from format or value errors.
        super();
    }

    /**
     * Creates instance with message.
     * @param message Message
     */
    public DataAccessException(String message) {
        super(message);
    }

    /**
     * Creates instance with an inner exception.
     * @param cause Inner exception
     */
    public DataAccessException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates instance with a message and inner exception.
     * @param message Message
     * @param cause Inner exception
     */
    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
