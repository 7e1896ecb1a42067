/*
 * Turns text into java.util.Date values in three ways: fixed RFC 822 patterns, a list of compact
 * UTC ("zulu") patterns, and a hand-written parser for free-form English phrases such as "tomorrow
 * 3pm", "2 weeks", "next june" or "2024-05-01 10:30+2". parseDateFormatString tries the RFC 822
 * set first, then the zulu set, and returns null when neither matches. parseDateTime normalises
 * the text, splits it into words and tests a fixed order of regular expressions. The first one
 * that matches and resolves decides the result, using helpers that read numbers, month and weekday
 * names and clock times into a Calendar that starts at the current moment in the default zone.
 * Out-of-range values raise DateTimeParserScopeException, which parse turns into null, and two
 * shared DateTimeFormatter constants format in the system default zone.
 */
package com.briritix.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for the date and time operations
 */
public class DateTimeParser {

    /**
     * DTG (ddHHmm 'Z' MMM yyyy) time format
     * <p/>
     * To format to this date time format use
     * {@link java.text.SimpleDateFormat#setTimeZone(java.util.TimeZone)} with
     * {@link DateTimeParser#getUTCTimeZone()}
     * <p/>
     * For example, for a {@link Date} <b>date</b>:
     * <b>SimpleDateFormat timeStamp = new SimpleDateFormat(TIME_FORMAT_DTG);
     * timeStamp.setTimeZone(DateTimeParser.getUTCTimeZone());</b>
     */
    public static final String TIME_FORMAT_DTG = "ddHHmm'Z' MMM yyyy";
    /**
     * Time formats tried, in order, when parsing zulu time
     */
    private final static String[] zuluTimeFormats = {
            "yyyyMMddHHmmss'Z'",
            "yyyyMMddHHmmssz",
            "yyyyMMddHHmmssX",
            "yyyyMMddHHmmss",
            TIME_FORMAT_DTG,};

    /**
     * Locale date format symbols for consistent parsing
     */
    protected final static DateFormatSymbols ukDateFormatSymbols = new DateFormatSymbols(Locale.UK);
    /**
     * RFC 822 date formats
     */
    private final static SimpleDateFormat[] rfc822DateFormats = {
            new SimpleDateFormat("EEE, d MMM yy HH:mm:ss z", ukDateFormatSymbols),
            new SimpleDateFormat("EEE, d MMM yy HH:mm z", ukDateFormatSymbols),
            new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", ukDateFormatSymbols),
            new SimpleDateFormat("EEE, d MMM yyyy HH:mm z", ukDateFormatSymbols),
            new SimpleDateFormat("d MMM yy HH:mm z", ukDateFormatSymbols),
            new SimpleDateFormat("d MMM yy HH:mm:ss z", ukDateFormatSymbols),
            new SimpleDateFormat("d MMM yyyy HH:mm z", ukDateFormatSymbols),
            new SimpleDateFormat("d MMM yyyy HH:mm:ss z", ukDateFormatSymbols)};

    /**
     * Parse date from string in RFC 822 format
     *
     * @param dateFormatString a date String in RFC 822 format
     * @return {@link java.util.Date} object is successful, {@code null} if not
     */
    public static Date parseRfc822(String dateFormatString) {
		/* Try to resolve RFC 822 time format */
        for (SimpleDateFormat currentDateFormat : rfc822DateFormats) {
            // The first pattern in array order that parses wins, so the two-digit year forms are
            // tried before the four-digit ones; with "yy", a four-digit year such as "2024" is
            // still read literally.
            try {
                // These SimpleDateFormat instances are static and shared by every caller, and
                // SimpleDateFormat keeps mutable state while parsing, so each parse holds the
                // instance's lock.
                synchronized (currentDateFormat) {
                    // parse(String) only needs a leading part of the text to match, so trailing
                    // characters after a valid date do not cause a rejection.
                    return currentDateFormat.parse(dateFormatString);
                }
            } catch (ParseException ex) {
				/* Need to try if any other format can be parsed */
                continue;
            }
        }
        // Null means none of the eight patterns matched, which parseDateFormatString takes as the
        // signal to try the zulu patterns.
        return null;
    }

