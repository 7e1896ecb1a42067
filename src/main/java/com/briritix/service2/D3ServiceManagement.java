package com.briritix.service2;

import com.briritix.service2.def.BriritixServiceType;
import com.briritix.service2.solaris.Instance;
import com.briritix.service2.solaris.InstanceState;
import com.briritix.service2.solaris.Property;
import com.briritix.service2.solaris.PropertyGroup;
import com.briritix.service2.solaris.SMF;
import com.briritix.service2.solaris.SMFUtils;
import com.briritix.service2.solaris.SolarisService;
import com.briritix.util.Briritix;
import com.briritix.util.BriritixUtil;
import com.briritix.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods for managing a given service's version of SMF. More
 * specifically, it provides operations for:
 * <ul>
 * <li>Creating a new service and service instance</li>
 * <li>Fixing a broken service and service instance</li>
 * <li>Deleting a service and service instance</li>
 * <li>Stopping and starting a service and service instance</li>
 * <li>Retrieving a service and service instance</li>
 * </ul>
 * <p/>
 * In order to perform any of the above operations you will need to have
 * sufficient priviledges, if you do not then you will get a failure indicating
 * access has been denied.
 */
public class D3ServiceManagement {

    static {
        // Loading this class fails on platforms where service management is unsupported. Below,
        // each method takes the Windows branch when Briritix.isWindows is set and the smf branch
        // otherwise.
        if (!ServiceUtils.serviceManagementSupported()) {
            throw new UnsupportedOperationException(D3ServiceManagement.class
                    .getName()
                    + " class can only be used on Windows & Solaris systems");
        }
    }

    private static final Logger logger = Logger.getLogger();
    
    /**
     * Windows display names are this prefix followed by the DSA arguments. The Solaris description
     * property uses the same text.
     */
    private static final String displayNamePrefix = "Briritix DSA ";
    /**
     * Windows DSA service names must start with this prefix. getD3Service and
     * getRegistryServiceNames both filter on it.
     */
    private static final String servicePrefix = "briritix.dsa";
    private static ServiceControlManager scm = null;

    /**
     * This service owns every DSA instance. deleteService removes it once no instances of it
     * remain.
     */
    private static final String d3ServiceName = "application/briritix/dsa";
    /**
     * Instances created without an explicit fmri get names under this prefix, and getServiceNames
     * lists instances by it.
     */
    private static final String fmriPrefix = d3ServiceName + ":briritixDSA";
    private static SMF smf = null;

    /**
     * Must run before scm or smf is used, which is why every public entry point that needs them
     * calls it first. Only the manager for the current platform is created; the other one stays
     * null.
     */
    private static void initServiceControlManager() throws ServiceException {
        if (Briritix.isWindows) {
            if (scm == null) {
                scm = new ServiceControlManager(true);
            }
        } else {
            if (smf == null) {
                smf = new SMF();
            }
        }
    }

    /**
     * A name is accepted only if it has the DSA prefix and the registered executable path ends
     * with the DSA executable name. A prefixed service that runs any other program raises
     * NotD3ServiceException. scm.getService can throw NoSuchServiceException first. This is for
     * Windows only and needs scm to be initialised.
     */
    private static Service getD3Service(String serviceName)
            throws NoSuchServiceException, AccessDeniedException,
            NotD3ServiceException, ServiceException {
        if (serviceName.startsWith(servicePrefix)) {
            Service service = scm.getService(serviceName, true);
            String execPath = service.getExecPath();

            if (execPath.endsWith(BriritixUtil.d3ExecStr))
                return service;
        }
        throw new NotD3ServiceException(
                "The given service name does not correspond to a DSA service");
    }

    private static List<Property> createDependencyPropertyList(String grouping,
            String type, String entities) {
        List<Property> propertyList = new ArrayList<Property>();
        propertyList.add(Property.createAStringProperty("grouping", grouping));
        propertyList.add(Property.createAStringProperty("restart_on", "error"));
        propertyList.add(Property.createAStringProperty("type", type));
        propertyList.add(Property.createFMRIProperty("entities", entities));
        return propertyList;
    }

    /**
     * Every method group gets a 60-second timeout. For the stop method, ":kill" makes the
     * framework signal the instance's processes instead of running a command.
     */
    private static List<Property> createMethodPropertyList(String execString) {
        List<Property> propertyList = new ArrayList<Property>();
        propertyList.add(Property.createAStringProperty("exec", execString));
        propertyList.add(Property.createCountProperty("timeout_seconds",
                60L /* 1 minute */));
        propertyList.add(Property.createAStringProperty("type", "method"));
        return propertyList;
    }

