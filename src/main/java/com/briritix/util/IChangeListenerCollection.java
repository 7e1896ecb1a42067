package com.briritix.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Uses a CopyOnWriteArraySet, so a listener added twice is held once, and listeners may add or
 * remove others during updateOccurred.
 */
public class IChangeListenerCollection {
	/**
	 * List of listeners to be notified of change. 
	 */
	private final Set<IChangeListener> listeners_ = new CopyOnWriteArraySet<IChangeListener>();

	/**
	 * Add a change listener.
	 * 
	 * @param listener The listener being added. Silently ignored if null.
	 */
	public void addListener(IChangeListener listener)
	{
		if (listener==null) return;
		listeners_.add(listener);
	}
	/**
	 * Remove a change listener. 
	 * @param listener The listener being removed. Silently ignored if null.
	 */
	public void removeListeners(IChangeListener listener)
	{
		if (listener==null) return;
		listeners_.remove(listener);
	}
	/**
	 * Remove all change listeners.
	 */
	public void removeAllListeners()
	{
		listeners_.clear();
	}
	/**
	 * Propagate an update event to all registered change listeners. 
	 */
	public void updateOccurred()
	{
		// This iterates over a snapshot; an exception from one listener skips those after it.
		for (IChangeListener l : listeners_)
			l.updateOccurred();
	}
}
