/*
 * ServiceException subtype for a failed dependent service, built from a message string alone.
 */
package com.briritix.service2;

public class FailedDependentServiceException extends ServiceException {
    
	private static final long serialVersionUID = 8218047046705847067L;

	public FailedDependentServiceException(String str) {
        super(str);
    }
}
