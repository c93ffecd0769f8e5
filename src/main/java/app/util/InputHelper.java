/*
 * Holds stateless helpers for the birth-time input: date parsing and formatting, joining strings,
 * locale-fixed formatting, and the name-character check. Each formatter is created per call, so
 * the methods share no state.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the birth input, joining and formatting of texts, and the name character check.
 */
public class InputHelper {
    /** What the time picker hands over and what the request's birth carries. */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm";

    public static Calendar parseCalendar(String text, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps digits ASCII whatever the device locale. SimpleDateFormat is lenient by
        // default, so an out-of-range field such as minute 75 rolls over instead of failing.
        calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(text));
        return calendar;
    }

    /** null when the text isn't a date. */
    public static Date parseDate(String text) {
        try {
            // Text must start with the pattern, else the result is null; parse(String) ignores
            // trailing text after a match.
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    public static String formatDisplayDate(Date date) {
        // Uses the Chinese date markers for display; the result isn't meant to be parsed back by
        // parseDate.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date);
    }

    public static String join(String[] array) {
        return join(array, " ");
    }

    public static String join(String[] array, String separator) {
        // An empty array gives ""; a null element is appended as "null".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0)
                builder.append(separator);
            builder.append(array[i]);
        }
        return builder.toString();
    }

    public static String format(String pattern, Object value) {
        // Locale.CHINA fixes number formatting, such as the decimal separator, regardless of the
        // device locale.
        return String.format(Locale.CHINA, pattern, value);
    }

    /** Chinese characters only. */
    public static boolean isValidNameChar(char ch) {
        // Accepts only U+4E00 to U+9FA5, so extension-block characters and 〇 are rejected.
        return ch >= '\u4e00' && ch <= '\u9fa5';
    }
}