    /**
     * These service-level groups are shared by every DSA instance. loopback, local filesystems,
     * the DSA executable and the license file must all be present. eventd is used only if it
     * exists, because its grouping is optional_all.
     */
    private static List<PropertyGroup> createServicePGList() {
        List<PropertyGroup> pgList = new ArrayList<PropertyGroup>();

        pgList.add(new PropertyGroup("loopback", "dependency",
                createDependencyPropertyList("require_all", "service",
                        "svc:/network/loopback:default")));

        pgList.add(new PropertyGroup("filesystem", "dependency",
                createDependencyPropertyList("require_all", "service",
                        "svc:/system/filesystem/local")));

        pgList.add(new PropertyGroup("executable", "dependency",
                createDependencyPropertyList("require_all", "path", "file://"
                        + BriritixUtil.d3ExecPathStr)));

        // The path is built by plain concatenation, so getEtcDir must end with a separator for
        // this to name the license file.
        pgList.add(new PropertyGroup("license", "dependency",
                createDependencyPropertyList("require_all", "path", "file://"
                        + Briritix.getEtcDir() + "license.dat")));

        pgList.add(new PropertyGroup("eventd", "dependency",
                createDependencyPropertyList("optional_all", "service",
                        "svc:/application/briritix/eventd")));

        // %m expands to the method name, so the script receives "start". The method runs as root
        // with a reduced privilege set; net_privaddr permits binding to ports below 1024.
        List<Property> startMethodProperties = createMethodPropertyList(BriritixUtil.dsaScriptPath
                + " %m");
        startMethodProperties.add(Property.createAStringProperty("user", "root"));
        startMethodProperties.add(Property.createAStringProperty("group", "root"));
        startMethodProperties.add(Property.createAStringProperty("privileges",
                "basic,!file_link_any,!proc_info,!proc_session,net_privaddr"));
        startMethodProperties.add(Property.createAStringProperty(
                "limit_privileges", null));
        startMethodProperties.add(Property.createAStringProperty("project",
                null));
        startMethodProperties.add(Property.createAStringProperty("resource_pool",
                null));
        startMethodProperties.add(Property.createAStringProperty("supp_groups",
                null));
        startMethodProperties.add(Property.createAStringProperty("working_directory",
                null));
        startMethodProperties.add(Property.createBooleanProperty("use_profile",
                false));
        pgList.add(new PropertyGroup("start", "method", startMethodProperties));

        List<Property> stopProperties = createMethodPropertyList(":kill");
        pgList.add(new PropertyGroup("stop", "method", stopProperties));

        List<Property> tmpl = new ArrayList<Property>();
        tmpl.add(Property.createUStringProperty("C", "Briritix DSA"));
        pgList.add(new PropertyGroup("tm_common_name", "template", tmpl));

        List<Property> general = new ArrayList<Property>();
        general.add(Property.createAStringProperty("entity_stability",
                "Evolving"));
        pgList.add(new PropertyGroup("general", "framework", general));

        return pgList;
    }

    /**
     * All instance properties go into one group with a null name and type. fixService replaces
     * this group, and getDsaDir and getDisplayName read single properties back from it.
     */
    private static List<PropertyGroup> createInstancePGList(
            String serviceArgs, String directory, String address) {

        List<Property> propertyList = new ArrayList<Property>();

        propertyList.add(Property.createUStringProperty("dsadb", directory));
        // This matches the Windows display name format, e.g. "Briritix DSA -o Briritix -c France".
        propertyList.add(Property.createUStringProperty("description",
                "Briritix DSA " + serviceArgs));

        propertyList.add(Property.createUStringProperty("address", address));

        propertyList.add(Property.createAStringProperty("stability", "Evolving"));

        PropertyGroup pg = new PropertyGroup(null, null, propertyList);

        List<PropertyGroup> dsaPropertyGroup = new ArrayList<PropertyGroup>();
        dsaPropertyGroup.add(pg);

        return dsaPropertyGroup;
    }

