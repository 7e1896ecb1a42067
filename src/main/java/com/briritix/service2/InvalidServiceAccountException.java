package com.briritix.service2;

/**
 * This exception is generated when you attempt to create or configure a
 * Service that does not have a valid service account (user).
 */
public class InvalidServiceAccountException extends ServiceException {

    private static final long serialVersionUID = 8909128499322688994L;

    /**
     * Only a message is stored, because this class has no constructor that takes a cause.
     */
    public InvalidServiceAccountException(String str) {
        super(str);
    }

}
