/*
 * Thrown by ServiceControlManager when a service name is already cached there.
 */
package com.briritix.service2;

public class ServiceExistsException extends ServiceException
{
    private static final long serialVersionUID = -5895395844345408862L;
    
    public ServiceExistsException(String msg)
    {
        super(msg);
    }
}
