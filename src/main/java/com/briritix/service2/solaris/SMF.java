package com.briritix.service2.solaris;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.DataNotFoundException;
import com.briritix.service2.NoSuchServiceException;
import com.briritix.service2.PartialCleanupException;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceExistsException;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one bound repository handle and one handle to the local scope for the object's lifetime.
 * Every service, instance and property group call made through this object passes these two
 * pointers.
 */
public class SMF {
	
	static {
		SMFUtils.checkSolaris(SMF.class.getName());
	}
	
	private static ScfLibrary scfLibrary = ScfLibrary.SYNC_INSTANCE;

	private Pointer scfPointer = null;
	private Pointer scopePointer = null;
	
	/**
	 * Find scf pointer and setup needed stuff.
	 * @throws ServiceException
	 */
	public SMF() throws ServiceException {
		// The order of steps matters: create the handle, bind it, create the scope handle, then
		// fill it with the local scope. Each failure releases whatever already exists through
		// scfInitError.
		scfPointer = scfLibrary.scf_handle_create(ScfLibrary.SCF_VERSION);
		if (scfPointer == null) scfInitError("Creation of a new Service Configuration Facility handle");
		// Zero means success for the bind and get-scope calls.
		if (scfLibrary.scf_handle_bind(scfPointer) != 0) {
			scfInitError("Bind to the Service Management Facility repository daemon");
		}
		scopePointer = scfLibrary.scf_scope_create(scfPointer);
		if (scopePointer == null) {
			scfInitError("Creation of a new handle for the top level of the Service Configuration Facility's repository tree");
		}
		if (
			scfLibrary.scf_handle_get_scope(scfPointer, ScfLibrary.SCF_SCOPE_LOCAL, scopePointer) != 0
		) {
			scfInitError("Getting the scope for the local repository");
		}
		BriritixJavaLib.serviceinfo("Connection made to Solaris SMF", "Local System");
	}
	
	private void scfInitError(String msg) throws ServiceException {
		// The error text is captured before close(), because the native calls in close() could
		// replace the last library error.
		String err = SMFUtils.scfErrorStr();
		close();
		throw new ServiceException(SMFUtils.actionErrorStr(msg, err));
	}
	
	/**
	 * Closes the connection to Solaris SMF.
	 */
	public void close() {
		// Each handle is checked for null and then set to null. This lets close() run on a partly
		// built object, and a later call from finalize() does nothing more.
		if (scfPointer != null) {
			scfLibrary.scf_handle_unbind(scfPointer);
			scfLibrary.scf_handle_destroy(scfPointer);
			scfPointer = null;
		}
		if (scopePointer != null) {
			scfLibrary.scf_scope_destroy(scopePointer);
			scopePointer = null;
		}
		BriritixJavaLib.serviceinfo("Connection to Solaris SMF closed", "no further info");
	}
	


	/**
	 * Destructor for a Java SMF library class.
	 * Closes the connection to Solaris SMF.
	 */
	@Override
	protected void finalize() throws Throwable {
		// Releases the handles of an object that was never closed.
		try {
			close();
		} finally {
			super.finalize();
		}
	}
	
