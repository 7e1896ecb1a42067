/*
 * Maps the state names SMF reports to constants, matched ignoring case by getInstanceState.
 */
package com.briritix.service2.solaris;

public enum InstanceState {
	INSTANCE_STATE_UINIT("uninitialized"),
	INSTANCE_STATE_MAINT("maintenance"),
	INSTANCE_STATE_OFFLINE("offline"),
	INSTANCE_STATE_DISABLED("disabled"),
	INSTANCE_STATE_ONLINE("online"),
	INSTANCE_STATE_DEGRADED("degraded"),
	INSTANCE_STATE_UNKNOWN("unknown");
	
	private String stateStr;
	
	private InstanceState(String stateStr) {
		this.stateStr = stateStr;
	}
	
	/**
	 * Returns null for null or unmatched text rather than INSTANCE_STATE_UNKNOWN, so only the text
	 * "unknown" yields that constant.
	 */
	public static InstanceState getInstanceState(String stateStr) {
		if (stateStr == null)
			return null;
		
		for (InstanceState state : InstanceState.values()) {
			if (stateStr.equalsIgnoreCase(state.stateStr))
				return state;
		}
		
		return null;
	}
}
