/*
 * Manages services through the Windows Service Control Manager: each instance opens one native
 * connection in its constructor and routes every lookup, creation, deletion and listing through
 * private JNI methods. Service objects fetched or created are cached per access level, keyed by
 * service name, so repeated getService calls return the same object until reloadService replaces
 * it or deleteService removes it. createServiceWithPrefix and createServiceWithDisplayNamePrefix
 * wrap createService in retry loops that change the name or display name in the passed ServiceData
 * until creation succeeds. Instances call close when finished; finalize also calls it.
 */
package com.briritix.service2;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.util.Briritix;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class ServiceControlManager 
{
	/**
	 * Start types whose nativeCode values travel to and from the native layer; createBasicService
	 * sends getNativeCode() and getServiceStartType maps a code back.
	 */
	public enum ServiceStartType 
	{
	    BOOT_START(0),
	    SYSTEM_START(1),
	    /** Automatic */
	    SERVICE_AUTO_START(2),
	    /** Manual */
	    SERVICE_DEMAND_START(3),
	    SERVICE_DISABLED(4);
	    
	    private int nativeCode = -1;
	    ServiceStartType(int nativeCode)
	    {
	        this.nativeCode = nativeCode;
	    }
	    public int getNativeCode()
	    {
	        return nativeCode;
	    }
	    /**
	     * Linear search over values(); returns null when no constant has the code, so 7 gives null
	     * rather than an exception.
	     */
	    static ServiceStartType getServiceStartType(int nativeStartType)
	    {
	        ServiceStartType startType = null;
	        ServiceStartType[] values = values();
	        for (int i = 0; i < values.length; i++)
            {
                if(nativeStartType == values[i].nativeCode)
                {
                    startType = values[i];
                    break;
                }
            }
	        return startType;
	    }
	}
    
	/**
	 * Initialised to 0 and not read or written by any Java code in this class; only the native
	 * methods can use it.
	 */
	private long SCM_Handle = 0;
	
	/**
	 * The two caches hold separate Service objects for the same name, one per access level, so a
	 * name can appear in both at once.
	 */
	private HashMap<String, Service> allAccessServices = new HashMap<String, Service>();
    private HashMap<String, Service> minAccessServices = new HashMap<String, Service>();
    
    //This static initializer throws an exception if this isn't Windows.
    static
    {
        // Runs on first initialisation of the class; the UnsupportedOperationException reaches the
        // caller wrapped in an ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        if(!Briritix.isWindows)
        {
            // Throw an exception
            throw new UnsupportedOperationException("ServiceControlManager class can only be used on Windows systems");
        }
    }
    
    private native void jni_openSCManager(String machineName, boolean allAccess) throws ServiceException, AccessDeniedException;
    private native void jni_closeSCManager() throws ServiceException;
    private native String[] jni_listServices() throws AccessDeniedException, ServiceException;
    /**
     * Takes a Service built from just the name and returns nothing, so whatever it sets lands on
     * that object; getService and reloadService cache it only after this returns.
     */
    private native void jni_getService(Service inService, boolean allAccess) throws ServiceException;
    /**
     * requiredServiceList is the string from buildDependencyString, or null when there are no
     * dependencies.
     */
    private native void jni_createService(Service inService, String displayName, String execPath, String requiredServiceList, int startType, String user, String pwd) throws ServiceException;
    private static native void jni_deleteService(Service svc) throws ServiceException;
    
	
	/**
	 * A null machineName is passed through to the native open and is logged as "Local System".
	 */
	public ServiceControlManager(String machineName, boolean allAccess) throws UnsupportedOperationException, ServiceException
	{
		jni_openSCManager(machineName, allAccess);
		BriritixJavaLib.serviceinfo("Connection made to Windows Service Control Manager", (machineName == null ? "Local System" : machineName));
	}

	public ServiceControlManager(boolean allAccess) throws UnsupportedOperationException, ServiceException
	{
		this(null, allAccess);
	}

	/**
	 * Only the manager connection is released; cached Service objects are neither closed nor
	 * removed from the caches.
	 */
	public void close() throws ServiceException
	{
	    jni_closeSCManager();
	    BriritixJavaLib.serviceinfo("Connection to Windows Service Control Manager closed", "no further info");
	}
	 
    /**
     * ServiceException from close is swallowed so super.finalize always runs; other exceptions
     * still pass through the finally block.
     */
    protected void finalize() throws Throwable
	{
        try 
        {
            close();
        }
        catch(ServiceException e)
        {
        // Nothing to do
        }
	    finally
	    {
	        super.finalize();
	    }
	}
	
	/**
	 * Unlike getService, this always makes a fresh native lookup. Any cached object for the same
	 * access level is closed and evicted first; the cache of the other access level is untouched.
	 */
	public Service reloadService(String serviceName, boolean allAccess) throws ServiceException
	{
	    if(serviceName == null)
	    {
	        throw new NullPointerException("serviceName may not be null");
	    }
	    
	    // Get current Service object.
	    Service cachedHandle = getService(serviceName, allAccess);
	    
	    // Close service, this shouldn't stop the actual Windows service, just release
	    // the handle.
	    if(cachedHandle != null)
	    {
	        // Close failures are ignored so that the reload can still proceed.
	        try {cachedHandle.close();}
	        catch(ServiceException e){}
	        (allAccess ? allAccessServices : minAccessServices).remove(serviceName);
	    }
        
        // Now create a new Service object.
        Service newHandle = new Service(serviceName);
        // If this throws, the old entry has already been closed and removed, so the cache holds
        // nothing for the name until a later lookup succeeds.
        jni_getService(newHandle,allAccess);
        
        // Overwrite the old Service object in cache.
        if(allAccess)
        {
            allAccessServices.put(serviceName,newHandle);
        }
        else
        {
            minAccessServices.put(serviceName,newHandle);
        }
        return newHandle;

	}
	
	/* Get the Service identified with the specified service name. If the Service
	 * has already been retrieved from the Windows API, then the Service object is
	 * fetched from cache. Otherwise a new Service object is created.
	 */
	public Service getService(String serviceName, boolean allAccess) throws ServiceException
	{
	    // Check param.
	    if(serviceName == null)
	    {
	        throw new NullPointerException("serviceName may not be null");
	    }
	    
	    // Do we already have a handle to this service.
	    Service h = (allAccess ? allAccessServices.get(serviceName) : minAccessServices.get(serviceName));
	    // Cache hit: no native call, and the same object is handed to every caller.
	    if(h != null)
	    {
	        return h;
	    }
	    
	    // We don't have a cached Service handle, so create a new one.
	    Service newHandle = new Service(serviceName);
	    // The new handle is cached only if the native lookup does not throw, so a failed lookup
	    // leaves no entry.
	    jni_getService(newHandle,allAccess);
	    
	    // Cache the new Service handle.
	    if(allAccess)
	    {
	        allAccessServices.put(serviceName,newHandle);
	    }
	    else
	    {
	        minAccessServices.put(serviceName,newHandle);
	    }
	    return newHandle;
	}
	
	protected static String addQuotes(String input)
	{
	    // Only the trimmed copy is checked for surrounding quotes; the returned value is either
	    // that trimmed copy or the untrimmed input wrapped in quotes, e.g. C:\a b\x.exe becomes
	    // "C:\a b\x.exe".
	    String str = input.trim();
	    if(str.startsWith("\"") && str.endsWith("\""))
	    {
	        return str;
	    }
	    return "\"" + input + "\"";
	}
	
    /**
     * Builds a "/"-separated list ending with an extra "/": for {"A","B"} it yields "A/B//" (order
     * is the set's iteration order). A null or empty set gives null.
     */
    protected static String buildDependencyString(Set<String> requiredServices)
    {
        // Deal with any required services.
        String rService = null;
        if((requiredServices!=null) && (requiredServices.size()!=0))
        {
            String cService = "";
            Iterator<String> iter = requiredServices.iterator();
            while(iter.hasNext())
            {
                String srv = iter.next();
                // A name containing "/" would be indistinguishable from the separator, so it is
                // rejected with IllegalArgumentException before any native call.
                if(srv.contains("/"))
                {
                    throw new IllegalArgumentException("Service name may not contain \"/\" characters");
                }
                cService = cService + srv + "/";
            }
            cService += "/";
            rService = cService;
        }
        return rService;
    }

	/**
	 * serviceName, execPath and serviceStartType must be non-null; displayName, userName, pwd,
	 * execArgs and requiredServices may be null. The new service is cached under full access only.
	 */
	public Service createBasicService(ServiceData sInfo) throws ServiceException
	{
	    // Check params.
	    if(sInfo == null)
        {
            throw new NullPointerException("data may not be null");
        }
        if(sInfo.serviceName == null)
        {
            throw new NullPointerException("serviceName may not be null");
        }
        if(sInfo.execPath == null)
        {
            throw new NullPointerException("execPath may not be null");
        }
        if(sInfo.serviceStartType == null)
        {
            throw new NullPointerException("serviceStartType may not be null");
        }
        
        // Check if this service already exists.
        if(allAccessServices.containsKey(sInfo.serviceName) || minAccessServices.containsKey(sInfo.serviceName))
        {
            // The check sees only this manager's caches; a name that exists in the SCM but was
            // never fetched here passes and is left to the native create.
            throw new ServiceExistsException(sInfo.serviceName + " already exists");
        }

        // Create a new service "shell"
        Service newService = new Service(sInfo.serviceName);
        
        // Add quotes to the exec path (if there isn't one there already).
        String path = addQuotes(sInfo.execPath);
        
        // Only modify the path if there are args specified.
        if(sInfo.execArgs != null)
        {
            // Example: execPath C:\x y\a.exe with execArgs -v gives the command line "C:\x
            // y\a.exe" -v.
            path += (" " + sInfo.execArgs);
        }
        
        // Deal with any required services.
        String rService = buildDependencyString(sInfo.requiredServices);
        
        // Now that we have all the input values and that source checks out, call the
        // jni method to create the service.
        jni_createService(newService, sInfo.displayName, path, rService, sInfo.serviceStartType.getNativeCode(), sInfo.userName, sInfo.pwd);
        
        // Logging, caching and failure actions happen only after jni_createService returns without
        // throwing.
        BriritixJavaLib.serviceinfo("Created service", newService.getServiceName());
        
        // Add new service to cache.
        allAccessServices.put(sInfo.serviceName, newService);
        
        // Failure actions are applied through the new Service object once it exists; a
        // ServiceException here propagates even though the service has already been created and
        // cached.
        newService.changeFailureActions(sInfo.serviceFailureActions);
        
        return newService;
	}
	
	public Service createService(ServiceData sInfo) throws ServiceException
	{
	    Service handle = createBasicService(sInfo);
	    // Applies the same failure actions a second time on the handle that createBasicService
	    // returned.
	    handle.changeFailureActions(sInfo.serviceFailureActions);
	    return handle;
	}
	
	/**
	 * Builds a ServiceData from the given values and creates the service with it. The exec
	 * arguments are quoted and joined as Service.changeConfig does; none leaves them unset.
	 */
	public Service createService(String serviceName, String displayName, String execPath, ServiceStartType startType, String userName, String pwd, Set<String> requiredServices, String... execArgs) throws ServiceException
	{
	    ServiceData sInfo = new ServiceData(serviceName);
	    sInfo.setDisplayName(displayName);
	    sInfo.setExecPath(execPath);
	    sInfo.setServiceStartType(startType);
	    sInfo.setUserName(userName);
	    sInfo.setPwd(pwd);
	    sInfo.setRequiredServices(requiredServices);
	    if (execArgs != null && execArgs.length > 0)
	    {
	        StringBuilder args = new StringBuilder();
	        for (String arg : execArgs)
	        {
	            // Null entries are skipped; each remaining argument goes through addQuotes, so
	            // ["-a", "x y"] becomes "-a" "x y".
	            if (arg != null)
	            {
	                args.append(args.length() > 0 ? " " : "").append(addQuotes(arg));
	            }
	        }
	        sInfo.setExecArgs(args.toString());
	    }
	    return createService(sInfo);
	}
	
	/**
	 * Retries while createService throws DuplicateDisplayNameException; any other exception leaves
	 * the loop and propagates. sInfo.displayName is left at the last name tried.
	 */
	public Service createServiceWithDisplayNamePrefix(ServiceData sInfo) throws ServiceException
	{
	    // Check params.
        if(sInfo == null)
        {
            throw new NullPointerException("data may not be null");
        }
        if(sInfo.displayName == null)
        {
            throw new NullPointerException("displayName may not be null");
        }
	    
        int count = 1;
        boolean createdService = false;
	    String originalDisplayName = sInfo.displayName;
	    Service service = null;
	    while(!createdService)
	    {
	        try
	        {
	            service = createService(sInfo);
	            createdService = true;
	        }
	        catch(DuplicateDisplayNameException de)
	        {
	            count++;
	            // count starts at 1, so "My Svc" is retried as "My Svc 2", then "My Svc 3", and so
	            // on without an upper bound.
	            sInfo.displayName = originalDisplayName + " " + count;
	        }
	    }
	    return service;
	}

    /**
     * Retries with an increasing numeric suffix while ServiceExistsException is thrown;
     * sInfo.serviceName is left at the suffixed name that was used.
     */
    public Service createServiceWithPrefix(ServiceData sInfo) throws ServiceException
    {
        boolean createdService = false;
        int count = 0;
        
        // Check params.
        if(sInfo == null)
        {
            throw new NullPointerException("data may not be null");
        }
        if(sInfo.serviceName == null)
        {
            throw new NullPointerException("serviceName may not be null");
        }
        
        String originalServiceName = sInfo.serviceName;
        Service service = null;
        while(!createdService)
        {
            // The suffix is applied before the first attempt too, so base name "svc" is tried as
            // "svc.0", then "svc.1", never as plain "svc".
            sInfo.serviceName = originalServiceName + "." + count;
            try
            {
                service = createServiceWithDisplayNamePrefix(sInfo);
                createdService = true;
            }
            catch(ServiceExistsException se)
            {
                count++;
            }
        }
        return service;
        
    }
	
	/**
	 * The native delete runs first; if it throws, the local object stays open and stays cached.
	 */
	public void deleteService(
	        Service svc
            ) throws ServiceException
	{
	    // Delete the service from the SCM.
	    jni_deleteService(svc);
	    
	    // Close the local Service object.
	    try{svc.close();}
	    catch(ServiceException e){}
	    
	    // Close failures are ignored so that logging and cache removal still happen once the SCM
	    // delete has succeeded.
	    BriritixJavaLib.serviceinfo("Deleted service", svc.getServiceName());
	    
	    // Remove service from cache.
	    this.allAccessServices.remove(svc.getServiceName());
	    // The name is removed from both caches because either access level may hold an object for
	    // it.
	    this.minAccessServices.remove(svc.getServiceName());
	}

    /**
     * Lists names from the SCM, not from the caches. Matching is case-insensitive and the returned
     * names are lowercased: prefix "MySvc" matches "MySvc.0" and returns "mysvc.0". A null prefix
     * matches every name.
     */
    public List<String> getExistingServiceNames(String serviceNamePrefix) throws ServiceException
    {
        // Get all current svcs.
        String[] currentServices = jni_listServices();
        // A null or empty native result gives a new empty list, never null.
        if((currentServices == null) || (currentServices.length == 0))
        {
            return new Vector<String>();
        }
        else
        {
            int numExistingSvcs = currentServices.length;
            String existingServicePrefix;
            if(serviceNamePrefix == null)
            {
                existingServicePrefix = "";
            }
            else
            {
                existingServicePrefix = serviceNamePrefix.toLowerCase();
            }
            List<String> matchingSvcs = new Vector<String>(numExistingSvcs);
            String currentSvc;
            for(int i = 0; i < numExistingSvcs; i++)
            {
                currentSvc = currentServices[i].toLowerCase();
                if(currentSvc.startsWith(existingServicePrefix))
                {
                    matchingSvcs.add(currentSvc);
                }
            }
            return matchingSvcs;
        }
    }
}