    /*
     * throws a ServiceException if at this or a later step the service fails to
     * stop or be created
     */
    private static Instance createInstance(String fmri,
            String serviceArguments,
            String directory,
            String address) throws AccessDeniedException,
            PartialCleanupException, ServiceException {
        // this is necessary to keep track if a service instance has been
        // partially created so if it all fails at a later stage then you can
        // clean up from the initial part
        boolean serviceCreated = false;

        // The service is created only if it is absent. A service that already existed may be
        // shared with other instances, so it is never deleted here.
        SolarisService service = null;
        try {
            service = smf.getService(d3ServiceName);
        } catch (NoSuchServiceException e) {
            try {
                List<PropertyGroup> servicePGList = createServicePGList();
                service = smf.createService(d3ServiceName, servicePGList);
                // This is set only after createService succeeds. If ServiceExistsException is
                // thrown, service stays null, and the cleanup below leaves it alone.
                serviceCreated = true;
            } catch (ServiceExistsException e2) {
                // has already been created at this point so keep going
            }
        }

        try {
            List<PropertyGroup> instancePGList = createInstancePGList(
                    serviceArguments, directory, address);
            
            Instance serviceInstance = null;
            if (fmri == null) {
            	// As the fmri was not set, we need to do a more generic lookup of the fmri instance
            	serviceInstance = smf.createInstanceWithPrefix(fmriPrefix, instancePGList);
            } else {
            	serviceInstance = smf.createInstance(fmri, instancePGList);
            }
            try {
                // A new instance is stopped before it is returned, so it is left disabled. A false
                // result from stopService is turned into an exception, which takes the cleanup
                // path.
                if (!stopService(serviceInstance.getFMRI())) {
                    // this is a weird failure
                    throw new ServiceException(
                            "Failed to stop service instance");
                }
            } catch (ServiceException e) {
                // On NoSuchServiceException the instance is left as it is. Any other failure
                // deletes the instance. If that delete fails, both exceptions are handed to
                // SMFUtils.scfCleanupException.
                if (!(e instanceof NoSuchServiceException)) {
                    try {
                        serviceInstance.delete();
                    } catch (ServiceException e2) {
                        // still have to throw the original exception as they
                        // will need to know the details
                        SMFUtils.scfCleanupException(e, e2);
                    }
                }
                throw e; // already decided the exception should be thrown,
                // can't fix the problem it raised
            }
            return serviceInstance;
        } catch (ServiceException e) {
            // This is also reached by the rethrow above. So a failed stop can remove both the new
            // instance and a service that was created in this call.
            if (serviceCreated) {
                try {
                    service.delete();
                } catch (ServiceException e2) {
                    // still have to throw the original exception as they will
                    // need to know the details
                    SMFUtils.scfCleanupException(e, e2);
                }
            }
            throw e; // already decided the exception should be thrown, can't
            // fix the problem it raised
        }
    }

    /**
     * Creates a new Windows Service running under an Briritix D3 service. This
     * service is a "demand start" service. This returns the fmri for the
     * newly created service.
     * 
     * @param serviceArgs
     *            the arguments for the Briritix DSA (e.g. '-o' 'Briritix' '-c'
     *            'France')
     * @param directory
     *            the directory in which the Briritix DSA will be run from
     * @param address
     *            the address on which the Briritix DSA runs on
     * 
     * @throws AccessDeniedException
     *             if the user does not have Administrator privileges it will
     *             fail
     * @throws PartialCleanupException
     *             if unable to delete a partially created service
     * @throws ServiceException
     *             if any other error it takes place (don't have the right to
     *             create a Windows Service, already exists etc)
     */
    public static String createService(String serviceArgs,
            String directory,
            String address)
            throws AccessDeniedException, PartialCleanupException,
            ServiceException {
    	
        initServiceControlManager();

        if (Briritix.isWindows) {
            ServiceDetails details = ServiceUtils
                    .createServiceFromDefaults(BriritixServiceType
                            .getServiceDefinition(servicePrefix));

            details.displayName = displayNamePrefix + serviceArgs;
            details.execPath = BriritixUtil.d3ExecPathStr;
            details.serviceStartType = ServiceControlManager.ServiceStartType.SERVICE_DEMAND_START;

            // The prefix call chooses the actual service name, so the registry value is keyed by
            // service.getServiceName().
            Service service = scm.createServiceWithPrefix(details);
            try {
                // store the DSA directory for the service in the registry
                Registry.addKeyValue(null,
                        Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE,
                        Registry.briritixServicesRegistryKey, service.getServiceName(), "-D", directory);
                return service.getServiceName();
            } catch (ServiceException cause) {
                // we managed to create the service, but not the registry value
                // so lets remove the service
                try {
                    // If the delete fails, the PartialCleanupException carries the delete failure
                    // as its cause, not the registry error.
                    scm.deleteService(service);
                } catch (ServiceException e) {
                    logger.warning("Failed to delete created service during cleanup");
                    throw new PartialCleanupException(
                            "Failed to delete created service during cleanup",
                            e);
                }
                throw cause;
            }
        }
        // A null fmri lets createInstanceWithPrefix pick a name under fmriPrefix. The FMRI it
        // picked is returned.
        return createInstance(null, serviceArgs, directory, address).getFMRI();
    }

