package com.briritix.service2;

/**
 * Used during service operations to show that the
 * service is not active.
 */
public class ServiceNotActiveException extends ServiceException
{
    private static final long serialVersionUID = 6484749887935620149L;
    
    public ServiceNotActiveException(String msg)
    {
        super(msg);
    }

}
