package com.briritix.service2;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.util.Briritix;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Wraps one Windows service; every operation goes through the native methods declared here.
 * Instances are created inside the package by name only.
 */
public class Service
{
    private long Service_Handle = 0L;
    private String serviceName = null;
    
    /**
     * Progress snapshot from jni_waitForService: waitHint is the milliseconds the service expects
     * to need, and checkPoint rises as it makes progress.
     */
    static class ServiceWaitStatus
    {
        int waitHint ;
        int checkPoint ;
        
        public ServiceWaitStatus(int waitHint, int checkPoint)
        {
            this.waitHint = waitHint;
            this.checkPoint = checkPoint;
        }
    }
    
    /**
     * Codes 1 to 7 mirror the service manager's own state values; SERVICE_UNKNOWN and
     * SERVICE_DOES_NOT_EXIST use codes outside that range.
     */
    public enum ServiceState
    {
        SERVICE_STOPPED(1),
        SERVICE_START_PENDING(2),
        SERVICE_STOP_PENDING(3),
        SERVICE_RUNNING(4),
        SERVICE_CONTINUE_PENDING(5),
        SERVICE_PAUSE_PENDING(6),
        SERVICE_PAUSED(7),
        SERVICE_UNKNOWN(-1),
        SERVICE_DOES_NOT_EXIST(100);
        
        private int nativeCode;
        
        ServiceState(int code)
        {
            this.nativeCode = code;
        }
        
        public int getNativeCode()
        {
            return nativeCode;
        }
        
        /**
         * Returns null, not SERVICE_UNKNOWN, for a code matching no constant, so callers must
         * handle null.
         */
        public static ServiceState getServiceState(int code)
        {
            for (ServiceState ss : ServiceState.values())
            {
                if (code == ss.nativeCode) return ss;
            }
            
            return null;
        }
        
        /** Get the string associated with this state */
        public String getServiceStateString() 
        {
            // SERVICE_UNKNOWN and SERVICE_DOES_NOT_EXIST both fall to "Unknown".
            switch (this) 
            {
                case SERVICE_STOPPED:           return "Stopped";
                case SERVICE_START_PENDING:     return "Start pending";
                case SERVICE_STOP_PENDING:      return "Stop pending";
                case SERVICE_RUNNING:           return "Running";
                case SERVICE_CONTINUE_PENDING:  return "Continue pending";
                case SERVICE_PAUSE_PENDING:     return "Pause pending";
                case SERVICE_PAUSED:            return "Paused";
                default:                        return "Unknown";
            }
        }
    }
    
    /**
     * Thrown from a static initialiser, so on other platforms the first use of the class fails
     * with ExceptionInInitializerError.
     */
    static
    {
        if (!Briritix.isWindows)
        {
            throw new UnsupportedOperationException("Service class can only be used on Windows systems");
        }
    }
    
    // JNI Methods defined statically in Briritix Native Lib

    private native int jni_getStatus() throws ServiceException ;

    private native void jni_stop() throws ServiceException;

    private native void jni_start(String ... args) throws ServiceException;

    /**
     * Returns null when the service is already in the requested state; otherwise it returns its
     * current wait hint and checkpoint.
     */
    private native ServiceWaitStatus jni_waitForService(int serviceState) throws ServiceException;

    private native void jni_closeService() throws ServiceException ;

    private native String jni_getDisplayName() throws ServiceException;

    private native int jni_getStartupType() throws ServiceException;

    private native String jni_getExecPath() throws ServiceException;

    private native String jni_getServiceStartName() throws ServiceException;

    private native String jni_getDependencies() throws ServiceException;

    Service(String serviceName)
    {
        this.serviceName = serviceName;
    }
    
    /**
     * Start the service
     * @throws ServiceException if the service cannot be started
     */
    public void start(String ... args) throws ServiceException
    {
        // Logged only if jni_start did not throw; reaching the running state is checked separately
        // by waitForServiceToStart.
        jni_start(args);
        BriritixJavaLib.serviceinfo("Started service",serviceName);
    }
    
