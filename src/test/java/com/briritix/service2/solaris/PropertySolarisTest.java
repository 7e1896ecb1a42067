/*
 * Creates an SMF service with one instance holding a boolean property, reads that boolean back
 * into a fresh Property, then lists the service's instance FMRIs through the same SMF object. The
 * listing runs after the boolean read on purpose, so it shows whether that read disturbed what
 * later reads depend on.
 */
package com.briritix.service2.solaris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.Logger;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PropertySolarisTest
{
    @BeforeAll
    static void logToStandardError()
    {
        // Adds a standard-error handler to the shared logger once for the class, so logged SMF
        // errors appear in the test output.
        Logger.getLogger().addStandardErrorHandler();
    }

    /** A boolean read must leave the shared buffer that later name reads go through in place. */
    @Test
    void booleanReadThenInstanceNames() throws Exception
    {
        SMF smf = new SMF();
        String svc = "application/test/property";
        smf.createService(svc, null);
        Instance inst = smf.createInstance(svc + ":default", List.of(new PropertyGroup("config", null,
                List.of(Property.createBooleanProperty("debug", true)))));
        // Created with false, so reading true after the update can only come from the stored
        // value.
        Property debug = Property.createBooleanProperty("debug", false);
        smf.updatePropertiesForInstance(inst, List.of(new PropertyGroup("config", null, List.of(debug))));
        assertTrue(debug.getBooleanValue());
        // getExistingFMRIs takes the svc:/ form but returns FMRIs without that scheme.
        assertEquals(List.of(svc + ":default"), smf.getExistingFMRIs("svc:/" + svc));
    }
}
