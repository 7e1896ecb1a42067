/*
 * Checks that IChangeListenerCollection calls each distinct listener once per update, ignores a
 * repeated add and a null, and stops calling listeners that were removed.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class IChangeListenerCollectionTest {

    @Test
    void updateOccurredReachesEachListenerOnce() {
        List<String> seen = new ArrayList<>();
        IChangeListenerCollection listeners = new IChangeListenerCollection();
        IChangeListener a = () -> seen.add("a");
        IChangeListener b = () -> seen.add("b");
        listeners.addListener(a);
        // A repeated add of the same listener must not make it fire twice.
        listeners.addListener(a);
        listeners.addListener(b);
        listeners.addListener(null);
        listeners.updateOccurred();
        listeners.removeListeners(a);
        listeners.updateOccurred();
        listeners.removeAllListeners();
        listeners.updateOccurred();
        // The first update reaches a and b, the second reaches only b after a is removed, and the
        // third reaches nobody.
        assertEquals(List.of("a", "b", "b"), seen);
    }
}