    /**
     * Creates the Briritix D3 service instance for a service that is known to be
     * bad. Calling this method on a service that is broken, will attempt to fix
     * it. This will create a service and service instance if it doesn't exist.
     * 
     * If the service corresponding to the fixed service instance was already
     * running it will be in the online state after it has been fixed.
     * 
     * @param fmri
     *            the fmri of the instance to fix.
     * @param serviceArgs
     *            the arguments for the Briritix DSA (e.g. '-o' 'Briritix' '-c'
     *            'France')
     * @param directory
     *            the directory in which the Briritix DSA will be run from
     * @param address
     *            the address on which the Briritix DSA runs on
     * 
     * @throws AccessDeniedException
     *             if the user does not have Administrator privileges it will
     *             fail
     * @throws NotD3ServiceException
     *             if this is not a D3 service
     * @throws PartialCleanupException
     *             if unable to delete a partially created service
     * @throws ServiceException
     *             if any other error takes place (the service could not be
     *             stopped/started/created, the executable path did not match,
     *             not permitted to access briritix service details in registry,
     *             did not have permission to create a Windows Service)
     */
    public static void fixService(String fmri, String serviceArgs,
            String directory, String address)
            throws AccessDeniedException, NotD3ServiceException,
            PartialCleanupException, ServiceException {
        initServiceControlManager();

        if (Briritix.isWindows) {
            // only set when the service is created here, so that it can be
            // removed again on failure
            Service service = null;

            // might have a registered service that needs the configuration
            // updating
            try {
                // An existing service must pass the DSA check, otherwise NotD3ServiceException is
                // thrown and nothing changes. Its display name and executable path are kept, and
                // only the registry -D value below is rewritten.
                getD3Service(fmri);
            } catch (NoSuchServiceException e) {
                // the service does not exist, so create it
                try {
                    ServiceDetails details = ServiceUtils
                            .createServiceFromDefaults(BriritixServiceType
                                    .getServiceDefinition(servicePrefix));

                    // The caller's name is used, so the registry value written below is keyed by
                    // the same name.
                    details.setServiceName(fmri);
                    details.displayName = displayNamePrefix + serviceArgs;
                    details.execPath = BriritixUtil.d3ExecPathStr;

                    service = scm.createServiceWithDisplayNamePrefix(details);
                } catch (ServiceExistsException e2) {
                    // ServiceExistsException would contradict the NoSuchServiceException just
                    // caught, so it is raised as an unexpected error.
                    throw logger.unexpected(e2);
                }
            }
            try {
                // store the DSA directory for the service in the registry
                Registry.addKeyValue(null,
                        Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE,
                        Registry.briritixServicesRegistryKey, fmri, "-D", directory);
            } catch (ServiceException cause) {
                // Only a service created in this call is removed on failure. A service that
                // already existed is left untouched.
                if (service != null) {
                    try {
                        scm.deleteService(service);
                    } catch (ServiceException e2) {
                        logger.warning("Failed to delete created service during cleanup");
                        throw new PartialCleanupException(
                                "Failed to delete created service during cleanup",
                                e2);
                    }
                }
                throw cause;
            }
        } else {
            Instance serviceInstance = null;
            try {
                serviceInstance = smf.getInstance(fmri);
            } catch (NoSuchServiceException e) {
                try {
                    
                    // Want to ensure other DSA instances are stopped
                    // (if we have to create the service) so they dont maintain open files
                    // for example their audit file etc, which would really confuse it
                    // if we restart them
                    Briritix.stopServer(directory+File.separator+"dsa.pid");
                    
                    createInstance(fmri
                            , serviceArgs, directory, address);

                    // Returns before the state restore below, so a recreated instance stays
                    // stopped.
                    return;
                } catch (ServiceExistsException e2) {
                    // always created before this exception occurs, even if it
                    // was already created
                    throw logger.unexpected(e2);
                }
            }
            
            // Store the current state from the instance
            InstanceState serviceState = serviceInstance.getInstanceState();
            // The state was read before this stop. Only an instance that was online is started
            // again; an instance in any other state ends up disabled.
            if (!stopService(fmri)) {
                throw new ServiceException("Failed to stop service instance");
            }

            // The null name matches the unnamed group built by createInstancePGList. The group is
            // deleted and written again, so every property is replaced, even ones that were
            // missing.
            smf.deletePropertyGroupFromInstance(serviceInstance, null);
            smf.addPropertyGroupsToInstance(serviceInstance, createInstancePGList(
                    serviceArgs, directory, address));
            // The new properties must be refreshed before startService runs, or the instance would
            // start with the old values.
            serviceInstance.refresh();

            if (serviceState == InstanceState.INSTANCE_STATE_ONLINE) {
                if (!startService(fmri)) {
                    throw new ServiceException("Failed to start service instance");
                }
            }
        }
    }

