package com.briritix.logging;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A logging record, similar to java.util.logging.LogRecord.
 * Contains information about a single logged event.
 *
 */
public class BriritixLogRecord {
    
    /**
     * Severity level of log messages.
     *
     * success < debug < pdu < detail < information < notice < authok < warning < error < fatal < critical < authfail
     */
    public enum MSGlevel {
        /**
         * Successful events that aren't useful in routine monitoring
         */
        success, 
        /**
         * Information pertinent to debugging
         */
        debug, 
        /** 
         * Contents of PDUs.
         */
        pdu, 
        /**
         * Background information that may be of interest in routine monitoring
         */
        detail, 
        /**
         * Routine information that could be useful when interpreting messages of more significant severity
         */
        information, 
        /**
         * Routine information that could be useful in routine monitoring
         */
        notice, 
        /**
         * Successful authentication events
         */
        authok, 
        /**
         * Important events that may indicate programmer mistakes and misconfiguration
         */
        warning, 
        /**
         * Serious events that may warrant immediate attention
         */
        error, 
        /**
         * Pervasive events that would make the server completely inoperable
         * and require immediate attention and/or a server restart.
         */
        fatal, 
        /**
         * Serious events that may warrant immediate attention.
         */
        critical, 
        /**
         * Authentication failures
         */
        authfail
    }
   
    /**
     * The lowest severity level.
     */
    public static final MSGlevel minSeverity = MSGlevel.success; 
 
    // Fields for the log record
    private MSGlevel severity = null;
    private String facility = null;
    private String messageFormatText = null;
    private MsgIdTableElement msg = null;
    private Date timestamp = null;
    private String[] params = null;
    private StackTraceElement caller = null;
    /**
     * Stays null until getFormattedMessage first runs, which then caches the result here.
     */
    private String formattedMessage = null;
    private Throwable throwable = null;

    /**
     * Matches % and all the digits after it, so %12 reads as argument twelve, never as %1 followed
     * by "2".
     */
    private static final Pattern argPattern = Pattern.compile("%[0-9]+");

    /**
     * Formats a message text using a format string and an 
     * array of objects used to replace the parameters %1, %2, etc.
     * @param formatText the format string
     * @param params An array of (already formatted) objects that replace %1, %2, etc with the formatted string taken from
     * position n-1 in the array.
     * @return the formatted text. If an argument is missing, the text substituted so far
     * followed by the rest of the format text, unsubstituted.
     */
    public static String formatMessage(String formatText, String[] params) {
        // Find each argument marker
        // If found, then use the index to look up the argument index
        // and substitute it.
        String result = "";
        // Example: "%1 (%2)" with {"a", "b"} yields "a (b)". Only ArrayIndexOutOfBoundsException
        // is caught. When a marker is present, a null params array or a marker number too large
        // for an int throws out of this method.
        Matcher m = argPattern.matcher(formatText);
        int copiedUntil = 0;
        try { 
            while (m.find()) {
                // Appends the literal text between the previous marker and this one.
                result += formatText.substring(copiedUntil,m.start());
                copiedUntil = m.start(); // A missing argument copies the rest from this marker.
                
                // Drops the '%' and treats the number as 1-based, so %1 reads params[0]. %0 gives
                // index -1 and ends in the catch, as a missing argument does.
                int i = Integer.parseInt(m.group().substring(1));
                result += params[i-1];
                copiedUntil = m.end(); // Omit the argument.
            }        
        } catch(ArrayIndexOutOfBoundsException ae) {
            // Missing argument. Stop substituting and copy the
            // rest of the format string as it is.
        }
        // Copy any remaining characters
        result += formatText.substring(copiedUntil);

        return result;
    }
    
    /**
     * Constructs a log record.
     * @param caller The stack frame from which the message was logged
     * @param severity severity
     * @param facility facility name
     * @param messageFormatText format string for the message
     * @param msg message ID structure
     * @param timestamp time the message was generated
     * @param params array of strings to replace parameter placeholders (%1 etc.) 
     * in the format string
     * @param throwable optional exception containing the error that caused this message.  May be null.
     */
    public BriritixLogRecord(StackTraceElement caller, MSGlevel severity, String facility, String messageFormatText, MsgIdTableElement msg, Date timestamp, String[] params, Throwable throwable) {
        // Stores references as given. params is not copied here, so the caller must not change
        // that array afterwards; BriritixJavaLib builds a new array for each call.
        this.caller = caller; 
        this.severity = severity;
        this.facility = facility;
        this.messageFormatText = messageFormatText; 
        this.msg = msg;
        this.timestamp = timestamp;
        this.params = params;
        this.throwable = throwable;
    }
    
    /**
     * Returns the stack frame from which the message was logged.
     * @return calling stack frame
     */
    public StackTraceElement getCaller() {
        return caller;
    }
     
    /**
     * Get the severity of this logging record.
     * @return the severity of this log record.
     */
    public MSGlevel getSeverity() {
        return severity;
    }
    
    /**
     * Get the name of the Briritix facility to which this logging record belongs.
     * @return the facility
     */
    public String getFacility() {
        return facility;
    }
    
    /**
     * Get the format string for the message to be logged.
     * @return the format string, with optional %1 %2 etc. to be replaced
     * with parameters returned by getParams.
     */
    public String getMessageFormatText() {
        return messageFormatText;
    }
    
    /**
     * Get the message ID structure.
     * @return the message ID structure.
     */
    public MsgIdTableElement getMsg() {
        return msg;
    }

    /**
     * Get the time when the message was generated.
     * @return the time when the message was generated.
     */
    public Date getTimestamp() {
        return timestamp;
    }
    
    /**
     * Get the parameters passed into the logging framework.
     * @return the parameters passed into the logging framework.
     */    
    public String[] getParams() {
        // Returns a copy, so a listener cannot alter the stored array that getFormattedMessage
        // formats. Throws NullPointerException if the record was built with null params.
        return params.clone();
    }

    /**
     * Returns the message text produced by substituting any arguments in the format string in getMessageFormatText
     * with the parameters returned by getParams.
     *
     * @return the message text produced by substituting any arguments in the format string in getMessageFormatText
     *         with the parameters returned by getParams.
     */
    public String getFormattedMessage() {
        // Formatting waits until first requested and is then cached. Listeners that never read the
        // text cost nothing, and those that do share one result.
        if (null == formattedMessage) {
            formattedMessage = formatMessage(messageFormatText, params);
        }    
        return formattedMessage;
    }
    
    /**
     * Returns the exception from which the message was generated, if appropriate.
     * May be null if no throwable was set.
     * @return Returns the exception from which the message was generated.
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns the formatted message string.
     * @return formatted message string
     */
    @Override
    public String toString() {
        return getFormattedMessage(); 
    }
}
