package com.briritix.service2;

/**
 * Exception generated if a service display name is already in use.
 */
public class DuplicateDisplayNameException extends ServiceException {
	
    private static final long serialVersionUID = 6442498639559497153L;

    /**
     * Only a message is stored, because there is no constructor that takes a cause.
     */
    public DuplicateDisplayNameException(String str) {
		super(str);
	}

}
