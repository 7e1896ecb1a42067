package com.briritix.util;

import com.briritix.logging.BriritixLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/** A specialized <i>Logger</i> whose default handler throws a
 * RuntimeException for any logged event until the application
 * installs a handler of its own. It also provides debug/fatal/unexpected
 * convenience methods and helpers for installing print stream handlers.
 */
public class Logger extends java.util.logging.Logger {
/**
 * The single shared instance; the constructor is private.
 */
private static final Logger logger = new Logger();
private Logger() {
  // An anonymous logger with no resource bundle. Parent handlers are off and the level is ALL, so
  // every record reaches only this logger's own handlers.
  super(null,null);
  setUseParentHandlers(false);
  setLevel(Level.ALL);
  defaultHandler = new java.util.logging.Handler() {
    public void close(){}
    public void flush(){}
    // Throws on every record, so any logging before a handler is added fails in the logging caller
    // itself.
    public void publish(java.util.logging.LogRecord rec) {
      String hdr = "["+rec.getSourceClassName()+"."+rec.getSourceMethodName()+"] "+new Date(rec.getMillis());
      String msg = "  "+rec.getLevel()+": "+rec.getMessage();
      throw new RuntimeException
      ("An event has been logged (using com.briritix.util.Logger),"+
         " but the application has not set up any handlers:\n"+hdr+"\n"+msg);
    }
  };
  super.addHandler(defaultHandler);
}

public static Logger getLogger() {return logger;}

private void log2(Level level, String message, Throwable thrown) {
  if (isLoggable(level)) {
    // Frame 0 is log2, frame 1 is the public wrapper, and frame 2 is the wrapper's caller. This
    // holds only while log2 is called directly from a single-level wrapper.
    StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
    logp(level, stackTrace[2].getClassName(), stackTrace[2].getMethodName(), message, thrown);
  }
}

// This Handler installed in Logger by default; when a handler is added
// with addHandler, this field is set to null and the default Handler removed.
private Handler defaultHandler = null;

//------------------- Halt-and-catch-fire -----------------------------------

/** Prepare and log a <i>fatal error</i> message.
 * Equivalent to log(Level.SEVERE, message), returns a new RuntimeException
 * with the message.
 */
public RuntimeException fatal (String message) {
  log2(Level.SEVERE, message, null);
  // Returns the exception rather than throwing it, so callers write "throw logger.fatal(...)".
  return new RuntimeException("Fatal error: " + message);
}

/** Prepare and log a <i>fatal error</i> message.
 * Equivalent to log(Level.SEVERE, message, e), returns a new RuntimeException with
 * the message and throwable 'e'.
 */
public RuntimeException fatal (String message, Throwable e) {
  log2(Level.SEVERE, message, e);
  return new RuntimeException("Fatal error: " + message, e);
}

/** Prepare and log an <i>unexpected condition</i> message.
 * Logs at Level.SEVERE with the Exception 'e' attached, returns a new RuntimeException with
 * the message and  the Exception 'e'.
 */
public RuntimeException unexpected (Exception e) {
  log2(Level.SEVERE, "Unexpected exception:", e);
  String sn = e.getClass().getName();
  // Keeps the simple class name, so "java.io.IOException" becomes "IOException". A name with no
  // package gives lastIndexOf -1 and stays whole.
  sn = sn.substring(1+sn.lastIndexOf("."));
  return new RuntimeException("Unexpected exception: " + sn + ": " + e.getMessage(), e);
}

//-------------------- Pseudo-level methods ---------------------------------

/** Log a <i>debug</i> message.
 * Equivalent to log(Level.FINE, message)
 */
public void debug(String message) {
  log2(Level.FINE, message, null);
}

/** Log a <i>debug</i> message with attached Exception.
 * Equivalent to log(Level.FINE, message, e)
 */
public void debug(String message, Throwable e) {
  log2(Level.FINE, message, e);
}

/** Log an <i>error</i> message with attached exception.
 * Equivalent to log(BriritixLevel.ERROR, message, e)
 */
public void severe(String message, Throwable e) {
  // Logs at BriritixLevel.ERROR, not Level.SEVERE.
  log2(BriritixLevel.ERROR, message, e);
}

/** Log a <i>warning</i> message with attached exception.
 * Equivalent to log(Level.WARNING, message, e)
 */
public void warning(String message, Throwable e) {
  log2(Level.WARNING, message, e);
}

/** Log a message with an attached exception.
 * Equivalent to log(Level.INFO, message, e)
 */
public void info(String message, Exception e) {
  log2(Level.INFO, message, e);
}

//------------------- Convenience Handler installers ------------------------

/** Add a Handler.
 * If this is the first custom handler, this will remove the default
 * handler.
 */
public void addHandler(Handler handler) {
  // Only the first added handler removes the default one. Later handlers accumulate.
  if (defaultHandler!=null) {
    removeHandler(defaultHandler);
    defaultHandler = null;
  }
  super.addHandler(handler);
}

/** Install Handler that displays all messages on standard error
 */
public Handler addStandardErrorHandler() {
  return addPrintStreamHandler(System.err);
}

/** Install Handler that displays messages to standard error at 'level'
 */

public Handler addStandardErrorHandler(Level level) {
  return addPrintStreamHandler(System.err,level);
}

/** Install Handler that displays all messages in 'file',
 * allowing to append to existing file.
 */
public Handler addFileOutputHandler(File file, boolean append) throws FileNotFoundException {
  PrintStream ps = new PrintStream(new FileOutputStream(file,append));
  return addPrintStreamHandler(ps);
}

/** Install Handler that displays all messages in 'file'
 */
public Handler addFileOutputHandler(File file) throws FileNotFoundException {
  return addFileOutputHandler(file,false);
}

/** Install Handler that displays messages in 'file' at 'level',
 * allowing to append to existing file.
 */
public Handler addFileOutputHandler(File file, Level level, boolean append) throws FileNotFoundException {
  PrintStream ps = new PrintStream(new FileOutputStream(file,append));
  return addPrintStreamHandler(ps,level);
}
/** Install Handler that displays messages in 'file' at 'level'
 */
public Handler addFileOutputHandler(File file, Level level) throws FileNotFoundException {
  return addFileOutputHandler(file,level,false);
}
/** Install a Handler that displays all messages on 'out'
 */
public Handler addPrintStreamHandler(final PrintStream out) {
  return addPrintStreamHandler(out,Level.ALL);
}

/** Install a Handler that displays messages at, or above, 'level'
 * on 'out'
 */
public Handler addPrintStreamHandler(
  final PrintStream out,
  final    Level level
) {
  Handler handler = new java.util.logging.Handler() {
    // Filtering by level happens here, since the logger itself passes every level.
    int level_int = level.intValue();
    String lastHeader = "";
    public void close(){
      // Standard output and standard error are never closed.
      if (out!=System.out && out!=System.err) out.close();
    }
    public void flush(){out.flush();}
    public void publish(java.util.logging.LogRecord rec) {
      if (rec.getLevel().intValue()< level_int) return;
      String hdr = "["+rec.getSourceClassName()+"."+rec.getSourceMethodName()+"] "+new Date(rec.getMillis());
      String msg = "  "+rec.getLevel()+": "+rec.getMessage();
      // The header changes only when the source or the second changes, so consecutive records from
      // one method within a second share a single header.
      if (!hdr.equals(lastHeader))
        out.println(hdr);
      lastHeader = hdr;
      out.println(msg);
      if (rec.getThrown()!=null) {
        rec.getThrown().printStackTrace(out);
      }
    }
  };
  addHandler(handler); return handler;
}

public boolean isUsingDefaultHandler() {return defaultHandler!=null;}

}
