/*
 * Holds, per application type, fixed lists of audit record type names and audit key names, and
 * returns them by type. A static initializer fills two parallel public maps from the private
 * arrays when the class is first loaded, so both getters see every entry before any caller runs.
 * Each registered type gets one type array and one key array. Types never put, such as OTHER,
 * MBOXMSTORE and WATCH, come back from the getters as an empty array rather than null.
 */
package com.briritix.logconfig;

import com.briritix.logconfig.LogUtils.APPLICATIONTYPE;

import java.util.HashMap;
import java.util.Map;

public class BriritixAudits {

	/**
	 * Maps an application type to the audit key names its records may carry. It is filled only in
	 * the static block below and read by getAuditKeys. Because it is public, a put here from
	 * elsewhere replaces what getAuditKeys returns for that type.
	 */
	public static Map<APPLICATIONTYPE, String[]> appToKeyMap = new HashMap<APPLICATIONTYPE, String[]>();
	/**
	 * Same shape as appToKeyMap but holds audit record type names, read by getAuditTypes. The
	 * static block gives both maps the same set of application type keys.
	 */
	public static Map<APPLICATIONTYPE, String[]> appToTypeMap = new HashMap<APPLICATIONTYPE, String[]>();

	/**
	 * Key names for MVAULT audit records. The map stores this array itself, so its order is the
	 * order callers see.
	 */
	private static String[] AUDIT_MVAULT_KEYS = { "dsa", "version", "info",
			"context", "assoc", "authlevel", "dn", "paddr", "iaddr", "by",
			"id", "param", "requestor", "peer", "error", "agreement" };

	/**
	 * Record type names for MVAULT. Most are an operation name, then op, res or err, then in or
	 * out. A few stand alone, such as Started, Invoke and the Shadow sent/received pairs.
	 */
	private static String[] AUDIT_MVAULT_TYPES = { "Started", "Unbind-in",
			"Unbind-out", "Bind-op-in", "Bind-op-out", "Bind-res-in",
			"Bind-res-out", "Bind-err-in", "Bind-err-out", "Read-op-in",
			"Read-op-out", "Read-res-in", "Read-res-out", "Read-err-in",
			"Read-err-out", "Compare-op-in", "Compare-op-out",
			"Compare-res-in", "Compare-res-out", "Compare-err-in",
			"Compare-err-out", "Abandon-op-in", "Abandon-op-out",
			"Abandon-res-in", "Abandon-res-out", "Abandon-err-in",
			"Abandon-err-out", "List-op-in", "List-op-out", "List-res-in",
			"List-res-out", "List-err-in", "List-err-out", "Add-op-in",
			"Add-op-out", "Add-res-in", "Add-res-out", "Add-err-in",
			"Add-err-out", "Remove-op-in", "Remove-op-out", "Remove-res-in",
			"Remove-res-out", "Remove-err-in", "Remove-err-out", "Modify-op-in",
			"Modify-op-out", "Modify-res-in", "Modify-res-out",
			"Modify-err-in", "Modify-err-out", "ModifyDN-op-in",
			"ModifyDN-op-out", "ModifyDN-res-in", "ModifyDN-res-out",
			"ModifyDN-err-in", "ModifyDN-err-out", "PasswdMod-op-in",
			"PasswdMod-op-out", "PasswdMod-res-in", "PasswdMod-res-out",
			"PasswdMod-err-in", "PasswdMod-err-out", "Invoke", "Chain-op-in",
			"Chain-op-out", "Chain-res-in", "Chain-res-out", "Chain-err-in",
			"Chain-err-out", "Search-op-in", "Search-op-out", "Search-res-in",
			"Search-res-out", "Search-err-in", "Search-err-out",
			"Shadow-req-op-in", "Shadow-req-op-out", "Shadow-req-res-in",
			"Shadow-req-res-out", "Shadow-req-err-in", "Shadow-req-err-out",
			"Shadow-up-op-in", "Shadow-up-op-out", "Shadow-up-res-in",
			"Shadow-up-res-out", "Shadow-up-err-in", "Shadow-up-err-out",
			"Shadow-co-op-in", "Shadow-co-op-out", "Shadow-co-res-in",
			"Shadow-co-res-out", "Shadow-co-err-in", "Shadow-co-err-out",
			"Shadow-Coordinate-sent", "Shadow-Coordinate-received",
			"Shadow-Request-sent", "Shadow-Request-received",
			"Shadow-Update-sent", "Shadow-Update-received" };

	/**
	 * Key names for MVAULTDUA records; getAuditKeys returns exactly these two.
	 */
	private static String[] AUDIT_MVAULT_DUA_KEYS = { "ca_error", "ca_success" };

