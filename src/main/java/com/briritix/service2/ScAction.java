package com.briritix.service2;

/**
 * Represents an action that is taken by the Windows Service Manager when a Service fails
 **/
public class ScAction {
    /**
     * Each constant pairs the code passed across JNI with a short name and a human description.
     * The short name is used by toString and the XML form.
     */
    public enum ScActionType
    {
        SC_ACTION_NONE(0,"none","Take No Action"),
        SC_ACTION_RESTART(1,"restart", "Restart the Service"),
        SC_ACTION_REBOOT(2,"reboot","Restart the Computer"),
        SC_ACTION_RUN_COMMAND(3,"run-command","Run a Program");
        
        private String name;
        private String description;
        private int nativeCode;

        ScActionType(int nativeCode, String name, String description)
        {
            this.nativeCode = nativeCode;
            this.name = name;
            this.description = description;
        }

        public int getNativeCode() {
            return nativeCode;
        }

        /**
         * @return the short name of this action type
         */
        public String getName() {
            return name;
        }

        /**
         * @return the descriptive name for this action
         */
        public String getDescription() {
            return description;
        }
        
        @Override
        public String toString()
        {
            return name;
        }

        /**
         * Unknown native codes fall back to SC_ACTION_NONE instead of failing, so an unexpected
         * value becomes "take no action".
         */
        static ScActionType getScActionType(int nativeCode) 
        {
            for (ScActionType scActionType : ScActionType.values()) 
                if (nativeCode == scActionType.nativeCode)
                    return scActionType;
            
            return SC_ACTION_NONE;
        }
    }
    
    /** The kind of action being taken **/
    private ScActionType type = ScActionType.SC_ACTION_NONE;
    
    /** Delay in milliseconds between successive failures **/
    private int delay = 0;

    public ScAction() 
    {
    }


    /**
     * Copy constructor; type and delay are both plain values, so the copy is independent.
     */
    public ScAction(ScAction action) {
        this.type = action.type;
        this.delay = action.delay;
    }


    /**
     * Builds an action from raw native values; an unrecognised type code becomes SC_ACTION_NONE.
     */
    public ScAction(int nativeType, int delay)
    {
        type = ScActionType.getScActionType(nativeType);
        this.delay = delay;
    }
        
    /**
     * Set the type of the action to take when the service fails
     * @param type an action
     */
    public void setType(ScActionType type) {
        // Keeping type non-null is what lets getNativeType, toString and hashCode dereference it
        // without checks.
        if (type == null) {
            throw new NullPointerException("type cannot be null");
        }
        this.type = type;
    }

    /**
     * @return the type of action that will be taken after each increasing failure
     */
    public ScActionType getType() {
        return type;
    }

    /**
     * @return The type of action as a native value (and JNI friendly)
     */
    public int getNativeType() {
        return type.getNativeCode();
    }
    
    /** 
     * Sets the delay in milliseconds between each increasing failure.
     * @param delayMS The delay in milliseconds between each failure
     */
    public void setDelay(int delayMS) {
        this.delay = delayMS;
    }

    /**
     * @return The delay of the time between each failure
     **/
    public int getDelay() {
        return delay;
    }

    /** Serialise the action to xml */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The type is written via its toString, i.e. the short name, e.g. <action type="restart"
        // delay="60000"/>.
        sb.append("<action type=\"" + type + "\" delay=\"" + delay + "\"/>");
        return sb.toString();
    }

    /**
     * Equality covers type and delay only, and requires the exact same class, so a subclass
     * instance never equals an ScAction.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ScAction other = (ScAction) obj;
        if (delay != other.delay)
            return false;
        if (type != other.type)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + type.hashCode();
        result = prime * result + delay;
        return result;
    }
    

}
