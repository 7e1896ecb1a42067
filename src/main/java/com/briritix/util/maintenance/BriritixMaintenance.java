/*
 * Command-line maintenance tool that expires old log files and archive directories according to a
 * properties file. main parses flags into the static dryRun, debugLogging and propertiesFileName
 * fields. performBriritixMaintenance then loads the properties, validates them and caches them in
 * the static maps and action fields; on any configuration error it exits with status 1 before
 * touching the file system. It then runs processLogFiles on the main and extra log directories,
 * picking each file's maximum age from its name, and processArchiveDirectory on the MTA archive
 * area. Each expired item is deleted, moved, or zipped into a target directory and then removed; a
 * dry run only prints what would be done.
 */
package com.briritix.util.maintenance;

import com.briritix.util.BriritixUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BriritixMaintenance {
    /**
     * A missing os.name property becomes the empty string, so the lowercase check below never
     * meets a null.
     */
    public static final String osName = System.getProperty("os.name") != null ? System.getProperty("os.name") : "";
    /**
     * The match ignores case and looks for a substring, so any name that contains "windows"
     * selects the Windows defaults.
     */
    public static final boolean isWindows = osName.toLowerCase().indexOf("windows") > -1;;

    /**
     * The trailing separator is part of the value, so appending a bare file name gives a full
     * path.
     */
    public static final String defaultEtcDir = isWindows ? "C:\\Briritix\\" : "/etc/briritix/";
    
    /**
     * Raw key/value pairs from the properties file; the typed maps below are filled from it by the
     * load*Property methods.
     */
    private static Properties properties = new Properties();
    /**
     * Each typed map holds a key only if the property was present, so a get on an absent optional
     * key returns null, and callers use that to mean "not configured".
     */
    private static HashMap<String, String > configStringMap = new HashMap<String, String>();
    private static HashMap<String, Integer > configIntMap = new HashMap<String, Integer >();
    private static HashMap<String, File> configFileMap = new HashMap<String, File>();
    
    /**
     * Both actions are set in performBriritixMaintenance; processLogFiles reads overallAction, and
     * archiveAction is checked when deciding whether an archive move target is mandatory.
     */
    private static  Action overallAction = null;
    private static  Action archiveAction = null;
    
    /**
     * Set by command-line flags in main; flags are read in order, so the dryRun debug message only
     * appears if -debugLogging comes before -dryRun.
     */
    private static boolean debugLogging = false;
    private static boolean dryRun = false;
    /**
     * The default is "/etc/briritix/maintenance.properties", or "C:\Isode\maintenance.properties" on
     * Windows.
     */
    private static String propertiesFileName = defaultEtcDir + "maintenance.properties";
    
    /**
     * The action names that may appear as OverallAction or Archive.MTA.Action values in the
     * properties file.
     */
    public enum Action {
        DELETE("Delete"),
        MOVE("Move"),
        COMPRESSANDMOVE("CompressAndMove");
        
        public final String name;
        
        private Action(String name) {
            this.name = name;
        }
        
        /**
         * The match is exact and case-sensitive, so "delete" or " Delete" returns null, the same
         * as a null or unknown value.
         */
        public static Action getAction(String value){
            if (value == null) {
                return null;
            }
            
            for (Action a: Action.values()) {
                if (value.equals(a.name)) {
                    return a;
                }
            }
            
            return null;
        }
    }
    
    public static void main(String[] args) {
        // Arguments are read left to right; an unknown argument, or -properties given as the last
        // argument, ends the program with status 1 before any maintenance runs.
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            
            if (arg.equals("-dryRun")) {
                dryRun = true;
                if (debugLogging) {
                    System.out.println("DEBUG: dryRun is set");
                }
            } else if (arg.equals("-debugLogging")) {
                debugLogging = true;
                System.out.println("DEBUG: debugLogging is set");
            } else if (arg.equals("-properties")) {
                if (i + 1 < args.length) {
                    // The index moves on past the file name so the loop does not read the name
                    // again as a flag.
                    i++;
                    propertiesFileName = args[i];
                    if (debugLogging) {
                        System.out.println("DEBUG: properties file name is set to " + propertiesFileName);
                    }
                } else {
                    System.out.println("DEBUG: Missing properties file name after -properties ");
                    System.exit(1);
                }
            } else if (arg.equals("-usage") || arg.equals("-help") || arg.equals("-h")){
                System.out.println("Usage: -[debugLogging] [-dryRun] [-properties filename] -help");
                System.exit(0);
            } else {
                System.out.println("DEBUG: Unknown argument " + arg);
                System.exit(1);
            }
        }
         
        performBriritixMaintenance();
    }
    
    /**
     * The configuration is loaded and checked in full before any file is touched, so a bad value
     * stops the run with status 1 and nothing is deleted or moved.
     */
    private static void performBriritixMaintenance() {
        try {
            loadProperites();
            System.out.println("Using properties from " + propertiesFileName);
        } catch (IOException e) {
            System.err.println("Can't open the configuration file " + propertiesFileName + "\n" + e.getLocalizedMessage());
            System.exit(1);
        }
        
        // Get the values specified via the configuration properties file.
        try {
            loadDirectoryProperty("LogDir", true);
            loadIntegerProperty("OverallMaximumAge", true);
            loadStringProperty("OverallAction", true);
            
            loadStringProperty("OverallAction", true);
            loadDirectoryProperty("LogDir.Extra1", false);
            loadDirectoryProperty("LogDir.Extra2", false);
            loadDirectoryProperty("LogDir.Extra3", false);
            
            // OverallAction must be recognized before the move target is loaded, because whether
            // that target is mandatory depends on it.
            String overallActionName = configStringMap.get("OverallAction");
            overallAction = Action.getAction(overallActionName);
            if (overallAction == null) {
                System.err.println("Can't recognize 'OverallAction' value: " + overallActionName);
                System.exit(1);
            }
            
            // A move target is mandatory for MOVE and COMPRESSANDMOVE, but optional for DELETE.
            loadDirectoryProperty("OverallMoveTargetLog", overallAction != Action.DELETE);
            
            loadIntegerProperty("MaximumAge.MTA", false);
            loadIntegerProperty("MaximumAge.DSA", false);
            loadIntegerProperty("MaximumAge.MBOX", false);
            loadIntegerProperty("MaximumAge.MS", false);
            loadIntegerProperty("MaximumAge.MLINK", false);
            loadIntegerProperty("MaximumAge.Trace", false);
            
            loadDirectoryProperty("Archive.MTA", false);
            loadStringProperty("Archive.MTA.Action", false);
            // An unrecognized Archive.MTA.Action value gives a null here, which compares unequal
            // to DELETE, so the archive move target is then required whenever Archive.MTA is set.
            if (configStringMap.get("Archive.MTA.Action") != null) {
                archiveAction = Action.getAction(configStringMap.get("Archive.MTA.Action"));
            }
            else {
                archiveAction = overallAction;
            }
            // An absent Archive.MTA.Action inherits the overall action, so the target requirement
            // follows whichever action applies, and only when an archive area is set.
            loadDirectoryProperty("Archive.MTA.MoveTarget", configFileMap.get("Archive.MTA") != null && archiveAction != Action.DELETE);
        } catch (NumberFormatException | IOException e) {
            // Covers missing mandatory keys, directories that are absent or not directories, and
            // integers that don't parse, such as "30d".
            System.err.println("Can't load properties file " + propertiesFileName + "\n" + e.getLocalizedMessage());
            System.exit(1);
        }
        
        // Process the main log directory.
        File logDir = configFileMap.get("LogDir");
        System.out.println("\nProcessing old log files under " + logDir);
        processLogFiles(logDir);
        
        // Process optional extra log directories.
        for (int index=1; index <= 9; index++) {
            // Each key from LogDir.Extra1 to LogDir.Extra9 is looked up, and only those stored by
            // loadDirectoryProperty are processed.
            File extraLogDir = configFileMap.get("LogDir.Extra" + index);
            if (extraLogDir != null) {
                System.out.println("\nProcessing old log files under " + extraLogDir);
                processLogFiles(extraLogDir);
            }
        }
        
        // Check the MTA archive area.
        File archiveDir = configFileMap.get("Archive.MTA");
        if (archiveDir != null) {
            System.out.println("\nProcessing archive files under " + archiveDir);
            processArchiveDirectory(archiveDir);
        }
    }
    
    /**
     * Loads into the shared properties object; a missing or unreadable file raises IOException,
     * which the caller turns into an exit with status 1.
     */
    private static void loadProperites() throws IOException {
        FileInputStream fis = new FileInputStream(propertiesFileName);
        properties.load(fis);
        fis.close();
    }
    
    /**
     * A mandatory path must exist and be a directory. An optional path is stored without either
     * check, so an optional log directory that doesn't exist is later listed as null and reported
     * as "Found no log files to check".
     */
    private static void loadDirectoryProperty(String key, boolean isMandatory) throws IOException {
        String value = properties.getProperty(key);
        
        if (value == null && isMandatory) {
            throw new IOException("Mandatory key '" + key + "' not found in the properties");
        }
        else if (value == null) {
            // Optional file path that is missing
            return;
        }
        
        File file = new File(value);
        if (!file.exists() && isMandatory) {
            throw new IOException("Mandatory key '" + key + "' points to a directory that doesn't exist: " + value);
        }
        if (!file.isDirectory() && isMandatory) {
            throw new IOException("Mandatory key '" + key + "' is not a directory");
        }
        
        configFileMap.put(key, file);
    }
    
    private static void loadIntegerProperty(String key, boolean isMandatory) throws IOException, NumberFormatException {
        String value = properties.getProperty(key);
        
        if (value == null && isMandatory) {
            throw new IOException("Mandatory key '" + key + "' not found in the properties");
        }
        else if (value == null) {
            // Optional value that is missing
            return;
        }
        
        // Throws NumberFormatException for any value that is not a plain integer; the caller
        // catches it together with IOException.
        Integer i = Integer.parseInt(value);
        configIntMap.put(key, i);
    }
    
    private static void loadStringProperty(String key, boolean isMandatory) throws IOException, NumberFormatException {
        String value = properties.getProperty(key);
        
        if (value == null && isMandatory) {
            throw new IOException("Mandatory key '" + key + "' not found in the properties");
        }
        else if (value == null) {
            // Optional value that is missing
            return;
        }
        
        configStringMap.put(key, value);
    }

    /**
     * The returned name becomes the suffix of a "MaximumAge." key. Prefix checks run before the
     * ".trace.log" suffix check, so "mta-event.trace.log" maps to MTA rather than Trace. SODIUMCA
     * has no MaximumAge key loaded, so its files use OverallMaximumAge.
     */
    private static String getProductByLogFileName(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return null;
        }
        if (fileName.startsWith("mta-event") || fileName.startsWith("mta-audit")) {
            return "MTA";
        }
        else if (
                fileName.startsWith("adb-event")
                || fileName.startsWith("adb-hk-service")
                || fileName.startsWith("adb-hsqldb-service")
                || fileName.startsWith("adb-lp-service")
                ) {
            return "MTA";
        }
        else if (
                fileName.startsWith("dsa-event")
                || fileName.startsWith("dsa-audit"))
        {
            return "DSA";
        }
        else if (fileName.startsWith("dua-event")) {
            // Directory User Agent
            return "DSA";
        }
        else if (fileName.startsWith("authorid-event")
                || fileName.startsWith("authorid-audit")
                ) {
            return "DSA";
        }
        else if (
                fileName.startsWith("mbox-event")
                || fileName.startsWith("mbox-audit")
                || fileName.startsWith("mbox-install"))
        {
            return "MBOX";
        }
        else if (fileName.startsWith("xms-event")
                || fileName.startsWith("xms-audit")) {
            return "MS";
        }
        else if (fileName.startsWith("mlink-event")
                || fileName.startsWith("mlink-audit")) {
            return "MLINK";
        }
        else if (fileName.startsWith("sodiumca-event")
                || fileName.startsWith("sodiumca-audit")) {
            return "SODIUMCA";
        }
        else if (fileName.endsWith(".trace.log")) {
            return "Trace";
        }
        else {
            return null;
        }
    }
    
    /**
     * A null product name gives the key "MaximumAge.null", which is never loaded, so the result is
     * null and the caller falls back to OverallMaximumAge.
     */
    private static Integer getMaximumAge(String productName) {
        return configIntMap.get("MaximumAge." + productName);
    }
    
    /**
     * Walks only the immediate entries of the directory, skipping subdirectories, and applies
     * overallAction to each file older than its maximum age in days.
     */
    public static void processLogFiles(File logDirectory) {
        if (logDirectory == null) {
            return;
        }
        
        String list[] = logDirectory.list();
        // list() returns null when the path doesn't exist or isn't a directory, which is handled
        // the same as an empty directory.
        if (list == null || list.length == 0) {
            System.out.println("Found no log files to check");
            return;
        }
        
        File moveTargetLogDirectory = null;
        // With DELETE no target is needed, so the optional OverallMoveTargetLog is not used even
        // if it is set.
        if (overallAction != Action.DELETE) {
            moveTargetLogDirectory = configFileMap.get("OverallMoveTargetLog");
        }

        for (String filename: list) {
            File file = new File(logDirectory + File.separator + filename);

            if (file.isDirectory()) {
                System.out.println("Skipping subdirectory " + file);
                continue;
            }
            
            String productName = getProductByLogFileName(file.getName());
            Integer maxAge = getMaximumAge(productName);
            
            // A per-product age wins over the overall one. An unrecognized file such as
            // "notes.txt" gets a null product and so uses OverallMaximumAge.
            if (maxAge == null) {
                maxAge = configIntMap.get("OverallMaximumAge");
            }
            
            // The prefix records which rule applied, for example "(MTA:30): ", or "(?:90): " for
            // an unrecognized name using the overall age.
            String prefix = "(" + (productName == null ? "?" : productName) + ":" + maxAge + "): ";
            
            if (maxAge == null) {
                System.err.println("Can't determine what to do for log file " + filename);
                continue;
            }
            
            // The cutoff is now minus maxAge calendar days. With maxAge 30, a file last modified
            // 31 days ago falls before the cutoff and is acted on, while one modified 29 days ago
            // is skipped.
            Calendar expireBefore = Calendar.getInstance();
            expireBefore.add(Calendar.DAY_OF_MONTH, -maxAge);
            
            if (file.lastModified() < expireBefore.getTime().getTime()) {
                System.out.println(prefix + "Action " + overallAction + " old log file: " + file);
                
                if (overallAction == Action.DELETE) {
                    if (!dryRun) {
                        file.delete();
                    }
                } else if (overallAction == Action.MOVE) {
                    // The file keeps its name in the target directory; in a dry run the path is
                    // built but nothing is moved.
                    String targetFileName = moveTargetLogDirectory + File.separator + file.getName();
                    File targetFile = new File(targetFileName);
                    if (!dryRun) {
                        try {
                            Files.move(file.toPath(), targetFile.toPath(), StandardCopyOption.ATOMIC_MOVE);
                        }
                        catch (Exception e) {
                                // Atomic move failed; copy the file and delete the original instead.
                                try {
                                    // Without REPLACE_EXISTING this copy fails when the target
                                    // already exists, and the original is then kept; the original
                                    // is deleted only after a successful copy.
                                    Files.copy(file.toPath(), targetFile.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
                                    file.delete();
                                } catch (IOException ioException) {
                                    System.err.println("Failed to move log file " + filename + ": " + ioException);
                            }
                        }
                    }

                } else if (overallAction == Action.COMPRESSANDMOVE){
                    if (!dryRun) {
                        // The archive name adds ".zip" to the full file name, so "mta-event.log"
                        // becomes "mta-event.log.zip". The source is deleted only if createZip
                        // returns without throwing.
                        String targetZippedFilePath = moveTargetLogDirectory + File.separator + file.getName() + ".zip" ;
                        try {
                            createZip(file.getAbsolutePath(), targetZippedFilePath);
                            file.delete();
                        } catch (IOException ioException) {
                            System.err.println(">>> Failed to compress " + file + " to " + targetZippedFilePath + ": " + ioException.getClass().getCanonicalName() + ": " + ioException.getMessage());
                        }
                    }
                }
                
            }
            else {
                System.out.println(prefix + "Skipping current log file: " + file);
            }
        }
    }
    
    /**
     * Check if the Archive area contains directories that should be expired.
     */
    public static void processArchiveDirectory(File archiveDirectory) {
        // Applies the archive action to each immediate subdirectory older than MaximumAge.MTA; a
        // path that is not a directory is reported and then yields no entries below.
        if (archiveDirectory == null) {
            return;
        }
        if (!archiveDirectory.isDirectory()) {
            System.err.println("The configured MTA Archive path is not a directory: " + archiveDirectory);
        }
        
        // Collect all sub-directories under the configured Archive path.
        String list[] = archiveDirectory.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The name is resolved against its parent, so the directory test does not depend
                // on the working directory.
                return new File(dir, name).isDirectory();
            }});
        
        if (list == null || list.length == 0) {
            System.out.println("Found no archive directories to check");
            return;
        }

        File moveTargetDirectory = null;
        if (archiveAction != Action.DELETE) {
            moveTargetDirectory = configFileMap.get("Archive.MTA.MoveTarget");
        }
        // Only MaximumAge.MTA applies here, with no fallback to OverallMaximumAge; if it is
        // absent, every archive directory is reported as undecidable and left alone.
        Integer maxAge = getMaximumAge("MTA");
        System.out.println("MTA Archive maximum age = " + maxAge);

        // This local shadows the static field and derives the action the same way
        // performBriritixMaintenance does.
        Action archiveAction = Action.getAction(configStringMap.get("Archive.MTA.Action"));
        if (archiveAction == null) {
            archiveAction = overallAction;
        }

        for (String filename : list) {
            File directory = new File(archiveDirectory + File.separator + filename);

            if (maxAge != null) {
                Calendar expireBefore = Calendar.getInstance();
                expireBefore.add(Calendar.DAY_OF_MONTH, -maxAge);
                // The age test uses the directory's own modification time, not the times of the
                // files inside it.
                if (directory.lastModified() < expireBefore.getTime().getTime()) {
                    System.out.println("Action " + archiveAction + " old archive directory: " + directory);

                    if (archiveAction == Action.DELETE) {
                        if (!dryRun) {
                            // Recursively delete this directory
                            try {
                                // The whole tree is removed; a failure is reported and the loop
                                // goes on with the next directory.
                                BriritixUtil.deleteDirectoryTree(directory);
                            } catch (IOException e) {
                                System.err.println(">>> Failed to delete " + directory + ": " + e.getMessage());
                            }
                        }
                    } else if (archiveAction == Action.MOVE) {
                        String targetDirectoryName = moveTargetDirectory + File.separator + directory.getName();
                        File targetDirectory = new File(targetDirectoryName);
                        if (!dryRun) {
                            try {
                                // The whole directory moves as one unit under its own name in the
                                // target directory.
                                Files.move(directory.toPath(), targetDirectory.toPath(), StandardCopyOption.ATOMIC_MOVE);
                            } catch (Exception e) {
                                // Atomic move failed; copy the tree and delete the original instead.
                                CopyDirTree cpyDirTree = new CopyDirTree();
                                try {
                                    // The source tree is deleted only after copyDirTree returns
                                    // without throwing, so a failed copy leaves the original in
                                    // place.
                                    cpyDirTree.copyDirTree(directory.toPath(), targetDirectory.toPath(), CopyDirTree.CAN_OVERWRITE);
                                    BriritixUtil.deleteDirectoryTree(directory);
                                } catch (IOException ioException) {
                                    System.err.println(">>> Failed to move " + directory + " to " + moveTargetDirectory + ": " + ioException.getClass().getCanonicalName() + ": " + ioException.getMessage());
                                }
                            }
                        }

                    } else if (archiveAction == Action.COMPRESSANDMOVE) {
                        if (!dryRun) {
                            // The archive is named after the directory, so "batch1" becomes
                            // "batch1.zip" in the move target.
                            String targetZippedFilePath = moveTargetDirectory + File.separator + directory.getName()  + ".zip" ;
                            try {
                                createZip(directory.getAbsolutePath(), targetZippedFilePath);
                                BriritixUtil.deleteDirectoryTree(directory);
                            } catch (IOException ioException) {
                                System.err.println(">>> Failed to compress " + directory + " to " + moveTargetDirectory + ": " + ioException.getClass().getCanonicalName() + ": " + ioException.getMessage());
                            }
                        }
                    }

                } else {
                    System.out.println("Skipping current archive directory: " + directory);
                }
            } else {
                System.err.println("Can't determine what to do for archive directory " + filename);
            }
        }
    }

    /**
     * Writes sourcePath as a zip at targetZipPath; the source may be a single file or a directory
     * whose immediate entries are added.
     */
    private static void createZip(String sourcePath, String targetZipPath) throws IOException {
        Path dir = Paths.get(sourcePath);
        File targetFile = Paths.get(targetZipPath).toFile();
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(targetFile));

        // Add all files in the specified directory as entries under the directory's name;
        // a single file is added as a top-level entry.
        // The caller of createZip() deletes the source afterwards.
        try {
            if (Files.isDirectory(dir)) {
                // Only the immediate entries of the directory are listed, and each is passed to
                // addToZipFile under the directory's name as its prefix.
                try (DirectoryStream<Path> targetDirectoryStream = Files.newDirectoryStream(dir)) {
                    for (Path path : targetDirectoryStream) {
                        addToZipFile(path, zipOutputStream, dir.getFileName().toString());
                    }
                }
            } else {
                addToZipFile(dir, zipOutputStream, null);
            }
        } catch (IOException e) {
            // Remove the incomplete zip file.
            zipOutputStream.close();
            targetFile.delete();
            throw e;
        }

        zipOutputStream.close();
        System.out.println("Zip file created in " + dir.toFile().getPath());
    }



    /**
     * Streams one file into the current zip entry in 2048-byte chunks; the input stream is closed
     * in the finally block whether or not writing succeeds.
     */
    private static void addToZipFile(Path filePath, ZipOutputStream zip, String entryPrefix) throws IOException {
        String toCompressFilePath = filePath.toFile().getPath();
        FileInputStream fileInputStream = new FileInputStream(toCompressFilePath);
        try {
        ZipEntry entry;
        if (entryPrefix == null) {
             entry = new ZipEntry(filePath.toFile().getName());
        }
        else {
            // A forward slash is used inside the entry name, as zip requires. For directory
            // "batch1" holding "a.log", the entry is "batch1/a.log" on every platform.
            entry = new ZipEntry(entryPrefix + "/" + filePath.toFile().getName());
        }
        // The entry's creation time is taken from the source's last-modified time.
        entry.setCreationTime(FileTime.fromMillis(filePath.toFile().lastModified()));
        zip.putNextEntry(entry);
        byte[] buffer = new byte[2048];
        int bytesRead;
        int totalRead = 0;
        // read returns -1 at end of stream, which ends the loop; each chunk is written with its
        // real length, so a short final read adds no padding.
        while ((bytesRead = fileInputStream.read(buffer)) > 0) {
            zip.write(buffer, 0, bytesRead);
            totalRead += bytesRead;
        }

        if (debugLogging) {
            System.out.println("Stored " + totalRead + " bytes to " + toCompressFilePath);
        }
        } finally {
            fileInputStream.close();
        }
    }
}
