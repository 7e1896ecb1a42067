package com.briritix.util;

/**
 * Notified when a change occurs.
 */
public interface IChangeListener {
	/**
	 * Called synchronously on whichever thread runs IChangeListenerCollection.updateOccurred.
	 */
	void updateOccurred();
}
