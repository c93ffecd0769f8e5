/*
 * Builds a BaziChart from a birth time and gender. It derives lunar and solar dates and sets the
 * four pillars. Using the day stem as the reference, it then looks up ten gods for the other
 * stems, the hidden stems and the luck pillars, plus the life stages of the luck pillars. The
 * shared ShenShaCalc supplies star analysis for the chart itself, for each luck pillar and for the
 * 80 lunar years after birth. calculateFromString only parses the text and hands the Calendar to
 * calculate.
 */
package app.calendar.bazi;

import app.util.InputHelper;

import bazi.chart.BaziChart;
import bazi.chart.BaziTables;
import bazi.chart.solar.SolarDate;
import bazi.text.CalendarTables;

import java.text.ParseException;
import java.util.Calendar;

public class BaziCalculator {
	/**
	 * Created once per calculator and reused by every calculate call for chart, luck-pillar and
	 * yearly star analysis.
	 */
	public ShenShaCalc starCalc;

	public BaziCalculator() {
		starCalc = new ShenShaCalc();
	}

	/**
	 * Picks the span direction from the year stem's polarity and the gender, then divides the span
	 * by 3 with integer truncation, so a span of 11 gives 3. A stem in neither polarity list is
	 * treated as yin.
	 */
	public long getStartAge(Calendar cal, String yearStem, Gender gender) {
		long temp;
		int year = cal.get(Calendar.YEAR);
		boolean isYang = BaziLookup.yinYangOfStem(yearStem).equals("阳");
		if (isYang) {
			temp = gender != Gender.MALE ?
					SolarDate.backwardSpan(year, cal.getTime())
					: SolarDate.forwardSpan(year, cal.getTime());
		} else {
			
			temp = gender == Gender.MALE ?
					SolarDate.backwardSpan(year, cal.getTime())
					: SolarDate.forwardSpan(year, cal.getTime());
		}  // 阴男阳女逆推 ， 阳男阴女顺推
		return temp / 3;
	}

	/**
	 * Expects text such as 1990-05-17 08, with the hour only; if parsing fails it returns null
	 * rather than throwing.
	 */
	public BaziChart calculateFromString(String tm, Gender gender) throws ParseException {
		Calendar cal;
		try {
			cal = InputHelper.parseCalendar(tm, "yyyy-MM-dd HH");
		} catch (ParseException e) {
			return null;
		}
		return calculate(cal, gender);

	}

