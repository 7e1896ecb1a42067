package com.briritix.logconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Store the facility detail.
 */
public class FacilityDetail {
    /**
     * String representation of facility name.
     */
    private String facilityName;

    /**
     * Facility description.
     */
    private String facilityDescription;

    /**
     * A class to store the message description.
     */
    private class Message {
        public Message(String msgdes, BriritixFacilities.LEVELS lvl) {
            msgLevel = lvl;
            messageDescription = msgdes;
        }

        private String messageDescription;

        private BriritixFacilities.LEVELS msgLevel;
    }

    /**
     * Map from message name to a message.
     */
    private Map<String, Message> msgMap = new HashMap<String, Message>();

    /**
     * Constructor.
     * 
     * @param name
     *            String representation of the facility.
     */
    public FacilityDetail(String name) {
        facilityName = name;
    }

    /**
     * Set facility description.
     * 
     * @param facilityDes
     *            Description of the facility.
     */
    public void setFacilityDescription(String facilityDes) {
        this.facilityDescription = facilityDes;
    }

    /**
     * Get the facility description.
     * 
     * @return Description of the facility if exists, otherwise null.
     */
    public String getFacilityDescription() {
        return this.facilityDescription;
    }

    /**
     * Add a message definition to the facility.
     * 
     * @param strMsg
     *            Name of the message.
     * @param strDes
     *            Description of the message.
     * @param level
     *            Level at which message can be logged.
     */
    public void addMessage(String strMsg, String strDes,
            BriritixFacilities.LEVELS level) {
        // The name is stored as given and lookups are case sensitive. A repeated name replaces the
        // earlier definition.
        msgMap.put(strMsg, new Message(strDes, level));
    }

    /**
     * Get the associated message names of the facility.
     * 
     * @return String representation of the messages.
     */
    public Collection<String> getMessages() {
        // A live key-set view of a HashMap, so the order is not defined.
        return msgMap.keySet();
    }

    /**
     * Get all the possible levels with which the facility is logged.
     * 
     * @return Levels supported by this facility.
     */
    public Collection<BriritixFacilities.LEVELS> getSupportedLevels() {
        // Rebuilt on each call from the messages' levels. A facility with no messages returns an
        // empty set.
        Set<BriritixFacilities.LEVELS> supportedLevels =
                new HashSet<BriritixFacilities.LEVELS>();
        for (Message message : msgMap.values()) {
            supportedLevels.add(message.msgLevel);
        }
        return supportedLevels;
    }

    /**
     * Get the description of the given facility message.
     * 
     * @param strMsgName
     *            Name of the message.
     * @return Description associated with this message.
     */
    public String getMsgDescription(String strMsgName) {
        // strMsgName must be a defined message in exact case. Otherwise get returns null and this
        // throws NullPointerException.
        return msgMap.get(strMsgName).messageDescription;
    }

    /**
     * Get the logging level of the given message.
     * 
     * @param strMsgName
     *            Name of the message.
     * @return Logging level of this message.
     */
    public BriritixFacilities.LEVELS getMsgLevel(String strMsgName) {
        // Same precondition as getMsgDescription: an unknown name throws NullPointerException.
        return msgMap.get(strMsgName).msgLevel;
    }

    /**
     * Get all the facility message names for the given level.
     * 
     * @param level
     *            A level
     * @return Collection of message names logged at the given level.
     */
    public Collection<String> getAllMessagesForLevel(
            BriritixFacilities.LEVELS level) {
        List<String> logMsgList = new ArrayList<String>();
        for (String msg : msgMap.keySet()) {
            // Enum values are compared by reference. A level with no messages yields an empty
            // list.
            if (msgMap.get(msg).msgLevel == level) {
                logMsgList.add(msg);
            }
        }
        return logMsgList;
    }

    /**
     * @return Name of the facility.
     */
    public String getFacilityName() {
        return facilityName;
    }
}
