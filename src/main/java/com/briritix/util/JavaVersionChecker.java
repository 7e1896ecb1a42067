package com.briritix.util;

import java.util.Set;

/**
 * This class is used to check if the Java Runtime Environment
 * running is suitable to run this server.
 *
 */
public class JavaVersionChecker {

    // prevent the check from running multiple times
    private static boolean versionChecked = false;

    // java versions that this server is known to support.
    private static Set<Integer> supportedVersions
            = CollectionUtils.createUnmodifiableCopyAsSet(new Integer[]{8, 11});

    /**
     * Get the java version as an int array.
     * <br>The first element corresponds to the major version.
     * <br>The second corresponds to the minor version and so on. For example:
     * <br><code>
     * <br>int[] v = getJavaVersion();
     * <br><b>if</b>(v[0] == 1 && v[1] == 5 && v[2] == 0 && v[3] == 7) {
     * <br>   // java 1.5.0_07 has been detected
     * <br>}</code>
     * <p>
     * This method will an array of primitive types with length 4, however many of these
     * numbers may be <code>0</code>.
     * <br>E.g. 1.5.0_07 will be return the array:
     * <code>[1, 5, 0, 7]</code>
     *
     * @return the java version as an array of primitive types.
     */
    public static int[] getJavaVersion() {
        String version = System.getProperty("java.version");
        if (version == null) {
            version = "";
        }
        return versionStringToIntArr(version);
    }

    /**
     * Convert a string representation of a Java version to an array of primitive types.
     *
     * @return the java version string as an array of primitive types.
     */
    private static int[] versionStringToIntArr(String version) {
        // Digits build up the current slot, '.' or '_' moves to the next slot, and any other
        // character ends parsing. At most four slots are filled and unused ones stay 0:
        // "1.8.0_292" gives [1, 8, 0, 292], "11.0.2" gives [11, 0, 2, 0], "17-ea" gives [17, 0, 0,
        // 0] and "" gives [0, 0, 0, 0].
        int[] numbers = new int[4];
        int slot = 0;
        int index = 0;
        int sl = version.length();
        while (index < sl && slot < 4) {
            char ch = version.charAt(index++);
            if (ch >= '0' && ch <= '9') {
                numbers[slot] = numbers[slot] * 10 + ch - '0';
            } else if (ch == '.' || ch == '_') {
                slot += 1;
            } else {
                break;
            }
        }
        return numbers;
    }

    /**
     * Tests if the Java version is at least a certain version.
     * <p>
     * The JVM not having a version number is similar to having a number of 0,
     * that is: a dummy object.
     *
     * @param j the least 'ideal' Java version allowed on this system
     * @return <code>true</code> if the running Java version is equal to or better
     *         than param <code>j</code>.
     */
    public static boolean isJavaVersionAtLeast(String j) {
        // Equal versions count as "at least", because only -1 means lower.
        int[] a = getJavaVersion();
        int[] b = JavaVersionChecker.versionStringToIntArr(j);
        // compare the two versions
        return compareJavaVersions(a, b) != -1;
    }

    /**
     * Tests if the Java version is less than a certain version.
     * <p>
     * <code><pre>
     * <b>if</b>(JavaVersionChecker.isJaveVersionLessThen("1.5.0")) {
     * // the current JVM is less than 1.5 ...
     * }
     * </pre></code>
     *
     * @param j the Java version to compare the current environment to
     * @return <code>true</code> if the current Java versions is lower than the
     *         given parameter or <code>false</code> otherwise.
     */
    public static boolean isJaveVersionLessThen(String j) {
        int[] a = getJavaVersion();
        // get the java version passed in
        int[] b = versionStringToIntArr(j);
        // compare the two versions
        return compareJavaVersions(a, b) == -1;
    }

