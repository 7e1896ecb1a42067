/*
 * Maps ACP127 circuit settings between enum constants and their numeric or text forms. getMode and
 * getProtocol parse a numeric string, then scan static lists that their getters fill on first call
 * and hand back directly, so every caller shares the same list instances. Unparsable or unmatched
 * input gives null rather than an exception.
 */
package com.briritix.util;

import java.util.ArrayList;

public class ACP127BCastMode {

	/**
	 * List of Acp127 circuit direction
	 * 
	 */
	public enum CircuitDirection {
		/**
		 * The number is what parse(int) matches and the text is what parse(String) matches, so
		 * each must stay unique across the constants.
		 */
		BOTHWAYS(0, "Two Way"), SENDONLY(1, "Transmit Only"), RECVONLY(2, "Receive Only");

		private int value;
		private String friendlyValue;

		private CircuitDirection(int value, String friendlyValue) {
			this.value = value;
			this.friendlyValue = friendlyValue;
		}

		public int getValue() {
			return value;
		}
		
		public String getFriendlyValue() {
			return friendlyValue;
		}

		/**
		 * Get the enum from its numeric value
		 * 
		 * @param value
		 *            to get enum for
		 * @return matching enum or null if none matched.
		 */
		public static CircuitDirection parse(int value) {
			for (CircuitDirection cd : CircuitDirection.values()) {
				if (cd.value == value) {
					return cd;
				}
			}
			return null;
		}
		
		/**
		 * Get the enum from its friendly value
		 * 
		 * @param friendlyValue
		 *            to get enum for
		 * @return matching enum or null if none matched.
		 */
		public static CircuitDirection parse(String friendlyValue) {
			for (CircuitDirection cd : CircuitDirection.values()) {
				// The match is exact and case-sensitive, so "two way" gives null, and a null
				// argument also gives null because equals(null) is false.
				if (cd.friendlyValue.equals(friendlyValue)) {
					return cd;
				}
			}
			return null;
		}
	};

	/**
	 * BroadCast Mode
	 */
	public enum CircuitMode {
		/**
		 * The three normal point-to-point modes share protocol 0 and manual false, so only the
		 * direction text tells them apart in getMode.
		 */
		BM_PTP_BOTH_WAYS("Normal (PtP)",0,"both",false),
		BM_PTP_RCV("Normal (PtP)",0,"recv",false),
		BM_PTP_SEND("Normal (PtP)",0,"send",false),
		BM_MANUAL_PTP_TWOWAY("Manual PTP Two Way",0,"both",true),
		BM_MANUAL_PTP_SEND("Manual PTP Send",0,"send",true),
		/**
		 * The capitalised "Recv" still matches a "recv" request because getMode compares
		 * directions ignoring case.
		 */
		BM_MANUAL_PTP_RCV("Manual PTP RCV",0,"Recv",true),
		BM_SENDER("Broadcast Sender",1,"send",false),
		BM_RECEIVER("Broadcast Receiver",2,"recv",false),
		BM_MANUAL_SEND("Manual Sender",1,"send",true),
		BM_MANUAL_RECV("Manual Receiver",2,"recv",true),
		BM_FAB("FAB",100,"recv",false),
		// not part of getModes(), so never returned by getMode()
		BM_MANUAL_SEND_NO_FAB("Manual Sender",-1,"send",false);
		
	    public String hr;
	    public int prot;
	    public String direction;
	    public boolean isManual;
	    
		CircuitMode(String humanReadable, int protocol, String checkDirection, boolean isManual) {
			this.hr = humanReadable;
			this.prot = protocol;
			this.direction = checkDirection;
			this.isManual = isManual;
		}
	}
	
	/**
	 * These lists start empty and are filled by their getters only while empty, so a caller that
	 * clears one causes it to be refilled on the next call.
	 */
	private static ArrayList<CircuitMode> modes = new ArrayList<CircuitMode>();
	private static ArrayList<CircuitMode> modesWithoutFAB = new ArrayList<CircuitMode>();
	
