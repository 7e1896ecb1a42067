package com.briritix.util.data;

import java.util.HashMap;

/**
 * Tracking/logging base version of a listener to data reader operations.
 */
public class DataReaderTrackingListener implements DataReaderListener
{
	/** Known values (labels and values) for printing during changes. */
	private HashMap<String, String> knownValues  = new HashMap<String, String>();
	
	/** Flag indicating that input contains a changed value. */
	private boolean changedValues = false;
		
	/**
	 * Tracking is keyed by label, not name. Two names that share a label are treated as one entry.
	 */
	@Override
	public final void onRead(String aName, String aLabel, boolean aWasDefault, String aRawValue, String aDecodedValue)
	{
		boolean isUnknown = !knownValues.containsKey(aLabel);
		boolean isChanged = isChanged(isUnknown, aWasDefault, knownValues.get(aLabel), aDecodedValue);
		// A default is stored as null, so a later default read and a later missing value both
		// compare as unchanged.
		if (isUnknown || isChanged) { knownValues.put(aLabel, aWasDefault ? null : aDecodedValue); }
		// Once set, the flag stays set until resetChangedValues() is called.
		changedValues = changedValues || isChanged;
		onRead(aName, aLabel, aWasDefault, isUnknown, isChanged, aRawValue, aDecodedValue);
	}
	
	/**
	 * The first read of a label never counts as a change. After that, a default read is treated
	 * the same as a null value.
	 */
	boolean isChanged(
			boolean aUnknown,
			boolean aDefault,
			String aCurrentValue, 
			String aNewValue)
	{
		if (!aUnknown)   // Only when we already know about this thing...
		{
			if (aCurrentValue == null && (aNewValue == null || aDefault))
			{
				// Previously unset or default and still unset or default: no change
			}
			else if (aCurrentValue == null && (aNewValue != null && !aDefault) || aCurrentValue != null && (aNewValue == null || aDefault))
			{
				// Value set where there was none, or value cleared or defaulted where there was one
				return true;
			}
			else if (!aNewValue.equals(aCurrentValue))
			{
				// Both values read non default and they are different
				return true;
			}
		}
		
		return false;
	}
		
	/**
	 * Hook for subclasses, called after the tracking state has been updated.
	 */
	public void onRead(String aName, String aLabel, boolean aDefault, boolean aNewName, boolean aUpdatedName, String aRawValue, String aDecodedValue)
	{
		// Override me.
	}
	
	public boolean hasChangedValues()
	{
		return changedValues;
	}
	
	public void resetChangedValues()
	{
		changedValues = false;
	}

	/**
	 * Returns the raw data unchanged, so adding this listener does not alter decoded values.
	 */
	@Override
	public String onDecode(String aName, String aRawData) throws DataCodecException
	{
		return aRawData;
	}
}
