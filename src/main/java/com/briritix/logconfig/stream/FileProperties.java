/*
 * Holds the settings of a file log stream: file name, terminal stream, mode, an offset and a
 * roll-over period each given as a count plus an INTERVAL unit, an open-file value, and one ACTION
 * per FILEOPTIONS entry. An instance initializer seeds every file option with ACTION.UNSET before
 * either constructor runs, and the copy constructor then rebuilds each field through the setters.
 * equals and hashCode compare offset and roll-over as minutes rather than as raw count and unit,
 * so 1 DAYS matches 24 HOURS and 1440 MINS.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.LogUtils;
import com.briritix.logconfig.LogUtils.ACTION;
import com.briritix.util.BriritixUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FileProperties {

	/**
	 * Terminal stream choice; a new instance starts at STDERR.
	 */
	public enum TTY_STREAM {
		STDERR, STDOUT
	};

	/**
	 * The factor turns a count into minutes: 2 HOURS is 2 * 60 = 120 and 1 DAYS is 1 * 1440 =
	 * 1440.
	 */
	public static enum INTERVAL {
		DAYS(24 * 60), HOURS(60), MINS(1);

		private int multiplicationFactor;

		private INTERVAL(int multiplicationFactor) {
			this.multiplicationFactor = multiplicationFactor;
		}

		public int getMultiplicationFactor() {
			return multiplicationFactor;
		}
	}

	public enum FILEOPTIONS {
		CLOSE("Close file after a message is written",
				"The file is opened for each message and then closed after the message is written." +
				" This can be used to ensure that the data is secure, but there is a significant performance penalty"), 
		LOCK("(Windows only) Lock the file prior to writing the message",
				"The file is locked prior to writing the message, and then unlocked afterwards." +
				" This is to ensure that when multiple processes are logging to the same file, the messages are not mixed. It is" +
				" only used on Windows, and the default is to lock."), 
		SYNC("Sync log messages to disk",
				"The operating system is asked to ensure that the message is written to disk." +
				" This can be used to ensure that the data is secure, but there is a significant performance penalty.");
		private String description;
		private String text;

		/**
		 * Arguments come in the order short text, then long description, which is the reverse of
		 * the field declarations.
		 */
		private FILEOPTIONS(String text, String description) {
			this.description = description;
			this.text = text;
		}

		public String getDescription() {
			return description;
		}

		public String getText() {
			return text;
		}
	}

	public static final String defaultLogFileName = "isodelog.log";

	/**
	 * Starts at the default name, so a freshly built instance never has a null file name.
	 */
	private String fileName = defaultLogFileName;

	private TTY_STREAM standardStream = TTY_STREAM.STDERR;
	
	/**
	 * OPTIONS SECTION
	 * */
	private String mode;

	/**
	 * One ACTION per option, keyed by the enum; the initializer below puts every key in, so a
	 * lookup finds UNSET rather than nothing until a setter changes it.
	 */
	private Map<FILEOPTIONS, ACTION> fOpts = new HashMap<FILEOPTIONS, LogUtils.ACTION>();

	private int offset;

	/**
	 * The offset count means nothing without this unit; the pair starts as 0 HOURS.
	 */
	private INTERVAL offsetInt = INTERVAL.HOURS;

	private int rollOver = 1;

	/**
	 * Roll-over starts as 1 DAYS, which equals and hashCode treat as 1440 minutes.
	 */
	private INTERVAL rollOverInt = INTERVAL.DAYS;

	private int openFile;

	{
		// Runs before any constructor body, so the copy constructor overwrites these UNSET entries
		// instead of adding to them.
		for (FILEOPTIONS opt : FILEOPTIONS.values()) {
			fOpts.put(opt, ACTION.UNSET);
		}
	}

	public FileProperties() {

	}

	public FileProperties(FileProperties toCopy) {
		// A null source name leaves this copy with the default name, not null.
		if (toCopy.fileName != null) {
			fileName = new String(toCopy.fileName);
		}
		setStandardStream(toCopy.standardStream);
		setMode(toCopy.getMode());
		setOffset(toCopy.getOffset(), toCopy.getOffsetInt());
		setRollOver(toCopy.getRollOver(), toCopy.getRollOverInt());
		setOpenFile(toCopy.getOpenFile());

		// Copies option by option into this instance's own map, so later setFOpts calls on either
		// object do not affect the other.
		for (FILEOPTIONS opt : FILEOPTIONS.values()) {
			setFOpts(opt, toCopy.getFileOptionAction(opt));
		}

	}

	public String getFileName() {
		return fileName;
	}

	public ACTION getFileOptionAction(FILEOPTIONS key) {
		return fOpts.get(key);
	}

	public String getMode() {
		return mode;
	}

	public int getOffset() {
		return offset;
	}

	public INTERVAL getOffsetInt() {
		return offsetInt;
	}

	public int getOpenFile() {
		return openFile;
	}

	public int getRollOver() {
		return rollOver;
	}

	public INTERVAL getRollOverInt() {
		return rollOverInt;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFOpts(FILEOPTIONS key, ACTION opts) {
		fOpts.put(key, opts);
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Count and unit are set together because equals compares only their product in minutes.
	 */
	public void setOffset(int offset, INTERVAL offsetInt) {
		this.offset = offset;
		this.offsetInt = offsetInt;
	}

	public void setOpenFile(int openFile) {
		this.openFile = openFile;
	}

	public void setRollOver(int rollOver, INTERVAL rollOverInt) {
		this.rollOver = rollOver;
		this.rollOverInt = rollOverInt;
	}

	/**
	 * @return the standardStream
	 */
	public TTY_STREAM getStandardStream() {
		return standardStream;
	}

	/**
	 * @param standardStream the standardStream to set
	 */
	public void setStandardStream(TTY_STREAM standardStream) {
		this.standardStream = standardStream;
	}	
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof FileProperties) {
			FileProperties lhs = (FileProperties) obj;
			if (!BriritixUtil.checkEqualsWhenNull(standardStream, lhs.standardStream)) {
				return false;
			}
			if (!BriritixUtil.checkEqualsWhenNull(fileName, lhs.fileName)) {
				return false;
			}

			if (!BriritixUtil.checkEqualsWhenNull(mode, lhs.mode)) {
				return false;
			}

			if (openFile != lhs.openFile) {
				return false;
			}
			// Example: 2 HOURS gives 2 * 60 = 120 and 120 MINS gives 120 * 1 = 120, so the offsets
			// match even though the fields differ.
			if (offset * offsetInt.getMultiplicationFactor() != lhs.offset
					* lhs.offsetInt.getMultiplicationFactor()) {
				return false;
			}
			if (rollOver * rollOverInt.getMultiplicationFactor() != lhs.rollOver
					* lhs.rollOverInt.getMultiplicationFactor()) {
				return false;
			}

			for (FILEOPTIONS opt : FILEOPTIONS.values()) {
				// Walks every option in enum order, so the check does not depend on HashMap
				// iteration order.
				if (fOpts.get(opt) != lhs.fOpts.get(opt)) {
					return false;
				}
			}
			return true;

		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the minute products rather than raw count and unit, so objects that equals treats
		// as the same, such as 1 DAYS and 24 HOURS, get the same hash.
		int result = Objects.hash(standardStream, fileName, mode, openFile);
		// With no unit set, the raw count is hashed instead of a product.
		result = 31 * result + (offsetInt == null ? offset : offset * offsetInt.getMultiplicationFactor());
		result = 31 * result + (rollOverInt == null ? rollOver : rollOver * rollOverInt.getMultiplicationFactor());
		// Folds the options in enum order so the hash stays stable whatever order the HashMap
		// holds them in.
		for (FILEOPTIONS opt : FILEOPTIONS.values()) {
			result = 31 * result + Objects.hashCode(fOpts.get(opt));
		}
		return result;
	}
}