	public BaziChart calculate(Calendar cal, Gender gender) throws ParseException {
		BaziChart ch = new BaziChart();
		ch.setGenderLabel(gender.label);
		LunarDate lunarDate = new LunarDate(cal);
		SolarDate solarDate = new SolarDate(cal.getTime());

		ch.setLunarDate(lunarDate.toString());
		// Two-hour periods from 23:00: 00:xx gives 0 (子), 01:00 gives 1 (丑), 23:00 gives 12, the
		// next day's 子. Passed to getFourPillars as dShi.
		int hourOfDuan = (cal.get(Calendar.HOUR_OF_DAY) + 1) / 2;
		ch.setZodiac(lunarDate.getZodiac());
		String fourPillars=lunarDate.getFourPillars(hourOfDuan);
		String[] sFourPillar = fourPillars.split(",");
		String yearPillar = solarDate.getYearPillar();
		String monthPillar = solarDate.getMonthPillar();
		String dayPillar = solarDate.getDayPillar();
		String hourPillar = sFourPillar[3];

		ch.setYearPillar(yearPillar);
		ch.setMonthPillar(monthPillar);
		ch.setDayPillar(dayPillar);
		ch.setHourPillar(hourPillar);

		// One-based: index 0 is an empty slot, and indices 1 to 8 hold the stem and branch of the
		// year, month, day and hour pillars. This is the layout the star analysis methods receive.
		String[] baZi = {"", yearPillar.substring(0, 1), yearPillar.substring(1, 2)
				, monthPillar.substring(0, 1), monthPillar.substring(1, 2)
				, dayPillar.substring(0, 1), dayPillar.substring(1, 2)
				, hourPillar.substring(0, 1), hourPillar.substring(1, 2)};
		ch.setStars(starCalc.analyze(baZi, gender));
		// The day stem is looked up twice because lifeStageTable rows follow the order 甲丙戊庚壬乙丁己辛癸,
		// while tenGodTable rows follow CalendarTables.heavenlyStems.
		int dayStem = BaziTables.indexOf(new String[]{"甲", "丙", "戊", "庚", "壬", "乙", "丁", "己", "辛", "癸"}, dayPillar.substring(0, 1));
		int tenGodRow = BaziTables.indexOf(CalendarTables.heavenlyStems, dayPillar.substring(0, 1));
		dayStem++; 		// skip the header row
		tenGodRow++; 	// skip the header row
		String[] cycles = PillarCycle.getCycleForGender(yearPillar, monthPillar, gender);
		// Each ten god is the cell in the day stem's row under the column whose header in row 0
		// holds the given stem; no ten god is set for the day stem itself.
		ch.setYearTenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], yearPillar.substring(0, 1))]);
		ch.setMonthTenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], monthPillar.substring(0, 1))]);
		ch.setHourTenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], hourPillar.substring(0, 1))]);

		// Hidden gods are added in the same order as the hidden stems, so the two lists line up
		// index by index.
		String[] yhs = BaziLookup.getHiddenStems(yearPillar.substring(1, 2));
		ch.setYearHiddenStems(yhs);
		for (int i = 0; i < yhs.length; i++) {
			if (yhs[i] == null) {
				ch.addYearHiddenGod(null);
			} else
				ch.addYearHiddenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], yhs[i])]);

		}
		String[] mhs = BaziLookup.getHiddenStems(monthPillar.substring(1, 2));
		ch.setMonthHiddenStems(mhs);
		for (int i = 0; i < mhs.length; i++) {
			if (mhs[i] == null) {
				ch.addMonthHiddenGod(null);
			} else
				ch.addMonthHiddenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], mhs[i])]);
		}
		String[] dhs = BaziLookup.getHiddenStems(dayPillar.substring(1, 2));
		ch.setDayHiddenStems(dhs);
		for (int i = 0; i < dhs.length; i++) {
			if (dhs[i] == null) {
				ch.addDayHiddenGod(null);
			} else
				ch.addDayHiddenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], dhs[i])]);
		}
		String[] hhs = BaziLookup.getHiddenStems(hourPillar.substring(1, 2));
		ch.setHourHiddenStems(hhs);
		for (int i = 0; i < hhs.length; i++) {
			if (hhs[i] == null) {
				ch.addHourHiddenGod(null);
			} else
				ch.addHourHiddenGod(BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], hhs[i])]);
		}

		String[] lifeStages = new String[cycles.length];
		String[] luckTenGods = new String[cycles.length];
		for (int i = 0; i < cycles.length; i++) {
			// Finds the luck pillar's branch in the day stem's row of lifeStageTable, then reads
			// the stage name from row 0 at that column.
			lifeStages[i] = BaziTables.lifeStageTable[0][BaziTables.indexOf(BaziTables.lifeStageTable[dayStem],cycles[i].substring(1, 2))];
			luckTenGods[i] = BaziTables.tenGodTable[tenGodRow][BaziTables.indexOf(BaziTables.tenGodTable[0], cycles[i].substring(0, 1))];
		}

		ch.setLuckPillars(InputHelper.join(cycles));
		ch.setStartAge(getStartAge(cal, yearPillar.substring(0, 1), gender));
		ch.setLuckLifeStages(InputHelper.join(lifeStages));
		ch.setLuckTenGods(InputHelper.join(luckTenGods));


		String[] luckStars = new String[cycles.length];
		for (int i = 0; i < cycles.length; i++) {
			luckStars[i] = starCalc.analyzePillar(cycles[i], baZi, gender);
		}
		ch.setLuckStars(InputHelper.join(luckStars));


		int currentLunarYear = lunarDate.getYear();
		// Yearly stars cover the 80 lunar years after the birth year, so lunar year 1990 gives
		// 1991 to 2070.
		int[] years = new int[80];
		for (int i = 0; i < years.length; i++) {
			years[i] = currentLunarYear + i + 1;
		}

		ch.setYearStars(InputHelper.join(starCalc.analyzeYears(years, baZi, gender)));


		ch.setFourPillars(new PillarCalc().calculate(cal));


		return ch;
	}

}
