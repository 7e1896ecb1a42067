/*
 * Defines custom java.util.logging severity levels, each a named integer that Level compares by
 * value, so higher numbers mean more severe.
 */
package com.briritix.logging;

import java.util.logging.Level;

/**
 * BRIRITIX severity levels.
 */
public class BriritixLevel extends Level {

/**
 * Several values match standard Level constants: CRITICAL matches SEVERE at 1000, WARNING matches
 * WARNING at 900, INFORMATION matches INFO at 800, and DETAIL, DEBUG and PDU match FINE, FINER and
 * FINEST.
 */
public static final BriritixLevel CRITICAL = new BriritixLevel("CRITICAL",1000); 
public static final BriritixLevel FATAL = new BriritixLevel("FATAL",975); 
public static final BriritixLevel ERROR = new BriritixLevel("ERROR",950); 
public static final BriritixLevel WARNING = new BriritixLevel("WARNING",900); 
public static final BriritixLevel AUTHFAIL = new BriritixLevel("AUTHFAIL",830); 
public static final BriritixLevel AUTHOK = new BriritixLevel("AUTHOK",820); 
public static final BriritixLevel NOTICE = new BriritixLevel("NOTICE",810); 
public static final BriritixLevel INFORMATION = new BriritixLevel("INFORMATION",800); 
public static final BriritixLevel DETAIL = new BriritixLevel("DETAIL",500); 
public static final BriritixLevel SUCCESS = new BriritixLevel("SUCCESS",450); 
public static final BriritixLevel DEBUG = new BriritixLevel("DEBUG",400); 
public static final BriritixLevel PDU = new BriritixLevel("PDU",300); 

/**
 * Protected, like the Level constructor it calls, so new levels come only from this class or a
 * subclass.
 */
protected BriritixLevel(String name, int value) {
    super(name, value);
}

}
