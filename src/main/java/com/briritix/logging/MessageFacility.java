package com.briritix.logging;

import com.briritix.util.Briritix;

import java.util.HashSet;

/**
 * Handles some interaction with native Briritix logging.
 */
public class MessageFacility  {

  /**
  * Track registered message facility identifiers and facility strings.
  * An exception is thrown on attempt to register facility or ID twice.
  */
  private static HashSet<Integer> registeredIDs = new HashSet<Integer>();
  /**
   * Used only by register, to refuse a second registration of the same name or the same ID.
   */
  private static HashSet<String> registeredFacilities = new HashSet<String>();
  
  /**
   * Initialization of library.
   */   
  static {
    // Runs once, when the class is first loaded, before any native method here can be called.
    Briritix.getBriritixJavalibVersion();
  }
  
  /**
   * Registers a message facility with the native code.
   *
   * @param id 32-bit facility identifier
   * @param facilityName the short name of this facility
   * @param facilityDescription a long description of this facility
   * @param messages An array of message description objects containing unique message names,
   * identifiers, and IDs of message facilities.
   * @throws IllegalArgumentException thrown when a facility is registered more than once
   */
  private native static int jni_register(int id, String facilityName, String facilityDescription, MsgIdTableElement[] messages); 
  public static void register(int id, String facilityName, String facilityDescription, MsgIdTableElement[] messages) {
      // The name is checked before the ID. Both are recorded only after jni_register returns
      // normally, so if it throws, nothing is recorded and the same facility can be registered
      // again.
      if (registeredFacilities.contains(facilityName)) {
            throw new IllegalArgumentException("Facility " + facilityName + " is already registered");
      } else if (registeredIDs.contains(new Integer(id))) {
            throw new IllegalArgumentException("Facility #" + id + " is already registered"); 
      } else {
            jni_register(id, facilityName, facilityDescription, messages);
            registeredFacilities.add(facilityName);
            registeredIDs.add(new Integer(id));
      }
  }

  /**
   * This logs a message through native logging; it does not call listeners.
   * @param messageNumber The unique ID of the message structure from the log config
   * @param parameters Parameters from the log statement.
   */
  private native static void jni_log(int messageNumber, String[] parameters);
  public static void log(int messageNumber, String[] parameters) {
    jni_log(messageNumber, parameters);
  }
  
  
  /** 
   * False if logging will have no effect at current LLI state.
   * True if log statement will cause logging.  
   *
   * @param messageNumber The unique ID of the message structure from the log config
   * @return True if the logging will have an effect, false if not.
   */ 
  private native static boolean jni_isLogging(int messageNumber);
  public static boolean isLogging(int messageNumber) {
    return jni_isLogging(messageNumber);
  }

  /**
   * Audit the fact that an event has occurred.
   *
   * @param type a description of the event
   * @param keys 0 or more keys names
   * @param values array of Objects to substitute into parameters, converted using the 
   * toString method.  
   */
  private native static void jni_audit(String type, String[] keys, String[] values);  
  public static void audit(String type, String[] keys, Object[] values) {
	  /* Check the type is non-null */
	  if (null == type) {
		  throw new NullPointerException("Cannot audit message with null type");
	  }
	  
	  // Empty arrays stand in when keys is null, so the native call never receives null arrays. In
	  // that case values is ignored entirely.
	  String[] localKeys = new String[0];
	  String[] localValues = new String[0];
	  
	  if (null != keys) {
		  /* We need both to be defined */
		  if (null == values || keys.length != values.length) {
			  throw new IllegalArgumentException("Mismatch of keys/values when auditing \"" + type + "\"");
		  }
		  
		  // keys is passed on as given, not copied.
		  localKeys = keys;
		  localValues = new String[keys.length];
		  for (int i = 0; i < keys.length; i++) {
			  // Concatenation uses toString, and a null value becomes the text "null".
			  localValues[i] = "" + values[i];
		  }
	  }
	  
	  jni_audit(type, localKeys, localValues);
  }
    
  /**
   * Here the LLI code comes first and the program name second, unlike initializeLoggingUsingXml,
   * where the name comes first.
   */
  public static void initializeLogging(String lliCode, String progname) {
    /* Old-style with separate LLI and progname args */
    jni_initializeLogging(true, lliCode, progname);
  }
  
  public static void initializeLoggingUsingXml(String programName, String xmlConfig) {
    /* Xml and name */
    jni_initializeLogging(false, programName, xmlConfig);
  }

  /**
   * Passes null for the program name, which XML mode accepts.
   */
  public static void initializeLogging(String xmlConfig) {
    /* Xml without a name */
    jni_initializeLogging(false, null, xmlConfig);
  }

  /**
   * Sets up native logging.
   * @param useLlis true for the old style: the second argument is an LLI string and the
   *                third the program name. If false, the second argument is the program
   *                name (may be null) and the third an XML configuration.
   * @param configFacilityOrLlis old-style LLI code or program name for XML
   * @param progname old-style program name or XML configuration
   */
  private native static void jni_initializeLogging(boolean useLlis, String configFacilityOrLlis, String progname);
}