    /**
     * Compare two Java versions.
     *
     * @param a the first Java version
     * @param b the second Java version
     * @return -1 if <code>a &lt; b</code>, 1 if <code>a &gt; b</code> and 0 if <code>a == b</code>
     */
    private static int compareJavaVersions(
            int[] a, int[] b) {
        // Slots are compared left to right and the first difference decides. Numbers are compared
        // as parsed, so [1, 8, 0, 0] counts as lower than [11, 0, 2, 0].
        for (int i = 0; i < 4; ++i) {
            if (a[i] < b[i]) {
                return -1;
            } else if (a[i] > b[i]) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Method which App classes can use to check the Java version.
     * This method can only be called once. (consequent calls return null immediately)
     *
     * @param appName the application name used in the messages
     * @param terminate true if the message should state that the application will terminate
     *                  when a wrong vendor/version is detected, or
     *                  <br>When it is false, the message is a warning.
     * @return The fail check outcome, or null if everything is OK.
     */
    public static String versionCheck(String appName, boolean terminate) {
        if (versionChecked) {
            return null;
        }

        // The flag is set before any check, so every later call returns null, even when the first
        // call reported a problem.
        versionChecked = true;

        // message returned by this method
        String outcome = null;

        String vendor = System.getProperty("java.vendor");
        // The vendor test is a case-insensitive substring match. When both the vendor and the
        // version messages apply, they are joined with two spaces.
        if (vendor.toLowerCase().indexOf("free software foundation") != -1) {
            String concat = outcome == null ? "" : outcome + "  ";
            outcome = concat
                    + "UNSUPPORTED JAVA VENDOR:  You are running " + appName
                    + " on a Java runtime created by: \"" + vendor + "\".  ";

            if (terminate) {
                outcome += "This JRE is unsupported so the application will terminate.  "
                        + "Sun's JRE (or the OS-vendor's) is required to run " + appName + ".";
            } else {
                outcome += "This may work fine, but please bear in mind that any runtime "
                        + "errors or problems you encounter may be caused by bugs in this implementation"
                        + " of Java.  Sun's JRE (or the OS-vendor's) is the preferred JRE to use to"
                        + " run " + appName + ".";
            }
        }

        String vmVersion = System.getProperty("java.vm.version");
        String jVers = System.getProperty("java.version");
        if (jVers == null) {
            jVers = "";
        }
        // The main number is matched against supportedVersions, so "1.8.0_292" counts as 8 and
        // "11.0.2" as 11.
        if (!supportedVersions.contains(getMainVersionNumber())) {
            String concat = outcome == null ? "" : outcome + "  ";
            outcome = concat
                    + "UNSUPPORTED JAVA VERSION:  Your Java version (version: "
                    + jVers + "; VM Version: " + vmVersion + ") is not supported"
                    + " for running " + appName + ".";
            if (terminate) {
                outcome += "\n\nThis JRE is unsupported so the application will terminate.";
            } else {
                outcome += "\n\nThis may work fine, but please bear in mind that any"
                        + " runtime errors or problems you encounter may be caused by bugs"
                        + " in this implementation of Java.";
            }
        }
        return outcome;
    }

    /**
     * Get the main version number (1, 5, 6, 7 etc.) for the current running
     * version of Java. For example
     * <code><pre>
     * try {
     * <b>int</b> n = JavaVersionChecker.getMainVersionNumber();
     * <b>if</b> (n >= 0) {
     * System.out.println("The main version number is: "+n"\n");
     * } else {
     * System.err.println("Could not get version information.");
     * }
     * } catch (Exception ex) {
     * System.err.println("Could not get version information.");
     * }
     *
     * </pre></code>
     *
     * @return the main version number or -1 if it is not known
     */
    public static int getMainVersionNumber() {
        String jVers = System.getProperty("java.version");
        if (jVers == null) {
            jVers = "";
        }
        // versionStringToIntArr always returns four slots; a missing or empty version string
        // yields 0 here.
        int[] numbers = versionStringToIntArr(jVers);
        if (numbers.length == 0) {
            return -1;
        }
        // old-style versions such as "1.8.0" carry the main number second
        if (numbers[0] == 1) {
            return numbers.length >= 2 ? numbers[1] : -1;
        } else {
            return numbers[0];
        }
    }
}
