package com.briritix.util.time;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** This class represents time specification like in crontab.
 */
public final class CronTime {

	/** Cron macro.
	 */
	public static enum Macro {

		/** Run once a year, ie. "0 0 1 1 *".
		 */
		YEARLY("0 0 1 1 *"),
		/** Run once a year, ie. "0 0 1 1 *".
		 */
		ANNUALLY("0 0 1 1 *"),
		/** Run once a month, ie. "0 0 1 * *".
		 */
		MONTHLY("0 0 1 * *"),
		/** Run once a week, ie. "0 0 * * 0".
		 */
		WEEKLY("0 0 * * 0"),
		/** Run once a day, ie. "0 0 * * *".
		 */
		DAILY("0 0 * * *"),
		/** Run once a day, ie. "0 0 * * *".
		 */
		MIDNIGHT("0 0 * * *"),
		/** Run once an hour, ie. "0 * * * *".
		 */
		HOURLY("0 * * * *"),
		/** Never run, ie. "".
		 */
		NEVER("");

		/** Constructor with CronTime specification for this macro.
		 */
		Macro(String cronExpression) {
			// Each macro is parsed once, at enum initialisation, so a bad expression here fails
			// class loading rather than a later call.
			try {
				this.ct = new CronTime(cronExpression);
			} catch (CronTimeException e) {
				throw new RuntimeException("Bad cron time " + this.name() + "macro definition", e);
			}
		}

		public CronTime getCronTime() {
			return ct;
		}

		/**
		 * Returns the first macro in declaration order whose schedule is equal, so YEARLY wins
		 * over ANNUALLY and DAILY over MIDNIGHT. Returns null when none matches.
		 */
		public static Macro getForCronTime(CronTime ct) {
			for (Macro m : values()) {
				if (ct.equals(m.ct))
					return m;
			}
			return null;
		}

		private CronTime ct = null;
	}

	/** Specifies one of time parts.
	 * This is passed as argument in methods to determine which part should be worked with.
	 */
	public static enum Part {

		/** It contains values 0-59 */
		MINUTE(0, 59),
		/** It contains values 0-23 */
		HOUR(0, 23),
		/** It contains values 1-31 */
		DAY(1, 31),
		/** It contains values 1-12 */
		MONTH(1, 12),
		/** It contains values 0-6 */
		WEEKDAY(0, 6);

		/**
		 * Values are stored by order number (value - min), so DAY 15 lives at index 14 and WEEKDAY
		 * 0 at index 0.
		 */
		Part(int min, int max) {
			this.min = min;
			this.max = max;
		}

		public int getItemCount() {
			return max - min + 1;
		}

		/** Returns name of selected time part values.
		 * @param itemNo order number of the value in this part
		 * @return name of the value
		 */
		public String getItemName(int itemNo) {
			Locale loc = Locale.getDefault();
			Calendar c = Calendar.getInstance();
			Map<String, Integer> c_names = null;
			// Calendar numbers months from 0 and weekdays from 1 (Sunday), so itemNo + 1 - min
			// maps MONTH 0 to January and WEEKDAY 0 to Sunday.
			switch (this) {
				case MONTH:
					// get names for months and return name with month order number equal to itemNo+1-min
					c_names = c.getDisplayNames(Calendar.MONTH, Calendar.LONG, loc);
					break;
				case WEEKDAY:
					c_names = c.getDisplayNames(Calendar.DAY_OF_WEEK, Calendar.LONG, loc);
					break;
				default:
					// Parts without names return the value itself, e.g. HOUR itemNo 5 gives "5".
					return "" + (itemNo + min);
			}
			for (String name : c_names.keySet()) {
				if (c_names.get(name).equals(itemNo + 1 - min))
					return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
			}
			// should not happen; means there is no name for the passed itemNo
			return "" + (itemNo + min);
		}

