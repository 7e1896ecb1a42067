package com.briritix.util;

import com.briritix.logging.BriritixJavaLib;
import com.briritix.service2.NoSuchServiceException;
import com.briritix.service2.Service;
import com.briritix.service2.ServiceControlManager;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceUtils;
import com.briritix.service2.solaris.InstanceState;
import com.briritix.service2.solaris.SMF;
import com.briritix.util.swig.BriritixLibConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point to the native isodejavalib library and to platform, directory, licensing and
 * process helpers. Loading the class loads the native library.
 */
public class Briritix implements BriritixLibConstants {

    private static final Logger logger = Logger.getLogger();
    public static final String mlcAppName = "M-Link Console";
    public static final String ddmAppName = "Sodium";
    public static final String d3mAppName = "M-Vault Console";
    public static final String mVaultName = "M-Vault";
    public static final String briritixMVaultName = "Briritix M-Vault";
    public static final String d3mShortAppName = "MVC";
    public static final String mconsoleAppName = "MConsole";

    public static enum RunState { RUNNING, NOT_RUNNING, UNKNOWN };

    private static native void initBriritix();
    private static native int getBriritixLibVersion();
    public native static int getBriritixJavalibVersion();
    public native static int getBriritixPointerSize();
    public native static int getBuildVersionInt();
    private native static String jni_getBuildVersionString();
    private native static String jni_getShortBuildVersionString();

    public static String getBuildVersionString(boolean full) {
        if (full) {
            return jni_getBuildVersionString();
        } else {
            return "R" + jni_getShortBuildVersionString();
        }
    }

    /**
     * The build number is laid out as major*1000000 + minor*100000 + update*1000 + patch. Decoding
     * is only exact for minor 0–9, update 0–99 and patch 0–999. Example: 16005003 gives major 16,
     * minor 0, update 5, patch 3.
     */
    public static int getMajorBuildVersion(int build) {
        return build / 1000000;
    }

    public static int getMinorBuildVersion(int build) {
        return (build / 100000) % 10;
    }
    
    public static int getUpdateVersion(int build) {
        return (build / 1000) % 100;
    }
    
    public static int getPatchVersion(int build) {
        return build % 1000;
    }

    /**
     * Loads isodejavalib shared library, and checks its version is correct.
     * It is the caller's responsibility to trap and report any exceptions
     * thrown in initialising the library.
     * @throws an exception if there's something wrong with the library.
     */

    static {
        LibraryResolver.loadBriritixLibrary("isodejavalib");
        int version = getBriritixLibVersion();
        // The native library must report exactly version 20. initBriritix is only called after this
        // check passes. A RuntimeException here fails class initialisation, so every later use of
        // Briritix fails too.
        if (version!=ISODELIB_VERSION)
            throw new RuntimeException("JAR/JNI mismatch: " +
                                       "Java briritix-lib classes are version " +
                                       ISODELIB_VERSION+" but " +
                                       "the loaded JNI library is version " +
                                       version);
        initBriritix();

        BriritixJavaLib.success("Loaded isodejavalib shared library v"+version);
    }

    /**
     * Accepts an optional leading 'r' or 'R', then "major.minor", a 'v', 'a' or 'b', then update
     * and an optional "-patch". An empty string fails on charAt with
     * StringIndexOutOfBoundsException, not NumberFormatException.
     */
    public static int parseBuildVersion(String build) throws NumberFormatException {
        build = build.toLowerCase();
        if (build.charAt(0)=='r') build = build.substring(1);

        int dot = build.indexOf('.');
        if (dot==-1) throw new NumberFormatException("No '.' found");

        int major = Integer.parseInt(build.substring(0,dot));

        String after_major = build.substring(dot+1);
        // 'v' is searched first, then 'a', then 'b'. The first letter found ends the minor number.
        int letter = after_major.indexOf('v');
        if (letter==-1) letter = after_major.indexOf('a');
        if (letter==-1) letter = after_major.indexOf('b');
        if (letter==-1) throw new NumberFormatException("No 'v', 'a' or 'b' found");
        int minor = Integer.parseInt(after_major.substring(0,letter));

        String after_minor = after_major.substring(letter+1);
        int patch = 0;
        int update;
        int dash = after_minor.indexOf('-');
        if (dash==-1) update = Integer.parseInt(after_minor);
        else {
            update = Integer.parseInt(after_minor.substring(0,dash));
            patch =  Integer.parseInt(after_minor.substring(dash+1));
        }

        // Example: "R16.0v5-3" gives 16*1000000 + 0 + 5*1000 + 3 = 16005003.
        return major*1000000 + minor*100000 + update*1000 + patch;
    }
    
