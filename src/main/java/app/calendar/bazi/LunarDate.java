/*
 * Converts a Calendar to a lunar year, month, day and leap flag. It counts days from a fixed base
 * date, then subtracts lunar year lengths and month lengths read from CalendarTables.lunarInfo.
 * The remaining methods format Chinese names for those fields and derive the pillars. The
 * constructor sets baseDate and calendar, which getFourPillars reads again.
 */
package app.calendar.bazi;

import bazi.text.CalendarTables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LunarDate {

	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public Date baseDate = null;

	public Calendar calendar;
	public int year;
	public int month;
	public int day;
	public boolean leap;
	
	
	public LunarDate(Calendar cal) {
		this.calendar = cal;
		try {
			baseDate = dateFormat.parse("1900-1-31");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 求出和1900年1月31日相差的天数 (summer time added back, or a time before 01:00 would count a day short)
		int offset = (int) ((cal.getTime().getTime() + cal.get(Calendar.DST_OFFSET) - baseDate.getTime()) / 86400000L);
		// 用offset逐年减去每农历年的天数
		// iYear最终结果是农历的年份
		// offset是当年的第几天
		int iYear, daysOfYear = 0;
		// The search stops at 2050. If offset is 16 days into 1901, the loop also subtracts 1901's
		// length and ends at 1902 with a negative offset. The correction below adds that length
		// back, giving 1901 and offset 16.
		for (iYear = 1900; iYear < 2050 && offset > 0; iYear++) {
			daysOfYear = daysInYear(iYear);
			offset -= daysOfYear;
		}
		if (offset < 0) {
			offset += daysOfYear;
			iYear--;
		}
		// 农历年份
		year = iYear;
		// 闰哪个月,1-12
		int leapMonth = leapMonthOf(iYear);
		// 闰月标志
		leap = false;
		// 用当年的天数offset,逐个减去每月(农历)的天数，求出当天是本月的第几天
		int iMonth, daysOfMonth = 0;
		for (iMonth = 1; iMonth < 13 && offset > 0; iMonth++) {
			// 闰月
			if (leapMonth > 0 && iMonth == (leapMonth + 1) && !leap) {
				--iMonth;
				leap = true;
				daysOfMonth = daysInLeapMonth(year);
			} else
				daysOfMonth = daysInMonth(year, iMonth);
			// 解除闰月
			offset -= daysOfMonth;
			if (leap && iMonth == (leapMonth + 1))
				leap = false;
		}
		// offset为0时，并且刚才计算的月份是闰月，要校正
		if (offset == 0 && leapMonth > 0 && iMonth == leapMonth + 1) {
			if (leap) {
				leap = false;
			} else {
				leap = true;
				--iMonth;
			}
		}
		// offset小于0时，也要校正
		if (offset < 0) {
			offset += daysOfMonth;
			--iMonth;
		}
		// 农历月份
		month = iMonth;
		// 农历天数
		day = offset + 1;
		
	}

	public int getYear() {
		return year;
	}
	
	public int getZodiacIndex() {
		return (year - 4) % 12;
	}

	/**
	 * 传回农历 y年m月的总天数
	 */
	public static final int daysInMonth(int y, int m) {
		// Month m tests bit 0x10000 >> m, so month 1 reads 0x8000 and month 12 reads 0x10; a set
		// bit means 30 days.
		return ((65536 >> m) & CalendarTables.lunarInfo[y - 1900]) == 0 ? 29 : 30;
	}

	/**
	 * 某年的第几个闰月,1-12,如果该年没有闰月则传回0
	 */
	public static final int leapMonthOf(int y) {
		return (int) (CalendarTables.lunarInfo[y - 1900] & 0xf);
	}

	/**
	 * 传回农历 y年闰月的天数
	 */
	public static final int daysInLeapMonth(int lunarYear) {
		// 某年的第几个闰月,1-12,如果该年没有闰月则传回0
		int leapMonthOfYear = leapMonthOf(lunarYear);
		if (leapMonthOfYear != 0)
			return ((CalendarTables.lunarInfo[lunarYear - 1900] & 0x10000) != 0) ? 30 : 29;
		else
			return 0;
	}

	public static final int daysInYear(int lunarYear) {
		int sum = 29 * 12;

		// Starts from twelve 29-day months (348 days) and adds one day for each set bit from
		// 0x8000 down to 0x10, the same twelve bits that daysInMonth reads.
		for (int i = 0x8000; i > 0x8; i >>= 1) {
			if ((CalendarTables.lunarInfo[lunarYear - 1900] & i) != 0) {
				sum++;
			}
		}

		sum += daysInLeapMonth(lunarYear);
		return sum;
	}

	/**
	 * Valid for 1-30, and above 30 gives an empty string. A units digit of 0 maps to index 9;
	 * days 10, 20 and 30 are 初十, 二十 and 三十.
	 */
	public static String dayName(int day) {
		String ret = "";
		String name[] = {"初", "十", "廿", "卅"};
		int i1, i2;
		i1 = day % 10;
		i2 = i1 == 0 ? 9 : i1 - 1;
		ret = day > 30 ? "" : (day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : name[day / 10]
				+ CalendarTables.chineseNumbers[i2]);
		return ret;
	}

	public final String getZodiac() {
		return CalendarTables.zodiacAnimals[(year - 4) % 12];
	}

	public String getFourPillars(int dShi) { // 年、月、日、时四柱，以逗号分隔；dShi 为时辰序号
		int year60, month60, day60, offset;
		int c, ga, zhi;
		String yearPillar, monthPillar, dayPillar, timePillar;
		year60 = (year - 1864) % 60;
		yearPillar = CalendarTables.sixtyCycle[year60];
		// Month stem is c = 2 * (year60 % 5 + 1), with 10 wrapped to 0, plus month - 1, modulo 10.
		// For example, year60 0 and month 1 give stem index 2 and branch index 2.
		c = 2 * (year60 % 5 + 1);
		ga = c == 10 ? 0 : c;
		c = ga + month - 1;
		ga = c % 10;
		zhi = (month + 2 - 1) % 12;
		monthPillar = CalendarTables.heavenlyStems[ga] + CalendarTables.earthlyBranches[zhi];
		offset = (int) ((calendar.getTime().getTime() + calendar.get(Calendar.DST_OFFSET) - baseDate.getTime()) / 86400000L);
		day60 = (offset + 40) % 60;
		dayPillar = CalendarTables.sixtyCycle[day60];
		c = 2 * (day60 % 5);
		// dShi, 0-12, also gives the branch; 12 is the next day's 子, whose stem runs on from this day's.
		ga = (c + dShi) % 10;
		timePillar = CalendarTables.heavenlyStems[ga] + CalendarTables.earthlyBranches[dShi % 12];
		return yearPillar + "," + monthPillar + "," + dayPillar + ","
				+ timePillar;
	}

	public String getYearName(int year) {
		String name[] = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
		String yearName = "";
		// Spells exactly four digits, so 1990 gives 一九九零 and 800 gives 零八零零.
		yearName = yearName + name[year / 1000];
		year %= 1000;
		yearName = yearName + name[year / 100];
		year %= 100;
		yearName = yearName + name[year / 10];
		year %= 10;
		yearName = yearName + name[year];
		return yearName;
	}

	public String getMonthName() {
		return CalendarTables.chineseNumbers[month - 1];
	}

	@Override
	public String toString() {
		return getYearName(year) + "年" + (leap ? "闰" : "")
				+ getMonthName() + "月" + dayName(day);
	}

}
