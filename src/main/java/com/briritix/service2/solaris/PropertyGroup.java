package com.briritix.service2.solaris;

import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.DataNotFoundException;
import com.briritix.service2.PartialCleanupException;
import com.briritix.service2.ServiceException;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups related properties together and allows a set of changes to be made
 * as a single transaction.
 *
 */
public class PropertyGroup {

	static {
		// Runs when the class is first loaded, so any use of PropertyGroup goes through the
		// platform check first.
		SMFUtils.checkSolaris(Instance.class.getName());
	}

	private static ScfLibrary scfLibrary = ScfLibrary.SYNC_INSTANCE;
	
	//Default values if you don't provide one
	private String type = ScfLibrary.SCF_GROUP_APPLICATION;
	/**
	 * These defaults are kept when the constructor is given a null name or type.
	 */
	private String name = "application";
	
	private List<Property> propertyList = new ArrayList<Property>();

	/**
	 * Create a new property group.
	 * The type must be one of the SCF_GROUP_* values.
	 * @param name name of the property group.
	 * @param type type of values property is to contain.
	 * @param propertyList List of Property objects, or null.
	 */
	public PropertyGroup(
		String name,
		String type,
		List<Property> propertyList
	) {
		// Null arguments keep the field defaults. The list itself is copied, but the Property
		// objects are shared with the caller, so updateValuesFrom* changes values the caller can
		// see.
		if (name != null) this.name = name;
		if (type != null) this.type = type;
		if (propertyList != null) {
			for (Property p : propertyList) {
				this.propertyList.add(p);
			}
		}
	}
	
	/**
	 * Creates and returns an SMF pointer for a property group.
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @return a new property group pointer
	 * @param fullPGDescription full description of the property group
	 * @throws ServiceException when creation of a property group handle fails
	 */
	private Pointer createPGPointer(
		Pointer scfHandle,
		String fullPGDescription
	) throws ServiceException {
		Pointer pgPointer = scfLibrary.scf_pg_create(scfHandle);
		if (pgPointer == null) {
			SMFUtils.scfException("Creation of a property group handle for " + fullPGDescription);
		}
		return pgPointer;
	}
	
	/**
	 * Delete a property group
	 * @param pgPointer pointer to the property group
	 * @param fullPGDescription full description of the property group
	 * @throws AccessDeniedException if we couldn't delete the property group
	 * @throws ServiceException if we couldn't delete the property group for another reason
	 */
	private void deletePG(Pointer pgPointer, String fullPGDescription) throws AccessDeniedException, ServiceException {
		if (scfLibrary.scf_pg_delete(pgPointer) != ScfLibrary.SCF_SUCCESS) {
			SMFUtils.scfException("Deleting " + fullPGDescription);
		}
	}
	
	/**
	 * Helper method to add properties to a property group.
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param fullPGDescription full description of the property group
	 * @param pgPointer pointer to the property group
	 * @throws AccessDeniedException
	 * @throws PartialCleanupException
	 * @throws ServiceException general scf exception
	 */
	private void addProperties(
		Pointer scfHandle,
		String fullPGDescription,
		Pointer pgPointer
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		// An empty property list returns before any transaction is created. The group is then left
		// in the repository with no properties.
		Pointer tranPointer = null;
		if (propertyList == null || propertyList.isEmpty()) return;
		try {
			tranPointer = scfLibrary.scf_transaction_create(scfHandle);
			if (tranPointer == null) {
				SMFUtils.scfException("Creation of a transaction handle for " + fullPGDescription);
			}
			//Refresh the property group.
			if (scfLibrary.scf_pg_update(pgPointer) == -1) {
				SMFUtils.scfException("Updating " + fullPGDescription);
			}
			if (scfLibrary.scf_transaction_start(tranPointer, pgPointer) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Starting a new transaction for " + fullPGDescription);
			}
			// Each property adds its own entry and value handles to the transaction. The finally
			// block releases them through scf_transaction_destroy_children.
			for (Property property : propertyList) {
				property.addToTransaction(scfHandle, tranPointer, fullPGDescription);
			}
			String commitMsg = "Committing transaction for " + fullPGDescription;
			// A result of 1 means committed. A result of 0 means the group changed after the
			// refresh and nothing was written. Any other result is a library error.
			int commitStatus = scfLibrary.scf_transaction_commit(tranPointer);
			if (commitStatus == 0) {
				throw new ServiceException(SMFUtils.actionErrorStr(commitMsg, "Property group is not up to date"));
			} else if (commitStatus != 1) {
				SMFUtils.scfException(commitMsg);
			}
		} catch (ServiceException e) {
			//Try to clean up the property group before we close the transaction
			//and pg.
			if (scfLibrary.scf_pg_delete(pgPointer) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfCleanupException(
					"Deleting " + fullPGDescription, e
				);
			}
			throw e;
		} finally {
			// This runs on success and on failure, and releases the entries and values that
			// Property.addToTransaction deliberately keeps on success.
			if (tranPointer != null) {
				scfLibrary.scf_transaction_destroy_children(tranPointer);
				scfLibrary.scf_transaction_destroy(tranPointer);
			}
		}
	}
	
