package com.briritix.util.time;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;

/**
 * Immutable length of time held as a signed count of milliseconds.
 */
public class Period {

	/** Units representing period of time.
	 * <p/>
	 * The constanst <code>base</code> represents number milliseconds in one included unit. The units use following bases:<br/>
	 * WEEK is 604,800,000<br/>
	 * DAY is 86,400,000<br/>
	 * HOUR is 3,600,000<br/>
	 * MINUTE is 60,000<br/>
	 * SECOND is 1,000<br/>
	 * MILLISECOND is 1<br/>
	 * Note that bases DAY, HOUR and MINUTE ignores possible errors caused by daylight saving time corrections.
	 * </p><p/>
	 * The constant <code>max</code> represents how many of included units are in next higher unit.
	 * It could be also expressed as modulo number used when extracting number of such units from some time period.
	 * This constant can be <code>null</code> which represents unlimited count of included units.
	 * Following values are used:<br/>
	 * WEEK has unlimited number of weeks<br/>
	 * DAY has 7 days in one week<br/>
	 * HOUR has 24 hours in one day<br/>
	 * MINUTE has 60 minutes in one hour<br/>
	 * SECOND has 60 seconds in one minute<br/>
	 * MILLISECOND has one thousand milliseconds in one second<br/>
	 *
	 */
	public static enum Unit {

		WEEK("week", "weeks", 7L * 24L * 3600L * 1000L, null), DAY("day", "days", 24L * 3600L * 1000L, 7L),
		HOUR("hour", "hours", 3600L * 1000L, 24L), MINUTE("minute", "minutes", 60L * 1000L, 60L), SECOND("second", "seconds", 1000L, 60L),
		MILLISECOND("millisecond", "milliseconds", 1L, 1000L);
		private Unit(String singularName, String pluralName, long base, Long max) {
			this.singularName = singularName;
			this.pluralName = pluralName;
			this.base = base;
			this.max = max;
		}
		/**Singular representation of unit (example: "day").*/
		String singularName;
		/**Plural representation of unit (example: "days").*/
		String pluralName;
		/**Base represents number milliseconds in one included unit.*/
		long base;
		/**Max represents number of included units in next higher unit (example: 7 days are in one week).*/
		Long max;
	}
	private static final String ERR_NUMBER_EXPECTED = "Number expected before '$(s)'";
	private static final String ERR_NUMBER_ALREADY_SPECIFIED = "Number of $(s) already specified more than once";
	private static final String ERR_UNEXPECTED_NUMBER = "Unexpected number '$(s)'";

	/** Creates object with defined value of period.
	 *
	 * @param periodInMilliseconds number of milliseconds that object should represents
	 */
	public Period(long periodInMilliseconds) {
		msec = periodInMilliseconds;
	}

	/** Creates object with defined value in several units of time.
	 *
	 * @param weeks number of weeks
	 * @param days number of days
	 * @param hours number of hours
	 * @param minutes number of minutes
	 * @param seconds number of seconds
	 * @param milliseconds number of milliseconds
	 */
	public Period(long weeks, long days, long hours, long minutes, long seconds, long milliseconds) {
		// No overflow check; the terms are summed in long arithmetic.
		msec = weeks * Unit.WEEK.base + days * Unit.DAY.base + hours * Unit.HOUR.base + minutes * Unit.MINUTE.base
			+ seconds * Unit.SECOND.base + milliseconds * Unit.MILLISECOND.base;
	}

	/** Creates object with value parsed from string.
	 *
	 * @param timePeriodSpec string representing time period
	 * @param longestUnit unit used when the string is a plain number
	 * @throws MalformedPeriodException When string does not represents propper period specification.
	 */
	public Period(String timePeriodSpec, Unit longestUnit) throws MalformedPeriodException {
		msec = parseToMilliseconds(timePeriodSpec, longestUnit);
	}

