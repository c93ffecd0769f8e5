/*
 * Converts a Date to a universal-time Julian day once, in the constructor, and derives every
 * pillar from that number. The sun's apparent longitude gives the solar month. That month together
 * with the year stem gives the month pillar. The whole-day count gives the day pillar. The span
 * helpers step from a date to a nearby month-starting term by repeatedly correcting toward the
 * target longitude.
 */
package bazi.chart.solar;

import bazi.chart.BaziTables;
import bazi.text.CalendarTables;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month and day pillars of a moment by the solar terms. The clock time is read as China
 * standard time (UTC+8), and the sun's apparent longitude comes from the largest terms of VSOP87
 * (term times within a minute or so, 1900-2100). The year turns at 立春 (315 degrees) and
 * each month at the next month-starting term, 30 degrees on.
 */
public class SolarDate {

    /**
     * Calendar.getInstance uses the default time zone, so the fields are local clock values.
     * julianDay then reads those fields as UTC+8, whatever the zone is.
     */
    private final Calendar calendar = Calendar.getInstance();
    /** Julian day, universal time. */
    private final double julianDay;

    public SolarDate(Date date) {
        calendar.setTime(date);
        julianDay = julianDay(calendar);
    }

    public String getYearPillar() {
        int year = calendar.get(Calendar.YEAR);
        // January and early February before 立春 still belong to the year before.
        if (calendar.get(Calendar.MONTH) < 2 && monthIndex(julianDay) >= 10)
            year--;
        // Example: 1984 gives (1980 % 60) = 0, which is 甲子. The second + 60 keeps years below 4
        // non-negative.
        return CalendarTables.sixtyCycle[((year - 4) % 60 + 60) % 60];
    }

    /** Branch from the solar month (寅 first); stem by 五虎遁 from the year stem. */
    public String getMonthPillar() {
        int month = monthIndex(julianDay);
        int yearStem = BaziTables.indexOf(CalendarTables.heavenlyStems, getYearPillar().substring(0, 1));
        // Example of 五虎遁: year stem 甲 (0) in month index 0 gives stem (0 + 2 + 0) % 10 = 2 (丙) and
        // branch (0 + 2) = 寅, so 丙寅. Year stem 乙 (1) gives stem 4, so 戊寅.
        return CalendarTables.heavenlyStems[(yearStem * 2 + 2 + month) % 10]
                + CalendarTables.earthlyBranches[(month + 2) % 12];
    }

    /** From the day count: 2000-01-01 is 戊午. */
    public String getDayPillar() {
        // Adds the eight hours back to reach the local civil day, plus 0.5 because Julian days
        // begin at noon. Noon local on 2000-01-01 gives 2451545.5, which floors to 2451545. Then
        // (2451545 + 49) % 60 = 54, which is 戊午.
        long day = (long) Math.floor(julianDay + 8 / 24.0 + 0.5);
        return CalendarTables.sixtyCycle[(int) ((day + 49) % 60)];
    }

    /** Days from date to the next month-starting term (the term is found from date alone, not from year). */
    public static long forwardSpan(int year, Date date) {
        double jd = new SolarDate(date).julianDay;
        // The target is 30 degrees past the start of the current month. termNear wraps it, so 315
        // + 30 × 12 is treated as 315. The cast drops the fraction of a day.
        return (long) (termNear(jd, 315 + 30 * (monthIndex(jd) + 1)) - jd);
    }

    /** Days from the last month-starting term to date. */
    public static long backwardSpan(int year, Date date) {
        double jd = new SolarDate(date).julianDay;
        // The cast truncates, so a date less than a day after the term gives 0.
        return (long) (jd - termNear(jd, 315 + 30 * monthIndex(jd)));
    }

    /** Solar months since 立春: 0 for 寅 to 11 for 丑. */
    private static int monthIndex(double jd) {
        // Subtracting 315 puts 立春 at 0, and adding 720 keeps the remainder positive. Longitude 320
        // gives 5 / 30 = 0, which is 寅. Longitude 300 gives 705 % 360 = 345, and 345 / 30 = 11,
        // which is 丑.
        return (int) (((sunLongitude(jd) - 315 + 720) % 360) / 30);
    }

    /** The moment nearest jd at which the sun reaches longitude. */
    private static double termNear(double jd, double longitude) {
        for (int i = 0; i < 5; i++)
            jd += ((longitude - sunLongitude(jd) + 540) % 360 - 180) * 365.2422 / 360;
        return jd;
    }

