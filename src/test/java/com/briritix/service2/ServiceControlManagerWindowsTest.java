/*
 * Creates a small dependency chain with ServiceControlManager and reads it back through a second
 * manager. It then drives the services through start, stop, configuration changes and failure
 * actions before deleting them. Both managers see the same stored services, so a change made
 * through svc shows up on got. After the deletions, got's display name is null and no names match
 * the prefix.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.Service.ServiceState;
import com.briritix.service2.ServiceControlManager.ServiceStartType;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** ServiceControlManager and Service on the Windows stand-in. */
class ServiceControlManagerWindowsTest
{
    @Test
    void createsControlsAndDeletesServices() throws Exception
    {
        ServiceControlManager scm = new ServiceControlManager(true);
        // base must exist first because sample.svc lists it as a required service.
        Service base = scm.createService("sample.base", "Sample base", "C:\\sample\\base.exe",
                ServiceStartType.SERVICE_DEMAND_START, null, null, null);
        ServiceData data = new ServiceData("sample.svc");
        data.setDisplayName("Sample service");
        data.setExecPath("C:\\Program Files\\sample.exe");
        data.setExecArgs("-a");
        data.setServiceStartType(ServiceStartType.SERVICE_DEMAND_START);
        data.setRequiredServices(Set.of("sample.base"));
        // createServiceWithPrefix appends a number to the name, giving sample.svc.0 and then
        // sample.svc.1 for the same data. The second also gets " 2" added to its display name.
        // Each call gets its own ServiceData copy.
        Service svc = scm.createServiceWithPrefix(new ServiceData(data));
        Service svc1 = scm.createServiceWithPrefix(new ServiceData(data));
        assertEquals("sample.svc.0", svc.getServiceName());
        assertEquals("sample.svc.1", svc1.getServiceName());
        assertEquals("Sample service 2", svc1.getDisplayName());
        // The prefix Sample matches all three services, returned in this order.
        assertEquals(List.of("sample.base", "sample.svc.0", "sample.svc.1"), scm.getExistingServiceNames("Sample"));

        // A second manager reads what the first created.
        ServiceControlManager other = new ServiceControlManager(false);
        Service got = other.getService("sample.svc.0", false);
        assertEquals("C:\\Program Files\\sample.exe", got.getExecPath());
        assertArrayEquals(new String[] {"-a"}, got.getExecArgs());
        assertEquals(Set.of("sample.base"), got.getServiceDependencies());
        assertEquals(ServiceStartType.SERVICE_DEMAND_START, got.getStartType());
        assertEquals(ServiceState.SERVICE_STOPPED, got.getCurrentState());
        assertThrows(NoSuchServiceException.class, () -> other.getService("sample.none", false));
        // Service names collide without regard to case: Sample.SVC.1 clashes with sample.svc.1.
        assertThrows(ServiceExistsException.class, () -> other.createService("Sample.SVC.1", "Sample other",
                "C:\\x.exe", ServiceStartType.SERVICE_DISABLED, null, null, null));

        svc.start();
        // Starting svc also brings up base, which it depends on.
        assertTrue(svc.waitForServiceToStart(null));
        assertEquals(ServiceState.SERVICE_RUNNING, base.getCurrentState());
        // got is a second handle on the same running service, so starting it again throws.
        assertThrows(ServiceAlreadyRunningException.class, () -> got.start());
        svc.stop();
        assertTrue(got.waitForServiceToStop(null));
        // Once the service has stopped, waiting for a start does not return false; it throws
        // ServiceTimeoutException.
        assertThrows(ServiceTimeoutException.class, () -> svc.waitForServiceToStart(null));

        // The null arguments leave those settings as they were (the exec path stays), the empty
        // set clears the dependencies, and the trailing strings replace the exec args.
        svc.changeConfig("Sample changed", null, ServiceStartType.SERVICE_AUTO_START, null, null, Set.of(), true, "-b", "c d");
        assertEquals("Sample changed", got.getDisplayName());
        assertEquals(ServiceStartType.SERVICE_AUTO_START, got.getStartType());
        // The path and every argument are wrapped in double quotes, even -b, which has no space.
        assertEquals("\"C:\\Program Files\\sample.exe\" \"-b\" \"c d\"", got.getExecPathAndArgs());
        assertEquals(Set.of(), got.getServiceDependencies());
        // Reset period 3600 and command restart.cmd; the restart and run-command actions are added
        // afterwards, and the whole object is compared through equals.
        ServiceFailureActions actions = new ServiceFailureActions(3600, null, "restart.cmd", 2);
        actions.addAction(new ScAction(ScAction.ScActionType.SC_ACTION_RESTART.getNativeCode(), 5000));
        actions.addAction(new ScAction(ScAction.ScActionType.SC_ACTION_RUN_COMMAND.getNativeCode(), 0));
        svc.changeFailureActions(actions);
        assertEquals(actions, got.getFailureActions());

        scm.deleteService(svc);
        scm.deleteService(svc1);
        scm.deleteService(base);
        // A deleted service reads back with a null display name rather than throwing.
        assertNull(got.getDisplayName());
        assertEquals(List.of(), scm.getExistingServiceNames("sample"));
    }
}
