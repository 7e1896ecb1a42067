/*
 * ServiceException subtype for a missing dependent service, so any ServiceException catch block
 * also handles it.
 */
package com.briritix.service2;

public class MissingDependentServiceException extends ServiceException {
    
	private static final long serialVersionUID = -8100815509718757999L;

	public MissingDependentServiceException(String str) {
        super(str);
    }
}
