package com.briritix.util;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Receives save and reset requests for a preferences form, each with its triggering event.
 */
public interface PreferencesListener extends EventListener {

    /** Save the current values being displayed to the desired storage.
     * @param e
     */
    public void savePreferences(EventObject e);
    
    /** Populate the form with stored data and reset to initial state.
     * @param e
     */
    public void resetPreferences(EventObject e);
}
