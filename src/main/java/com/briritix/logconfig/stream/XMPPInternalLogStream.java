/*
 * Holds the settings of an XMPPINT log stream, a JID and a message type, read from and written to
 * a "log-xmpp-internal" child alongside the "log-event" children handled through the base class.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.LogUtils;
import com.briritix.util.BriritixUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMPPInternalLogStream extends BaseLogStream {

	private String xmppJid;
	private String xmppMsgType;

	public XMPPInternalLogStream(final String streamName, BriritixFacilities.LEVEL_TYPES levelType) {
		super(streamName, STREAMTYPES.XMPPINT, levelType);
	}

	/**
	 * Copies the two strings by reference; strings are immutable, so the copies stay independent.
	 */
	public XMPPInternalLogStream(XMPPInternalLogStream xmppInternalLogStream) {
		super(xmppInternalLogStream);
		this.xmppJid = xmppInternalLogStream.xmppJid;
		this.xmppMsgType = xmppInternalLogStream.xmppMsgType;
	}

	public String getXmppJid() {
		return xmppJid;
	}

	public String getXmppMsgType() {
		return xmppMsgType;
	}

	@Override
	protected void readXML(final Element streamEl) {
		// Neither field is reset here, so a stream element without a "log-xmpp-internal" child
		// keeps the previous values, null on a fresh object.
		int index = 0;
		Element chEl;
		while ((chEl = LogUtils.getChild(streamEl, index++)) != null) {
			if (chEl.getTagName().equals("log-xmpp-internal")) {
				// Missing attributes read as empty strings, and a later "log-xmpp-internal" child
				// replaces an earlier one.
				xmppJid = chEl.getAttribute("jid");
				xmppMsgType = chEl.getAttribute("msg-type");
			}
			if (chEl.getTagName().equals("log-event")) {
				readEventNode(chEl);
			}
		}
	}

	public void setXmppJid(final String jid) {
		xmppJid = jid;
	}

	public void setXmppMsgType(final String msgType) {
		xmppMsgType = msgType;
	}

	@Override
	protected void writeXML(final Document doc, final Element streamElement) {
		// One element is always written, carrying both attributes whatever their values.
		streamElement.setAttribute("type", streamType.name().toLowerCase());
		final Element xmppEl = doc.createElement("log-xmpp-internal");
		xmppEl.setAttribute("jid", xmppJid);
		xmppEl.setAttribute("msg-type", xmppMsgType);
		streamElement.appendChild(xmppEl);
		writeEventElements(streamElement, doc);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof XMPPInternalLogStream) {
			XMPPInternalLogStream xmppInternalLogStream = (XMPPInternalLogStream) obj;
			if (!(BriritixUtil.checkEqualsWhenNull(this.xmppJid, xmppInternalLogStream.xmppJid))) {
				return false;
			}

			if (!(BriritixUtil.checkEqualsWhenNull(this.xmppMsgType, xmppInternalLogStream.xmppMsgType))) {
				return false;
			}
			return super.equals(xmppInternalLogStream);
		}
		return false;
	}

	@Override
	protected BaseLogStream getDefaultValue() {
		// The default has the same name and program at ERROR level, a "headline" message type and
		// no JID.
		XMPPInternalLogStream xmppInternalLogStream = new XMPPInternalLogStream(this.getStreamName(), BriritixFacilities.LEVEL_TYPES.ERROR);
		xmppInternalLogStream.setProgramName(getProgramName());
		xmppInternalLogStream.setXmppMsgType("headline");
		return xmppInternalLogStream;
	}
	
	@Override
	public void setValuesFromAnotherStream(BaseLogStream sourceStream) {
		super.setValuesFromAnotherStream(sourceStream);
		// A source of another type changes only the base values.
		if (!(sourceStream instanceof XMPPInternalLogStream)) {
			return;
		}
		XMPPInternalLogStream xmppInternalLogStream = (XMPPInternalLogStream ) sourceStream;
		
		this.xmppJid = xmppInternalLogStream.xmppJid;
		this.xmppMsgType = xmppInternalLogStream.xmppMsgType;
	}

	@Override
	public BaseLogStream createCopy() {
		return new XMPPInternalLogStream(this);
	}

}
