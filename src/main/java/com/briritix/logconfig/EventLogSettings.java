package com.briritix.logconfig;

import com.briritix.util.BriritixUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to store event settings data.
 */
public class EventLogSettings {
    /**
     * Map from each level to its on/off value.
     */
    private Map<BriritixFacilities.LEVELS, LogUtils.ACTION> globalLevelMap =
            new EnumMap<BriritixFacilities.LEVELS, LogUtils.ACTION>(
                    BriritixFacilities.LEVELS.class);

    /**
     * Map from facility names to its Facility object.
     */
    private Map<String, Facility> facilities =
            new LinkedHashMap<String, Facility>();

    /**
     * Constructor sets the global action value to UNSET and
     * initialise all the known facilities with all its msgs level set to UNSET.
     */
    public EventLogSettings() {
        // Every level gets an explicit UNSET, so getValueOfGlobalLevel never returns null for a
        // level.
        for (BriritixFacilities.LEVELS level : BriritixFacilities.LEVELS.values()) {
            globalLevelMap.put(level, LogUtils.ACTION.UNSET);
        }
        for (String facilityName : BriritixFacilities.getFacilityNames()) {
            try {
                // The name comes from the same list that Facility(String) validates against, so
                // the exception is not expected. A facility that failed would simply be left out.
                setFacility(new Facility(facilityName));
            } catch (LogException e) {
            }
        }
    }

    /**
     * copy constructor.
     * 
     * @param settings
     *            EventLogSettings.
     */
    public EventLogSettings(EventLogSettings settings) {
        // Facilities are copied through the Facility copy constructor, so later changes to either
        // object do not affect the other.
        for (BriritixFacilities.LEVELS level : BriritixFacilities.LEVELS.values()) {
            globalLevelMap.put(level, settings.globalLevelMap.get(level));
        }
        for (Facility fac : settings.getFacilities()) {
            this.setFacility(new Facility(fac));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EventLogSettings)) {
            return false;
        }
        EventLogSettings settings = (EventLogSettings) obj;
        // The size check must come first. The index loop below reads objfacList at the same
        // positions as facList.
        if (facilities.size() != settings.facilities.size()) {
            return false;
        }
        for (BriritixFacilities.LEVELS level : BriritixFacilities.LEVELS.values()) {
            if (globalLevelMap.get(level) != settings.globalLevelMap.get(level)) {
                return false;
            }
        }
        // Both lists are sorted by case-insensitive name, so facilities are compared pairwise
        // regardless of insertion order.
        List<Facility> facList = getSortedFacilityList();
        List<Facility> objfacList = settings.getSortedFacilityList();
        for (int i = 0; i < facList.size(); i++) {
            if (!BriritixUtil.checkEqualsWhenNull(facList.get(i),
                    objfacList.get(i))) {
                return false;
            }

        }

        return true;

    }

    /**
     * Get a global level's action.
     * 
     * @param global_level
     *            Global level.
     * @return Action value for the global level.
     */
    public LogUtils.ACTION getValueOfGlobalLevel(
            BriritixFacilities.LEVELS global_level) {
        return globalLevelMap.get(global_level);
    }

    /**
     * @return Collection of supported facilties.
     */
    public Collection<Facility> getFacilities() {
        // A live view of the map values, not a copy.
        return facilities.values();
    }

    /**
     * Get a facility.
     * 
     * @param facilityName
     *            String representation of the facility.
     * @return Requested facility if exists, otherwise null.
     */
    public Facility getFacility(String facilityName) {
        // facilityName must be non-null. An unknown name returns null.
        return facilities.get(facilityName.toLowerCase());
    }

    /**
     * Get the sorted list of facilities.
     */
    public List<Facility> getSortedFacilityList() {
        ArrayList<Facility> list = new ArrayList<Facility>(getFacilities());
        Collections.sort(list);
        return list;
    }

    /**
     * Check whether facility message action is same as global level action.
     * 
     * @param levels
     *            A level.
     * @param action
     *            Action for the level.
     * @return True if values are same.
     */
    public boolean isLevelValSameAsGlobal(BriritixFacilities.LEVELS levels,
            LogUtils.ACTION action) {
        return getValueOfGlobalLevel(levels) == action;
    }

    /**
     * Set new level for a facility action.
     * 
     * @param facility
     *            Facility to set.
     */
    public void setFacility(Facility facility) {
        // Keyed by the lowercase name, so a facility replaces any existing one whose name differs
        // only in case.
        facilities.put(facility.getFacilityName().toLowerCase(), facility);
    }

    /**
     * Set new action for a global level.
     * 
     * @param global_level
     *            Glolal level.
     * @param value
     *            New value.
     */
    public void setGlobalLevelVal(BriritixFacilities.LEVELS global_level,
            LogUtils.ACTION value) {
        globalLevelMap.put(global_level, value);
    }

    /**
     * Set value of this EventLogSettings from another.
     * 
     * @param settings
     *            EventLogSettings.
     */
    public void setValuesFromOther(EventLogSettings settings) {
        // Facilities that are absent from the source are kept. Same-named facilities are replaced
        // with copies.
        for (BriritixFacilities.LEVELS level : BriritixFacilities.LEVELS.values()) {
            globalLevelMap.put(level, settings.globalLevelMap.get(level));
        }
        for (Facility fac : settings.getFacilities()) {
            this.setFacility(new Facility(fac));
        }
    }
}
