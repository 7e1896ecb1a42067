/*
 * Parses and prints ValidityInterval text and converts its units to seconds. It builds intervals
 * from two dates and from a second count with a largest unit, and adds an interval to a date.
 */
package com.briritix.util.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.briritix.util.time.ValidityInterval.INTERVAL;
import java.util.Calendar;
import org.junit.jupiter.api.Test;

class ValidityIntervalTest {

    @Test
    void parsePrintFromDatesAndToSeconds() {
        ValidityInterval v = ValidityInterval.parse("1 year, 2 months, 3 days, 4 hours, 5 minutes, 6 seconds");
        assertEquals("1 year, 2 months, 3 days, 4 hours, 5 minutes, 6 seconds", v.toString());
        // A year counts as 365 days and a month as 30, so 1 year, 2 months and 3 days is 428 days.
        assertEquals(((365 + 60 + 3) * 24 + 4) * 3600L + 5 * 60 + 6, v.convertUnitsToNumberOfSeconds());
        // Weeks are no unit here; parse returns null rather than throwing.
        assertNull(ValidityInterval.parse("3 weeks"));
        assertEquals("0 second", ValidityInterval.parse("").toString());

        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2023, Calendar.JANUARY, 31, 10, 0, 0);
        Calendar end = (Calendar) start.clone();
        end.set(2024, Calendar.MARCH, 2, 12, 30, 15);
        ValidityInterval span = new ValidityInterval();
        span.setValidityPeriod(start.getTime(), end.getTime());
        // From Jan 31 2023 10:00 to Mar 2 2024 12:30:15 it counts 1 year, then 1 month, then the
        // rest; adding that to the start gives the end again.
        assertEquals("1 year, 1 month, 2 days, 2 hours, 30 minutes, 15 seconds", span.toString());
        assertEquals(end.getTime(), span.addDate(start.getTime()));
        start.set(2024, Calendar.JANUARY, 31, 10, 0, 0);
        end.set(2024, Calendar.APRIL, 2, 10, 0, 0);
        span.setValidityPeriod(start.getTime(), end.getTime());
        // Zero parts are left out of the text.
        assertEquals("2 months, 2 days", span.toString());
        assertEquals("1 year, 2 months", ValidityInterval.parse("1 year,2 months").toString());

        assertEquals("1 day, 1 hour, 1 minute, 1 second",
                ValidityInterval.createIntervalUnitsFromSecs(90061, INTERVAL.YEARS).toString());
        assertEquals("25 hours, 1 minute, 1 second",
                ValidityInterval.createIntervalUnitsFromSecs(90061, INTERVAL.HOURS).toString());
    }

    @Test
    void twelveMonthsAndLargeHourCountsAreKept() {
        // 360 days allowed to use years gives 12 months, since twelve 30-day months fall short of
        // a 365-day year.
        assertEquals("12 months", ValidityInterval.createIntervalUnitsFromSecs(360 * 86400L, INTERVAL.YEARS).toString());
        // 727 days: 365 make 1 year, and the remaining 362 are split as 11 months (330 days) and
        // 32 days.
        assertEquals("1 year, 11 months, 32 days",
                ValidityInterval.createIntervalUnitsFromSecs((365 + 362) * 86400L, INTERVAL.YEARS).toString());
        ValidityInterval v = new ValidityInterval();
        // The asserted total is 730 days, so 12 months count here as one 365-day year and 8760
        // hours as another.
        v.setValidity(0, 12, 0, 8760, 0, 0);
        assertEquals(2 * 365 * 86400L, v.convertUnitsToNumberOfSeconds());
    }
}
