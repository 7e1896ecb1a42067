/*
 * Checks a comparator that orders elements by their first insertion, ignoring repeated insertions,
 * with the expected order placing "zz" and null after the three inserted strings.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class InsertionOrderComparatorTest {

    @Test
    void ordersByInsertionThenOthersLast() {
        InsertionOrderComparator<String> c = new InsertionOrderComparator<String>();
        c.insertAll(List.of("x", "b", "m"));
        c.insert("x");
        c.insert(null);
        List<String> l = new ArrayList<String>(Arrays.asList("m", "zz", null, "b", "x"));
        l.sort(c);
        assertEquals(Arrays.asList("x", "b", "m", "zz", null), l);
        // Removing "b" and inserting it again moves it behind "m".
        c.remove("b");
        c.insert("b");
        l.sort(c);
        assertEquals(Arrays.asList("x", "m", "b", "zz", null), l);
    }
}