    private native static String jni_getShareDir();

    /**
     * Return the share directory.
     * @return the share directory.
     */
    public static String getShareDir() { return getPlatformDirSpec(jni_getShareDir()); }

    private native static String jni_getEtcDir();

    /**
     * Return the etc directory.
     * @return the etc directory.
     */
    public static String getEtcDir() { return getPlatformDirSpec(jni_getEtcDir()); }

    private native static String jni_getUserDesktopDir();
    
    /**
     * Get the current user's desktop directory.
     * @return the User's Desktop directory or null if it cannot be found.
     */
    public static String getUserDesktopDir() {
      return getPlatformDirSpec(jni_getUserDesktopDir());
    }
    
    private native static String jni_getCommonDesktopDir();
    private native static String jni_getUserBriritixDir();
    private native static String jni_getAppDataDir();
    private native static String jni_getUserX509Dir();
    private native static String jni_getPpUser();

    /**
     * Get the common desktop directory.
     * @return the common desktop directory or null if it cannot be found.
     */
    public static String getCommonDesktopDir() {
      return getPlatformDirSpec(jni_getCommonDesktopDir());
    }

   /**
     * Retrieve the current user's top level directory for local data storage (Desktop).
     * This functions makes the best effort to retrieve an existing directory
     * of the current user. If Desktop directory cannot be retrieved, the user's home
     * directory is used.
     *
     * @return the top level directory for the user's local data storage.
     *         the path is terminated by the platform's specific file separator.
     */
    private static String userWorkingDir;
    /**
     * The result is computed on the first call and cached for the rest of the process. It always
     * ends with a file separator.
     */
    public static String getUserWorkingDir() {
      if (userWorkingDir != null)
        return userWorkingDir;
      
      //The Desktop might not be available, so fall back to the home directory
      userWorkingDir = getUserDesktopDir();
      if (userWorkingDir == null) {
        userWorkingDir = System.getProperty("user.home");
        if (userWorkingDir == null) {
       	  //Something is wrong if user.home is null, not pretty but better then nothing
       	  logger.warning("Can't find the home directory of the user; using current working directory");
          userWorkingDir = System.getProperty("user.dir");
        }
      }
      
      userWorkingDir = getPlatformDirSpec(userWorkingDir);
      if (userWorkingDir == null) {
       	//Complete disaster, we need someplace to write
        throw logger.fatal("Can't find a working directory for the user");
      }
      return userWorkingDir;
    }

    /**
     * Null passes through unchanged. Relative paths become absolute against the current directory,
     * and a separator is always appended.
     */
    private static String getPlatformDirSpec(String st) {
	if (st == null) {
	    return null;
	} else {
	    File dir = new File(st);
	    return dir.getAbsolutePath() + File.separator;
	}
    }

    /**
     * Each directory getter passes a fixed key to the native lookup, and null results stay null.
     */
    private native static String jni_getBriritixString(int key);

    /**
     * Return the Briritix prefix (which Briritix was installed under).
     * @return the briritix prefix.
     */
    public static String getPrefixDir() { return getPlatformDirSpec(jni_getBriritixString(2)); }

    /**
     * Return the bin directory.
     * @return the bin directory.
     */
    public static String getBinDir() { return getPlatformDirSpec(jni_getBriritixString(3)); }

    /**
     * Return the sbin directory.
     * @return the sbin directory.
     */
    public static String getSBinDir() { return getPlatformDirSpec(jni_getBriritixString(4)); }

    /**
     * Return the exec directory.
     * @return the exec directory.
     */
    public static String getExecDir() { return getPlatformDirSpec(jni_getBriritixString(5)); }

