package com.briritix.util.data;

/**
 * Listener to events during reading.
 * 
 * @see DataReader
 * @see DataReaderTrackingListener
 */
public interface DataReaderListener
{
	/**
	 * Callback for reading events.
	 * 
	 * @param aName Name of value read
	 * @param aLabel Label of value read
	 * @param aDefault Is the returned value the default one
	 * @param aRawValue Raw data contents
	 * @param aDecodedValue Value returned to the caller
	 */
	void onRead(String aName, String aLabel, boolean aDefault, String aRawValue, String aDecodedValue);
	
	/**
	 * Callback for decoding values.
	 * 
	 * @param aName Name of value
	 * @param aRawData Raw data contents to be decoded
	 * @return Decoded data contents (back to original unescaped form)
	 * @throws DataCodecException Value could not be decoded
	 */
	String onDecode(String aName, String aRawData) throws DataCodecException;
}
