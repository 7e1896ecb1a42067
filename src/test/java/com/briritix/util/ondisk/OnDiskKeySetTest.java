/*
 * Runs OnDiskKeySet against a file. add and remove return whether the set changed, iteration
 * yields sorted keys without duplicates, and close deletes the backing file.
 */
package com.briritix.util.ondisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OnDiskKeySetTest {

    @TempDir
    File dir;

    @Test
    void sortedUniqueKeysRemoveClose() throws Exception {
        File f = new File(dir, "keys.db");
        OnDiskKeySet set = new OnDiskKeySet(f);
        assertTrue(set.add("pear"));
        assertTrue(set.add("apple"));
        // A key already present is not added twice.
        assertFalse(set.add("pear"));
        assertTrue(set.add("fig"));
        assertTrue(set.remove("fig"));
        assertFalse(set.remove("fig"));
        assertTrue(set.contains("apple"));
        assertFalse(set.contains("fig"));
        List<String> keys = new ArrayList<String>();
        set.forEach(keys::add);
        assertEquals(List.of("apple", "pear"), keys);
        // The file exists while the set is open and is gone after close.
        assertTrue(f.exists());
        set.close();
        assertFalse(f.exists());
    }
}
