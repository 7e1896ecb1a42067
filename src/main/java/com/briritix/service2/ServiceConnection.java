/*
 * Keeps one connection to a service controller, tried first on the primary host and then on each
 * alternative host, and caches a ServiceDetails for each service it loads. Create, modify, delete
 * and reload calls go through the controller and also keep each service's stored argument entry
 * under registryHostname in step, deleting or restoring that entry when a controller call throws.
 * The controller handle, the service cache and registryHostname are shared state. connect() must
 * run first: loadServices and deleteService throw when not connected, while most other calls just
 * return.
 */
package com.briritix.service2;

import com.briritix.service2.def.ServiceDefinition;
import com.briritix.util.CollectionUtils;
import com.briritix.util.BriritixUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class ServiceConnection 
{
    /**
     * Services loaded or created through this connection; each entry's dependents are rebuilt over
     * this whole list after every change to it.
     */
    private List<ServiceDetails> services = new ArrayList<ServiceDetails>();
    /**
     * The same list object is emptied and refilled by setHostDetails, so changes take effect at
     * the next connect().
     */
    private List<String> initAlternativeHostnames;
    private String initPrimaryHostname;
    /**
     * Null means not connected; isConnected() tests only this field.
     */
    private ServiceControlManager scm = null;
    /**
     * Set as a side effect of determineRegHostName during connect(), and used for all argument
     * reads and writes.
     */
    private String registryHostname;
    private String hostname;


    public ServiceConnection(String primaryHostname, List<String> alternativeHostnames) 
    {
        this.initPrimaryHostname = primaryHostname;
        this.initAlternativeHostnames = alternativeHostnames;
    }

    /**
     * Any earlier connection and its cached services are closed before the new attempt.
     */
    public void connect() throws ServiceException 
    {
        disconnect();
        hostname = null;
        
        try 
        {
            // A null primary host is passed through unchanged, and registryHostname then keeps
            // whatever value it already had.
            String hname = initPrimaryHostname;
            if (initPrimaryHostname != null) 
            {
                hname = determineRegHostName(initPrimaryHostname);
            }
            scm = new ServiceControlManager(hname, true);
            hostname = hname;
            return;
        }
        catch (ServiceException e) 
        {
            // Each alternative passes through determineRegHostName, which sets registryHostname
            // even when that attempt fails, so after a success it matches the host that connected.
            if (initAlternativeHostnames != null) {
                Iterator<String> it = initAlternativeHostnames.iterator();
                while (it.hasNext()) {
                    String alt = it.next();
                    String h = determineRegHostName(alt);
                    try {
                        scm = new ServiceControlManager(h, true);
                        hostname = h;
                        break;
                    } catch (ServiceException ex) {
                    }
                }
            }
        }

        // Throw appropriate exceptions if we failed:
        if (scm == null) {
            // scm is assigned only after a successful construction, so still being null here means
            // every host failed.
            throw new ServiceException("Failed to connect to Service Controller");
        }
    }

    public void disconnect() 
    {
        if (scm != null) 
        {
            // A ServiceException from any close ends the loop, but the cache is still cleared and
            // the connection marked closed below.
            try 
            {
                for (ServiceDetails sd : services) 
                {
                    sd.close();
                }
                scm.close();
            }
            catch (ServiceException e) 
            { /* not propagate further! */
            }
            services.clear();
            scm = null;
        }
    }

    /**
     * Apply the desired settings on the registry entries and to the service controller.
     * @param serviceObj The service object whose settings are to be applied.
     */
    public void applyChages(ServiceDetails serviceObj) throws ServiceException 
    {
        if (!isConnected()) return;
        
        // Compares the cached entry with the same name against serviceObj; every setting that
        // matches stays null, which tells changeConfig to leave it unchanged.
        ServiceDetails oldService = getService(serviceObj.getServiceName());
        
        if (oldService == null) return; // Already been removed
        
        String regHostname = getRegistryHostname();
        boolean newParamsSaved = false;

        String regParams = oldService.getRegistryArgs();
        String[] oldRegArgs = ServiceUtils.split(regParams);

        // The stored arguments are replaced by deleting the old entry and then saving the new one.
        if (!BriritixUtil.checkEqualsWhenNull(oldService.getRegistryArgs(), serviceObj.getRegistryArgs())) 
        {
            // Need to update the Briritix/Services registry entry
            BriritixServiceArguments.deleteServiceArguments(regHostname, serviceObj.getServiceName());
            newParamsSaved = BriritixServiceArguments.saveServiceArguments(regHostname, serviceObj.getServiceName(), ServiceUtils.split(serviceObj.getRegistryArgs()));
        }
        
        try 
        {
            // Apply the oldest service object with the new settings. Set values to null to leave unchanged
            String displayName = null;
            ServiceControlManager.ServiceStartType startType = null;
            String accountName = null;
            String password = null;
            boolean modifyExecArgs = false;
            String[] newExecArgs = null;
            Set<String> dependencies = null;
            String newPath = null;
        
            if (!BriritixUtil.checkEqualsWhenNull(oldService.getExecPath(), serviceObj.getExecPath())) 
            {
                newPath = serviceObj.getExecPath();
            }
            if (!BriritixUtil.checkEqualsWhenNull(oldService.getDisplayName(), serviceObj.getDisplayName())) 
            {
                displayName = serviceObj.getDisplayName();
            }
            if (!BriritixUtil.checkEqualsWhenNull(oldService.getStartupType(), serviceObj.getStartupType()) && serviceObj.getStartupType() != null)
            {
                startType = serviceObj.getStartupType().startType;
            }
            // Account and password are considered only when the local-system flag changes or the
            // new settings use a named account; the password is sent only when marked as modified.
            if ((oldService.isUseLocalSystemAccount() != serviceObj.isUseLocalSystemAccount()) || !serviceObj.isUseLocalSystemAccount()) 
            {
                if (!BriritixUtil.checkEqualsWhenNull(oldService.getUserName(), serviceObj.getUserName())) 
                {
                    accountName = serviceObj.getUserName();
                }
                if (serviceObj.isPwdModified()) 
                {
                    password = serviceObj.getPwd();
                }
            }
            // For example, if only the arguments change, newPath stays null and changeConfig
            // rebuilds the command line from the current executable plus the quoted new arguments.
            if (!BriritixUtil.checkEqualsWhenNull(oldService.getExecArgs(), serviceObj.getExecArgs())) 
            {
                modifyExecArgs = true;
                newExecArgs = ServiceUtils.split(serviceObj.getExecArgs());
            }
            if (!ServiceUtils.compareLists(oldService.getRequiredServicesList(), serviceObj.getRequiredServicesList())) 
            {
                // An empty list yields an empty set, which changeConfig turns into a request to
                // remove all dependencies.
                dependencies = new HashSet<String>();
                dependencies.addAll(serviceObj.getRequiredServicesList());
            }

            Service s = oldService.getService();
            s.changeConfig(displayName, newPath, startType, accountName, password, dependencies, modifyExecArgs, newExecArgs);
            
            // Failure actions are applied in a separate call, after the main configuration change
            // has succeeded.
            if (!BriritixUtil.checkEqualsWhenNull(oldService.getServiceFailureActions(),serviceObj.getServiceFailureActions())) 
            {
                 s.changeFailureActions(serviceObj.getServiceFailureActions());
            }
            // Reopens the cached entry so its handle and arguments reflect what the controller and
            // the argument store now hold.
            reloadService(oldService);
        }
        catch(ServiceException e) 
        {
            // Rollback: remove any newly saved arguments, then save the old ones again before
            // rethrowing.
            if (newParamsSaved) 
            {
                // Roll back the registry
                BriritixServiceArguments.deleteServiceArguments(regHostname, oldService.getServiceName());
            }
            if (oldRegArgs != null) 
            {
                // Restore the original registry values
                BriritixServiceArguments.saveServiceArguments(regHostname, oldService.getServiceName(), oldRegArgs); 
            }
            throw e;
        }
    }

    /**
     * The arguments are saved under the registry host from the last connect() before the
     * connection is checked.
     */
    public void createService(String serviceName, ServiceDetails serviceObj) throws ServiceException 
    {
        /* Save the required registry data first: */
        boolean regDataSaved = BriritixServiceArguments.saveServiceArguments(registryHostname, serviceName, 
                                                                              ServiceUtils.split(serviceObj.getRegistryArgs()));

        if (!isConnected()) return;
        
        // A ServiceData built from serviceObj carries the requested name to the controller.
        ServiceData sData = new ServiceData(serviceObj);
        sData.setServiceName(serviceName);
        
        try 
        {
            serviceObj.setService(scm.createService(sData));
        }
        catch (ServiceException e) 
        {
            if (regDataSaved) 
            {
                BriritixServiceArguments.deleteServiceArguments(registryHostname, serviceName);
            }
            throw e;
        }
        // The cache is updated only after the controller succeeds, and dependents are rebuilt so
        // existing entries see the new service.
        services.add(serviceObj); // only if it did not throw an exception
        buildDependents();
    }

    public void deleteService(ServiceDetails serviceObj) throws ServiceException 
    {
        if (!isConnected()) throw new ServiceException("Not connected");
        
        // The argument entry is deleted before the controller deletion.
        BriritixServiceArguments.deleteServiceArguments(registryHostname, serviceObj.getServiceName());
        scm.deleteService(serviceObj.getService());
        services.remove(serviceObj);
        buildDependents();
    }

    public String getConnectedHostname() {
        // Also null while connected when the host was given as a localhost name, since that name
        // maps to null.
        if (isConnected()) return hostname;
        else return null;
    }

    /**
     * Orders services so that each one comes after every service that depends on it, which suits
     * stopping or removing. With a null root all cached services are included; otherwise only the
     * root and its transitive dependents are included, with the root last. Example: if B depends
     * on A and C depends on B, root A gives C, B, A.
     */
    public List<ServiceDetails> getListInOrderOfStopOrRemove(ServiceDetails root) 
    {
        List<ServiceDetails> sl = new ArrayList<ServiceDetails>();
        
        if (root == null)
        {
            for (java.util.Iterator<ServiceDetails> it = services.iterator(); it.hasNext(); ) 
            {
                addNestedDependent(it.next(),sl);
            }
        }
        else
        {
            if (root.getDependents().size() > 0)
            {
                for (java.util.Iterator<String> it = root.getDependents().iterator(); it.hasNext(); ) 
                {
                    addNestedDependent(getService(it.next()),sl);
                }
            }

            if (!sl.contains(root)) 
            {
                sl.add(root);
            }
        }
        
        return sl;
    }

    /**
     * Adds to the list the services which depends on the root and itself
     * @param root The service which is depended on
     * @param result This List is built up as the result
     */
    private void addNestedDependent(ServiceDetails root, List<ServiceDetails> result) 
    {
        // Depth-first walk: dependents are added before the node itself, and the contains checks
        // keep a service reached by several paths to a single entry.
        if (root.getDependents().size() == 0) 
        {
            // Put on stack
            if (!result.contains(root)) 
            {
                result.add(root);
            }
        }
        else 
        {   // Find childs recursive
            for (Iterator<String> it = root.getDependents().iterator(); it.hasNext(); ) 
            {
                addNestedDependent(getService(it.next()),result);
            }
        }
        // Finally add node
        if (!result.contains(root)) 
        {
            result.add(root);
        }
    }

    public String getRegistryHostname() {
        return registryHostname;
    }

    /**
     * Linear search by exact name; returns null when the service is not cached.
     */
    public ServiceDetails getService(String servicename)
    {
        for (java.util.Iterator<ServiceDetails> it = services.iterator(); it.hasNext(); ) 
        {
            ServiceDetails ss = it.next();

            if (ss.getServiceName().equals(servicename)) return ss;
        }
        return null;
    }

    public List<String> getServiceNames() 
    {
        List<String> sn = new ArrayList<String>();
        for (java.util.Iterator<ServiceDetails> it = services.iterator(); it.hasNext(); ) 
        {
            ServiceDetails ss = it.next();
            sn.add(ss.getServiceName());
        }
        return sn;
    }

    public List<ServiceDetails> getServices()
    {
        // Callers get a copy that cannot be modified, so they cannot change the cache through it.
        return CollectionUtils.createUnmodifiableCopyAsList(services);
    }

    public boolean isConnected()
    {
        return scm != null;
    }

    public List<ServiceDetails> loadServices() throws ServiceException 
    {
        if (!isConnected()) throw new ServiceException("Not connected");
        
        // The cache is rebuilt from scratch from the names the controller returns for the string
        // "briritix".
        services.clear();
        
        List<String> names = scm.getExistingServiceNames("briritix");
        
        if (names != null) 
        {
            for (Iterator<String> it = names.iterator(); it.hasNext(); ) 
            {
                ServiceDetails ss = getOrLoadService(it.next());
                // Services that cannot be opened at either access level come back null and are
                // left out.
                if (ss != null) 
                {
                    services.add(ss);
                }
            }
        }
        // Dependents are built only after all services are loaded, so each one can find the
        // services that depend on it.
        for (Iterator<ServiceDetails> ti = services.iterator(); ti.hasNext(); ) 
        {
            ti.next().buildDependents(services); 
        }
        // Returns the live cache list itself, not a copy.
        return services;
    }

    public void refreshServices() 
    {
        if (!isConnected()) return;
        
        for (Iterator<ServiceDetails> it2 = services.iterator(); it2.hasNext(); ) 
        {
            ServiceDetails ss = it2.next();
            ss.refresh();
        }
    }

    /**
     * For a single-instance definition the name or prefix is returned as is. Otherwise the first
     * unused name of the form prefix.N, counting from 0, is picked among cached names that start
     * with the prefix; with svc.0 and svc.1 present the result is svc.2.
     */
    public String getUniqueName(ServiceDefinition s) 
    {
        String r = s.nameOrPrefix;
        if (!s.isMulti) 
        {
            return r;
        }
        int i = 0;
        List<String> l = new ArrayList<String>();
        for (java.util.Iterator<ServiceDetails> it = services.iterator(); it.hasNext(); ) 
        {
            ServiceDetails ss = it.next();
            if (ss.getServiceName().startsWith(s.nameOrPrefix)) 
            {
                l.add(ss.getServiceName());
            }
        }
        while (true) 
        {
            r = s.nameOrPrefix + "." + i;
            if (!l.contains(r)) 
            {
                break;
            }
            i++;
        }
        return r;
    }

    /**
     * Unlike getUniqueName, the plain description is tried first and numbering then starts at 2:
     * if "My Svc" is already a display name among services with the prefix, the next candidate is
     * "My Svc.2".
     */
    public String getUniqueDesc(ServiceDefinition s) 
    {
        String r = s.description;
        if (!s.isMulti) 
        {
            return r;
        }
        int i = 2;
        List<String> l = new ArrayList<String>();
        for (java.util.Iterator<ServiceDetails> it = services.iterator(); it.hasNext(); ) 
        {
            ServiceDetails ss = it.next();
            if (ss.getServiceName().startsWith(s.nameOrPrefix)) 
                l.add(ss.getDisplayName());
        }
        while (true) 
        {
            if (!l.contains(r)) 
            {
                break;
            }
            r = s.description + "." + i;
            i++;
        }
        return r;
    }

    public void reloadService(ServiceDetails serviceObj) throws ServiceException
    {
        if (!isConnected()) return;
        
        Service s = null;
        
        // The current handle is closed before reopening, so if both reopen attempts throw,
        // serviceObj is left closed.
        serviceObj.close(); 
        String servicename = serviceObj.getServiceName();
        try 
        {
            // Get the service with full access
            s = scm.reloadService(servicename, true);
        }
        catch(ServiceException e) 
        { 
            // A failure at full access is retried at minimal access, and the error from the second
            // attempt is the one that propagates.
            try 
            {
                // Fall back to minimal access
                s = scm.reloadService(servicename, false);
            }
            catch(ServiceException e2) 
            {
                throw e2;
            }
        }
        if(s != null) 
        {
            serviceObj.setService(s);
            try 
            {
                // Errors reading the stored arguments are ignored, so the entry keeps its previous
                // arguments.
                serviceObj.setRegistryArgs(BriritixServiceArguments.readServiceArguments(registryHostname, s.getServiceName()));
            }
            catch (ServiceException e) 
            {
                // Ignore any exceptions reading the registry
            }
        }
        buildDependents();
    }

    private void buildDependents() {
        for (Iterator<ServiceDetails> ti = services.iterator(); ti.hasNext(); ) {
            ti.next().buildDependents(services);
        }
    }

    /* Set registryHostname depending on the host of control manager */
    private String determineRegHostName(String hname) 
    {
        // localhost names map to null, meaning the local machine and local registry. Other names
        // keep the host as given; the registry host is the part before the first dot with a \\
        // prefix, e.g. "srv1.lan" gives "\\srv1", while an IP address is kept whole.
        String h = hname;
        if (hname.equalsIgnoreCase("localhost") || hname.equalsIgnoreCase("localhost.localdomain")) 
        {
            h = null;
            registryHostname = null;
        }
        else 
        {
            registryHostname = hname;
            if (hname.contains(".") && !hname.matches("[0-9.]+")) 
            {
                registryHostname = hname.substring(0, hname.indexOf("."));
            }
            // The \\ prefix is added only when missing, so a host already given as \\srv1 is kept
            // as it is.
            if (!registryHostname.startsWith("\\\\")) 
            {
                registryHostname = "\\\\" + registryHostname;
            }
        }
        return h;
    }

    /**
     * Returns null instead of throwing when the service cannot be opened at either access level,
     * so loadServices can skip it.
     */
    private ServiceDetails getOrLoadService(String servicename) 
    {
        if (!isConnected()) return null;
        
        Service s = null;
        
        try 
        {
            // Get the service with full access
            s = scm.getService(servicename, true);
        }
        catch(ServiceException e) 
        { 
            try 
            {
                // Fall back to minimal access
                s = scm.getService(servicename, false);
            }
            catch(ServiceException e2) 
            {
                return null;
            }
        }
        
        if(s != null) 
        {
             ServiceDetails ss = new ServiceDetails(s);
             try 
             {
                 ss.setRegistryArgs(BriritixServiceArguments.readServiceArguments(registryHostname, s.getServiceName()));
             }
             catch (ServiceException e) 
             {
                 // Ignore any exceptions reading the registry
             }
             return ss;
        }
        
        return null;
    }

    /**
     * Only the stored host choices change; the current connection is untouched until connect()
     * runs again.
     */
    public void setHostDetails(String primaryhost, Vector<String> alternatehosts) 
    {
         initPrimaryHostname = primaryhost;
         initAlternativeHostnames.clear();
         if (alternatehosts != null) 
         {
             initAlternativeHostnames.addAll(alternatehosts);
         }
    }
}
