package com.briritix.logconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class to store application specific settings, pre-defined event and audit
 * settings.
 */
public class AppSpecificSettings {
    /**
     * Facility supported by all templates.
     */
    private Collection<String> appFacilities = new ArrayList<>();

    /**
     * Type of audit category.
     */
    private LogUtils.APPLICATIONTYPE appType = LogUtils.APPLICATIONTYPE.OTHER;

    /**
     * Map from audit setting description to the corresponding AuditLogSettings.
     */
    private Map<String, AuditLogSettings> auditSettingsMap =
            new LinkedHashMap<String, AuditLogSettings>();

    /**
     * Map from event setting description to the corresponding EventLogSettings.
     */
    private Map<String, EventLogSettings> eventSettingsMap =
            new LinkedHashMap<String, EventLogSettings>();

    /**
     * Builds both the event presets and the audit presets.
     */
    public AppSpecificSettings(LogUtils.APPLICATIONTYPE appType) {
        this(appType, true, true);
    }

    /**
     * @param appType
     *            Category associated with the Client Application.
     * @param withEventDefaults
     *            Create Default Settings for all events.
     * @param withAuditDefaults
     *            Create Default Settings for all Audits.
     */
    public AppSpecificSettings(LogUtils.APPLICATIONTYPE appType,
            boolean withEventDefaults, boolean withAuditDefaults) {
        this.appType = appType;
        // appType must already be assigned, because the audit presets are created with it.
        if (withAuditDefaults) {
            setDefaultsForAudits();
        }
        // Without event defaults, appFacilities stays empty, so appSpecificFacilityContains
        // returns false for every name until setFacilitiesToBeManaged is called.
        if (withEventDefaults) {
            setDefaultsForEvents();
        }

    }

    /**
     * @param description
     *            String representation for predefined audit setting.
     * @param settings
     *            AuditLogSettings.
     */
    public void addAuditSetting(String description, AuditLogSettings settings) {
        // An existing description is replaced, and the LinkedHashMap keeps the entry at its
        // original position in iteration order.
        auditSettingsMap.put(description, settings);
    }

    /**
     * @param description
     *            String representation for predefined event setting.
     * @param settings
     *            EventLogSettings.
     */
    public void addEventSetting(String description, EventLogSettings settings) {
        eventSettingsMap.put(description, settings);
    }

    /**
     * Check whether facility is supported by all templates.
     * 
     * @param facilityName
     *            String representation of the facility
     * @return True if the facility is supported, case insensitively.
     */
    public boolean appSpecificFacilityContains(String facilityName) {
        // facilityName must be non-null. It is lowercased because every stored name is lowercased,
        // which makes the check case insensitive.
        return appFacilities.contains(facilityName.toLowerCase());
    }

    /**
     * Get the pre-defined audit settings.
     * 
     * @return Map with string representation as keys and AuditLogSettings as
     *         values.
     */
    public Map<String, AuditLogSettings> getPredefinedAuditSettings() {
        // Returns the live map, so changes made by the caller change these presets.
        return auditSettingsMap;
    }

    /**
     * Get the pre-defined event setting.
     * 
     * @return Map with string representation as keys and EventLogSettings as
     *         values.
     */
    public Map<String, EventLogSettings> getPreDefinedEventSettings() {
        return eventSettingsMap;
    }

    /**
     * Set default preset templates for events.
     */
    private void setDefaultsForEvents() {
        // By default all facilities are supported.
        for (String facName : BriritixFacilities.getFacilityNames()) {
            // Stored lowercase so that appSpecificFacilityContains can match any case.
            appFacilities.add(facName.toLowerCase());
        }

        // A new EventLogSettings has every level UNSET, so this preset sets each level to OFF
        // explicitly rather than leaving it UNSET.
        EventLogSettings settings = new EventLogSettings();
        // Set OFF for all levels.
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            settings.setGlobalLevelVal(levels, LogUtils.ACTION.OFF);
        }
        // Insertion order is the order in which the presets are returned by
        // getPreDefinedEventSettings.
        eventSettingsMap.put("Turn off logging", settings);

        settings = new EventLogSettings();
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            // Only levels whose priority is at most that of WARNING are turned ON. The remaining
            // levels stay UNSET, not OFF.
            if (levels.getPriority() <= BriritixFacilities.LEVELS.WARNING
                    .getPriority()) {
                settings.setGlobalLevelVal(levels, LogUtils.ACTION.ON);
            }
        }
        eventSettingsMap.put("Log errors and warnings", settings);

        settings = new EventLogSettings();
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            // Every level except PDU and DEBUG is turned ON.
            if (levels != BriritixFacilities.LEVELS.PDU
                    && levels != BriritixFacilities.LEVELS.DEBUG) {
                settings.setGlobalLevelVal(levels, LogUtils.ACTION.ON);
            }
        }

        eventSettingsMap.put("Detailed Logging", settings);

        settings = new EventLogSettings();
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            // Every level except PDU is turned ON.
            if (levels != BriritixFacilities.LEVELS.PDU) {
                settings.setGlobalLevelVal(levels, LogUtils.ACTION.ON);
            }
        }

        eventSettingsMap.put("Debug Logging", settings);
    }

    /**
     * Set default for audits.
     */
    private void setDefaultsForAudits() {
        // Each preset is a separate instance with empty key and type maps, so only the two global
        // values are set.
        AuditLogSettings settings = new AuditLogSettings(appType);

        settings.setGlobalAuditKeyVal(LogUtils.ACTION.OFF);
        settings.setGlobalAuditTypeVal(LogUtils.ACTION.OFF);
        auditSettingsMap.put("Do not log any audits", settings);

        settings = new AuditLogSettings(appType);
        settings.setGlobalAuditKeyVal(LogUtils.ACTION.ON);
        settings.setGlobalAuditTypeVal(LogUtils.ACTION.ON);
        auditSettingsMap.put("Log all audits", settings);
    }

    /**
     * Set the facilities to be managed in event log settings.
     * 
     * @param facilityNames
     *            String representation of the facility names.
     */
    public void setFacilitiesToBeManaged(Collection<String> facilityNames) {
        // Replaces the current set instead of merging with it. A null element throws on
        // toLowerCase.
        appFacilities.clear();
        for (String name : facilityNames) {
            appFacilities.add(name.toLowerCase());
        }
    }
}