	public static ArrayList<CircuitMode> getModes() {
		if (modes.isEmpty()) {
			modes.add(CircuitMode.BM_PTP_BOTH_WAYS);
			modes.add(CircuitMode.BM_PTP_RCV);
			modes.add(CircuitMode.BM_PTP_SEND);
			modes.add(CircuitMode.BM_SENDER);
			modes.add(CircuitMode.BM_RECEIVER);
			modes.add(CircuitMode.BM_MANUAL_SEND);
			modes.add(CircuitMode.BM_MANUAL_RECV);
			modes.add(CircuitMode.BM_MANUAL_PTP_TWOWAY);
			modes.add(CircuitMode.BM_MANUAL_PTP_SEND);
			modes.add(CircuitMode.BM_MANUAL_PTP_RCV);
			modes.add(CircuitMode.BM_FAB);
		}
		return modes;	
	}
	
	public static ArrayList<CircuitMode> getModesWithoutFAB() {
		// Only three modes are kept here, and none of them is a manual or FAB mode.
		if (modesWithoutFAB.isEmpty()) {
			modesWithoutFAB.add(CircuitMode.BM_PTP_BOTH_WAYS);
			modesWithoutFAB.add(CircuitMode.BM_SENDER);
			modesWithoutFAB.add(CircuitMode.BM_RECEIVER);
		}
		return modesWithoutFAB;
	}
	
	/* 
	 * Find the mode matching the protocol number, manual flag and direction (case-insensitive)
	 */
	public static CircuitMode getMode(String protString,boolean isCGM, String direction) {
		int prot;
		try {
			// Integer.parseInt also throws NumberFormatException on a null string, so a null
			// protocol string returns null here.
			prot = Integer.parseInt(protString);
		} 
		catch(NumberFormatException e) {
			return null;
		}
	
		if (direction == null)
			return null;
		
		for(CircuitMode mode : getModes()) {
			// For example, getMode("1", true, "SEND") matches protocol 1, manual true and
			// direction "send", giving BM_MANUAL_SEND, while getMode("1", false, "send") gives
			// BM_SENDER.
			if (mode.prot == prot && isCGM == mode.isManual && direction.equalsIgnoreCase(mode.direction))
				return mode;
		}
		
		return null;
	}
	
	
	
	/**
	 * List of ACP127 Protocols
	 * 
	 */
	public enum ACP127Protocol {
		/**
		 * Each protSOM string holds the same digits as its numeric prot.
		 */
		PROT_UNKNOWN("Unknown",0,"0"), PROT_TCP("TCP",1,"1"), PROT_COSS("COSS",2,"2"), PROT_SERIAL("Serial",3,"3");

		public String hr;
	    public int prot;
	    public String protSOM;

		ACP127Protocol(String hr, int prot, String protSOM) {
			this.hr = hr;
			this.prot = prot;
			this.protSOM = protSOM;
		}
	}
	
	private static ArrayList<ACP127Protocol> protocols = new ArrayList<ACP127Protocol>();
	
	public static ArrayList<ACP127Protocol> getProtocols() {
		if (protocols.isEmpty()) {
			protocols.add(ACP127Protocol.PROT_UNKNOWN);
			protocols.add(ACP127Protocol.PROT_TCP);
			protocols.add(ACP127Protocol.PROT_COSS);
			protocols.add(ACP127Protocol.PROT_SERIAL);
		}
		return protocols;	
	}
	
	/* 
	 * Find the protocol matching the given protocol number
	 */
	public static ACP127Protocol getProtocol(String protString) {
		int prot;
		try {
			prot = Integer.parseInt(protString);
		} 
		catch(NumberFormatException e) {
			return null;
		}
		
		for(ACP127Protocol protocol : getProtocols()) {
			// For example, getProtocol("3") returns PROT_SERIAL, while getProtocol("4") finds no
			// match and returns null.
			if (protocol.prot == prot)
				return protocol;
		}
		
		return null;
	}
}
