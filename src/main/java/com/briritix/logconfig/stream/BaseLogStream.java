package com.briritix.logconfig.stream;

import com.briritix.logconfig.EventLogSettings;
import com.briritix.logconfig.Facility;
import com.briritix.logconfig.BriritixFacilities.LEVELS;
import com.briritix.logconfig.BriritixFacilities.LEVEL_TYPES;
import com.briritix.logconfig.LogException;
import com.briritix.logconfig.LogUtils;
import com.briritix.logconfig.LogUtils.ACTION;
import com.briritix.logconfig.LogUtils.APPLICATIONTYPE;
import com.briritix.logconfig.LogXMLException;
import com.briritix.logconfig.stream.FileLogStream.FILE_STREAM_TYPES;
import com.briritix.util.BriritixUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This abstract class is used by the different
 * types of Log Streams and defines an abstract interface
 * that will be used by all the different types of
 * Log Streams.
 */
abstract public class  BaseLogStream implements Comparable<BaseLogStream> {

	/**
	 * This enum type defines all of the possible types of
	 * Log Streams
	 */
	public enum STREAMTYPES {
		/**
		 * FILE and TTY both build a FileLogStream; passing this tells it which of the two it is.
		 */
		FILE("FILE: Append to a log file") {
			@Override
			public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
				return new FileLogStream(name, this, appType, logLevel);
			}
		},
		MPP("MPP: Send to the Server Watch Daemon (mlogd)") {
			@Override
			public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
				return new MPPLogStream(name, logLevel);
			}
		},
		SNMP("SNMP: Publish via SNMP") {
			@Override
			public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
				return new SNMPLogStream(name, logLevel);
			}
		},
		SYSTEM("SYSTEM: Send to the system event log") {
			@Override
			public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
				return new SystemLogStream(name, logLevel);
			}
		},
		TTY("TTY: Write to the console (stdout/stderr)") {
			@Override
			public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
				return new FileLogStream(name, this, appType, logLevel);
			}
		},
        XMPPINT("XMPP Internal: Log as XMPP messages sent directly from M-Link") {
            @Override
            public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
                return new XMPPInternalLogStream(name, logLevel);
            }
        },
        XMPPEXT("XMPP: Send messages out via an XMPP server to a user or chatroom") {
            @Override
            public BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
                return new XMPPExternalLogStream(name, logLevel);
            }
        };

		public final String label;

        /**
         * The static block fills these maps after every constant has been constructed, so constant
         * constructors must not use them.
         */
        private static final Map<String, STREAMTYPES> stringToEnum = new HashMap<String, STREAMTYPES>(values().length+1);

        private static final Map<String, STREAMTYPES> labelToEnum = new HashMap<String, STREAMTYPES>(values().length+1);

        static {
            for (STREAMTYPES t : values()) {
                stringToEnum.put(t.name(), t);
                labelToEnum.put(t.label, t);
            }
        }

		STREAMTYPES(String label) {
			this.label = label;
		}

        /**
         * Create a new Log Stream based on the provided XML
         * 
         * @param element An XML node representing the new log stream
         * @param appType The application type the new log stream is running under
         * @param logLevel The highest level of logging which is allowed for the new stream
         * @return A new log stream with the specified properties
         * @throws LogXMLException if the XML provided is invalid
         */
		public static BaseLogStream createStream(Element element, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) throws LogXMLException {
			String streamName;
			// The tag name is matched ignoring case. A blank name is rejected, but an unknown type
			// is not.
			if (element.getTagName().equalsIgnoreCase("log-stream") == false) {
				throw new LogXMLException("Invalid Node found in XML file - Expecting log-stream");
			}
			String typeStr = element.getAttribute("type");
			streamName = element.getAttribute("name");
			if (! BriritixUtil.hasNonWhiteSpaceContents(streamName)) {
				throw new LogXMLException("Invalid XML File - Missing Stream Name");
			}
			STREAMTYPES streamType =  STREAMTYPES.fromString(typeStr);
			//check for program name
			String possibleProgNameStr = element.getAttribute("program");
			// The program name is applied before readXML runs.
			BaseLogStream stream = streamType.createStream(streamName, appType, logLevel);
			if(BriritixUtil.hasNonWhiteSpaceContents(possibleProgNameStr)) {
				stream.setProgramName(possibleProgNameStr);
			}
			stream.readXML(element);
			return stream;
		}

		public static BaseLogStream createStream(STREAMTYPES type, FILE_STREAM_TYPES ft_type, String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
			// The file sub-type is only honoured for FILE and TTY, and only when it is given;
			// otherwise the type's own factory is used and ft_type is ignored.
			if( (type == FILE || type == TTY) && ft_type != null) {
				return new FileLogStream(name, type, ft_type, appType, logLevel);
			}
			return type.createStream(name, appType, logLevel);
		}

        /**
         * Find the type corresponding to a type name
         * @param label The name identifying the type
         * @return The matching stream type, or FILE if the name is unknown
         */
		public static STREAMTYPES fromString(String label) {
			// A missing "type" attribute reads as an empty string, so both missing and unknown
			// types become FILE. A null label throws NullPointerException.
			STREAMTYPES t = stringToEnum.get(label.toUpperCase());
			if (t == null) {
				t = FILE;
			}
			return t;
		}

        public static STREAMTYPES fromLabel(String label) {
            // This is an exact, case-sensitive match on the display text, and it returns null when
            // nothing matches.
            return labelToEnum.get(label);
        }

        /**
         * Create a new Log Stream instance
         * @param name The name of the new stream to be created
         * @param appType The application type that will run the new stream
         * @param logLevel The highest level of logging enabled for the new stream
         * @return The new stream instance
         */
		abstract BaseLogStream createStream(String name, APPLICATIONTYPE appType, LEVEL_TYPES logLevel);

	}

	/**
	 * The type of the application using the log stream
	 */
	protected APPLICATIONTYPE appType = APPLICATIONTYPE.OTHER;

	/**
	 * The type of the log stream
	 */
	protected STREAMTYPES streamType = STREAMTYPES.FILE;

	/**
	 * The name given to the current log stream
	 */
	protected String streamName;

	/**
	 * The settings of the event log stream
	 */
	protected EventLogSettings eventLogSettings = new EventLogSettings();

	/**
	 * The name of the program to which the log stream belongs
	 */
	protected String programName;

	/**
	 * The default settings for all log streams
	 */
	protected BaseLogStream defaultStream;

	/**
	 * Initialise a new Base Log Stream
	 * @param streamType The type of the stream
	 * @param streamName The name of the stream
	 * @param level The allowed levels of logging 
	 */
	protected BaseLogStream(String streamName, STREAMTYPES streamType, LEVEL_TYPES level) {
		// Streams built this way get appType OTHER.
		this(streamName, streamType, level, APPLICATIONTYPE.OTHER);
	}

	/**
	 * Initialise a new Base Log Stream
	 * @param streamType The type of the stream
	 * @param streamName The name of the stream
	 * @param level The allowed levels of logging 
	 * @param appType The application type of the stream
	 */
	protected BaseLogStream(String streamName, STREAMTYPES streamType, LEVEL_TYPES level, APPLICATIONTYPE appType) {
		this.streamName = streamName;
		this.streamType = streamType;
		this.appType = appType;
		// Switch on every level up to the allowed logging level
		for (LEVELS levelType :  LEVELS.values()) {
			// Every level whose priority is at or below the allowed level is switched on; the
			// others keep the EventLogSettings defaults.
			if (levelType.getPriority() <= level.getLogLevel()) {
				eventLogSettings.setGlobalLevelVal(levelType, ACTION.ON);
			}
		}
	}

    /**
     * Create a copy of the current log stream instance
     * @return A copy of the current stream
     */
	public abstract BaseLogStream createCopy();

	/**
	 * Modify a new log stream to match another log stream (template).
	 * 
	 * @param inputStream - the stream to copy values from into the new stream.
	 */
	public BaseLogStream makeStreamSimilar(BaseLogStream inputStream) {
		// The result is always a fresh copy of inputStream, and neither stream is modified. For a
		// matching type every value comes from this template except the name and program name,
		// which are restored afterwards because setValuesFromAnotherStream overwrites them.
		BaseLogStream returnStream = inputStream.createCopy();
		if (returnStream.getStreamType() == this.streamType) {
			String oldName = inputStream.getStreamName();
			String oldProgramName = inputStream.getProgramName();
			returnStream.setValuesFromAnotherStream(this);
			returnStream.setStreamName(oldName);
			returnStream.setProgramName(oldProgramName);
		}
		else {
			// Different stream type: keep the event settings only
			returnStream.setEventLogSettings(new EventLogSettings(getEventLogSettings()));
		}
		return returnStream;
	}
	
	public static BaseLogStream getStreamFromXml(String xml, APPLICATIONTYPE appType) throws LogXMLException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Reject DOCTYPE declarations so that external entities are never resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder docBuilder = factory.newDocumentBuilder();
			Document newDoc = docBuilder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
			Element logStreamNode = newDoc.getDocumentElement();
			BaseLogStream  stream = STREAMTYPES.createStream(logStreamNode, appType, LEVEL_TYPES.NONE);
			stream.readXML(logStreamNode);
			return stream;
		} catch (ParserConfigurationException e) {
			// Only the message is carried into the LogXMLException.
			throw new LogXMLException(e.getMessage());
		} catch (SAXException e) {
			throw new LogXMLException(e.getMessage());
		} catch (IOException e) {
			throw new LogXMLException(e.getMessage());
		}
	}
	
	public BaseLogStream(BaseLogStream inputStream) {
		this.streamName = inputStream.streamName;
		this.programName = inputStream.programName;
		this.streamType= inputStream.streamType;
		this.appType = inputStream.appType;
		// The default stream is deep-copied, and a null one stays null so getDefaultStream can
		// load it lazily.
		if (inputStream.defaultStream != null) {
			this.defaultStream = inputStream.defaultStream.createCopy();
		}
		this.eventLogSettings = new EventLogSettings(inputStream.eventLogSettings);
	}

    /**
     * Get the specified facility setting
     * @param name The name of the facility
     * @return The facility associated with the provided name
     */
	public Facility getFacility(String name) {
		return eventLogSettings.getFacility(name);
	}

	/**
	 * Modify the specified facility by provided new data.
	 * If the facility doesn't originally exist it will be created.
	 * @param newFacility The values with which the facility will be edited
	 */
	public void setFacility(Facility newFacility) {
		eventLogSettings.setFacility(newFacility);
	}

	/**
	 * This returns the live settings object, so changes made through it affect this stream.
	 */
	public EventLogSettings getEventLogSettings() {
		return eventLogSettings;
	}

	/**
	 * Apply a new full set of events for the stream.
	 * 
	 * @param eventLogSettings The new event settings
	 */
	public void setEventLogSettings(EventLogSettings eventLogSettings) {
		// The object is stored as given, without a copy.
		this.eventLogSettings = eventLogSettings;
	}

	public String getStreamName() {
		return streamName;
	}

	public STREAMTYPES getStreamType() {
		return streamType;
	}

    /**
     * Update the log stream based on the provided XML
     *
     * @param logStreamNode The new Log Stream properties to take effect
     */
	protected abstract void readXML(Element logStreamNode);

	@Override
	public String toString() {
		String retStr = streamName;
		if (BriritixUtil.hasNonWhiteSpaceContents(getProgramName())) {
			retStr += (" ( " + getProgramName() + " )");
		}
		return retStr;
	}

    /**
     * Output the Log Stream as XML
     *
     * @param document The document to append the data to
     * @param streamNode The node to append the data to
     */
	protected abstract void writeXML(Document document, Element streamNode);

	protected void readEventNode(Element node) {
		String actionStr = node.getAttribute("action");
		String facilityStr = node.getAttribute("facility");
		String levelsStr = node.getAttribute("level");
		String messageStr = node.getAttribute("message");
		ACTION action = LogUtils.getActionfromStringVal(actionStr);
		// Only a level list with no facility updates the global levels. Any element that names a
		// facility, or has neither facility nor level, takes the facility branch, the latter with
		// an empty facility name.
		if (BriritixUtil.hasNonWhiteSpaceContents(facilityStr) == false && BriritixUtil.hasNonWhiteSpaceContents(levelsStr)) {
			// Splitting on a single whitespace character turns a double space into an empty token;
			// valueOf rejects it and it is skipped along with any unknown level name.
			String[] arr = levelsStr.split("\\s");
			for (String levelStr : arr) {
				try {
					LEVELS level = LEVELS.valueOf(levelStr.toUpperCase());
					eventLogSettings.setGlobalLevelVal(level, action);
				}
				catch (IllegalArgumentException ex) {
					//ignore incorrect levels
				}

			}
		}
		else {
			try {
				// An existing facility is updated in place; a new one is only stored by
				// setFacility below.
				Facility  f = getFacility(facilityStr);
				if (f == null) {
					f = new Facility(facilityStr);
				}
				if (BriritixUtil.hasNonWhiteSpaceContents(levelsStr)) {
					String arr[] = levelsStr.split("\\s");
					for (String levelStr : arr) {
						try {
							LEVELS l = LEVELS.valueOf(levelStr.toUpperCase());
							f.setLevelAction(l, action);
						}
						catch (IllegalArgumentException e) {
							//ignore not valid level
						}
					}
				}
				if (BriritixUtil.hasNonWhiteSpaceContents(messageStr)) {
					String arr[] = messageStr.split("\\s");
					for (String messageStrVal : arr) {
						f.setMessageAction(messageStrVal, action);
					}
				}
				setFacility(f);
			}
			catch (LogException e) {
				//ignore
			}
		}
	}

	/**
	 * Global OFF levels are written before ON levels. Each facility, in sorted order, then gets ON
	 * before OFF, first for levels and then for lowercased message names. Values that are neither
	 * ON nor OFF are not written.
	 */
	protected void writeEventElements(Element streamNode, Document document) {
		boolean addingElementsSuccessful = false;
		StringBuilder onLevels = new StringBuilder();
		StringBuilder offLevels = new StringBuilder();
		for (LEVELS l : LEVELS.values()) {
			if (eventLogSettings.getValueOfGlobalLevel(l) == ACTION.ON) {
				onLevels.append(l + " ");
			}
			else if (eventLogSettings.getValueOfGlobalLevel(l) == ACTION.OFF) {
				offLevels.append(l + " ");
			}
		}
		if (offLevels.length() > 0) {
			// Removes the trailing space, so two levels come out as "X Y" rather than "X Y ".
			offLevels.deleteCharAt(offLevels.length()-1);
			writeFacilityElements(streamNode, document, "level", null, offLevels.toString(), ACTION.OFF);
			addingElementsSuccessful = true;
		}
		if (onLevels.length() > 0) {
			onLevels.deleteCharAt(onLevels.length()-1);
			writeFacilityElements(streamNode, document, "level", null, onLevels.toString(), ACTION.ON);
			addingElementsSuccessful = true;;
		}
		// The same builders are reused, so they must be emptied before each facility and again
		// before its messages.
		onLevels.delete(0, onLevels.length());
		offLevels.delete(0, offLevels.length());
		for (Facility  facility : eventLogSettings.getSortedFacilityList()) {
			for (LEVELS l : LEVELS.values()) {
				if (facility.getLevelAction(l) == ACTION.ON) {
					onLevels.append(l + " ");
				}
				else if (facility.getLevelAction(l) == ACTION.OFF) {
					offLevels.append(l + " ");
				}
			}
			if (onLevels.length() > 0) {
				onLevels.deleteCharAt(onLevels.length()-1);
				writeFacilityElements(streamNode, document, "level", facility.getFacilityName(), onLevels.toString(), ACTION.ON);
				addingElementsSuccessful = true;;
			}
			if (offLevels.length() > 0) {
				offLevels.deleteCharAt(offLevels.length()-1);
				writeFacilityElements(streamNode, document, "level", facility.getFacilityName(), offLevels.toString(), ACTION.OFF);
				addingElementsSuccessful = true;;
			}
			onLevels.delete(0, onLevels.length());
			offLevels.delete(0, offLevels.length());
			for (String key : facility.getFacilityMessageNames()) {
				if (facility.getMessageAction(key) == ACTION.ON) {
					onLevels.append(key.toLowerCase() + " ");
				}
				else if (facility.getMessageAction(key) == ACTION.OFF) {
					offLevels.append(key.toLowerCase() + " ");
				}
			}
			if (onLevels.length() > 0) {
				onLevels.deleteCharAt(onLevels.length()-1);
				writeFacilityElements(streamNode, document, "message", facility.getFacilityName(), onLevels.toString(), ACTION.ON);
				addingElementsSuccessful = true;;
			}
			if (offLevels.length() > 0) {
				offLevels.deleteCharAt(offLevels.length()-1);
				writeFacilityElements(streamNode, document, "message", facility.getFacilityName(), offLevels.toString(), ACTION.OFF);
				addingElementsSuccessful = true;;
			}
			onLevels.delete(0, onLevels.length());
			offLevels.delete(0, offLevels.length());
		}
		// When nothing was written, an empty log-event element is still emitted.
		if (addingElementsSuccessful == false) {
			createEmptyNode(streamNode, document, "log-event");
		}
	}

	private void writeFacilityElements(Element streamNode, Document document, String labelStr, String facilityName, String list, ACTION action) {
		Element facilityNode = document.createElement("log-event");
		facilityNode.setAttribute("action", action.name().toLowerCase());
		// A null or blank facility name leaves out the attribute, which readEventNode reads back
		// as a global level setting.
		if (BriritixUtil.hasNonWhiteSpaceContents(facilityName)) {
			facilityNode.setAttribute("facility", facilityName.toLowerCase());
		}
		facilityNode.setAttribute(labelStr, list);
		streamNode.appendChild(facilityNode);
	}

	protected void createEmptyNode(Element streamNode, Document document, String labelStr) {
		streamNode.appendChild(document.createElement(labelStr));
	}

	@Override
	public boolean equals(Object obj) {
		// Any subclass instance may match. Equality uses type, stream name, program name and event
		// settings only; appType and defaultStream are ignored.
		if (obj != null && BaseLogStream.class.isAssignableFrom(obj.getClass())) {
			BaseLogStream baseLogStream = (BaseLogStream) obj;
			if (this.streamType == baseLogStream.streamType) {
				if (BriritixUtil.checkEqualsWhenNull(this.streamName, baseLogStream.streamName) &&
						BriritixUtil.checkEqualsWhenNull(this.programName, baseLogStream.programName)) {
					if (BriritixUtil.checkEqualsWhenNull(eventLogSettings, baseLogStream.eventLogSettings)) {
						return true;
					}
					else {
						return false;
					}
				}
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each call serialises the whole stream to XML.
		return getLogStreamXML().hashCode();
	}

	/**
	 * Modify the name of the log stream
	 * @param streamName The new name of the stream
	 */
	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	/**
	 * Output the whole log stream as XML data
	 * @return The XML representation of the log stream
	 */
	public String getLogStreamXML() {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();

			Document document = parser.newDocument();
			Element streamNode = document.createElement("log-stream");
			streamNode.setAttribute("name", getStreamName());
			if (getProgramName() != null && getProgramName().length()!= 0 ) {
				streamNode.setAttribute("program", getProgramName());
			}

			writeXML(document, streamNode);

			document.appendChild(streamNode);

			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			// Output is indented and has no XML declaration, so the text can be placed inside a
			// larger document.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(document), new StreamResult(out));
			out.close();
			return out.toString(StandardCharsets.UTF_8);
		} catch (TransformerException e) {
			return null;
		} catch (ParserConfigurationException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
	}


    /**
     * Create a new child object and apply the current stream's parameters
     * @param programName The name of the new child program
     * @return The new child log stream
     */
	public BaseLogStream createChild(String programName) {
		// The child keeps every setting of this stream and differs only in program name.
		BaseLogStream newStream = createCopy();
		newStream.setProgramName(programName);
		return newStream;
	}

	/**
	 * This comparator compares:
	 * - If the stream names match (ignoring case) and both streams have a program name, the program names
	 * - Otherwise the stream names, ignoring case.
	 */
	@Override
	public int compareTo(BaseLogStream stream) {
		// Comparison ignores case. When the names match but either program name is null, the
		// result is 0, even though equals may still return false.
		if (this.getStreamName().toLowerCase().equals(stream.getStreamName().toLowerCase()) && this.getProgramName() != null && stream.getProgramName() != null) {
			return getProgramName().toLowerCase().compareTo(stream.getProgramName().toLowerCase());
		}
		return getStreamName().toLowerCase().compareTo(stream.getStreamName().toLowerCase());
	}


	public BaseLogStream getDefaultStream() {
		// The first call caches the predefined default, and later calls return the same object.
		if (defaultStream == null) {
			defaultStream = getDefaultValue();
		}
		return defaultStream;
	}

	/**
	 * Retrieve the predefined default settings for this type of stream.
	 */

	protected abstract BaseLogStream getDefaultValue();

	public void setDefaultValue(String xml) throws LogXMLException {
		// The default is parsed with this stream's application type.
		defaultStream = BaseLogStream.getStreamFromXml(xml, this.appType);
	}

	public void setDefaultValue(BaseLogStream value) {
		// Stored as given, without a copy.
		defaultStream = value;
	}

	/**
	 * appType is never copied, and a null defaultStream on the other stream leaves this stream's
	 * own default in place. Event settings are copied so the two streams do not share them.
	 */
	public void setValuesFromAnotherStream(BaseLogStream other) {
		streamName = other.streamName;
		programName = other.programName;
		streamType = other.streamType;
		if (other.defaultStream != null) {
			defaultStream = other.defaultStream.createCopy();
		}
		eventLogSettings = new EventLogSettings(other.eventLogSettings);
	}

}
