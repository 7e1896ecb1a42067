/*
 * Provides one static logging method per message of the javalib facility, and each method sends
 * its arguments both to native logging and to Java listeners. A call records the time and turns
 * every argument into a string. It then passes the message number and those strings to
 * MessageFacility.log. After that it hands the same array, the message's text pattern, its entry
 * in the shared messages table and a fixed severity to BriritixLogger.callListeners. Each log
 * method has a matching _isLoggable method that reports whether either path would act, so callers
 * can skip building costly arguments.
 */
package com.briritix.logging;

import java.util.Date;

/**
 * Java lib logging facility.
 */
public class BriritixJavaLib {
/**
 * Message numbers given to MessageFacility.log and isLogging; the messages table reads these same
 * constants, so each entry's msgid always equals the number logged natively.
 */
public static final int MSG_javalib_jni_scm_function_called = 1077739521;
public static final int MSG_javalib_success = 3997796;
public static final int MSG_javalib_debug = 1077739621;
public static final int MSG_javalib_pdu = 540868710;
public static final int MSG_javalib_detail = 1077739624;
public static final int MSG_javalib_information = 1346175081;
public static final int MSG_javalib_notice = 1614610538;
public static final int MSG_javalib_authok = 1883045995;
public static final int MSG_javalib_warning = -2143485844;
public static final int MSG_javalib_error = -1069744016;
public static final int MSG_javalib_fatal = -801308559;
public static final int MSG_javalib_critical = -2143485838;
public static final int MSG_javalib_authfail = -264437645;
public static final int MSG_javalib_badservicestate = -2143485836;
public static final int MSG_javalib_serviceinfo = 1346175093;
public static final int MSG_javalib_serviceexception = 272433270;

/**
 * Each log method passes messages[n] by fixed position, so entries must stay in this order;
 * inserting or reordering one would attach the wrong name and IDs to listener records. The third
 * argument is the facility-unique ident.
 */
static MsgIdTableElement[] messages = {
    new MsgIdTableElement("jni_scm_function_called", BriritixJavaLib.MSG_javalib_jni_scm_function_called, 1),
    new MsgIdTableElement("success", BriritixJavaLib.MSG_javalib_success, 100),
    new MsgIdTableElement("debug", BriritixJavaLib.MSG_javalib_debug, 101),
    new MsgIdTableElement("pdu", BriritixJavaLib.MSG_javalib_pdu, 102),
    new MsgIdTableElement("detail", BriritixJavaLib.MSG_javalib_detail, 104),
    new MsgIdTableElement("information", BriritixJavaLib.MSG_javalib_information, 105),
    new MsgIdTableElement("notice", BriritixJavaLib.MSG_javalib_notice, 106),
    new MsgIdTableElement("authok", BriritixJavaLib.MSG_javalib_authok, 107),
    new MsgIdTableElement("warning", BriritixJavaLib.MSG_javalib_warning, 108),
    new MsgIdTableElement("error", BriritixJavaLib.MSG_javalib_error, 112),
    new MsgIdTableElement("fatal", BriritixJavaLib.MSG_javalib_fatal, 113),
    new MsgIdTableElement("critical", BriritixJavaLib.MSG_javalib_critical, 114),
    new MsgIdTableElement("authfail", BriritixJavaLib.MSG_javalib_authfail, 115),
    new MsgIdTableElement("badservicestate", BriritixJavaLib.MSG_javalib_badservicestate, 116),
    new MsgIdTableElement("serviceinfo", BriritixJavaLib.MSG_javalib_serviceinfo, 117),
    new MsgIdTableElement("serviceexception", BriritixJavaLib.MSG_javalib_serviceexception, 118),    
   }; 

/**
 * Passed as the facility of every record this class sends to listeners.
 */
public static final String facilityName = "javalib"; 

/**
 * Placeholders %1, %2 and so on are filled from params by BriritixLogRecord.formatMessage, with %1
 * taking params[0]. Each method takes as many parameters as the highest placeholder in its text.
 */
protected static final String jni_scm_function_called_text = "%1 called %2 (%3)";
protected static final String success_text = "%1";
protected static final String debug_text = "%1";
protected static final String pdu_text = "%1";
/**
 * For example, detail("link", "state", "up", 3) formats to link: state="up" (#3), since %4 takes
 * params[3], the int already converted to "3".
 */
protected static final String detail_text = "%1: %2=\"%3\" (#%4)";
protected static final String information_text = "%1";
protected static final String notice_text = "%1";
protected static final String authok_text = "%1";
protected static final String warning_text = "%1";
protected static final String error_text = "%1";
protected static final String fatal_text = "%1";
protected static final String critical_text = "%1";
protected static final String authfail_text = "%1";
/**
 * badservicestate(7, "svc") yields The current state (7) for Windows service svc was not
 * recognised; the int comes first, as %1.
 */
protected static final String badservicestate_text = "The current state (%1) for Windows service %2 was not recognised";
protected static final String serviceinfo_text = "%1 (%2)";
protected static final String serviceexception_text = "%1";
/**
 * Argument order follows the placeholders: p1, p2 and p3 fill %1, %2 and %3 of
 * jni_scm_function_called_text.
 */
public static void jni_scm_function_called(final String p1, final String p2, final String p3) {
    // Time is taken before the native call, so listeners get the moment of the call rather than
    // the moment of dispatch.
    Date time = new Date();
    // Concatenating with "" turns a null argument into the text null, so neither the native call
    // nor formatMessage receives a null element.
    String[] params = { (("" + p1)), (("" + p2)), (("" + p3)) }; 
    // Native logging runs first and on every call; an exception from it would stop listeners from
    // being called.
    MessageFacility.log(MSG_javalib_jni_scm_function_called, params);
    // Listeners see this at detail severity; callListeners returns early when no listener is
    // sensitive enough, so the record is built only when needed.
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.detail, facilityName, 
        jni_scm_function_called_text,
        messages[0], time, params, null);  
}

