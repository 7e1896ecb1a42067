package com.briritix.service2.solaris;

import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.DataNotFoundException;
import com.briritix.service2.ServiceException;
import com.briritix.util.Logger;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * A named SMF property whose type code is fixed by the factory method that built it. Only the
 * value field that matches the type is meaningful: stringValue for the string and FMRI types,
 * booleanValue for boolean, and longValue for count.
 */
public class Property {

	static {
		// Runs when the class is first loaded, so the platform check happens before any Property
		// can be created.
		SMFUtils.checkSolaris(Instance.class.getName());
	}

	private static final Logger logger = Logger.getLogger();

	private static ScfLibrary scfLibrary = ScfLibrary.SYNC_INSTANCE;

	/**
	 * Property value, stored as String, used when no value is given.
	 */
	public static final String DEFAULT_STRING_VALUE = ":default";

	private int type;

	private String name;

	// Available depending on type.
	private String stringValue;
	private boolean booleanValue;
	private long longValue;

	private Property (String name) {
		this.name = name;
	}

	/**
	 * Setup a boolean property
	 */
	public static Property createBooleanProperty(String name, boolean value) {
		Property p = new Property(name);
		p.type = ScfLibrary.scf_type_t.SCF_TYPE_BOOLEAN;
		p.booleanValue = value;
		return p;
	}

	/**
	 * Setup a UString property
	 */
	public static Property createUStringProperty(String name, String value) {
		Property p = new Property(name);
		p.type = ScfLibrary.scf_type_t.SCF_TYPE_USTRING;
		// A null value is stored as DEFAULT_STRING_VALUE so that the native setters never receive
		// null. For example, createUStringProperty("x", null) holds ":default".
		p.stringValue = value == null ? DEFAULT_STRING_VALUE : value;
		return p;
	}

	/**
	 * Setup a AString property
	 */
	public static Property createAStringProperty(String name, String value) {
		// Reuses the UString factory to get the same null-to-default rule, then replaces the type
		// code.
		Property p = createUStringProperty(name, value);
		p.type = ScfLibrary.scf_type_t.SCF_TYPE_ASTRING;
		return p;
	}

	/**
	 * Setup a FMRI property
	 */
	public static Property createFMRIProperty(String name, String value) {
		// Same null-to-default rule as the string types. addToTransaction parses the value with
		// scf_value_set_from_string.
		Property p = createUStringProperty(name, value);
		p.type = ScfLibrary.scf_type_t.SCF_TYPE_FMRI;
		return p;
	}
	
	/**
	 * Create a count property.
	 */
	public static Property createCountProperty(String name, long value) {
		Property p = new Property(name);
		p.type = ScfLibrary.scf_type_t.SCF_TYPE_COUNT;
		
		p.longValue = value;
		return p;
	}
	/**
	 * Get the value of a String property.
	 * @return the value set for a String property
	 */
	public String getStringValue() {
		return stringValue;
	}

	/**
	 * Get the value of a boolean property
	 * @return the value set for a boolean property
	 */
	public boolean getBooleanValue() {
		return booleanValue;
	}

	/**
	 * Returns the value of a long property.
	 * @return the value set for a long property
	 */
	public long getLongValue() {
		return longValue;
	}

