package com.briritix.service2;

import com.briritix.service2.def.BriritixServiceType;
import com.briritix.service2.def.ServiceDefinition;
import com.briritix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adds UI-level data to ServiceData: a StartType, a local-account flag, reverse dependencies and a
 * service definition.
 */
public class ServiceDetails extends ServiceData
{

    private String registryArgs;
    private StartType startupType;
    private List<String> dependents = new ArrayList<String>();
    
    /**
     * Stays false for the String constructor until setUserName is called, even though a null user
     * name counts as local.
     */
    private boolean useLocalSystemAccount;
    
    /* Definition stores 'other' info about a service, including the ability to locate default
     * info for standard built in services (i.e. ssld, briritix-agent). These ServiceDetails
     * objects should not be modified. 
     */
    private ServiceDefinition srvDef;
    
    /**
     * super(srv) already dispatches to the overridden setService. This call repeats that refresh
     * once this class's fields are initialised.
     */
    public ServiceDetails(Service srv)
    {
        super(srv);
        refresh_self();
    }
    
    /**
     * No Service is attached, so startupType stays null until setStartupType is called.
     */
    public ServiceDetails(String serviceName)
    {
        super(serviceName);
        srvDef = BriritixServiceType.getServiceDefinition(serviceName);
    }
    
    /** 
     * Takes a list of ServiceDetails objects (provided by the Windows calling code), scans
     * the list, extracts any services that have this as a dependency, and adds to the
     * list of dependents.
     * 
     * This method assumes that all of the dependencies have been correctly parsed, and 
     * there is no issue such as circular dependencies.
     * 
     * @param allServiceDetails the services (can also contain *this* ServiceDetails object)
     * that may have a dependency on the current object. 
     */
    public void buildDependents(List<ServiceDetails> allServiceDetails)
    {
        // clear
        dependents.clear();
        
        // store serviceName for performance
        String serviceName = this.getServiceName();
        
        /* Iterate through the dependencies, check each one and see if it needs to be
         * added to the list of dependents. If so add it.
         */
        List<String> deps;
        String currDep;
        String currDepServiceName;
        for(ServiceDetails sd : allServiceDetails)
        {
            // Don't include self in processing.
            currDepServiceName = sd.getServiceName();
            // Names are compared exactly and with case. A differently cased name is treated as
            // another service.
            if(currDepServiceName.equals(serviceName))
            {
                continue;
            }
            
            // Now check dependencies.
            deps = sd.getRequiredServicesList();
            for(String dep : deps)
            {
                currDep = sd.getServiceName();
                if(dep.equals(serviceName))
                {
                    // Each dependent is listed once, even if it names this service more than once.
                    if(!dependents.contains(currDep) && !currDep.equals(serviceName))
                    {
                        dependents.add(currDep);
                    }
                }
            }
        }
    }
    
    public List<String> getDependents()
    {
        return CollectionUtils.createUnmodifiableCopyAsList(this.dependents);
    }
    
    /**
     * Does nothing without a Service, so values set by hand are kept.
     */
    private void refresh_self()
    {
        if(service == null)
            return;
        
        /* In the higher level service object, the start type is just stored as a 
         * "ServiceStartType" which just maps to a native code. This level of abstraction
         * is needed to retrieve data to and from windows. However in the UI level a more
         * abstract and better designed object is desired, hence the StartType that offers
         * more information than one that is just an alias for an int code.
         */
        this.startupType = StartType.parse(serviceStartType);
        
        // Is the user name set to Local system.
        useLocalSystemAccount = ServiceUtils.isUserLocalAccount(super.userName);
    }
    
    public List<String> getRequiredServicesList()
    {
        List<String> l = new ArrayList<String>();
        if(super.requiredServices != null)
        {
            l.addAll(super.requiredServices);
        }
        return CollectionUtils.createUnmodifiableCopyAsList(l);
    }

    /**
     * Returns the user password.
     * 
     * If local system account has been set, this will
     * always be null, and hence this doesn't change the object password.
     */
    @Override
    public String getPwd()
    {
        // The stored password is kept. It is only hidden while the local account applies.
        if(this.useLocalSystemAccount)
        {
            // Note: if LocalSystem is set, this method should always return null.
            // THe password should never be set since it isn't needed.
            return null;
        }
        else
        {
            return super.getPwd();
        }
    }

    public String getRegistryArgs()
    {
        return registryArgs;
    }

    public StartType getStartupType()
    {
        return startupType;
    }
    
    public boolean isUseLocalSystemAccount()
    {
        return useLocalSystemAccount;
    }
    
    public void refresh()
    {
        super.refresh();
        refresh_self();
    }
    
    /**
     * A null list throws NullPointerException. The list is copied into a new set, so duplicates
     * collapse.
     */
    public void setRequiredServices(List<String> requiredServicesList)
    {
        super.setRequiredServices(requiredServicesList.isEmpty() ? new HashSet<String>() : 
                                            new HashSet<String>(requiredServicesList));
    }
    
    public ServiceDefinition getServiceDefinition()
    {
        return this.srvDef;
    }

    public void setRegistryArgs(String registryArgs)
    {
        this.registryArgs = registryArgs;
    }

    public void setRegistryArgs(String[] registryArgs)
    {
        this.registryArgs = ServiceUtils.combineArgs(registryArgs);
    }

    @Override
    public void setService(Service newSvc)
    {
        super.setService(newSvc);
        
        // refresh "high-level service" specific data.
        refresh_self();
        // Looked up from the name just read from the Service, so it follows any name change.
        srvDef = BriritixServiceType.getServiceDefinition(serviceName);
    }

    /**
     * A null startupType throws NullPointerException. Both the native-level and UI-level start
     * types are set together.
     */
    public void setStartupType(StartType startupType)
    {
        super.setServiceStartType(startupType.startType);
        this.startupType = startupType;
    }

    public void setUserName(String userName)
    {
        super.setUserName(userName);
        // Checked on the raw argument, so ".\LocalSystem" counts as local here while being stored
        // as given.
        useLocalSystemAccount = ServiceUtils.isUserLocalAccount(userName);
    }

	@Override
	protected void finalize() throws Throwable 
	{
		try
		{
			close();
		}
		finally
		{
			super.finalize();
		}
	}
    
    
}
