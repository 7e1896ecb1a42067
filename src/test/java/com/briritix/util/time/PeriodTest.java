/*
 * Parses period text with mixed units and a default unit. It checks totals in one unit, single
 * components, printed form, equality and parse errors.
 */
package com.briritix.util.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.briritix.util.time.Period.Unit;
import org.junit.jupiter.api.Test;

class PeriodTest {

    @Test
    void parsePrintAndSplit() throws Exception {
        // 86400000 + 3600000 + 61001 = 90061001 ms; printing folds the hour into 1:01:01.001.
        Period p = new Period("1 day 1h 1:01.001", Unit.HOUR);
        assertEquals(90061001L, p.getNumber(Unit.MILLISECOND));
        assertEquals("1 day 1:01:01.001", p.toString());
        assertEquals(1, p.get(Unit.DAY));
        assertEquals(1, p.get(Unit.HOUR));
        // get returns one component and getNumber the whole period in that unit: 1 hour versus 25
        // hours.
        assertEquals(25, p.getNumber(Unit.HOUR));
        assertEquals(new Period(2, 0, 0, 0, 0, 0), new Period("2 weeks", Unit.DAY));
        // A bare number takes the default unit, here 14 days, which prints as 2 weeks.
        assertEquals("2 weeks", new Period("14", Unit.DAY).toString());
        assertEquals("1:01.001", new Period(61001L).toString());
        // the digits after the point are a fraction of a second
        assertEquals(1500L, new Period("0:01.5", Unit.SECOND).getNumber(Unit.MILLISECOND));
        assertThrows(MalformedPeriodException.class, () -> new Period("days", Unit.DAY));
        // A unit given twice is an error.
        assertThrows(MalformedPeriodException.class, () -> new Period("1d 2d", Unit.DAY));
        assertThrows(MalformedPeriodException.class, () -> new Period("5 fortnights", Unit.DAY));
    }

    @Test
    void millisecondsSpelledOut() throws Exception {
        assertEquals(500L, new Period("500 milliseconds", Unit.SECOND).getNumber(Unit.MILLISECOND));
        assertEquals(1L, new Period("1 millisecond", Unit.SECOND).getNumber(Unit.MILLISECOND));
        assertEquals(20L, new Period("20ms", Unit.SECOND).getNumber(Unit.MILLISECOND));
    }
}