    /**
     * The largest periodic terms (amplitude x 1e-8 rad, phase, frequency a millennium) of the
     * VSOP87 series for the earth's heliocentric longitude, by powers of the time.
     */
    private static final double[][] EARTH = {
            {175347046, 0, 0, 3341656, 4.6692568, 6283.07585, 34894, 4.6261, 12566.1517, 3497, 2.7441, 5753.3849,
                    3418, 2.8289, 3.5231, 3136, 3.6277, 77713.7715, 2676, 4.4181, 7860.4194, 2343, 6.1352, 3930.2097,
                    1324, 0.7425, 11506.7698, 1273, 2.0371, 529.691, 1199, 1.1096, 1577.3435, 990, 5.233, 5884.927,
                    902, 2.045, 26.298, 857, 3.508, 398.149, 780, 1.179, 5223.694, 753, 2.533, 5507.553,
                    505, 4.583, 18849.228, 492, 4.205, 775.523, 357, 2.92, 0.067, 317, 5.849, 11790.629,
                    284, 1.899, 796.298, 271, 0.315, 10977.079, 243, 0.345, 5486.778, 206, 4.806, 2544.314,
                    205, 1.869, 5573.143, 202, 2.458, 6069.777, 156, 0.833, 213.299, 132, 3.411, 2942.463,
                    126, 1.083, 20.775, 115, 0.645, 0.98, 103, 0.636, 4694.003, 102, 0.976, 15720.839, 102, 4.267, 7.114},
            {628331966747.0, 0, 0, 206059, 2.678235, 6283.07585, 4303, 2.6351, 12566.1517, 425, 1.59, 3.523,
                    119, 5.796, 26.298, 109, 2.966, 1577.344, 93, 2.59, 18849.23, 72, 1.14, 529.69,
                    68, 1.87, 398.15, 67, 4.41, 5507.55, 59, 2.89, 5223.69, 56, 2.17, 155.42},
            {52919, 0, 0, 8720, 1.0721, 6283.0758, 309, 0.867, 12566.152},
            {289, 5.844, 6283.076}};

    /** Apparent longitude of the sun in degrees, 0-360, at jd in universal time. */
    private static double sunLongitude(double jd) {
        // t counts Julian centuries from J2000.0. tau below counts millennia, the time unit the
        // series uses.
        double t = (jd - 2451545.0) / 36525;
        // Terrestrial time runs ahead of universal time by about a minute in this range.
        double tau = (t + (64 + 60 * t - 7 * t * t) / 86400 / 36525) / 10;
        double sum = 0, power = 1;
        // L = L0 + L1·tau + L2·tau² + L3·tau³, where each Li is the sum of A·cos(B + C·tau) over
        // its triples, in units of 1e-8 radian.
        for (double[] series : EARTH) {
            double x = 0;
            for (int i = 0; i < series.length; i += 3)
                x += series[i] * Math.cos(series[i + 1] + series[i + 2] * tau);
            sum += x * power;
            power *= tau;
        }
        // The sun is opposite the earth; then nutation, and the FK5 and aberration corrections (arc seconds).
        double omega = Math.toRadians(125.04452 - 1934.136261 * t);
        double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(Math.toRadians(2 * (280.4665 + 36000.7698 * t)))
                - 0.23 * Math.sin(Math.toRadians(2 * (218.3165 + 481267.8813 * t))) + 0.21 * Math.sin(2 * omega);
        // sum / 1e8 gives radians, and the arc-second corrections are divided by 3600 into degrees
        // before the result is wrapped into 0-360.
        double lambda = Math.toDegrees(sum / 1e8) + 180 + (nutation - 0.09033 - 20.4898) / 3600;
        return (lambda % 360 + 360) % 360;
    }

    /** Julian day of the calendar's clock time taken as UTC+8. */
    private static double julianDay(Calendar cal) {
        int y = cal.get(Calendar.YEAR), m = cal.get(Calendar.MONTH) + 1;
        // Subtracting 8 hours can make the hour part negative; for example, 03:00 gives a d just
        // under the day number, which counts as a fraction of the previous day.
        double d = cal.get(Calendar.DAY_OF_MONTH)
                + (cal.get(Calendar.HOUR_OF_DAY) - 8 + cal.get(Calendar.MINUTE) / 60.0 + cal.get(Calendar.SECOND) / 3600.0) / 24;
        // January and February count as months 13 and 14 of the previous year, so any leap day
        // falls at the end of the counted year.
        if (m <= 2) {
            y--;
            m += 12;
        }
        // The Gregorian correction 2 − a + a / 4 uses integer division and is applied to every
        // date, so all input is treated as Gregorian.
        int a = y / 100;
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + d + 2 - a + a / 4 - 1524.5;
    }
}
