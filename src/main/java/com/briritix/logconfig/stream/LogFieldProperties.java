/*
 * Records which fields a log record carries: a DATEOPTIONS choice, one ACTION per LOGFIELDS entry,
 * and one ACTION per TIMEFORMATS entry. An instance initializer sets the date to DEFAULT and seeds
 * both maps with ACTION.UNSET for every key. The copy constructor then replaces those values
 * through the getters and setters, and equals compares the date and every map entry in enum order.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.LogUtils;
import com.briritix.logconfig.LogUtils.ACTION;

import java.util.HashMap;
import java.util.Map;

public class LogFieldProperties {

	/**
	 * Each constant holds a short label, a longer description, and a sample of how the date is
	 * rendered; NONE has an empty sample because no date field is written.
	 */
	public static enum DATEOPTIONS {
		DEFAULT("Default date format", "Default date format is YYYY-MM-DD, e.g. \"2009-06-29\"", "2009-06-29"), 
		NONE("No date field", "No date field will appear in the log records", ""),
		MONTH("MM/DD format", "Month and day number in MM/DD format, e.g. \" 6/29\"", " 6/29"), 
		YEAR2("YY-MM-DD format", "two-digit year, month and day in YY-MM-DD format, e.g. \"09-06-29\"", "09-06-29"), 
		YEAR4("YYYY-MM-DD format", "four-digit year, month and day in YYYY-MM-DD format - e.g. \"2009-06-29\"",	"2009-06-29");

		private String text;
		private String description;
		private String example;

		private DATEOPTIONS(String text, String description, String example) {
			this.text = text;
			this.description = description;
			this.example = example;
		}

		public String getDescription() {
			return description;
		}

		public String getExample() {
			return example;
		}

		public String getText() {
			return text;
		}
	}

	/**
	 * Only FACILITY, IDENT and TEXT carry true for isEventLoggingSpecific; every other field
	 * carries false.
	 */
	public static enum LOGFIELDS {
		TIME("Include time in log record", false),
		PID("Include process ID", false),
		THREADID("Include the thread ID", false),
		PROGNAME("Include the program name", false),
		USERNAME("(Unix) Include the username from the environment or numeric UID", false), 
		SEVERITY("Include a single letter indicating the severity level of the event", false),
		FACILITY("Include the name of the facility for the message", true), 
		IDENT("Include the string identification of the event", true), 
		TEXT("Include the formatted text for the event", true), 
		FIRSTONLY("Only log the first message in the set", false);
		private String description;
		private boolean isEventLoggingSpecific;

		private LOGFIELDS(String description, boolean isEventLoggingSpecific) {
			this.description = description;
			this.isEventLoggingSpecific = isEventLoggingSpecific;
		}

		public String getDescription() {
			return description;
		}

		public boolean isEventLoggingSpecific() {
			return isEventLoggingSpecific;
		}
	}

	/**
	 * One ACTION per record field; the initializer fills every key with UNSET.
	 */
	private Map<LOGFIELDS, ACTION> logFields = new HashMap<LOGFIELDS, LogUtils.ACTION>();
	
	private DATEOPTIONS date = DATEOPTIONS.DEFAULT;

	/**
	 * Each constant takes its short text first and its description second.
	 */
	public static enum TIMEFORMATS {
		USEC("Add microseconds to timestamp","Add microsecond field to timestamp so that the format is HH:MM:SS.UUUUU"), 
		UTC("Provide timestamp in UTC","Record all timestamps in UTC (coordinated universal time) rather than local timezone"), 
		TSEP("Separate date and time by character T","Separates the date and time fields by \"T\" character rather than default single space when used in conjunction with two or four-digit year");

		private String description;
		private String text;

		private TIMEFORMATS(String text, String description) {
			this.text = text;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public String getText() {
			return text;
		}
	}

	/**
	 * One ACTION per timestamp option, seeded with UNSET in the same way as logFields.
	 */
	private Map<TIMEFORMATS, ACTION> timeOpts = new HashMap<TIMEFORMATS, LogUtils.ACTION>();

	{
		date = DATEOPTIONS.DEFAULT;
		// Every key is put into both maps here, so a getter on an untouched key returns UNSET and
		// a copy made from such an instance stays complete.
		for (LOGFIELDS field : LOGFIELDS.values()) {
			logFields.put(field, ACTION.UNSET);
		}

		for (TIMEFORMATS field : TIMEFORMATS.values()) {
			timeOpts.put(field, ACTION.UNSET);
		}
	}

	public LogFieldProperties() {
	}

	public LogFieldProperties(LogFieldProperties toCopy) {
		// The copy reads the source only through getters and writes through setters, so each map
		// entry is set on this instance's own maps.
		setDate(toCopy.getDate());

		for (LOGFIELDS field : LOGFIELDS.values()) {
			setLogField(field, toCopy.getLogFieldAction(field));
		}

		for (TIMEFORMATS field : TIMEFORMATS.values()) {
			setTimeFormat(field, toCopy.getTimeFormatAction(field));
		}
	}

	public DATEOPTIONS getDate() {
		return date;
	}

	public void setDate(DATEOPTIONS date) {
		this.date = date;
	}

	public ACTION getLogFieldAction(LOGFIELDS key) {
		return logFields.get(key);
	}

	/**
	 * Replaces the action for one field; the other keys keep their current values.
	 */
	public void setLogField(LOGFIELDS key, ACTION logField) {
		this.logFields.put(key, logField);
	}

	public ACTION getTimeFormatAction(TIMEFORMATS key) {
		return timeOpts.get(key);
	}

	public void setTimeFormat(TIMEFORMATS key, ACTION timeFormat) {
		this.timeOpts.put(key, timeFormat);
	}

	@Override
	public boolean equals(Object obj) {

		if (obj instanceof LogFieldProperties) {
			LogFieldProperties lhs = (LogFieldProperties) obj;

			if (date != lhs.date) {
				return false;
			}
			/** Compare individual fields */
			for (LOGFIELDS key : LOGFIELDS.values()) {
				// Entries are compared by reference, key by key in enum order, so a missing key
				// and one that maps to null count as the same.
				if (logFields.get(key) != lhs.logFields.get(key)) {
					return false;
				}
			}

			/** Compare individual fields */
			for (TIMEFORMATS key : TIMEFORMATS.values()) {
				if (timeOpts.get(key) != lhs.timeOpts.get(key)) {
					return false;
				}
			}

			return true;
		}
		return false;
	}
}
