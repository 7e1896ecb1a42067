/*
 * Tests GeneralizedTime parsing and formatting of compact timestamp text, and
 * GeneralizedAndUTCTimeParser on both two-digit-year and four-digit-year forms. Expected values
 * are epoch milliseconds built from ISO strings.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.Instant;
import java.util.Date;
import org.junit.jupiter.api.Test;

class GeneralizedTimeTest {

    private static long millis(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    @Test
    void parseAndFormat() {
        assertEquals(millis("2024-03-05T10:15:30Z"), GeneralizedTime.parse("20240305101530Z"));
        // The fraction .12 is 120 ms, and the -0100 offset is added back: 10:15:30 local is
        // 11:15:30 UTC.
        assertEquals(millis("2024-03-05T11:15:30.120Z"), GeneralizedTime.parse("20240305101530.12-0100"));
        // With no zone suffix the text is read as UTC, and missing seconds default to zero.
        assertEquals(millis("2024-03-05T10:15:00Z"), GeneralizedTime.parse("202403051015"));
        // Surrounding spaces are trimmed; hour-only text gives zero minutes and seconds.
        assertEquals(millis("2024-03-05T10:00:00Z"), GeneralizedTime.parse(" 2024030510Z "));
        // Date-only text is refused because the hour is required.
        assertThrows(NumberFormatException.class, () -> GeneralizedTime.parse("20240305"));
        // A fraction after the minutes is refused.
        assertThrows(NumberFormatException.class, () -> GeneralizedTime.parse("202403051015.5Z"));
        // A non-digit fraction is refused.
        assertThrows(NumberFormatException.class, () -> GeneralizedTime.parse("20240305101530.x"));

        long t = millis("2024-03-05T10:15:30.045Z");
        // With the first flag true, the milliseconds are written as .045.
        assertEquals("20240305101530.045Z", GeneralizedTime.format(t, true, false));
        // With it false, the milliseconds are dropped.
        assertEquals("20240305101530Z", GeneralizedTime.format(Instant.ofEpochMilli(t), false, false));
        // Whatever the third flag changes, the text still parses back to the same millisecond.
        assertEquals(t, GeneralizedTime.parse(GeneralizedTime.format(t, true, true)));
    }

    @Test
    void utcTimeAndGeneralizedTime() {
        // Twelve digits mean a two-digit year, and 99 falls in the 1900s.
        assertEquals(new Date(millis("1999-12-31T23:59:59Z")), GeneralizedAndUTCTimeParser.parse("991231235959Z"));
        // The offset is subtracted: 10:15:30 at +0100 is 09:15:30 UTC.
        assertEquals(new Date(millis("2024-03-05T09:15:30Z")), GeneralizedAndUTCTimeParser.parse("240305101530+0100"));
        assertEquals(new Date(millis("2024-03-05T10:15:30Z")), GeneralizedAndUTCTimeParser.parse("20240305101530Z"));
    }
}
