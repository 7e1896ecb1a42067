/*
 * Exercises the Registry helpers and BriritixServiceArguments under HKEY_LOCAL_MACHINE with a null
 * host name. The first test writes a multi-valued and a single-valued entry under one key and
 * reads values, value names and subkey names back. It then deletes the value and the key and
 * checks that each later lookup fails with NotFoundInRegistryException. The second test makes the
 * same round trip for a service's saved arguments.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.Registry.TopLevelRegistryKey;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Registry and BriritixServiceArguments on the Windows stand-in. */
class RegistryWindowsTest
{
    private static final TopLevelRegistryKey HKLM = TopLevelRegistryKey.HKEY_LOCAL_MACHINE;

    @Test
    void storesReadsAndDeletesValues() throws Exception
    {
        String key = "SOFTWARE\\RegistryTest\\Test";
        // addKeyValue returns true when it creates the value and false when it overwrites an
        // existing one; the second call replaces a, b c with x, y.
        assertTrue(Registry.addKeyValue(null, HKLM, key, "multi", "a", "b c"));
        assertFalse(Registry.addKeyValue(null, HKLM, key, "multi", "x", "y"));
        assertTrue(Registry.addKeyValue(null, HKLM, key, "single", "one"));
        assertArrayEquals(new String[] {"x", "y"}, Registry.getValueData(null, HKLM, key, "multi"));
        // A trailing backslash on the key path still names the same key.
        assertArrayEquals(new String[] {"one"}, Registry.getValueData(null, HKLM, key + "\\", "single"));
        assertArrayEquals(new String[] {"multi", "single"}, Registry.getValueNames(null, HKLM, key));
        assertArrayEquals(new String[] {"Test"}, Registry.getSubkeyNames(null, HKLM, "SOFTWARE\\RegistryTest"));
        // The same path under HKEY_USERS was never written, so the lookup throws rather than
        // returning null.
        assertThrows(NotFoundInRegistryException.class, () -> Registry.getValueData(null, TopLevelRegistryKey.HKEY_USERS, key, "single"));

        Registry.deleteKeyValue(null, HKLM, key, "single");
        assertThrows(NotFoundInRegistryException.class, () -> Registry.getValueData(null, HKLM, key, "single"));
        Registry.deleteKey(null, HKLM, key);
        assertThrows(NotFoundInRegistryException.class, () -> Registry.getValueNames(null, HKLM, key));
        // Deleting Test leaves its parent in place with no subkeys, so this gives an empty array
        // rather than a lookup failure.
        assertArrayEquals(new String[0], Registry.getSubkeyNames(null, HKLM, "SOFTWARE\\RegistryTest"));
    }

    @Test
    void savesReadsAndDeletesServiceArguments() throws Exception
    {
        assertTrue(BriritixServiceArguments.saveServiceArguments(null, "registry.svc", "-D", "d e"));
        // Saving with no arguments reports an existing entry and leaves its arguments as they
        // were, since the read below still returns both.
        assertFalse(BriritixServiceArguments.saveServiceArguments(null, "registry.svc"));
        assertArrayEquals(new String[] {"-D", "d e"}, BriritixServiceArguments.readServiceArguments(null, "registry.svc"));
        // Each service's arguments are a value named after the service under
        // briritixServicesRegistryKey.
        assertTrue(Arrays.asList(Registry.getValueNames(null, HKLM, Registry.briritixServicesRegistryKey)).contains("registry.svc"));
        BriritixServiceArguments.deleteServiceArguments(null, "registry.svc");
        // A service with no saved arguments reads back as null, not an exception.
        assertNull(BriritixServiceArguments.readServiceArguments(null, "registry.svc"));
        // Deleting an absent entry a second time completes without throwing.
        BriritixServiceArguments.deleteServiceArguments(null, "registry.svc");
    }
}
