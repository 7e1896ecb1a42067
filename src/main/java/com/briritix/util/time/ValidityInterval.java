/*
 * Holds a time period as six independent counts, from years down to seconds, which the setters
 * store as given without carrying between units. A period is filled by the setters, by parsing
 * text such as "1 year, 2 months", by measuring the gap between two dates, or by splitting a
 * number of seconds. It is used by turning it into text, by shifting a date forward or back, or by
 * converting it to seconds. The nested enum links each field to a Calendar constant and a label,
 * so the generic code can reach a field by unit. Conversions to and from seconds treat a month as
 * 30 days and a year as 365 days.
 */
package com.briritix.util.time;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidityInterval { /**Please note that this class does not actually 
	 * store </code>TimeIntervals</code> but simply stores a particular time period.
	 *</p>
	 */
		
	int years;
	int months;
	int days;
	int hours;
	int mins;
	int seconds;
	
	
	
/**
 * Each constant holds its Calendar field, its largest value within the next larger unit, its rank
 * from 1 (years) to 6 (seconds), its count over 50 years, and the label that parse and toString
 * use. SECS gives 365*24*60*60*50 = 1,576,800,000, which still fits in an int.
 */
public static enum INTERVAL{
	YEARS(Calendar.YEAR, 50, 1, 50, "year"), 
	MONTHS(Calendar.MONTH, 11, 2, 12 * 50, "month"), 
	DAYS(Calendar.DAY_OF_MONTH, 30, 3, 50 * 365, "day"), 
	HOURS(Calendar.HOUR_OF_DAY, 23, 4, 365 * 24 * 50, "hour"), 
	MINS(Calendar.MINUTE, 59, 5, 365 * 24 * 60 * 50, "minute"),
	SECS(Calendar.SECOND, 59, 6, 365 * 24 * 60 * 60 * 50, "second"); 
	
	private int calUnit;
	private int maxUnits;
	private int unitOrder;
	private int maximumSupported;
	private String friendlyString;
	
	private INTERVAL(int unit, int maxUnits, int unitOrder, int maximumSupported, String friendlyString) {
		this.calUnit = unit;
		this.maxUnits = maxUnits;
		this.unitOrder = unitOrder;
		this.maximumSupported = maximumSupported;
		this.friendlyString = friendlyString;	
	}
	public int getCalendarUnit() {
		return calUnit;
	}
	public int getMaxUnits() {
		return maxUnits;
	}
	public int getUnitOrder() {
		return unitOrder;
	}
	public int getMaximumSupported() {
		return maximumSupported;
	}
	public String getFriendlyString() {
		return friendlyString;
	}
};



public int getYears() {
	
	return years;
}

public void setYears(int years) {
	
	this.years = years;
}


public int getMonths() {
	
	return months;
}


public void setMonths(int months) {
	
	this.months = months;
}


public int getDays() {
	
	return days;
}


public void setDays(int days) {
	
	this.days = days;
}


public int getHours() {
	
	return hours;
}


public void setHours(int hours) {
	
	this.hours = hours;
}


public void setMins(int mins) {
	this.mins = mins;
}

public int getMins() {
	return mins;
}

public void setSeconds(int seconds) {
	this.seconds = seconds;
}

public int getSeconds() {
	return seconds;
}

/**
 * Writes the one field that matches the unit. A null unit makes the enum switch throw
 * NullPointerException.
 */
public void setIntervalUnit(INTERVAL interval, int val) {
	
	switch(interval) {
	
		case YEARS:
			years = val;break;
		case MONTHS:
			months = val;break;
		case DAYS:
			days = val;break;
		case HOURS:
			hours = val;break;
		case MINS:
			mins = val;break;
		case SECS:
			seconds = val;break;
		default:
			seconds = val; //to be safe
			break;
	
	}


	
}

public int getIntervalUnitValue(INTERVAL interval) {
	
	switch(interval) {
	
		case YEARS:
			return years;
		case MONTHS:
			return months;
		case DAYS:
			return days;
		case HOURS:
			return hours;
		case MINS:
			return mins;
		case SECS:
			return seconds;
		default:
			return seconds;
			//to be safe
	
	}


	
}

public void setValidity(int years, int months, int days, int hours, int mins, int secs) {		
	
	this.years = years;
	this.months = months;
	this.days = days;
	this.hours = hours;
	this.mins = mins;
	this.seconds = secs;
	
	
}

/**
 * Clears all six fields and then fills them from the span between the two dates, ignoring
 * milliseconds. Hours, minutes and seconds come from the elapsed time. Years, months and days come
 * from stepping a calendar forward, so they follow real month lengths. The counting expects end to
 * be no earlier than start.
 */
public void setValidityPeriod(Date start, Date end) {
	
	
	years = months = days = hours = mins = seconds = 0;
	
	
	Calendar startCalendar = Calendar.getInstance();
	startCalendar.setTime(start);
	
	Calendar endCalendar = Calendar.getInstance();
	endCalendar.setTime(end);
	
	Date endDate = initialiseFromYearsToSecs(endCalendar);
	Date startDate = initialiseFromYearsToSecs(startCalendar);
	
	startCalendar.setTime(startDate);
	endCalendar.setTime(endDate); 
	
	
	// Adding each side's zone and DST offsets compares local clock times. When a daylight-saving
	// change falls between the dates, this puts back the hour that the raw instants would gain or
	// lose.
	long diffInMillis = endDate.getTime() - startDate.getTime()
			+ (endCalendar.get(Calendar.ZONE_OFFSET) + endCalendar.get(Calendar.DST_OFFSET))
			- (startCalendar.get(Calendar.ZONE_OFFSET) + startCalendar.get(Calendar.DST_OFFSET));
	long diffInSeconds = diffInMillis / 1000;
	long diffInMins = diffInSeconds / 60;	 
	 
	// Hours, minutes and seconds come from the wall-clock time between the dates modulo each
	// unit, not from the calendar stepping below.
	hours = (int)((diffInMins/60) % 24);
	mins = (int)(diffInMins % 60);
	seconds = (int)(diffInSeconds % 60);
	 
	// Each loop steps one unit past end and then takes one away. For example, with end at one
	// year, two months and five days after start, the year loop counts 2, takes one to leave 1,
	// and moves back to start plus one year.
	while(!startCalendar.after(endCalendar)) {
		startCalendar.add(Calendar.YEAR, 1);
		years++;		
	}
	
	years--;

	// Moving back one year leaves the calendar at start plus whole years, which is not after end,
	// so the month loop can count from there.
	startCalendar.add(Calendar.YEAR, -1);

	while(!startCalendar.after(endCalendar)) {
		startCalendar.add(Calendar.MONTH, 1);
		months++;
	}
	
	months--;
	
	startCalendar.add(Calendar.MONTH, -1);
	
	//re-apply the years and months to the start date; if the result has moved
	//past the end date, take one month away
	startCalendar.setTime(startDate);
	startCalendar.add(Calendar.YEAR, years);
	startCalendar.add(Calendar.MONTH, months);
	
	
	if (startCalendar.after(endCalendar)) {
		months--; 
		startCalendar.setTime(startDate);
		startCalendar.add(Calendar.YEAR, years);
		startCalendar.add(Calendar.MONTH, months);
	}
	
	 // Counts days from start plus the years and months. Any time of day left over was already
	 // counted in hours, minutes and seconds.
	 while(!startCalendar.after(endCalendar)) {		 
		 startCalendar.add(Calendar.DAY_OF_MONTH, 1);
		 days++;
	 }
	 days--;
	 
	 
									
}

/**
 * Copies the instant into a new Calendar in the default zone and sets its milliseconds to zero, so
 * the given calendar is not changed.
 */
public static Date initialiseFromYearsToSecs(Calendar calendar) {
	
	 Calendar dateToDivide = Calendar.getInstance(); 
	 dateToDivide.setTime(calendar.getTime());
	 dateToDivide.set(Calendar.MILLISECOND, 0);
	 return dateToDivide.getTime();
}
/**
 * Returns null for null input or for text that fails the pattern. The pattern requires units in
 * order from largest to smallest, exactly one space between number and unit, and allows an
 * optional plural s and commas. So "2 days, 1 year" is rejected, and an empty string gives an
 * all-zero period.
 */
static public ValidityInterval parse(String str) {

	if (str == null) {
		return null;
	}

	String regExp = "(\\s*\\d+ years*,*)*(\\s*\\d+ months*,*)*(\\s*\\d+ days*,*)*(\\s*\\d+ hours*,*)*(\\s*\\d+ minutes*,*)*(\\s*\\d+ seconds*,*)*";
    java.util.regex.Pattern expressionPattern = java.util.regex.Pattern.compile(regExp);
    
    Matcher matcher = expressionPattern.matcher(str);
    
    if (!matcher.matches()) {
    	return null;
    }
	
	
	// Splitting on whitespace and commas makes "1 year, 2 months" into the tokens 1, year, 2,
	// months, which are read in pairs. A unit that appears again replaces the earlier value.
	StringTokenizer tok = new StringTokenizer(str, " \t\n\r\f,");	
	 
	Pattern number = java.util.regex.Pattern.compile("\\d+");
	ValidityInterval interval = new ValidityInterval();
		 
	while(tok.hasMoreTokens()) {
		 String s = tok.nextToken();
		 Matcher m = number.matcher(s);
		 int i = 0;
		 if (m.matches()) {
			 // A run of digits too large for an int passes the pattern, but here it throws
			 // NumberFormatException.
			 i = Integer.parseInt(s);
		 }
		 
		 if (tok.hasMoreTokens()) {
			 s = tok.nextToken().toLowerCase();
			 for (INTERVAL intVal : INTERVAL.values()) {
				 // Prefix matching accepts plurals, such as "days".
				 if (s.startsWith(intVal.getFriendlyString())) {
					 interval.setIntervalUnit(intVal, i);
					 
				 }
				
				 
			 }
			 
		 }
		 
		
			
	}
			
	 return interval;
}


@Override
public String toString() {
	
	// Leaves out fields that are zero or negative, and uses the singular when a count is 1. For
	// example, 1 year and 3 days gives "1 year, 3 days". An all-zero period gives "0 seconds".
	String stringrep = "";
	String comma = ", ";
	
	if (years > 0) {
		 stringrep += "" + years + ((years > 1) ? " years" : " year");
	}
	 if (months > 0) {
		 stringrep += ((stringrep.length() > 0) ? comma : "") + months + ((months > 1) ? " months" : " month");
	 }
	 if (days > 0) {
		 stringrep += ((stringrep.length() > 0) ? comma : "")  + days + ((days > 1) ? " days" : " day");
	 }
	 if (hours > 0) {
		stringrep += ((stringrep.length() > 0) ? comma : "") + hours + ((hours > 1) ? " hours" : " hour");
	 }
	 
	 if (mins > 0) {
		 stringrep += ((stringrep.length() > 0) ? comma : "") + mins + ((mins > 1) ? " minutes" : " minute");
	 }
	 
	 if (seconds > 0 || stringrep.length() == 0) {
		 stringrep += ((stringrep.length() > 0) ? comma : "") + seconds + ((seconds > 1) ? " seconds" : " second");
	 }
	
	return stringrep;

}

/**
 * Two periods are equal only when all six fields match. Null and other types give false.
 */
@Override
public boolean equals(Object obj) {
	
	if (obj instanceof ValidityInterval) {
		ValidityInterval otherInterval = (ValidityInterval) obj;
		
		if (years != otherInterval.years) {
			return false;
		}
		if (months != otherInterval.months) {
			return false;
		}
		if (days != otherInterval.days) {
			return false;
		}
		if (hours != otherInterval.hours) {
			return false;
		}
		if (mins != otherInterval.mins) {
			return false;
		}
		if (seconds != otherInterval.seconds) {
			return false;
		}
		
		return true;
		
	}
	
	return false;
}

@Override
public int hashCode() {	
	// The hash comes from the text form, so equal periods, whose text is the same, share a hash.
	return toString().hashCode();
}


public  Date addDate(Date date) {
	
	return calculateDate(date, true);
}

public Date subtractDate(Date date) {
	
	return calculateDate(date, false);
}

/**
 * A null date means the current time. Units are applied from largest to smallest, and the order
 * matters because adding months clamps the day. Day 31 plus one month lands on day 30 of a 30-day
 * month. Subtracting uses the same order with the signs reversed.
 */
private Date calculateDate(Date date, boolean add) {
	
	Calendar calendar = Calendar.getInstance();
	
	if (date != null) {
		calendar.setTime(date);
	}
	
	int direction = (add) ? 1 : -1; 
	
	calendar.add(Calendar.YEAR, years * direction);
	calendar.add(Calendar.MONTH, months * direction);
	calendar.add(Calendar.DATE, days * direction);
	calendar.add(Calendar.HOUR_OF_DAY, hours * direction);
	calendar.add(Calendar.MINUTE, mins * direction);
	calendar.add(Calendar.SECOND, seconds * direction);
	
	return calendar.getTime();
	
	
}

/**
 * Returns an approximate number of seconds, using 365-day years and 30-day months.
 */
public long convertUnitsToNumberOfSeconds() {
	
	int dayInSeconds = 24 * 60 * 60;
	long totalDays = years * 365 + months * 30 + days;
	
	//fold whole years contained in months or days into 365-day years
	if (months >= 12 || days >= 365) {
		// For example, 14 months and 10 days gives (0+1+0)*365 + 2*30 + 10 = 435 days, or
		// 37,584,000 seconds, where the plain formula gives 430 days.
		totalDays = years + (months / 12) + (days / 365);
		totalDays *= 365;
		totalDays += months % 12 * 30 + days % 365;
	}
	
	long len = 0;
	
	len += totalDays * dayInSeconds;
	len += hours * 60 * 60;
	len += mins * 60;
	len += seconds;
	
	return len;
	
}

/**
 * Fills fields from seconds upward and stops at the chosen unit. That unit gets the whole total in
 * its own terms, cut to a whole number, the smaller units get remainders, and the larger units
 * stay zero. For example, 90000 seconds with HOURS gives 25 hours, but with DAYS it gives 1 day
 * and 1 hour.
 */
public static ValidityInterval createIntervalUnitsFromSecs(long secs, INTERVAL unit) {
	
	double mins = secs / 60.0;
	double hours = mins / 60.0;
	double days = hours / 24.0;
	double baseMonths = days / 30.0;
	int exactYears = (int)(days / 365.0);
	int seconds,  minutes, hrs, monthhs, dys, yrs;
	
	seconds = (int)(secs % 60);
	 minutes = (int)mins % 60;
	 hrs = (int)(hours % 24);
	 monthhs = (int)baseMonths;
	 yrs = exactYears;
	 dys = (int)(days % 30);
	 
	 
	 
	// When the total reaches a 365-day year, months and days come from the leftover days instead.
	// For example, 400 days gives 1 year, 35 leftover days, 1 month and 5 days, or 13 months when
	// MONTHS is the chosen unit. Months are capped at 11, so days 360 to 364 of a year stay as
	// days.
	if (exactYears > 0) {
		int partialDays = (int)(days % 365);
		baseMonths = exactYears * 12 + partialDays/30;
		monthhs = Math.min(partialDays / 30, 11);
		dys = partialDays - monthhs * 30;
		days = exactYears * 365 + partialDays;		
	}
	
	ValidityInterval interval = new ValidityInterval();	
	
	interval.setIntervalUnit(INTERVAL.SECS, (int)((unit == INTERVAL.SECS) ? secs : seconds));
	
	if (unit == INTERVAL.SECS) return interval;
	
	interval.setIntervalUnit(INTERVAL.MINS, (int)((unit == INTERVAL.MINS) ? mins : minutes));
	if (unit == INTERVAL.MINS) return interval;
	

	interval.setIntervalUnit(INTERVAL.HOURS, (int)((unit == INTERVAL.HOURS) ? hours : hrs));
	if (unit == INTERVAL.HOURS) return interval;
	

	interval.setIntervalUnit(INTERVAL.DAYS, (int)((unit == INTERVAL.DAYS) ? days : dys));
	if (unit == INTERVAL.DAYS) return interval;
	
	interval.setIntervalUnit(INTERVAL.MONTHS, (int)((unit == INTERVAL.MONTHS) ? baseMonths : monthhs));
	if (unit == INTERVAL.MONTHS) return interval;
	
	interval.setIntervalUnit(INTERVAL.YEARS, (unit == INTERVAL.YEARS) ? exactYears : yrs);
	
	return interval;
	
}

};