	/**
	 * The single record type registered for MVAULTDUA.
	 */
	private static String[] AUDIT_MVAULT_DUA_TYPES = { "sodiumca" };

	/**
	 * Key names for MSWITCH records, returned as one array by getAuditKeys(MSWITCH).
	 */
	private static String[] AUDIT_SWITCH_KEYS = { "action", "action-time",
			"addr", "arrival-time", "attempt", "auth", "chan", "content-type",
			"deferred-time", "delivery-time", "del-time", "del-type", "diag",
			"discard", "discard-reason", "disp-notif-to", "dn", "envid",
			"error", "file", "from-mta", "gateway", "in-recip", "intend-dn",
			"intend-ora", "ipmid-dn", "ipmid-str", "ipmid-ora", "issuer",
			"logid", "mode", "mreq", "nreprecip", "nreq", "notify", "orig-dn",
			"orig-ora", "mech", "peer", "fips", "helo", "host", "info", "ip",
			"msgid", "mta", "nrecip", "orcpt", "origintrecip", "orig-recip",
			"orig-sender", "p1msgid", "priority", "qfile", "qid", "qtime",
			"queued-time", "reason", "receipt-time", "recip", "report", "retry",
			"returned-ipm", "rno", "rule", "score", "sender", "serial",
			"signing-time", "size", "status", "subject", "subjectmsgid",
			"subjecttrace", "submit-time", "subtype", "suppinfo", "tid",
			"trace", "ttime", "type", "ua", "unid", "ureq", "where",
			"xmllabel", "xno", "user", "theirmtaname", "theirpa", "ourmtaname",
			"ourpa", "their_calling_addr", "rtse_type", "appcon", "recov",
			"auth_req", "our_auth_req", "rtsid", "ckpoint", "window", "actno",
			"rts_flags", "dialogmode", "bindtype", "oursubject", "ourissuer",
			"ourserial_num", "theirissuer", "theirsubject", "theirserial_num",
			"theiraet", "sa_fail_reason", "errreason", "failreason",
			"discstatus", "rta_reason", "acr_reason", "acr_ninfo", "sn_sent",
			"sn_ack", "datatrans", "res_p1len", "res_priority", "res_msgkey",
			"actid", "oursangdi", "oursanmta", "theirsangdi", "theirsanmta",
			"tokengdi", "tokenmta", "twa" };

	/**
	 * Record type names for MSWITCH, returned by getAuditTypes(MSWITCH).
	 */
	private static String[] AUDIT_SWITCH_TYPES = { "Archive", "Badmsg",
			"Check", "Error", "Msgout", "Msgin", "QmgrFailure", "ConnectFrom",
			"Disconnect", "Reject", "ACDFfail", "DSN-msg", "DSN-recip", "IPM",
			"IPN", "Label", "MDN", "OK", "Redirect", "Resubmit",
			"SignVerifyNOTOK", "SignVerifyOK", "SignVerifyWarn",
			"StartTLSFail", "StartTLSOK", "BadSender", "BadRecip", "BadData",
			"BadVerify", "AuthFail", "AuthOK", "Discard", "Quarantine", "Done",
			"Trans", "Deliv", "Rrecip-neg", "Rrecip-pos", "P1InitConnOK",
			"P1InitConnFail", "P1RespConnOK", "P1RespConnFail",
			"P1InitDiscOK", "P1RespDiscOK", "P1InitReject", "P1RespAbort",
			"P1InitAbort", "P1Unknown", "P3InitConnOK", "P3InitConnFail",
			"P3RespConnOK", "P3RespConnFail", "P3InitDiscOK", "P3InitAbort",
			"P3RespDiscOK", "P3RespAbort" };
	
	/**
	 * Record type names for XMSTORE, paired with AUDIT_XMS_KEYS in the static block.
	 */
	private static String[] AUDIT_XMS_TYPES = { "ms-bind", "list",
			"summarize", "fetch", "delete", "register-ms", "submit-message",
			"submit-probe", "cancel-deferred-delivery", "ms-submit-message",
			"deliver-message", "deliver-report", "delivery-control",
			"change-credentials", "register", "unbind",
			"submit-message-result", "submit-and-store-message-result",
			"submit-probe-result", "mts-bind", "file-create", "file-delete",
			"ms-submit-message" };

	/**
	 * Key names for XMSTORE records.
	 */
	private static String[] AUDIT_XMS_KEYS = { "sd", "invokeid", "content-type", "content-id"
			, "IOB-type", "subject", "ipmid", "p1msgid", "submission-time"
			, "delivery-time", "p7-seqnum", "msgid", "bindtype", "p7serverdn"
			, "p3serverdn", "mtaname", "uaname", "subjectmsgid", "na" };

