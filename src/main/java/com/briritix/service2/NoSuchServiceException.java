/*
 * D3ServiceManagement catches this to treat absence as normal: it creates the service, returns
 * null, or skips the name.
 */
package com.briritix.service2;

public class NoSuchServiceException extends ServiceException {
    
	private static final long serialVersionUID = 6442498639559497153L;

	public NoSuchServiceException(String str) {
        super(str);
    }
}
