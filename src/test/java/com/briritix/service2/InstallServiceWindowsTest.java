/*
 * Runs InstallService.main on a service-group XML file the way a user would, then checks both the
 * report it prints and the services and registry arguments it leaves behind. The run helper
 * captures the printed output in memory so it can be asserted. The test reads each created service
 * back through a fresh ServiceControlManager, then removes everything it made, executables
 * included. Last, it checks the usage message printed for an empty argument list.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.Briritix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** P4: InstallService on the Windows stand-in, as its users run it. */
class InstallServiceWindowsTest
{
    private static String run(String... args)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush pushes each println through to buf before toString reads it; the finally block
        // restores the real stream even when main throws, so later tests still print to the
        // console.
        System.setOut(new PrintStream(buf, true));
        try
        {
            InstallService.main(args);
        }
        finally
        {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    void installsTheServicesOfAGroupFile(@TempDir Path dir) throws Exception
    {
        // The group file names executables only by service name, so both are created empty in the
        // sbin directory; installation checks that the file exists, as the p4gone warning shows.
        Path sbin = Paths.get(Briritix.getSBinDir());
        Files.createDirectories(sbin);
        Files.write(sbin.resolve("p4one.exe"), new byte[0]);
        Files.write(sbin.resolve("p4two.exe"), new byte[0]);
        Path file = dir.resolve("group.xml");
        // The four entries cover four cases: p4one with every attribute and a ${product_name}
        // placeholder, p4two with a dependency and no text, p4gone with no executable on disk, and
        // a second p4one that collides with the first.
        Files.write(file, ("<service_group>\n"
                + "<service name=\"p4one\" start-type=\"auto\" execArgs=\"-f x\" serviceArgs=\"-D '$DATAPATH/p4 dir' -v\">${product_name} One</service>\n"
                + "<service name=\"p4two\" start-type=\"manual\" dependency=\"briritix.p4one\"></service>\n"
                + "<service name=\"p4gone\"/>\n"
                + "<service name=\"p4one\">Again</service>\n"
                + "</service_group>\n").getBytes());

        String out = run(file.toString());
        assertTrue(out.contains("Success: created service briritix.p4one\n"), out);
        assertTrue(out.contains("Success: created service briritix.p4two\n"), out);
        assertTrue(out.contains("Warning: did not create service briritix.p4gone: executable " + sbin + "/p4gone.exe not found."), out);
        assertTrue(out.contains("Warning: failed to create service briritix.p4one: a service with that name already exists"), out);
        // Service arguments are stored in the registry rather than on the command line; the
        // single-quoted '$DATAPATH/p4 dir' stays one argument, with $DATAPATH replaced by the data
        // directory.
        assertArrayEquals(new String[] {"-D", Briritix.getDataDir() + "/p4 dir", "-v"},
                BriritixServiceArguments.readServiceArguments(null, "briritix.p4one"));

        // A new manager reads the services back, so the checks see stored state rather than the
        // objects InstallService held.
        ServiceControlManager scm = new ServiceControlManager(true);
        Service one = scm.getService("briritix.p4one", true);
        Service two = scm.getService("briritix.p4two", true);
        assertEquals("Briritix One", one.getDisplayName());
        assertEquals(sbin + "/p4one.exe", one.getExecPath());
        assertArrayEquals(new String[] {"-f", "x"}, one.getExecArgs());
        // start-type auto maps to SERVICE_AUTO_START here, and manual to SERVICE_DEMAND_START
        // below.
        assertEquals(ServiceControlManager.ServiceStartType.SERVICE_AUTO_START, one.getStartType());
        // A service with no text gets the default display name.
        assertEquals("Briritix p4two Service", two.getDisplayName());
        assertEquals(ServiceControlManager.ServiceStartType.SERVICE_DEMAND_START, two.getStartType());
        assertEquals(java.util.Set.of("briritix.p4one"), two.getServiceDependencies());
        // p4two is deleted before p4one, which it depends on, and the registry arguments and empty
        // executables go too, so a second run starts with none of them present.
        scm.deleteService(two);
        scm.deleteService(one);
        BriritixServiceArguments.deleteServiceArguments(null, "briritix.p4one");
        Files.delete(sbin.resolve("p4one.exe"));
        Files.delete(sbin.resolve("p4two.exe"));

        // With no arguments main prints only the usage line; the exact text, double space
        // included, is asserted.
        assertEquals("Usage: InstallService  <xmlfile>\n", run());
    }
}
