package com.briritix.util;

import java.util.Date;

public class GeneralizedAndUTCTimeParser {
	
	public static Date parse(String s) {
		// UTCTime has a two-digit year: 50-99 map to 19xx, 00-49 to 20xx
		if(s.matches("^\\d{12}Z") || s.matches("^\\d{12}[+-]\\d{4}")) {
			if(s.charAt(0) >= '5') {
				s = "19" + s;
			} else {
				s = "20" + s;
			}
		}
		// Prefixed UTCTime now has a four-digit year, e.g. 991231235959Z becomes 19991231235959Z.
		return GeneralizedTime.parseToCalendar(s).getTime();
	}

}
