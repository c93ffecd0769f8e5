/*
 * Static lookups over the CalendarTables data: stem and hidden-stem strength by month branch, the
 * hidden stems of a branch, text descriptions, and the yin or yang polarity of stems and branches.
 */
package app.calendar.bazi;

import android.text.TextUtils;

import bazi.chart.BaziTables;
import bazi.text.CalendarTables;

import java.util.Map;

public class BaziLookup {

	/**
	 * Picks the column by the month branch in header row 0, then returns the value in the first
	 * row whose key starts with stem, or 0 when no row matches.
	 */
	public static float stemStrength(String monthBranch, String stem) { //天干前缀返回对应值
		int col = BaziTables.indexOf(CalendarTables.prefixValueTable[0], monthBranch);
		for (String[] row : CalendarTables.prefixValueTable) {
			if (row[0].startsWith(stem))
				return Float.valueOf(row[col]);
		}
		return 0;
	}

	public static float hiddenStemStrength(String branch, String stem, String monthBranch) {
		// The column header is monthBranch plus 月, and the row key is branch and stem concatenated,
		// matched as a prefix.
		int col = BaziTables.indexOf(CalendarTables.monthValueTable[0], monthBranch + "月");
		for (String[] row : CalendarTables.monthValueTable) {
			if (row[0].startsWith(branch + stem))//支前缀存在值
				return Float.valueOf(row[col]);
		}
		return 0;
	}


	/**
	 * Returns the stems as single-character strings, or null when the branch has no entry or an
	 * empty one.
	 */
	public static String[] getHiddenStems(String branch) {
		return splitChars(CalendarTables.hiddenStems.get(branch));
	}

	/**
	 * The description, na yin and star rule lookups return an empty string instead of null for
	 * unknown keys.
	 */
	public static String lookupDescription(String star) {
		String ret = CalendarTables.descriptions.get(star);
		return ret == null ? "" : ret;
	}

	public static String lookupNaYin(String pillar) {
		String ret = CalendarTables.naYin.get(pillar);
		return ret == null ? "" : ret;
	}

	public static String lookupStarRule(String star) {
		String ret = CalendarTables.symbols.get(star);
		return ret == null ? "" : ret;
	}

	public static String[] splitChars(String str) {
		if (TextUtils.isEmpty(str))
			return null;
		char[] cs = str.toCharArray();
		String[] ret = new String[cs.length];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = String.valueOf(cs[i]);
		}
		return ret;
	}

	/**
	 * Matches by substring against the five yang stems and the five yin stems, and returns an
	 * empty string for any other input; yinYangOfBranch does the same for branches.
	 */
	public static String yinYangOfStem(String stem) {
		if ("甲丙戊庚壬".contains(stem))
			return "阳";
		if ("乙丁己辛癸".contains(stem))
			return "阴";
		return "";
	}

	public static String yinYangOfBranch(String branch) {
		if ("子寅辰午申戌".contains(branch)) {
			return "阳";
		} else if ("丑卯巳未酉亥".contains(branch)) {
			return "阴";
		} else {
			return "";
		}

	}
	
	/**
	 * Returns the first entry whose value equals star, in map iteration order, or null if none
	 * does.
	 */
	public static String shortNameOf(String star) {
		for (Map.Entry<String, String> entry : CalendarTables.aliases.entrySet()) {
			if (entry.getValue().equals(star)) {
				return entry.getKey();
			}
		}
		return null;
	}
	
	

}
