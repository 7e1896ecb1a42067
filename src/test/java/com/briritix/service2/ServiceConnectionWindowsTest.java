/*
 * Drives ServiceConnection through a service's life: connect, create from ServiceDetails, find the
 * service again in loadServices, apply a change and delete it. Along the way it checks what a
 * separate ServiceControlManager sees. Registry arguments travel with the details and are stored
 * for the connection's registry host name. The second test checks that storage for a host given as
 * an IP address rather than a name.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.ServiceControlManager.ServiceStartType;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** ServiceConnection on the Windows stand-in. */
class ServiceConnectionWindowsTest
{
    @Test
    void createsLoadsChangesAndDeletesServices() throws Exception
    {
        ServiceConnection conn = new ServiceConnection("localhost", new ArrayList<String>());
        conn.connect();
        assertTrue(conn.isConnected());
        ServiceDetails details = new ServiceDetails("briritix.conn");
        details.setDisplayName("Conn service");
        details.setExecPath("C:\\conn.exe");
        details.setStartupType(StartType.MANUAL);
        // Single-quoted arguments come back from the registry re-quoted with double quotes, as the
        // load below asserts.
        details.setRegistryArgs("-D 'conn dir'");
        conn.createService("briritix.conn", details);

        ServiceDetails loaded = null;
        // loadServices returns every service the connection sees, so the test picks out its own by
        // name; if it is missing, loaded stays null and the next line throws.
        for (ServiceDetails sd : conn.loadServices())
            if (sd.getServiceName().equals("briritix.conn"))
                loaded = sd;
        assertEquals("Conn service", loaded.getDisplayName());
        assertEquals(StartType.MANUAL, loaded.getStartupType());
        assertEquals("-D \"conn dir\"", loaded.getRegistryArgs());

        // Built from the loaded Service plus its loaded registry arguments, this copy differs from
        // the stored service only in the display name set below.
        ServiceDetails changed = new ServiceDetails(loaded.getService());
        changed.setRegistryArgs(loaded.getRegistryArgs());
        // The start type changed elsewhere meanwhile: applying another change leaves it alone.
        Service elsewhere = new ServiceControlManager(true).getService("briritix.conn", true);
        elsewhere.changeConfig(null, null, ServiceStartType.SERVICE_AUTO_START, null, null, null, false);
        changed.setDisplayName("Conn changed");
        conn.applyChages(changed);
        // Both handles report the new name, so the change reached the stored service and not just
        // the connection's copy.
        assertEquals("Conn changed", conn.getService("briritix.conn").getDisplayName());
        assertEquals("Conn changed", elsewhere.getDisplayName());
        assertEquals(ServiceStartType.SERVICE_AUTO_START, elsewhere.getStartType());

        // Deleting through the connection also removes the service's registry arguments, as the
        // null read below checks.
        conn.deleteService(conn.getService("briritix.conn"));
        assertNull(conn.getService("briritix.conn"));
        // Where the connection returns null for a missing service, the manager throws
        // NoSuchServiceException.
        assertThrows(NoSuchServiceException.class, () -> new ServiceControlManager(true).getService("briritix.conn", true));
        assertNull(BriritixServiceArguments.readServiceArguments(null, "briritix.conn"));
        conn.disconnect();
    }

    @Test
    void keepsTheRegistryArgumentsOfAHostGivenByAddress() throws Exception
    {
        ServiceConnection conn = new ServiceConnection("127.0.0.1", new ArrayList<String>());
        conn.connect();
        ServiceDetails details = new ServiceDetails("briritix.addr");
        details.setExecPath("C:\\addr.exe");
        details.setStartupType(StartType.MANUAL);
        details.setRegistryArgs("-D addr");
        conn.createService("briritix.addr", details);
        // Reading with conn.getRegistryHostname() rather than null finds the arguments, so they
        // were stored for the host derived from 127.0.0.1.
        assertArrayEquals(new String[] { "-D", "addr" }, BriritixServiceArguments.readServiceArguments(conn.getRegistryHostname(), "briritix.addr"));
        conn.deleteService(conn.getService("briritix.addr"));
        conn.disconnect();
    }
}