	/** Parses string and return equivalent value in milliseconds.
	 *
	 * @param timePeriodSpec period specification string to be parsed
	 * @param longestPeriodExpected unit of time used when timePeriodSpec is a plain number
	 * @return equivalent number in milliseconds
	 * @throws MalformedPeriodException When string does not represents propper period specification.
	 */
	public final long parseToMilliseconds(String timePeriodSpec, Unit longestPeriodExpected) throws MalformedPeriodException {
		// Letter case is ignored, so "5 Days" parses like "5 days".
		timePeriodSpec = timePeriodSpec.trim().toLowerCase();
		if (timePeriodSpec.length() == 0)
			throw new MalformedPeriodException("Empty string with period specification");
		try {
			// if it is only a number it is interpreted as number in default time unit
			return Long.parseLong(timePeriodSpec) * longestPeriodExpected.base;
		} catch (NumberFormatException ignored) { /* when it is not number */ }
		EnumMap<Unit, Long> values = new EnumMap<Unit, Long>(Unit.class);
		Long n = null;
		// A number and its unit may be separated by a space: "5 days" leaves n = 5 until "days"
		// consumes it.
		String parts[] = timePeriodSpec.split(" +");
		for (int i = 0; i < parts.length; i++) {
			String expr = parts[i];
			// patterns for all units at one place
			//WEEK
			if (parseUnitPattern(expr, "(\\d+)?w(eeks?)?", values, n, Unit.WEEK))
				n = null;
			//DAY
			else if (parseUnitPattern(expr, "(\\d+)?d(ays?)?", values, n, Unit.DAY))
				n = null;
			//HOUR
			else if (parseUnitPattern(expr, "(\\d+)?h(ours?)?", values, n, Unit.HOUR))
				n = null;
			//MINUTE
			else if (parseUnitPattern(expr, "(\\d+)?m(in(utes?)?)?", values, n, Unit.MINUTE))
				n = null;
			//SECOND
			else if (parseUnitPattern(expr, "(\\d+)?s(ec(onds?)?)?", values, n, Unit.SECOND))
				n = null;
			//MILLISECOND
			else if (parseUnitPattern(expr, "(\\d+)?((ms)|(mill?iseconds?))", values, n, Unit.MILLISECOND))
				n = null;
			// standalone number
			else if (expr.matches("\\d+")) {
				notExpectedNumber(n, expr);
				n = Long.parseLong(expr);
			//[hours:]minutes:seconds[.miliseconds]
			} else if (expr.matches("((\\d+:)?\\d+:)?(\\d+)(\\.\\d+)?")) {
				notExpectedNumber(n, expr);
				String[] numbs = expr.split(":");
				int numbCnt = numbs.length - 1;
				// splitting (eg.) hours:minutes:seconds.milliseconds
				String[] tmNumbs = numbs[numbCnt--].split("\\.");
				if (tmNumbs.length == 2) {
					notExpectedValue(values, Unit.SECOND);
					notExpectedValue(values, Unit.MILLISECOND);
					values.put(Unit.SECOND, Long.parseLong(tmNumbs[0]));
					values.put(Unit.MILLISECOND, Long.parseLong((tmNumbs[1] + "00").substring(0, 3)));
				} else {
					notExpectedValue(values, Unit.SECOND);
					values.put(Unit.SECOND, Long.parseLong(tmNumbs[0]));
				}
				if (numbCnt >= 0) {
					notExpectedValue(values, Unit.MINUTE);
					values.put(Unit.MINUTE, Long.parseLong(numbs[numbCnt--]));
				}
				if (numbCnt >= 0) {
					notExpectedValue(values, Unit.HOUR);
					values.put(Unit.HOUR, Long.parseLong(numbs[numbCnt--]));
				}
			} else
				throw new MalformedPeriodException("Unknown value '" + expr + "'");
		}
		notExpectedNumber(n, String.valueOf(n));
		// Each unit may appear once; units are summed by their base.
		long result = 0L;
		for (Unit u : Unit.values()) {
			Long v = values.get(u);
			if (v != null) {
				result += v * u.base;
			}
		}
		return result;
	}

	/** This method parses a string wither with given period of time or with some number.
	 * When string does signalize some period of time then put equivalent time to time period sum in values container.
	 *
	 * @param expr string to be parsed
	 * @param pattern pattern describing period of time using regular expression
	 * @param values container for running time period sum
	 * @param n number that presents number of time units when it appears before string expr (with space between) otherwise it is null
	 * @param period unit of time represented by expr
	 * @return true when expr signalize some period of time otherwise false
	 * @throws MalformedPeriodException when pattern matches string expr and value for selected period of time is in container values already
	 */
	private boolean parseUnitPattern(String expr, String pattern, EnumMap<Unit, Long> values, Long n, Unit period) throws MalformedPeriodException {
		if (expr.matches(pattern)) {
			notExpectedValue(values, period);
			// The unit letter's position splits the count from the unit: "15min" gives wPos 2 and
			// count 15; "min" gives wPos 0 and needs the preceding number.
			int wPos = expr.indexOf(period.pluralName.charAt(0));
			if (wPos == 0) {
				expectedNumber(n, expr);
				values.put(period, n);
			} else {
				notExpectedNumber(n, expr);
				values.put(period, Long.parseLong(expr.substring(0, wPos)));
			}
			return true;
		}
		return false;
	}