    /**
     * Return the data directory.
     * @return the data directory.
     */
    public static String getDataDir() { return getPlatformDirSpec(jni_getBriritixString(7)); }

    /**
     * Return the lib directory.
     * @return the lib directory.
     */
    public static String getLibDir() { return getPlatformDirSpec(jni_getBriritixString(10)); }

    /**
     * Return the log directory.
     * @return the log directory.
     */
    public static String getLogDir() { return getPlatformDirSpec(jni_getBriritixString(11)); }

    /**
     * Return the tmp directory.
     * @return the tmp directory.
     */
    public static String getTmpDir() { return getPlatformDirSpec(jni_getBriritixString(12)); }

    /**
     * Get the location of trusted certificates
     * @return directory containing trusted certs
     */
    public static String getTrustedCertDirectory() {
      String dir = getBriritixDirectory();
      if (dir == null)
      {
        return null;
      }
      // getBriritixDirectory already ends with a separator, so the name is appended directly.
      return dir + "trustedCerts" + File.separator;
    }
    
    /**
     * Return the location of the platform specific user application data/work area
     * @return directory containing application data
     */
    public static String getAppDataDirectory() {
      String appDataDir = jni_getAppDataDir();
      if (appDataDir == null) {
        logger.severe("Unable to determine appdata directory");
      }
      return getPlatformDirSpec(appDataDir);
    }

    /**
     * Once set, system mode stays on for the life of the process. Nothing clears it.
     */
    private static boolean isSystemMode = false;

    public static void setSystemMode() {
        isSystemMode = true;
    }

    /**
     * Get the location of the Briritix directory
     * @return the Briritix directory
     */
    public static String getBriritixDirectory() {
      // In system mode the directory lives under etc/system/. It is created on demand, and a plain
      // file in its place is renamed to ".bak" first. The path is returned whether or not the
      // rename and mkdirs succeeded.
      if (isSystemMode) {
        String sysBriritixDir = getEtcDir()+"system"+File.separator;
        File sysBriritixDirFile = new File(sysBriritixDir);
        if (!sysBriritixDirFile.isDirectory()) {
            if (sysBriritixDirFile.exists()) {
                // A non-directory is in the way; move it aside to sysBriritixDir.bak
                File sysBriritixDirFileBackup = new File(sysBriritixDirFile + ".bak");
                sysBriritixDirFile.renameTo(sysBriritixDirFileBackup);
            }
            sysBriritixDirFile.mkdirs();
        }
        return sysBriritixDir;
      } else {
        String briritixDir = jni_getUserBriritixDir();
        if (briritixDir == null) {
            logger.severe("Unable to determine Briritix directory");
        }
        return getPlatformDirSpec(briritixDir);
      }
    }
    
    /**
     * Get the location of the x509 directory
     * @return directory containing x509
     */
    public static String getX509Directory() {
      String x509Dir = jni_getUserX509Dir();
      if (x509Dir == null) {
        logger.severe("Unable to determine x509 directory");
      }
      return getPlatformDirSpec(x509Dir);
    }

    /**
     * Return the Briritix java class directory.
     * @return the Briritix java class directory.
     */
    public static String getJavaClassDir() { return getLibDir() + "java" + File.separator + "classes" + File.separator; }

    public static String getJava11ExtensionClassDir() { return getJavaClassDir() + File.separator + "jre11"; }

    /**
     * Falls back to "" when os.name is unset. All platform flags are then false, and
     * getFriendlyOSName returns "".
     */
    public static final String osName = (System.getProperty("os.name")!=null ? System.getProperty("os.name") : "");
    public static final boolean isSolaris = (osName.startsWith("SunOS") || osName.equals("Solaris"));
    public static final boolean isHPUX = (osName.toUpperCase().startsWith("HP-UX"));
    public static final boolean isWindows = osName.toLowerCase().startsWith("windows");
    public static final boolean isWin2K = (isWindows && 0<=osName.indexOf("2000"));
    public static final boolean isVista = (isWindows && 0<=osName.toUpperCase().indexOf("VISTA"));
    public static final boolean isMac = (osName.toLowerCase().indexOf("mac")>-1);
    public static final boolean isUnix = (osName.toLowerCase().indexOf("unix")>-1);
    public static final boolean isLinux = (osName.toLowerCase().indexOf("linux")>-1);

