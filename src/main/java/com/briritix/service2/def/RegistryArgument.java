/*
 * Describes a service command-line option written as -shortName, either as a bare flag or followed
 * by a string value. Instances come only from the two factory methods.
 */
package com.briritix.service2.def;

public class RegistryArgument {
    public final String shortName;
    public final String friendlyName;
    public final String desc;
    public final boolean isBoolean;
    public final boolean isRequired;

    private RegistryArgument(String sName, String fName, String desc, boolean isBoolArg, boolean isReq) {
        shortName = sName;
        friendlyName = fName;
        this.desc = desc;
        isBoolean = isBoolArg;
        isRequired = isReq;
    }

    /**
     * Compares only shortName, matching hashCode, so two arguments with the same short name count
     * as one map key.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RegistryArgument) {
            RegistryArgument a = (RegistryArgument)o;
            return this.shortName.equals(a.shortName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return shortName.hashCode();
    }

    /**
     * Boolean flags are always created as not required.
     */
    public static RegistryArgument createBooleanServiceArgument(String shortName, String argName, String desc) {
        return new RegistryArgument(shortName, argName, desc, true, false);
    }

    public static RegistryArgument createStringServiceArgument(String shortName, String argName, String desc, boolean isRequired) {
        return new RegistryArgument(shortName, argName, desc, false, isRequired);
    }
}
