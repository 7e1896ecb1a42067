/*
 * Configures a log stream of type SNMP that holds a maximum entry count and a send-trap ACTION,
 * loading them from and saving them to a DOM element. readXML takes both from a log-snmp child and
 * passes each log-event child to readEventNode. writeXML always emits log-snmp with max-entries
 * but writes send-trap only when it is set. getDefaultValue gives 25 entries with UNSET traps, and
 * setValuesFromAnotherStream copies the SNMP fields only from another SNMPLogStream.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.LogUtils;
import com.briritix.logconfig.LogUtils.ACTION;
import com.briritix.util.BriritixUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SNMPLogStream extends BaseLogStream {

	private int snmpMaxEntries;

	/**
	 * Starts as null until read, set or copied, and writeXML then omits the send-trap attribute.
	 */
	private ACTION snmpSendTraps;

	public SNMPLogStream(String streamName, BriritixFacilities.LEVEL_TYPES defaultLevel) {
		super(streamName, STREAMTYPES.SNMP, defaultLevel);
	}

	public SNMPLogStream(SNMPLogStream toCopy) {
		super(toCopy);
		this.snmpMaxEntries = toCopy.snmpMaxEntries;
		this.snmpSendTraps = toCopy.snmpSendTraps;
	}

	public int getSnmpMaxEntries() {
		return snmpMaxEntries;
	}

	public ACTION getSnmpSendTraps() {
		return snmpSendTraps;
	}

	@Override
	protected void readXML(Element node) {
		int iter = 0;
		Element childNode;
		// Walks the children by index until getChild returns null, the same way the MPP stream
		// does.
		while ((childNode = LogUtils.getChild(node, iter++)) != null) {
			if (childNode.getTagName().equals("log-snmp")) {
				try {
					// A blank or non-numeric max-entries value leaves snmpMaxEntries as it was,
					// since the parse only runs on non-blank text and any parse failure is caught.
					if (BriritixUtil.hasNonWhiteSpaceContents(childNode.getAttribute("max-entries"))) {
						snmpMaxEntries = Integer.parseInt(childNode.getAttribute("max-entries"));
					}
				} catch (NumberFormatException e) {
				}
				// Read on every log-snmp element whether or not the attribute is present, so the
				// result of getActionfromStringVal replaces any earlier value.
				snmpSendTraps = LogUtils.getActionfromStringVal(childNode.getAttribute("send-trap"));
			}
			/* Now Set Event Node Information */
			if (childNode.getTagName().equals("log-event")) {
				readEventNode(childNode);
			}
		}
	}

	public void setSnmpMaxEntries(int snmpMaxEntries) {
		this.snmpMaxEntries = snmpMaxEntries;
	}

	public void setSnmpSendTraps(ACTION snmpSendTraps) {
		this.snmpSendTraps = snmpSendTraps;
	}

	@Override
	protected void writeXML(Document doc, Element node) {
		node.setAttribute("type", streamType.name().toLowerCase());
		/** SNMP */
		Element snmpStream = doc.createElement("log-snmp");
		// Written even when the count is 0, unlike the MPP port, so a read after a write gives
		// back the same count.
		snmpStream.setAttribute("max-entries", String.valueOf(snmpMaxEntries));
		if (snmpSendTraps != null) {
			// The action is stored by its toString form, which readXML turns back into an ACTION
			// through getActionfromStringVal.
			snmpStream.setAttribute("send-trap", snmpSendTraps.toString());
		}
		node.appendChild(snmpStream);
		writeEventElements(node, doc);
	}

	public boolean equals(Object obj) {
		if (obj instanceof SNMPLogStream) {
			SNMPLogStream lhs = (SNMPLogStream) obj;
			if (snmpMaxEntries != lhs.snmpMaxEntries) {
				return false;
			}
			// Reference comparison, so two null actions are equal and null differs from UNSET.
			if (snmpSendTraps != lhs.snmpSendTraps) {
				return false;
			}
			return super.equals(lhs);
		}
		return false;
	}

	@Override
	protected BaseLogStream getDefaultValue() {
		// The default keeps this stream's name and program name, uses level ERROR, 25 entries and
		// UNSET traps.
		SNMPLogStream snmpLogStream = new SNMPLogStream(getStreamName(), BriritixFacilities.LEVEL_TYPES.ERROR);
		snmpLogStream.setProgramName(getProgramName());
		snmpLogStream.setSnmpMaxEntries(25);
		snmpLogStream.setSnmpSendTraps(ACTION.UNSET);
		return snmpLogStream;
	}
	
	public void setValuesFromAnotherStream(BaseLogStream stream) {
		super.setValuesFromAnotherStream(stream);
		// A non-SNMP source supplies only the base-class values, and the SNMP fields keep their
		// current values.
		if (!(stream instanceof SNMPLogStream)) {
			return;
		}
		SNMPLogStream toSetFrom = (SNMPLogStream) stream;
		this.snmpMaxEntries = toSetFrom.snmpMaxEntries;
		this.snmpSendTraps = toSetFrom.snmpSendTraps;
	}

	@Override
	public BaseLogStream createCopy() {
		return new SNMPLogStream(this);
	}
}
