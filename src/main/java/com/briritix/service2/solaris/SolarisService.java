package com.briritix.service2.solaris;

import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.NoSuchServiceException;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceExistsException;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.List;

/**
 * A representation of an SMF service.
 * 
 */
public class SolarisService
{
    /**
     * If this class is loaded on any other platform, the UnsupportedOperationException thrown here
     * surfaces as an ExceptionInInitializerError.
     */
    static
    {
        // Ensure we're running on Solaris.
        SMFUtils.checkSolaris(Instance.class.getName());
    }
    
    /**
     * Reference to ScfLibrary for native JNA layer.
     */
    private static ScfLibrary scfLibrary = ScfLibrary.SYNC_INSTANCE;
    
    /**
     * The service name associated with the service.
     */
    private String serviceName;

    /**
     * The service name associated with the service as a string for display to
     * users.
     */
    private String serviceNameStr;
    
    /**
     * The pointer to the SCF library level service handle.
     */
    private Pointer servicePointer = null;

    /**
     * Constructor from a svc_scf_t handle.
     * Note: does not set the service data in the object as it must be done elsewhere.
     * @param scfPointer the handle to the SCF stored where the function returns its error.
     * @throws ServiceException if the service handle cannot be created
     */
    private SolarisService(Pointer scfPointer)
        throws ServiceException
    {
        // The null check runs before any native call, so a null never reaches scf_service_create.
        if (scfPointer == null)
        {
            throw new NullPointerException("scfPointer may not be null");
        }

        // Create an empty handle; it is filled in later by a get, add or iteration call.
        servicePointer = SolarisService.scfLibrary.scf_service_create(scfPointer);
        if (servicePointer == null)
        {
            SMFUtils.scfException("Creation of a service handle");
        }
        
        return;
    }

    /**
     * Sets the service name data in the object.
     * @param name the name of the service.
     */
    private void setServiceData(final String name)
    {
        // setServiceData must run before the object is used in messages, because toString returns
        // serviceNameStr.
        if (name == null)
        {
            throw new NullPointerException("serviceName may not be null");
        }
    
        // The display form wraps the name in quotes: "foo" becomes service "foo".
        serviceName = name;
        serviceNameStr = "service \"" + name + "\"";
    }

    /**
     * Closes the Solaris service
     * (releases the underlying services handle).
     */
    private void close()
    {
        // This releases only the native handle; servicePointer keeps its value.
        if (servicePointer != null)
        {
            SolarisService.scfLibrary.scf_service_destroy(servicePointer);
        }
    }

    /**
     * Finaliser that closes the Solaris service in case close is not called
     * explicitly.
     * @throws Throwable passed on from finalize implementation of a superclass.
     */
    @Override
    protected void finalize()
        throws Throwable
    {
        try
        {
            // close is private, so the native handle is released here, when the object is
            // collected.
            close();
        }
        finally
        {
            super.finalize();
        }
    }    
    
    /**
     * Gets the service with the given name from the scope.
     * @return the service
     * @param name the name of the service to find
     * @param scfPointer the scf pointer to the SCF library entry point
     * @param scopePointer the scope pointer from the call to scf get scope
     * @throws NoSuchServiceException if the service doesn't exist
     * @throws AccessDeniedException if permission to find the service is denied
     * @throws ServiceException any generic exception related to SCF
     */
    public static SolarisService getService(final String name,
                                            Pointer scfPointer,
                                            Pointer scopePointer)
        throws NoSuchServiceException, AccessDeniedException, ServiceException
    {
        SolarisService service = new SolarisService(scfPointer);
        // The name is set straight after construction so that error messages below show it through
        // toString.
        service.setServiceData(name);

        if (SolarisService.scfLibrary.scf_scope_get_service(scopePointer,
                                                            name, 
                                                            service.servicePointer) != 0)
        {
            // The message reads like: Getting service "foo".
            String action = "Getting " + service;

            // These errors mean the service could not be found.
            int err = SolarisService.scfLibrary.scf_error();
            if (err == ScfLibrary.scf_error_t.SCF_ERROR_NOT_FOUND || err == ScfLibrary.scf_error_t.SCF_ERROR_DELETED)
            {
                throw new NoSuchServiceException(SMFUtils.scfActionErrorStr(action));
            }

            // Any other error goes through scfException, which always throws, so the return is
            // reached only on success.
            SMFUtils.scfException(action);
        }

        return service;
    }