    /**
     * Deletes the specified service and if the service is a Windows Service
     * attempts to remove the service arguments from the Windows Registry. If
     * the service is a Solaris service instance, it will remove the service
     * instance and if there are no more service instances using the restarter
     * <tt>application/briritix/dsa</tt> the restarter will also be deleted.
     * 
     * @param fmri
     *            the service to delete
     * 
     * @return true if the service and Windows Registry parameters were
     *         successfully removed, false otherwise.
     * 
     * @throws ServiceException
     *             if the service cannot be stopped before being removed, or if
     *             the service was not a D3 service
     * @throws AccessDeniedException
     *             if the user does not have Administrator privileges
     */
    public static boolean deleteService(String fmri)
            throws AccessDeniedException, NotD3ServiceException,
            ServiceException {

        initServiceControlManager();

        // Starts as true so that a missing service counts as deleted. Only an explicit false from
        // stopService makes this method return false.
        boolean stopped = true;
        try {
            if (Briritix.isWindows) {
                Service service = getD3Service(fmri);
                stopped = stopService(fmri);
                // The service is deleted even when the stop returned false. In that case the
                // method returns false and skips only the registry cleanup.
                scm.deleteService(service);
            } else {
                // If the instance is missing, the catch below also skips removing an empty parent
                // service.
                Instance serviceInstance = smf.getInstance(fmri);

                stopped = stopService(fmri);
                smf.deleteInstance(serviceInstance);

                // Counts every instance of the parent service, not just those under fmriPrefix.
                // The parent is deleted only when none remain.
                List<String> fmris = smf.getExistingFMRIs(d3ServiceName);
                if (fmris.isEmpty()) {
                    try {
                        smf.getService(d3ServiceName).delete();
                    } catch (NoSuchServiceException e) {
                        // have already tried to remove it
                    }
                }
            }
        } catch (NoSuchServiceException e) {
            // service doesn't exist doesn't mean it can't be deleted
        }

        if (!stopped) {
            return false;
        }
        
        if (Briritix.isWindows) {
        	// The value is removed only if it is listed, so a missing value is not an error. Only
        	// names with the DSA prefix are listed.
        	List<String> regServices = getRegistryServiceNames();
        	if (regServices.contains(fmri)) {
        		Registry.deleteKeyValue(null,
        				Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE,
        				Registry.briritixServicesRegistryKey, fmri);
        	}
        }
        
        return true;
    }

    /**
     * Starts a D3 service with the given fmri and waits for the service to
     * start
     * 
     * @param fmri
     *            the name of the service to start
     * @return true if the service was started successfully, false if the service
     *         failed to start
     * 
     * @throws NoSuchServiceException
     *             if a service with the specified name does not exist or a
     *             service instance with the specified FMRI does not exist
     * @throws AccessDeniedException
     *             if the user does not have sufficient privileges
     * @throws ServiceAlreadyRunningException
     *             if this service is already running
     * @throws ServiceTimeoutException
     *             if the service requested is currently in the process of
     *             starting or stopping and it timed out when trying to be
     *             started
     * @throws NotD3ServiceException
     *             if this is not a D3 service
     * @throws ServiceException
     *             if there was any other error on trying to start the service
     *             instance
     */
    public static boolean startService(String fmri)
            throws NoSuchServiceException, AccessDeniedException,
            NotD3ServiceException, ServiceAlreadyRunningException,
            ServiceTimeoutException, ServiceException {
        initServiceControlManager();
        // There is no state check, unlike stopService. An instance that is already running is left
        // for start() to report.
        if (Briritix.isWindows) {
            Service service = getD3Service(fmri);
            service.start();
            return service.waitForServiceToStart(null);
        } else {
            Instance instance = smf.getInstance(fmri);
            instance.start(0);
            return instance.waitForInstanceToStart(null);
        }
    }

