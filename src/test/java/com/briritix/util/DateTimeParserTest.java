/*
 * Tests DateTimeParser on fixed formats (RFC 822, zulu, numeric-offset and DTG strings), which
 * must all name the same instant. It also tests free-form input: relative words, counts of hours,
 * day, month and year in several orders, 12-hour clocks and hour offsets. Impossible dates,
 * out-of-range hours and month-first text without a real month name must give null.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import org.junit.jupiter.api.Test;

class DateTimeParserTest {

    /**
     * Builds a Date in the default time zone with seconds and milliseconds at zero, because
     * clear() resets every field before set.
     */
    private static Date local(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }

    @Test
    void fixedFormatsRfc822ZuluAndDtg() throws Exception {
        Date expected = Date.from(Instant.parse("2008-06-03T11:05:30Z"));
        assertEquals(expected, DateTimeParser.parseRfc822("Tue, 3 Jun 2008 11:05:30 GMT"));
        // 12:05:30 at +0100 is 11:05:30 UTC, the expected instant.
        assertEquals(expected, DateTimeParser.parseDateFormatString("3 Jun 08 12:05:30 +0100"));
        assertEquals(expected, DateTimeParser.parseZuluTime("20080603110530Z"));
        // 13:05:30 at +0200 also gives 11:05:30 UTC.
        assertEquals(expected, DateTimeParser.parseDateFormatString("20080603130530+0200"));

        SimpleDateFormat dtg = new SimpleDateFormat(DateTimeParser.TIME_FORMAT_DTG);
        // Formatting in UTC ties the text to the same instant the parser reads back.
        dtg.setTimeZone(DateTimeParser.getUTCTimeZone());
        String text = dtg.format(expected);
        // The round trip loses the 30 seconds, so DTG text resolves only to the minute.
        assertEquals(Date.from(Instant.parse("2008-06-03T11:05:00Z")), DateTimeParser.parseDateFormatString(text));
        assertNull(DateTimeParser.parseDateFormatString("not a date"));
    }

    @Test
    void freeFormRelativeAndCalendarDates() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 15);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        // Yesterday at 15:00 local time; the double space must not matter.
        assertEquals(yesterday.getTime(), DateTimeParser.parse("Yesterday  3pm"));

        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000L;
        // A bare count of hours means that long ago; the 5 second margin covers the gap between
        // the two clock reads.
        assertTrue(Math.abs(DateTimeParser.parse("2 hours").getTime() - twoHoursAgo) < 5000);

        Date may5 = local(2024, Calendar.MAY, 5, 10, 30);
        assertEquals(may5, DateTimeParser.parse("5th may 2024 10:30"));
        assertEquals(may5, DateTimeParser.parse("May 5th 24 10:30"));
        assertEquals(may5, DateTimeParser.parse("2024-05-05 10:30"));
        assertEquals(may5, DateTimeParser.parse("05/05/2024 10:30"));
        // 12pm is noon, not midnight.
        assertEquals(local(2024, Calendar.MAY, 5, 12, 0), DateTimeParser.parse("2024-05-05 12pm"));
        // 12:30am is half past midnight, hour 0.
        assertEquals(local(2024, Calendar.MAY, 5, 0, 30), DateTimeParser.parse("2024-05-05 12:30am"));
        // +2 is an offset in hours: 10:30 at +2 is 08:30 UTC.
        assertEquals(Date.from(Instant.parse("2024-05-05T08:30:00Z")), DateTimeParser.parse("2024-05-05 10:30+2"));
        // February has no 31st, so the result is null rather than a rolled-over date.
        assertNull(DateTimeParser.parse("31st feb 2024"));
        // Hour 25 is out of range, so the result is null.
        assertNull(DateTimeParser.parse("today 25:00"));
    }

    @Test
    void monthFirstFormsNeedAMonthName() {
        // foo is no month name, so the month-first form is refused with or without a year.
        assertNull(DateTimeParser.parse("foo 5th"));
        assertNull(DateTimeParser.parse("foo 5th 2024"));
        Calendar c = Calendar.getInstance();
        // Without a year the current year is used, and the time defaults to midnight.
        assertEquals(local(c.get(Calendar.YEAR), Calendar.JUNE, 5, 0, 0), DateTimeParser.parse("jun 5th"));
    }
}
