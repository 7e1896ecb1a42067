package com.briritix.service2;

/**
 * Exception generated when a given user does not have permission to access a given
 * service's SMF details
 */
public class AccessDeniedException extends ServiceException {

    private static final long serialVersionUID = 2205235118269185901L;

    /**
     * The message is passed to ServiceException unchanged, and no cause is kept.
     */
    public AccessDeniedException(String str) {
        super(str);
    }

}
