/*
 * Exercises the static helpers of CollectionUtils on small inputs: extremes, sorting, set
 * difference and union, membership checks, in-place list edits, filtering, removal with a
 * callback, and building and checking maps. Each assertion fixes one helper's result, including
 * its empty, null and duplicate cases.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

class CollectionUtilsTest {

    @Test
    void collectionHelpers() {
        List<Integer> nums = List.of(3, 5, 1, 5);
        assertEquals(5, CollectionUtils.getMaximumElement(nums));
        assertEquals(1, CollectionUtils.getMinimumElement(nums));
        // An empty list gives null rather than throwing.
        assertNull(CollectionUtils.getMaximumElement(List.<Integer>of()));
        // With a length comparator, bb (length 2) beats a and c (length 1 each).
        assertEquals("bb", CollectionUtils.getMaximumElement(List.of("a", "bb", "c"), Comparator.comparing(String::length)));
        // Duplicates survive sorting, so both 5s appear in the result.
        assertEquals(List.of(1, 3, 5, 5), CollectionUtils.sortCollection(nums, Comparator.naturalOrder()));
        // The difference keeps elements of the first collection that are absent from the second:
        // {3,5,1} minus {5,1} leaves {3}.
        assertEquals(Set.of(3), CollectionUtils.collectionDiff(nums, List.of(5, 1)));
        // Copying into a list exposes the order: the union keeps a, b, c in first-seen order and
        // drops the second b.
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(CollectionUtils.combineToSet(List.of("a", "b"), List.of("b", "c"))));
        // Every element of the first collection must be in the second; repeats of 1 still pass.
        assertTrue(CollectionUtils.onlyContains(List.of(1, 1), List.of(1, 2)));
        // 3 is not among {1,2}, so the array form returns false.
        assertFalse(CollectionUtils.onlyContains(new Integer[] {1, 3}, new Integer[] {1, 2}));
        // A null element can be searched for and matched.
        assertTrue(CollectionUtils.doesArrayContain(new String[] {"x", null}, null));
        assertFalse(CollectionUtils.doesArrayContain(new String[] {"x"}, "y"));
        // The String before it is skipped; 2 is the first Integer.
        assertEquals(Optional.of(2), CollectionUtils.getFirstElementOfType(List.<Object>of("x", 2), Integer.class));

        List<String> letters = new ArrayList<>(List.of("a", "b", "a"));
        // Only the first a is replaced, as the expected list shows.
        CollectionUtils.replaceWithinList(letters, "a", "z");
        assertEquals(List.of("z", "b", "a"), letters);
        assertThrows(UnsupportedOperationException.class, () -> CollectionUtils.createUnmodifiableCopyAsList(letters).add("q"));
        // The null entry is skipped rather than matched or thrown on, and order is kept.
        assertEquals(List.of("ab", "ac"), CollectionUtils.filterStringsByPrefix(Arrays.asList("ab", null, "b", "ac"), "a"));

        List<Integer> kept = new ArrayList<>(nums);
        List<Integer> removed = new ArrayList<>();
        // Each element matching the predicate is removed from kept and handed to the callback, in
        // list order.
        CollectionUtils.removeAndPerform(kept, n -> n == 5, removed::add);
        assertEquals(List.of(3, 1), kept);
        assertEquals(List.of(5, 5), removed);

        Map<String, Integer> map = Map.of("a", 1, "b", 2);
        Map<String, Integer> sub = new HashMap<>();
        sub.put("a", 1);
        sub.put("c", null);
        // A requested key missing from the map still appears in the result, mapped to null.
        assertEquals(sub, CollectionUtils.subMap(map, List.of("a", "c")));
        assertEquals(Map.of("b", 2), CollectionUtils.filterMap(map, e -> e.getValue() > 1));
        // Both strings share the key a, so the later ac replaces ab.
        assertEquals(Map.of('a', "ac"), CollectionUtils.collectionToMap(List.of("ab", "ac"), s -> s.charAt(0)));
        // The null value stored for c makes the check throw NullPointerException.
        assertThrows(NullPointerException.class, () -> CollectionUtils.validateMapDataNotNull(sub));
    }
}
