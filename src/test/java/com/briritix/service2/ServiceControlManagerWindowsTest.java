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

/** L34: ServiceControlManager and Service on the Windows stand-in. */
class ServiceControlManagerWindowsTest
{
    @Test
    void createsControlsAndDeletesServices() throws Exception
    {
        ServiceControlManager scm = new ServiceControlManager(true);
        Service base = scm.createService("l34.base", "L34 base", "C:\\l34\\base.exe",
                ServiceStartType.SERVICE_DEMAND_START, null, null, null);
        ServiceData data = new ServiceData("l34.svc");
        data.setDisplayName("L34 service");
        data.setExecPath("C:\\Program Files\\l34.exe");
        data.setExecArgs("-a");
        data.setServiceStartType(ServiceStartType.SERVICE_DEMAND_START);
        data.setRequiredServices(Set.of("l34.base"));
        Service svc = scm.createServiceWithPrefix(new ServiceData(data));
        Service svc1 = scm.createServiceWithPrefix(new ServiceData(data));
        assertEquals("l34.svc.0", svc.getServiceName());
        assertEquals("l34.svc.1", svc1.getServiceName());
        assertEquals("L34 service 2", svc1.getDisplayName());
        assertEquals(List.of("l34.base", "l34.svc.0", "l34.svc.1"), scm.getExistingServiceNames("L34"));

        // A second manager reads what the first created.
        ServiceControlManager other = new ServiceControlManager(false);
        Service got = other.getService("l34.svc.0", false);
        assertEquals("C:\\Program Files\\l34.exe", got.getExecPath());
        assertArrayEquals(new String[] {"-a"}, got.getExecArgs());
        assertEquals(Set.of("l34.base"), got.getServiceDependencies());
        assertEquals(ServiceStartType.SERVICE_DEMAND_START, got.getStartType());
        assertEquals(ServiceState.SERVICE_STOPPED, got.getCurrentState());
        assertThrows(NoSuchServiceException.class, () -> other.getService("l34.none", false));
        assertThrows(ServiceExistsException.class, () -> other.createService("L34.SVC.1", "L34 other",
                "C:\\x.exe", ServiceStartType.SERVICE_DISABLED, null, null, null));

        svc.start();
        assertTrue(svc.waitForServiceToStart(null));
        assertEquals(ServiceState.SERVICE_RUNNING, base.getCurrentState());
        assertThrows(ServiceAlreadyRunningException.class, () -> got.start());
        svc.stop();
        assertTrue(got.waitForServiceToStop(null));
        assertThrows(ServiceTimeoutException.class, () -> svc.waitForServiceToStart(null));

        svc.changeConfig("L34 changed", null, ServiceStartType.SERVICE_AUTO_START, null, null, Set.of(), true, "-b", "c d");
        assertEquals("L34 changed", got.getDisplayName());
        assertEquals(ServiceStartType.SERVICE_AUTO_START, got.getStartType());
        assertEquals("\"C:\\Program Files\\l34.exe\" \"-b\" \"c d\"", got.getExecPathAndArgs());
        assertEquals(Set.of(), got.getServiceDependencies());
        ServiceFailureActions actions = new ServiceFailureActions(3600, null, "restart.cmd", 2);
        actions.addAction(new ScAction(ScAction.ScActionType.SC_ACTION_RESTART.getNativeCode(), 5000));
        actions.addAction(new ScAction(ScAction.ScActionType.SC_ACTION_RUN_COMMAND.getNativeCode(), 0));
        svc.changeFailureActions(actions);
        assertEquals(actions, got.getFailureActions());

        scm.deleteService(svc);
        scm.deleteService(svc1);
        scm.deleteService(base);
        assertNull(got.getDisplayName());
        assertEquals(List.of(), scm.getExistingServiceNames("l34"));
    }
}
