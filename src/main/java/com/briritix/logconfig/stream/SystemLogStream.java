/*
 * Holds the settings of a SYSTEM log stream, on top of what BaseLogStream keeps: a syslog
 * facility, a Windows event category, an override flag and one action per SYSLOG_CONFIG key.
 * readXML fills these from "log-system" children of a stream element and passes "log-event"
 * children to readEventNode. writeXML turns them back into "log-system" elements before
 * writeEventElements adds the events. The copy constructor and setValuesFromAnotherStream copy the
 * same four pieces of state, and equals compares them before deferring to the base class.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.LogUtils;
import com.briritix.util.BriritixUtil;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class SystemLogStream extends BaseLogStream {

	public enum SYSLOG_FACILITY {

		AUTH, DAEMON, LOCAL0, LOCAL1, LOCAL2, LOCAL3, LOCAL4, LOCAL5, LOCAL6, LOCAL7, MAIL, NONE, USER
	}

	/**
	 * Matched in XML by display text, ignoring case, not by constant name; writeXML emits that
	 * text lower-cased, so MBOX_APP is written as "m-box application" and read back.
	 */
	public enum WINDOWS_EVT_CATEGORIES {

		BASE_LIB("Base library"), LOCAL_CAT1("Local category 1"), LOCAL_CAT2("Local category 2"), LOCAL_CAT3("Local category 3"), LOCAL_CAT4("Local category 4"), MBOX_APP("M-Box Application"), MLINK_APP(
				"M-Link Application"), MSTORE_APP("M-Store Application"), MSWITCH_APP("M-Switch Application"), MVAULT_APP("M-Vault Application"), NONE("None");

		private String typeName;

		WINDOWS_EVT_CATEGORIES(String typeName) {
			this.typeName = typeName;
		}

		public String getTypeName() {
			return typeName;
		}
	}

	/**
	 * Each key's lower-cased name is its attribute name on a "log-system" element, e.g. STDERR as
	 * "stderr".
	 */
	public enum SYSLOG_CONFIG {
		CONSOLE("Write directly to system console on error while sending to system logger"),
		FACILITY(LogFieldProperties.LOGFIELDS.FACILITY.getDescription()),
		FIRSTONLY(LogFieldProperties.LOGFIELDS.FIRSTONLY.getDescription()),
		IDENT(LogFieldProperties.LOGFIELDS.IDENT.getDescription()),
		PID(LogFieldProperties.LOGFIELDS.PID.getDescription()),
		SEVERITY(LogFieldProperties.LOGFIELDS.SEVERITY.getDescription()),
		STDERR("Print to stderr as well."),
		TEXT(LogFieldProperties.LOGFIELDS.TEXT.getDescription());
		
		private String description;
		
		private SYSLOG_CONFIG(String description) {
			this.description = description;
		}
		
		public String getDescription() {
			return description;
		}
	}
	

	private boolean isOverride;
	private SYSLOG_FACILITY syslogFacility = SYSLOG_FACILITY.NONE;
	/**
	 * The constructors give every key an entry, so writeXML and equals find a value for each;
	 * UNSET marks a key as not configured and keeps it out of the XML.
	 */
	private Map<SYSLOG_CONFIG, LogUtils.ACTION> sysLogConfigMap = new HashMap<SYSLOG_CONFIG, LogUtils.ACTION>();
	private WINDOWS_EVT_CATEGORIES wEvtCategory = WINDOWS_EVT_CATEGORIES.NONE;

	public SystemLogStream(final String streamName, BriritixFacilities.LEVEL_TYPES levelType) {
		super(streamName, STREAMTYPES.SYSTEM, levelType);
		for (final SYSLOG_CONFIG val : SYSLOG_CONFIG.values()) {
			this.sysLogConfigMap.put(val, LogUtils.ACTION.UNSET);
		}
	}

	public SystemLogStream(SystemLogStream systemLogStream) {
		super(systemLogStream);
		this.isOverride = systemLogStream.isOverride;
		this.syslogFacility = systemLogStream.syslogFacility;
		this.wEvtCategory = systemLogStream.wEvtCategory;
		// Copies entry by entry into this object's own map, so later changes to either stream's
		// actions do not reach the other.
		for (final SystemLogStream.SYSLOG_CONFIG val : SYSLOG_CONFIG.values()) {
			this.setSysLogConfigAction(val, systemLogStream.getSysLogConfigList(val));
		}
	}

	public SYSLOG_FACILITY getSysFacility() {
		return syslogFacility;
	}

	public LogUtils.ACTION getSysLogConfigList(final SystemLogStream.SYSLOG_CONFIG config) {
		return sysLogConfigMap.get(config);
	}

	public WINDOWS_EVT_CATEGORIES getWEvtCategory() {
		return wEvtCategory;
	}

	public boolean isOverride() {
		return isOverride;
	}

	/**
	 * clear="yes" only ever turns isOverride on; without it the flag keeps its current value.
	 * Attributes of every "log-system" child apply in document order, so a later one overrides an
	 * earlier one for the same setting.
	 */
	@Override
	protected void readXML(Element streamEl) {
		int index = 0;
		final String clearAttr = streamEl.getAttribute("clear");
		if ((clearAttr != null) && clearAttr.equals("yes")) {
			isOverride = true;
		}
		Element chEl;
		while ((chEl = LogUtils.getChild(streamEl, index++)) != null) {
			if (chEl.getTagName().equals("log-system")) {
				final NamedNodeMap attrList = chEl.getAttributes();
				for (int attrIndex = 0; attrIndex < attrList.getLength(); attrIndex++) {
					final String attrName = attrList.item(attrIndex).getNodeName().trim();
					final String attrValue = attrList.item(attrIndex).getNodeValue().trim();
					if (attrName.equalsIgnoreCase("category")) {
						if (BriritixUtil.hasNonWhiteSpaceContents(attrValue)) {
							// Text matching no category leaves wEvtCategory unchanged.
							loop1: for (final WINDOWS_EVT_CATEGORIES category : WINDOWS_EVT_CATEGORIES.values()) {
								if (attrValue.equalsIgnoreCase(category.getTypeName())) {
									wEvtCategory = category;
									break loop1;
								}
							}
						}
					} else if (attrName.equalsIgnoreCase("facility")) {
						if (BriritixUtil.hasNonWhiteSpaceContents(attrValue)) {
							try {
								// valueOf is case-sensitive, hence the upper-casing: "daemon"
								// becomes DAEMON.
								syslogFacility = SYSLOG_FACILITY.valueOf(attrValue.toUpperCase());
							} catch (final IllegalArgumentException e) {
								// not a facility name: the value may be an action for the facility field
								final LogUtils.ACTION action = LogUtils.getActionfromStringVal(attrValue);
								// writeXML can put FACILITY's action under the same "facility"
								// attribute as the facility name, so a value that is not a name is
								// tried as an action; if it is neither, the facility falls back to
								// NONE.
								if (action != LogUtils.ACTION.UNSET) {
									sysLogConfigMap.put(SystemLogStream.SYSLOG_CONFIG.FACILITY, action);
								} else {
									syslogFacility = SYSLOG_FACILITY.NONE;
								}
							}
						}
					} else {
						// Any other attribute is matched to a key by name, ignoring case; one
						// matching no key is ignored.
						loop2: for (final SYSLOG_CONFIG configval : SYSLOG_CONFIG.values()) {
							if (attrName.equalsIgnoreCase(configval.name())) {
								sysLogConfigMap.put(configval, LogUtils.getActionfromStringVal(attrValue));
								break loop2;
							}
						}
					}
				}
			}
			if (chEl.getTagName().equals("log-event")) {
				readEventNode(chEl);
			}
		}
	}

	public void setOverride(final boolean isOverride) {
		this.isOverride = isOverride;
	}

	public void setSysFacility(SYSLOG_FACILITY facility) {
		this.syslogFacility = facility;
	}

	public void setSysLogConfigAction(final SYSLOG_CONFIG config, final LogUtils.ACTION action) {
		sysLogConfigMap.put(config, action);
	}

	public void setWEvtCategory(WINDOWS_EVT_CATEGORIES evtCategory) {
		this.wEvtCategory = evtCategory;
	}

	/**
	 * Writes config actions first, then one element for category and facility, then the events via
	 * writeEventElements.
	 */
	@Override
	protected void writeXML(final Document doc, final Element streamElement) {
		streamElement.setAttribute("type", streamType.name().toLowerCase());

		final Element sysLogParams = doc.createElement("log-system");
		if (isOverride) {
			streamElement.setAttribute("clear", "yes");
		}
		int index = 0;
		// config actions are written at most three per element
		Element configParams = doc.createElement("log-system");
		for (final SystemLogStream.SYSLOG_CONFIG config : SYSLOG_CONFIG.values()) {
			if (sysLogConfigMap.get(config) != LogUtils.ACTION.UNSET) {
				configParams.setAttribute(config.name().toLowerCase(), sysLogConfigMap.get(config).toString());
				index++;
			}
			// Checked after each key, so an element is flushed once it holds three attributes:
			// with five keys set, the first element gets three and the one appended after the loop
			// gets two.
			if (index > 2) {
				streamElement.appendChild(configParams);
				index = 0;
				configParams = doc.createElement("log-system");
			}
		}
		// Skips the empty element left when the count of set keys is a multiple of three, zero
		// included.
		if (index > 0) {
			streamElement.appendChild(configParams);
		}
		int attrCount = 0;
		if (wEvtCategory != WINDOWS_EVT_CATEGORIES.NONE) {
			sysLogParams.setAttribute("category", wEvtCategory.getTypeName().toLowerCase());
			attrCount++;
		}
		if (syslogFacility != SYSLOG_FACILITY.NONE) {
			sysLogParams.setAttribute("facility", syslogFacility.name().toLowerCase());
			attrCount++;
		}
		// Nothing is written for category and facility when both are NONE.
		if (attrCount > 0) {
			streamElement.appendChild(sysLogParams);
		}
		writeEventElements(streamElement, doc);

	}

	/**
	 * Enum fields and each config action are compared by reference, then BaseLogStream decides on
	 * the shared fields; any other type is unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SystemLogStream) {
			SystemLogStream systemLogStream = (SystemLogStream) obj;

			if (this.isOverride != systemLogStream.isOverride) {
				return false;
			}

			// Check Facilities
			if (this.syslogFacility != systemLogStream.syslogFacility) {
				return false;
			}

			// Check WINDOWS_EVT_CATEGORIES
			if (this.wEvtCategory != systemLogStream.wEvtCategory) {
				return false;
			}

			// Check SysLog Configs
			for (final SYSLOG_CONFIG config : SYSLOG_CONFIG.values()) {
				if (this.sysLogConfigMap.get(config) != systemLogStream.sysLogConfigMap.get(config)) {
					return false;
				}
			}

			return super.equals(systemLogStream);
		}
		return false;
	}

	@Override
	protected BaseLogStream getDefaultValue() {
		// An ERROR-level stream of the same name and program; the constructor leaves every config
		// key UNSET, and the two NONE assignments match the field defaults.
		SystemLogStream systemLogStream = new SystemLogStream(this.getStreamName(), BriritixFacilities.LEVEL_TYPES.ERROR);
		systemLogStream.setProgramName(this.getProgramName());
		systemLogStream.syslogFacility = SYSLOG_FACILITY.NONE;
		systemLogStream.wEvtCategory = WINDOWS_EVT_CATEGORIES.NONE;
		return systemLogStream;
	}
	
	@Override
	public void setValuesFromAnotherStream(BaseLogStream sourceStream) {
		super.setValuesFromAnotherStream(sourceStream);
		// Base values are copied from any source; the system-specific state only when the source
		// is a SystemLogStream too.
		if (!(sourceStream instanceof SystemLogStream)) {
			return;
		}
		SystemLogStream systemLogStream = (SystemLogStream) sourceStream;
		
		this.isOverride = systemLogStream.isOverride;
		this.syslogFacility = systemLogStream.syslogFacility;
		this.wEvtCategory = systemLogStream.wEvtCategory;
		for (final SystemLogStream.SYSLOG_CONFIG val : SYSLOG_CONFIG.values()) {
			this.setSysLogConfigAction(val, systemLogStream.getSysLogConfigList(val));
		}		
	}
	
	@Override
	public BaseLogStream createCopy() {
		return new SystemLogStream(this);
	}
}
