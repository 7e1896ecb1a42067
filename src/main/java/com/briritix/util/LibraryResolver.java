package com.briritix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

/** Class to resolve library search path deficiencies by loading needed libraries.
 */
public class LibraryResolver {
// Used only for creating audit trail
private static StringBuffer auditTrail = new StringBuffer("LibraryResolver loaded at "+new Date());
/**
 * A missing os.name counts as not Windows. The prefix test ignores case, so any "Windows ..." name
 * matches.
 */
private static boolean isMSWindows() {
  String os = System.getProperty("os.name");
  if (os==null) return false;
  return os.toLowerCase().startsWith("windows");
}
private static void audit(String s) {auditTrail.append("\n"+s);}
/**
 * Builds the error quietly, without printing the trail. It is used where the caller may still
 * retry, such as the "lib" prefix retry in loadBriritixLibrary. The message carries the whole audit
 * trail.
 */
private static UnsatisfiedLinkError nonFatal() {
  return new UnsatisfiedLinkError(auditTrail.toString());
}
/**
 * Prints the audit trail to standard error and returns the error. Callers must throw it
 * themselves.
 */
private static UnsatisfiedLinkError fatal() {
  System.err.println(auditTrail);
  return new UnsatisfiedLinkError(auditTrail.toString());
}

public static final String userLibraries = System.getProperty("user.home") + File.separator + "briritix" + File.separator + "userlibs.txt";
public static final String systemLibraries = "syslibs.txt";

public static final String propJLP = "java.library.path";
public static final String propIBD = "briritix.bindir";

// used to fetch the ClassLoader that loaded this class
private static final Class clazz = LibraryResolver.class;
private static final ClassLoader myClassLoader = clazz.getClassLoader();

private static String bindir = null;
private static boolean attemptedLoadRequiredLibraries = false;

/**
 * The first non-null value wins. Later calls are only audited and change nothing.
 */
public static void setBindir(String newBindir) {
  if (bindir!= null) {
    audit("Attempt to setbindir("+newBindir+") ignored because bindir is already "+bindir);
    return;
  }
  audit("setBindir("+newBindir+") was successful");
  bindir = newBindir;
}

/** Returns the BRIRITIX binary directory on Windows; null on other systems
 * or if it cannot be determined.
 */

public static String getBindir() {
  // Gives null on other systems without searching. A failed search is swallowed and leaves bindir
  // null, but fatal() has already printed the trail.
  if (!isMSWindows()) return null;
  try {
    determineBindir();
  } catch (UnsatisfiedLinkError e) {
    bindir = null;
  }
  return bindir;
}

/** Examines a string and attempts to decide if it looks like an BRIRITIX binary directory.
 */
private static String likelyBindir(String s) {
  File f;
  try {
    f = new File(s).getCanonicalFile();
  } catch (IOException e) {
    audit("Unable to parse candidate string :  "+s); 
    return null;
  }
  if (!f.getName().equalsIgnoreCase("bin")) return null;
  File p = f.getParentFile();
  if (p==null) return null;
  if (!p.getName().equalsIgnoreCase("briritix")) return null;
  return f.getPath();
}

/** Given that all the existing attempts to find the correct binary directory have failed,
 * scan java.library.path and see if BRIRITIX left any crumbs.
 */
private static void deriveBindirFromJLP() {
  if (bindir!=null) return; /* it is already known */
  String jlpValue = System.getProperty(propJLP);
  // The separator sits inside a character class, so ';' or ':' is matched literally. The first
  // element that passes likelyBindir wins.
  String jlpElements[] = jlpValue.split("["+java.io.File.pathSeparator+"]");
  for (int i=0; i<jlpElements.length; i++) {
    String candidate = likelyBindir(jlpElements[i]);
    if (candidate != null) {
      bindir = candidate;
      audit("derived "+"bindir"+"="+bindir+" from "+propJLP+"="+jlpValue);
      return;
    }
  }
  audit("Unable to derive bindir from "+propJLP+"="+jlpValue);
  throw fatal();
}

/** Attempts to determine value for bindir, from briritix.bindir property or java.library.path.
 */
private static void determineBindir() throws UnsatisfiedLinkError {
  // Order of precedence: a value already set, then the briritix.bindir property (taken as is,
  // unchecked), then a scan of java.library.path.
  if (bindir != null) return;
  String propValue = System.getProperty(propIBD);
  if (propValue != null) {
    bindir = propValue;
    audit("Derived bindir from "+propIBD+"="+bindir);
    return;
  }
  deriveBindirFromJLP();
}

/** Read lists of library names from the userlibraries and systemlibraries files,
 * and load each of them from bindir. Only attempted once.
 */
private static void loadRequiredLibraries() throws UnsatisfiedLinkError {
  // Runs at most once. The flag is set in the finally block, so a failed run is not retried. User
  // libraries load before system libraries.
  if (attemptedLoadRequiredLibraries) return;
  InputStream s;
  determineBindir();
  try {
    File f = new File(userLibraries);
    if (f.exists()) {
      audit("Processing userlibraries from "+f);
      s = new FileInputStream(f);
      loadLibraries(userLibraries,s);
    } else
      audit(f+" does not exist");
    URL sysUrl = myClassLoader.getResource(systemLibraries);
    if (sysUrl!=null) {
      audit("Processing systemlibraries from "+sysUrl);
      loadLibraries(systemLibraries,sysUrl.openStream());
    } else {
      audit("No systemlibraries found");
    }
  } catch (IOException e) {
    audit("Unable to parse library names ("+e+")");
    throw fatal();
  } finally {
    attemptedLoadRequiredLibraries = true;
  }
}

private static void loadLibrary(String lib) {
  // ".dll" is added unless the name already ends with it in any case. For example, "foo" becomes
  // bindir\foo.dll and "Foo.DLL" is left as is.
  String pathname = bindir + File.separator + lib;
  if (!pathname.toUpperCase().endsWith(".DLL")) {
    pathname += ".dll";
  }
  try {
    System.load(pathname);
    audit("Successfully loaded "+pathname);
  } catch (UnsatisfiedLinkError e) {
    audit("Unable to load library "+pathname+ " ( "+e.getMessage()+")");
    throw nonFatal();
  }
}

/**
 * Reads one byte at a time and appends each byte as a char. A line is acted on only when its '\n'
 * arrives, so a last line without a newline is ignored. trim() drops a trailing '\r'. Blank lines
 * and '#' lines are skipped. The first library that fails stops the whole list.
 */
private static void loadLibraries(String configSource, InputStream s) {
  StringBuffer sb = new StringBuffer();
  int i;
  try {
    while( (i=s.read()) != -1) {
      switch (i) {
        case '\n':
          String line = sb.toString().trim();
          if (line.length()>0 && (!line.startsWith("#"))) {
            loadLibrary(line);
          }
          sb = new StringBuffer();
          break;
        default:
          sb.append((char)i);
      }
    }
  } catch (IOException e) {
    audit("Unable to load libraries specified by "+configSource+" ( "+e+")");
    throw fatal();
  } finally {
    try {
      s.close();
    } catch (IOException e) {
      audit("Unable to close "+configSource+" ( "+e+")");
    }
  }
}

/** Attempts to load an BRIRITIX library by name.
 * <p>On systems other than Windows this calls System.loadLibrary(libName).
 * On Windows, the required libraries are loaded first, then this calls
 * System.load("$BINDIR/libName.dll") and if that fails
 * System.load("$BINDIR/liblibName.dll").
 */
public static void loadBriritixLibrary(String libName) {
  audit("loadBriritixLibrary invoked to load \""+libName+"\" (mapped to \""+System.mapLibraryName(libName)+"\")");
  if (!isMSWindows()) {
    try {
      System.loadLibrary(libName);
      audit(libName+" was loaded successfully");
    } catch (UnsatisfiedLinkError e) {
      audit("Failed to load "+libName+"("+e.getMessage()+")");
      throw fatal();
    }
    return;
// only reached on Windows
  }
  // On Windows, the required libraries are loaded before the named one. If the "lib"-prefixed
  // retry also fails, its error reaches the caller without being printed.
  LibraryResolver.loadRequiredLibraries();
  try {
    loadLibrary(libName);
    audit(libName+" was loaded successfully");
  } catch (UnsatisfiedLinkError e) {
    audit("Attempting to load lib"+libName);
    loadLibrary("lib"+libName);
    audit("lib"+libName+" was loaded successfully");
  }
}

}
