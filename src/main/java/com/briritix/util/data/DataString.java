package com.briritix.util.data;

/**
 * Utility class for parsing values from string.
 */
public class DataString {

	/**
	 * Returns {@code true} / {@code false} from a {@code boolean} value of the
	 * following form.
	 * 
	 * @return
	 *         <p>
	 *         {@code Boolean.TRUE} &nbsp; &nbsp; - &nbsp; &nbsp;{@code "yes" / "true" / "on"}<br />
	 *         {@code Boolean.FALSE} &nbsp; - &nbsp; &nbsp; {@code "no" / "false" / "off"}<br />
	 *         {@code null}&nbsp;(empty&nbsp;or&nbsp;blank) - &nbsp;{@code ""} or whitespace<br /> 
	 *         </p>
	 * @throws DataBadValueException
	 *             if none matches
	 */
	public static Boolean toBoolean(String aValue) throws DataBadValueException
	{
		// Matching is case-insensitive after trimming; for example " Yes " gives TRUE. A null,
		// empty or blank value gives null rather than an exception.
		Boolean result = null;
		if (aValue != null)
		{
			aValue = aValue.trim();
			if (!aValue.isEmpty())
			{
				aValue = aValue.toLowerCase();
				if (aValue.equals("yes") || aValue.equals("true") || aValue.equals("on"))
				{
					result = Boolean.TRUE;
				}
				else if (aValue.equals("no") || aValue.equals("false") || aValue.equals("off"))
				{
					result = Boolean.FALSE;
				}
				else
				{
					throw new DataBadValueException("Expected boolean value (yes/no/true/false/on/off)");
				}
			}
		}
		return result;
	}
	
	/**
	 * 
	 * @return
	 *         <p>
	 *         The parsed (trimmed) integer value
	 *         <p>
	 *         or {@code null}
	 *         <p>
	 *         if {@code null}, {@code ""} or whitespace
	 * @throws DataBadValueException
	 *             if the value is not an integer number, or if
	 *             {@code aValue < aMin} or {@code aValue > aMax}
	 */
	public static Integer toInteger(String aValue, Integer aMin, Integer aMax) throws DataBadValueException
	{
		if (aValue != null) {
			aValue = aValue.trim();
			if (aValue.isEmpty())
				return null;
			Integer result;
			try {
				// Parses decimal with an optional sign. "1.0", "0x10", and values outside the int
				// range such as "2147483648" are all reported as not an integer.
				result = new Integer(aValue);
			} catch (final NumberFormatException ex) {
				throw new DataBadValueException("Not an integer number", ex);
			}
			// Both bounds are inclusive. With min 1 and max 10, "0" throws, while "1" and "10"
			// pass.
			if (aMin != null && result < aMin) {
				throw new DataBadValueException("Minimum value is " + aMin);
			}
			if (aMax != null && result > aMax) {
				throw new DataBadValueException("Maximum value is " + aMax);
			}
			return result;
		}
		return null;
	}
	
	/**
	 * 
	 * @return
	 *         <p>
	 *         The parsed (trimmed) long value
	 *         <p>
	 *         or {@code null}
	 *         <p>
	 *         if {@code null}, {@code ""} or whitespace
	 * @throws DataBadValueException
	 *             if the value is not a long number, or if
	 *             {@code aValue < aMin} or {@code aValue > aMax}
	 */
	public static Long toLong(String aValue, Long aMin, Long aMax) throws DataBadValueException
	{
		if (aValue != null) {
			aValue = aValue.trim();
			if (aValue.isEmpty())
				return null;
			Long result;
			try {
				// Same rules as toInteger, applied over the long range.
				result = new Long(aValue);
			} catch (final NumberFormatException ex) {
				throw new DataBadValueException("Not a long number", ex);
			}
			if (aMin != null && result < aMin) {
				throw new DataBadValueException("Minimum value is " + aMin);
			}
			if (aMax != null && result > aMax) {
				throw new DataBadValueException("Maximum value is " + aMax);
			}
			return result;
		}
		return null;
	}

}
