package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.ServiceControlManager.ServiceStartType;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** L36: ServiceConnection on the Windows stand-in. */
class ServiceConnectionWindowsTest
{
    @Test
    void createsLoadsChangesAndDeletesServices() throws Exception
    {
        ServiceConnection conn = new ServiceConnection("localhost", new ArrayList<String>());
        conn.connect();
        assertTrue(conn.isConnected());
        ServiceDetails details = new ServiceDetails("briritix.l36");
        details.setDisplayName("L36 service");
        details.setExecPath("C:\\l36.exe");
        details.setStartupType(StartType.MANUAL);
        details.setRegistryArgs("-D 'l36 dir'");
        conn.createService("briritix.l36", details);

        ServiceDetails loaded = null;
        for (ServiceDetails sd : conn.loadServices())
            if (sd.getServiceName().equals("briritix.l36"))
                loaded = sd;
        assertEquals("L36 service", loaded.getDisplayName());
        assertEquals(StartType.MANUAL, loaded.getStartupType());
        assertEquals("-D \"l36 dir\"", loaded.getRegistryArgs());

        ServiceDetails changed = new ServiceDetails(loaded.getService());
        changed.setRegistryArgs(loaded.getRegistryArgs());
        // The start type changed elsewhere meanwhile: applying another change leaves it alone.
        Service elsewhere = new ServiceControlManager(true).getService("briritix.l36", true);
        elsewhere.changeConfig(null, null, ServiceStartType.SERVICE_AUTO_START, null, null, null, false);
        changed.setDisplayName("L36 changed");
        conn.applyChages(changed);
        assertEquals("L36 changed", conn.getService("briritix.l36").getDisplayName());
        assertEquals("L36 changed", elsewhere.getDisplayName());
        assertEquals(ServiceStartType.SERVICE_AUTO_START, elsewhere.getStartType());

        conn.deleteService(conn.getService("briritix.l36"));
        assertNull(conn.getService("briritix.l36"));
        assertThrows(NoSuchServiceException.class, () -> new ServiceControlManager(true).getService("briritix.l36", true));
        assertNull(BriritixServiceArguments.readServiceArguments(null, "briritix.l36"));
        conn.disconnect();
    }
}
