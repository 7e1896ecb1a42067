package com.briritix.service2.solaris;

import com.briritix.service2.AccessDeniedException;
import com.briritix.service2.PartialCleanupException;
import com.briritix.service2.ServiceException;
import com.briritix.util.Briritix;
import com.briritix.util.Logger;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;

/**
 * A utility class for Solaris SMF.
 * 
 */
public class SMFUtils
{
    private static final Logger logger = Logger.getLogger();
    
    /**
     * A reference to the ScfLibrary to access the native JNA layer.
     */
    private static ScfLibrary scfLibrary = ScfLibrary.SYNC_INSTANCE;
    
    /**
     * A scratch size value passed along with the scratch buffers to {@link ScfLibrary scf_} functions.
     */
    public static ScfLibrary.NativeSize fmriNativeSize = null;
    
    /**
     * An scratch byte buffer used for passing to {@link ScfLibrary scf_} functions.
     */
    public static ByteBuffer fmriByteBuffer = null;
    
    /**
     * A scratch long buffer used for passing to {@link ScfLibrary scf_} functions.
     */
    public static LongBuffer fmriLongBuffer = null;
   

    /**
     * Asserts that we're running on Solaris. Throws an {@link UnsupportedOperationException}
     * if we're not running on Solaris (and thus any invocation of the SMF will
     * be pointless).
     * @param className the name of the class we're called from (to produce the exception message)
     */
    public static void checkSolaris(final String className)
        throws UnsupportedOperationException
    {
        if (!Briritix.isSolaris)
        {
            throw new UnsupportedOperationException(className + " class can only be used on Solaris systems");
        }
    }

    
    /**
     * Initialises the buffers for fmri and values.
     * @throws ServiceException if the SCF limits cannot be read
     *
     */
    public static void initFMRIData() throws ServiceException
    {
        // The buffers are created once and then shared by every caller, so their size is fixed by
        // the first successful call. The +1 turns an error return of -1 into 0, which the checks
        // below test. It otherwise adds one slot beyond the limit. For example, limits of 1024 and
        // 4096 give size 4097.
        if (fmriByteBuffer != null)
        {
            // Already exists.
            return;
        }
        
        // The buffer must fit both FMRIs and values, so get the longest of the two.
        int size = scfLibrary.scf_limit(ScfLibrary.SCF_LIMIT_MAX_FMRI_LENGTH) + 1;
        // scfException always throws, so execution never continues with a zero size.
        if (size == 0)
        {
            // scf_limit returned -1, signalling an error.
            scfException("Getting FMRI limit information for Service Configuration Facility");
        }
        
        int valueSize = scfLibrary.scf_limit(ScfLibrary.SCF_LIMIT_MAX_VALUE_LENGTH) + 1;
        if (valueSize == 0)
        {
            // scf_limit returned -1, signalling an error.
            scfException("Getting value limit information for Service Configuration Facility");
        }

        // The larger of the two limits is kept, so one buffer fits either an FMRI or a value.
        if (valueSize > size)
        {
            size = valueSize;
        }
        
        // The long buffer holds as many longs as the byte buffer holds bytes. The size object
        // carries the same count for the native calls.
        fmriNativeSize = new ScfLibrary.NativeSize(size);
        fmriByteBuffer = ByteBuffer.allocate(size);
        fmriLongBuffer = LongBuffer.allocate(size);
    }

    /**
     * Builds an FMRI from a service name and an instance name.
     * @param service the name of the service
     * @param instance the name of the instance
     * @return appropriate FMRI based on the input
     */
    public static String getFMRI(String service, String instance)
    {
        // Nothing is checked here: ("foo", "default") gives "foo:default" with no "svc:" prefix,
        // and a null argument becomes the text "null".
        return service + ":" + instance;
    }
    
    /**
     * Gets the service name portion from the FMRI.
     * @param fmri the FMRI of the service instance.
     * @return the service name or {@code null} if doesn't a service name
     *         portion (i.e. if it is a lrc: name).
     */
    public static String getServiceName(String fmri)
    {
        // A null fmri throws NullPointerException. split never returns null, and it returns an
        // empty array only for input made of colons alone, such as ":". For example,
        // "svc:/network/smtp:default" gives "network/smtp", "svc:" gives null and "foo:bar" gives
        // "foo".
        String parts[] = fmri.split(":");
        if (parts == null || parts.length == 0)
        {
            return null;
        }
        
        if (parts[0].equals("svc") || parts[0].equals("lrc"))
        {
            if (parts.length == 1)
            {
                return null;
            }
            else
            {
                // Strip any leading "/" from the service name.
                if (parts[1].startsWith("/"))
                {
                    return parts[1].substring(1);
                }
                else
                {
                    return parts[1];
                }
            }
        }
        else
        {
            return parts[0];
        }
    }
    