    /**
     * Periodically does a callback to the progress monitor to check for completion
     * 
     * @param desiredState The state we wish to reach
     * @param pm OPTIONAL: User provided monitor to export progress to and have the ability to abort
     * @return TRUE if the service is now in the desired state, FALSE if aborted by the user
     * @throws ServiceException If the wait cannot be performed
     * @throws ServiceTimeoutException if no progress has been made for some time by the service
     */
    private boolean waitForService(ServiceState desiredState, IServiceProgressListener pm) throws ServiceTimeoutException, ServiceException
    {
        int desiredRawState = desiredState.nativeCode;
        // Do a check to see if a wait is actually required.
        ServiceWaitStatus wss = jni_waitForService(desiredRawState);
        
        if (wss == null) return true; // service is already in desired state
        
        // We need to wait for the service to get into the desired state...
        long startTime = (new Date()).getTime();
        long curTime = startTime;
        // The deadline is reset from each new checkpoint's hint, so the timeout measures lack of
        // progress, not total time. E.g. a 30000 ms hint sets a deadline 30 s away; a higher
        // checkpoint at 20 s moves it to 20 s plus the new hint.
        long desiredCompTime = startTime + wss.waitHint;
        int checkPoint = wss.checkPoint;
        
        // abort() is asked only after each poll; with pm null the loop ends only on reaching the
        // state, a timeout, an interrupt or an exception.
        do
        {
            try
            {
                // wait before next check
                Thread.sleep(1000);
            }
            catch (InterruptedException e)
            {
                // An interrupt is reported the same way as a user abort.
                return false;
            } 
            
            wss = jni_waitForService(desiredRawState);
            
            if (wss == null) return true;
            
            curTime = (new Date()).getTime(); 
            
            // Update desired completion time if we have made progress
            if (wss.checkPoint > checkPoint) 
            {
                checkPoint = wss.checkPoint;
                desiredCompTime = curTime + wss.waitHint;
            }
            // Fail if we have made no progress in a reasonable time frame
            else if (desiredCompTime < curTime)
            {
                // The seconds reported count from the start of the wait, not from the last
                // progress.
                throw new ServiceTimeoutException("Service hasn't entered " + desiredState + " after " + 
                        ((curTime-startTime)/1000) 
                        + " seconds");
            }             
        } while (pm == null || !pm.abort());
        
        // Reached only when pm.abort() returned true.
        return false;
    }
    
    /**
     * Will block until the service is running. User can provide a callback to ensure this happens.
     * @param pm A progress monitor to receive progress and abort
     * @return TRUE if the service is now running, FALSE if the wait was aborted by the user
     */
    public boolean waitForServiceToStart(IServiceProgressListener pm) throws ServiceTimeoutException, ServiceException
    {
        return waitForService(ServiceState.SERVICE_RUNNING,pm);
    }

    /** Stop the service 
     * @throws ServiceException if the service is not running
     **/     
    public void stop() throws ServiceException
    {
        jni_stop();
        BriritixJavaLib.serviceinfo("Stopped service",serviceName);
    }
    
    /** 
     * Block until stopped
     * @param pm A progress monitor to receive progress and abort
     * @return FALSE if wait was aborted, TRUE if service is stopped
     */
    public boolean waitForServiceToStop(IServiceProgressListener pm) throws ServiceTimeoutException, ServiceException
    {
        return waitForService(ServiceState.SERVICE_STOPPED,pm);
    }
    

    /** 
     * @return The Service name that this JVM communicates with the Service Controller with
     */
    public String getServiceName() {
        return serviceName;
    } 

    /** 
     * @return The CURRENT Service State or UNKNOWN if it is invalid
     */
    public ServiceState getCurrentState()
    {
        try
        {
            // A failed query gives SERVICE_UNKNOWN, while a code with no matching constant gives
            // null.
            return ServiceState.getServiceState(jni_getStatus());
        }
        catch (ServiceException e)
        {
            return ServiceState.SERVICE_UNKNOWN;
        }
    }

    /**
     * Get the display name of the service from the service manager
     */
    public String getDisplayName()
    {
        // Here and in the getters below, a ServiceException becomes null, so failure cannot be
        // told apart from an absent value.
        try
        {
            return jni_getDisplayName();
        }
        catch (ServiceException e)
        {
            return null;
        }
    }
    
    /** 
     * Retrieve the startup type of the service from the service manager
     */
    public ServiceControlManager.ServiceStartType getStartType()
    {
        try
        {
            return ServiceControlManager.ServiceStartType.getServiceStartType(jni_getStartupType());
        }
        catch (ServiceException e)
        {
            return null;
        }
    }
    
    public String getExecPathAndArgs()
    {
       try
       {
           return jni_getExecPath();
       }
       catch (ServiceException e)
       {
           return null;
       }
    }
    