    /**
     * Adds the service to the scope.
     * @return the service
     * @param name the name of the service to add
     * @param scfPointer the scf pointer to the SCF library entry point
     * @param scopePointer the scope pointer from the call to scf get scope
     * @throws AccessDeniedException if permission to add the service is denied
     * @throws ServiceExistsException if the service already exists
     * @throws ServiceException any generic exception related to SCF
     */
    public static SolarisService addService(final String name,
                                            Pointer scfPointer,
                                            Pointer scopePointer)
        throws AccessDeniedException, ServiceExistsException, ServiceException
    {
        SolarisService service = new SolarisService(scfPointer);
        service.setServiceData(name);

        if (SolarisService.scfLibrary.scf_scope_add_service(scopePointer,
                                                            name, 
                                                            service.servicePointer) != 0)
        {
            // The error is read first, before anything else could change it.
            int err = SolarisService.scfLibrary.scf_error();
            String action = "Adding " + service;
            
            // The service already exists.
            if (err == ScfLibrary.scf_error_t.SCF_ERROR_EXISTS)
            {
                throw new ServiceExistsException(SMFUtils.scfActionErrorStr(action));
            }

            SMFUtils.scfException(action);
        }

        return service;
    }
        
    /**
     * Gets the services in the scope.
     * @param scopePointer the scope pointer from the call to scf get scope
     * @param scfPointer the handle to the SCF stored where the functions return their errors.
     * @return the services.
     * @throws ServiceException  if an SCF error occurs whilst getting the services in the scope.
     */
    public static List<SolarisService> getServices(Pointer scopePointer, Pointer scfPointer)
        throws ServiceException
    {
        // If creation fails, scfException throws before the try is entered, so there is no
        // iterator to destroy.
        Pointer scopeIterPointer = SolarisService.scfLibrary.scf_iter_create(scfPointer);
        if (scopeIterPointer == null)
        {
            SMFUtils.scfException("Creation of an iterator for scope");
        }
        
        List<SolarisService> svcList = new ArrayList<SolarisService>();
        try
        {
            // Set the iterator to work on the scope.
            if (SolarisService.scfLibrary.scf_iter_scope_services(scopeIterPointer,
                                                                  scopePointer) != 0)
            {
                SMFUtils.scfException("Setting iterator for scope");
            }
            
            // Get the first/next service.
            int ret = 1;
            // A return of 1 means a service was fetched and 0 means the scope is exhausted. A
            // return of -1 is an error, and the error branch throws.
            while (ret == 1)
            {
                // Each step needs a fresh handle, because every handle added to the list must stay
                // distinct. The handle from the final step, which returns 0, is not added and is
                // released only by its finaliser.
                SolarisService svc = new SolarisService(scfPointer);

                ret = SolarisService.scfLibrary.scf_iter_next_service(scopeIterPointer,
                                                                      svc.servicePointer);
                if (ret == -1)
                {
                    // scfException always throws, so an error ends the loop and the finally still
                    // destroys the iterator.
                    SMFUtils.scfException("Getting next service of scope");
                    continue;
                }

                // Add the service if it isn't empty.
                if (ret == 1)
                {
                    // Get the service name.
                    SMFUtils.initFMRIData();
                    if (SolarisService.scfLibrary.scf_service_get_name(svc.servicePointer,
                                                                       SMFUtils.fmriByteBuffer,
                                                                       SMFUtils.fmriNativeSize) == -1)
                    {
                        SMFUtils.scfException("Getting service name for scope");
                    }
    
                    // The name is copied into a String at once, because the next step overwrites
                    // the same shared static buffer.
                    svc.setServiceData(Native.toString(SMFUtils.fmriByteBuffer.array()));
                    svcList.add(svc);
                }
            }
        }
        finally
        {
            // The iterator is destroyed on both normal and exceptional exit.
            if (scopeIterPointer != null)
            {
                // Destroy the iterator
                SolarisService.scfLibrary.scf_iter_destroy(scopeIterPointer);
            }
        }
        
        return svcList;
    }

    /**
     * Deletes the service from the scope.
     * @throws AccessDeniedException if permission to delete the service is denied
     * @throws ServiceException  if an SCF error occurs.
     */
    public void delete()
        throws AccessDeniedException, ServiceException
    {
        // A nonzero return means failure, and scfException then always throws.
        if (SolarisService.scfLibrary.scf_service_delete(servicePointer) != 0)
        {
            SMFUtils.scfException("Deleting service " + serviceNameStr);
        }
    }    

    /**
     * Gets the name of the service.
     * @return the name of the service
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Gets the service pointer.
     * @return the service pointer of the underlying service.
     */
    public Pointer getServicePointer()
    {
        // The handle stays valid until this object is collected and its finaliser destroys it.
        return servicePointer;
    }
    
    /**
     * Outputs a string describing the service.
     * @return a string describing the service.
     */
    @Override
    public String toString()
    {
        return serviceNameStr;
    }    
}
