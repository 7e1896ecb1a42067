package com.briritix.service2.solaris;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.IServiceProgressListener;
import com.briritix.service2.NoSuchServiceException;
import com.briritix.service2.ServiceAlreadyRunningException;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceExistsException;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one native SMF instance handle, obtained through JNA, together with its FMRI and the last
 * state read from SMF.
 */
public class Instance {
  private static ScfLibrary scfLibrary;
	
	private String instanceName;
	
	private String fmri;
	private String instanceNameStr;
	private Pointer instancePointer = null;
	private InstanceState currentInstanceState = InstanceState.INSTANCE_STATE_UNKNOWN;
	
	static {
	  // This runs once at class load, before any native call is made through scfLibrary.
	  SMFUtils.checkSolaris(Instance.class.getName());
	  scfLibrary = ScfLibrary.SYNC_INSTANCE;
	}
	
	/**
	 * Allocates a native handle tied to scfPointer. This object owns the handle, and only close()
	 * releases it.
	 */
	private Instance(Pointer scfPointer) throws ServiceException {
		if (scfPointer == null)
			throw new NullPointerException("scfPointer may not be null");
		instancePointer = scfLibrary.scf_instance_create(scfPointer);
		if (instancePointer == null)
			SMFUtils.scfException("Creation of an instance handle");
	}
	
	/**
	 * Sets the FMRI from the service and instance names. instanceNameStr is used in error messages
	 * and by toString.
	 */
	private void setInstanceData(SolarisService service, String instanceName) {
		if (service == null)
			throw new NullPointerException("service may not be null");
		if (instanceName == null)
			throw new NullPointerException("instanceName may not be null");
		this.instanceName = instanceName;
		this.fmri = SMFUtils.getFMRI(service.getServiceName(), instanceName);
		instanceNameStr = "instance \"" + fmri + "\"";
	}
	
	/**
	 * Called only from finalize, so the native handle lives until this object is collected.
	 */
	private void close() {
		if (instancePointer != null)
      scfLibrary.scf_instance_destroy(instancePointer);
	}
	
	@Override
  protected void finalize() throws Throwable {
		try {
			close();
		} finally {
			super.finalize();
		}
	}
	
	/**
	 * Retrieve the specified instance. 
	 * @param service the service owning the instance
	 * @param instanceName the name of the instance
	 * @param scfPointer the SCF handle
	 * @return the retrieved instance 
	 * @throws NoSuchServiceException	if the instance does not exist
	 * @throws AccessDeniedException 	if lack of authorizations
	 * @throws ServiceException 		if any other problem occurred
	 */
	public static Instance getInstance(SolarisService service, String instanceName, Pointer scfPointer) 
			throws NoSuchServiceException, AccessDeniedException, ServiceException {
		// The handle is allocated before the lookup. If the lookup fails, the handle is released
		// only at finalization.
		Instance instance = new Instance(scfPointer);
		instance.setInstanceData(service, instanceName);
		if (scfLibrary.scf_service_get_instance(
		            service.getServicePointer(), 
		            instanceName, 
		            instance.instancePointer) != 0) {
			// The message uses toString, which depends on setInstanceData having run above.
			String actionErrorStr = "Getting " + instance;
			int scfError = scfLibrary.scf_error();
			// instance not found or deleted
			if (scfError == ScfLibrary.scf_error_t.SCF_ERROR_NOT_FOUND
					|| scfError == ScfLibrary.scf_error_t.SCF_ERROR_DELETED)
				throw new NoSuchServiceException(
						SMFUtils.scfActionErrorStr(actionErrorStr));
			SMFUtils.scfException(actionErrorStr);
		}
		return instance;
	}
	
	/**
	 * Creates a new instance with the specified name, unless it already exists.
	 * @param service the service owning the instance
	 * @param instanceName the name of the instance
	 * @param scfPointer the SCF handle
	 * @return the added instance.
	 * @throws AccessDeniedException	if lack of authorizations
	 * @throws ServiceExistsException	if the instance already exists
	 * @throws ServiceException 		if any other problem occurred
	 */
	public static Instance addInstance(SolarisService service, String instanceName, Pointer scfPointer) 
			throws AccessDeniedException, ServiceExistsException, ServiceException {
		// Instance data is set before the add so that error messages can name the FMRI.
		Instance instance = new Instance(scfPointer);
		instance.setInstanceData(service, instanceName);
		if (scfLibrary.scf_service_add_instance(
		          service.getServicePointer(), 
		          instanceName, 
		          instance.instancePointer) != 0) {
			int scfError = scfLibrary.scf_error();
			String actionErrorStr = "Adding " + instance;
			// instance already exists
			if (scfError == ScfLibrary.scf_error_t.SCF_ERROR_EXISTS)
				throw new ServiceExistsException(
						SMFUtils.scfActionErrorStr(actionErrorStr));
			SMFUtils.scfException(actionErrorStr);
		}
		return instance;
	}
	
