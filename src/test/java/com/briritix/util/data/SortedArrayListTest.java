/*
 * Tests a list that is kept sorted by a comparator, where elements that compare equal share one
 * slot.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class SortedArrayListTest {

    @Test
    void keepsSortedUniqueByComparator() {
        // ordered by length only: "bb" and "cc" are the same slot
        SortedArrayList<String> l = new SortedArrayList<String>(Comparator.comparingInt(String::length));
        assertNull(l.getFirst());
        assertTrue(l.addAll(List.of("ccc", "a", "bb")));
        assertArrayEquals(new Object[] {"a", "bb", "ccc"}, l.toArray());
        // Adding an element equal to the stored one changes nothing and returns false.
        assertFalse(l.add("bb"));
        String cc = new String("cc");
        // "cc" compares equal to "bb" but is a different string, so it takes over the slot and add
        // returns true.
        assertTrue(l.add(cc));
        assertSame(cc, l.get(1));
        // contains and remove check equality as well as position: "xx" has the length of "cc" but
        // is not found, while "cc" is removed.
        assertFalse(l.contains("xx"));
        assertFalse(l.remove("xx"));
        assertTrue(l.remove("cc"));
        assertArrayEquals(new Object[] {"a", "ccc"}, l.toArray());
        assertSame("ccc", l.getLast());
    }
}
