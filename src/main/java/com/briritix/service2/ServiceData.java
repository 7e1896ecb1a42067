/*
 * Holds one service's configuration as plain fields, either filled by setters before
 * ServiceControlManager creates a service or pulled from an existing Service object by refresh.
 * setService and the Service constructor trigger refresh, which overwrites every field except the
 * password and its modified flag from the live service. Collections and failure actions are copied
 * on the way in and out, so callers never share them with this object. Equality and hashing depend
 * only on serviceName.
 */
package com.briritix.service2;

import com.briritix.service2.Service.ServiceState;
import com.briritix.service2.ServiceControlManager.ServiceStartType;
import com.briritix.util.BriritixUtil;

import java.util.HashSet;
import java.util.Set;

/*
 * Bundles the data required to create/modify a service.
 */
public class ServiceData
{
    /**
     * While non-null, refresh and refreshState read from it; close releases and clears it.
     */
    protected Service service;
    protected String serviceName;
    protected String displayName;
    protected ServiceStartType serviceStartType;
    protected String userName;
    protected String pwd;
    /**
     * Never null: setRequiredServices and the copy constructor replace its contents rather than
     * the reference.
     */
    protected Set<String> requiredServices = new HashSet<String>();
    protected String execPath;
    protected String execArgs;
    protected ServiceFailureActions serviceFailureActions;
    protected ServiceState state;
    
    // Use to determine if the service pwd has been set.
    private boolean isPwdModified = false;
    
    public ServiceData(Service svc)
    {
        setService(svc);
    }
    
    public ServiceData(String serviceName)
    {
        // Store service name.
        this.serviceName = serviceName;
    }
    
    /**
     * Copies the required-services set and the failure actions into new objects, but shares the
     * same Service reference as toCopy.
     */
    public ServiceData(ServiceData toCopy)
    {
        service = toCopy.service;
        serviceName = toCopy.serviceName;
        displayName = toCopy.displayName;
        serviceStartType = toCopy.serviceStartType;
        userName = toCopy.userName;
        pwd = toCopy.pwd;
        isPwdModified = toCopy.isPwdModified;
        setRequiredServices(toCopy.requiredServices);
        execPath = toCopy.execPath;
        execArgs = toCopy.execArgs;
        setServiceFailureActions(toCopy.serviceFailureActions);
        state = toCopy.state;
    }
    
    public Service getService()
    {
        return service;
    }
    
    /**
     * Triggers refresh, which overwrites the name and other fields from the new service; a null
     * service leaves the fields as they were.
     */
    public void setService(Service newSvc)
    {
        service = newSvc;
        refresh();
    }
    
    /**
     * service is cleared in the finally block, so it ends up null even when closing throws.
     */
    public void close()
    {
        try
        {
            if(service != null)
            {
                service.close();
            }
        }
        catch(ServiceException e)
        {
            // nothing to do here.
        }
        finally
        {
            service = null;
        }
    }
    
    public String getServiceName()
    {
        return this.serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getDisplayName()
    {
    	// Always ensure that the display name has no leading or trailing space. 
    	return (displayName != null) ? displayName.trim().replaceAll("\\r|\\n", "") : displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }
    
    public ServiceStartType getServiceStartType()
    {
        return this.serviceStartType;
    }

    public void setServiceStartType(ServiceStartType serviceStartType)
    {
        this.serviceStartType = serviceStartType;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public void setUserName(String userName)
    {
        // The comparison is exact and case-sensitive: only "LocalSystem" maps to null, while
        // ".\\LocalSystem" or "localsystem" are stored as given.
        if((userName == null) || (userName.compareTo("LocalSystem") == 0))
        {
            // Store as null
            this.userName = null;
        }
        else
        {
            this.userName = userName;
        }
    }

    public String getPwd()
    {
        return this.pwd;
    }

    public void setPwd(String pwd)
    {
        // The flag is set even when pwd is null, so explicitly setting a null password still
        // counts as modified.
        this.isPwdModified  = true;
        this.pwd = pwd;
    }
    
    public boolean isPwdModified()
    {
        return this.isPwdModified;
    }

    public Set<String> getRequiredServices()
    {
        // Use a copy incase the data in not thread safe (and also because the reference is
        // also modified).
        Set<String> requiredServices = new HashSet<String>();
        requiredServices.addAll(this.requiredServices);
        return requiredServices;
    }

    /**
     * Clears first, so a null argument leaves an empty set rather than the previous contents.
     */
    public void setRequiredServices(Set<String> requiredServicesList)
    {
        requiredServices.clear();
        if(requiredServicesList != null)
        {
            this.requiredServices.addAll(requiredServicesList);
        }
    }

    public String getExecPath()
    {
        return execPath;
    }

    public void setExecPath(String execPath)
    {
        this.execPath = execPath;
    }

    public String getExecArgs()
    {
        return execArgs;
    }

    public void setExecArgs(String execArgs)
    {
        this.execArgs = execArgs;
    }
    
    /**
     * Returns a new copy each time, so changes to the result do not reach this object.
     */
    public ServiceFailureActions getServiceFailureActions()
    {
        if(serviceFailureActions == null)
        {
            return null;
        }
        else
        {
            // Take a copy and return.
            return new ServiceFailureActions(serviceFailureActions);
        }
    }
    
    public void setServiceFailureActions(ServiceFailureActions failureActions)
    {
        if(failureActions == null)
        {
            serviceFailureActions = null;
        }
        else
        {
            // Don't set serviceFailureActions here, copy handle and set after copy.
            serviceFailureActions = new ServiceFailureActions(failureActions);
        }
    }
    
    public ServiceState getServiceState()
    {
        return state;
    }
    
    /**
     * Updates only state, leaving the other fields as they were from the last refresh or setter.
     */
    public void refreshState()
    {
    	if(this.service == null)
    	{
    		return;
    	}
    	else
    	{
    		state = this.service.getCurrentState();
    	}
    }
    
    /**
     * Goes through setUserName, setRequiredServices and setServiceFailureActions so their
     * normalising and copying apply; pwd and isPwdModified are not touched.
     */
    public void refresh()
    {
    	if(this.service == null)
    	{
    		return;
    	}
    	else
    	{
    		this.serviceName = service.getServiceName();
    		this.displayName = service.getDisplayName();
    		this.serviceStartType = service.getStartType();
    		this.setUserName(service.getServiceStartName());
    		this.setRequiredServices(service.getServiceDependencies());
    		this.execPath = service.getExecPath();
    		// The native argument array is joined by combineArgs, which unwraps each quoted
    		// argument and requotes it only if it contains whitespace.
    		this.execArgs = ServiceUtils.combineArgs(service.getExecArgs());
    		this.state = service.getCurrentState();
    		this.setServiceFailureActions(service.getFailureActions());
    		
    	}
    }
    
    /**
     * Only serviceName is compared; display name, paths, state and the rest are ignored.
     */
    public boolean equals(Object o)
    {
        if(o instanceof ServiceData)
        {
            ServiceData comp = (ServiceData)o;
            if(!BriritixUtil.checkEqualsWhenNull(this.serviceName, comp.serviceName))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }
    
    public String toString()
    {
        // Example: "svc (My Service)"; a null field prints as "null".
        return this.serviceName + " (" + this.displayName + ")";
    }
	
	public int hashCode()
	{
	    // A null serviceName hashes to 0, consistent with equals, which accepts null
	    // names.
	    return (this.serviceName != null) ? this.serviceName.hashCode() : 0;
	}
}
