package com.briritix.util;

/**
 * Every value is a dotted-decimal OID string held in a compile-time constant. Java copies such
 * constants into each class that uses them, so changing a value here means recompiling every class
 * that refers to it. Each child OID is written out as a full literal, not built from its parent,
 * so editing a parent value leaves its children unchanged. A plain text prefix test is not an arc
 * test: "2.16" is also a prefix of "2.160", so a membership check needs the trailing dot.
 */
public class BriritixOIDs {
	/**
	 * This arc runs consecutively from .7.7.2 to .7.7.19.
	 */
	public static final String oid_authenticationRequirementsSyntax = "1.3.6.1.4.1.453.7.7.2";
	public static final String oid_callingSelectorValiditySyntax = "1.3.6.1.4.1.453.7.7.3";
	public static final String oid_btDowngradeSyntax = "1.3.6.1.4.1.453.7.7.4";
	public static final String oid_mtaInfoSyntax = "1.3.6.1.4.1.453.7.7.5";
	public static final String oid_aeInfoSeqSyntax = "1.3.6.1.4.1.453.7.7.6";
	public static final String oid_p1ModeSyntax = "1.3.6.1.4.1.453.7.7.7";
	public static final String oid_btTracingSyntax = "1.3.6.1.4.1.453.7.7.8";
	public static final String oid_dlPolicySyntax = "1.3.6.1.4.1.453.7.7.9";
	public static final String oid_routingFailureActionSyntax = "1.3.6.1.4.1.453.7.7.10";
	public static final String oid_redirectSyntax = "1.3.6.1.4.1.453.7.7.11";
	public static final String oid_routingFilterSyntax = "1.3.6.1.4.1.453.7.7.12";
	public static final String oid_routingTreeListSyntax = "1.3.6.1.4.1.453.7.7.13";
	public static final String oid_rtsCredentialsSyntax = "1.3.6.1.4.1.453.7.7.14";
	public static final String oid_subtreeInfoSyntax = "1.3.6.1.4.1.453.7.7.15";
	public static final String oid_serverTypeSyntax = "1.3.6.1.4.1.453.7.7.16";
	public static final String oid_synonymSyntax = "1.3.6.1.4.1.453.7.7.17";
	public static final String oid_redirectFilterSyntax = "1.3.6.1.4.1.453.7.7.18";
	public static final String oid_mhsDSAssociationSyntax = "1.3.6.1.4.1.453.7.7.19";
	/**
	 * From here the values sit under .453.21, not .453.7.7, so a check for the .7.7 arc will not
	 * match this line or the next two.
	 */
	public static final String oid_dl96PolicySyntax = "1.3.6.1.4.1.453.21.0";
	public static final String oid_capabilitySyntax = "1.3.6.1.4.1.453.21.1";
	public static final String oid_addressCapabilitiesSyntax = "1.3.6.1.4.1.453.21.2";

	public static final String oid_oRAaddressElementsMatch = "2.6.4.8.13";
	public static final String oid_oRAaddressMatch = "2.6.4.8.14";
	public static final String oid_oRAaddressSubstringElementsMatch = "2.6.4.8.15";
	public static final String oid_oRNameElementsMatch = "2.6.4.8.16";
	public static final String oid_oRNameMatch = "2.6.4.8.17";
	public static final String oid_oRNameSingleElementMatch = "2.6.4.8.18";

	/**
	 * Syntaxes in this group sit under .16.6.n and matching rules under .16.7.n.
	 */
	public static final String oid_ldapMonitorModeSyntax = "1.3.6.1.4.1.453.16.6.0";
	public static final String oid_attributeSelectionSyntax = "1.3.6.1.4.1.453.16.6.1";
	public static final String oid_failoverContextSyntax = "1.3.6.1.4.1.453.16.6.2";
	public static final String oid_soundexMatchingRule = "1.3.6.1.4.1.453.16.7.1";
	public static final String oid_dlSubmitPermissionMatch = "1.3.6.1.4.1.453.16.7.2";
	public static final String oid_briritixIntegerFirstComponentOrderingMatch = "1.3.6.1.4.1.453.16.7.3";
	public static final String oid_passwordMatch = "1.3.6.1.4.1.453.16.7.4";

	public static final String oid_e3x_module = "0.3.2080.6030532.1";