		/**
		 * Gets order number of a value of this part.
		 * The value must be numer in range between attributes min and max or one American English name of a month or a week day with a length of 3 chars.
		 * @param name name or number of a value of this part
		 * @return order number of value
		 * @throws CronTimeException if name does not represent a correct value of this part
		 */
		private int getItemNo(String name) throws CronTimeException {
			//try to parse name as number
			try {
				int i = Integer.parseInt(name);
				if (i < min)
					throw new CronTimeException("value to small: " + i);
				if (i > max)
					throw new CronTimeException("value to big: " + i);
				// Returns the order number, not the value: MONTH "3" gives 2.
				return i - min;
			} catch (NumberFormatException ignored) {
				// if name is not a number
				// checking if name is a month or a week day name just in American English of 3 chars long
				Map<String, Integer> c_names = null;
				// Only three-letter prefixes of English names are accepted, whatever the default
				// locale; "jan" and "Mon" match, "june" does not.
				if (name.length() == 3) {
					name = name.toLowerCase();
					Calendar c = Calendar.getInstance();
					switch (this) {
						case MONTH:
							// get names for months and look for month names that starts with name
							c_names = c.getDisplayNames(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
							break;
						case WEEKDAY:
							c_names = c.getDisplayNames(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
							break;
					}
					if (c_names != null) {
						for (String n : c_names.keySet()) {
							if (n.toLowerCase().startsWith(name))
								return c_names.get(n) - 1 + min;
						}
					}
				}
				throw new CronTimeException("unknown value: \"" + name + "\"");
			}
		}

		private int min;
		private int max;
	}

	/**
	 * Starts with every value of every part cleared, which is the same as the NEVER macro.
	 */
	public CronTime() {
		for (Part p : Part.values()) {
			boolean[] items = new boolean[p.getItemCount()];
			partItems.put(p, items);
		}

	}

	public CronTime(String cronExpression) throws CronTimeException {
		this();
		set(cronExpression);
	}

	public CronTime(CronTime other) {
		this();
		set(other);
	}

	/**
	 * Sets all parts of object.
	 * @param state Value to which sets all parts.
	 */
	public void set(boolean state) {
		for (Part p : Part.values()) {
			set(p, state);
		}
	}

	/**
	 * Sets all values selected time part. After call all values of selected time part contain passed value.
	 * @param pt Defines time part that should be affected.
	 * @param state Value to which sets all values of time part.
	 */
	public void set(Part pt, boolean state) {
		boolean[] items = partItems.get(pt);
		Arrays.fill(items, state);
	}

	public void set(String ct) throws CronTimeException {
		// when empty string then set all to false
		ct = ct.trim();
		if (ct.isEmpty()) {
			set(false);
			return;
		}

		// parse supported macros
		if (ct.startsWith("@")) {
			try {
				set(Macro.valueOf(ct.substring(1).toUpperCase()).getCronTime());
				return;
			} catch (IllegalArgumentException ex) {
				throw new CronTimeException("Unknown macro: " + ct);
			}
		}

		// remove spaces around ','
		int size = 0;
		// Repeated until the length stops changing, so runs such as "1 ,  2" collapse to "1,2"
		// before fields are split on spaces.
		do {
			size = ct.length();
			ct = ct.replace(" ,", ",");
			ct = ct.replace(", ", ",");
		} while (size != ct.length());

		String fields[] = ct.split(" ++");
		// Collects only the first error across all parts. All present fields are still parsed, and
		// a field error is reported before a wrong field count.
		firstException = null;
		trySet(Part.MINUTE, fields, 0);
		trySet(Part.HOUR, fields, 1);
		trySet(Part.DAY, fields, 2);
		trySet(Part.MONTH, fields, 3);
		trySet(Part.WEEKDAY, fields, 4);
		if (firstException != null)
			throw firstException;
		if (fields.length != 5)
			throw new CronTimeException("Incorrect number of fields");
	}

	private void trySet(Part p, String fields[], int at) {
		// A missing field leaves that part as it was; the field-count check below then rejects the
		// whole expression.
		if (fields.length < at + 1)
			return;
		trySet(p, fields[at]);
	}

	/**
	 * Clears the part first, so the field replaces rather than adds to the earlier state. Comma
	 * items are combined: "1,5-7" sets 1, 5, 6 and 7.
	 */
	private void trySet(Part p, String field) {
		set(p, false);
		for (String part : field.split(",")) {
			try {
				if (part.equals("*")) {
					set(p, true);
					continue;
				}
				String range[] = part.split("-");
				if (range.length == 1 || (range.length == 2 && range[0].isEmpty())) {
					int value = p.getItemNo(part);
					if (value > -1) {
						set(p, value, true);
						continue;
					}
				}
				if (range.length == 2) {
					int start = p.getItemNo(range[0]);
					if (start != -1) {
						int end = p.getItemNo(range[1]);
						if (end != -1) {
							// Bounds may be given in either order: "5-2" is the same as "2-5", and
							// weekday "sat-sun" (6 and 0) sets all seven days.
							for (int i = Math.min(start, end); i <= Math.max(start, end); i++) {
								set(p, i, true);
							}
							continue;
						}
					}
				}
			} catch (CronTimeException ex) {
				if (firstException == null)
					firstException = new CronTimeException("Bad " + p.name().toLowerCase() + " definition: " + part, ex);
			}
			// Reached when an item fits neither form, e.g. "1-2-3", which splits into three
			// pieces.
			if (firstException == null)
				// bad format of part
				firstException = new CronTimeException("Bad " + p.name().toLowerCase() + " definition: " + part);
		}
	}

	/**
	 * Copies all items from CronTime object.
	 * @param ct CronTime object from which copy items.
	 */
	public void set(CronTime ct) {
		for (Part pt : Part.values()) {
			set(pt, ct.partItems.get(pt));
		}
	}

	/**
	 * Sets all values in selected time part
	 * @param pt Time part to be affected by this call.
	 * @param items Array of boolean states for each value in time part.
	 */
	public void set(Part pt, boolean items[]) {
		boolean cts[] = partItems.get(pt);
		// Copies exactly as many values as the part holds, so the source array must be at least
		// that long.
		System.arraycopy(items, 0, cts, 0, cts.length);
	}

	/**
	 * Sets one value in selected time part.
	 * @param pt Specifies time part to be affected by this call.
	 * @param itemNo Order number of value in time part.
	 * @param state Sets the value to state.
	 * @throws CronTimeException
	 */
	public void set(Part pt, int itemNo, boolean state) throws CronTimeException {
		// it throws ArrayIndexOutOfBoundsException when itemNo is wrong
		boolean[] items = partItems.get(pt);
		items[itemNo] = state;
	}

	/**
	 * Gets states of items of time part.
	 * This method does not make defensive copy of internal array - changing values in it affects inner state.
	 * @param pt Time part from which returns values state.
	 * @return array of true/false states of Time part items.
	 */
	public boolean[] getItemsState(Part pt) {
		return partItems.get(pt);
	}

	/** Returns true when all values are set to state.
	 * @param state expected state of all values
	 * @return true when all values of all parts equal state
	 */
	public boolean is(boolean state) {
		for (Part p : Part.values()) {
			if (!is(p, state))
				return false;
		}
		return true;
	}

	/** Returns true when all values in time part are equal to state.
	 * @param pt time part to check
	 * @param state expected state of the values
	 * @return true when all values of the part equal state
	 */
	public boolean is(Part pt, boolean state) {
		return is(pt, state, 0, pt.getItemCount() - 1);
	}

	/** Returns true when values from minNo to maxNo are equal to state.
	 * @param pt time part to check
	 * @param state expected state of the values
	 * @param minNo first order number to check
	 * @param maxNo last order number to check
	 * @return true when all checked values equal state
	 */
	public boolean is(Part pt, boolean state, int minNo, int maxNo) {
		boolean[] items = partItems.get(pt);
		for (int i = minNo; i <= maxNo; i++) {
			if (items[i] != state)
				return false;
		}
		return true;
	}

	/**
	 * Every part must match; day of month and weekday are not alternatives. Calendar's 0-based
	 * month and 1-based weekday are shifted to this class's ranges.
	 */
	public boolean matches(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		boolean result = true;
		result &= matches(Part.MINUTE, c.get(Calendar.MINUTE));
		result &= matches(Part.HOUR, c.get(Calendar.HOUR_OF_DAY));
		result &= matches(Part.DAY, c.get(Calendar.DAY_OF_MONTH));
		result &= matches(Part.MONTH, c.get(Calendar.MONTH) + 1);
		result &= matches(Part.WEEKDAY, c.get(Calendar.DAY_OF_WEEK) - 1);
		return result;
	}

	private boolean matches(Part p, int value) {
		return partItems.get(p)[value - p.min];
	}

	/** Returns true when there is a time between beginTime and endTime that matches this definition.
	 * The seconds and milliseconds of beginTime and endTime are ignored.
	 * @param beginTime beginning of time interval
	 * @param endTime end of time interval
	 * @return true when some minute of the interval matches
	 */
	public boolean matches(Date beginTime, Date endTime) {
		if (beginTime == null) {
			throw new NullPointerException("beginning of testing period for matching test not specified");
		}
		if (endTime == null) {
			throw new NullPointerException("end of testing period for matching test not specified");
		}
		Calendar c = Calendar.getInstance();
		// strip seconds and milliseconds from begin time
		c.setTime(beginTime);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		Date examinedTime = c.getTime();
		// strip seconds and milliseconds from end time
		c.setTime(endTime);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		Date endLimit = c.getTime();
		// The bounds may be passed in either order.
		if (examinedTime.after(endLimit)) {
			Date temp = endLimit;
			endLimit = examinedTime;
			examinedTime = temp;
		}
		// Equal bounds would otherwise test nothing; stepping back one minute makes the loop check
		// exactly that minute.
		if (examinedTime.equals(endLimit)) {
			// take a minute before
			c.setTime(examinedTime);
			c.add(Calendar.MINUTE, -1);
			examinedTime = c.getTime();
		}
		c.setTime(examinedTime);
		// The begin minute is excluded and the end minute included: 10:00:30 to 10:02:59 checks
		// 10:01 and 10:02.
		do {
			c.add(Calendar.MINUTE, 1);
			examinedTime = c.getTime();
			if (matches(examinedTime))
				return true;
		} while (!examinedTime.equals(endLimit));
		return false;
	}

	@Override
	public String toString() {
		Macro m = Macro.getForCronTime(this);
		if (m != null)
			return "@" + m.name().toLowerCase();
		StringBuilder result = new StringBuilder();
		for (Part p : Part.values()) {
			if (result.length() > 0)
				result.append(' ');
			result.append(toString(p));
		}
		return result.toString();
	}

	/**
	 * A part with nothing set prints "?". One with everything set prints "*". Runs of three or
	 * more collapse, so minutes 1, 2, 3 and 5 print "1-3,5", while 1 and 2 print "1,2".
	 */
	private String toString(Part p) {
		boolean items[] = partItems.get(p);
		int count = 0;
		for (boolean state : items) {
			if (state)
				count++;
		}
		if (count == 0)
			return "?";
		if (count == p.getItemCount())
			return "*";
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i]) {
				// A value with both neighbours set is inside a run; only one '-' is written for
				// the whole run.
				if (i > 0 && i < items.length - 1 && items[i - 1] && items[i + 1]) {
					if (result.charAt(result.length() - 1) != '-')
						result.append('-');
				} else {
					if (result.length() > 0 && result.charAt(result.length() - 1) != '-')
						result.append(',');
					// Names are written only under an English default locale, because parsing
					// accepts English names only; other locales write numbers.
					if (Locale.getDefault().getLanguage().equals("en")) {
						String name = p.getItemName(i);
						if (name.length() > 3)
							name = name.substring(0, 3);
						result.append(name.toLowerCase());
					} else {
						result.append(i + p.min);
					}
				}
			}
		}
		return result.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof CronTime == false)
			return false;
		CronTime ct = (CronTime) other;
		for (Part p : Part.values()) {
			if (!Arrays.equals(this.partItems.get(p), ct.partItems.get(p)))
				return false;
		}
		return true;
	}

	/**
	 * Built from the same arrays that equals compares, so equal objects give equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = 7;
		for (Part p : Part.values()) {
			boolean[] items = partItems.get(p);
			for (boolean b : items) {
				result = 97 * result + (b ? 1 : 0);
			}
		}
		return result;
	}

	private EnumMap<Part, boolean[]> partItems = new EnumMap<Part, boolean[]>(Part.class);
	private CronTimeException firstException;
}