	/**
	 * Add Property to a transaction.
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param transactionHandle transaction handle for the current transaction
	 * @param fullDescription full description of the object to which the property is
	 * being added or deleted, for use in exception messages.
	 * @throws AccessDeniedException
	 * @throws ServiceException
	 */
	public void addToTransaction(
			Pointer scfHandle,
			Pointer transactionHandle,
			String fullDescription
	) throws AccessDeniedException, ServiceException {
		// The descriptions are built before any native call so that every error message can name
		// the property and its value. Any type that is not boolean or count is described through
		// stringValue, including unsupported types, which the second switch rejects.
		String fullPropDescription = "property \"" + name + "\" for " + fullDescription;
		String fullPropValDescription;
		switch (type) {
		case ScfLibrary.scf_type_t.SCF_TYPE_BOOLEAN:
			fullPropValDescription = "value \"" + booleanValue + "\" for " + fullPropDescription;
			break;
		case ScfLibrary.scf_type_t.SCF_TYPE_COUNT:
			fullPropValDescription = "value \"" + longValue + "\" for " + fullPropDescription;
			break;
		default:
			fullPropValDescription = "value \"" + stringValue + "\" for " + fullPropDescription;
		}
		// Both handles start as null so the catch block can tell which ones were created before a
		// failure.
		Pointer entryPointer = null;
		Pointer valPointer = null;
		try {
			entryPointer = scfLibrary.scf_entry_create(scfHandle);
			if (entryPointer == null) {
				SMFUtils.scfException("Creation of a transaction entry for " + fullPropDescription);
			}
			valPointer = scfLibrary.scf_value_create(scfHandle);
			if (valPointer == null) {
				SMFUtils.scfException("Creation of a value handle for " + fullPropValDescription);
			}
			// The value must be filled in before scf_entry_add_value below attaches it to the
			// transaction entry.
			switch(type) {
			case ScfLibrary.scf_type_t.SCF_TYPE_BOOLEAN:
				// The native boolean is passed as a byte, 1 for true and 0 for false.
				scfLibrary.scf_value_set_boolean(valPointer,
						(byte) (booleanValue ? 1 : 0)
				);
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_COUNT:
				scfLibrary.scf_value_set_count(valPointer, longValue);
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_ASTRING:
				if (scfLibrary.scf_value_set_astring(valPointer, stringValue) != ScfLibrary.SCF_SUCCESS)
					SMFUtils.scfException("Setting " + fullPropValDescription);
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_USTRING:
				if (scfLibrary.scf_value_set_ustring(valPointer, stringValue) != ScfLibrary.SCF_SUCCESS)
					SMFUtils.scfException("Setting " + fullPropValDescription);
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_FMRI:
				if (scfLibrary.scf_value_set_from_string(
						valPointer,
						type,
						stringValue
				) != ScfLibrary.SCF_SUCCESS) {
					SMFUtils.scfException("Setting " + fullPropValDescription);
				}
				break;
			//All other types not supported
			default:
				// This exception is a ServiceException, so the catch block below still releases
				// the entry and value handles.
				throw logger.unexpected(new ServiceException("Unsupported type \"" + type + "\""));
			}
			if (scfLibrary.scf_transaction_property_new(
					transactionHandle,
					entryPointer,
					name,
					type
			) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Creation of a new " + fullPropDescription);
			}
			//Add the value
			if (scfLibrary.scf_entry_add_value(entryPointer, valPointer) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Adding " + fullPropValDescription);
			}
		} catch (ServiceException e) {
			//The pointers are only destroyed here when a step has failed.
			if (entryPointer != null) {
				scfLibrary.scf_entry_destroy(entryPointer);
			}
			if (valPointer != null) {
				scfLibrary.scf_value_destroy(valPointer);
			}
			// The original exception is rethrown after cleanup, so the caller sees the step that
			// failed.
			throw e;
		}
	}