	/**
	 * Lists every instance of the service, each with its own handle from scfPointer. The iterator
	 * is destroyed in the finally block on every path.
	 */
	public static List<Instance> getInstances(SolarisService service, Pointer scfPointer) throws ServiceException {
		Pointer iter = scfLibrary.scf_iter_create(scfPointer);
		if (iter == null)
			SMFUtils.scfException("Creation of an iterator for " + service);
		List<Instance> instances = new ArrayList<Instance>();
		try {
		  if (scfLibrary.scf_iter_service_instances(
                iter, 
                service.getServicePointer()) != 0)
				SMFUtils.scfException("Setting iterator for " + service);
			
			// The next-instance call returns 1 for an instance, 0 at the end and -1 on error. A
			// handle is allocated for every call, including the final one that returns 0; that
			// last handle is dropped and freed at finalization.
			int ret = 1;
			while (ret == 1) {
				Instance instance = new Instance(scfPointer);
				
				ret = scfLibrary.scf_iter_next_instance(iter, instance.instancePointer);
				
				if (ret == -1)
					SMFUtils.scfException("Getting next instance of " + service);
				else if (ret == 1) {
					// The name is read into the shared SMFUtils buffer, which is reset on each
					// pass. Native.toString stops at the first NUL.
					SMFUtils.initFMRIData();
					if (scfLibrary.scf_instance_get_name(
                instance.instancePointer, 
                SMFUtils.fmriByteBuffer, 
                SMFUtils.fmriNativeSize) == -1)
						SMFUtils.scfException("Getting instance name of " + service);
					instance.setInstanceData(service, Native.toString(SMFUtils.fmriByteBuffer.array()));
					instances.add(instance);
				}
			}
		} finally {
		  if (iter != null)
		    scfLibrary.scf_iter_destroy(iter);
		}
		return instances;
	}
	
	/**
	 * Deletes this instance. The instance may not be available via any method of the object.
	 * @throws AccessDeniedException	if lack of authorizations
	 * @throws ServiceException 		if any other problem occurred
	 */
	public void delete() throws AccessDeniedException, ServiceException {
		if (scfLibrary.scf_instance_delete(instancePointer) != 0)
			SMFUtils.scfException("Deleting " + instanceNameStr);
	}
	
  /**
   * The state is queried by FMRI, not through the handle. A null result or an unrecognised state
   * string becomes a ServiceException.
   */
  private InstanceState getState() throws ServiceException {
		String actionErrorStr = "Getting state of " + instanceNameStr;
		
		Pointer state = scfLibrary.smf_get_state(fmri);
		if (state == null)
			SMFUtils.scfException(actionErrorStr);
		
		String stateStr = state.getString(0);
		Native.free(Pointer.nativeValue(state));
		if (stateStr == null)
			throw new ServiceException(
							SMFUtils.actionErrorStr(actionErrorStr, "Null state received from SMF"));
		
		InstanceState instanceState = InstanceState.getInstanceState(stateStr);
		if (instanceState == null)
			throw new ServiceException(
							SMFUtils.actionErrorStr(actionErrorStr, 
									"Invalid state \"" 
									+ stateStr 
									+ "\" received from SMF"));
		
		return instanceState;
	}
	
	/**
	 * Any lookup failure is recorded as UNKNOWN, so callers of this method never see an exception.
	 */
	private void getStatusFromSMF() {
		try {
			currentInstanceState = getState();
		}
		catch (ServiceException se) {
			currentInstanceState = InstanceState.INSTANCE_STATE_UNKNOWN;
		}
	}
	
	/**
	 * Asks SMF to start (enable) the instance.<br>
	 * If the instance is already running/online, a ServiceAlreadyRunningException
	 * is thrown. 
	 * <p>
	 * Notes: <br>
	 * - This method does not actually start the instance. <br>
	 * <p>
	 * The status of the instance may be later monitored via waitForInstanceToStart.<br>
	 *  
	 * @param smflags	SMF flags to be passed to smf_enable_instance(). 
	 * @throws ServiceAlreadyRunningException	if the instance is already running
	 * @throws ServiceException 				if any other problem occurred
	 */
	public void start(int smflags) throws ServiceAlreadyRunningException, ServiceException {
		// A failed lookup leaves the state as UNKNOWN, which does not block the enable request.
		getStatusFromSMF();
		
		if (currentInstanceState.equals(InstanceState.INSTANCE_STATE_ONLINE))
			throw new ServiceAlreadyRunningException(
						SMFUtils.actionErrorStr("Starting " + instanceNameStr, "Instance already online"));
		
		if (scfLibrary.smf_enable_instance(fmri, smflags) != 0)
			SMFUtils.scfException("Enabling " + instanceNameStr);
		
		// This is logged once SMF accepts the request, not when the instance comes online.
		BriritixJavaLib.serviceinfo("Started instance", fmri);
	}
	