    public static native boolean isLicensed(String product);
    public static boolean isLicensed(Licensing.LicensedProduct product) {
      return isLicensed(product.toString());
    }

    public static native String getLicenseDescription(String product);
    public static String getLicenseDescription(Licensing.LicensedProduct product) {
      return getLicenseDescription(product.toString());
    }

    /**
     * Moves sourceFile to installFile if installFile doesn't exist yet but
     * sourceFile does. In system mode nothing is moved.
     * @param sourceFile potential source of use
     * @param installFile location of file that'll be used otherwise
     * @return location of file to use, or null if the copy failed
     */
    public static String getUpdatedFileSpec(String sourceFile, String installFile) {
        // Returns installFile in every case except a failed copy, which returns null. Nothing is
        // copied in system mode, when installFile already exists, or when sourceFile is missing.
        if (isSystemMode) return installFile;
        if ((new File(installFile)).exists()) return installFile;
        if (!(new File(sourceFile)).exists()) return installFile;
        boolean isConsole = logger.isUsingDefaultHandler(); 
        if (isConsole) logger.addStandardErrorHandler();
        try {
            // A true result means the source was removed after copying. False means the copy was
            // made but the source is left in place.
            if (BriritixUtil.copyFile(sourceFile, installFile, true)) {
                logger.info("Moved " + sourceFile + " to " + installFile);
            }
            else {
                logger.warning("Copied " + sourceFile + " to " + installFile + " but could not delete " + sourceFile);
            }
            return installFile;
        }
        catch(IOException e) {
            logger.severe("Attempt to copy " + sourceFile + " to " + installFile + " : " + e);
            return null;
        }
    } 
    
    /**
     * Get a friendly name for the OS.
     * @return a friendly name for the OS.
     */
    public static final String getFriendlyOSName() {
        // Order matters: Windows and Solaris are tested first, and Linux before the generic Unix
        // match.
        if (isWindows) return "Windows";
        if (isSolaris) return "Solaris";
        if (isHPUX) return "HP-UX";
        if (isLinux) return "Linux";
        if (isUnix) return "Unix";
        if (isMac) return "Mac";
        return osName;
    }
    
    /**
     * Check if the default charset on the JVM is Unicode-friendly
     * @return true or false
     */
    public static boolean isDefaultCharsetUnicodeFriendly() {
        Charset defaultCharset = Charset.defaultCharset();
        // The charset is Unicode-friendly only if every test character survives an encode/decode
        // round trip. Unmappable characters are replaced, so the comparison then fails.
        String testString = " !0Az\u00e9\u03c0\u0394\u2fd2"; /* accented Latin letter, Greek letters and
                                                                a CJK radical */
        String roundTripped = defaultCharset.decode(defaultCharset.encode(testString)).toString();
        return roundTripped.equals(testString);
    }

    private static native String jni_crypt(String s);

    /**
     * Obtain a hash for the provided string. This is useful, for example, for obtaining a
     * password hash to store in a configuration file.
     *
     * @param s string to hash.
     * @return hash of the provided string.
     */
    public static String crypt(String s) {
      // Null is rejected here so the native code never receives one. matchCrypt does the same for
      // both of its arguments.
      if (s == null) { throw new NullPointerException("crypt string may not be null"); }
      return jni_crypt(s);
    }

    private static native boolean jni_matchCrypt(String hash, String clearText);

    /**
     * Determine if a provided hash represents the provided clear text.
     * This is useful for comparing clear-text passwords against an encrypted
     * password hash.
     *
     * @param hash Crypto hash to compare against.
     * @param clearText Clear text string to compare against the hash.
     * @return True if the provided hash represents the same string as the provided
     *         clear text.
     */
    public static boolean matchCrypt(String hash, String clearText) {
      if (hash == null) { throw new NullPointerException("hash string may not be null"); }
      if (clearText == null) { throw new NullPointerException("password string may not be null"); }
      return jni_matchCrypt(hash, clearText);
    }

