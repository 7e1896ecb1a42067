package com.briritix.logconfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to store audit settings data.
 */
public class AuditLogSettings {
    private LogUtils.APPLICATIONTYPE appType;

    /**
     * Map from audit id to its on/off value.
     */
    private Map<String, LogUtils.ACTION> auditKeyMap =
            new LinkedHashMap<String, LogUtils.ACTION>();

    /**
     * Map from audit type to its on/off value.
     */
    private Map<String, LogUtils.ACTION> auditTypeMap =
            new LinkedHashMap<String, LogUtils.ACTION>();

    private LogUtils.ACTION globalAuditKey = LogUtils.ACTION.UNSET;

    private LogUtils.ACTION globalAuditType = LogUtils.ACTION.UNSET;

    /**
     * @param appType
     *            Category associated with the client application.
     */
    public AuditLogSettings(LogUtils.APPLICATIONTYPE appType) {
        this.appType = appType;
    }

    /**
     * Copy constructor.
     * 
     * @param settings
     *            Audit Log Settings to copy.
     */
    public AuditLogSettings(AuditLogSettings settings) {
        // Only keys and types that BriritixAudits knows for appType are copied, stored lowercase.
        // Entries of the source outside that list are dropped, and known entries absent from the
        // source become UNSET.
        appType = settings.appType;
        globalAuditKey = settings.globalAuditKey;
        globalAuditType = settings.globalAuditType;
        for (String key : BriritixAudits.getAuditKeys(appType)) {
            auditKeyMap.put(key.toLowerCase(), settings.getKeyVal(key));
        }
        for (String type : BriritixAudits.getAuditTypes(appType)) {
            auditTypeMap.put(type.toLowerCase(), settings.getTypeVal(type));
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument, or one of another type, yields false.
        if (obj instanceof AuditLogSettings && obj != null) {
            AuditLogSettings settings = (AuditLogSettings) obj;
            if (appType != settings.appType) {
                return false;
            }
            if (globalAuditKey != settings.globalAuditKey) {
                return false;
            }
            if (globalAuditType != settings.globalAuditType) {
                return false;
            }
            // Only keys and types known for appType are compared. Extra entries do not affect
            // equality, and an absent entry equals an explicit UNSET.
            for (String key : BriritixAudits.getAuditKeys(appType)) {
                if (getKeyVal(key) != settings.getKeyVal(key)) {
                    return false;
                }
            }
            for (String type : BriritixAudits.getAuditTypes(appType)) {
                if (getTypeVal(type) != settings.getTypeVal(type)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Uses the same fields and known keys and types that equals compares.
        int result = appType == null ? 0 : appType.hashCode();
        result = 31 * result + (globalAuditKey == null ? 0 : globalAuditKey.hashCode());
        result = 31 * result + (globalAuditType == null ? 0 : globalAuditType.hashCode());
        for (String key : BriritixAudits.getAuditKeys(appType)) {
            LogUtils.ACTION keyVal = getKeyVal(key);
            result = 31 * result + (keyVal == null ? 0 : keyVal.hashCode());
        }
        for (String type : BriritixAudits.getAuditTypes(appType)) {
            LogUtils.ACTION typeVal = getTypeVal(type);
            result = 31 * result + (typeVal == null ? 0 : typeVal.hashCode());
        }
        return result;
    }

    /**
     * Get the category associated.
     */
    public LogUtils.APPLICATIONTYPE getAppType() {
        return appType;
    }

    /**
     * Get global value for audit keys.
     * 
     * @return global on off value of for audit keys.
     */
    public LogUtils.ACTION getGlobalAuditKey() {
        return globalAuditKey;
    }

    /**
     * Get global value for audit types.
     * 
     * @return global on off value of for audit types.
     */
    public LogUtils.ACTION getGlobalAuditType() {
        return globalAuditType;
    }

    /**
     * Get on/off value of a given audit key. If audit key does not exist, UNSET
     * is returned.
     * 
     * @param key
     *            An audit key.
     * @return On/off value for the key.
     */
    public LogUtils.ACTION getKeyVal(String key) {
        // key must be non-null. It is lowercased to match the lowercase keys written by the
        // setters.
        LogUtils.ACTION keyVal = auditKeyMap.get(key.toLowerCase());
        return keyVal != null ? keyVal : LogUtils.ACTION.UNSET;
    }

    /**
     * Get the list of audit keys.
     */
    public List<String> getKeys() {
        // Returns a copy holding the lowercase keys in insertion order.
        return new ArrayList<String>(auditKeyMap.keySet());
    }

    /**
     * Get the list of Audit types.
     */
    public List<String> getTypes() {
        return new ArrayList<String>(auditTypeMap.keySet());
    }

    /**
     * Get on/off value of a given audit type. UNSET is returned if audit type
     * is not known.
     * 
     * @param type
     *            An audit type.
     * @return on/off value if audit type exists, else UNSET
     * 
     */
    public LogUtils.ACTION getTypeVal(String type) {
        LogUtils.ACTION typeVal = auditTypeMap.get(type.toLowerCase());
        return typeVal != null ? typeVal : LogUtils.ACTION.UNSET;
    }

    /**
     * Check whether given audit key is same as global audit key.
     * 
     * @param key
     *            An audit key.
     * @return True if given audit key is unset or has got the same value as
     *         global audit key.
     */
    public boolean isAuditKeySameAsGlobal(String key) {
        LogUtils.ACTION keyVal = getKeyVal(key);
        // UNSET counts as the same as the global value, meaning the key follows the global
        // setting.
        return keyVal == LogUtils.ACTION.UNSET || keyVal == globalAuditKey;
    }

    /**
     * Check whether given audit type is same as global audit type.
     * 
     * @param type
     *            An audit type.
     * @return True if given audit type is unset or has got the same value as
     *         global audit type.
     */
    public boolean isAuditTypeSameAsGlobal(String type) {
        LogUtils.ACTION typeVal = getTypeVal(type);
        return typeVal == LogUtils.ACTION.UNSET || typeVal == globalAuditType;
    }

    /**
     * Set global audit key value.
     * 
     * @param val
     *            New global audit key value.
     */
    public void setGlobalAuditKeyVal(LogUtils.ACTION val) {
        globalAuditKey = val;

    }

    /**
     * Set global audit type value.
     * 
     * @param val
     *            New global audit type value.
     */
    public void setGlobalAuditTypeVal(LogUtils.ACTION val) {
        globalAuditType = val;
    }

    /**
     * Set new value for an audit key. If audit key already exists, its old
     * value is replaced with this value.
     * 
     * @param key
     *            An existing audit key.
     * @param val
     *            New on/off value of the audit key.
     */
    public void setKeyValue(String key, LogUtils.ACTION val) {
        // Setting UNSET makes getKeyVal indistinguishable from an absent key, but the key still
        // appears in getKeys.
        auditKeyMap.put(key.toLowerCase(), val);
    }

    /**
     * Set new value for an audit type. If audit type already exists, its old
     * value is replaced with this value.
     * 
     * @param type
     *            An existing audit type.
     * @param val
     *            New on/off value of the audit type.
     */
    public void setTypeValue(String type, LogUtils.ACTION val) {
        auditTypeMap.put(type.toLowerCase(), val);
    }

    /**
     * Set value of audit settings from another.
     * 
     * @param settings
     *            Audit Log Settings to copy values from.
     */
    public void setValueFromOthers(AuditLogSettings settings) {
        // Unlike the copy constructor, the maps are not cleared. Entries outside the known list,
        // including any left over from an earlier appType, are kept.
        appType = settings.appType;
        globalAuditKey = settings.globalAuditKey;
        globalAuditType = settings.globalAuditType;
        // settings.appType equals this.appType after the assignment above.
        for (String key : BriritixAudits.getAuditKeys(settings.appType)) {
            auditKeyMap.put(key.toLowerCase(), settings.getKeyVal(key));
        }
        for (String type : BriritixAudits.getAuditTypes(settings.appType)) {
            auditTypeMap.put(type.toLowerCase(), settings.getTypeVal(type));
        }
    }
}
