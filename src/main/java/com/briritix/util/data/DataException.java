/*
 * Checked root of the data exception family; SMTPProfile.configure and XmlConfiguration.update
 * declare it to cover every subtype with one clause.
 */
package com.briritix.util.data;

/**
 * Data exception.
 */
public class DataException extends Exception {

    private static final long serialVersionUID = 1172204024992858044L;

    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