	public static final String oid_tc_cons = "1.3.6.1.4.1.453.4.1";
	public static final String oid_tc_clns = "1.3.6.1.4.1.453.4.2";
	public static final String oid_tc_internet = "1.3.6.1.4.1.453.4.3";
	public static final String oid_tc_int_x25 = "1.3.6.1.4.1.453.4.4";
	public static final String oid_tc_ixi = "1.3.6.1.4.1.453.4.5";
	public static final String oid_tc_janet = "1.3.6.1.4.1.453.4.6";

	/**
	 * This value and the next are the same literal, ending .5.1. Comparing by string treats either
	 * name as the same identifier, so change both together. The same holds for the pairs ending
	 * .5.5, .5.7, .5.8, .5.9 and for 2.6.0.1.6 below.
	 */
	public static final String oid_ac_p1_1984 = "1.3.6.1.4.1.453.5.1";
	public static final String oid_mts_transfer_protocol_1984 = "1.3.6.1.4.1.453.5.1";
	public static final String oid_ac_smtp = "1.3.6.1.4.1.453.5.2";
	public static final String oid_ac_uucp = "1.3.6.1.4.1.453.5.3";
	public static final String oid_ac_jnt_mail = "1.3.6.1.4.1.453.5.4";
	/**
	 * Shares .5.5 with the next line. Its 1984 counterpart is .5.1 above.
	 */
	public static final String oid_ac_p1_1988_x410 = "1.3.6.1.4.1.453.5.5";
	public static final String oid_mts_transfer_protocol = "1.3.6.1.4.1.453.5.5";
	public static final String oid_ac_p3_1984 = "1.3.6.1.4.1.453.5.6";
	public static final String oid_ac_p1file = "1.3.6.1.4.1.453.5.7";
	public static final String oid_p1file = "1.3.6.1.4.1.453.5.7";
	public static final String oid_ac_mts_gateway = "1.3.6.1.4.1.453.5.8";
	public static final String oid_mts_gateway = "1.3.6.1.4.1.453.5.8";
	public static final String oid_ac_mts_transfer_pmul = "1.3.6.1.4.1.453.5.9";
	public static final String oid_mts_pmul = "1.3.6.1.4.1.453.5.9";
	public static final String oid_ac_mts_transfer_p1http = "1.3.6.1.4.1.453.5.10";
	public static final String oid_ac_mts_transfer_acp127 = "1.3.6.1.4.1.453.5.11";
	public static final String oid_ac_mts_transfer_guard = "1.3.6.1.4.1.453.5.12";
	public static final String oid_ac_mts_transfer_cftp = "1.3.6.1.4.1.453.5.13";
	public static final String oid_ac_mts_transfer_slep = "1.3.6.1.4.1.453.5.14";
	/**
	 * Unlike the other ac names, this one is under the standard arc 2.6.0.1.6, not under the
	 * private .453.5 arc.
	 */
	public static final String oid_ac_p1_1988 = "2.6.0.1.6";
	public static final String oid_mts_transfer = "2.6.0.1.6";

	public static final String oid_p1_extensions = "1.3.6.1.4.1.453.6.0";
	public static final String oid_p2_extensions = "1.3.6.1.4.1.453.6.1";
	/**
	 * This is a child of oid_p2_extensions (.6.1), not of oid_p1_extensions (.6.0).
	 */
	public static final String oid_original_security_label = "1.3.6.1.4.1.453.6.1.0";

	/**
	 * The e3x entries share the arc 0.3.2080.6030532. The module is .1 (declared above), and these
	 * run from .2 to .6.
	 */
	public static final String oid_e3x_serviceElement = "0.3.2080.6030532.2";
	public static final String oid_e3x_applicationContext = "0.3.2080.6030532.3";
	public static final String oid_e3x_attributeType = "0.3.2080.6030532.4";
	public static final String oid_e3x_attributeSyntax = "0.3.2080.6030532.5";
	public static final String oid_e3x_objectClass = "0.3.2080.6030532.6";

	public static final String oid_agents = "1.3.6.1.4.1.453.9.1";
	public static final String oid_application_monitoring = "1.3.6.1.4.1.453.9.1.1";