  /**
   * The int codes must match what the native state call returns. Any other code maps to UNKNOWN.
   * NONE and TAMP share the same display text, so toString cannot tell them apart.
   */
  public enum HGEState {
      UNLICENSED_BUILD(0, "Unrestricted (dev build)"),
      NONE(1, "Unavailable"),
      ALL(2, "High (HGE-TLS)"),
      EXPORT(3, "Limited (56-bit)"),
      TAMP(4, "Unavailable"),
      UNKNOWN(-1, "Unknown state");
      
      int intVal;
      String userFriendly;
      
      HGEState(int i, String s) {
          intVal = i;
          userFriendly = s;
      }
      
      /**
       * Linear scan over the values. If several constants shared a code, the first declared would
       * win.
       */
      static HGEState getHGEState(int i) {
          HGEState[] vals = HGEState.values();
          
          for (HGEState space : vals) {
              if (space.intVal == i) {
                  return space;
              }
          }
          return UNKNOWN;
      }
      
      public String toString() {
          return userFriendly;
      }
      
  }
  
  private static native int jni_getHGEState();
  
  public static HGEState getHGEState() {
      HGEState result = HGEState.getHGEState(jni_getHGEState());
      // TAMP is never returned to callers. It is turned into a RuntimeException that points at the
      // log directory.
      if (result == HGEState.TAMP) {
          throw new RuntimeException("Fatal error in licensing check. "+
                  "Check logfiles in "+getLogDir()+
                  " for more information");
      }
      return result;
  }

  public static HGEState getHGEState(Licensing.LicensedProduct product) {
    //run the licensing check for the product before reading the state
    isLicensed(product);
    return getHGEState();
  }

  private native static String jni_getLocalhostname();
  private native static String jni_getFullLocalhostname();

  private native static String jni_getHostname();

  public static String getLocalhostname() {
    String hostname = jni_getLocalhostname();
    // logger.fatal's result is not thrown here, so null can still be returned after the message is
    // logged.
    if (hostname == null) {
      logger.fatal("Unable to determine localhostname");
    }
    return hostname;
  }

  /**
   * Return the fully-qualified localhostname on this host, using platform-specific
   * methods.
   *
   * @return the fully-qualified localhostname, or null if none is available.
   */
  public static String getFullLocalhostname() {
      String result = jni_getFullLocalhostname(); 
      // An empty native result is reported as null, the same as a missing one.
      if (result == null || result.length() == 0) {
          return null;                             
      }
      return result;
  }

  /**
   * Get the machine hostname - that is, the name that the machine sets for itself.
   * This may not be the DNS hostname for the machine; see getBestLocalhostname().
   *
   * @return the hostname, or null if none is available.
   */
  public static String getHostname() {
      String result = jni_getHostname();
      if (result == null || result.length() == 0) {
          return null;
      }
      return result;
  }
  
  /**
   * Get the best local hostname: the non-numeric name with the most dots among
   * the names known for this host, falling back to "localhost".
   *
   * @return the best local hostname.
   */
  public static String getBestLocalhostname() {
    // Candidates are tried in this order, and any of them may be null. A later candidate replaces
    // the current best only with a strictly higher score.
    List<String> hostnameList = new ArrayList<String>();
    try {
      hostnameList.add(InetAddress.getLocalHost().getHostName());     
    } catch (UnknownHostException e) {
    }
    try {
      hostnameList.add(InetAddress.getLocalHost().getCanonicalHostName());     
    } catch (UnknownHostException e) {
    }
    hostnameList.add(getLocalhostname());
    hostnameList.add(getFullLocalhostname());
    String best = "localhost";
    // Starting at 1 means any candidate that is not purely digits and dots, and is not
    // "localhost", replaces the default.
    int bestScore = 1; //has to be better than localhost to get picked 
    for (String hostname : hostnameList) {
      if (hostname == null) {
        continue;
      }
      int domains = 0;
      int length = hostname.length();
      boolean isIp = true;
      for (int i = 0; i < length; ++i) {
        char c = hostname.charAt(i);
        if (c == '.') {
          domains++;
        } else if (c < '0' || c > '9') {
          isIp = false;
        } 
      }
      if (!isIp && !hostname.equals("localhost")) {
        int score = domains + 2;
        if (score > bestScore) {
          bestScore = score;
          best = hostname;
        }
      }
    }
    // The URI constructor rejects a host that is not valid URI syntax. In that case the default
    // "localhost" is used instead.
    try {
      // sanity check
      new URI(null, best, null, null);
    } catch (URISyntaxException e) {
      //something is messed up here so drop back to default
      best = "localhost";
    }
    return best;
  }