	/**
	 * Waits the requested instance state to be acquired.<br>
	 * The delay between two consecutive checks is of 1 sec.
	 * <p>
	 * Notes: <br>
	 * - The IServiceProgressListener obj may abort the wait (i.e. when the service 
	 *   is terminated).
	 * <p>
	 * @param state
   *            the instance state to be acquired
   * @param progressListener
   *            an optional progress listener
	 * @return true if the required state was acquired.
	 */
	public boolean waitForInstance(InstanceState state, IServiceProgressListener progressListener)
				throws ServiceException  {
		// Checks once immediately, then polls once a second. Returns false if interrupted or when
		// the listener aborts. With no listener, there is no time limit.
		getStatusFromSMF();

		if (currentInstanceState.equals(state))
			return true;
		
		while (true) {
		  try {
        Thread.sleep(1000L);
      }
      catch (InterruptedException ie) {
        return false;
      }

      getStatusFromSMF();

      if (currentInstanceState.equals(state))
        return true;
      else {
        // The listener is consulted only after a poll misses the target state, so a state reached
        // on that poll takes precedence over an abort.
        if (progressListener != null && progressListener.abort())
          return false;
      }
		}
	}
	
	/**
	 * Waits until the instance is online.<br>
	 * The delay between two consecutive checks is of 1 sec.
	 * <p>
	 * Notes: <br>
	 * - The IServiceProgressListener obj may abort the wait (i.e. when the service 
	 *   is terminated).
	 * <p>
	 * @param progressListener an optional progress listener
	 * @return true if instance started.
	 */
	public boolean waitForInstanceToStart(IServiceProgressListener progressListener) 
				throws ServiceException {
		return waitForInstance(InstanceState.INSTANCE_STATE_ONLINE, progressListener);
	}
	
	/**
	 * Asks SMF to stop (disable) the instance.
	 * <p>
	 * Notes: <br>
	 * - This method does not actually stop the instance.<br>
	 * <p>
	 * The status of the instance may be later monitored via waitForInstanceToStop.<br>
	 * 
	 * @param smflags SMF flags to be passed to smf_disable_instance()
	 *                   
	 * @throws ServiceException 				if any problem occurred
	 */
	public void stop(int smflags) throws ServiceException {
    // Unlike start, there is no state check here; SMF is asked to disable the instance whatever
    // its current state.
    if (scfLibrary.smf_disable_instance(fmri, smflags) != 0)
      SMFUtils.scfException("Disabling " + instanceNameStr);

    BriritixJavaLib.serviceinfo("Stopped instance", fmri);
	}
	
	/**
	 * Waits the instance to become disabled.<br>
	 * The delay between two consecutive checks is of 1 sec.
	 * <p>
	 * Notes: <br>
   * - The {@link IServiceProgressListener} obj may abort the wait (i.e. when the service 
   *   is terminated).
   * <p>
	 * @param progressListener an optional progress listener
	 * @return true if the instance became disabled.
	 */
	public boolean waitForInstanceToStop(IServiceProgressListener progressListener) 
				throws ServiceException {
		return waitForInstance(InstanceState.INSTANCE_STATE_DISABLED, progressListener);
	}
	
	/**
	 * Signals to SMF that the specified smf instance has refreshed its 
	 * configuration data in an external repository.
	 * 
	 * @throws AccessDeniedException	if lack of authorizations
	 * @throws ServiceException 		if any other problem occurred
	 */
	public void refresh() throws AccessDeniedException, ServiceException {
		if (scfLibrary.smf_refresh_instance(fmri) != 0)
		  SMFUtils.scfException("Refreshing " + instanceNameStr);
	}
	
	public String getFMRI() {
		return fmri;
	}
	
	public String getInstanceName() {
		return instanceName;
	}
	
	public Pointer getInstancePointer() {
		return instancePointer;
	}
	
	/**
	 * Each call queries SMF again, and failures appear as UNKNOWN.
	 */
	public InstanceState getInstanceState() {
		getStatusFromSMF();
		return currentInstanceState;
	}
	
	@Override
  public String toString() {
		return instanceNameStr;
	}
}
