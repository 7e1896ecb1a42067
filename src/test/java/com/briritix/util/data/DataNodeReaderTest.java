/*
 * Tests a typed reader over data nodes built from INI lines. It covers integer, long, boolean,
 * string and list reads with defaults and bounds, and the messages of out-of-range errors. It also
 * covers a tracking listener that flags new, changed and default values across repeated reads, and
 * a reader with no node that falls back to a shared dummy node.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataNodeReaderTest {

    /**
     * Loads the given lines as INI data and returns the root, so each key becomes a value of that
     * root.
     */
    static DataNode ini(String... lines) throws Exception {
        DataNodeINIProvider p = new DataNodeINIProvider();
        p.loadData(lines);
        return p.getRootNode();
    }

    @Test
    void typedReadsAndBounds() throws Exception {
        DataNodeReader r = new DataNodeReader(ini("port=25", "tls=Yes", "flag=maybe", "big=9999999999", "m+1", "m+2", "empty="));
        // The last two arguments are the minimum and maximum bounds, and 25 lies within 1..65535.
        assertEquals(25, r.getInteger("port", null, 1, 65535));
        assertEquals(7, r.getInteger("none", 7));
        // "Yes" is accepted as true, while "maybe" is rejected further down.
        assertEquals(true, r.getBoolean("tls"));
        assertEquals(9999999999L, r.getLong("big", null, null, null));
        assertEquals("", r.getString("empty", "d"));
        assertEquals("d", r.getString("none", "d"));
        assertEquals(List.of("1", "2"), r.getStringList("m"));

        // The message names the key, or the label when one is given, then gives the value and the
        // bound it broke.
        assertEquals("Bad port value (25) - Maximum value is 24",
                assertThrows(DataBadValueException.class, () -> r.getInteger("port", null, 1, 24)).getMessage());
        assertEquals("Bad Port value (25) - Minimum value is 26",
                assertThrows(DataBadValueException.class, () -> r.getInteger("port", "Port", null, 26, null)).getMessage());
        // 9999999999 exceeds the int range, so the integer read fails where the long read above
        // succeeded.
        assertThrows(DataBadValueException.class, () -> r.getInteger("big"));
        assertThrows(DataBadValueException.class, () -> r.getBoolean("flag"));
        // A single-string read of a name that holds two values is refused.
        assertThrows(DataMultipleValueException.class, () -> r.getString("m"));
    }

    @Test
    void trackingListenerSeesChanges() throws Exception {
        DataNode node = ini("port=25");
        DataNodeReader r = new DataNodeReader(node);
        List<String> seen = new ArrayList<String>();
        DataReaderTrackingListener tracker = new DataReaderTrackingListener() {
            @Override
            public void onRead(String name, String label, boolean dflt, boolean isNew, boolean changed, String raw, String decoded) {
                // Records each read as its label, flags and decoded value, in call order.
                seen.add(label + (isNew ? " new" : "") + (changed ? " changed" : "") + (dflt ? " default" : "") + " " + decoded);
            }
        };
        r.addListener(tracker);
        r.getInteger("port", "Port", 1, null, null);
        r.getInteger("port", "Port", 1, null, null);
        assertFalse(tracker.hasChangedValues());
        node.setValues("port", "26");
        r.getInteger("port", "Port", 1, null, null);
        assertTrue(tracker.hasChangedValues());
        tracker.resetChangedValues();
        // Removing the value makes the read fall back to the default 1, which counts as a change
        // from 26; reading it again is neither new nor changed.
        node.setValues("port");
        r.getInteger("port", "Port", 1, null, null);
        assertTrue(tracker.hasChangedValues());
        tracker.resetChangedValues();
        r.getInteger("port", "Port", 1, null, null);
        assertFalse(tracker.hasChangedValues());
        assertEquals(List.of("Port new 25", "Port 25", "Port changed 26", "Port changed default 1", "Port default 1"), seen);
    }

    @Test
    void noNodeReadsThroughTheDummy() throws Exception {
        DataNodeReader r = new DataNodeReader(null);
        assertSame(DataNodeDummy.getInstance(), r.getNode());
        assertEquals("d", r.getString("x", "d"));
        // The dummy returns itself for any child, even when asked to create one, and refuses
        // writes.
        assertSame(DataNodeDummy.getInstance(), r.getNode().getChildNode("a", true));
        assertEquals("[[DUMMY NODE]>]\n", r.getNode().toString());
        assertThrows(UnsupportedOperationException.class, () -> r.getNode().setValues("x", "1"));
    }
}
