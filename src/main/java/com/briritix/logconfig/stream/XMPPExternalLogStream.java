/*
 * Holds the settings of an XMPPEXT log stream on top of BaseLogStream: login JID and password,
 * target JID, target type and target nickname. readXML resets all five to their defaults and then
 * reads them from "log-xmpp-external" children, passing "log-event" children to readEventNode.
 * writeXML always writes one such element followed by the events. Copying, equals and
 * setValuesFromAnotherStream all work over the same five fields.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.LogUtils;
import com.briritix.util.BriritixUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMPPExternalLogStream extends BaseLogStream {

	/**
	 * Read with valueOf, so the XML value must match the upper-case name exactly; writeXML writes
	 * the name unchanged, giving "CHAT" or "MUC".
	 */
	public enum TargetType {
		CHAT, MUC
	}

	private String loginJid = "";
	private String loginPass = "";
	private String targetJid = "";
	private TargetType targetType = TargetType.CHAT;
	private String targetNick = "";

	public XMPPExternalLogStream(final String streamName, BriritixFacilities.LEVEL_TYPES levelType) {
		super(streamName, STREAMTYPES.XMPPEXT, levelType);
	}

	public XMPPExternalLogStream(XMPPExternalLogStream xmppExternalLogStream) {
		super(xmppExternalLogStream);
		this.loginJid = xmppExternalLogStream.loginJid;
		this.loginPass = xmppExternalLogStream.loginPass;
		this.targetJid = xmppExternalLogStream.targetJid;
		this.targetType = xmppExternalLogStream.targetType;
		this.targetNick = xmppExternalLogStream.targetNick;
	}

	public String getTargetJID() {
		return targetJid;
	}

	public TargetType getTargetType() {
		return targetType;
	}

	public String getTargetNick() {
		return targetNick;
	}

	public String getLoginJID() {
		return loginJid;
	}

	public String getLoginPass() {
		return loginPass;
	}

	@Override
	protected void readXML(Element streamEl) {
		// Resetting first means a stream element with no "log-xmpp-external" child leaves empty
		// strings and CHAT rather than values from an earlier read.
		int index = 0;
		loginJid = "";
		loginPass = "";
		targetJid = "";
		targetType = TargetType.CHAT;
		targetNick = "";
		Element chEl;
		while ((chEl = LogUtils.getChild(streamEl, index++)) != null) {
			if (chEl.getTagName().equals("log-xmpp-external")) {
				// Under DOM, getAttribute gives an empty string for a missing attribute, so an
				// absent attribute also clears its field; with several such children the last one
				// wins.
				loginJid = chEl.getAttribute("login-jid");
				loginPass = chEl.getAttribute("login-pass");
				targetJid = chEl.getAttribute("target-jid");
				try {
					// A lower-case "chat" fails here and falls to the catch.
					targetType = TargetType.valueOf(chEl.getAttribute("target-type"));
				} catch (final IllegalArgumentException e) {
					// unknown or missing type keeps the current target type
				}
				targetNick = chEl.getAttribute("target-nick");
			}
			if (chEl.getTagName().equals("log-event")) {
				readEventNode(chEl);
			}
		}
	}

	public void setLoginJID(final String loginJID) {
		loginJid = loginJID;
	}

	public void setLoginPass(final String loginPass) {
		this.loginPass = loginPass;
	}

	public void setTargetJID(final String targetJID) {
		targetJid = targetJID;
	}

	public void setTargetType(final TargetType type) {
		targetType = type;
	}

	public void setTargetNick(final String nick) {
		targetNick = nick;
	}

	@Override
	protected void writeXML(final Document doc, final Element streamElement) {
		streamElement.setAttribute("type", streamType.name().toLowerCase());
		final Element xmppEl = doc.createElement("log-xmpp-external");
		// Attributes are written even when empty, so the element always carries all five.
		xmppEl.setAttribute("login-jid", loginJid);
		xmppEl.setAttribute("login-pass", loginPass);
		xmppEl.setAttribute("target-jid", targetJid);
		// String concatenation gives the enum name, the form valueOf in readXML expects.
		xmppEl.setAttribute("target-type", "" + targetType);
		xmppEl.setAttribute("target-nick", targetNick);
		streamElement.appendChild(xmppEl);
		writeEventElements(streamElement, doc);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof XMPPExternalLogStream) {
			XMPPExternalLogStream xmppExternalLogStream = (XMPPExternalLogStream) obj;
			if (!(BriritixUtil.checkEqualsWhenNull(this.loginJid, xmppExternalLogStream.loginJid))) {
				return false;
			}

			if (!(BriritixUtil.checkEqualsWhenNull(this.loginPass, xmppExternalLogStream.loginPass))) {
				return false;
			}

			if (!(BriritixUtil.checkEqualsWhenNull(this.targetJid, xmppExternalLogStream.targetJid))) {
				return false;
			}

			if (!(BriritixUtil.checkEqualsWhenNull(this.targetType, xmppExternalLogStream.targetType))) {
				return false;
			}

			if (!(BriritixUtil.checkEqualsWhenNull(this.targetNick, xmppExternalLogStream.targetNick))) {
				return false;
			}

			return super.equals(xmppExternalLogStream);
		}
		return false;
	}

	@Override
	protected BaseLogStream getDefaultValue() {
		// An ERROR-level stream with the same name and program, empty strings from the field
		// initializers and a CHAT target.
		XMPPExternalLogStream xmppExternalLogStream = new XMPPExternalLogStream(this.getStreamName(), BriritixFacilities.LEVEL_TYPES.ERROR);
		xmppExternalLogStream.setProgramName(getProgramName());
		xmppExternalLogStream.setTargetType(TargetType.CHAT);
		return xmppExternalLogStream;
	}
	
	@Override
	public void setValuesFromAnotherStream(BaseLogStream sourceStream) {
		super.setValuesFromAnotherStream(sourceStream);
		// A source of another type changes only the base values.
		if (!(sourceStream instanceof XMPPExternalLogStream)) {
			return;
		}
		XMPPExternalLogStream xmppExternalLogStream = (XMPPExternalLogStream) sourceStream;
		
		this.loginJid = xmppExternalLogStream.loginJid;
		this.loginPass = xmppExternalLogStream.loginPass;
		this.targetJid = xmppExternalLogStream.targetJid;
		this.targetType = xmppExternalLogStream.targetType;
		this.targetNick = xmppExternalLogStream.targetNick;		
	}

	@Override
	public BaseLogStream createCopy() {
		return new XMPPExternalLogStream(this);
	}
}