  // Native tests of UTF-8 string passing between Java and the native library
  static native String jni_utf8test(long ptr, int descr, int slen);
  static native String jni_utf8test2(String str, int slen);

  static native int jni_kill(int pid, int sig);

  /**
   * Signal 0 only checks that the process exists and can be signalled. 15 is SIGTERM.
   */
  public static final int KILL_CHECK = 0;
  public static final int KILL_TERM = 15;

  public static enum StopResult {SUCCESS, EINVAL, EPERM, ESRCH, UNSUPPORTED_PLATFORM, PID_OUT_OF_RANGE, FILE_NOT_FOUND, IO_ERROR, CORRUPT_FILE, OTHER_ERROR};

  /**
   * Attempts to send the the given signal. Fails on Windows platform.
   */
  private static StopResult sendKillSignal(int pid, int sig) {
      if (Briritix.isWindows) return StopResult.UNSUPPORTED_PLATFORM;
      // pid 0 and negative pids would address process groups with kill, so they are rejected
      // before the native call.
      if (pid <= 0) return StopResult.PID_OUT_OF_RANGE;

      int killResultCode = jni_kill(pid, sig);
      // Native result codes 0–3 map to success, EINVAL, EPERM and ESRCH. Any other code becomes
      // OTHER_ERROR.
      switch (killResultCode) {
          case 0:
              return StopResult.SUCCESS;
          case 1:
              return StopResult.EINVAL;
          case 2:
              return StopResult.EPERM;
          case 3:
              return StopResult.ESRCH;
          default:
              return StopResult.OTHER_ERROR;
      }
  }

  public static boolean doesProcessExist(int pid) {
      StopResult result = sendKillSignal(pid, KILL_CHECK);
      switch (result) {
          case SUCCESS:
              return true;
          // EPERM still means the process exists.
          case EPERM :
              //pid specifies a process we don't have permission to signal
              return true;
          case ESRCH:
              return false;
          default:
              return false;
      }
  }

  /**
   * Sends the SIGTERM signal, unless on Windows platform.
   */
  public static StopResult stopServer(String pidFile) {
      try {
          String pidStr = BriritixUtil.readFileAsString(pidFile);
          int pid = Integer.parseInt(pidStr);
          return sendKillSignal(pid, KILL_TERM);
      } catch (FileNotFoundException e) {
          return StopResult.FILE_NOT_FOUND;
      } catch (IOException e) {
          return StopResult.IO_ERROR;
      } catch (NumberFormatException e) {
          return StopResult.CORRUPT_FILE;
      }
  }