	public static final String oid_countries = "2.16";
	public static final String oid_us = "2.16.840";
	public static final String oid_organizeinst = "2.16.840.1";
	public static final String oid_usgov = "2.16.840.1.101";
	public static final String oid_mspdod = "2.16.840.1.101.2";
	public static final String oid_infosec = "2.16.840.1.101.2.1";
	public static final String oid_dmsModules = "2.16.840.1.101.2.1.0";
	public static final String oid_dmsAlgorithms = "2.16.840.1.101.2.1.1";
	public static final String oid_dmsFormats = "2.16.840.1.101.2.1.2";
	public static final String oid_dmsPolicy = "2.16.840.1.101.2.1.3";
	public static final String oid_dmsObjectClasses = "2.16.840.1.101.2.1.4";
	public static final String oid_dmsAttributes = "2.16.840.1.101.2.1.5";
	/**
	 * The algorithms alternate under .2.1.1.n: sdns names take odd n (1, 3, ... 11) and mosaic
	 * names take even n (2, 4, ... 12).
	 */
	public static final String oid_mspsdnsSignatureAlgorithm = "2.16.840.1.101.2.1.1.1";
	public static final String oid_mspmosaicSignatureAlgorithm = "2.16.840.1.101.2.1.1.2";
	public static final String oid_mspsdnsConfidentialityAlgorithm = "2.16.840.1.101.2.1.1.3";
	public static final String oid_mspmosaicConfidentialityAlgorithm = "2.16.840.1.101.2.1.1.4";
	public static final String oid_mspsdnsIntegrityAlgorithm = "2.16.840.1.101.2.1.1.5";
	public static final String oid_mspmosaicIntegrityAlgorithm = "2.16.840.1.101.2.1.1.6";
	public static final String oid_mspsdnsTokenProtectionAlgorithm = "2.16.840.1.101.2.1.1.7";
	public static final String oid_mspmosaicTokenProtectionAlgorithm = "2.16.840.1.101.2.1.1.8";
	public static final String oid_mspsdnsKeyManagementAlgorithm = "2.16.840.1.101.2.1.1.9";
	public static final String oid_mspmosaicKeyManagementAlgorithm = "2.16.840.1.101.2.1.1.10";
	public static final String oid_mspsdnsKMandSigAlgorithms = "2.16.840.1.101.2.1.1.11";
	public static final String oid_mspmosaicKMandSigAlgorithms = "2.16.840.1.101.2.1.1.12";
	/**
	 * Format values sit under oid_dmsFormats (.2.1.2.n), and the values from
	 * oid_id_sdns_security_policy_id onward sit under oid_dmsPolicy (.2.1.3.n).
	 */
	public static final String oid_id_rfc822_message_format = "2.16.840.1.101.2.1.2.1";
	public static final String oid_id_empty_content = "2.16.840.1.101.2.1.2.2";
	public static final String oid_id_msp_rev3_content_type = "2.16.840.1.101.2.1.2.42";
	public static final String oid_id_msp_content_type = "2.16.840.1.101.2.1.2.48";
	public static final String oid_id_msp_rekey_agent_protocol = "2.16.840.1.101.2.1.2.49";
	public static final String oid_forwarded_MSP_message_body_part = "2.16.840.1.101.2.1.2.72";
	public static final String oid_id_sdns_security_policy_id = "2.16.840.1.101.2.1.3.1";
	public static final String oid_id_sdns_prbac_id = "2.16.840.1.101.2.1.3.2";
	public static final String oid_id_mosaic_prbac_id = "2.16.840.1.101.2.1.3.3";

	public static final String oid_ecsusps = "2.16.840.1.101.3";
	public static final String oid_ecsModules = "2.16.840.1.101.3.0";
	public static final String oid_ecsAlgorithms = "2.16.840.1.101.3.1";
	public static final String oid_ecsFormats = "2.16.840.1.101.3.2";
	public static final String oid_ecsPolicy = "2.16.840.1.101.3.3";
	public static final String oid_ecsObjectClasses = "2.16.840.1.101.3.4";
	public static final String oid_ecsAttributes = "2.16.840.1.101.3.5";
	public static final String oid_ecsAttributeSyntax = "2.16.840.1.101.3.6";

	public static final String oid_brunel = "1.2.826.0.1051";
	public static final String oid_brunel_cc = "1.2.826.0.1051.0";
	public static final String oid_brunelObjectClass = "1.2.826.0.1051.0.0";
	public static final String oid_brunelAttributeType = "1.2.826.0.1051.0.1";

	public static final String oid_ibm = "1.18";
	public static final String oid_ibm_obj = "1.18.0";
	public static final String oid_ibm_dd = "1.18.0.2";
	public static final String oid_ibm_at = "1.18.0.2.4";
	public static final String oid_ibm_oc = "1.18.0.2.6";