	/**
	 * Obtains a Service for a particular service.
	 *
	 * @param serviceName name of the service.
	 * @return a service object.
	 * @throws NoSuchServiceException if the service does not exist.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public SolarisService getService(String serviceName)
		throws NoSuchServiceException, AccessDeniedException, ServiceException {
		return SolarisService.getService(serviceName, scfPointer, scopePointer);
	}


	/**
	 * Obtain the an Instance for a particular instance managed by
	 * this SMF object.
	 *
	 * @param fmri service FMRI.
	 * @return an instance object
	 * @throws NullPointerException if fmri is null.
	 * @throws NoSuchServiceException if the service described by
	 * the fmri does not exist.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public Instance getInstance(String fmri) throws ServiceException {
		if (fmri == null) throw new NullPointerException("fmri may not be null");
		// Both the service name and the instance name must be parsed from the FMRI. If either is
		// missing, the result is NoSuchServiceException.
		String serviceName = SMFUtils.getServiceName(fmri);
		if (serviceName == null) {
			throw new NoSuchServiceException(
				"Can not obtain service name from FMRI \"" + fmri + "\"");
		}
		String instanceName = SMFUtils.getInstanceName(fmri);
		if (instanceName == null) {
			throw new NoSuchServiceException(
				"Can not obtain instance name from FMRI \"" + fmri + "\"");
		}
		return Instance.getInstance(getService(serviceName), instanceName, scfPointer);
	}

	
	/**
	 * Creates a new Service Management Facility service.
	 *
	 * @param serviceName full name of the service to add, for example, svc:/network/trident
	 * @param propertyGroups may be null for no property groups.
	 * @return a Service object describing the newly created service.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceExistsException if the service exists already.
	 * @throws PartialCleanupException if the creation failed, but we may
	 * not have removed the serviceName.
	 * @throws ServiceException general scf exception
	 */
	public SolarisService createService(
		String serviceName,
		List<PropertyGroup> propertyGroups
	) throws AccessDeniedException, ServiceExistsException, PartialCleanupException,
		ServiceException {
		// The service is created first and its groups are added after. If adding the groups fails,
		// the new service is deleted so that a half-configured service is not left behind.
		SolarisService service = SolarisService.addService(serviceName, scfPointer, scopePointer);
		try {
			addPropertyGroupsToService(service, propertyGroups);
		} catch (ServiceException e) {
			try {
				service.delete();
			} catch (ServiceException e2) {
				SMFUtils.scfCleanupException(e, e2);
			}
			throw e;
		}
		return service;
	}

	
	/**
	 * Creates a new Solaris Service Management Facility instance.
	 *
	 * @param fmri full instance name to add, for example, svc:/network/trident:default.
	 * @param propertyGroups may be null for no property groups.
	 * @return an Instance object describing the newly created instance.
	 * @throws NullPointerException if fmri is null
	 * @throws NoSuchServiceException if the service does not exist.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceExistsException if the instance exists already.
	 * @throws PartialCleanupException if the creation failed, but we may
	 * not have removed the instance.
	 * @throws ServiceException general scf exception
	 */
	public Instance createInstance(
		String fmri,
		List<PropertyGroup> propertyGroups
	) throws AccessDeniedException, ServiceExistsException, PartialCleanupException,
		ServiceException {
		if (fmri == null) throw new NullPointerException("fmri may not be null");
		String serviceName = SMFUtils.getServiceName(fmri);
		String instanceName = SMFUtils.getInstanceName(fmri);
		// A malformed FMRI gives a plain ServiceException here, whereas getInstance gives
		// NoSuchServiceException.
		if (serviceName == null || instanceName == null) {
			throw new ServiceException(fmri + " format is not supported");
		}

		// getService fails before any instance is created if the service does not exist.
		Instance instance = Instance.addInstance(getService(serviceName), instanceName, scfPointer);
		try {
			addPropertyGroupsToInstance(instance, propertyGroups);
		} catch (ServiceException e) {
			try {
				instance.delete();
			} catch (ServiceException e2) {
				SMFUtils.scfCleanupException(e, e2);
			}
			throw e;
		}
		BriritixJavaLib.serviceinfo("Created service instance", instance.getFMRI());
		return instance;
	}
		