	/**
	 * Add the property group to an instance and commit the changes
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param instance instance to add the property group to
	 * @throws AccessDeniedException if access was denied to the service repository.
	 * This may be true even if the invocation was successful.
	 * @throws PartialCleanupException if the addition failed, but we may not have
	 * removed the property group.
	 * @throws ServiceException general scf exception
	 */
	public void addToInstance(
		Pointer scfHandle,
		Instance instance
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		String instanceFMRI = instance.getFMRI();
		String fullPGDescription = "property group \"" + name + "\" for instance \"" + instanceFMRI + "\"";
		Pointer pgPointer = null;
		try {
			// Creating the group and then setting its properties is not atomic. If the properties
			// fail, addProperties removes the group again.
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_instance_add_pg(
				instance.getInstancePointer(),
				name,
				type,
				0, /* no flags */
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Adding " + fullPGDescription);
			}
			addProperties(scfHandle, fullPGDescription, pgPointer);
		} finally {
			// This releases only the local handle. The group stays in the repository unless
			// addProperties deleted it.
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}
	
	/**
	 * Add the property group to a service and commit the changes
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param service service, where the property group is to be added
	 * @throws AccessDeniedException if access was denied to the service repository.
	 * This may be true even if the invocation was successful.
	 * @throws PartialCleanupException if the addition failed, but we may not have
	 * removed the property group.
	 * @throws ServiceException general scf exception
	 */
	public void addToService(
		Pointer scfHandle,
		SolarisService service
	) throws AccessDeniedException, PartialCleanupException, ServiceException {
		String serviceFMRI = service.getServiceName();
		String fullPGDescription = "property group \"" + name + "\" for service \"" + serviceFMRI + "\"";
		Pointer pgPointer = null;
		try {
			// Follows the same add-then-populate sequence as addToInstance, but on the service.
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_service_add_pg(
				service.getServicePointer(),
				name,
				type,
				0, /* no flags */
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Adding " + fullPGDescription);
			}
			addProperties(scfHandle, fullPGDescription, pgPointer);
		} finally {
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}
	
	/**
	 * Delete the property group from an instance and commit the changes.
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param instance instance to delete the property group from
	 * @throws AccessDeniedException if access was denied to the service repository.
	 * This may be true even if the invocation was successful.
	 * @throws ServiceException if the property group does not exist, or
	 * general scf exception
	 */
	public void deleteFromInstance(
		Pointer scfHandle,
		Instance instance
	) throws AccessDeniedException, ServiceException {
		String instanceFMRI = instance.getFMRI();
		String fullPGDescription = "property group \"" + name + "\" for instance \"" + instanceFMRI + "\"";
		Pointer pgPointer = null;
		try {
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_instance_get_pg(
				instance.getInstancePointer(),
				name,
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				// A missing group is reported here as a general failure, not as
				// DataNotFoundException.
				SMFUtils.scfException("Getting " + fullPGDescription);
			}
			deletePG(pgPointer, fullPGDescription);
		} finally {
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}
	
	/**
	 * Delete the property group from a service and commit the changes.
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param service service to delete the property group from
	 * @throws AccessDeniedException if access was denied to the service repository.
	 * This may be true even if the invocation was successful.
	 * @throws ServiceException if the property group does not exist, or
	 * general scf exception
	 */
	public void deleteFromService(
		Pointer scfHandle,
		SolarisService service
	) throws AccessDeniedException, ServiceException {
		String serviceFMRI = service.getServiceName();
		String fullPGDescription = "property group \"" + name + "\" for service \"" + serviceFMRI + "\"";
		Pointer pgPointer = null;
		try {
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_service_get_pg(
				service.getServicePointer(),
				name,
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Getting " + fullPGDescription);
			}
			deletePG(pgPointer, fullPGDescription);
		} finally {
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}

	/**
	 * Update the values of the property group to match the values in the repository.
	 * Once this function returns, the property group will match any changes that may
	 * have been made to it by others.
	 *  
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param instance instance containing the property group to update
	 * @throws DataNotFoundException
	 * @throws AccessDeniedException
	 * @throws ServiceException
	 */
	public void updateValuesFromInstance(
		Pointer scfHandle,
		Instance instance
	) throws DataNotFoundException, AccessDeniedException, ServiceException {
		String fullPGDescription = "property group \"" + name + "\" for instance \"" + instance.getFMRI()+ "\"";
		Pointer pgPointer = null;
		//Using try/finally to destroy the pointers here so that we don't need to
		//catch the runtime exceptions we may throw.
		try {
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_instance_get_pg(
				instance.getInstancePointer(),
				name,
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				String errStr = "Getting " + fullPGDescription;
				int errno = scfLibrary.scf_error();
				// Only a missing or deleted group becomes DataNotFoundException, as in
				// Property.updateValue.
				if (errno == ScfLibrary.scf_error_t.SCF_ERROR_NOT_FOUND || errno == ScfLibrary.scf_error_t.SCF_ERROR_DELETED) {
					throw new DataNotFoundException(SMFUtils.scfActionErrorStr(errStr));
				}
				SMFUtils.scfException(errStr);
			}
			//Update the property values
			for (Property property : propertyList) {
				property.updateValue(scfHandle, pgPointer, fullPGDescription);
			}
		} finally {
			//The following destroy operations are not declared to throw
			//anything, so are definitely safe in this finally block.
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}

	/**
	 * Update the values of the property group to match the values in the repository.
	 * Once this function returns, the property group will match any changes that may
	 * have been made to it by others.
	 * 
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param service service containing the property group to update
	 * @throws DataNotFoundException
	 * @throws AccessDeniedException
	 * @throws ServiceException
	 */
	public void updateValuesFromService(
		Pointer scfHandle,
		SolarisService service
	) throws DataNotFoundException, AccessDeniedException, ServiceException {
		String fullPGDescription = "property group \"" + name + "\" for service \"" + service.getServiceName()+ "\"";
		Pointer pgPointer = null;
		//Using try/finally to destroy the pointers here so that we don't need to
		//catch the runtime exceptions we may throw.
		try {
			pgPointer = createPGPointer(scfHandle, fullPGDescription);
			if (scfLibrary.scf_service_get_pg(
				service.getServicePointer(),
				name,
				pgPointer
			) != ScfLibrary.SCF_SUCCESS) {
				String errStr = "Getting " + fullPGDescription;
				int errno = scfLibrary.scf_error();
				if (errno == ScfLibrary.scf_error_t.SCF_ERROR_NOT_FOUND || errno == ScfLibrary.scf_error_t.SCF_ERROR_DELETED) {
					throw new DataNotFoundException(SMFUtils.scfActionErrorStr(errStr));
				}
				SMFUtils.scfException(errStr);
			}
			//Update the property values
			for (Property property : propertyList) {
				property.updateValue(scfHandle, pgPointer, fullPGDescription);
			}
		} finally {
			//The following destroy operations are not declared to throw
			//anything, so are definitely safe in this finally block.
			if (pgPointer != null) scfLibrary.scf_pg_destroy(pgPointer);
		}
	}

}
