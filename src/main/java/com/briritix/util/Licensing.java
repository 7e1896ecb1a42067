package com.briritix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Query license data from the license file. */
public class Licensing {

    private static final Logger logger = Logger.getLogger();

    /** Number of days before a license expires before the expiry of the license will be reported.
     *
     * @see #isExpiryPending(String, int)
     */
    public static final int defaultExpiryWarning = 7;

    static {
        // Called only for its effect when the class is initialised; the returned value is
        // discarded.
        Briritix.getBriritixJavalibVersion();
    }

    /**
     * toString gives the display name, not the constant name. For example, MSWITCHENC prints as
     * "M-Switch-Encryption".
     */
    public enum LicensedProduct {
        MBOX("M-Box"),
        MVAULT("M-Vault"),
        MSWITCH("M-Switch"),
        MSTORE("M-Store-X400"),
        MLINK("M-Link"),
        SLS("SLS"),
        MSWITCHENC("M-Switch-Encryption"),
        SODIUM("Sodium"),
        SODIUM_SYNC("SodiumSync"),
        X400API("X400API"),
        HGE("HGE-TLS"),
        HARRIER("Harrier-Web");


        private String name;

        LicensedProduct(String name) {
            this.name = name;
        }       

        public String toString() {
            return this.name;
        }
    }

    /** An object to hold the data parsed from an Briritix License.
     */
    public static class BriritixLicenseInfo {
        /**
         * Filled by parseBriritixLicenseInfo. Fields it cannot fill stay null, and isUnlimited stays
         * false.
         */
        public BriritixLicenseInfo()
        {
        }

        public String type;
        public String serial;
        public String version;
        public Date expiry;
        public boolean isUnlimited;
        public String hge;

        public String toString()
        {
            return " License type: " + type +
                " Serial: " + serial +
                " Version: " + version +
                " expiry: " + expiry +
                " HGE: " + hge;
        }
    }

    public static class Feature {

        public static final String LICENSE_DATE_FORMAT = "dd-MMM-yyyy";
        /**
         * One formatter is shared by all features. Locale.ENGLISH makes month abbreviations such
         * as "Mar" parse the same under any default locale.
         */
        private static final SimpleDateFormat sdf = new SimpleDateFormat(LICENSE_DATE_FORMAT, Locale.ENGLISH);

        String name;
        String option;
        String comment;
        String hostMethod;
        String host;
        int majorVersion;
        int minorVersion;
        Date expirationDate;
        long serial;
        String signature;

        private Feature() {
        }

        Feature(String name, String option, String comment, String hostMethod, String host, int majorVersion, int minorVersion, String expirationDate, long serial, String signature) {
            this.name = name;
            this.option = option;
            this.comment = comment;
            this.hostMethod = hostMethod;
            this.host = host;
            this.majorVersion = majorVersion;
            this.minorVersion = minorVersion;
            // "unlimited", in any case, is stored as null. An unparseable date is also stored as
            // null, so it then reads as unlimited in isExpired and getExpirationDateString.
            if (expirationDate.equalsIgnoreCase("unlimited")) {
                this.expirationDate = null;
            } else {
                try {
                    this.expirationDate = sdf.parse(expirationDate);
                } catch (ParseException e) {
                    // While only the default Logger handler is installed, this call throws a
                    // RuntimeException out of the constructor.
                    logger.warning("Could not parse expiration date : \"" + expirationDate + "\"",e);
                    this.expirationDate = null;
                }
            }
            this.serial = serial;
            this.signature = signature;
        }

        public String getName() {
            return name;
        }

        public String getOption() {
            return option;
        }

        public String getComment() {
            return comment;
        }

        public String getHostMethod() {
            return hostMethod;
        }

        public String getHost() {
            return host;
        }

        public int getMajorVersion() {
            return majorVersion;
        }

        public int getMinorVersion() {
            return minorVersion;
        }

        public Date getExpirationDate() {
            return expirationDate;
        }

        public String getExpirationDateString() {
            return expirationDate == null ? "unlimited" : (sdf.format(expirationDate));
        }

