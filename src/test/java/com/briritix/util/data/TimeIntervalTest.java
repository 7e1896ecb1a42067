/*
 * Checks intersection, extension, length, midpoint, ordering and difference of time intervals
 * given as start and end values.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimeIntervalTest {

    static TimeInterval t(long s, long e) {
        return new TimeInterval(s, e);
    }

    @Test
    void intersectExtendAndOrder() {
        TimeInterval a = t(0, 10);
        assertEquals(t(5, 10), a.intersection(t(5, 20)));
        // Intervals that touch at 10 intersect in the zero-length interval at 10, while a gap
        // gives null.
        assertEquals(t(10, 10), a.intersection(t(10, 20)));
        assertNull(a.intersection(t(11, 20)));
        TimeInterval inner = t(2, 3);
        // An interval that lies wholly inside is returned as itself, not a copy.
        assertSame(inner, a.intersection(inner));
        assertEquals(t(-5, 10), a.extendIntervaltoCover(-5));
        assertEquals(t(0, 15), a.extendIntervaltoCover(15));
        assertSame(a, a.extendIntervaltoCover(10));
        // The span from Long.MIN_VALUE to 1 does not fit in a long, and the length is expected to
        // cap at Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, t(Long.MIN_VALUE, 1).length());
        // The sum -31 halved is expected to give -15.
        assertEquals(-15, t(-21, -10).getMidPointTime());
        // Intervals with equal starts put the shorter one first, and a later start sorts after.
        assertTrue(a.compareTo(t(0, 11)) < 0 && t(1, 2).compareTo(a) > 0);
        assertThrows(IllegalArgumentException.class, () -> t(2, 1));
    }

    @Test
    void difference() {
        TimeIntervalDifference d = t(0, 10).diffrenceWith(t(3, 7));
        assertEquals(t(0, 3), d.getBefore());
        assertEquals(t(7, 10), d.getAfter());
        assertTrue(d.hasNoneEmptyBefore() && d.hasNoneEmptyAfter());
        // The other interval shares the start and runs past the end, leaving an empty before part
        // and no after part.
        d = t(0, 10).diffrenceWith(t(0, 12));
        assertTrue(d.hasBefore());
        assertFalse(d.hasNoneEmptyBefore());
        assertFalse(d.hasAfter());
        // When the other interval starts earlier, there is no before part at all.
        assertNull(t(5, 10).diffrenceWith(t(0, 12)).getBefore());
    }
}