	public static final String oid_novell = "2.16.840.1.113719";
	public static final String oid_novell_kerberos_at = "2.16.840.1.113719.1.301.4";
	public static final String oid_novell_kerberos_syn = "2.16.840.1.113719.1.301.5";
	public static final String oid_novell_kerberos_oc = "2.16.840.1.113719.1.301.6";
	/**
	 * The root here differs from the 2.16.840.1.113719 arc on the lines above, even though this
	 * line sits in the same group.
	 */
	public static final String oid_infosys_kerberos_at = "1.2.840.113554.1.4.1.6";

	public static final String oid_netscape = "2.16.840.1.113730";
	public static final String oid_netscape_at = "2.16.840.1.113730.3.1";
	public static final String oid_netscape_oc = "2.16.840.1.113730.3.2";
	/**
	 * This is the parent of the _at, _oc and freeipa values around it. It is declared after some
	 * of its children, which has no effect because each line is a full literal.
	 */
	public static final String oid_netscape_ldap = "2.16.840.1.113730.3";
	public static final String oid_freeipa = "2.16.840.1.113730.3.8";
	public static final String oid_freeipa_krb5 = "2.16.840.1.113730.3.8.15";
	public static final String oid_freeipa_krb5_at = "2.16.840.1.113730.3.8.15.2";

	public static final String oid_entrust = "1.2.840.113533";
	public static final String oid_secure_networks = "1.2.840.113533.7";
	public static final String oid_secure_networks_ce = "1.2.840.113533.7.65";
	public static final String oid_secure_networks_al = "1.2.840.113533.7.66";
	public static final String oid_secure_networks_oc = "1.2.840.113533.7.67";
	public static final String oid_secure_networks_at = "1.2.840.113533.7.68";
	public static final String oid_secure_networks_nf = "1.2.840.113533.7.69";
	public static final String oid_roam = "1.2.840.113533.7.79";

	public static final String oid_nisSchema = "1.3.6.1.1.1";
	public static final String oid_nisNetgroupTripleSyntax = "1.3.6.1.1.1.0.0";
	public static final String oid_bootParameterSyntax = "1.3.6.1.1.1.0.1";
	public static final String oid_nisPublicKeySyntax = "1.3.6.1.1.1.0.2";

	public static final String oid_kdcSchema = "1.3.6.1.4.1.5322.10";
	public static final String oid_kdcSchemaSyntaxes = "1.3.6.1.4.1.5322.10.0";
	public static final String oid_kdcSchemaAttributeType = "1.3.6.1.4.1.5322.10.1";
	public static final String oid_kdcSchemaObjectClass = "1.3.6.1.4.1.5322.10.2";

	public static final String oid_sunProducts = "1.3.6.1.4.1.42.2";
	public static final String oid_sunDirectory = "1.3.6.1.4.1.42.2.27";
	public static final String oid_sunNIS = "1.3.6.1.4.1.42.2.27.1";
	public static final String oid_sunNIS_at = "1.3.6.1.4.1.42.2.27.1.1";
	public static final String oid_sunNIS_oc = "1.3.6.1.4.1.42.2.27.1.2";
	public static final String oid_sunMisc = "1.3.6.1.4.1.42.2.27.5";
	public static final String oid_sunMisc_at = "1.3.6.1.4.1.42.2.27.5.1";
	public static final String oid_sunMisc_oc = "1.3.6.1.4.1.42.2.27.5.2";
	public static final String oid_sunPasswdPol = "1.3.6.1.4.1.42.2.27.8";
	public static final String oid_sunPasswdPolAttributeType = "1.3.6.1.4.1.42.2.27.8.1";
	public static final String oid_sunPasswdPolObjectClass = "1.3.6.1.4.1.42.2.27.8.2";
	public static final String oid_sunPasswdPolControl = "1.3.6.1.4.1.42.2.27.8.5";

	public static final String oid_hp_ldapux = "1.3.6.1.4.1.11.1.3.1";
	public static final String oid_hp_ldapux_at = "1.3.6.1.4.1.11.1.3.1.1";
	public static final String oid_hp_ldapux_oc = "1.3.6.1.4.1.11.1.3.1.2";

