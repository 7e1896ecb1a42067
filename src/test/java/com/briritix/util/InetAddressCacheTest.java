/*
 * Checks InetAddressCache lookups: synchronous resolution with caching, and caching of a failed
 * name. It also checks that an uncached name asked for with a null callback gives null, and that
 * an asynchronous lookup completes through its callback and then serves later calls from the
 * cache.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class InetAddressCacheTest {

    @Test
    void localhostFailureAndAsynchronousLookup() throws Exception {
        InetAddress localhost = InetAddressCache.getInetAddress("localhost");
        assertTrue(localhost.isLoopbackAddress());
        assertTrue(InetAddressCache.isResultCached("localhost"));
        assertTrue(InetAddressCache.isLocalHostName("localhost"));

        // [bad cannot be resolved, yet the failure itself is cached.
        assertNull(InetAddressCache.getInetAddress("[bad"));
        assertTrue(InetAddressCache.isResultCached("[bad"));
        // A cached failure returns null at once without calling the callback, which would throw if
        // called.
        assertNull(InetAddressCache.getInetAddress("[bad", (h, a) -> { throw new AssertionError(h); }));
        assertFalse(InetAddressCache.isLocalHostName("[bad"));

        // With a null callback, an uncached name returns null, and no result is cached for it
        // afterwards.
        assertNull(InetAddressCache.getInetAddress("127.0.0.3", null));
        assertFalse(InetAddressCache.isResultCached("127.0.0.3"));

        CompletableFuture<InetAddress> found = new CompletableFuture<>();
        // With a callback, the first call returns null and the address arrives later through the
        // callback.
        assertNull(InetAddressCache.getInetAddress("127.0.0.2", (h, a) -> found.complete(a)));
        InetAddress expected = InetAddress.getByName("127.0.0.2");
        // Waits up to 10 seconds for the background lookup.
        assertEquals(expected, found.get(10, TimeUnit.SECONDS));
        // Now that it is cached, the address is returned directly and the callback is not used.
        assertEquals(expected, InetAddressCache.getInetAddress("127.0.0.2", (h, a) -> { throw new AssertionError(h); }));
    }
}
