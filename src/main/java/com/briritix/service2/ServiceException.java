/*
 * Root of the service API exceptions; the message-only constructor logs every instance through
 * BriritixJavaLib when it is built, while the constructor taking a cause does not log.
 */
package com.briritix.service2;

import com.briritix.logging.BriritixJavaLib;

/**
 * The super class for all service api exceptions.
 */
public class ServiceException extends Exception
{
    private static final long serialVersionUID = 6682950275075699297L;
    public ServiceException(String name, Throwable e)
    {
    	super(name, e);
    }
    
    public ServiceException(
            String msg
            ) 
    {
        super(msg);
        BriritixJavaLib.serviceexception(this.toString());
    }
}