	/**
	 * Update the value for the Property with the current value in a SCF repository.
	 * 
	 * @param scfHandle scf handle, as returned by scf_handle_create
	 * @param propertyGroupPointer pointer to the property group which contains the property
	 * @param propertyGroupDescription full description of the property group
	 * @throws DataNotFoundException
	 * @throws AccessDeniedException
	 * @throws ServiceException
	 */
	public void updateValue(
			Pointer scfHandle,
			Pointer propertyGroupPointer,
			String propertyGroupDescription
	) throws DataNotFoundException, AccessDeniedException, ServiceException {
		// Reads the repository's current value for this property into the field that matches its
		// type. The other value fields are left unchanged.
		String fullPropDescription = "property \"" + name + "\" for " + propertyGroupDescription;
		Pointer propertyPointer = null;
		Pointer valPointer = null;
		try {
			propertyPointer = scfLibrary.scf_property_create(scfHandle);
			if (propertyPointer == null) {
				SMFUtils.scfException("Creation of a property handle for " + fullPropDescription);
			}
			if (scfLibrary.scf_pg_get_property(
					propertyGroupPointer, name, propertyPointer
			) != ScfLibrary.SCF_SUCCESS) {
				String errStr = "Getting " + fullPropDescription;
				// scf_error is read straight after the failed call, before any other library call
				// can replace the error.
				int errno = scfLibrary.scf_error();
				// Only a missing or deleted property is reported as DataNotFoundException. All
				// other lookup failures go through SMFUtils.scfException.
				if (errno == ScfLibrary.scf_error_t.SCF_ERROR_NOT_FOUND || errno == ScfLibrary.scf_error_t.SCF_ERROR_DELETED) {
					throw new DataNotFoundException(SMFUtils.scfActionErrorStr(errStr));
				}
				SMFUtils.scfException(errStr);
			}
			valPointer = scfLibrary.scf_value_create(scfHandle);
			if (valPointer == null) {
				SMFUtils.scfException("Creation of a value handle for " + fullPropDescription);
			}
			if (scfLibrary.scf_property_get_value(
					propertyPointer, valPointer
			) != ScfLibrary.SCF_SUCCESS) {
				SMFUtils.scfException("Getting value for " + fullPropDescription);
			}
			//Perform the type specific read
			SMFUtils.initFMRIData();
			String readErrStr = "Reading " + type + " value for " + fullPropDescription;
			switch(type) {
			case ScfLibrary.scf_type_t.SCF_TYPE_BOOLEAN:
				if (scfLibrary.scf_value_get_boolean(
						valPointer,
						SMFUtils.fmriByteBuffer
				) == -1) {
					SMFUtils.scfException(readErrStr);
				};
				// Any nonzero byte counts as true.
				booleanValue =
					Byte.valueOf(SMFUtils.fmriByteBuffer.get(0)).intValue() != 0;
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_COUNT:
				if (scfLibrary.scf_value_get_count(
						valPointer,
						SMFUtils.fmriLongBuffer
				) == -1) {
					SMFUtils.scfException(readErrStr);
				};
				longValue = SMFUtils.fmriLongBuffer.get(0);
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_ASTRING:
				if (scfLibrary.scf_value_get_astring(
						valPointer,
						SMFUtils.fmriByteBuffer,
						SMFUtils.fmriNativeSize
				) == -1) {
					SMFUtils.scfException(readErrStr);
				};
				// Native.toString decodes the array only up to its first zero byte.
				stringValue = Native.toString(SMFUtils.fmriByteBuffer.array());
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_USTRING:
				if (scfLibrary.scf_value_get_ustring(
						valPointer,
						SMFUtils.fmriByteBuffer,
						SMFUtils.fmriNativeSize
				) == -1) {
					SMFUtils.scfException(readErrStr);
				};
				stringValue = Native.toString(SMFUtils.fmriByteBuffer.array());
				break;
			case ScfLibrary.scf_type_t.SCF_TYPE_FMRI:
				if (scfLibrary.scf_value_get_as_string(
						valPointer,
						SMFUtils.fmriByteBuffer,
						SMFUtils.fmriNativeSize
				) == -1) {
					SMFUtils.scfException(readErrStr);
				};
				stringValue = Native.toString(SMFUtils.fmriByteBuffer.array());
				break;
			default:
				throw logger.unexpected(new ServiceException("Unsupported type \"" + type + "\""));
			}
			scfLibrary.scf_property_destroy(propertyPointer);
			scfLibrary.scf_value_destroy(valPointer);
		} catch (ServiceException e) {
			//The pointers are only destroyed here when a step has failed.
			if (propertyPointer != null) {
				scfLibrary.scf_property_destroy(propertyPointer);
			}
			if (valPointer != null) {
				scfLibrary.scf_value_destroy(valPointer);
			}
			throw e;
		}
	}
}
