package com.briritix.service2;

/**
 * The service is already running on that host
 **/
public class ServiceAlreadyRunningException extends ServiceException
{

    /**
     * Fixed value keeps serialised forms compatible between builds.
     */
    private static final long serialVersionUID = 2307846856444654557L;

    public ServiceAlreadyRunningException(String msg) {
        super(msg);
    }
}