	/**
	 * Key names for MLINK records.
	 */
	private static String[] AUDIT_MLINK_KEYS = { "session", "jid", "node", "domain", "host", "resource-conflict"
			, "nick", "original-jid", "encryption-info", "room", "reason", "initiator", "old-nick"
			, "target-jid", "operation", "username", "timestamp", "uid" };

	/**
	 * Record type names for MLINK, all prefixed with either MLink_ or Wabac_.
	 */
	private static String[] AUDIT_MLINK_TYPES = { "MLink_User_Data-Xep49", "MLink_PubSub-Publish", "MLink_PubSub-Destroy"
			, "MLink_PubSub-Create", "MLink_Session-C2S_Bind", "MLink_Session-C2S_Logout", "MLink_Session-C2S_Auth_Fail"
			, "MLink_Session-C2S_Auth", "MLink_MUC-Enter_Reject", "MLink_MUC-Message_Reject", "MLink_MUC-Aff_Chg"
			, "MLink_MUC-Nick_Change", "MLink_MUC-Config", "MLink_MUC-Kicked", "MLink_MUC-Leave", "MLink_MUC-Enter"
			, "MLink_MUC-Destroy", "MLink_MUC-Create", "MLink_MUC-Action_Forbidden", "MLink_VCard-Change_Forbidden"
			, "MLink_VCard-Change", "MLink_AdHoc-User_Admin", "MLink_AdHoc-User_Admin_Failure", "MLink_AdHoc-Roster_Reset"
			, "MLink_AdHoc-Terminate_Session", "MLink_AdHoc-Send_Announcement", "MLink_AdHoc-User_Configuration"
			, "MLink_AdHoc-Admin_Forbidden", "MLink_AdHoc-Server_Configuration", "MLink_AdHoc-Remove_User_Data"
			, "MLink_AdHoc-Remove_User_Data_Failure", "MLink_MAM_Access-Forbidden", "MLink_MAM_Access"
			, "Wabac_HTTP-Auth", "Wabac_Database-Expire", "Wabac_Database-Redact", "Wabac_Database-Import"
			, "Wabac_Database-Export" };

	static {
		// Each application type is registered in both maps together, so a type present in one map
		// is present in the other. Adding a type means adding both puts here; a missing put makes
		// that getter return an empty array.
		appToTypeMap.put(APPLICATIONTYPE.MVAULT, AUDIT_MVAULT_TYPES);
		appToKeyMap.put(APPLICATIONTYPE.MVAULT, AUDIT_MVAULT_KEYS);
		appToTypeMap.put(APPLICATIONTYPE.MVAULTDUA, AUDIT_MVAULT_DUA_TYPES);
		appToKeyMap.put(APPLICATIONTYPE.MVAULTDUA, AUDIT_MVAULT_DUA_KEYS);
		appToTypeMap.put(APPLICATIONTYPE.MSWITCH, AUDIT_SWITCH_TYPES);
		appToKeyMap.put(APPLICATIONTYPE.MSWITCH, AUDIT_SWITCH_KEYS);
		appToTypeMap.put(APPLICATIONTYPE.XMSTORE, AUDIT_XMS_TYPES);
		appToKeyMap.put(APPLICATIONTYPE.XMSTORE, AUDIT_XMS_KEYS);
		appToTypeMap.put(APPLICATIONTYPE.MLINK, AUDIT_MLINK_TYPES);
		appToKeyMap.put(APPLICATIONTYPE.MLINK, AUDIT_MLINK_KEYS);
	}

	/**
	 * Returns the key names registered for type. A null or unregistered type finds no entry in the
	 * HashMap. For example, getAuditKeys(WATCH) returns a new zero-length array, while
	 * getAuditKeys(MVAULTDUA) returns the two-element array holding ca_error and ca_success. For a
	 * registered type the result is the same array instance held in the map, so writing into it
	 * changes later results.
	 */
	public static String[] getAuditKeys(APPLICATIONTYPE type) {
		String[] retList = appToKeyMap.get(type);
		// A fresh empty array on a miss lets callers loop over the result without a null check.
		if (retList == null) {
			retList = new String[0];
		}
		return retList;
	}

	/**
	 * Mirror of getAuditKeys over appToTypeMap. For example, MVAULTDUA yields the one-entry array
	 * holding sodiumca, and OTHER yields an empty array.
	 */
	public static String[] getAuditTypes(APPLICATIONTYPE type) {
		String[] retList = appToTypeMap.get(type);
		if (retList == null) {
			retList = new String[0];
		}
		return retList;
	}
}
