/*
 * Checks that an LRUCache of capacity 2 evicts the least recently used entry, where a get counts
 * as a use.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LRUCacheTest {

    @Test
    void evictsLeastRecentlyUsed() {
        LRUCache cache = new LRUCache(2);
        cache.put("a", 1);
        cache.put("b", 2);
        assertEquals(1, cache.get("a"));
        // Reading a left b as the oldest entry, so b is evicted.
        cache.put("c", 3);
        assertEquals(2, cache.size());
        assertFalse(cache.containsKey("b"));
        assertTrue(cache.containsKey("a"));
        // put on an existing key returns its old value 3 and makes c the newest entry.
        assertEquals(3, cache.put("c", 4));
        // a is now the oldest entry and is evicted.
        cache.put("d", 5);
        assertFalse(cache.containsKey("a"));
    }
}
