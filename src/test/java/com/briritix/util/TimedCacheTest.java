/*
 * Exercises a cache whose entries stop being visible once a configurable valid period has passed
 * since they were stored. The test fills the cache and copies it, then shrinks the period and
 * sleeps. After that, lookups, key and value searches and the entry set must all treat old entries
 * as absent, while the copy keeps its own.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimedCacheTest {

    @Test
    void entriesExpireAfterTheValidPeriod() throws Exception {
        TimedCache<String, String> cache = new TimedCache<>();
        assertNull(cache.put("k", "v1"));
        // put returns the previous value, as a Map does, so the second put on "k" yields "v1".
        assertEquals("v1", cache.put("k", "v2"));
        cache.put("other", null);
        assertEquals("v2", cache.get("k"));
        assertTrue(cache.containsKey("k"));
        assertTrue(cache.containsValue("v2"));
        assertTrue(cache.containsValue(null));
        assertEquals(2, cache.entrySet().size());
        TimedCache<String, String> copy = new TimedCache<>();
        copy.putAll(cache);

        // A 100 ms period followed by a 200 ms sleep leaves both entries older than the period, so
        // every check below sees them as gone.
        cache.setValidPeriod(100);
        Thread.sleep(200);
        assertNull(cache.get("k"));
        assertFalse(cache.containsKey("k"));
        assertFalse(cache.containsValue("v2"));
        assertTrue(cache.entrySet().isEmpty());
        assertNull(cache.put("k", "v3"));
        assertEquals("v3", cache.get("k"));
        // The copy was filled before the period changed and keeps its own setting, so it still
        // returns "v2".
        assertEquals("v2", copy.get("k"));
        // With a zero period, even the entry just stored already counts as expired.
        cache.setValidPeriod(0);
        assertNull(cache.get("k"));
    }
}
