/*
 * Checks merging integer ranges into one covering range. Null entries are skipped, an empty list
 * or a list of only nulls gives null, and a range whose start exceeds its end is refused.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class IntRangeTest {

    @Test
    void mergeRanges() {
        assertEquals("IntRange:[0,7]", IntRange.mergeRanges(Arrays.asList(new IntRange(5, 7), null, new IntRange(0, 2))).toString());
        // The merged range 0..7 has length 7, which is end minus start.
        assertEquals(7, IntRange.mergeRanges(Arrays.asList(new IntRange(5, 7), new IntRange(0, 2))).getLength());
        assertNull(IntRange.mergeRanges(List.of()));
        assertNull(IntRange.mergeRanges(Arrays.asList((IntRange) null)));
        assertThrows(IllegalArgumentException.class, () -> new IntRange(3, 2));
    }
}
