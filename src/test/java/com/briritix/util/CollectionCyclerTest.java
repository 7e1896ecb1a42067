/*
 * Checks that CollectionCycler hands out elements round-robin from what the source held at
 * construction, and that it refuses an empty collection.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CollectionCyclerTest {

    @Test
    void cyclesOverItsOwnCopy() {
        List<String> source = new ArrayList<>(List.of("1", "2"));
        CollectionCycler<String> cycler = new CollectionCycler<>(source);
        // This element is added after construction, so it must never appear in the cycle, which
        // holds only 1 and 2.
        source.add("3");
        List<String> got = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            got.add(cycler.getNext());
        }
        // Five calls over two elements wrap around twice: 1, 2, 1, 2, 1.
        assertEquals(List.of("1", "2", "1", "2", "1"), got);
        assertThrows(IllegalArgumentException.class, () -> new CollectionCycler<>(List.of()));
    }
}
