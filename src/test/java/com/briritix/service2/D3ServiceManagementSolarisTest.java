/*
 * Runs a DSA service through its whole life on Solaris, where each service is an SMF instance of
 * application/briritix/dsa. All steps share one instance and must run in this order. The instance
 * is created, its settings read back, started, refused a second start, fixed while running,
 * stopped and deleted. Finally fixService recreates the missing instance, which is then deleted
 * again.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.solaris.InstanceState;
import com.briritix.service2.solaris.SMF;
import com.briritix.util.Logger;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** On Solaris: a DSA service as an SMF instance of application/briritix/dsa. */
class D3ServiceManagementSolarisTest
{
    /**
     * Adds a standard error handler once for the class.
     */
    @BeforeAll
    static void logToStandardError()
    {
        Logger.getLogger().addStandardErrorHandler();
    }

    @Test
    void dsaServiceLifecycle() throws Exception
    {
        String fmri = D3ServiceManagement.createService("-o Briritix -c France", "/var/dsa1", "127.0.0.1:19389");
        // The first instance is named briritixDSA0.
        assertEquals("application/briritix/dsa:briritixDSA0", fmri);
        assertEquals(List.of(fmri), D3ServiceManagement.getServiceNames());
        assertEquals("/var/dsa1", D3ServiceManagement.getDsaDir(fmri));
        // The display name is "Briritix DSA " followed by the argument string.
        assertEquals("Briritix DSA -o Briritix -c France", D3ServiceManagement.getDisplayName(fmri));
        // A new instance starts out disabled.
        assertEquals(InstanceState.INSTANCE_STATE_DISABLED, D3ServiceManagement.getInstance(fmri).getInstanceState());

        assertTrue(D3ServiceManagement.startService(fmri));
        // Starting an instance that is already online throws.
        assertThrows(ServiceAlreadyRunningException.class, () -> D3ServiceManagement.startService(fmri));
        // Fixing a running instance changes its directory and display name but leaves it online.
        D3ServiceManagement.fixService(fmri, "-o Briritix -c UK", "/var/dsa2", "127.0.0.1:19390");
        assertEquals("/var/dsa2", D3ServiceManagement.getDsaDir(fmri));
        assertEquals("Briritix DSA -o Briritix -c UK", D3ServiceManagement.getDisplayName(fmri));
        assertEquals(InstanceState.INSTANCE_STATE_ONLINE, D3ServiceManagement.getInstance(fmri).getInstanceState());

        assertTrue(D3ServiceManagement.stopService(fmri));
        assertEquals(InstanceState.INSTANCE_STATE_DISABLED, D3ServiceManagement.getInstance(fmri).getInstanceState());
        // Deleting the last instance also removes the service itself, as the getService check
        // below confirms.
        assertTrue(D3ServiceManagement.deleteService(fmri));
        assertTrue(D3ServiceManagement.getServiceNames().isEmpty());
        assertNull(D3ServiceManagement.getInstance(fmri));
        assertNull(D3ServiceManagement.getDsaDir(fmri));
        assertThrows(NoSuchServiceException.class, () -> new SMF().getService("application/briritix/dsa"));

        // fixing a missing instance creates it again, stopped
        D3ServiceManagement.fixService(fmri, "-o Briritix", "/var/dsa3", "127.0.0.1:19391");
        // The instance comes back with the new directory, stopped.
        assertEquals("/var/dsa3", D3ServiceManagement.getDsaDir(fmri));
        assertEquals(InstanceState.INSTANCE_STATE_DISABLED, D3ServiceManagement.getInstance(fmri).getInstanceState());
        // Deleted again so the service is gone when the test ends.
        assertTrue(D3ServiceManagement.deleteService(fmri));
    }
}