    /**
     * Quoted tokens run to the next double quote, with the quotes dropped; other tokens end at the
     * next space. Null or empty input gives an empty vector. E.g. "\"C:\\Program Files\\a.exe\" -x
     * y" gives [C:\Program Files\a.exe, -x, y].
     */
    private static Vector<String> splitExecPathAndArgs(String execPathAndArgs)
    {
        if ((execPathAndArgs == null) || (execPathAndArgs.length() == 0))
        {
            return new Vector<String>();
        }
        execPathAndArgs = execPathAndArgs.trim();
        
        Vector<String> ret = new Vector<String>();
        
        while ((execPathAndArgs != null) && (execPathAndArgs.length() > 0))
        {
            int index;
            if (execPathAndArgs.startsWith("\""))
            {
                // Try to find ending quote:
                index = execPathAndArgs.indexOf("\"",2);
                // An unterminated quote makes the rest of the string, without its opening quote,
                // the last token.
                if (index == -1)
                {
                    ret.add(execPathAndArgs.substring(1));
                    break;
                }
                ret.add(execPathAndArgs.substring(1,index));
                // The remainder is trimmed, so runs of spaces never yield empty tokens.
                execPathAndArgs = execPathAndArgs.substring(index+1).trim();
            }
            else
            {
                // Try to find a space:
                index = execPathAndArgs.indexOf(" ",1);
                if (index == -1)
                {
                    ret.add(execPathAndArgs);
                    break;
                }
                ret.add(execPathAndArgs.substring(0,index));
                execPathAndArgs = execPathAndArgs.substring(index+1).trim();
            }
        }
        
        return ret;
    }
    
    /** Gets the executable of this service without args **/
    public String getExecPath()
    {
       String rawPathAndArgs = null;

       try
       {
           // Read afresh on every call; getExecPath and getExecArgs each make their own native
           // query.
           rawPathAndArgs = jni_getExecPath();
       }
       catch (ServiceException e)
       {
           rawPathAndArgs = null;
       }
       
       if (rawPathAndArgs == null)
       {
           return null;
       }
       
       Vector<String> execPathAndArgs = splitExecPathAndArgs(rawPathAndArgs);
       
       if (execPathAndArgs.size() == 0)
       {
           return null;
       }
       
       return execPathAndArgs.firstElement();
    }
    
    /** Gets the executable arguments without the executable itself **/
    public String[] getExecArgs()
    {
        String rawPathAndArgs = null;

        try
        {
            rawPathAndArgs = jni_getExecPath();
        }
        catch (ServiceException e)
        {
            rawPathAndArgs = null;
        }

        if (rawPathAndArgs == null)
        {
            return null;
        }

        Vector<String> execPathAndArgs = splitExecPathAndArgs(rawPathAndArgs);

        if (execPathAndArgs.size() == 0)
        {
            return null;
        }
        
        // A path without arguments gives an empty array; null means the command line could not be
        // read or was empty.
        if (execPathAndArgs.size() == 1)
        {
            return new String[0];
        }
        
        execPathAndArgs.remove(0);

        return execPathAndArgs.toArray(new String[execPathAndArgs.size()]);
    }
    
    public String getServiceStartName()
    {
        try
        {
            return jni_getServiceStartName();
        }
        catch (ServiceException e)
        {
            return null;
        }
    }
    
    /**
     * Returns null when the query fails and an empty set when there are no dependencies; a native
     * null counts as no dependencies.
     */
    public Set<String> getServiceDependencies()
    {
        String rawDeps = null;

        try
        {
            rawDeps = jni_getDependencies();
            if (rawDeps == null) rawDeps = "";
        }
        catch (ServiceException e)
        {
            rawDeps = null;
        }
        
        if (rawDeps == null)
        {
            return null;
        } 

        Set<String> deps = new HashSet<String>();
        
        // empty string as null case already taken care of above
        if (rawDeps.length() == 0)
        {
            return deps;
        }
        
        // Names arrive separated by '/'; duplicates collapse in the set.
        String[] depNames = rawDeps.split("/");
        
        for (String dep : depNames)
        {
            deps.add(dep);
        }
        
        return deps;
    }
    
    @Override
    public String toString()
    {
        // Makes three native queries; a failed one shows as null in the text.
        String displayName = getDisplayName();
        ServiceControlManager.ServiceStartType startType = getStartType();
        ServiceState state = getCurrentState();
        
        return serviceName + (displayName == null ? "" : " (" + displayName + ")") + " startup type : " + startType + " in state " + state;
    }

    /**
     * Calling this will effectively destroy the instance of the service too, so it cannot be used afterwards
     * @throws ServiceException if the close fails
     */
    public void close() throws ServiceException
    {
        // finalize also calls this, so close may run again later; failures are ignored there.
        jni_closeService(); 
    }
    
