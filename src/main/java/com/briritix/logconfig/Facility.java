package com.briritix.logconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to store facility data.
 */
public class Facility implements Comparable<Facility> {
    /**
     * Detail of facility and its message.
     */
    private FacilityDetail facDetail;

    /**
     * String Representation of the name of facility.
     */
    private String facilityName;

    /**
     * Map from each level to its on/off value.
     */
    private Map<BriritixFacilities.LEVELS, LogUtils.ACTION> levelMap =
            new HashMap<BriritixFacilities.LEVELS, LogUtils.ACTION>();

    /**
     * Map containing message id as the key and its on/off value as the value.
     */
    private Map<String, LogUtils.ACTION> msgMap =
            new HashMap<String, LogUtils.ACTION>();

    /**
     * Copies a Faciltiy Object.
     * 
     * @param fac
     *            Facility to be copied.
     */
    public Facility(Facility fac) {
        // The detail is looked up again from BriritixFacilities, not taken from fac. The message map
        // is rebuilt from that detail, so values for messages not listed there are dropped, and
        // listed messages missing from fac become null.
        facilityName = fac.facilityName;
        // Initialise the Facility Details member with its name.
        facDetail = BriritixFacilities.getFacilityDetail(facilityName);
        // Facility Level value is updated from fac.
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            // Null values for unsupported levels are copied unchanged, keeping the unsupported
            // marker.
            levelMap.put(levels, fac.getLevelAction(levels));
        }
        // Create Msg map according to construction and set the values.
        for (String msg : facDetail.getMessages()) {
            msgMap.put(msg.toLowerCase(), fac.getMessageAction(msg));
        }
    }

    /**
     * Constructs a new Facility Object.
     * 
     * @param facilityName
     *            String representation of facility.
     * @throws LogException
     *             If the facility does not exist.
     */
    public Facility(String facilityName) throws LogException {
        // The canonical spelling from the list is stored, not the caller's spelling. This keeps
        // the case-sensitive name check in equals consistent.
        boolean bFound = false;
        // Validate the facility name using BriritixFacilities.
        for (String fac : BriritixFacilities.getFacilityNames()) {
            if (fac.equalsIgnoreCase(facilityName)) {
                this.facilityName = fac;
                bFound = true;
                break;
            }
        }
        if (!bFound) {
            throw new LogException("Facility does not exist");
        }
        // Initialise the Facility Details member with its name.
        facDetail = BriritixFacilities.getFacilityDetail(this.facilityName);

        // Create the level map here according to knowledge and set value for it
        // to be UNSET.
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            // null marks a level the facility does not support. setLevelAction never changes such
            // a level.
            levelMap.put(levels,
                    isLevelSupported(levels) ? LogUtils.ACTION.UNSET : null);
        }

        // Create Msg map according to knowledge and set the values to be UNSET.
        for (String msg : facDetail.getMessages()) {
            msgMap.put(msg.toLowerCase(), LogUtils.ACTION.UNSET);
        }
    }

    /**
     * Resets the level and message maps with values set as UNSET and Levels set
     * according to knowledge.
     */
    public void reset() {
        // Uses the same supported-level rule as the constructor, so a reset facility equals a
        // freshly built one with the same name.
        for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
            levelMap.put(levels,
                    isLevelSupported(levels) ? LogUtils.ACTION.UNSET : null);
        }
        for (String msg : facDetail.getMessages()) {
            msgMap.put(msg.toLowerCase(), LogUtils.ACTION.UNSET);
        }
    }

    @Override
    public int compareTo(Facility fac) {
        // Case-insensitive, matching the lowercase keys used by EventLogSettings. Two facilities
        // with the same name compare as 0 even when their values differ.
        return facilityName.toLowerCase().compareTo(
                fac.facilityName.toLowerCase());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Facility)) {
            return false;
        }
        Facility fac = (Facility) obj;
        if (facilityName.equals(fac.facilityName)) {
            // Checks the levels are equal.
            for (BriritixFacilities.LEVELS levels : BriritixFacilities.LEVELS.values()) {
                // Enum values are compared by reference, and two nulls count as equal.
                if (levelMap.get(levels) != fac.levelMap.get(levels)) {
                    return false;
                }
            }
            // checks messages are equal.
            for (String msg : msgMap.keySet()) {
                if (msgMap.get(msg) != fac.msgMap.get(msg)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Gets the associated facility detail
     * 
     * @return facility Detail associated with this facility.
     */
    public FacilityDetail getFacilityDetail() {
        return facDetail;
    }

    /**
     * Get the sorted list of message names of the facility.
     * 
     * @return String representation of the message names.
     */
    public List<String> getFacilityMessageNames() {
        List<String> facMsgList = new ArrayList<String>();
        // A null detail yields an empty list.
        if (facDetail != null) {
            facMsgList.addAll(facDetail.getMessages());
            Collections.sort(facMsgList, LogUtils.getStringComparator());
        }
        return facMsgList;
    }

    /**
     * Returns the name of Facility.
     * 
     * @return Name of Facility.
     */
    public String getFacilityName() {
        return facilityName;
    }

    /**
     * Gets the on/off value of a level for the facility.
     * 
     * @param levels
     *            A level.
     * @return The on/off value of the given level in this settings. If the level
     *         is not supported, then null is returned.
     */
    public LogUtils.ACTION getLevelAction(BriritixFacilities.LEVELS levels) {
        return levelMap.get(levels);
    }

    /**
     * Get the on/off value of a message in facility settings. Messages are case
     * insensitive.
     * 
     * @param msg
     *            A message of facility.
     * @return The on/off value of message in this settings. If the message is
     *         not known, then null is returned.
     */
    public LogUtils.ACTION getMessageAction(String msg) {
        return msgMap.get(msg.toLowerCase());
    }

    /**
     * Get the level of a message in the facility settings. Messages are case
     * insensitive.
     * 
     * @param msg
     *            A message of facility.
     * @return the level of message in this settings. If the value is not known,
     *         then null is returned.
     */
    public BriritixFacilities.LEVELS getMessageLevel(String msg) {
        // A linear, case-insensitive search is needed because FacilityDetail keeps message names
        // in their original case while msgMap here is lowercased.
        for (String facilityMsg : getFacilityMessageNames()) {
            if (facilityMsg.equalsIgnoreCase(msg)) {
                // Passes the exact-case name, because FacilityDetail lookups are case sensitive.
                return facDetail.getMsgLevel(facilityMsg);
            }
        }
        return null;
    }

    /**
     * Check whether the given level is supported by the facility.
     * 
     * @param level
     *            A level
     * @return True If level is supported by this facility.
     */
    public boolean isLevelSupported(BriritixFacilities.LEVELS level) {
        // DEBUG is always treated as supported, even when the facility has no DEBUG message.
        return level == BriritixFacilities.LEVELS.DEBUG
                || facDetail.getSupportedLevels().contains(level);
    }

    /**
     * Check whether facility message action is same as level action.
     * 
     * @param levels
     *            A level.
     * @param action
     *            Action for the level.
     * @return True if values are same.
     */
    public boolean isMsgActionSameAsLevelAction(BriritixFacilities.LEVELS levels,
            LogUtils.ACTION action) {
        return getLevelAction(levels) == action;
    }

    /**
     * Set the on/off value of a level in the settings.
     * 
     * @param levels
     *            A level
     * @param value
     *            New on/off value of level.
     */
    public void setLevelAction(BriritixFacilities.LEVELS levels,
            LogUtils.ACTION value) {
        // Levels holding null are left unchanged, so setting an unsupported level is silently
        // ignored.
        if (levelMap.get(levels) != null) {
            levelMap.put(levels, value);
        }
    }

    /**
     * Set the message action of facility.
     * 
     * @param msg
     *            Msg to be updated
     * @param value
     *            New action of msg
     */
    public void setMessageAction(String msg, LogUtils.ACTION value) {
        // Adds an entry even for a message not defined in the facility detail.
        msgMap.put(msg.toLowerCase(), value);
    }

    @Override
    public String toString() {
        return facilityName;
    }
}