    /**
     * Gets the instance name portion from the FMRI.
     * @param fmri the FMRI of the service instance.
     * @return the instance name or {@code null} if doesn't a service name
     *         portion (i.e. if it is a lrc: with just a FILE portion or svc:service).
     */
    public static String getInstanceName(String fmri)
    {
        // "svc:/network/smtp:default" gives "default", "foo:bar" gives "bar", and "foo" or
        // "svc:/x" gives null. Any parts after the instance are ignored.
        String parts[] = fmri.split(":");
        if (parts == null || parts.length == 0)
        {
            return null;
        }
        
        if (parts[0].equals("svc") || parts[0].equals("lrc"))
        {
            if (parts.length <= 2)
            {
                // lrc:FILE or svc:service
                return null;
            }
            else
            {
                return parts[2];
            }
        }
        else
        {
            if (parts.length == 1)
            {
                return null;
            }
            else
            {
                return parts[1];
            }
        }
    }
    
    /**
     * Returns a string representation of the last Service Configuration Facility error.
     * @return a string representation of the last Service Configuration Facility error or
     *         the string "unknown" if there is an error retrieving the error.
     */
    public static String scfErrorStr()
    {
        // This reads the error left by the most recent failed SCF call. Call it straight after the
        // failure, before any other SCF call.
        int err = scfLibrary.scf_error();
        String str = scfLibrary.scf_strerror(err);
        
        if (str == null)
        {
            return "unknown";
        }
        
        return str;
    }
    
    /**
     * Returns a string representation of error from the last failed SCF call
     * @param action the action that was occurring at the time of the exception
     * @return the string representation of the exception
     */
    public static String scfActionErrorStr(String action)
    {
        return action + " failed with error:\n" + SMFUtils.scfErrorStr();
    }
    
    /**
     * Returns a string representation of error from the last failed SMF call
     * @param action the action that was occurring at the time of the exception
     * @param errStr a string representation of the exception.
     * @return the string representation of the exception
     */
    public static String actionErrorStr(String action, final String errStr)
    {
        // With a null errStr the result is just "<action> failed".
        return action + " failed" + ((errStr != null) ? " with error:\n" + errStr : "");
    }
    
    /**
     * Throws a ServiceException type exception that indicates the action and
     * the reason for the exception.
     * @param action the action that was occurring at the time of the exception
     * @throws AccessDeniedException if an {@link AccessDeniedException} was the cause of the error
     * @throws ServiceException if any other SCF handle exception occurred.
     */
    public static void scfException(String action)
        throws AccessDeniedException, ServiceException
    {
        // Access errors are reported as AccessDeniedException.
        int err = scfLibrary.scf_error();
        // This method never returns normally, so a caller's error branch ends here and the code
        // after it runs only on success.
        if (err == ScfLibrary.scf_error_t.SCF_ERROR_PERMISSION_DENIED ||
            err == ScfLibrary.scf_error_t.SCF_ERROR_BACKEND_ACCESS)
        {
            throw new AccessDeniedException(SMFUtils.scfActionErrorStr(action));
        }
        else
        {
            throw new ServiceException(SMFUtils.scfActionErrorStr(action));
        }
    }
    

    /**
     * Creates a partial cleanup exception from a given original and cleanup exception
     * and logs the cleanup action failure.
     * @param action the cleanup action.
     * @param origException the original exception that cause the cleanup.
     * @throws PartialCleanupException the partial cleanup exception.
     */
    public static void scfCleanupException(String action, ServiceException origException)
        throws PartialCleanupException
    {
        // Log which item wasn't cleaned up and why the cleanup was needed.
        PartialCleanupException ex = new PartialCleanupException(SMFUtils.scfActionErrorStr(action), origException);
        // The message comes from the current SCF error, which belongs to the failed cleanup
        // action. The original exception becomes the cause.
        SMFUtils.logger.warning(action + " failed during cleanup\n" + 
                                "Cleanup error: " + ex.getLocalizedMessage() + "\n" +
                                "Reason for cleanup: " + origException.getLocalizedMessage());
        throw ex;
    }

    /**
     * Creates a partial cleanup exception from a given original and cleanup exception
     * and logs the cleanup action failure.
     * @param reason the reason for the cleanup.
     * @param cleanupException the exception that occurring whilst cleaning up.
     * @throws PartialCleanupException the partial cleanup exception.
     */
    public static void scfCleanupException(ServiceException reason, ServiceException cleanupException)
        throws PartialCleanupException
    {
        // Log the cleanup failure together with why the cleanup was needed.
        PartialCleanupException ex = new PartialCleanupException("Cleanup failed", cleanupException);
        // Only cleanupException becomes the cause. The reason exception appears in the log line
        // but is not attached to the thrown exception.
        SMFUtils.logger.warning("Cleanup failed: " + cleanupException.getLocalizedMessage() + "\n" +
                                "Reason for cleanup: " + reason.getLocalizedMessage());
        throw ex;
    }
}