	private void expectedNumber(Long n, String expr) throws MalformedPeriodException {
		if (n == null)
			throw new MalformedPeriodException(ERR_NUMBER_EXPECTED.replace("$(s)", expr));
	}

	private void notExpectedNumber(Long n, String expr) throws MalformedPeriodException {
		if (n != null)
			throw new MalformedPeriodException(ERR_UNEXPECTED_NUMBER.replace("$(s)", expr));
	}

	private void notExpectedValue(EnumMap<Unit, Long> values, Unit u) throws MalformedPeriodException {
		if (values.containsKey(u))
			throw new MalformedPeriodException(ERR_NUMBER_ALREADY_SPECIFIED.replace("$(s)", u.name()));
	}

	/** Returns number of particular units in this period.
	 * This method does <b>not</b> reduce number of unit according max value of unit, so returned number can be huge.
	 *
	 * @param unit to extract from period
	 * @return number of units in period
	 */
	public long getNumber(Unit unit) {
		// Total whole units, not reduced: 90,061,001 ms gives 25 hours.
		return msec / unit.base;
	}

	/** Returns number of particular units when it can not be further decomposed to another units.
	 * This mehod reduce number of particular units according to max value of unit, so returned number will not be greater than number returned by <code>getNumber</code>.
	 * @param unit to extract from period
	 * @return number of units in period
	 */
	public long get(Unit unit) {
		// Reduced by the next unit: 90,061,001 ms gives 1 day, 1 hour, 1 minute, 1 second and 1
		// millisecond.
		long n = msec / unit.base;
		if (unit.max != null)
			n = n % unit.max;
		return n;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Period other = (Period) obj;
		if (this.msec != other.msec) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Folds the high and low 32 bits of the long into the int hash.
		hash = 89 * hash + (int) (this.msec ^ (this.msec >>> 32));
		return hash;
	}

	public Date getTimeBefore(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// Moves back the whole days in calendar days, so a day is not tied to 86,400,000 ms across
		// daylight-saving changes.
		long days = -getNumber(Unit.DAY);
		// subtract days in int sized steps to avoid overflow in Calendar.add
		for (; days < Integer.MIN_VALUE; days += Integer.MAX_VALUE)
			c.add(Calendar.DAY_OF_YEAR, Integer.MIN_VALUE);
		c.add(Calendar.DAY_OF_YEAR, (int) days);
		// add hours, minutes, seconds and milliseconds
		c.add(Calendar.MILLISECOND, (int) -(getNumber(Unit.MILLISECOND) - getNumber(Unit.DAY) * Unit.DAY.base));
		return c.getTime();
	}

	@Override
	public String toString() {
		// Weeks and days are written as words and the rest as a clock: 3,661,001 ms gives
		// "1:01:01.001", 61,001 gives "1:01.001" and 1,001 gives "1.001".
		long msec = Math.abs(this.msec);
		long weeks = msec / Unit.WEEK.base;
		msec -= weeks * Unit.WEEK.base;
		long days = msec / Unit.DAY.base;
		msec -= days * Unit.DAY.base;
		long hours = msec / Unit.HOUR.base;
		msec -= hours * Unit.HOUR.base;
		long minutes = msec / Unit.MINUTE.base;
		msec -= minutes * Unit.MINUTE.base;
		long seconds = msec / Unit.SECOND.base;
		msec -= seconds * Unit.SECOND.base;
		long milliseconds = msec;
		StringBuilder result = new StringBuilder();
		if (this.msec < 0L)
			result.append('-');
		if (weeks > 0L) {
			result.append(weeks).append(" ");
			result.append(weeks == 1L ? Unit.WEEK.singularName : Unit.WEEK.pluralName);
			result.append(" ");
		}
		if (days > 0L) {
			result.append(days).append(" ");
			result.append(days == 1L ? Unit.DAY.singularName : Unit.DAY.pluralName);
			result.append(" ");
		}
		// An exact number of weeks or days stops here: 86,400,000 ms gives "1 day".
		if ((weeks > 0L || days > 0L) && (hours + minutes + seconds + milliseconds == 0L))
			// trim trailing space
			return result.toString().trim();
		if (hours > 0L)
			result.append(hours).append(":");
		if (hours > 0L || minutes > 0L) {
			// add leading zero
			if (hours > 0L && minutes < 10L)
				result.append('0');
			result.append(minutes).append(":");
		}
		if ((hours > 0L || minutes > 0L) && seconds < 10L)
			// add leading zero
			result.append('0');
		result.append(seconds).append(".");
		if (milliseconds < 100L)
			// add leading zero
			result.append('0');
		if (milliseconds < 10L)
			// add leading zero
			result.append('0');
		result.append(milliseconds);
		return result.toString();
	}

	private long msec;
}
