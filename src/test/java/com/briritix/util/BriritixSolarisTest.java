/*
 * Checks on Solaris that Briritix.getServerState reads the running state from the SMF instance
 * named by an FMRI: an online instance is running, a disabled or unknown one is not, and a null
 * FMRI gives UNKNOWN.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.solaris.Instance;
import com.briritix.service2.solaris.SMF;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** On Solaris: the server state comes from the SMF instance. */
class BriritixSolarisTest
{
    /**
     * Sends Logger output to standard error, so messages from the SMF calls show in the test log.
     */
    @BeforeAll
    static void logToStandardError()
    {
        Logger.getLogger().addStandardErrorHandler();
    }

    @Test
    void serverStateFromSmf() throws Exception
    {
        // Fails at once when the test does not run on Solaris, where SMF is absent.
        assertTrue(Briritix.isSolaris);
        SMF smf = new SMF();
        smf.createService("application/test/state", null);
        Instance online = smf.createInstance("application/test/state:online", null);
        Instance disabled = smf.createInstance("application/test/state:disabled", null);
        online.start(0);
        disabled.stop(0);
        assertEquals(Briritix.RunState.RUNNING, Briritix.getServerState(online.getFMRI(), -1));
        // The disabled instance reports NOT_RUNNING although the pid file given as the second
        // argument does not exist.
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState(disabled.getFMRI(), "/nonexistent/x.pid"));
        assertEquals(Briritix.RunState.NOT_RUNNING, Briritix.getServerState("application/test/state:none", -1));
        assertEquals(Briritix.RunState.UNKNOWN, Briritix.getServerState(null, -1));
    }
}
