package com.briritix.service2;

public class BriritixServiceArguments {

    /**
     * Saves Briritix Service arguments into the registry, stored under
     * "\HKEY_LOCAL_MACHINE\SOFTWARE\Isode\Isode\SERVICES\[Service Name]". If
     * null is provided for the target machine, will default to current
     * machine's name.
     * 
     * Returns true if the arguments were saved, false if no arguments were
     * supplied.
     */
    public static boolean saveServiceArguments(String targetMachine,
            String serviceName, String... arguments) throws ServiceException {
        // An empty or null first argument counts as no arguments. Nothing is written, and any
        // value already stored is left as it was.
        if (arguments == null || arguments.length == 0 || arguments[0] == null
                || arguments[0].isEmpty()) {
            return false;
        }
        // This check runs only after the argument test. A null name with no arguments therefore
        // returns false rather than throwing.
        if (serviceName == null) {
            throw new NullPointerException("serviceName must not be null");
        }
        Registry.addKeyValue(targetMachine,
                Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE, Registry.briritixServicesRegistryKey,
                serviceName, arguments);
        return true;
    }

    /**
     * Reads Briritix Service arguments from the registry. If the target machine is
     * null, will default to current machine name. If the registry value
     * containing the Briritix Service arguments cannot be found, or holds no
     * arguments, then return null.
     * 
     * Returns the list of Briritix Service arguments.
     */
    public static String[] readServiceArguments(String targetMachine,
            String serviceName) throws ServiceException {
        if (serviceName == null) {
            throw new NullPointerException("serviceName must not be null");
        }
        try {
            String[] args = Registry.getValueData(targetMachine,
                    Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE, Registry.briritixServicesRegistryKey,
                    serviceName);
            // A value that holds no strings reads back as null, the same as a missing value.
            return args.length != 0 ? args : null;
        } catch (NotFoundInRegistryException e) {
            return null;
        }
    }

    /**
     * Removes Briritix Service arguments from the registry. If the target machine
     * is null, will default to current machine name.
     */
    public static void deleteServiceArguments(String targetMachine,
            String serviceName) throws ServiceException {
        if (serviceName == null) {
            // Unlike the other methods, this one reports a null name with
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
        try {
            Registry.deleteKeyValue(targetMachine,
                    Registry.TopLevelRegistryKey.HKEY_LOCAL_MACHINE, Registry.briritixServicesRegistryKey,
                    serviceName);
        } catch (NotFoundInRegistryException e) {
            // A value that is already absent is not treated as an error.
            return;
        }
    }
}