        /**
         * A null date never expires. A parsed date is midnight at the start of that day, so the
         * license counts as expired from the start of its expiry day.
         */
        public boolean isExpired() {
            if (null == expirationDate) {
                return false;
            }
            return expirationDate.before(new Date());
        }

        public long getSerial() {
            return serial;
        }

        public String getSignature() {
            return signature;
        }

        @Override
        public String toString() {
            return ("name="        + name +
                    " option="     + option +
                    " comment="    + comment +
                    " hostMethod=" + hostMethod +
                    " host="       + host +
                    " majorID="    + majorVersion +
                    " minorID="    + minorVersion +
                    " expiration=" + (expirationDate==null?"unlimited":expirationDate) +
                    " serial="     + serial +
                    " signature="  + signature);
        }

        public String toHelpfulString() {
            String s = "";
            if (BriritixUtil.isNotEmptyString(comment)) {
                s += comment + "\n";
            }
            s += name + " for versions up to "
                    + majorVersion
                    + "."
                    + minorVersion
                    + " ";
            if (expirationDate == null) {
                s += "(no expiration) ";
            } else {
                // Whole days, truncated toward zero. 36 hours left gives 1 ("expires in 1 days").
                // Anything from 24 hours left to 24 hours past gives 0 ("is about to expire").
                // Only more than a day past gives "has expired".
                long delta = (expirationDate.getTime()-((new Date()).getTime()))/(1000L*60*60*24);
                if (delta < 1) {
                    if (delta >= 0) {
                        s += " is about to expire";
                    } else {
                        s += " has expired";
                    }
                } else {
                    s += "expires in " + delta + " days";
                }
                s += " (" + expirationDate + ").";
            }
            // Validity comes from Briritix.isLicensed(name), independent of the date computed above.
            if (com.briritix.util.Briritix.isLicensed(name)) {
                s += "\nThis license is valid on this system.";
            } else {
                s += "\nThis license is not valid on this system.";
            }
            return s;
        }
    }

    /**
     * Filled by the native parser through addFeature and addError. getFeatures and getErrors
     * return the live lists, not copies.
     */
    public static class FeatureList implements Iterable<Feature> {
        ArrayList<Feature> features = null;
        ArrayList<String> errors = null;

        FeatureList() {
            features = new ArrayList<Feature>();
            errors = new ArrayList<String>();
        }

        public boolean hasErrors() {
            return errors.size() > 0;
        }

        public List<Feature> getFeatures() {
            return features;
        }

        public List<String> getErrors() {
            return errors;
        }

        // Called by the native license parser.
        protected void addFeature(String name, String option, String comment, String hostMethod, String host, int majorVersion, int minorVersion, String expirationDate, long serial, String signature) {
            Feature f = new Feature(name, option, comment, hostMethod, host, majorVersion, minorVersion, expirationDate, serial, signature);
            features.add(f);
        }
        // Called by the native license parser.
        protected void addError(String error) {
            errors.add(error);
        }

        public Iterator<Feature> iterator() {
            return features.iterator();
        }
        /**
         * Returns the first feature whose name matches exactly, case included, or null if none
         * does.
         */
        public Feature getFeature(String productName) {
            if (features.isEmpty()) return null;
            for (Feature f : features) {
                if (f.getName().equals(productName)) {
                    return f;
                }
            }
            return null;
        }
    }

    private native static String jni_getLicenseFilename();
    private native static void jni_parseLicenseFile(String productName, FeatureList featureList);

    /** Return the name of the license file.
     * @return null if licensing was not enabled */
    public static String getLicenseFilename() {
        String tmp=jni_getLicenseFilename();
        if (tmp==null) return(null);
        // Joined by plain concatenation; no separator is inserted.
        return(Briritix.getEtcDir()+tmp);
    }

    public static boolean isUsingLicensing() {
        // Licensing counts as enabled exactly when the native call returns a filename.
        return jni_getLicenseFilename() != null;
    }

    /** Return a FeatureList describing the features provided by the given license file.
     * @return null if licensing was not enabled.
     */
    public static FeatureList getLicenseFeatures(String productName) {
        // Null means licensing is disabled, which is not the same as an empty list.
        if (!isUsingLicensing()) return null;
        FeatureList l = new FeatureList();
        jni_parseLicenseFile(productName, l);
        return l;
    }


