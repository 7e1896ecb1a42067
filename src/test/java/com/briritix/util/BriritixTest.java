/*
 * Exercises Briritix's static helpers against the live system: build version strings and their
 * integer form, install directories under BRIRITIX_ROOT, pid-file server control with a real child
 * process, crypt hashing, host names and printed addresses, and umask handling. The tests need
 * BRIRITIX_ROOT set, a Linux /proc file system for the host name, and POSIX file permissions.
 * versionsAndInstallDirectories switches the process into system mode at its end, which changes
 * getBriritixDirectory for everything that runs after it.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.briritix.util.swig.BriritixLib;
import com.sun.security.auth.module.UnixSystem;

class BriritixTest
{
    @Test
    void versionsAndInstallDirectories()
    {
        int build = Briritix.getBuildVersionInt();
        // Both forms of the build string, with the flag true or false, parse back to the same
        // integer.
        assertEquals(build, Briritix.parseBuildVersion(Briritix.getBuildVersionString(true)));
        assertEquals(build, Briritix.parseBuildVersion(Briritix.getBuildVersionString(false)));
        assertEquals(build, Briritix.getBriritixJavalibVersion());
        // The native library reports the same version text as the Java side.
        assertEquals(Briritix.getBuildVersionString(true), BriritixLib.getIsodejavalibversion());
        // The digits of 16005003 read as 16 | 0 | 05 | 003: major 16, the ".0" digit, update 5 and
        // patch 3, which the three getters take apart.
        assertEquals(16005003, Briritix.parseBuildVersion("R16.0v5-3"));
        assertEquals(16, Briritix.getMajorBuildVersion(16005003));
        assertEquals(5, Briritix.getUpdateVersion(16005003));
        assertEquals(3, Briritix.getPatchVersion(16005003));
        // Pointer size in bytes from the JVM data model: 64 bits gives 8.
        assertEquals(Integer.parseInt(System.getProperty("sun.arch.data.model")) / 8, Briritix.getBriritixPointerSize());

        // The expected prefix is the absolute BRIRITIX_ROOT with a trailing separator; every
        // directory below is built from it.
        String root = new File(System.getenv("BRIRITIX_ROOT")).getAbsolutePath() + File.separator;
        assertEquals(root, Briritix.getPrefixDir());
        String[] names = { "share", "etc", "bin", "sbin", "exec", "data", "lib", "log", "tmp" };
        String[] dirs = { Briritix.getShareDir(), Briritix.getEtcDir(), Briritix.getBinDir(), Briritix.getSBinDir(),
            Briritix.getExecDir(), Briritix.getDataDir(), Briritix.getLibDir(), Briritix.getLogDir(), Briritix.getTmpDir() };
        for (int i = 0; i < names.length; i++) {
            // Each directory is the prefix plus its name and a separator, and it already exists.
            assertEquals(root + names[i] + File.separator, dirs[i]);
            assertTrue(new File(dirs[i]).isDirectory(), dirs[i]);
        }
        // This path uses '/' literally rather than File.separator.
        assertEquals(root + "lib/java/classes/", Briritix.getJavaClassDir());
        for (String d : new String[] { Briritix.getUserDesktopDir(), Briritix.getCommonDesktopDir(),
                Briritix.getAppDataDirectory(), Briritix.getX509Directory(), Briritix.getUserWorkingDir() }) {
            // These per-user directories lie under the prefix, end with a separator and exist.
            assertTrue(d.startsWith(root) && d.endsWith(File.separator) && new File(d).isDirectory(), d);
        }
        assertEquals(Briritix.getBriritixDirectory() + "trustedCerts/", Briritix.getTrustedCertDirectory());

        // System mode (for the rest of the process) moves the Briritix directory under etc.
        Briritix.setSystemMode();
        assertEquals(Briritix.getEtcDir() + "system/", Briritix.getBriritixDirectory());
        assertTrue(new File(Briritix.getBriritixDirectory()).isDirectory());
    }

    @Test
    void serverStateByPidFile(@TempDir Path dir) throws Exception
    {
        String pidFile = dir.resolve("server.pid").toString();
        // There is no pid file yet, so the server counts as not running and stopping it reports
        // FILE_NOT_FOUND.
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState(pidFile));
        assertEquals(Briritix.StopResult.FILE_NOT_FOUND, Briritix.stopServer(pidFile));

        // A sleeping child is a real process whose pid can be written to the file and signalled.
        Process child = new ProcessBuilder("sleep", "30").start();
        try {
            Files.writeString(Path.of(pidFile), Long.toString(child.pid()));
            assertEquals(Briritix.RunState.RUNNING, Briritix.getServerState(pidFile));
            // A null FMRI falls back to the pid file.
            assertEquals(Briritix.RunState.RUNNING, Briritix.getServerState(null, pidFile));
            assertEquals(Briritix.StopResult.SUCCESS, Briritix.stopServer(pidFile));
            // On Unix the JDK reports a process killed by signal 15 (SIGTERM) with exit value 128
            // + 15 = 143, so stopServer ended the child with that signal.
            assertEquals(143, child.waitFor());
            assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState(pidFile));
            assertFalse(Briritix.doesProcessExist((int) child.pid()));
            // The file still names the dead pid, so stopping now reports ESRCH, no such process.
            assertEquals(Briritix.StopResult.ESRCH, Briritix.stopServer(pidFile));
        } finally {
            // Kills the child if an assertion fails first, so it does not outlive the test.
            child.destroyForcibly();
        }
        Files.writeString(Path.of(pidFile), "0");
        // A pid of 0 is refused as out of range instead of being signalled.
        assertEquals(Briritix.StopResult.PID_OUT_OF_RANGE, Briritix.stopServer(pidFile));
    }

    @Test
    void cryptHashMatchesItsPasswordOnly()
    {
        String hash = Briritix.crypt("s3cret pass");
        assertTrue(Briritix.matchCrypt(hash, "s3cret pass"));
        assertFalse(Briritix.matchCrypt(hash, "s3cret pas"));
        String again = Briritix.crypt("s3cret pass");
        // Each hash uses a fresh salt, so the same password hashes differently, yet both hashes
        // match it.
        assertNotEquals(hash, again, "a fresh salt each time");
        assertTrue(Briritix.matchCrypt(again, "s3cret pass"));
    }

    @Test
    void hostNamesAndPrintableAddresses() throws Exception
    {
        String machine = Files.readString(Path.of("/proc/sys/kernel/hostname")).trim();
        assertEquals(machine, Briritix.getHostname());
        // The local host name is the first dot-separated label of the full name.
        assertEquals(machine.split("\\.")[0], Briritix.getLocalhostname());
        assertTrue(Briritix.getBestLocalhostname().length() > 0);

        assertEquals("127.0.0.1", Briritix.getPrintableFormIpAddress(new byte[] { 127, 0, 0, 1 }));
        assertEquals("10.0.200.255", Briritix.getPrintableFormIpAddress(new byte[] { 10, 0, (byte) 200, (byte) 255 }));
        byte[] v6 = new byte[16];
        v6[15] = 1;
        // IPv6 output compresses the run of zero groups to "::", so 15 zero bytes followed by 1
        // give "::1".
        assertEquals("::1", Briritix.getPrintableFormIpAddress(v6));
        v6[0] = 0x20;
        v6[1] = 0x01;
        v6[2] = 0x0d;
        v6[3] = (byte) 0xb8;
        assertEquals("2001:db8::1", Briritix.getPrintableFormIpAddress(v6));
        // Five bytes is neither the IPv4 nor the IPv6 length, so the result is null.
        assertNull(Briritix.getPrintableFormIpAddress(new byte[5]));
    }

    @Test
    void umaskAndElevation(@TempDir Path dir) throws Exception
    {
        // Returns the previous umask, which restoreUmask needs later.
        Integer old = Briritix.setUmaskOwnerOnlyAccess();
        try {
            Path f = Files.createFile(dir.resolve("private"));
            // The owner-only mask leaves a new file readable and writable by its owner alone.
            assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(f)));
        } finally {
            Briritix.restoreUmask(old);
        }
        // Setting the mask again returns the value restored above, which shows the restore worked;
        // the next line undoes this second change.
        assertEquals(old, Briritix.setUmaskOwnerOnlyAccess(), "the mask was restored");
        Briritix.restoreUmask(old);
        // Elevated means running as uid 0.
        assertEquals(new UnixSystem().getUid() == 0, Briritix.processIsElevated());
    }
}
