/*
 * Checks the calendar rules behind the bazi chart by feeding minute-precise birth times through
 * BaziCalculator and comparing the pillars, lunar date, zodiac and luck pillars it returns. Each
 * case sits just before and just after a boundary, so moving that boundary by a few minutes
 * changes a pillar and fails the test. The helpers parse "yyyy-MM-dd HH:mm" text into a Calendar
 * and chart as male unless a test passes a gender.
 */
package app.calendar.bazi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.util.InputHelper;
import bazi.chart.BaziChart;

import static org.junit.Assert.assertEquals;

/** The calendar rules the bazi chart rests on, through BaziCalculator as the detail screen gets it. */
@RunWith(RobolectricTestRunner.class)
public class BaziRulesTest {

    private static Calendar at(String time) throws Exception {
        // The pattern needs hours and minutes, so every case string carries a time even when only
        // the date matters.
        return InputHelper.parseCalendar(time, "yyyy-MM-dd HH:mm");
    }

    private static BaziChart chart(String time, Gender gender) throws Exception {
        return new BaziCalculator().calculate(at(time), gender);
    }

    /** Year, month, day, hour. */
    private static String pillars(String time) throws Exception {
        // Gender is fixed because only the luck pillars depend on it.
        BaziChart c = chart(time, Gender.MALE);
        // Each pillar is two characters and the separators are single spaces. So substring(0, 5)
        // gives year and month, and substring(6) gives day and hour.
        return c.getYearPillar() + " " + c.getMonthPillar() + " " + c.getDayPillar() + " " + c.getHourPillar();
    }

    @Test
    public void yearTurnsAtLichunAndMonthAtItsTerm() throws Exception {
        // 立春 2021: 02-03 22:59; before it, the 丑 month of 庚子.
        assertEquals("庚子 己丑", pillars("2021-02-03 22:40").substring(0, 5));
        // 23:20 is 21 minutes past the term, so the year and the month change together.
        assertEquals("辛丑 庚寅", pillars("2021-02-03 23:20").substring(0, 5));
        // 惊蛰 2024: 03-05 10:23.
        assertEquals("甲辰 丙寅", pillars("2024-03-05 10:10").substring(0, 5));
        // 10:40 is past the 10:23 term, so only the month changes; the year already turned at 立春.
        assertEquals("甲辰 丁卯", pillars("2024-03-05 10:40").substring(0, 5));
    }

    @Test
    public void dayTurnsAtMidnightAndHourStemFollowsTheDay() throws Exception {
        // 23:00 is the next day's 子 hour: its stem runs on from the day's.
        assertEquals("丁巳 壬子", pillars("1999-12-31 23:30").substring(6));
        // Half an hour later the day pillar advances by one (丁巳 to 戊午), but the hour stem stays 壬.
        // This shows the 23:00 hour was already counted into the next day.
        assertEquals("戊午 壬子", pillars("2000-01-01 00:30").substring(6));
        assertEquals("甲子 庚午", pillars("1949-10-01 12:00").substring(6));
    }

    @Test
    public void lunarDateCountsTheLeapMonth() throws Exception {
        String[][] cases = {{"2020-05-22", "二零二零年四月三十"}, {"2020-05-23", "二零二零年闰四月初一"},
                {"2020-06-20", "二零二零年闰四月廿九"}, {"2020-06-21", "二零二零年五月初一"},
                {"2000-02-04", "一九九九年十二月廿九"}, {"2000-02-05", "二零零零年一月初一"}};
        for (String[] c : cases) {
            // The date is the assertion message, so a failure names which case broke.
            assertEquals(c[0], c[1], chart(c[0] + " 12:00", Gender.MALE).getLunarDate());
        }
        // The zodiac follows the lunar year.
        assertEquals("兔", chart("2000-02-04 12:00", Gender.MALE).getZodiac());
        assertEquals("龙", chart("2000-02-05 12:00", Gender.MALE).getZodiac());
    }

    @Test
    public void luckRunsForwardForYangMaleAndYinFemale() throws Exception {
        // 庚午 year (yang), month 辛巳; 辛未 year (yin), month 癸巳.
        assertEquals("壬午", chart("1990-05-15 10:00", Gender.MALE).getLuckPillars().substring(0, 2));
        assertEquals("庚辰", chart("1990-05-15 10:00", Gender.FEMALE).getLuckPillars().substring(0, 2));
        assertEquals("壬辰", chart("1991-05-15 10:00", Gender.MALE).getLuckPillars().substring(0, 2));
        assertEquals("甲午", chart("1991-05-15 10:00", Gender.FEMALE).getLuckPillars().substring(0, 2));
        // Start: days to the next term (芒种 06-06) or from the last (立夏 05-06), three a year.
        BaziCalculator calculator = new BaziCalculator();
        // Forward count: 05-15 to 芒种 06-06 is about 22 days, and 22 / 3 gives 7.
        assertEquals(7, calculator.getStartAge(at("1990-05-15 10:00"), "庚", Gender.MALE));
        // Backward count: 立夏 05-06 to 05-15 is 9 days, and 9 / 3 gives 3.
        assertEquals(3, calculator.getStartAge(at("1990-05-15 10:00"), "庚", Gender.FEMALE));
        // A yin stem 辛 makes a male count backward like the yang female above, so the result is
        // also 3.
        assertEquals(3, calculator.getStartAge(at("1990-05-15 10:00"), "辛", Gender.MALE));
    }
}
