/*
 * Shared string constants for the log configuration XML tags and attributes, two small enums, and
 * static helpers for DOM traversal, string ordering, whitespace cleanup and sample log lines.
 * getFileExampleLogRecord ties several of these together. It builds a file stream and writes its
 * XML, wrapped in the root tag, to a temporary file. It then starts logging from that file, emits
 * one audit and one PDU record, and splits the sample log it reads back into an audit line and an
 * event line.
 */
package com.briritix.logconfig;

import com.briritix.logconfig.stream.BaseLogStream;
import com.briritix.logconfig.stream.FileLogStream;
import com.briritix.logconfig.stream.FileProperties;
import com.briritix.logconfig.stream.LogFieldProperties;
import com.briritix.logging.BriritixJavaLib;
import com.briritix.logging.MessageFacility;
import com.briritix.util.Briritix;
import com.briritix.util.BriritixUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * 
 * LogUtils class has all necessary constants to be used across the classes of
 * this package
 * 
 */
public class LogUtils {

	public static final String tagFile = "log-file";
	public static final String tagAudit = "log-audit";
	public static final String tagEvent = "log-event";
	public static final String tagRoot = "log-config";
	/**
	 * Opening and closing forms of the root tag, used to wrap stream XML into a complete config
	 * document.
	 */
	public static final String tagRootStart = "<" + tagRoot + ">";
	public static final String tagRootEnd = "</" + tagRoot + ">";
	public static final String tagSnmp = "log-snmp";
	public static final String tagStream = "log-stream";
	public static final String tagSystem = "log-system";
	public static final String tagXmppInt = "log-xmpp-internal";
	public static final String tagXmppExt = "log-xmpp-external";

	public static final String actionTag = "action";
	public static final String categoryAttr = "category";
	public static final String clearAttr = "clear";
	public static final String dateAttr = "date";
	public static final String facilityAttr = "facility";
	public static final String hostAttr = "host";
	public static final String keyAttr = "key";
	public static final String levelAttr = "level";
	public static final String maxEntryAttr = "max-entries";
	public static final String messageAttr = "message";
	public static final String modeFileAttr = "mode";
	public static final String mppTagName = "log-mpp";
	public static final String offsetAttr = "offset";
	public static final String openFileAttr = "tty";
	public static final String portAttr = "port";
	public static final String rolloverAttr = "rollover";
	public static final String trapAttr = "send-trap";
	public static final String ttyTag = "tty";
	public static final String typeAttr = "type";

	public static final String progAttr = "program";
	public static final String jidAttr = "jid";
	public static final String msgTypeAttr = "msg-type";
	public static final String loginJidAttr = "login-jid";
	public static final String loginPassAttr = "login-pass";
	public static final String targetJidAttr = "target-jid";
	public static final String targetTypeAttr = "target-type";
	public static final String targetNickAttr = "target-nick";

	public enum ACTION {
		OFF, ON, UNSET;
		@Override
		public String toString() {
			// UNSET prints as an empty string, while ON and OFF print as on and off.
			if (this == UNSET) {
				return "";
			}
			return this.name().toLowerCase();
		}

		/**
		 * Cycles UNSET to ON, ON to OFF, and OFF back to UNSET.
		 */
		public ACTION getNextAction() {
			ACTION act = UNSET;
			if (this == UNSET) {
				act = ON;
			} else if (this == ON) {
				act = OFF;
			}
			return act;
		}
	};

	public enum APPLICATIONTYPE {
		OTHER("Other"), MVAULT("M-Vault"), MVAULTDUA("M-Vault Dua"), MSWITCH(
				"M-Switch"), XMSTORE("X.400 Message Store"), MBOXMSTORE(
				"M-Box IMAP Message Store"), MLINK("M-Link XMPP Server"), WATCH(
				"Server watch Daemon");

		private String appType;

		private APPLICATIONTYPE(String appType) {
			this.appType = appType;
		}

		/**
		 * Returns the display label passed to the constructor, not the constant name; use name()
		 * for the constant.
		 */
		@Override
		public String toString() {
			return appType;
		}
	}

	/**
	 * Trimmed, case-insensitive match on constant names, so " On " gives ON. Null, unknown text
	 * and unset all give UNSET.
	 */
	public static ACTION getActionfromStringVal(String val) {
		if (val != null) {
			for (ACTION act : ACTION.values()) {
				if (val.trim().equalsIgnoreCase(act.name())) {
					return act;
				}
			}
		}
		return ACTION.UNSET;
	}

	/**
	 * returns the child at specified position
	 * 
	 * @param parent
	 *            parent node
	 * @param index
	 *            child position
	 * @return element node
	 */
	public static Element getChild(Node parent, int index) {

		int i = 0, count = 0;

		NodeList nl = parent.getChildNodes();
		Node child;

		// Text, comment and other non-element nodes are skipped and not counted, so index 1 means
		// the second element child. An index past the last element, or below zero, returns null.
		for (i = 0; i < nl.getLength(); i++) {
			child = nl.item(i);

			if (child instanceof Element) {
				if (index == count) {
					return (Element) child;
				} else {
					count++;
				}
			}
		}
		return null;
	}

