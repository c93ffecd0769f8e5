/*
 * Lists eight luck pillars by stepping from the month pillar through CalendarTables.sixtyCycle,
 * forward or backward depending on the year stem's polarity and the gender. It returns null for a
 * month pillar that is not two characters long or not found in the cycle.
 */
package app.calendar.bazi;

import bazi.chart.BaziTables;
import bazi.text.CalendarTables;

public class PillarCycle {

	public static String[] getCycleForGender(String year, String month, Gender gender) {
		if (month == null || month.length() != 2)
			return null;
		String stem = year.substring(0, 1);
		// 阳年女命、阴年男命逆排，其余顺排
		boolean preceding = "甲丙戊庚壬".contains(stem) ? gender != Gender.MALE : gender == Gender.MALE;
		return preceding ? getPrecedingCycle(month) : getFollowingCycle(month);
	}

	public static String[] getFollowingCycle(String month) {
		String[] ret = new String[8];
		String[] sJiaZi = CalendarTables.sixtyCycle;
		int index = BaziTables.indexOf(sJiaZi, month);
		if (index == -1)
			return null;
		index++;
		for (int i = 0; i < 8; i++) {
			// Starts at the pillar after the month and wraps around, so a month at index 59 yields
			// indices 0 to 7.
			ret[i] = sJiaZi[(index + i) % sJiaZi.length];
		}
		return ret;
	}

	public static String[] getPrecedingCycle(String month) {
		String[] ret = new String[8];
		String[] sJiaZi = CalendarTables.sixtyCycle;
		int index = BaziTables.indexOf(sJiaZi, month);
		if (index == -1)
			return null;
		index--;
		for (int i = 0; i < 8; i++) {
			// Adding the length before the modulo keeps the index non-negative, so a month at
			// index 0 yields indices 59 down to 52.
			ret[i] = sJiaZi[(index - i + sJiaZi.length) % sJiaZi.length];
		}
		return ret;
	}


}