    /**
     * Stops a D3 service with the given fmri and waits for the service to stop.
     * 
     * @param fmri
     *            the name of the service to stop
     * @return true if the service was stopped successfully, false if the
     *         service failed to stop
     * @throws NoSuchServiceException
     *             if a service with the specified name does not exist or a
     *             service instance with the specified FMRI does not exist
     * @throws AccessDeniedException
     *             if the user does not have sufficient privileges
     * @throws NotD3ServiceException
     *             if this is not a D3 service
     * @throws ServiceTimeoutException
     *             if the service requested is currently in the process of
     *             starting or stopping and it timed out when trying to be
     *             stopped
     * @throws ServiceException
     *             if there was any other error on trying to stop the service
     *             instance
     */
    public static boolean stopService(String fmri)
            throws NoSuchServiceException, AccessDeniedException,
            NotD3ServiceException, ServiceTimeoutException,
            ServiceException {
        initServiceControlManager();
        if (Briritix.isWindows) {
            Service service = getD3Service(fmri);
            // A service that is already stopped returns true without waiting, so stopping it again
            // succeeds.
            if (service.getCurrentState() != Service.ServiceState.SERVICE_STOPPED) {
                service.stop();
                return service.waitForServiceToStop(null);
            }
        } else {
            Instance instance = smf.getInstance(fmri);
            // Only the disabled state counts as stopped. Offline or maintenance instances are
            // still stopped and waited on.
            if (!instance.getInstanceState().equals(
                    InstanceState.INSTANCE_STATE_DISABLED)) {
                instance.stop(0);
                return instance.waitForInstanceToStop(null);
            }
        }
        return true;
    }

    /**
     * Retrieves a service for the given fmri, note that it will only return
     * Windows Services. If you wish to specifically get a service instance use
     * {@link D3ServiceManagement#getInstance(String)}.
     * 
     * @param fmri
     *            the fmri of the service to get
     * @return null if there is no service with the specified name
     * @throws AccessDeniedException
     *             if access to the service was denied
     */
    public static Service getService(String fmri) throws AccessDeniedException,
            ServiceException {
        // No prefix or executable check is made, so any Windows service name is returned if it
        // exists.
        if (!Briritix.isWindows) {
            return null; // cannot return a service if this is not a Windows
            // platform
        }
        initServiceControlManager();
        try {
            return scm.getService(fmri, false);
        } catch (NoSuchServiceException e) {
            return null;
        }
    }

    /**
     * Retrieves a service instance for the given fmri, note that it will only
     * return Solaris Services. If you wish to specifically get a Windows
     * Service use {@link D3ServiceManagement#getService(String)}.
     * 
     * @param fmri
     *            the fmri of the service to get
     * @return null if there is no service instance with the specified FMRI
     * @throws AccessDeniedException
     *             if access to the service instance was denied
     */
    public static Instance getInstance(String fmri)
            throws AccessDeniedException, ServiceException {
        // This tests isSolaris, not !isWindows, so on any other platform it returns null before
        // smf is touched.
        if (!Briritix.isSolaris) {
            return null; // cannot return a service if this is not a Solaris
            // platform
        }
        initServiceControlManager();
        try {
            return smf.getInstance(fmri);
        } catch (NoSuchServiceException e) {
            return null;
        }
    }

