package com.briritix.service2;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.util.Briritix;

/**
 * Provides methods for accessing information from the registry on Windows.
 */
public class Registry {

    /**
     * This class cannot be used on non-Windows platforms and will throw an
     * exception as soon as it is initialised.
     */
    static {
        // A RuntimeException thrown from a static initialiser reaches the first caller as
        // ExceptionInInitializerError, and later callers get NoClassDefFoundError. So every caller
        // must check Briritix.isWindows before it touches this class.
        if (!Briritix.isWindows) {
            throw new UnsupportedOperationException(
                    "Registry class can only be used on Windows systems");
        }
    }

    /**
     * The top level hierarchy of the registry.
     */
    public static enum TopLevelRegistryKey {
        HKEY_USERS, HKEY_LOCAL_MACHINE, HKEY_CURRENT_USER;
    }

    /**
     * Callers store one value per service name directly under this key, not in subkeys.
     */
    public static final String briritixServicesRegistryKey = "SOFTWARE\\Isode\\Isode\\SERVICES\\";
    public static final String briritixOpenJDKRegistryKey = "SOFTWARE\\Briritix\\BriritixOpenJDK";
    /**
     * Worked out once, when the class loads. For example, major 17 and minor 0 give
     * SOFTWARE\Isode\Isode\17.0\libisode.
     */
    public static final String briritixConfigurationRegistryKey =
            "SOFTWARE\\Isode\\Isode\\"
            + Briritix.getMajorBuildVersion(Briritix.getBuildVersionInt())
            + "."
            + Briritix.getMinorBuildVersion(Briritix.getBuildVersionInt())
            + "\\libisode";

    /**
     * Loads the registry value names under the supplied subKey. An empty list
     * can be returned if the subKey has no values.
     * 
     * @param targetMachine
     *            the machine to retrieve the values from. If this is null then
     *            this will just retrieve the parameters from the local machine
     *            registry.
     * @throws NotFoundInRegistryException
     *             if either the service or the key cannot be identified from
     *             the registry
     * @throws ServiceException
     *             if any other error occurs
     */
    public static String[] getValueNames(String targetMachine,
            TopLevelRegistryKey topLevel, String subKey)
            throws NotFoundInRegistryException, ServiceException {
        String[] valueNames = Registry.jni_getValueNames(targetMachine, topLevel.toString(),
                subKey);
        // A null from the native side becomes an empty array, so callers can iterate without a
        // null check.
        return valueNames == null ? (new String[0]) : valueNames;
    }

    /**
     * Returns a list of all subkey names under subKey
     */
    public static String[] getSubkeyNames(String targetMachine,
            TopLevelRegistryKey topLevel, String subKey)
            throws NotFoundInRegistryException, ServiceException {
        String[] subkeyNames = Registry.jni_getSubkeyNames(targetMachine, topLevel.toString(), subKey);
        // A null result becomes an empty array, in the same way as getValueNames.
        return subkeyNames == null ? (new String[0]) : subkeyNames;
    }

    /**
     * Loads the registry data from the supplied location.
     * 
     * @param targetMachine
     *            the machine to retrieve the keyData from. If this is null then
     *            this will just retrieve the parameters from the local machine
     *            registry.
     * @throws ServiceException
     *             if the keyData cannot be found, as well as other invalid
     *             parameters or if the values cannot be pulled
     */
    public static String[] getValueData(String targetMachine,
            TopLevelRegistryKey topLevel, String subKey, String serviceName)
            throws ServiceException {
        char[] data = Registry.jni_getValueData(targetMachine, topLevel.toString(),
                subKey, serviceName);
        // "\\00" is the regex octal escape for NUL. So "-D\0dir\0\0" splits into ["-D", "dir"],
        // because String.split drops trailing empty strings. A non-null but empty buffer still
        // yields one empty string.
        return data == null ? (new String[0]) : (new String(data)
                .split("\\00")); // split into each null-terminated string
    }