	public static final String oid_cmuLdapResources = "1.3.6.1.4.1.3.8";
	public static final String oid_cmuSaslAuxprop = "1.3.6.1.4.1.3.8.1";
	public static final String oid_cmuSaslAuxpropSyntaxes = "1.3.6.1.4.1.3.8.1.0";
	public static final String oid_cmuSaslAuxpropAttributeType = "1.3.6.1.4.1.3.8.1.1";
	public static final String oid_cmuSaslAuxpropObjectClass = "1.3.6.1.4.1.3.8.1.2";

	public static final String oid_h_350 = "0.0.8.350";
	public static final String oid_h_350_commObj = "0.0.8.350.1.1";

	public static final String oid_ldapUUIDSyntax = "1.3.6.1.1.16.1";
	public static final String oid_uuidMatch = "1.3.6.1.1.16.2";
	public static final String oid_uuidOrderingMatch = "1.3.6.1.1.16.3";

	public static final String oid_microsoft_den = "1.2.840.113556.1";
	public static final String oid_microsoft_at = "1.2.840.113556.1.2";

	/**
	 * The next five are direct children of this arc, .1 to .5. The syntax values from line 212 on
	 * sit under oid_acp133_sy (.2.2.2.n).
	 */
	public static final String oid_acp133 = "2.16.840.1.101.2.2";
	public static final String oid_acp133_at = "2.16.840.1.101.2.2.1";
	public static final String oid_acp133_sy = "2.16.840.1.101.2.2.2";
	public static final String oid_acp133_oc = "2.16.840.1.101.2.2.3";
	public static final String oid_acp133_nf = "2.16.840.1.101.2.2.4";
	public static final String oid_acp133_gt = "2.16.840.1.101.2.2.5";
	public static final String oid_ACPTelephoneFaxNumberSyntax = "2.16.840.1.101.2.2.2.1";
	public static final String oid_AddresseesSyntax = "2.16.840.1.101.2.2.2.2";
	public static final String oid_ONSupportedSyntax = "2.16.840.1.101.2.2.2.3";
	public static final String oid_ACPClassificationSyntax = "2.16.840.1.101.2.2.2.4";
	public static final String oid_ACPCommunitySyntax = "2.16.840.1.101.2.2.2.5";
	public static final String oid_ACPPreferredDeliverySyntax = "2.16.840.1.101.2.2.2.6";
	public static final String oid_ACPAddressListSyntax = "2.16.840.1.101.2.2.2.8";
	public static final String oid_MLReceiptPolicySyntax = "2.16.840.1.101.2.2.2.9";
	public static final String oid_RemarksSyntax = "2.16.840.1.101.2.2.2.11";
	public static final String oid_RIParametersSyntax = "2.16.840.1.101.2.2.2.12";
	public static final String oid_ACPMonthlyUKMsSyntax = "2.16.840.1.101.2.2.2.127";

	public static final String oid_icao = "1.3.27";
	public static final String oid_atn_directory = "1.3.27.7";
	public static final String oid_atn_oc = "1.3.27.7.0";
	public static final String oid_atn_at = "1.3.27.7.1";
	public static final String oid_regional = "1.3.27.7.3";
	public static final String oid_eds = "1.3.27.7.3.0";
	public static final String oid_eds_oc = "1.3.27.7.3.0.0";
	public static final String oid_eds_at = "1.3.27.7.3.0.1";

	/**
	 * The X.500 attribute types below sit under 2.5.4.n, for example objectClass at .0 and cn at
	 * .3.
	 */
	public static final String oid_objectClass = "2.5.4.0";
	public static final String oid_aliasedObjectName = "2.5.4.1";
	public static final String oid_knowledgeInformation = "2.5.4.2";

	/**
	 * The short name holds the literal, and the long name on the next line refers to it. The two
	 * can therefore never drift apart, unlike the separate-literal pairs above.
	 */
	public static final String oid_cn = "2.5.4.3";
	public static final String oid_commonName = oid_cn;

	public static final String oid_sn = "2.5.4.4";
	public static final String oid_surname = oid_sn;

	public static final String oid_serialNumber = "2.5.4.5";

	public static final String oid_c = "2.5.4.6";
	public static final String oid_countryName = oid_c;

	public static final String oid_l = "2.5.4.7";
	public static final String oid_localityName = oid_l;
	public static final String oid_c_l = "2.5.4.7.1";
	public static final String oid_collectiveLocalityName = oid_c_l;

