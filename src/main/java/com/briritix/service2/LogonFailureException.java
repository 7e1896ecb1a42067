package com.briritix.service2;

/**
 * Exception generated when logging into an account fails with a given username
 * and password pair.
 */
public class LogonFailureException extends ServiceException {

    private static final long serialVersionUID = -7921837608168711712L;

    /**
     * Only a message is stored, because this class has no constructor that takes a cause.
     */
    public LogonFailureException(String message) {
        super(message);
    }
}
