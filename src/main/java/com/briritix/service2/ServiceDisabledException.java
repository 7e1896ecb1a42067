package com.briritix.service2;

/**
 * During operations such as starting the service, if the service is disable this
 * error is thrown. 
 */
public class ServiceDisabledException extends ServiceException
{
    private static final long serialVersionUID = -3467296556452987305L;
    
    /**
     * Logged on construction through the message-only ServiceException constructor.
     */
    public ServiceDisabledException(String msg)
    {
        super(msg);
    }
}
