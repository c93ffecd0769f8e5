/*
 * Builds the four-pillar string for one moment. SolarDate supplies the year, month and day
 * pillars, and the hour pillar is computed here from the day stem and the hour of day.
 */
package app.calendar.bazi;

import bazi.chart.BaziTables;
import bazi.chart.solar.SolarDate;
import bazi.text.CalendarTables;

import java.util.Calendar;

/**
 * The four pillars of a birth time, space-separated: year, month and day by the solar terms, the
 * hour by 五鼠遁 from the day stem.
 */
public class PillarCalc {

	public String calculate(Calendar cal) {
		SolarDate solarDate = new SolarDate(cal.getTime());
		String dayPillar = solarDate.getDayPillar();
		// 23:00 gives 12: the next day's 子 hour, whose stem runs on from this day's.
		int hour = (cal.get(Calendar.HOUR_OF_DAY) + 1) / 2;
		// The day stem index mod 5, times 2, gives the stem of the first hour block, and each
		// later block adds one. Example: index 6 at 14:00 gives hour 7, so the stem is (2 + 7) %
		// 10 = 9.
		int stem = (BaziTables.indexOf(CalendarTables.heavenlyStems, dayPillar.substring(0, 1)) % 5 * 2 + hour) % 10;
		return solarDate.getYearPillar() + " " + solarDate.getMonthPillar() + " " + dayPillar + " "
				+ CalendarTables.heavenlyStems[stem] + CalendarTables.earthlyBranches[hour % 12];
	}
}
