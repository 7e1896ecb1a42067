/*
 * Walks one SMF service through its whole life on a single SMF object: creation with a method
 * property group, numbered instances, instance and service property groups, state changes and
 * deletion. updatePropertiesForInstance and updatePropertiesForService fill the passed Property
 * objects in place from stored values, so the checks read those same objects. A group or property
 * that is not stored gives DataNotFoundException. The second test checks the SMFUtils FMRI helpers
 * on full, short and malformed strings.
 */
package com.briritix.service2.solaris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.DataNotFoundException;
import com.briritix.service2.NoSuchServiceException;
import com.briritix.service2.ServiceAlreadyRunningException;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceExistsException;
import com.briritix.util.Logger;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** SMF sessions, services, numbered instances, property groups and values, states. */
class SMFSolarisTest
{
    @BeforeAll
    static void logToStandardError()
    {
        Logger.getLogger().addStandardErrorHandler();
    }

    @Test
    void servicesInstancesPropertyGroupsAndStates() throws Exception
    {
        SMF smf = new SMF();
        String svc = "application/test/smf";
        // The service-level start group has type method and holds an exec string and a count; the
        // exec value is read back later through updatePropertiesForService.
        SolarisService service = smf.createService(svc, List.of(new PropertyGroup("start", "method",
                List.of(Property.createAStringProperty("exec", "/opt/x %m"),
                        Property.createCountProperty("timeout_seconds", 60L)))));
        assertEquals(svc, service.getServiceName());
        assertThrows(ServiceExistsException.class, () -> smf.createService(svc, null));

        // The first free number is appended directly to the instance name, with no separator:
        // inst0, then inst1.
        Instance inst0 = smf.createInstanceWithPrefix(svc + ":inst", null);
        Instance inst1 = smf.createInstanceWithPrefix(svc + ":inst", null);
        assertEquals(svc + ":inst0", inst0.getFMRI());
        assertEquals(svc + ":inst1", inst1.getFMRI());
        assertEquals(List.of(svc + ":inst0", svc + ":inst1"), smf.getExistingFMRIs("svc:/" + svc));
        // The instance part of the filter matches without regard to case, but the result keeps the
        // stored spelling inst1.
        assertEquals(List.of(svc + ":inst1"), smf.getExistingFMRIs("svc:/" + svc + ":INST1"));
        // The no-argument form lists instances of other services too, so only containment is
        // checked.
        assertTrue(smf.getExistingFMRIs().containsAll(List.of(svc + ":inst0", svc + ":inst1")));
        assertTrue(smf.getExistingFMRIs("svc:/application/test/none").isEmpty());
        // getInstance accepts the svc:/ form; an instance that was never created throws
        // NoSuchServiceException.
        assertEquals(svc + ":inst1", smf.getInstance("svc:/" + svc + ":inst1").getFMRI());
        assertThrows(NoSuchServiceException.class, () -> smf.getInstance(svc + ":inst2"));

        smf.addPropertyGroupsToInstance(inst0, List.of(new PropertyGroup("config", "application", List.of(
                Property.createUStringProperty("dir", "/var/dsa"),
                Property.createAStringProperty("mode", null),
                Property.createFMRIProperty("dep", "svc:/network/loopback:default"),
                Property.createBooleanProperty("debug", true),
                Property.createCountProperty("port", 389L)))));
        // Each property starts with a value other than the stored one, so the asserts below prove
        // the update overwrote it.
        Property dir = Property.createUStringProperty("dir", null);
        Property mode = Property.createAStringProperty("mode", "x");
        Property dep = Property.createFMRIProperty("dep", null);
        Property debug = Property.createBooleanProperty("debug", false);
        Property port = Property.createCountProperty("port", 0L);
        List<PropertyGroup> config = List.of(new PropertyGroup("config", null, List.of(dir, mode, dep, debug, port)));
        smf.updatePropertiesForInstance(inst0, config);
        assertEquals("/var/dsa", dir.getStringValue());
        // mode was stored with a null value and reads back as DEFAULT_STRING_VALUE, replacing the
        // x it was created with.
        assertEquals(Property.DEFAULT_STRING_VALUE, mode.getStringValue());
        assertEquals("svc:/network/loopback:default", dep.getStringValue());
        assertTrue(debug.getBooleanValue());
        assertEquals(389L, port.getLongValue());
        // A property missing from a group that exists also gives DataNotFoundException.
        assertThrows(DataNotFoundException.class, () -> smf.updatePropertiesForInstance(inst0,
                List.of(new PropertyGroup("config", null, List.of(Property.createCountProperty("none", 0L))))));
        Property exec = Property.createAStringProperty("exec", null);
        smf.updatePropertiesForService(service, List.of(new PropertyGroup("start", null, List.of(exec))));
        assertEquals("/opt/x %m", exec.getStringValue());

        smf.deletePropertyGroupFromInstance(inst0, "config");
        // Once the group is gone, updating it gives DataNotFoundException, but deleting it again
        // throws a plain ServiceException of another kind.
        assertThrows(DataNotFoundException.class, () -> smf.updatePropertiesForInstance(inst0, config));
        ServiceException again = assertThrows(ServiceException.class,
                () -> smf.deletePropertyGroupFromInstance(inst0, "config"));
        assertFalse(again instanceof DataNotFoundException);
        smf.deletePropertyGroupFromService(service, "start");
        assertThrows(DataNotFoundException.class, () -> smf.updatePropertiesForService(service,
                List.of(new PropertyGroup("start", null, List.of(exec)))));

        // A new instance starts uninitialised; start brings it online, and stop leaves it disabled
        // rather than uninitialised.
        assertEquals(InstanceState.INSTANCE_STATE_UINIT, inst0.getInstanceState());
        inst0.start(0);
        assertTrue(inst0.waitForInstanceToStart(null));
        assertEquals(InstanceState.INSTANCE_STATE_ONLINE, inst0.getInstanceState());
        assertThrows(ServiceAlreadyRunningException.class, () -> inst0.start(0));
        inst0.refresh();
        inst0.stop(0);
        assertTrue(inst0.waitForInstanceToStop(null));
        assertEquals(InstanceState.INSTANCE_STATE_DISABLED, inst0.getInstanceState());

        smf.deleteInstance(inst0);
        smf.deleteInstance(inst1);
        // The deleted Instance still answers, with UNKNOWN state, but refresh on it throws.
        assertEquals(InstanceState.INSTANCE_STATE_UNKNOWN, inst0.getInstanceState());
        assertThrows(ServiceException.class, inst0::refresh);
        // The instances go first; then the service is deleted through its own delete method, after
        // which neither getService nor the FMRI listing finds it.
        service.delete();
        assertThrows(NoSuchServiceException.class, () -> smf.getService(svc));
        assertTrue(smf.getExistingFMRIs("svc:/" + svc).isEmpty());
    }

    @Test
    void fmriParsing()
    {
        // The svc:/ scheme is optional, and the colon splits the service name from the instance
        // name.
        assertEquals("network/smtp", SMFUtils.getServiceName("svc:/network/smtp:default"));
        assertEquals("default", SMFUtils.getInstanceName("svc:/network/smtp:default"));
        assertEquals("foo", SMFUtils.getServiceName("foo:bar"));
        assertEquals("bar", SMFUtils.getInstanceName("foo:bar"));
        // svc: alone has no service part, and a string without an instance colon has no instance
        // name; both give null rather than throwing.
        assertNull(SMFUtils.getServiceName("svc:"));
        assertNull(SMFUtils.getInstanceName("svc:/network/smtp"));
        assertNull(SMFUtils.getInstanceName("foo"));
        // getFMRI joins the two parts with a colon and adds no svc:/ prefix.
        assertEquals("a/b:c", SMFUtils.getFMRI("a/b", "c"));
    }
}