	public static Comparator<String> getStringComparator() {

		return new Comparator<String>() {
			public int compare(String o1, String o2) {
				// Orders by lowercased text, so Beta sorts after alpha. A null argument throws.
				return (o1.toLowerCase()).compareTo(o2.toLowerCase());
			}
		};
	}

	/**
	 * removes the tabs and newlines from a given string and replaces by a
	 * single space
	 * 
	 * @param inputString
	 *            String to be parsed to remove spaces
	 * @return String having only spaces among words with no tab or newlines
	 */
	public static String removeRedundantSpaces(String inputString) {
		final String SINGLESPACE = " ";
		// Every run of whitespace, including tabs and newlines, becomes one space. The ends are
		// not trimmed, so a tab, a, two newlines, b and a trailing space becomes " a b ".
		Pattern ptrn = Pattern.compile("\\s+");// Finds spaces
		Matcher txtmatch = ptrn.matcher(inputString);
		return txtmatch.replaceAll(SINGLESPACE);
	}

	/**
	 * Gets example stream or event type log records for the passed log field
	 * properties
	 * 
	 * @param props
	 *            LogFieldProperties object
	 * @return string array containing audit log at 0th position and event log
	 *         at 1 position
	 */
	public static String[] getFileExampleLogRecord(LogFieldProperties props) {
				
		final String dummyPDUMsg = "<event log PDU record message>";
		final String dummyAuditMsg = "<audit log record message>";
		// Deleting the sample log first means the lines read back come only from this run.
		File logFile = new File(Briritix.getLogDir() + "sample.log");
		File configFile = new File(Briritix.getTmpDir(), "sample.xml");
		String retMsgs = "< Error in getting log message >", auditMsg = "< Error in getting sample audit log >", eventMsg = "< Error in getting sample event log >";
		logFile.delete();
		try {
			FileLogStream fileStrm = new FileLogStream("sample",
					BaseLogStream.STREAMTYPES.FILE, APPLICATIONTYPE.OTHER, BriritixFacilities.LEVEL_TYPES.ERROR);
			fileStrm.setOverride(true);
			fileStrm.getFileFields().setRollOver(0, FileProperties.INTERVAL.HOURS);
			fileStrm.getFileFields().setOffset(0,  FileProperties.INTERVAL.HOURS);
			fileStrm.getFileFields().setFileName("sample.log");
			fileStrm.setLogFields(props);
			Facility fac = new Facility("javalib");
			fac.setLevelAction(BriritixFacilities.LEVELS.PDU, ACTION.ON);
			fileStrm.setFacility(fac);
			fileStrm.setKeyVal("auditKey", ACTION.ON);
			fileStrm.setTypeVal("auditType", ACTION.ON);
			
			// Order matters: the config is built, written and loaded before the audit and PDU
			// records are sent, and the log is read back only after both. The audit key and type
			// switched on above match the names passed to audit.
			String configXml = LogUtils.tagRootStart + "\n"
					+ fileStrm.getLogStreamXML() + LogUtils.tagRootEnd;
			BriritixUtil.writeToFile(configFile.getAbsolutePath(), configXml.getBytes(StandardCharsets.UTF_8));
			MessageFacility.initializeLoggingUsingXml("logconf", configFile.getAbsolutePath());
			MessageFacility.audit("auditType", new String[]{"auditKey"}, new String[]{dummyAuditMsg});
			BriritixJavaLib.pdu(dummyPDUMsg);
			retMsgs = BriritixUtil.readFileAsString(logFile.getAbsolutePath());
		} catch (IOException e) {
		} catch (LogException e) {
		} finally {
			// Both temporary files are removed whether or not the run succeeded. On an IO or log
			// failure, retMsgs keeps its placeholder text.
			logFile.delete();
			configFile.delete();			
		}
		
		// split drops trailing empty strings, so an empty read still gives one empty record, and a
		// failed run gives the single placeholder line.
		String[] records = retMsgs.split("\n");
		if (records.length > 0) {
			// With two or more lines, the last is taken as the PDU event and the one before it as
			// the audit, e.g. lines audit then pdu fill both slots. A single line goes to the
			// event slot only if it holds the dummy PDU text. Otherwise it goes to the audit slot,
			// which is where the error placeholder lands after a failure.
			if (records.length > 1) {
				eventMsg = records[records.length - 1];
				auditMsg = records[records.length - 2];
			} else if (records[records.length - 1].contains(dummyPDUMsg)) {
				eventMsg = records[records.length - 1];
			} else {
				auditMsg = records[records.length - 1];
			}
		}

		return new String[] { auditMsg, eventMsg };
		
	}
}
