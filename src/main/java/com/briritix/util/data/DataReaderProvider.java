package com.briritix.util.data;

import java.util.List;

/**
 * Provides graph of node name-value structures.
 * 
 * Used by {@link DataReader}.
 * 
 * Implementations should return empty list when node name is not found.
 * In this way, {@link DataReader#getValue(String)} encodes the {@code name not found} state
 * to be {@code null} and {@code no value} (empty or blank value) to be {@code ""}.
 * 
 * @see DataReader
 */
public interface DataReaderProvider
{
	/**
	 * Gets texts of requested direct descendant with certain name.
	 * 
	 * @param aName Requested name
	 * @return Raw (not decoded) data contents for requested name.
	 */
	List<String> getValues(String aName) throws DataAccessException, DataBadArgumentException, DataBadValueException;
}