/**
 * True if either path would produce output; it must test the same severity that the method above
 * passes to callListeners, or a guard could skip messages a listener wants.
 */
public static boolean jni_scm_function_called_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_jni_scm_function_called) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.detail);
}

/**
 * Single-parameter methods like this one fill only %1, so the listener text is the argument
 * itself.
 */
public static void success(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_success, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.success, facilityName, 
        success_text,
        messages[1], time, params, null);  
}

public static boolean success_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_success) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.success);
}

public static void debug(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_debug, params);
    // Listener severity here is detail rather than debug, and debug_isLoggable checks detail to
    // match.
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.detail, facilityName, 
        debug_text,
        messages[2], time, params, null);  
}

public static boolean debug_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_debug) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.detail);
}

/**
 * Carries pdu severity for listeners, which MSGlevel orders between debug and detail.
 */
public static void pdu(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_pdu, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.pdu, facilityName, 
        pdu_text,
        messages[3], time, params, null);  
}

public static boolean pdu_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_pdu) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.pdu);
}

/**
 * p4 is an int, converted to its decimal text for %4.
 */
public static void detail(final String p1, final String p2, final String p3, final int p4) {
    Date time = new Date();
    String[] params = { (("" + p1)), (("" + p2)), (("" + p3)), (("" + p4)) }; 
    MessageFacility.log(MSG_javalib_detail, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.detail, facilityName, 
        detail_text,
        messages[4], time, params, null);  
}

public static boolean detail_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_detail) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.detail);
}

public static void information(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_information, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.information, facilityName, 
        information_text,
        messages[5], time, params, null);  
}

public static boolean information_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_information) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.information);
}

public static void notice(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_notice, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.notice, facilityName, 
        notice_text,
        messages[6], time, params, null);  
}

public static boolean notice_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_notice) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.notice);
}

/**
 * authok and authfail have their own listener severities, separate from the success and error
 * ones.
 */
public static void authok(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_authok, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.authok, facilityName, 
        authok_text,
        messages[7], time, params, null);  
}

public static boolean authok_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_authok) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.authok);
}

public static void warning(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_warning, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.warning, facilityName, 
        warning_text,
        messages[8], time, params, null);  
}

public static boolean warning_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_warning) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.warning);
}

public static void error(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_error, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.error, facilityName, 
        error_text,
        messages[9], time, params, null);  
}

public static boolean error_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_error) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.error);
}

public static void fatal(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_fatal, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.fatal, facilityName, 
        fatal_text,
        messages[10], time, params, null);  
}

public static boolean fatal_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_fatal) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.fatal);
}

public static void critical(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_critical, params);
    // Listeners receive this message at warning severity, and critical_isLoggable tests warning to
    // match.
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.warning, facilityName, 
        critical_text,
        messages[11], time, params, null);  
}

public static boolean critical_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_critical) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.warning);
}

public static void authfail(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_authfail, params);
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.authfail, facilityName, 
        authfail_text,
        messages[12], time, params, null);  
}

public static boolean authfail_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_authfail) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.authfail);
}

public static void badservicestate(final int p1, final String p2) {
    Date time = new Date();
    String[] params = { (("" + p1)), (("" + p2)) }; 
    MessageFacility.log(MSG_javalib_badservicestate, params);
    // Sent to listeners at warning severity; badservicestate_isLoggable tests the same level.
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.warning, facilityName, 
        badservicestate_text,
        messages[13], time, params, null);  
}

public static boolean badservicestate_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_badservicestate) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.warning);
}

public static void serviceinfo(final String p1, final String p2) {
    Date time = new Date();
    String[] params = { (("" + p1)), (("" + p2)) }; 
    MessageFacility.log(MSG_javalib_serviceinfo, params);
    // Shares information severity with information(), though its text takes two values:
    // serviceinfo("started", "svc") gives started (svc).
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.information, facilityName, 
        serviceinfo_text,
        messages[14], time, params, null);  
}

public static boolean serviceinfo_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_serviceinfo) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.information);
}

public static void serviceexception(final String p1) {
    Date time = new Date();
    String[] params = { (("" + p1)) }; 
    MessageFacility.log(MSG_javalib_serviceexception, params);
    // Listener severity is debug, the only method here using it, and serviceexception_isLoggable
    // checks debug.
    BriritixLogger.callListeners(BriritixLogRecord.MSGlevel.debug, facilityName, 
        serviceexception_text,
        messages[15], time, params, null);  
}

/**
 * hasListeners compares against the most sensitive registered level, so this returns true whenever
 * any listener is registered at debug or a lower-ordered level such as success, even if native
 * logging is off.
 */
public static boolean serviceexception_isLoggable() {
    return MessageFacility.isLogging(MSG_javalib_serviceexception) ||
           BriritixLogger.hasListeners(BriritixLogRecord.MSGlevel.debug);
}

}