	/**
	 * Create a new instance, under the scope of Service.
	 *
	 * @param fmriPrefix the instance FMRI prefix, for example, svc:/network/trident:default
	 * @param propertyGroups lists containing PropertyGroup objects which should be added to the instance.
	 * May be null for no property groups.
	 * @return the instance that has been generated.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws PartialCleanupException if the creation failed, but we may
	 * not have removed all of the configuration data.
	 * If you want, you can call SMF.getInstance to verify that the
	 * configuration data was not actually created
	 * @throws ServiceException general scf exception
	 */
	public Instance createInstanceWithPrefix(
		String fmriPrefix,
		List<PropertyGroup> propertyGroups
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		if (fmriPrefix == null) throw new NullPointerException("fmriPrefix may not be null");
		// Numbers are appended starting at 0. For example, the prefix
		// "svc:/network/trident:default" tries "default0", then "default1", and so on. The loop
		// ends only on success or on an exception other than ServiceExistsException, and there is
		// no upper limit.
		int count = 0;
		String candidate = fmriPrefix + count;
		while (true) {
			try {
				return createInstance(candidate, propertyGroups);
			} catch (ServiceExistsException e) {
				//Instance exists, try the next name
				count++;
				candidate = fmriPrefix + count;
			}
		}
	}

	
	/**
	 * Delete an instance.
	 *
	 * @param instance to delete
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public void deleteInstance(Instance instance) throws AccessDeniedException, ServiceException {
		instance.delete();
		BriritixJavaLib.serviceinfo("Deleted instance", instance.getFMRI());
	}


	/**
	 * Get a list of all the FMRIs that have been created that match the instance name fragment.
	 * 
	 * Here we can give a complete fmri for either :
	 * a) a service, e.g. svc:/network/trident or
	 * b) an instance, e.g. svc:/network/trident:default
	 * 
	 * If case a) is given, the method returns all instances for the given service.
	 * 
	 * In case b) the method checks if there are multiple instances listed for the same service, and returns
	 * the ones, that start with the same prefix as the one given. 
	 * 
	 * For example, if the SMF contains:
	 * service x
	 * - instance 0
	 * - instance 1
	 * 
	 * If the fmri given is: service x, instance 0, the resulting list will contain only instance 0
	 * If the fmri given is: service x, instance 1, the resulting list will contain only instance 1
	 * If the fmri given is: service x, the resulting list will contain both FMRIs.
	 * 
	 * @param fmriServiceName the full FMRI of an instance or service 
	 * @return list of all the derived FMRIs, or empty list when none exist.
	 * @throws AccessDeniedException if access was denied to the service.
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public List<String> getExistingFMRIs(
		String fmriServiceName
	) throws AccessDeniedException, ServiceException {
		if (fmriServiceName == null) throw new NullPointerException("fmriPrefix may not be null");
		String serviceName = SMFUtils.getServiceName(fmriServiceName);
		if (serviceName == null) {
			throw new ServiceException(fmriServiceName + " format is not supported");
		}
		String instanceName = SMFUtils.getInstanceName(fmriServiceName);
		//lowercase
		if (instanceName != null) instanceName = instanceName.toLowerCase();
		List<String> result = new ArrayList<String>();
		SolarisService service;
		try {
			service = getService(serviceName);
		} catch (NoSuchServiceException e) {
			// A missing service gives an empty list, not an exception.
			return result;
		}
		List<Instance> list = Instance.getInstances(service, scfPointer);
		for (Instance instance : list) {
			String name = instance.getInstanceName().toLowerCase();
			//if instance name is given, but does not match, skip it
			if (instanceName != null && !name.startsWith(instanceName)) {
				continue;
			}
			result.add(instance.getFMRI());
		}
		return result;
	}


	/**
	 * Get a list of all FMRIs that exist in SMF.
	 *
	 * @return list of existing FMRIs
	 * @throws ServiceException general scf exception
	 */
	public List<String> getExistingFMRIs() throws ServiceException {
		//Stores the existing FMRIs.
		List<String> result = new ArrayList<String>();
		// Walks every service in the local scope and collects the FMRI of each of its instances.
		for (SolarisService service : SolarisService.getServices(scopePointer, scfPointer)) {
			for (Instance instance : Instance.getInstances(service, scfPointer)) {
				result.add(instance.getFMRI());
			}
		}
		return result;
	}