    /** Check whether the expiry of the license is pending within a number of days.
     *
     * @param productName   The name of the product feature for which to check the license.
     * @param daysTillExpiry
     *                      The number of days before a license expires before the expiry will be
     *                      reported.
     * @return              true    - If the license has expiry date, and it is in the next daysTillExpiry.<br>
     *                      false   - otherwise.
     */
    public static boolean isExpiryPending(String productName, int daysTillExpiry) {
        Date expiry_d;
        long daysToMiliSeconds, expiry;

        if (null == productName) {
            throw new NullPointerException("productName may not be null");
        }
        FeatureList fList=Licensing.getLicenseFeatures(Licensing.getLicenseFilename());
        if (null == fList) {
            return false;
        }

        expiry_d = null;
        // The first feature with a matching name decides. If its date is unlimited, the result is
        // false.
        for (Feature inFeature : fList) {
            if (productName.equals(inFeature.getName())) {
                expiry_d = inFeature.getExpirationDate();
                if (null == expiry_d) { // Any expiration date set (not ‘unlimited’)?
                    // Nope. So, expiration is not pending.
                    return false;
                } else {
                    break;
                }
            }
        }
        if (null == expiry_d) { // Is the expiration date set at all?
            // Nope. So, expiration is not pending.
            return false;
        }
        // One day is 86,400,000 ms, so 7 days is 604,800,000. The long operand keeps the product
        // from overflowing int. An already expired date gives a negative difference and so also
        // returns true.
        daysToMiliSeconds = 1000L * 24L * 60L * 60L;
        expiry = daysTillExpiry * daysToMiliSeconds;

        if (expiry_d.getTime() - (new Date()).getTime() > expiry) { // Is a license expiration pending?
            return false; // Expiration is not pending.
        } else {
            return true; // Expiration is pending.
        }
    }

    /** Parse a license string into component parts such as serial, expiry and HGE status.
     * @param srcStr        the input string to be parsed.
     * @return              In case of successful parse, an new <code>BriritixLicenseInfo</code> that contains parsed
     *                      elements of the src parameter. Else, null.
     *
     * @see #getLicenseFeatures(java.lang.String) 
     */
    public static BriritixLicenseInfo parseBriritixLicenseInfo(String srcStr)
    {
        if (null == srcStr) { // Do not set license info because no info is given?
            return null; // cancel.
        }else{
            try{
                BriritixLicenseInfo                    result;

                // Get list of words from src string:
                String []aFieldsAry;
                // Input made only of whitespace, such as " ", splits into an empty array. Leading
                // whitespace gives an empty first word.
                aFieldsAry = srcStr.split("\\s+");

                // Parse elements
                if    (0 >= aFieldsAry.length) { // Are any elements to parse?
                    result = null; // Nope, cancel.
                    return result;
                }
                String lWord;

                lWord = aFieldsAry[0];

                result = new BriritixLicenseInfo();

                // With licensing on: one word becomes the type. Two or three words set type
                // "Licensed" and nothing else. Four or more fill serial, version, expiry and hge
                // from words 0 to 3. With licensing off, the content is ignored.
                if (isUsingLicensing()) {
                    result.type=lWord;

                    if (1 < aFieldsAry.length) {
                        result.type = "Licensed";

                        if (3 < aFieldsAry.length) {
                            result.serial = aFieldsAry[0];
                            result.version = aFieldsAry[1];

                            if (aFieldsAry[2].equalsIgnoreCase("unlimited")) {
                                result.isUnlimited = true;
                            } else {
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
                                result.expiry = formatter.parse(aFieldsAry[2]);
                                result.isUnlimited = false;
                            }
                            result.hge = aFieldsAry[3];
                        }
                    }
                } else{
                    // The license type is not licensed but taken from development package
                    result.type="Development Build";
                } // End: if: is license for development
                return result;
            } catch (ParseException lEx) { // Could the given license info not parsed?
                // An expiry word that cannot be parsed discards the whole result.
                return null;
            } // End: catch, if: could the given no valid license info.
        } // End: else: any license info.
    } // End: parseBriritixLicenseInfo()

}
