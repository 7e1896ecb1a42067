/*
 * Checks the lookup helpers of ACP127BCastMode: parsing a circuit direction by code or display
 * name, the mode list, choosing a mode from a numeric string, a flag and a direction word, and
 * looking up a protocol by its code string.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.briritix.util.ACP127BCastMode.CircuitDirection;
import com.briritix.util.ACP127BCastMode.CircuitMode;
import org.junit.jupiter.api.Test;

class ACP127BCastModeTest {

    @Test
    void lookUps() {
        assertSame(CircuitDirection.SENDONLY, CircuitDirection.parse(1));
        assertSame(CircuitDirection.RECVONLY, CircuitDirection.parse("Receive Only"));
        assertNull(CircuitDirection.parse(3));
        // Display-name lookup is case-sensitive: only "Receive Only" matches.
        assertNull(CircuitDirection.parse("receive only"));

        assertEquals(11, ACP127BCastMode.getModes().size());
        // The mode list holds 11 entries and leaves out BM_MANUAL_SEND_NO_FAB.
        assertFalse(ACP127BCastMode.getModes().contains(CircuitMode.BM_MANUAL_SEND_NO_FAB));
        assertSame(CircuitMode.BM_PTP_BOTH_WAYS, ACP127BCastMode.getMode("0", false, "both"));
        assertSame(CircuitMode.BM_MANUAL_PTP_RCV, ACP127BCastMode.getMode("0", true, "RECV"));
        // The first argument is read as a number, so a leading zero is allowed; the direction word
        // matches regardless of case, as "RECV" above shows.
        assertSame(CircuitMode.BM_MANUAL_SEND, ACP127BCastMode.getMode("01", true, "send"));
        assertSame(CircuitMode.BM_FAB, ACP127BCastMode.getMode("100", false, "recv"));
        // A negative or non-numeric first argument, or a null direction, gives null rather than an
        // exception.
        assertNull(ACP127BCastMode.getMode("-1", false, "send"));
        assertNull(ACP127BCastMode.getMode("x", false, "send"));
        assertNull(ACP127BCastMode.getMode("1", false, null));
        assertSame(ACP127BCastMode.ACP127Protocol.PROT_COSS, ACP127BCastMode.getProtocol("2"));
    }
}