    /**
     * Retrieves the dsadb from the service definition, or null if it cannot
     * be found
     */
    public static String getDsaDir(String fmri) throws AccessDeniedException,
            ServiceException {
        if (Briritix.isWindows) {
            String[] args = Registry.getValueData(null,
                    Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE, Registry.briritixServicesRegistryKey, fmri);
            // Only the exact shape ["-D", dir], as written by createService and fixService, is
            // accepted. Any other shape gives null.
            if (args.length == 2) {
                if (args[0].equals("-D")) {
                    return args[1];
                }
            }
            return null;
        } else {
            Instance instance = getInstance(fmri);
            if (instance != null) { // otherwise the service doesn't exist
                // The value of this Property is filled in place by updatePropertiesForInstance and
                // read back after the call. The null group name selects the instance's unnamed
                // group.
                Property dsadb = Property.createUStringProperty("dsadb", null);
                List<Property> dsadbPropertyList = new ArrayList<Property>();
                dsadbPropertyList.add(dsadb);

                PropertyGroup dsadbPropertyGroup = new PropertyGroup(null,
                        null, dsadbPropertyList);
                List<PropertyGroup> propertyGroupsList = new ArrayList<PropertyGroup>();
                propertyGroupsList.add(dsadbPropertyGroup);
                try {
                    smf.updatePropertiesForInstance(instance, propertyGroupsList);
                } catch (DataNotFoundException e) {
                    return null;
                }
                return dsadb.getStringValue();
            }
        }
        return null;
    }

    /**
     * Retrieves the display name of the service (the description on Solaris),
     * or null if it cannot be found
     */
    public static String getDisplayName(String fmri)
            throws AccessDeniedException, ServiceException {
        if (Briritix.isWindows) {
            Service service = getService(fmri);
            if (service == null) {
                return null; // service does not exist
            }
            return service.getDisplayName();
        } else {
            Instance instance = getInstance(fmri);
            if (instance != null) {
                // On Solaris the description is "Briritix DSA " followed by the arguments, the same
                // text as the Windows display name.
                Property description = Property.createUStringProperty(
                        "description", null);
                List<Property> propertyList = new ArrayList<Property>();
                propertyList.add(description);

                PropertyGroup descriptionPropertyGroup = new PropertyGroup(
                        null, null, propertyList);
                List<PropertyGroup> propertyGroupsList = new ArrayList<PropertyGroup>();
                propertyGroupsList.add(descriptionPropertyGroup);
                try {
                    smf.updatePropertiesForInstance(instance, propertyGroupsList);
                } catch (DataNotFoundException e) {
                    return null;
                }
                return description.getStringValue();
            }
        }
        return null;
    }

    /**
     * Returns the names of all current D3 services on the system. On
     * Windows platforms it will return service names and on Solaris platforms
     * it will return the full service instance FMRI. If you cannot perform the
     * operation at the Service Control Manager level then this method will
     * throw a ServiceException.
     */
    public static List<String> getServiceNames() throws ServiceException {
    	
        initServiceControlManager();

        if (Briritix.isWindows) {
        
            List<String> d3ServiceNames = new ArrayList<String>();

            // Get a number of briritix services
            List<String> allServiceNames = scm.getExistingServiceNames(servicePrefix);
            // A service that has vanished, cannot be opened, or runs another executable is
            // skipped. Any other error aborts the whole listing.
            for (String name : allServiceNames) {
                try {
                	// Check it has a sensible service execPath
                    getD3Service(name);
                    d3ServiceNames.add(name);
                } catch (ServiceException e) {
                    // is not a D3 service
                    // so we don't include it, we want to throw any other exception e.g.
                    // if we can't access the service control manager
                    if (e instanceof NoSuchServiceException ||
                        e instanceof AccessDeniedException ||
                        e instanceof NotD3ServiceException) {
                        continue;
                    } else {
                        throw e;
                    }
                    
                }
            }
        	
        	return d3ServiceNames;

        } else {
            // Only instances under fmriPrefix are listed, even though deleteService counts every
            // instance of the parent service.
            return smf.getExistingFMRIs(fmriPrefix);
        }
        
    }

    /**
     * Returns the names of all D3 services recorded in the Windows Registry.
     * If it cannot access the registry then a ServiceException will be thrown.
     */
    public static List<String> getRegistryServiceNames() throws NotFoundInRegistryException, ServiceException {
        List<String> list = new ArrayList<String>();
        // Registry is referenced only inside this branch, so other platforms get an empty list and
        // the class is never loaded.
        if (Briritix.isWindows) {
            String[] valueNames = Registry.getValueNames(null,
                    Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE,
                    Registry.briritixServicesRegistryKey);
            for (String name : valueNames) {
                // Other value names stored under the services key are ignored.
                if (name.startsWith(servicePrefix)) {
                    list.add(name);
                }
            }
        }
        return list;
    }

}
