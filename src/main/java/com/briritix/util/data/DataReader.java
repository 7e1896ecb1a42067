package com.briritix.util.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Reads data from a document tree.
 */
public class DataReader
{
	/** Provider used in node instances. */
	private DataReaderProvider provider = null;
	
	/** Listeners to events during reading. */
	private HashSet<DataReaderListener> listeners = null;
	
	/**
	 * Creates instance.
	 * 
	 * @param aProvider Provider.
	 */
	public DataReader(DataReaderProvider aProvider)
	{
		// A provider is required; every read goes through it.
		if (aProvider == null) { throw new NullPointerException("provider cannot be null"); }
		provider = aProvider;
	}
	
	/**
	 * Gets value.
	 * 
	 * @return Raw data contents for requested name.
	 * @throws DataAccessException
	 * @throws DataMultipleValueException 
	 * @throws DataBadValueException 
	 * @throws DataBadArgumentException 
	 */
	protected String getValue(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataMultipleValueException
	{
		// Providers return an empty list for an unknown name. That maps to null here, while a
		// present but empty value stays "".
		List<String> values = provider.getValues(aName);
		// Single-value getters reject repeated names; getValues and getStringList accept any
		// count.
		if (values.size() > 1) { throw new DataMultipleValueException(aName + " has multiple values"); }				
		return values.size() == 1 ? values.get(0) : null;
	}
	
	/**
	 * Gets values.
	 * 
	 * @return Raw data contents for requested name.
	 * @throws DataAccessException
	 * @throws DataBadArgumentException 
	 * @throws DataBadValueException 
	 */
	protected List<String> getValues(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException
	{
		return provider.getValues(aName);
	}
		
	/**
	 * Gets decoded string list.
	 * <p>
	 * Gets decoded string list with keys specified by name.
	 * 
	 * @param aName Requested key
	 * @return Decoded values for specified key.
	 * @throws DataBadArgumentException 
	 * @throws DataBadValueException 
	 * @throws DataAccessException 
	 * @throws DataCodecException 
	 */
	public List<String> getStringList(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException
	{
		ArrayList<String> result = new ArrayList<String>();
		for (String value : provider.getValues(aName))
		{
			// Each value is decoded on its own. List reads do not notify listeners through onRead.
			result.add(decode(aName, value));
		}
		return result;
	}
	
	/**
	 * Gets a string representing a property.
	 * <p>
	 * Gets a string representing a property specified by name. If no value is
	 * found, the decoded default is returned.
	 * 
	 * @param aName Requested key
	 * @param aLabel Label used in events.
	 * @param aDefault Default value to use when one is not found.
	 * @return Property value retrieved or decoded default.  
	 * @throws DataBadArgumentException 
	 * @throws DataBadValueException 
	 * @throws DataAccessException 
	 * @throws DataCodecException 
	 * @throws DataMultipleValueException 
	 */
	public String getString(String aName, String aLabel, String aDefault) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		// An empty string is not null, so a present but empty value is returned as "" rather than
		// replaced by the default.
		String value = getValue(aName);
		String result = decode(aName, value);
		if (result != null)
		{
			notifyRead(aName, aLabel, false, value, result);
			return result;
		}
		else
		{
			// The default is passed through decode() as well, so listeners see it like a raw
			// value.
			result = decode(aName, aDefault);
			notifyRead(aName, aLabel, true, aDefault, result);
			return result;
		}									
	}
	
	public String getString(String aName, String aDefault) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		// A null label is replaced by the name in notifyRead().
		return getString(aName, null, aDefault);
	}
		
	public String getString(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getString(aName, null, null); 
	}
	
	/**
	 * Retrieves data element & default value with specified label from a document tree.
	 * 
	 * @param aName Name of value to read.
	 * @param aLabel Label used in events.
	 * @param aDefault Default value to use when one is not found.
	 * @return Data contents for requested label/name.
	 * @throws DataCodecException 
	 * @throws DataMultipleValueException 
	 */
	public Boolean getBoolean(String aName, String aLabel, Boolean aDefault) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		String value = getValue(aName);
		String decodedValue = decode(aName, value);
		Boolean result = null;
		try
		{
			// A null, empty or blank value gives null here, so it falls through to the default
			// below.
			result = DataString.toBoolean(decodedValue);
		}
		catch (DataBadValueException ex)
		{
			// The message names the label, or the name if there is no label. The original
			// exception is kept as the cause.
			throw new DataBadValueException("Bad " + (aLabel != null ? aLabel : aName) + " value (" + decodedValue + ") - " + ex.getMessage(), ex);
		}
		
		if (result == null)
		{
			// Unlike getString, the default is returned without being passed through decode().
			notifyRead(aName, aLabel, true, value, aDefault != null ? aDefault.toString() : null);
			return aDefault;
		}
		else
		{
			notifyRead(aName, aLabel, false, value, result != null ? result.toString() : null);
			return result;
		}
	}
	
