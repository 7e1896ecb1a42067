/*
 * Runs BriritixMaintenance in a separate JVM against a temporary log tree whose entries are aged
 * by setting their modification times. It then checks the result on disk and in the merged output.
 * Before each run, properties rewrites one properties file, with one action for the log directory
 * and one for the MTA archive area. run starts the program from target/classes and target/lib and
 * returns its exit code and output. The first test chains three runs over the same tree, so each
 * later step sees what the earlier ones left behind.
 */
package com.briritix.util.maintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the program as its users do, in its own JVM (it keeps its settings in static fields and
 * exits with System.exit), on a log tree aged by file times.
 */
class BriritixMaintenanceTest
{
    @Test
    void deletesMovesAndCompressesOldLogsAndArchives(@TempDir Path dir) throws Exception
    {
        Path logs = dir.resolve("logs"), archive = dir.resolve("archive"), zips = dir.resolve("zips");
        // A target on another file system makes ATOMIC_MOVE fail, so the copy paths run.
        Path shm = Paths.get("/dev/shm");
        // When /dev/shm can't be written, far is a directory under the test's temp dir, on the
        // same file system as the logs.
        Path far = Files.isWritable(shm) ? Files.createTempDirectory(shm, "maint") : dir.resolve("far");
        try {
            aged(logs.resolve("mta-event-1.log"), 20);   // MaximumAge.MTA 10: old
            aged(logs.resolve("mta-audit-2.log"), 5);
            aged(logs.resolve("dsa-event-1.log"), 5);    // MaximumAge.DSA 3: old
            aged(logs.resolve("x.trace.log"), 5);        // MaximumAge.Trace 7
            aged(logs.resolve("other.log"), 40);         // OverallMaximumAge 30: old
            // At 20 days it is under the overall limit of 30, so it stays through every run.
            aged(logs.resolve("notes.txt"), 20);
            aged(archive.resolve("batch1/a.log"), 0);
            // The directory's time is set after its file is written, because writing a.log updates
            // batch1's modification time; batch2 keeps a current time and never ages.
            aged(archive.resolve("batch1"), 20);
            aged(archive.resolve("batch2/b.log"), 0);
            Files.createDirectories(zips);
            Files.createDirectories(far.resolve("logs"));

            // First run: old logs are deleted, and old archive directories are moved into far.
            assertEquals(0, run(properties(dir, "Delete", far, "Move", far)).exit);
            // Left are the MTA audit log at 5 days, the trace log under its limit of 7, and
            // notes.txt; mta-event-1, dsa-event-1 and other.log are gone.
            assertEquals("[mta-audit-2.log, notes.txt, x.trace.log]", names(logs));
            // The moved directory keeps its name under far, and its file keeps its content.
            assertEquals("a.log", Files.readString(far.resolve("batch1/a.log")));
            assertEquals("[batch2]", names(archive));

            aged(logs.resolve("mta-event-3.log"), 20);
            aged(archive.resolve("batch3/c.log"), 0);
            aged(archive.resolve("batch3"), 20);
            // Second run: the old MTA log is moved into far/logs, and the old batch3 goes into
            // zips as batch3.zip.
            assertEquals(0, run(properties(dir, "Move", far.resolve("logs"), "CompressAndMove", zips)).exit);
            assertEquals("mta-event-3.log", Files.readString(far.resolve("logs/mta-event-3.log")));
            assertEquals("[batch2]", names(archive));
            try (ZipFile zip = new ZipFile(zips.resolve("batch3.zip").toFile())) {
                // Entry names keep the archive directory as their prefix.
                assertEquals("batch3/c.log", zip.entries().nextElement().getName());
            }

            // At 10 days this log is old under the DSA limit of 3.
            aged(logs.resolve("dsa-audit-4.log"), 10);
            aged(archive.resolve("batch4/d.log"), 0);
            aged(archive.resolve("batch4"), 20);
            // Third run: the old log is compressed into zips as dsa-audit-4.log.zip, and the
            // archive action Delete removes batch4.
            assertEquals(0, run(properties(dir, "CompressAndMove", zips, "Delete", zips)).exit);
            // The list matches the first run's, so the compressed log no longer sits in logs.
            assertEquals("[mta-audit-2.log, notes.txt, x.trace.log]", names(logs));
            try (ZipFile zip = new ZipFile(zips.resolve("dsa-audit-4.log.zip").toFile())) {
                assertEquals("dsa-audit-4.log", new String(zip.getInputStream(zip.getEntry("dsa-audit-4.log")).readAllBytes()));
            }
            assertEquals("[batch2]", names(archive));
        } finally {
            // far can lie outside the JUnit temp dir, so it is removed here; reverse path order
            // deletes children before their parent directories.
            try (Stream<Path> walk = Files.walk(far)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    @Test
    void dryRunChangesNothingAndUnknownArgumentExits(@TempDir Path dir) throws Exception
    {
        aged(dir.resolve("logs/mta-event-1.log"), 20);
        aged(dir.resolve("archive/batch1/a.log"), 0);
        aged(dir.resolve("archive/batch1"), 20);

        // With null targets the file has no move-target keys; Delete needs none.
        Result r = run("-dryRun", "-properties", properties(dir, "Delete", null, "Delete", null).toString());
        assertEquals(0, r.exit, r.out);
        // The message names the rule that matched, with its age limit, and the file stays in
        // place.
        assertTrue(r.out.contains("(MTA:10): Action DELETE old log file: " + dir.resolve("logs/mta-event-1.log")), r.out);
        assertTrue(r.out.contains("Action DELETE old archive directory: " + dir.resolve("archive/batch1")), r.out);
        assertTrue(Files.exists(dir.resolve("logs/mta-event-1.log")));
        assertTrue(Files.exists(dir.resolve("archive/batch1/a.log")));

        // Without an archive area, moving logs needs no archive move target.
        Path noArchive = dir.resolve("no-archive.properties");
        // This file has no Archive.MTA key, so it sets no archive action and no archive move
        // target.
        Files.writeString(noArchive, "LogDir=" + dir.resolve("logs") + "\nOverallMaximumAge=30\nOverallAction=Move"
            + "\nOverallMoveTargetLog=" + dir + "\n");
        r = run("-dryRun", "-properties", noArchive.toString());
        assertEquals(0, r.exit, r.out);

        // Called through the String overload, which skips the check for Failed in the output.
        r = run("-bogus");
        assertEquals(1, r.exit);
        assertTrue(r.out.contains("Unknown argument -bogus"), r.out);
    }

    /**
     * Creates the file only if it is absent, with its own name as content and any missing parent
     * directories. Then it moves the modification time back by the given days. An existing
     * directory only gets its time changed.
     */
    private static void aged(Path path, int days) throws IOException
    {
        if (!Files.exists(path)) {
            Files.createDirectories(path.getParent());
            Files.writeString(path, path.getFileName().toString());
        }
        // The L suffix keeps the product in long; in int, 25 days is 2160000000 ms and would
        // overflow.
        Files.setLastModifiedTime(path, FileTime.fromMillis(System.currentTimeMillis() - days * 86400000L));
    }

    /**
     * Gives the direct children only, sorted by name and printed as a list such as [batch2]; the
     * stream is closed to release the directory handle.
     */
    private static String names(Path dir) throws IOException
    {
        try (Stream<Path> list = Files.list(dir)) {
            return list.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList()).toString();
        }
    }

    /**
     * Overwrites dir/maintenance.properties on each call: logs in dir/logs, an overall limit of 30
     * days, and limits of 10, 3 and 7 for MTA, DSA and Trace. The MTA archive area is dir/archive.
     * A null target leaves its move-target key out.
     */
    private static Path properties(Path dir, String action, Path target, String archiveAction, Path archiveTarget)
        throws IOException
    {
        Path file = dir.resolve("maintenance.properties");
        Files.writeString(file, "LogDir=" + dir.resolve("logs") + "\nOverallMaximumAge=30\nOverallAction=" + action
            + (target != null ? "\nOverallMoveTargetLog=" + target : "")
            + "\nMaximumAge.MTA=10\nMaximumAge.DSA=3\nMaximumAge.Trace=7\nArchive.MTA=" + dir.resolve("archive")
            + "\nArchive.MTA.Action=" + archiveAction
            + (archiveTarget != null ? "\nArchive.MTA.MoveTarget=" + archiveTarget : "") + "\n");
        return file;
    }

    /**
     * Every run through this overload also fails the test if the output contains Failed.
     */
    private static Result run(Path properties) throws Exception
    {
        Result r = run("-properties", properties.toString());
        assertFalse(r.out.contains("Failed"), r.out);
        return r;
    }

    private static Result run(String... args) throws Exception
    {
        // The child uses this JVM's java binary and native library path; the class path is
        // relative, so the tests must run from the project directory.
        List<String> cmd = new java.util.ArrayList<String>(List.of(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", "target/classes" + File.pathSeparator + "target/lib/*", BriritixMaintenance.class.getName()));
        cmd.addAll(List.of(args));
        // Stderr is merged into stdout, and the output is read to the end before waitFor, so the
        // child can't block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        return new Result(p.waitFor(), out);
    }

    /**
     * Exit code and merged output of one run.
     */
    private static class Result
    {
        final int exit;
        final String out;

        Result(int exit, String out)
        {
            this.exit = exit;
            this.out = out;
        }
    }
}
