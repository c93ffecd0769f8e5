/*
 * Matches a chart's branches against the star rules held in CalendarTables.symbols. analyze covers
 * the four pillar branches and adds each hit star's description. analyzePillar gives short names
 * for one pillar's branch. analyzeYears applies analyzePillar to each year's sixty-cycle pillar.
 * All three rely on fallsOn, which reads a star's rule and picks the day stem, year branch or year
 * and day branches as its key.
 */
package app.calendar.bazi;

import bazi.chart.BaziTables;
import bazi.text.CalendarTables;

/**
 * The symbolic stars (神煞) of a chart, read by the rules in CalendarTables.symbols. baZi is the
 * chart as BaziCalculator builds it: slot 0 empty, then year, month, day and hour, stem before branch.
 */
public class ShenShaCalc {

	/**
	 * Each star that one of the chart's four branches falls on, with what it tells, one a line.
	 */
	public String analyze(String[] baZi, Gender gender) {
		StringBuilder ret = new StringBuilder();
		for (String star : CalendarTables.symbols.keySet()) {
			// Slots 2, 4, 6 and 8 are the year, month, day and hour branches. The break lists a
			// star once even when several branches hit it.
			for (int i = 2; i <= 8; i += 2) {
				if (fallsOn(star, baZi[i], baZi, gender)) {
					ret.append(star).append("：").append(BaziLookup.lookupDescription(star)).append("\n");
					break;
				}
			}
		}
		// trim drops the final newline; the result is empty when no star falls on any branch.
		return ret.toString().trim();
	}

	/**
	 * The short names of the stars that the pillar's branch meets, or 无 for none.
	 */
	public String analyzePillar(String pillar, String[] baZi, Gender gender) {
		StringBuilder ret = new StringBuilder();
		for (String star : CalendarTables.symbols.keySet()) {
			// The branch is the pillar's second character, so pillar must be a stem-branch pair.
			if (fallsOn(star, pillar.substring(1, 2), baZi, gender))
				ret.append(BaziLookup.shortNameOf(star));
		}
		return ret.length() == 0 ? "无" : ret.toString();
	}

	/**
	 * For each year its pillar and the stars its branch meets, e.g. 1991辛未贵.
	 */
	public String[] analyzeYears(int[] years, String[] baZi, Gender gender) {
		String[] ret = new String[years.length];
		for (int i = 0; i < years.length; i++) {
			// Year 4 maps to index 0, so 1991 maps to 1987 % 60 = 7. Years below 4 are outside
			// what this index arithmetic handles.
			String pillar = CalendarTables.sixtyCycle[(years[i] - 4) % 60];
			ret[i] = years[i] + pillar + analyzePillar(pillar, baZi, gender);
		}
		return ret;
	}

	private boolean fallsOn(String star, String branch, String[] baZi, Gender gender) {
		String rule = BaziLookup.lookupStarRule(star);
		// The rule's first character says what the star is keyed from; the rest lists its target
		// branches.
		String from = rule.substring(0, 1);
		String targets = rule.substring(1);
		if (from.equals("干")) {
			// The targets split into ten equal slices, one per heavenly stem, chosen by the day
			// stem in baZi[5]. With 20 characters the width is 2, so stem index 3 reads characters
			// 6 to 7.
			int width = targets.length() / 10;
			int stem = BaziTables.indexOf(CalendarTables.heavenlyStems, baZi[5]);
			return targets.substring(stem * width, stem * width + width).contains(branch);
		}
		// A 男 or 女 rule applies only when it matches gender.label; a matching rule then falls
		// through to the year-branch lookup.
		if ((from.equals("男") || from.equals("女")) && !from.equals(gender.label))
			return false;
		// A 支 rule is keyed from both the year and the day branch; every other rule uses the year
		// branch only.
		String[] keys = from.equals("支") ? new String[]{baZi[2], baZi[6]} : new String[]{baZi[2]};
		for (String key : keys) {
			int i = BaziTables.indexOf(CalendarTables.earthlyBranches, key);
			// targets holds one character per branch index, so the character at the key branch's
			// index is the star's branch for that key.
			if (targets.substring(i, i + 1).equals(branch))
				return true;
		}
		return false;
	}
}
