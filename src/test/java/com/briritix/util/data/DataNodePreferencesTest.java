/*
 * Exercises a node backed by Java user preferences, under a uniquely named node in a temporary
 * root. It checks reads and writes of single values and that several values on one name are
 * refused. It also checks that setting no values removes the key, that child nodes can be created
 * and looked up, and that a deleted node throws on further access.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataNodePreferencesTest {

    @TempDir
    static File root;

    @Test
    void readWriteChildrenDelete() throws Exception {
        // honoured when this is the JVM's first use of the user preferences
        System.setProperty("java.util.prefs.userRoot", root.getPath());
        // The nanosecond suffix keeps separate runs from sharing a node.
        Preferences prefs = Preferences.userRoot().node("briritix-test-" + System.nanoTime());
        DataNode node = new DataNodePreferences(prefs);

        node.setValues("host", "h");
        node.setValues("port", "25");
        assertEquals(Set.of("host", "port"), node.getValuesNames());
        assertEquals(List.of("h"), node.getValues("host"));
        // An absent name yields a one-element list holding null, not an empty list.
        assertEquals(Arrays.asList((String) null), node.getValues("missing"));
        assertThrows(UnsupportedOperationException.class, () -> node.setValues("host", "a", "b"));
        node.setValues("port");
        assertEquals("25", new DataNodeReader(node).getString("port", "25"));
        // Setting no values removes the key, so the reader falls back to its default and the
        // backing store holds nothing.
        assertNull(prefs.get("port", null));

        node.createNode("child").setValues("k", "v");
        assertEquals("v", prefs.node("child").get("k", null));
        assertEquals(1, node.getChildNodes(null).size());
        assertNull(node.getChildNode("other", false));
        assertEquals(prefs.name(), node.getChildNode("child").getParentNode().getName());

        node.delete();
        assertThrows(DataAccessException.class, () -> node.getValuesNames());
        Preferences.userRoot().flush();
    }
}
