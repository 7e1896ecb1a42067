/*
 * Loads a table of logging facilities and their messages once, at class load, and answers lookups
 * on it. The static block creates the shared XMLBrowser and the insertion-ordered map, then
 * parses. First a built-in alertgroup facility with five INFO messages goes in, then each F block
 * of the message data file under the share directory. For each message line that carries a level,
 * the browser is asked for catalogue text, and its description fields are read back right after
 * the call. The two enums give each level an abbreviation and priority, and each level type a
 * priority value.
 */
package com.briritix.logconfig;

import com.briritix.util.Briritix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * 
 * BriritixFacilities reads isodemsg.msgdat and parse facility and its available
 * messages and maintain in a Map.
 * 
 */
public class BriritixFacilities {

	/**
	 * log levels with their abbreviation and priority
	 * 
	 * 
	 */
	public enum LEVELS {
		CRITICAL("C", 1), FATAL("F", 2), ERROR("E", 3), WARNING("W", 4), AUTHFAIL("A", 5), AUTHOK(
				"L", 6), NOTICE("N", 7), INFORMATION("I", 8), INFO("I", 8), DETAIL("D", 9), SUCCESS(
				"S", 10), PDU("P", 11), DEBUG("X", 12);

		private String abbreviation;
		private int priority;

		private LEVELS(String abbrev, int priority) {
			abbreviation = abbrev;
			this.priority = priority;
		}

		public String getAbbreviation() {
			return abbreviation;
		}

		public int getPriority() {
			return priority;
		}

		@Override
		public String toString() {
			// Prints the lowercase constant name, e.g. AUTHFAIL prints as authfail.
			return this.name().toLowerCase();
		}
	}

	/**
	 * Each value borrows a level's priority: ALL is 12, WARNING 4 and ERROR 3. DETAIL takes
	 * NOTICE's 7 rather than the DETAIL level's 9. NONE is -1, below every level.
	 */
	public enum LEVEL_TYPES {
		ALL(LEVELS.DEBUG.getPriority()), 
		DETAIL(LEVELS.NOTICE.getPriority()), 
		ERROR(LEVELS.ERROR.getPriority()), 
		NONE(-1),
		WARNING(LEVELS.WARNING.getPriority());

		private int levelIndex;

		private LEVEL_TYPES(int levelIndex) {
			this.levelIndex = levelIndex;
		}

		public int getLogLevel() {
			return this.levelIndex;
		}
	}

	private static XMLBrowser xmlBrowser;
	private static Map<String, FacilityDetail> facilityMsgMap = null;

	static {
		xmlBrowser = new XMLBrowser();
		facilityMsgMap = new LinkedHashMap<String, FacilityDetail>();
		parseFacilities();
	}

	/**
	 * gets FacilityDetail object from class defined map
	 * 
	 * @param facility
	 *            the facility name
	 * 
	 * @return FacilityDetail object
	 */
	public static FacilityDetail getFacilityDetail(String facility) {
		FacilityDetail facDetail = null;
		// Linear scan with a case-insensitive match, so JavaLib finds a facility stored as
		// javalib. The first match in insertion order wins, and a null or unknown name returns
		// null.
		for (String key : facilityMsgMap.keySet()) {
			if (key.equalsIgnoreCase(facility)) {
				facDetail = facilityMsgMap.get(key);
				break;
			}
		}
		return facDetail;
	}

	/**
	 * gets facility names
	 * 
	 * @return facility names set
	 */
	public static Collection<String> getFacilityNames() {
		// Returns the map's live key view, in insertion order with alertgroup first, not a copy.
		return facilityMsgMap.keySet();
	}

	/*
	 * parses the isodemsg.msgdat
	 */
	private static void parseFacilities() {

		BufferedReader br = null;

		try {

			// create one fake facility
			String fakefacilityname = "alertgroup";
			FacilityDetail fdetail = new FacilityDetail(fakefacilityname);
			fdetail.setFacilityDescription("The Alert Group facility");
			fdetail.addMessage("alert1", "The Alert Group 1",
					BriritixFacilities.LEVELS.INFO);
			fdetail.addMessage("alert2", "The Alert Group 2",
					BriritixFacilities.LEVELS.INFO);
			fdetail.addMessage("alert3", "The Alert Group 3",
					BriritixFacilities.LEVELS.INFO);
			fdetail.addMessage("alert4", "The Alert Group 4",
					BriritixFacilities.LEVELS.INFO);
			fdetail.addMessage("alert5", "The Alert Group 5",
					BriritixFacilities.LEVELS.INFO);

			// Put before the file is opened, so it survives a missing or unreadable file. A file
			// facility with the same name replaces its entry but keeps its first position.
			facilityMsgMap.put(fakefacilityname, fdetail);

			FileReader reader = new FileReader(Briritix.getShareDir() + "messages"
					+ File.separator + "isodemsg.msgdat");
			br = new BufferedReader(reader);
			String line = null;
			while ((line = br.readLine()) != null) {
				// Only F lines open a facility; any other line outside a block is skipped.
				if (line.trim().startsWith("F ")) {

					String[] arrLine = line.split(" ");
					if (arrLine.length < 2) {// to make sure file is in proper
												// format
						continue;
					}
					String facilityname = arrLine[1];
					FacilityDetail facilityDetail = new FacilityDetail(
							facilityname);

					// Consumes the facility's lines up to the next blank line or end of file. The
					// facility is stored even if none of its messages qualify.
					while ((line = br.readLine()) != null) {
						if (line.trim().length() == 0) {
							break;
						}
						if (line.trim().startsWith("M ")) {
							String[] msgLine = line.split(" ");
							if (msgLine.length < 2) {// to make sure file is in
														// proper format
								continue;
							}
							String msgkey = msgLine[1];

							// "M" lines without a level are not added.
							if (msgLine.length > 3) {// there is a level
														// parse with level
								BriritixFacilities.LEVELS levelName = BriritixFacilities.LEVELS.INFORMATION;

								// The level comes from the fourth token, e.g. a line M key x
								// warning gives WARNING. A name not found in LEVELS leaves the
								// INFORMATION default.
								try {
									levelName = BriritixFacilities.LEVELS
											.valueOf(msgLine[3].toUpperCase());
								} catch (IllegalArgumentException e) {
								}

								// searchCatalogue leaves its result in the browser's fields, which
								// must be read right after this call. A null description becomes
								// empty text.
								xmlBrowser.searchCatalogue(facilityname,
										msgLine[1]);
								String errordesc = "";
								if (xmlBrowser.errorDescription != null) {
									errordesc = LogUtils
											.removeRedundantSpaces(xmlBrowser.errorDescription);
								}
								// Called for every leveled message, so the facility keeps the
								// description found for its last one.
								facilityDetail
										.setFacilityDescription(xmlBrowser.facilityDescription);
								facilityDetail.addMessage(msgkey, errordesc,
										levelName);
							}// msgLine
						}// M
					}// while
					facilityMsgMap.put(facilityname, facilityDetail);
				}// if F
			}// while
		} catch (IOException exp) {
			// Any read failure, including a missing file, stops parsing. Facilities stored before
			// the failure stay in the map.
			System.err.println("BriritixFacilities: unable to read message file: " + exp);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException readerExp) {
			}
		}
	}
}// class
