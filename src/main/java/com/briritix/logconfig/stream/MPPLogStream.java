/*
 * Configures a log stream of type MPP that has a host and a port, loading them from and saving
 * them to a DOM element. readXML walks the child elements, taking host and port from log-mpp and
 * passing each log-event element to readEventNode. writeXML does the reverse and treats a port of
 * 0 or a blank host as unset. getDefaultValue, setValuesFromAnotherStream and createCopy give the
 * base class typed defaults, value transfer and copies.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.LogUtils;
import com.briritix.util.BriritixUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MPPLogStream extends BaseLogStream {

	private String mppHost;

	/**
	 * 0 means no port has been set; writeXML leaves the port attribute out in that case.
	 */
	private int mppPort = 0;

	public MPPLogStream(String streamName, BriritixFacilities.LEVEL_TYPES defaultLevel) {
		super(streamName, STREAMTYPES.MPP, defaultLevel);
	}

	public MPPLogStream(MPPLogStream toCopy) {
		super(toCopy);
		this.mppHost = toCopy.mppHost;
		this.mppPort = toCopy.mppPort;
	}

	public String getMppHost() {
		return mppHost;
	}

	public int getMppPort() {
		return mppPort;
	}

	@Override
	protected void readXML(Element node) {
		int iter = 0;
		Element childNode;
		// Children are fetched by index until getChild returns null, so the walk ends at the first
		// gap.
		while ((childNode = LogUtils.getChild(node, iter++)) != null) {
			if (childNode.getTagName().equals("log-mpp")) {
				/** Get the Host and Port Attributes */
				String mppHostValue = childNode.getAttribute("host");
				String mppPortValue = childNode.getAttribute("port");

				/** Set the Port Information */
				if (BriritixUtil.hasNonWhiteSpaceContents(mppPortValue)) {
					// A port that does not parse, such as "abc", is ignored and leaves any earlier
					// mppPort unchanged.
					try {
						mppPort = Integer.parseInt(mppPortValue);
					} catch (NumberFormatException e) {
					}
				}
				/** Set the Host Information */
				if (BriritixUtil.hasNonWhiteSpaceContents(mppHostValue)) {
					mppHost = mppHostValue;
				}
			}
			/* Now Set Event Node Information */
			if (childNode.getTagName().equals("log-event")) {
				readEventNode(childNode);
			}
		}
	}

	public void setMppHost(String mppHost) {
		this.mppHost = mppHost;
	}

	public void setMppPort(int mppPort) {
		this.mppPort = mppPort;
	}

	@Override
	protected void writeXML(Document doc, Element node) {
		// The type attribute is the lowercased enum name, so STREAMTYPES.MPP is written as "mpp".
		node.setAttribute("type", streamType.name().toLowerCase());
		/** Log MPP */
		Element log = doc.createElement("log-mpp");
		if (mppPort != 0) {
			log.setAttribute("port", String.valueOf(mppPort));
		}

		if (BriritixUtil.hasNonWhiteSpaceContents(mppHost)) {
			log.setAttribute("host", mppHost);
		}
		// The log-mpp element is added only if it carries at least one attribute; with a blank
		// host and port 0, only the event elements are written.
		if (BriritixUtil.hasNonWhiteSpaceContents(mppHost) || mppPort != 0) {
			node.appendChild(log);
		}
		writeEventElements(node, doc);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MPPLogStream) {
			MPPLogStream lhs = (MPPLogStream) obj;
			if (!BriritixUtil.checkEqualsWhenNull(mppHost, lhs.mppHost)) {
				return false;
			}
			if (mppPort != lhs.mppPort) {
				return false;
			}
			// Host and port are checked first, and the base class then compares the fields it
			// holds.
			return super.equals(lhs);
		}
		return false;
	}

	@Override
	protected BaseLogStream getDefaultValue() {
		// The default keeps this stream's name and program name but uses level ERROR and fixed
		// host and port values.
		MPPLogStream mppLogStream = new MPPLogStream(getStreamName(), BriritixFacilities.LEVEL_TYPES.ERROR);
		mppLogStream.setProgramName(getProgramName());
		mppLogStream.setMppHost("/var/run/mslogd");
		mppLogStream.setMppPort(2007);
		return mppLogStream;
	}
	
	public void setValuesFromAnotherStream(BaseLogStream stream) {
		super.setValuesFromAnotherStream(stream);
		// A source of another stream type supplies only the base-class values.
		if (!(stream instanceof MPPLogStream)) {
			return;
		}
		MPPLogStream toSetFrom = (MPPLogStream) stream;
		this.mppHost = toSetFrom.mppHost;
		this.mppPort = toSetFrom.mppPort;
	}

	@Override
	public BaseLogStream createCopy() {
		return new MPPLogStream(this);
	}
}
