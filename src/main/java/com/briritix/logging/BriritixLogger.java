package com.briritix.logging;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * The logging facility for logging within BRIRITIX.
 *
 * Logged messages are passed to the listeners registered with this
 * class that are sensitive to the message's severity.
 */

public class BriritixLogger {
 
   /**
   * The most sensitive listener level; used to decide when logging is needed.
   * When a listener is added/removed this variable is updated.
   */
   private static volatile BriritixLogRecord.MSGlevel mostSensitiveListener = null;
  
    /**
     * Allows BriritixLogger to have listeners which listen to messages of
     * a particular severity or above.
     */ 
    private static Map<BriritixLogRecord.MSGlevel, Vector<LoggingListener>> 
            loggingListeners = 
                new EnumMap<BriritixLogRecord.MSGlevel, Vector<LoggingListener>>(
                BriritixLogRecord.MSGlevel.class);

    /* 
    * Create an empty listener list for every severity.
    */
    static {
        // Every severity gets its own list here, so get(level) never returns null in the loops
        // below.
        for (BriritixLogRecord.MSGlevel i : BriritixLogRecord.MSGlevel.values()) {
            loggingListeners.put(i, new Vector<LoggingListener>());
        }
    }
  
    /**
     * Update mostSensitiveListener after changes to the listeners such
     * as removal or registration of a new listener.
     */
    private static void updateMostSensitiveListener() {
        // Levels are scanned from the lowest ordinal up, so the first non-empty list is the most
        // sensitive level. The field is volatile so that hasListeners can read it without taking
        // this lock.
        synchronized(loggingListeners){
            for (BriritixLogRecord.MSGlevel i : BriritixLogRecord.MSGlevel.values()) {
                if (loggingListeners.get(i).isEmpty() == false) {
                    mostSensitiveListener = i;
                    return;
                }
            }
        // No listener. So mostSensitiveListener is null.
        mostSensitiveListener = null;
        } 
    }

    /**
     * Adds a logging listener.  This can then receive logging messages.
     * A listener is registered at only one severity level; adding it again
     * moves it to the new level.
     *
     * @param severity listen to all messages of this severity or above (less sensitive)
     * @param listener listener to be notified
     */
    public static void addLoggingListener(BriritixLogRecord.MSGlevel severity, 
        LoggingListener listener) {
        // Removing the listener from every level before adding keeps it in at most one list. A
        // repeat add therefore moves it rather than delivering each message twice.
        synchronized (loggingListeners) {
            // Remove the listener
            for( BriritixLogRecord.MSGlevel key : loggingListeners.keySet()){
                loggingListeners.get(key).remove(listener);
            }

            // Add the listener
            loggingListeners.get(severity).add(listener);
            updateMostSensitiveListener();
        }
    }
  

    /**
     * Removes a logging listener if present.
     * It is not an error if the listener is not present.
     * @param listener listener to be removed
     */
    public static void removeLoggingListener(LoggingListener listener) {
        synchronized(loggingListeners) { 
            for( BriritixLogRecord.MSGlevel key : loggingListeners.keySet()){
                loggingListeners.get(key).remove(listener);
            }
            updateMostSensitiveListener();
        }
    }
  
  

    /**
     * Called to log messages to listeners.
     * @param severity the severity of the message
     * @param facility  the facility name
     * @param messageFormatText the format string for the message
     * @param msg the message ID structure 
     * @param timestamp the time of the event
     * @param params The parameters to be substituted in to the message
     * @param throwable optional exception containing the error.  May be null.
     */
    public static void callListeners(BriritixLogRecord.MSGlevel severity, 
        String facility, String messageFormatText, MsgIdTableElement msg, Date timestamp, String[] params, Throwable throwable) {     
 
        // Delivery runs under the lock, so add or remove calls from other threads wait until every
        // listener returns. A listener that adds or removes listeners inside messageLogged
        // modifies a Vector being iterated and may get ConcurrentModificationException.
        synchronized(loggingListeners) {
        
            // Ensure that there is a listener
            if (null == mostSensitiveListener) {
                return;
            }
        
            // Return if the most sensitive listener is less sensitive 
            // (has higher value) than the selected severity.
            if (mostSensitiveListener.compareTo(severity) > 0) {
                return;
            }
            
            // On common JVMs, index 0 is getStackTrace itself and index 1 is callListeners. Index
            // 2 is therefore the direct caller, such as BriritixJavaLib.success, not the application
            // code that called that method.
            StackTraceElement caller;
            // Get the caller 
            caller = Thread.currentThread().getStackTrace()[2];
            BriritixLogRecord r = new BriritixLogRecord(caller, severity, facility, messageFormatText, msg, timestamp, params, throwable);   
         
            // Send the message to listeners that are interested in 
            // messages of this or lower level
            for ( BriritixLogRecord.MSGlevel upperLevel: EnumSet.range( mostSensitiveListener, severity )) {
                // EnumSet.range includes both ends. With the most sensitive listener at debug and
                // a warning message, the lists from debug through warning are notified, and
                // listeners registered above warning are skipped.
                for ( LoggingListener listener :loggingListeners.get(upperLevel)) {
                    listener.messageLogged(r);
                }   
            }
        } 
    }

    /**
     * Generates a string containing the output of a throwable's printStackTrace(...) function.
     * For use when logging an exception.
     * @param throwable the throwable to be converted
     * @return string containing the error
     */ 
    protected static String throwableToString(Throwable throwable) {
        // A null throwable yields an empty string, so callers can append the result
        // unconditionally.
        if (null == throwable) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bytes);
        throwable.printStackTrace(ps);
        // The leading newline starts the trace on its own line when appended to a message.
        // bytes.toString decodes with the platform default charset.
        String error = "\n" + bytes.toString();
        ps.close();
        return error;
    }
    
    /**
     * Determines whether there are listeners that will process messages for the
     * given severity.
     * @param level the severity to check
     * @return true if there is at least one listener that is sufficiently sensitive
     * to receive messages of this severity.
     */
    public static boolean hasListeners(BriritixLogRecord.MSGlevel level) {
        // Reads the volatile field once, so the null check and the comparison see the same value.
        // No lock is taken, so the answer may lag a concurrent add or remove.
        final BriritixLogRecord.MSGlevel currentListener = mostSensitiveListener;
        if (null == currentListener) {
            // No listeners
            return false;
        }
        
        // Check for a listener sensitive to this severity (or lower)
        return (currentListener.compareTo(level) <= 0);
    }
}