  /**
   * Returns the RUNNING, NOT_RUNNING or UNKNOWN state of the server in question.
   * On Windows and Solaris the service name is used (UNKNOWN if it is null),
   * otherwise the pid is checked.
   */
  public static RunState getServerState(String serviceName, int pidFromPidFile) {

      // On Windows, ask it. 
      if (Briritix.isWindows) {
          if (serviceName == null) {
            logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN (serviceName is null)");
            return RunState.UNKNOWN;
          }

          try {
              ServiceControlManager scm = new ServiceControlManager(false);
              Service s = scm.getService(serviceName, false);
              Service.ServiceState svcState = s.getCurrentState();
              switch (svcState) {
                  // Stop-pending, paused and continue-pending services count as running.
                  // START_PENDING counts as not running.
                  case SERVICE_STOP_PENDING:
                  case SERVICE_PAUSE_PENDING:
                  case SERVICE_CONTINUE_PENDING:
                  case SERVICE_PAUSED:
                  case SERVICE_RUNNING:
                      return RunState.RUNNING;
                  case SERVICE_START_PENDING:
                  case SERVICE_STOPPED:
                      return RunState.NOT_RUNNING;
                  default:
                      logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN (service.getServiceState() returned "+svcState+")");
                      return RunState.UNKNOWN;
              }
          }
          catch (NoSuchServiceException e) {        
            // A service that is not installed counts as not running, and no warning is logged.
            return RunState.NOT_RUNNING;
          } 
          catch (ServiceException e) {
              logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN ", e);
              return RunState.UNKNOWN;
          }
      }
      // On Solaris, ask SMF.
      else if (Briritix.isSolaris) {
          if (serviceName == null) {
            logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN (serviceName is null)");
            return RunState.UNKNOWN;
          }

          try {
              SMF smfLocal = new SMF();

              InstanceState instState = smfLocal.getInstance(serviceName).getInstanceState();
              switch (instState) {
                  case INSTANCE_STATE_ONLINE:
                  case INSTANCE_STATE_DEGRADED:
                      return RunState.RUNNING;
                  case INSTANCE_STATE_MAINT:
                  case INSTANCE_STATE_OFFLINE:
                  case INSTANCE_STATE_UINIT:
                  case INSTANCE_STATE_DISABLED:
                      return RunState.NOT_RUNNING;
                  default:
                      logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN (instance.getInstanceState() returned "+instState+")");
                      return RunState.UNKNOWN;
              }
          }
          catch (NoSuchServiceException e) {
            return RunState.NOT_RUNNING;
          }
          catch (ServiceException e) {
              logger.warning("getServerState("+serviceName+","+pidFromPidFile+") returning RunState.UNKNOWN ", e);
              return RunState.UNKNOWN;
          }
      }
      // Otherwise do the PID exists test.
      else {
          return doesProcessExist(pidFromPidFile) ? RunState.RUNNING : RunState.NOT_RUNNING;
      }
  }

  /**
   * Obtain the state of a server process from the pid in its pidfile.
   *
   * The method does not attempt to start or stop the process but only to retrieve its status.
   *
   * @return process state
   *
   */
  public static RunState getServerState(String pidFile) {
      try {
          String pidStr = BriritixUtil.readFileAsString(pidFile);
          int pid = Integer.parseInt(pidStr);
          // Passing a null service name means that on Windows and Solaris this always yields
          // UNKNOWN. Only the PID test path uses the pid read here.
          return getServerState(null, pid);
      } catch (FileNotFoundException e) {
          // A missing pid file counts as not running. Read and parse failures give UNKNOWN
          // instead.
          return RunState.NOT_RUNNING;
      } catch (IOException e) {
          logger.warning("Unable to read server pidfile \"" + pidFile + "\"", e);
          return RunState.UNKNOWN;
      } catch (NumberFormatException e) {
          logger.warning("Unable to parse server pidfile \"" + pidFile + "\"", e);
          return RunState.UNKNOWN;
      }
  }

  public static RunState getServerState(String serviceName, String pidFile) {
      // use service control manager on platforms that support it
      if (ServiceUtils.serviceManagementSupported()) {
          // -1 is only a placeholder pid. If the PID test is reached with it, sendKillSignal
          // rejects it and the result is NOT_RUNNING.
          return getServerState(serviceName, -1);
      } else {
          return getServerState(pidFile);
      }
  }

  public static String getPpUser() {
      return jni_getPpUser();
  }

  private static native String jni_getIPV6String(byte[] input);
  private static native String jni_getIPV4String(byte[] input);

  public static String getPrintableFormIpAddress(byte[] input) {

    String printableAddress = null;

    if (input != null) {

      // Only 4-byte (IPv4) and 16-byte (IPv6) arrays are formatted. Null or any other length
      // returns null.
      if (input.length == 4) {

        printableAddress = jni_getIPV4String(input);

      } else if (input.length == 16) {

        printableAddress = jni_getIPV6String(input);
      }
    }

    return printableAddress;
  }               
  
  public static native void restoreUmask(int origMask);
  public static native Integer setUmaskOwnerOnlyAccess();
  public static native boolean processIsElevated();
}