    @Override
    protected void finalize() throws Throwable 
    {
        // Exceptions from close are swallowed so that super.finalize always runs.
        try
        {
            this.close();
        }
        catch (ServiceException e)
        {
            // Do nothing if it fails here 
        }
        finally
        {
            super.finalize();
        }    
    }
    
    

    /**
     * Null strings mean unchanged, and startType -1 means unchanged.
     */
    private native void jni_ModifyService(String displayName,int startType,String execPathAndArgs,String dependencies,String serviceStartName,String password) throws ServiceException;
    
    /**
    *
    * @param displayName Leave null to leave as is
    * @param startType Leave null to leave as is
    * @param accountName Leave null to leave as is
    * @param password Leave null for no change, and empty string to make it become no password
    * @param dependencies Null to leave as is, empty set to remove dependencies
    * @throws ServiceException if the service cannot be updated
    */
    public void changeConfig(String displayName,String execPath,ServiceControlManager.ServiceStartType startType,String accountName, String password, Set<String> dependencies, boolean replaceExecArgs, String... execArgs) throws ServiceException
    {
        // With nothing to change, no native call is made and nothing is logged.
        if ((displayName == null) && (execPath == null) && (startType == null) && (accountName == null) && (password == null) && (dependencies == null)&& !replaceExecArgs)
        {
            return;
        }
        
        String execPathAndArgs = null;
        
        // The command line is always rebuilt whole. A new path keeps the current arguments unless
        // they are replaced, and new arguments keep the current path.
        if ((execPath != null) || replaceExecArgs)
        {
            String rawExec = null;
            if (execPath != null)
            {
                rawExec = ServiceControlManager.addQuotes(execPath);
            }
            else
            {
                rawExec = ServiceControlManager.addQuotes(getExecPath());
            }
            
            execPathAndArgs = rawExec;
            
            String[] execArgsToAdd = null;
            
            // replaceExecArgs with null execArgs clears all arguments.
            if (replaceExecArgs)
            {
                if (execArgs != null)
                {
                    execArgsToAdd = execArgs;
                }
                else
                {
                    execArgsToAdd =  new String[0];
                }
            }
            else
            {

                // The current arguments are read back from the service; a null result adds none.
                execArgsToAdd = getExecArgs();
            }
            
            if (execArgsToAdd != null && execArgsToAdd.length > 0)
            {
                for (String arg : execArgsToAdd)
                {
                    // Null entries are skipped; each kept argument goes through addQuotes and is
                    // joined with a single space.
                    if (arg != null)
                    {
                        execPathAndArgs += " " + ServiceControlManager.addQuotes(arg);
                    }
                }
            }
            
        }
        
        String depList = null;
        
        // When dependencies is null, depList stays null and the dependencies are unchanged.
        if (dependencies != null)
        {
            // No dependencies requires "//" not ""
            if (dependencies.size() == 0)
            {
                depList = "//";
            }
            else
            {
                depList = ServiceControlManager.buildDependencyString(dependencies);
            }
        }
        
        jni_ModifyService(displayName,startType == null ? -1 :startType.getNativeCode(),execPathAndArgs,depList,accountName,password);
        BriritixJavaLib.serviceinfo("Modified service", this.getServiceName());
    }
    
    private native void jni_ChangeFailureActions(int resetPeriod,String rebootMsg,String command,int numActions,ScAction[] actions) throws ServiceException;
    
    /** 
     * Changes failure actions of this service in the registry
     * @throws ServiceException if the service cannot be reconfigured
     */
    public void changeFailureActions(ServiceFailureActions actions) throws ServiceException
    {
        if (actions == null) return;
        
        List<ScAction> actionList = actions.getActions();
        
        // An empty list reaches native code as null, not a zero-length array; the count passed is
        // getNumActions, not the array length.
        ScAction actionArray[] = (actionList.isEmpty() ? null : actionList.toArray(new ScAction[actionList.size()]));
        
        jni_ChangeFailureActions(actions.getResetPeriod(), actions.getRebootMsg(), actions.getCommand(), actions.getNumActions(), actionArray);
        BriritixJavaLib.serviceinfo("Changed failure actions", this.getServiceName()); 
    }
    
    private native ServiceFailureActions jni_getFailureActions()throws ServiceException;
    
       /**
        * Get failure actions from the service controller
        */
    public ServiceFailureActions getFailureActions()
    {
        try
        {
            return jni_getFailureActions();
        }
        catch (ServiceException e)
        {
            return null;
        }
    }
    
}