	public Boolean getBoolean(String aName, Boolean aDefault) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		// The name doubles as the label, which notifyRead() would also do for a null label.
		return getBoolean(aName, aName, aDefault);
	}
	
	public Boolean getBoolean(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getBoolean(aName, aName, null);
	}
	
	/**
	 * Retrieves data element & default value with specified label from a document tree.
	 * 
	 * @param aName Name of value to read.
	 * @param aLabel Label used in events.
	 * @param aDefault Default value to use when one is not found.
	 * @param aMin Minimum (inclusive) value or NULL if no minimum should be applied.
	 * @param aMax Maximum (inclusive) value or NULL if no maximum should be applied.
	 * @return Data contents for requested label/name.
	 * @throws DataCodecException 
	 * @throws DataMultipleValueException 
	 */
	public Integer getInteger(String aName, String aLabel, Integer aDefault, Integer aMin, Integer aMax) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		String value = getValue(aName);
		String decodedValue = decode(aName, value);
		Integer result = null;
		try
		{
			// Bounds are checked only on a parsed value. An out-of-range value throws instead of
			// falling back to the default.
			result = DataString.toInteger(decodedValue, aMin, aMax);
		}
		catch (DataBadValueException ex)
		{
			throw new DataBadValueException("Bad " + (aLabel != null ? aLabel : aName) + " value (" + decodedValue + ") - " + ex.getMessage(), ex);
		}
		
		if (result == null)
		{
			notifyRead(aName, aLabel, true, value, aDefault != null ? aDefault.toString() : null);
			return aDefault;
		}
		else
		{
			notifyRead(aName, aLabel, false, value, result != null ? result.toString() : null);
			return result;
		}
	}
	
	public Integer getInteger(String aName, Integer aDefault, Integer aMin, Integer aMax) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getInteger(aName, aName, aDefault, aMin, aMax);
	}
	
	public Integer getInteger(String aName, Integer aDefault) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getInteger(aName, aName, aDefault, null, null);
	}
	
	public Integer getInteger(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getInteger(aName, aName, null, null, null);
	}
	
	/**
	 * Retrieves data element & default value with specified label from a document tree.
	 * 
	 * @param aName Name of value to read.
	 * @param aLabel Label used in events.
	 * @param aDefault Default value to use when one is not found.
	 * @param aMin Minimum (inclusive) value or NULL if no minimum should be applied.
	 * @param aMax Maximum (inclusive) value or NULL if no maximum should be applied.
	 * @return Data contents for requested label/name.
	 * @throws DataCodecException 
	 * @throws DataMultipleValueException 
	 */
	public Long getLong(String aName, String aLabel, Long aDefault, Long aMin, Long aMax) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		String value = getValue(aName);
		String decodedValue = decode(aName, value);
		Long result = null;
		try
		{
			result = DataString.toLong(decodedValue, aMin, aMax);
		}
		catch (DataBadValueException ex)
		{
			throw new DataBadValueException("Bad " + (aLabel != null ? aLabel : aName) + " value (" + decodedValue + ") - " + ex.getMessage(), ex);
		}
		
		if (result == null)
		{
			notifyRead(aName, aLabel, true, value, aDefault != null ? aDefault.toString() : null);
			return aDefault;
		}
		else
		{
			notifyRead(aName, aLabel, false, value, result != null ? result.toString() : null);
			return result;
		}
	}
	
	public Long getLong(String aName, Long aDefault, Long aMin, Long aMax) throws DataAccessException, DataBadArgumentException, DataBadValueException, DataCodecException, DataMultipleValueException
	{
		return getLong(aName, aName, aDefault, aMin, aMax);
	}
	
	/**
	 * Adds a new listener.
	 * 
	 * @param aListener Listener
	 */
	public void addListener(DataReaderListener aListener)
	{
		// A null listener is ignored. The set keeps each listener registered once however often it
		// is added.
		if (aListener != null)
		{
			if (listeners == null) { listeners = new HashSet<DataReaderListener>(); }
			listeners.add(aListener);
		}
	}
	
	/**
	 * Removes a listener.
	 * 
	 * @param aListener Listener
	 */
	public void removeListener(DataReaderListener aListener)
	{
		if (listeners != null) { listeners.remove(aListener); }
	}
	
	/**
	 * Notifies about reading.
	 * 
	 * @param aName Name
	 * @param aLabel Label (name is used when null)
	 * @param aWasDefault Whether the default value was used
	 * @param aRawValue Raw data contents
	 * @param aDecodedValue Decoded data contents
	 */
	protected void notifyRead(String aName, String aLabel, boolean aWasDefault, String aRawValue, String aDecodedValue)
	{
		// Listeners are keyed by name or label, so a name is required even when a label is given.
		if (aName == null) { throw new NullPointerException("name cannot be null"); }
		if (aLabel == null) { aLabel = aName; }
		if (listeners != null)
		{
			for (DataReaderListener listener : listeners)
			{
				listener.onRead(aName, aLabel, aWasDefault, aRawValue, aDecodedValue);
			}
		}
	}
	
	/**
	 * Decodes value.
	 * 
	 * @param aName Name
	 * @param aValue Raw data contents
	 * @return Decoded data contents
	 * @throws DataCodecException 
	 */
	protected String decode(String aName, String aValue) throws DataCodecException
	{
		// Listeners are chained: each one receives the previous one's output. HashSet iteration
		// order is unspecified, so with several decoding listeners the result may depend on that
		// order. With no listeners the raw value is returned unchanged.
		if (listeners != null)
		{
			for (DataReaderListener listener : listeners)
			{
				aValue = listener.onDecode(aName, aValue);
			}
		}
		return aValue;
	}
}
