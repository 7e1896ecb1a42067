package com.briritix.util;

public class ConstantValues {

	// These port numbers are actual standard.
	public static final int STANDARD_LDAP_PORT = 389;
	/**
	 * The LDAPS port (636) and the ITOTS port (1002) have the same value in the standard and BRIRITIX
	 * sets. Only the LDAP and RFC1006 ports differ between them.
	 */
	public static final int STANDARD_LDAPS_PORT = 636;
	public static final int STANDARD_RFC1006_PORT = 102;
	public static final int STANDARD_ITOTS_PORT = 1002;

	public static final int BRIRITIX_LDAP_PORT = 19389;
	public static final int BRIRITIX_LDAPS_PORT = 636;
	public static final int BRIRITIX_RFC1006_PORT = 19999;
	public static final int BRIRITIX_ITOTS_PORT = 1002;
	public static final int BRIRITIX_MESH_PORT = 20000;
	public static final int TLS_VERIFY_DEPTH = 5;
	public static final int TLS_SESSION_CACHE_TIMEOUT = 300;

	// Message Store related
	public static final String BRIRITIX_MS_NAME = "Main Message Store";
	public static final int BRIRITIX_MS_PORT = 3001;
	public static final String BRIRITIX_MS_PA_NAME = "P7 (ITOT)";
	/**
	 * This value is built from BRIRITIX_MS_PORT, so it reads "3001" and follows any change to that
	 * port.
	 */
	public static final String BRIRITIX_MS_PA_TS = "" + BRIRITIX_MS_PORT;
	public static final int BRIRITIX_P1_PORT = -1;
	public static final String BRIRITIX_P1_PA_NAME = "ITOT";
	public static final String BRIRITIX_P1_PA_TS = "591";
	public static final int BRIRITIX_P3_PORT = -1;
	public static final String BRIRITIX_P3_PA_NAME = "P3 (ITOT)";
	public static final int BRIRITIX_MS_SOM_PORT = 3002;
	public static final int BRIRITIX_QMGR_SOM_PORT = 18001;

	public static final String BRIRITIX_P3_PA_TS = "593";

	public static final String TLS_KEY_INFO_PATHS = "ssl";
	public static final String TLS_RANDOM_SEED_PATH = "seed.dat";

	// Cluster node ports
	public static final int BRIRITIX_MLINK_CLUSTER_NODE_PORT = 3999;
	public static final int BRIRITIX_WABAC_CLUSTER_NODE_PORT = 3998;

	// XMPP Related
	public static final int STANDARD_XMPP_CLIENT_PORT = 5222;
	public static final int STANDARD_XMPP_S2S_PORT = 5269;

	// AgentX
	public static final String DEFAULT_AGENTX_DOMAIN_SOCKET = "/var/agentx/master";

	// The AgentX Input Socket Configuration
	public static final String DEFAULT_AGENTX_IN_SOCKET = "tcp:localhost:705";
}
