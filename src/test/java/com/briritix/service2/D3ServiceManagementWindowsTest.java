/*
 * Checks D3ServiceManagement on Windows in one ordered run. A DSA service is created, its settings
 * are read, and it is started, stopped and fixed. A second service is created through fixService,
 * a name outside the DSA scheme is refused, and both services are deleted. Each step depends on
 * the state left by the one before.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.Service.ServiceState;

import java.util.List;

import org.junit.jupiter.api.Test;

/** D3ServiceManagement on the Windows stand-in. */
class D3ServiceManagementWindowsTest
{
    @Test
    void managesADsaService() throws Exception
    {
        String name = D3ServiceManagement.createService("-o Briritix -c France", "C:\\dsa one", "127.0.0.1:19389");
        // The first service is named briritix.dsa.0.
        assertEquals("briritix.dsa.0", name);
        assertEquals(List.of(name), D3ServiceManagement.getServiceNames());
        // The directory comes back exactly as given, space included.
        assertEquals("C:\\dsa one", D3ServiceManagement.getDsaDir(name));
        assertEquals("Briritix DSA -o Briritix -c France", D3ServiceManagement.getDisplayName(name));
        assertTrue(D3ServiceManagement.startService(name));
        assertEquals(ServiceState.SERVICE_RUNNING, D3ServiceManagement.getService(name).getCurrentState());
        assertTrue(D3ServiceManagement.stopService(name));
        // Stopping a service that is already stopped still returns true.
        assertTrue(D3ServiceManagement.stopService(name));

        D3ServiceManagement.fixService(name, "-o Briritix", "C:\\dsa two", "127.0.0.1:19389");
        assertEquals("C:\\dsa two", D3ServiceManagement.getDsaDir(name));
        // A missing service is created by fixService under the name given.
        D3ServiceManagement.fixService("briritix.dsa.7", "-o Other", "C:\\dsa seven", "127.0.0.1:19390");
        // fixService on a missing name creates that service, and it is listed after the first one.
        assertEquals(List.of(name, "briritix.dsa.7"), D3ServiceManagement.getServiceNames());
        assertEquals("Briritix DSA -o Other", D3ServiceManagement.getDisplayName("briritix.dsa.7"));
        // A name outside the briritix.dsa form is refused with NotD3ServiceException.
        assertThrows(NotD3ServiceException.class, () -> D3ServiceManagement.startService("briritix.other"));

        assertTrue(D3ServiceManagement.deleteService(name));
        assertTrue(D3ServiceManagement.deleteService("briritix.dsa.7"));
        assertEquals(List.of(), D3ServiceManagement.getServiceNames());
        // After both deletions neither the service list nor the registry list holds any name.
        assertEquals(List.of(), D3ServiceManagement.getRegistryServiceNames());
    }
}
