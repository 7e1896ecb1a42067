/*
 * Parses cron expressions and checks their normalised printed form, shorthand names and equality.
 * It then matches them against a single time and a time range and rejects malformed input.
 */
package com.briritix.util.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.jupiter.api.Test;

class CronTimeTest {

    /**
     * clear zeroes seconds and milliseconds, so the Date is exactly that minute in the default
     * time zone; month is zero-based, as in Calendar.MARCH.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }

    @Test
    void parsePrintAndMatch() throws Exception {
        Locale saved = Locale.getDefault();
        // Month and weekday names are parsed and printed with the US locale; finally restores the
        // saved one for other tests.
        Locale.setDefault(Locale.US);
        try {
            CronTime ct = new CronTime("0 , 15,30,45  8-17 * jan-mar Mon-Fri");
            // Spaces around commas are dropped, and names come out lower case.
            assertEquals("0,15,30,45 8-17 * jan-mar mon-fri", ct.toString());
            assertEquals(ct, new CronTime(ct.toString()));
            // An expression equal to a shorthand prints as that shorthand; an empty one prints as
            // @never.
            assertEquals("@daily", new CronTime("0 0 * * *").toString());
            assertEquals(new CronTime("0 0 1 1 *"), new CronTime("@annually"));
            assertEquals("@never", new CronTime("").toString());
        } finally {
            Locale.setDefault(saved);
        }
        CronTime ct = new CronTime("30 9 * * 1-5");
        assertTrue(ct.matches(at(2024, Calendar.MARCH, 6, 9, 30)));   // a Wednesday
        assertFalse(ct.matches(at(2024, Calendar.MARCH, 9, 9, 30)));  // a Saturday
        assertFalse(ct.matches(at(2024, Calendar.MARCH, 6, 9, 31)));
        assertTrue(ct.matches(at(2024, Calendar.MARCH, 6, 9, 0), at(2024, Calendar.MARCH, 6, 10, 0)));
        // 9:30 is the only matching minute from 9:30 to 9:45, and the result is false, so the
        // start time itself is not counted.
        assertFalse(ct.matches(at(2024, Calendar.MARCH, 6, 9, 30), at(2024, Calendar.MARCH, 6, 9, 45)));

        // Minute 60 is out of range, four fields are too few, @weekdays is no known shorthand, and
        // june is not accepted as a month.
        assertThrows(CronTimeException.class, () -> new CronTime("60 * * * *"));
        assertThrows(CronTimeException.class, () -> new CronTime("* * * *"));
        assertThrows(CronTimeException.class, () -> new CronTime("@weekdays"));
        assertThrows(CronTimeException.class, () -> new CronTime("* * * june *"));
    }
}