    /**
     * Delete the value name from the key under the specified subKey.
     * 
     * @param targetMachine
     *            the machine to remove the keyData from. If this is null then
     *            this will just remove the parameters from the local machine
     *            registry.
     *@param key
     *            key must be one of the following handles:
     *            <ul>
     *            <li>HKEY_USERS
     *            <li>HKEY_LOCAL_MACHINE
     *            <li>HKEY_CURRENT_USER
     *            </ul>
     * @param subKey
     *            the part of the registry you want to remove the value from
     * @param valueName
     *            the key under subKey that you want to remove
     * @throws ServiceException
     *             if the other parameters have invalid values or if the values
     *             cannot be removed
     */
    public static void deleteKeyValue(String targetMachine,
            TopLevelRegistryKey key, String subKey, String valueName)
            throws ServiceException {
        Registry.jni_deleteKeyValue(targetMachine, key.toString(), subKey, valueName);
        // This is logged only when the native delete returned without throwing.
        BriritixJavaLib.serviceinfo("Removed registry value from " + subKey,
                valueName);
    }

    /**
     * Stores the given values under the specified value name.
     * 
     * @param targetMachine
     *            the machine to store the keyData on. If this is null then
     *            this will just store the parameters in the local machine
     *            registry.
     * @param key
     *            key must be one of the following handles:
     *            <ul>
     *            <li>HKEY_USERS
     *            <li>HKEY_LOCAL_MACHINE
     *            <li>HKEY_CURRENT_USER
     *            </ul>
     * @param subKey
     *            The point in the registry key where the values are stored
     * @param valueName
     *            The name of the value to store
     * @param values
     *            The list of values to store
     * @return true if the registry key was created during the execution of
     *         the method
     * @throws ServiceException
     */
    public static boolean addKeyValue(String targetMachine, TopLevelRegistryKey key,
            String subKey, String valueName, String... values)
            throws ServiceException, IllegalArgumentException {

        // With null or no values, null data is passed to the native call.
        char[] data = null;
        // Each value is terminated by NUL. With two or more values a second NUL is added, so
        // {"-D", "dir"} becomes "-D\0dir\0\0". A single value gets only one NUL, and multiStrings
        // stays false.
        boolean multiStrings = false; // set to true only if multiple strings
        // are in the char array

        if ((values != null) && (values.length > 0)) {
            StringBuffer sb = new StringBuffer();
            for (String s : values) {
                sb.append(s).append('\0'); // null-terminated
            }

            if (values.length > 1) { // there are multiple strings
                multiStrings = true;
                sb.append('\0'); // double null-terminated
            }
            data = sb.toString().toCharArray(); // ends with double null only
            // when multiStrings is true
        }

        // True means the value did not exist before. Both outcomes are logged.
        boolean isNewValue = Registry.jni_addKeyValue(targetMachine, key.toString(), subKey,
                valueName, data, multiStrings);
        if (isNewValue) {
            BriritixJavaLib.serviceinfo("Created registry key " + subKey
                    + " and added values", valueName);
        } else {
            BriritixJavaLib.serviceinfo("Added values for registry key " + subKey, valueName);
        }
        return isNewValue;
    }

    /**
     * Deletes the specified subKey in the registry.
     * 
     * @param targetMachine
     *            the machine to remove the keyData from. If this is null then
     *            this will just remove the parameters from the local machine
     *            registry.
     * @param topLevel
     *            key must be one of the following handles:
     *            <ul>
     *            <li>HKEY_USERS
     *            <li>HKEY_LOCAL_MACHINE
     *            <li>HKEY_CURRENT_USER
     *            </ul>
     * @param subKey
     *            The formal name of the key you want delete.
     * @throws ServiceException
     *             if the Registry subkey cannot be removed
     */
    public static void deleteKey(String targetMachine,
            TopLevelRegistryKey topLevel, String subKey) throws ServiceException {
        Registry.jni_deleteKey(targetMachine, topLevel.toString(), subKey);
        BriritixJavaLib.serviceinfo("Removed registry key", subKey);
    }

    /**
     * The native methods receive the top-level key as the enum constant's name, e.g.
     * "HKEY_LOCAL_MACHINE".
     */
    private static native String[] jni_getValueNames(String targetMachine,
            String hkey, String lpSubKey) throws ServiceException;

    private static native String[] jni_getSubkeyNames(String targetMachine,
            String hkey, String subKey) throws ServiceException;

    private static native char[] jni_getValueData(String targetMachine,
            String hkey, String lpSubKey, String valueName)
            throws ServiceException;

    private static native void jni_deleteKeyValue(String targetMachine,
            String hkey, String lpSubKey, String valueName)
            throws ServiceException;

    private static native void jni_deleteKey(String targetMachine, String hkey,
            String lpSubKey) throws ServiceException;

    private static native boolean jni_addKeyValue(String targetMachine,
            String hkey, String lpSubKey, String valueName, char[] lpValue,
            boolean isMultipleString) throws ServiceException;

}
