package com.briritix.util;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * GeneralizedTime is a commonly occurring format; Parsing it is usually a bit tedious. 
 * Using these static functions it becomes a lot easier and faster to do.  
 */
public class GeneralizedTime {

	private static final Logger logger = Logger.getLogger();
	
	/**
	 * Parse a GeneralizedTime string into a Millis time
	 * @param datestring GeneralizedTime ASN1 encoded printable string
	 * @return UTC Java time in millis, as passed to other Java functions
	 * @throws NumberFormatException when passed a bad datestring
	 */
	public static long parse(String datestring) throws NumberFormatException
	{
		return parseToCalendar(datestring).getTimeInMillis();
	}

	/**
	 * Parse a GeneralizedTime string into a Calendar
	 * @param datestring GeneralizedTime ASN1 encoded printable string
	 * @return A Java Calendar object
	 * @throws NumberFormatException when passed a bad datestring
	 */
	public static Calendar parseToCalendar(String datestring) throws NumberFormatException
	{
		String originalString = datestring;
		// Trimming first keeps trailing spaces from hiding a Z or offset suffix.
		datestring = datestring.trim();
		String tz;
		
		Calendar C = new GregorianCalendar();
			
		// Detect Existence of timezone-specific junk at end, and set TZ accordingly
		if (datestring.endsWith("Z")) {
			tz = "GMT+0000";
			datestring = datestring.substring(0, datestring.length()-1);
		}
		else if (datestring.matches("^.*[-+][0-9]{4}$")) {
			// Grab numeric TZ (e.g. -0500) at end
			tz = "GMT" + datestring.substring(datestring.length()-5);
			// A "-0500" suffix gives zone GMT-0500 and is removed before the digits are read.
			// Without a suffix, the time is read as UTC.
			datestring = datestring.substring(0, datestring.length()-5);
		}
		else
			tz = "GMT+0000"; // UTC is a safe place to interpret datestring

		// Set date parsing to interpret in this timezone
		C.setTimeZone(TimeZone.getTimeZone(tz));
		
		// Year, month, day and hour are required: 4+2+2+2 digits.
		if (!datestring.matches("^[0-9]{10,}.*$")) 
			throw new NumberFormatException("Expecting at least 10 digits at front: "+originalString);
		
		/* months in calendar are 0-(n-1) */
		String fixed = datestring.substring(0,10);
		String trail = datestring.substring(10);
		int[] i = new int[6];
		try {
			for (int n=0;n<4;n++)
			{
				// Offsets 0, 4, 6 and 8 with lengths 4, 2, 2 and 2 give year, month, day and hour.
				int start = n*2+(n==0?0:2);
				int len = (n==0?4:2);
				i[n] = Integer.parseInt(fixed.substring(start,start+len));
			}
		} 
		catch (NumberFormatException e) {
			// This cannot fail, because the pattern above guaranteed ten digits.
			throw logger.unexpected(e);
		}
		// Zero out lesser digits
		i[4] = 0;
		i[5] = 0;
		// Now set and parse greater digits as required
		boolean sec_okay = false;
		// Minutes are optional; seconds are read only after minutes.
		if (trail.matches("^[0-9]{2,}.*$")) { // Minutes
			i[4] = Integer.parseInt(trail.substring(0,2)); // Minutes
			trail = trail.substring(2);
			if (trail.matches("^[0-9]{2}.*$")) { // Seconds?
				i[5] = Integer.parseInt(trail.substring(0,2));
				trail = trail.substring(2);
				sec_okay = true;
			}
		}
		// Set calendar representation, note that our months are 0-(n-1); ASN1 is 1-n
		C.set(i[0],i[1]-1,i[2],i[3],i[4],i[5]);
		// set() above keeps the milliseconds of the current time, so they are cleared here.
		C.set(Calendar.MILLISECOND, 0);

		// And detect any fractions of a second 
		if (trail.length() > 0) {
			// A fraction is accepted only after seconds; hhmm.5 is rejected.
			if (!trail.startsWith(".") || !sec_okay)
				throw new NumberFormatException("Unexpected data '"+trail+"' after initial digits: "+originalString);
			else if (!trail.matches("^\\.[0-9]+$"))
				throw new NumberFormatException("Bad fractional part: "+originalString);
			/* Interpret the fractional part left-to-right; 3dp max */
			String fract = (trail+"000").substring(1,4);
			// The fraction is padded and cut to three digits without rounding: ".5" gives 500 ms
			// and ".12345" gives 123.
			try {
				C.set(Calendar.MILLISECOND, Integer.parseInt(fract));
			}
			catch (NumberFormatException e) {
				throw logger.unexpected(e);
			}
		}
		return C;
	}
	/**
	 * Return a Generalized Time Utc String from a Java Calendar.
	 * @param C Calendar object containing a valid time
	 * @param millis Include the milliseconds part as a fraction
	 * @param local Use local time with a numeric offset rather than UTC
	 * @return ASN1 GeneralizedTimeString representation of the time
	 */
	public static String format(Calendar C, boolean millis, boolean local)
	{
		return format(C.getTimeInMillis(),millis,local);
	}
	public static String format(TemporalAccessor C, boolean millis, boolean local)
	{
		StringBuilder template = new StringBuilder();
		template.append("yyyyMMddHHmmss");
		if (millis)
			template.append("'.'SSS");
		template.append("XX");
		// XX prints Z for a zero offset and +hhmm otherwise; the zone lets an Instant be
		// formatted.
		DateTimeFormatter f = DateTimeFormatter.ofPattern(template.toString()).withZone(local?ZoneId.systemDefault():ZoneOffset.UTC);
		return f.format(C);

	}
	public static String format(long millis, boolean left_millis, boolean local)
	{
		Calendar cal = new GregorianCalendar();
		if (!local)
			cal.setTimeZone(TimeZone.getTimeZone("GMT+0000"));
		cal.setTimeInMillis(millis);
		StringBuilder sb = new StringBuilder();
		// Locale.US keeps the digits ASCII.
		Formatter F = new Formatter(sb,Locale.US);
		F.format("%tY%tm%td%tH%tM%tS",cal,cal,cal,cal,cal,cal);
		if (left_millis)
			F.format(".%tL",cal);
		if (!local)
			F.format("Z");
		else {
			// The offset is in minutes; -330 prints as -0530.
			long offsetz = (cal.get(Calendar.ZONE_OFFSET)+cal.get(Calendar.DST_OFFSET)) / 1000 / 60;
			F.format("%+03d%02d",offsetz/60,Math.abs(offsetz%60));
		}
		F.close();
		return sb.toString();
	}

}