    /**
     * Parses zulu (the description abbreviation for GMT) time format.
     * Use it to parse the date that comes in the zulu time format.
     *
     * @param timeString {@link String} that represents the date String
     * @return {@link Date} object in case the parsing successful, {@code null} otherwise
     */
    public static Date parseZuluTime(String timeString) {
		/* Try to resolve zulu time format */
        for (String timeFormat : zuluTimeFormats) {
            try {
                // A new SimpleDateFormat is built for each attempt, so no lock is needed here;
                // Locale.UK fixes the month-name text that the DTG pattern expects.
                SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat, Locale.UK);
				/* Zulu time is UTC */
                dateFormat.setTimeZone(getUTCTimeZone());
                // The UTC zone only governs patterns without a zone field; for the "z" and "X"
                // patterns the zone written in the text overrides it. For example,
                // "20240501123000Z" is accepted by the first pattern, through its literal 'Z'.
                return dateFormat.parse(timeString);
            } catch (ParseException ex) {
                continue;
            }
        }
        // Null after all five patterns fail.
        return null;
    }

    /**
     * Parse date in following formats:
     * <li> RFC 822;</li>
     * <li> Zulu</li>
     * <li> TIME_FORMAT_DTG</li>
     *
     * @param timeString {@link String} that represents the date to parse
     * @return {@link java.util.Date} object in case the date was successfully parsed,
     * {@code null} otherwise
     */
    public static Date parseDateFormatString(String timeString) {
        // RFC 822 is tried first, and the zulu list is consulted only when that returns null, so
        // text that fits both is read with the RFC 822 rules.
        Date resultDate = parseRfc822(timeString);
        if (resultDate != null) {
            return resultDate;
        }
        resultDate = parseZuluTime(timeString);
        if (resultDate != null) {
            return resultDate;
        }
        // Null when neither family of patterns accepts the text.
        return null;
    }

    /*********    LOCAL TIME parser     *************/

    static private int parseInt(String str) {
        // Reads the leading run of decimal digits and stops at the first non-digit, so "21st"
        // gives 21 and "3pm" gives 3. Text with no leading digit, including the empty string,
        // gives 0, and null gives -1. The sum is plain int arithmetic, so a very long digit run
        // overflows.
        if (str == null) {
            return -1;
        }
        int result = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                break;
            }
            // Subtracting the code of '0' gives the digit's value, e.g. '7' gives 7; the check
            // above has already limited c to '0'..'9'.
            result = result * 10 + (((byte) c) - ((byte) '0'));
        }
        return result;
    }

    /**
     * Like parseInt, but the number ends at the first space and any other non-digit rejects the
     * whole word with -1. So "12" gives 12, "12 weeks" gives 12 and "12x" gives -1, while an empty
     * string gives 0. Callers take -1 as the signal to fall through to the next pattern.
     */
    static private int parseIntWord(String str) {
        if (str == null) {
            return -1;
        }
        int result = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == ' ') {
                break;
            }
            if (c < '0' || c > '9') {
                return -1;
            }
            result = result * 10 + (((byte) c) - ((byte) '0'));
        }
        return result;
    }

    /**
     * Maps lower-case text to a zero-based Calendar month constant by its prefix. matches() must
     * fit the whole string, so only the start counts: "ja", "jan" and "january" all give JANUARY,
     * and any word starting with "o" gives OCTOBER. Ambiguous stems such as "ju" or "ma" give -1.
     * The prefixes are lower case, so callers must lower-case first, as parseDateTime does.
     */
    static private int parseMonthName(String str) {
        if (str == null) {
            return -1;
        }
        if (str.matches("ja.*")) {
            return Calendar.JANUARY;
        }
        if (str.matches("fe.*")) {
            return Calendar.FEBRUARY;
        }
        if (str.matches("mar.*")) {
            return Calendar.MARCH;
        }
        if (str.matches("ap.*")) {
            return Calendar.APRIL;
        }
        if (str.matches("may.*")) {
            return Calendar.MAY;
        }
        if (str.matches("jun.*")) {
            return Calendar.JUNE;
        }
        if (str.matches("jul.*")) {
            return Calendar.JULY;
        }
        if (str.matches("au.*")) {
            return Calendar.AUGUST;
        }
        if (str.matches("sep.*")) {
            return Calendar.SEPTEMBER;
        }
        if (str.matches("o.*")) {
            return Calendar.OCTOBER;
        }
        if (str.matches("no.*")) {
            return Calendar.NOVEMBER;
        }
        if (str.matches("de.*")) {
            return Calendar.DECEMBER;
        }
        return -1;
    }

    /**
     * Two-letter prefixes select the day, e.g. "tue" gives TUESDAY and "t" gives -1. The Calendar
     * constants run from SUNDAY = 1 to SATURDAY = 7, so any match is positive and callers test it
     * with > -1.
     */
    static private int parseDayOfWeekName(String str) {
        if (str == null) {
            return -1;
        }
        if (str.matches("mo.*")) {
            return Calendar.MONDAY;
        }
        if (str.matches("tu.*")) {
            return Calendar.TUESDAY;
        }
        if (str.matches("we.*")) {
            return Calendar.WEDNESDAY;
        }
        if (str.matches("th.*")) {
            return Calendar.THURSDAY;
        }
        if (str.matches("fr.*")) {
            return Calendar.FRIDAY;
        }
        if (str.matches("sa.*")) {
            return Calendar.SATURDAY;
        }
        if (str.matches("su.*")) {
            return Calendar.SUNDAY;
        }
        return -1;
    }

    // Options: "HH:MM:SS.XXX" optionally followed by 'pm', or midnight/midday/noon
    static private Calendar parseTime(String time, Calendar result)
            throws DateTimeParserScopeException {
        // Overwrites the hour, minute, second and millisecond of result in place and returns the
        // same object. Null, empty text or a null calendar returns null and leaves result
        // untouched. Splitting on ':' and '.' gives up to four parts, each read with parseInt so
        // trailing letters such as "pm" are ignored; missing parts count as 0. For example,
        // "10:30:15.250" sets 10, 30, 15 and 250.
        if (time == null) {
            return null;
        }
        if (time.length() == 0) {
            return null;
        }
        if (result == null) {
            return null;
        }
		/* separate time into hours, minutes, seconds, milliseconds */
        String[] timeParts = time.split("(:|\\.)");
        int hours = 0;
        // An empty part, as in ":30", keeps the default 0.
        if (timeParts.length > 0 && timeParts[0].length() > 0) {
            hours = parseInt(timeParts[0]);
        }
        // For the word forms, the whole text is tested first. Such a word has no leading digits,
        // so the hour read above is 0 and the minute, second and millisecond parts all stay 0:
        // "midnight" gives 00:00 and "noon" gives 12:00.
        if (time.matches("midn\\w*")) {
			/* adjust 12:00:00 terms */
            result.set(Calendar.HOUR_OF_DAY, 0);
        } else if (time.matches("midd\\w*")) {
			/* adjust 12:00:00 terms */
            result.set(Calendar.HOUR_OF_DAY, 12);
        } else if (time.matches("noo\\w*")) {
			/* adjust 12:00:00 terms */
            result.set(Calendar.HOUR_OF_DAY, 12);
        } else if (0 <= hours && hours <= 23) {
            // Hours from 0 to 23 are accepted, so "24:00" throws.
            result.set(Calendar.HOUR_OF_DAY, hours);
        } else {
            // Throwing here aborts the whole parseDateTime call, and any fields already set on
            // result stay changed.
            throw new DateTimeParserScopeException(); // scope control
        }
        int minutes = 0;
        if (timeParts.length > 1 && timeParts[1].length() > 0) {
            minutes = parseInt(timeParts[1]);
        }
        // A missing minute part leaves minute 0, so "10" means 10:00.
        if (0 <= minutes && minutes <= 59) {
            result.set(Calendar.MINUTE, minutes);
        } else {
            throw new DateTimeParserScopeException(); // scope control
        }
        int seconds = 0;
        if (timeParts.length > 2 && timeParts[2].length() > 0) {
            seconds = parseInt(timeParts[2]);
        }
        if (0 <= seconds && seconds <= 59) {
            result.set(Calendar.SECOND, seconds);
        } else {
            throw new DateTimeParserScopeException(); // scope control
        }
        // The fourth part is read as a whole number, not as a fraction, so ".5" gives 5 ms, ".500"
        // gives 500 ms and ".1234" throws.
        int milseconds = 0;
        if (timeParts.length > 3 && timeParts[3].length() > 0) {
            milseconds = parseInt(timeParts[3]);
        }
        if (0 <= milseconds && milseconds <= 999) {
            result.set(Calendar.MILLISECOND, milseconds);
        } else {
            throw new DateTimeParserScopeException(); // scope control
        }
        // A trailing "pm" on the last part adds 12 hours: "3pm" reads as 3 and becomes 15:00, and
        // "3:30pm" gives 15:30. With pm, an hour above 12 throws and "12pm" stays noon. A
        // trailing "am" turns hour 12 into midnight and leaves other hours as they are.
        if (1 < time.length() && timeParts[timeParts.length - 1].matches("(.*)(pm)")) {
            if (result.get(Calendar.HOUR_OF_DAY) > 12) {
                throw new DateTimeParserScopeException(); // scope control
            }
            if (result.get(Calendar.HOUR_OF_DAY) < 12) {
                result.add(Calendar.HOUR_OF_DAY, 12);
            }
        } else if (1 < time.length() && timeParts[timeParts.length - 1].matches("(.*)(am)")
                && result.get(Calendar.HOUR_OF_DAY) == 12) {
            result.set(Calendar.HOUR_OF_DAY, 0);
        }
        // Returning normally means all four time fields were set, so a caller that skips resetTime
        // still gets a clean time of day.
        return result;
    }

    /**
     * Sets the time of day to 00:00:00.000 and keeps the date, so a date-only phrase such as
     * "tomorrow" means the start of that day. It returns the same calendar so it can be passed
     * straight to parseTime.
     */
    static private Calendar resetTime(Calendar time) {
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    /**
     * Parses the token at index i and adds 12 hours to an hour before 12 when the next token is
     * exactly "pm", as in "3 pm"; an hour of 12 followed by "am" becomes 0. Returns null without
     * touching result when there is no token at i. Callers ignore that, so the calendar keeps the
     * time it already holds.
     */
    static private Calendar parseTime(String[] array, int i, Calendar result)
            throws DateTimeParserScopeException {
        if (array == null) {
            return null;
        }
        if (array.length <= i) {
            return null;
        }
        // A word that itself ends in "pm", such as "3pm", has already been adjusted by the
        // single-word parser; the check below handles "pm" as a separate word, as in "3 pm".
        if (parseTime(array[i], result) == null) {
            return null;
        }
        // matches("pm") needs the whole word to be exactly "pm", so a word such as "pm." does not
        // count.
        if (array.length > i + 1 && array[i + 1].matches("pm")) {
            if (result.get(Calendar.HOUR_OF_DAY) > 12) {
                throw new DateTimeParserScopeException(); // scope control
            }
            if (result.get(Calendar.HOUR_OF_DAY) < 12) {
                result.add(Calendar.HOUR_OF_DAY, 12);
            }
        } else if (array.length > i + 1 && array[i + 1].matches("am")
                && result.get(Calendar.HOUR_OF_DAY) == 12) {
            result.set(Calendar.HOUR_OF_DAY, 0);
        }
        return result;
    }

    /**
     * A Calendar from getInstance is lenient, so impossible fields roll over when read back.
     * Comparing the read-back year, month and day with the requested values catches that and
     * throws; -1 skips a check. For example, "31st apr" sets day 31 and April, which reads back as
     * 1 May, so the month differs and the call throws. Month 13 in "13/01/2024" rolls into January
     * of the next year and fails the year test.
     */
    static private void testDateScope(Calendar result, int year, int month, int day)
            throws DateTimeParserScopeException {
        if (year != -1 && year != result.get(Calendar.YEAR)) {
            throw new DateTimeParserScopeException(); // scope control
        }
        if (month != -1 && month != result.get(Calendar.MONTH)) {
            throw new DateTimeParserScopeException(); // scope control
        }
        if (day != -1 && day != result.get(Calendar.DAY_OF_MONTH)) {
            throw new DateTimeParserScopeException(); // scope control
        }
    }

    /**
     * Returns null for null or empty text, or when no branch resolves. It throws
     * DateTimeParserScopeException when a recognised shape holds an out-of-range part. Branches
     * are tried in a fixed order and several patterns are broad, so order decides meaning: any
     * lone word starting with "h" is read as one hour ago. Relative phrases are measured from the
     * current moment in the default zone.
     */
    static public Date parseDateTime(String s) throws DateTimeParserScopeException {
        if (s == null) {
            return null;
        }
        if (s.length() == 0) {
            return null;
        }
        // The empty check ran before trimming, so blank input such as "   " becomes "" here. It
        // passes through the branches and ends as null at the final time branch.
        s = s.trim();
        s = s.replaceAll("\t", " ");
        // Tabs are now spaces, and this collapses every run of spaces into one, so split(" ")
        // gives exactly one word per token. Lower-casing lets every pattern and name table use
        // lower case only.
        s = s.replaceAll("  *", " ");
        s = s.toLowerCase();
        String[] array = s.split(" ");
        // result calendar
        Calendar result = Calendar.getInstance();

        // now
        if (s.matches("now")) {
            // The current moment, milliseconds included.
            return result.getTime();
        }
        /*********    COMPLEX DATE TIME parser     *************/
        // today time
        if (s.matches("(tod\\w*)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // The regex allows "today", "today 3pm", "today 3 pm" and "today noon". The time word
            // at index 1 is applied over midnight; with no such word, parseTime returns null and
            // the result stays at 00:00.
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // tomorrow time
        if (s.matches("(tom.*)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // Adding to DAY_OF_MONTH carries into the next month or year, e.g. from the last day
            // of a month to the 1st. The yesterday branch below does the same with -1.
            result.add(Calendar.DAY_OF_MONTH, 1);
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // yesterday time
        if (s.matches("(yes.*)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            result.add(Calendar.DAY_OF_MONTH, -1);
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // min ago
        if (s.matches("min\\w*")) {
            // A lone word such as "min" or "minutes" means one minute before now, and the seconds
            // are kept.
            result.add(Calendar.MINUTE, -1);
            return result.getTime();
        }
        // [0-9]{int} minutes ago
        if (s.matches("[0-9]* min\\w*")) {
            // array[0] holds only digits here: "5 minutes" gives 5 and the result is five minutes
            // before now.
            int n = parseIntWord(array[0]);
            if (n != -1) {
                result.add(Calendar.MINUTE, -n);
                return result.getTime();
            }
        }
        // hour ago
        if (s.matches("h\\w*")) {
            // Calendar.HOUR and HOUR_OF_DAY move the same one-hour amount under add, so this is
            // exactly one hour back.
            result.add(Calendar.HOUR, -1);
            return result.getTime();
        }
        // [0-9]{int} hour ago
        if (s.matches("[0-9]* h\\w*")) {
            int n = parseIntWord(array[0]);
            if (n != -1) {
                result.add(Calendar.HOUR, -n);
                return result.getTime();
            }
        }
        // day ago
        if (s.matches("da\\w*")) {
            // DATE is the same field as DAY_OF_MONTH, so this is one day back and keeps the
            // current time of day.
            result.add(Calendar.DATE, -1);
            return result.getTime();
        }
        // [0-9]{int} day ago
        if (s.matches("[0-9]* da\\w*")) {
            int n = parseIntWord(array[0]);
            if (n != -1) {
                result.add(Calendar.DATE, -n);
                return result.getTime();
            }
        }
        // week ago
        if (s.matches("wee\\w*")) {
            result.add(Calendar.DATE, -7);
            return result.getTime();
        }
        // [0-9]{int} week ago
        if (s.matches("[0-9]* wee\\w*")) {
            int n = parseIntWord(array[0]);
            if (n != -1) {
                // Weeks are whole multiples of seven days: "3 weeks" moves back 21 days.
                result.add(Calendar.DATE, -7 * n);
                return result.getTime();
            }
        }
        // month ago
        if (s.matches("mont\\w*")) {
            // add clamps the day of month, so one month back from the 31st lands on the last day
            // of the shorter month.
            result.add(Calendar.MONTH, -1);
            return result.getTime();
        }
        // [0-9]{int} month ago
        if (s.matches("[0-9]* mont\\w*")) {
            int n = parseIntWord(array[0]);
            if (n != -1) {
                result.add(Calendar.MONTH, -n);
                return result.getTime();
            }
        }
        // year ago
        if (s.matches("yea\\w*")) {
            // One year back from 29 February lands on 28 February, by the same clamping rule.
            result.add(Calendar.YEAR, -1);
            return result.getTime();
        }
        // [0-9]{int} year ago
        if (s.matches("[0-9]* yea\\w*")) {
            int n = parseIntWord(array[0]);
            if (n != -1) {
                result.add(Calendar.YEAR, -n);
                return result.getTime();
            }
        }
        // [0-9]{1,2}th/st/nd/rd [JAN, FEB, MAR, ...] [0-9]{2-4} time
        if (s.matches("(\\d{1,2})(st|nd|rd|th) (\\w+) (\\d{2,4})( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // parseInt reads "21st" as 21 and does not check the suffix against the number. Day 0
            // or 32 rolls over and then fails testDateScope.
            int day = parseInt(array[0]);
            result.set(Calendar.DAY_OF_MONTH, day);
            // An unknown month word falls through to the later branches, with the day already set
            // on result.
            int month = parseMonthName(array[1]);
            if (month != -1) {
                result.set(Calendar.MONTH, month);
                int year = parseIntWord(array[2]);
                if (year != -1) {
                    // Two-digit years are taken as years in the 2000s, so "24" gives 2024; three
                    // or four digits are used as written.
                    if (year < 100) {
                        year = 2000 + year;
                    }
                    result.set(Calendar.YEAR, year);
                    testDateScope(result, year, month, day);
                    // testDateScope runs before the time is applied, so a bad date throws even
                    // when the time part is valid.
                    parseTime(array, 3, resetTime(result));
                    return result.getTime();
                }
            }
        }
        // [0-9]{1,2}th/st/nd/rd [JAN, FEB, MAR, ...] time
        if (s.matches("(\\d{1,2})(st|nd|rd|th) (\\w+)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // Without a year word, the current year is kept, so "29th feb" throws in a year with
            // no 29 February.
            int day = parseInt(array[0]);
            result.set(Calendar.DAY_OF_MONTH, day);
            int month = parseMonthName(array[1]);
            if (month != -1) {
                result.set(Calendar.MONTH, month);
                testDateScope(result, -1, month, day);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
        }
        // [0-9]{1,2}th/st/nd/rd time
        if (s.matches("(\\d{1,2})(st|nd|rd|th)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // parseInt on the whole string reads only its leading digits, so "5th 3pm" gives day 5
            // in the current month and year.
            int day = parseInt(s);
            result.set(Calendar.DAY_OF_MONTH, day);
            testDateScope(result, -1, -1, day);
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // [JAN, FEB, MAR, ...] [0-9]{1,2}th/st/nd/rd [0-9]{2-4} time
        if (s.matches("(\\w+) (\\d{1,2})(st|nd|rd|th) (\\d{2,4})( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")
                && parseMonthName(array[0]) != -1) {
            // The extra parseMonthName test in the condition lets text whose first word is not a
            // month skip this branch and reach the later ones.
            int month = parseMonthName(array[0]);
            result.set(Calendar.MONTH, month);
            // The day comes from the suffixed word, e.g. "21st" gives 21; a word of four digits or
            // fewer gives the year below.
            int day = parseInt(array[1]);
            result.set(Calendar.DAY_OF_MONTH, day);
            int year = parseIntWord(array[2]);
            if (year != -1) {
                if (year < 100) {
                    year = 2000 + year;
                }
                result.set(Calendar.YEAR, year);
                testDateScope(result, year, month, day);
                parseTime(array, 3, resetTime(result));
                return result.getTime();
            }
        }
        // [JAN, FEB, MAR, ...] [0-9]{1,2}th/st/nd/rd time
        if (s.matches("(\\w+) (\\d{1,2})(st|nd|rd|th)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")
                && parseMonthName(array[0]) != -1) {
            int month = parseMonthName(array[0]);
            result.set(Calendar.MONTH, month);
            int day = parseInt(array[1]);
            result.set(Calendar.DAY_OF_MONTH, day);
            testDateScope(result, -1, month, day);
            parseTime(array, 2, resetTime(result));
            return result.getTime();
        }

        /*********    NUMERIC DATE parser     *************/
        // mm/dd/yyyy
        if (s.matches("(\\d{1,2})/(\\d{1,2})/(\\d{4})( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // The order is month first: "05/01/2024" is read as May 1. Calendar months are
            // zero-based, hence month - 1.
            String[] partsArray = array[0].split("/");
            int month = parseInt(partsArray[0]);
            result.set(Calendar.MONTH, month - 1);
            int day = parseInt(partsArray[1]);
            result.set(Calendar.DAY_OF_MONTH, day);
            int year = parseInt(partsArray[2]);
            result.set(Calendar.YEAR, year);
            testDateScope(result, year, month - 1, day);
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // yyyy-mm-dd
        if (s.matches("(\\d{4})(-|\\.)(\\d{1,2})(-|\\.)(\\d{1,2})( ?)(([0-9:\\.]*)(((\\+|-)\\d{1,2})?)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // Either '-' or '.' may separate the parts, so "2024.05.01" is read like "2024-05-01".
            String[] partsArray = array[0].split("(-|\\.)");
            int year = parseInt(partsArray[0]);
            result.set(Calendar.YEAR, year);
            int month = parseInt(partsArray[1]);
            result.set(Calendar.MONTH, month - 1);
            int day = parseInt(partsArray[2]);
            result.set(Calendar.DAY_OF_MONTH, day);
            testDateScope(result, year, month - 1, day);
            // An hour offset after the time, as in "10:30+2", sets the zone the text is read in.
            if (array.length > 1 && array[1].matches("[0-9:\\.]*(\\+|-)\\d{1,2}.*")) {
                // The replacement keeps only the sign and its one or two digits, so "10:30+2"
                // gives "GMT+2", a fixed offset. The zone is set before parseTime, so the hour and
                // minute are read in that offset. parseTime ignores the offset text, because
                // parseInt stops at '+': "30+2" gives minute 30.
                result.setTimeZone(TimeZone.getTimeZone("GMT"
                        + array[1].replaceAll("^[0-9:\\.]*((\\+|-)\\d{1,2}).*$", "$1")));
            }
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        /*********    COMPLEX DATE parser     *************/
        // next day/week/month/year (week day, month name)
        if (s.matches("(n\\w*) (\\w+)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            if (array[1].matches("da\\w*")) { // next day
                result.add(Calendar.DAY_OF_MONTH, 1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (array[1].matches("wee\\w*")) {
                result.add(Calendar.DAY_OF_MONTH, 7);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (array[1].matches("mont\\w*")) {
                result.add(Calendar.MONTH, 1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (array[1].matches("yea\\w*")) {
                result.add(Calendar.YEAR, 1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            int weekDay = parseDayOfWeekName(array[1]);
            if (weekDay > -1) {
                // Moving ahead seven days and then setting DAY_OF_WEEK picks that weekday inside
                // the week holding the date seven days ahead. Week boundaries follow the default
                // locale's first day of week, so the gap from today can be less or more than seven
                // days.
                result.add(Calendar.DAY_OF_MONTH, 7);
                result.set(Calendar.DAY_OF_WEEK, weekDay);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            int month = parseMonthName(array[1]);
            if (month > -1) {
                // The year always advances, so in March "next june" means June of next year, not
                // three months ahead. The day of month is kept from today, capped at the last day
                // of that month.
                int day = result.get(Calendar.DAY_OF_MONTH);
                result.add(Calendar.YEAR, 1);
                result.set(Calendar.DAY_OF_MONTH, 1);
                result.set(Calendar.MONTH, month);
                result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            // A second word that is no unit, weekday or month returns null here without trying the
            // remaining branches.
            return null;
        }
        // last sec/min/hr/day/week/month/year/ (week day, month name)
        if (s.matches("(l\\w*) ([0-9:\\.]*)( ?)(\\w+)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            if (array[1].matches("sec\\w*")) { // last second
                // "last second" is the start of the current second; the minute and hour cases
                // below truncate to the start of the current minute or hour.
                result.set(Calendar.MILLISECOND, 0);
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* sec\\w*")) { // last [count] seconds
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    // Count forms for seconds, minutes, hours, days, months and years move back
                    // from now and keep the current time of day; only the week count below resets
                    // to midnight.
                    result.add(Calendar.SECOND, -n);
                    return result.getTime();
                }
            }

            if (array[1].matches("min\\w*")) { // last minute
                result.set(Calendar.SECOND, 0);
                result.set(Calendar.MILLISECOND, 0);
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* min\\w*")) { // last [count] minutes
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.MINUTE, -n);
                    return result.getTime();
                }
            }

            if (array[1].matches("h\\w*")) { // last hour
                result.set(Calendar.MINUTE, 0);
                result.set(Calendar.SECOND, 0);
                result.set(Calendar.MILLISECOND, 0);
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* h\\w*")) { // last [count] hours
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.HOUR, -n);
                    return result.getTime();
                }
            }


            if (array[1].matches("da\\w*")) { // last day
                // "last day" is yesterday at midnight, or at a time word that follows.
                result.add(Calendar.DAY_OF_MONTH, -1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* da\\w*")) { // last [count] days
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.DAY_OF_MONTH, -n);
                    return result.getTime();
                }
            }


            if (array[1].matches("wee\\w*")) { // last week
                result.add(Calendar.DAY_OF_MONTH, -7);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* wee\\w*")) { // last [count] weeks
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.DAY_OF_MONTH, -n * 7);
                    resetTime(result);
                    return result.getTime();
                }
            }


            if (array[1].matches("mont\\w*")) { // last month
                result.add(Calendar.MONTH, -1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* mont\\w*")) { // last [count] months
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.MONTH, -n);
                    return result.getTime();
                }
            }


            if (array[1].matches("yea\\w*")) { // last year
                result.add(Calendar.YEAR, -1);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            if (s.matches("(l\\w*) [0-9]* yea\\w*")) { // last [count] years
                int n = parseIntWord(array[1]);
                if (n != -1) {
                    result.add(Calendar.YEAR, -n);
                    return result.getTime();
                }
            }

            int weekDay = parseDayOfWeekName(array[1]);
            if (weekDay > -1) {
                // The same week-based rule as for "next", applied to the week holding the date
                // seven days back.
                result.add(Calendar.DAY_OF_MONTH, -7);
                result.set(Calendar.DAY_OF_WEEK, weekDay);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }

            int month = parseMonthName(array[1]);
            if (month > -1) {
                // This mirrors the "next" month-name branch with the previous year, keeping
                // today's day of month capped at the month's last day.
                int day = result.get(Calendar.DAY_OF_MONTH);
                result.add(Calendar.YEAR, -1);
                result.set(Calendar.DAY_OF_MONTH, 1);
                result.set(Calendar.MONTH, month);
                result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
            // An unrecognised word after "last" gives null without trying later branches.
            return null;
        }
        // this (WEEK DAY)
        if (s.matches("(thi\\w*) (\\w+)( ?)(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            int weekDay = parseDayOfWeekName(array[1]);
            if (weekDay > -1) {
                // Setting DAY_OF_WEEK stays inside the current week, using the locale's first day
                // of week, so "this monday" can fall before or after today.
                result.set(Calendar.DAY_OF_WEEK, weekDay);
                parseTime(array, 2, resetTime(result));
                return result.getTime();
            }
        }
        // [WEEK DAY] time
        int weekDay = parseDayOfWeekName(array[0]);
        // Only the prefix of the first word is tested, and the rest of the text is not checked by
        // a regex. So "friday 5pm" works, and "friday 25" throws from parseTime.
        if (weekDay > -1) {
            result.set(Calendar.DAY_OF_WEEK, weekDay);
            parseTime(array, 1, resetTime(result));
            return result.getTime();
        }
        // Time
        if (s.matches("(([0-9:\\.]*)( ?)(am|pm)?|midn\\w*|midd\\w*|noo\\w*)")) {
            // parseTime returns null when the first word is empty, which is how blank input ends
            // up as null.
            if (parseTime(array, 0, result) != null) {
                return result.getTime();
            }
        }
        return null;
    }

    /**
     * Parses date
     *
     * @param dateStr String to parse
     * @return null if no date parsed
     */
    public static Date parse(String dateStr) {
        // Both unparsable text and an out-of-range value come back as null, so callers cannot tell
        // the two apart.
        try {
            return parseDateTime(dateStr);
        } catch (DateTimeParserScopeException e) {
            return null;
        }
    }

    /**
     * Gives the UTC zone that parseZuluTime applies and that TIME_FORMAT_DTG formatting expects.
     */
    public static TimeZone getUTCTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /******* Formatting *******/
    private final static DateTimeFormatter LONG_DATE_TIME_FORMATTER = DateTimeFormatter
            .ofPattern("E MMM dd yyyy HH':'mm':'ss OOOO").withZone(
                    ZoneId.systemDefault());

    /**
     * DateTimeFormatter is immutable, so one shared instance serves all callers. Its zone is the
     * system default taken when the class loads, and "OOOO" prints the full localized offset, such
     * as GMT+02:00.
     */
    public static DateTimeFormatter getLongStyleDateFormatter() {
        return LONG_DATE_TIME_FORMATTER;
    }

    private final static DateTimeFormatter SHORT_DATE_TIME_FORMATTER = DateTimeFormatter
            .ofPattern("dd'-'MMM'-'yyyy HH':'mm").withZone(
                    ZoneId.systemDefault());

    /**
     * Day, abbreviated month and year joined by '-', followed by hours and minutes, with no
     * seconds or zone, in the system default zone taken when the class loads.
     */
    public static DateTimeFormatter getShortStyleDateFormatter() {
        return SHORT_DATE_TIME_FORMATTER;
    }

}