	public static final String oid_st = "2.5.4.8";
	public static final String oid_stateOrProvinceName = oid_st;
	public static final String oid_c_st = "2.5.4.8.1";
	public static final String oid_collectiveStateOrProvinceName = oid_c_st;

	public static final String oid_street = "2.5.4.9";
	public static final String oid_streetAddress = oid_street;
	public static final String oid_c_street = "2.5.4.9.1";
	public static final String oid_collectiveStreetAddress = oid_c_street;

	public static final String oid_o = "2.5.4.10";
	public static final String oid_organizationName = oid_o;
	public static final String oid_c_o = "2.5.4.10.1";
	public static final String oid_collectiveOrganizationName = oid_c_o;

	public static final String oid_ou = "2.5.4.11";
	public static final String oid_organizationalUnitName = oid_ou;
	public static final String oid_c_ou = "2.5.4.11.1";
	public static final String oid_collectiveOrganizationalUnitName = oid_c_ou;

	public static final String oid_title = "2.5.4.12";

	public static final String oid_description = "2.5.4.13";
	public static final String oid_searchGuide = "2.5.4.14";

	public static final String oid_businessCategory = "2.5.4.15";

	public static final String oid_postalAddress = "2.5.4.16";
	/**
	 * From here on the long collective name holds the literal and the c_ name is the alias, the
	 * reverse of the pairs above. Both still resolve to the same string.
	 */
	public static final String oid_collectivePostalAddress = "2.5.4.16.1";
	public static final String oid_c_PostalAddress = oid_collectivePostalAddress;

	public static final String oid_postalCode = "2.5.4.17";
	public static final String oid_collectivePostalCode = "2.5.4.17.1";
	public static final String oid_c_PostalCode = oid_collectivePostalCode;

	public static final String oid_postOfficeBox = "2.5.4.18";
	public static final String oid_collectivePostOfficeBox = "2.5.4.18.1";
	public static final String oid_c_PostOfficeBox = oid_collectivePostOfficeBox;

	public static final String oid_physicalDeliveryOfficeName = "2.5.4.19";
	public static final String oid_collectivePhysicalDeliveryOfficeName = "2.5.4.19.1";
	public static final String oid_c_PhysicalDeliveryOfficeName = oid_collectivePhysicalDeliveryOfficeName;

	public static final String oid_telephoneNumber = "2.5.4.20";
	public static final String oid_collectiveTelephoneNumber = "2.5.4.20.1";
	public static final String oid_c_TelephoneNumber = oid_collectiveTelephoneNumber;

	public static final String oid_telexNumber = "2.5.4.21";
	public static final String oid_collectiveTelexNumber = "2.5.4.21.1";
	public static final String oid_c_TelexNumber = oid_collectiveTelexNumber;

	public static final String oid_teletexTerminalIdentifier = "2.5.4.22";
	/**
	 * Unlike the neighbouring groups, this collective value has no c_ alias.
	 */
	public static final String oid_collectiveTeletexTerminalIdentifier = "2.5.4.22.1";

	public static final String oid_facsimileTelephoneNumber = "2.5.4.23";
	public static final String oid_collectiveFacsimileTelephoneNumber = "2.5.4.23.1";
	public static final String oid_c_FacsimileTelephoneNumber = oid_collectiveFacsimileTelephoneNumber;

	public static final String oid_x121Address = "2.5.4.24";

	public static final String oid_internationaliSDNNumber = "2.5.4.25";
	public static final String oid_collectiveInternationaliSDNNumber = "2.5.4.25.1";
	public static final String oid_c_InternationalISDNNumber = oid_collectiveInternationaliSDNNumber;

	public static final String oid_registeredAddress = "2.5.4.26";

	public static final String oid_destinationIndicator = "2.5.4.27";

	public static final String oid_preferredDeliveryMethod = "2.5.4.28";

	public static final String oid_presentationAddress = "2.5.4.29";
	public static final String oid_supportedApplicationContext = "2.5.4.30";

	public static final String oid_member = "2.5.4.31";

	public static final String oid_owner = "2.5.4.32";

	public static final String oid_roleOccupant = "2.5.4.33";

	public static final String oid_seeAlso = "2.5.4.34";

	public static final String oid_userPassword = "2.5.4.35";

	public static final String oid_userCertificate = "2.5.4.36";

	public static final String oid_cACertificate = "2.5.4.37";
}