	/**
	 * Add a list of property groups to an instance, and commit the
	 * changes to SMF.
	 *
	 * @param instance object to which to add the PropertyGroups
	 * @param propertyGroups list containing PropertyGroup objects which should be
	 * added to the instance. May be null for no property groups.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws PartialCleanupException if the creation failed, but we may
	 * not have removed all of the configuration data.
	 * If you want, you can call SMF.getInstance to verify that the
	 * configuration was not updated.
	 * @throws ServiceException general scf exception
	 */
	public void addPropertyGroupsToInstance(
		Instance instance,
		List<PropertyGroup> propertyGroups
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		if (propertyGroups == null) return;
		// Records only the groups that were fully added, so cleanup removes just those. A group
		// that failed part way has already been removed by PropertyGroup.addProperties. Cleanup
		// stops at the first delete that fails.
		List<PropertyGroup> added = new ArrayList<PropertyGroup>();
		try {
			for (PropertyGroup propertyGroup : propertyGroups) {
				propertyGroup.addToInstance(scfPointer, instance);
				added.add(propertyGroup);
			}
		} catch (ServiceException e) {
			try {
				for (PropertyGroup propertyGroup : added) {
					propertyGroup.deleteFromInstance(scfPointer, instance);
				}
			} catch (ServiceException e2) {
				SMFUtils.scfCleanupException(e, e2);
			}
			throw e;
		}
	}

	
	/**
	 * Add a list of property groups to an service, and commit the
	 * changes to SMF.
	 *
	 * @param service object to which to add the PropertyGroups
	 * @param propertyGroups list containing PropertyGroup objects which should be
	 * added to the service. May be null for no property groups.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws PartialCleanupException if the creation failed, but we may
	 * not have removed all of the configuration data.
	 * If you want, you can call SMF.getService to verify that the
	 * configuration was not updated.
	 * @throws ServiceException general scf exception
	 */
	public void addPropertyGroupsToService(
		SolarisService service,
		List<PropertyGroup> propertyGroups
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		if (propertyGroups == null) return;
		List<PropertyGroup> added = new ArrayList<PropertyGroup>();
		try {
			for (PropertyGroup propertyGroup : propertyGroups) {
				propertyGroup.addToService(scfPointer, service);
				added.add(propertyGroup);
			}
		} catch (ServiceException e) {
			try {
				for (PropertyGroup propertyGroup : added) {
					propertyGroup.deleteFromService(scfPointer, service);
				}
			} catch (ServiceException e2) {
				SMFUtils.scfCleanupException(e, e2);
			}
			throw e;
		}
	}


	/**
	 * Delete a property group from an instance.
	 * 
	 * @param instance to delete property group from
	 * @param name of the property group to delete
	 * @throws NullPointerException if instance is null
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public void deletePropertyGroupFromInstance(
		Instance instance,
		String name
	) throws AccessDeniedException, ServiceException {
		// A deletion needs only the group's name, so the default type and an empty property list
		// are enough.
		PropertyGroup pg = new PropertyGroup(name, null, null);
		pg.deleteFromInstance(scfPointer, instance);
	}
	

	/**
	 * Delete a property group from a service.
	 *
	 * @param service to delete property group from
	 * @param name of the property group to delete
	 * @throws NullPointerException if service is null
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public void deletePropertyGroupFromService(
		SolarisService service,
		String name
	) throws AccessDeniedException, ServiceException {
		PropertyGroup pg = new PropertyGroup(name, null, null);
		pg.deleteFromService(scfPointer, service);
	}

	/**
	 * Get an update on the values of property group values for the instance.
	 * Once this function returns, the property group will match any changes that may
	 * have been made to it by others.
	 *
	 * @param instance particular instance having its PropertyGroups updated
	 * @param propertyGroups list containing PropertyGroup objects which should be updated
	 * May be null for no property groups.
	 * @throws DataNotFoundException if the instance is no
	 * longer in SMF.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public void updatePropertiesForInstance(
		Instance instance,
		List<PropertyGroup> propertyGroups
	) throws DataNotFoundException, AccessDeniedException, ServiceException {
		if (propertyGroups == null) return;
		// Stops at the first group that fails. Groups earlier in the list have already been
		// refreshed.
		for (PropertyGroup propertyGroup : propertyGroups) {
			propertyGroup.updateValuesFromInstance(scfPointer, instance);
		}
	}

	/**
	 * Get an update on the values of property group values for the service.
	 * Once this function returns, the property group will match any changes that may
	 * have been made to it by others.
	 *
	 * @param service particular service having its PropertyGroups updated
	 * @param propertyGroups list containing PropertyGroup objects which should be updated
	 * May be null for no property groups.
	 * @throws DataNotFoundException if the service is no
	 * longer in SMF.
	 * @throws AccessDeniedException if access was denied to the service
	 * repository. This may be true even if the invocation was successful.
	 * @throws ServiceException general scf exception
	 */
	public void updatePropertiesForService(
		SolarisService service,
		List<PropertyGroup> propertyGroups
	) throws DataNotFoundException, AccessDeniedException, ServiceException {
		if (propertyGroups == null) return;
		for (PropertyGroup propertyGroup : propertyGroups) {
			propertyGroup.updateValuesFromService(scfPointer, service);
		}
	}
}
