/*
 * Checks that Briritix.getServerState tracks a service's run state through the service control
 * manager. A newly created demand-start service reads NOT_RUNNING, it reads RUNNING after start
 * and NOT_RUNNING again after stop.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.briritix.service2.Service;
import com.briritix.service2.ServiceControlManager;
import com.briritix.service2.ServiceControlManager.ServiceStartType;

import org.junit.jupiter.api.Test;

/** On Windows: Briritix.getServerState asks the service manager (here its stand-in). */
class BriritixWindowsTest
{
    @Test
    void serverStateFollowsTheService() throws Exception
    {
        ServiceControlManager scm = new ServiceControlManager(true);
        Service svc = scm.createService("l2.server", "L2 server", "C:\\l2.exe", ServiceStartType.SERVICE_DEMAND_START, null, null, null);
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState("l2.server", -1));
        svc.start();
        assertEquals(Briritix.RunState.RUNNING, Briritix.getServerState("l2.server", -1));
        svc.stop();
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState("l2.server", -1));
        // A name with no service behind it is reported as NOT_RUNNING rather than failing.
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState("l2.none", -1));
        // Removes the service created above, so the manager no longer holds the test's entry.
        scm.deleteService(svc);
    }
}
