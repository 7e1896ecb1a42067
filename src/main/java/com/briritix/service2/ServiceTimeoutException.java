package com.briritix.service2;

/**
 * Thrown by service utility and manipulation classes, when expected service 
 * operations take too long to complete.
 */
public class ServiceTimeoutException extends ServiceException
{
    private static final long serialVersionUID = 5948212019164876996L;
    public ServiceTimeoutException(String msg) 
    {
        super(msg);
    }

}
