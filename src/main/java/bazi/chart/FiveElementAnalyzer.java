/*
 * Scores a chart's five elements once, in the constructor, from an eight-character string. Each
 * character's element is counted. Stems at even positions add BaziLookup.stemStrength, and
 * branches add BaziLookup.hiddenStemStrength for each hidden stem; both are taken against the
 * month branch at position 3. Every other method reads those stored scores and the day stem at
 * position 4. They weigh the day master plus its producer (same kind) against the other three
 * elements.
 */
package bazi.chart;

import app.calendar.bazi.BaziLookup;

import bazi.text.CalendarTables;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The five elements of the eight characters (year, month, day, hour; each stem before its branch):
 * how often each occurs, and how strong each is in the birth month, stems through
 * prefixValueTable and the branches' hidden stems through monthValueTable.
 */
public class FiveElementAnalyzer {
    private final String eightChars;
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    private final Map<String, Float> scores = new LinkedHashMap<>();

    /**
     * eightChars needs at least eight characters, each a stem or a branch. A shorter string throws
     * in substring. Any other character has element "", whose count is null, so the unboxing
     * throws.
     */
    public FiveElementAnalyzer(String eightChars) {
        this.eightChars = eightChars;
        String elements = CalendarTables.fiveElements;
        float[] sums = new float[5];
        // All five elements start at 0, so each is a key, in fiveElements order, even when it
        // never occurs.
        for (int i = 0; i < 5; i++)
            counts.put(elements.substring(i, i + 1), 0);
        // Index 3 is the month pillar's branch, and every strength below is measured against it.
        String monthBranch = eightChars.substring(3, 4);
        for (int i = 0; i < 8; i++) {
            String ch = eightChars.substring(i, i + 1);
            String element = CalendarTables.elementOf(ch);
            counts.put(element, counts.get(element) + 1);
            if (i % 2 == 0) {
                sums[elements.indexOf(element)] += BaziLookup.stemStrength(monthBranch, ch);
            } else {
                for (String stem : BaziLookup.getHiddenStems(ch))
                    sums[elements.indexOf(CalendarTables.elementOf(stem))] += BaziLookup.hiddenStemStrength(ch, stem, monthBranch);
            }
        }
        for (int i = 0; i < 5; i++)
            scores.put(elements.substring(i, i + 1), round(sums[i]));
    }

    private static float round(float value) {
        // Example: 2.456 becomes Math.round(245.6) = 246, then 2.46.
        return Math.round(value * 100) / 100f;
    }

    public Map<String, Integer> countElementsInBazi() {
        // Returns the map itself, so a caller's edits change what this analyzer reports.
        return counts;
    }

    public Map<String, Float> getElementScores() {
        return scores;
    }

    /** The elements of each pillar, e.g. 金火. */
    public String[] getPillars() {
        String[] ret = new String[4];
        // Position pairs 0-1, 2-3, 4-5 and 6-7 give year, month, day and hour.
        for (int i = 0; i < 4; i++)
            ret[i] = CalendarTables.elementOf(eightChars.substring(i * 2, i * 2 + 1))
                    + CalendarTables.elementOf(eightChars.substring(i * 2 + 1, i * 2 + 2));
        return ret;
    }

    /** The day master's element. */
    public String getDayMasterElement() {
        return CalendarTables.elementOf(eightChars.substring(4, 5));
    }

    /** The element that produces the day master. */
    public String getProducingElement() {
        return CalendarTables.producerOf(getDayMasterElement());
    }

    /** Same kind: the day master's element and the one producing it. */
    public float getSameKindScore() {
        return round(scores.get(getDayMasterElement()) + scores.get(getProducingElement()));
    }

    /** Other kind: the remaining three elements. */
    public float getOtherKindScore() {
        float sum = 0;
        for (float score : scores.values())
            sum += score;
        // Worked example: scores 金1.2 木3.0 水0.8 火2.4 土1.6 with a 木 day master, whose producer is
        // 水. Same kind is 3.8, and other kind is 9.0 − 3.8 = 5.2.
        return round(sum - getSameKindScore());
    }

    public String getStrongestElement() {
        return pick(CalendarTables.fiveElements, true);
    }

    public String getWeakestElement() {
        return pick(CalendarTables.fiveElements, false);
    }

    /**
     * The element that balances the chart best: the weakest of the lighter side, the other kind
     * when the same kind outweighs it, else the same kind.
     */
    public String getPreferredElement() {
        String same = getDayMasterElement() + getProducingElement();
        // With the numbers above, 3.8 < 5.2, so the weaker of 木 and 水 is chosen, which is 水 at
        // 0.8. When the two kinds are equal, the other-kind branch is taken.
        if (getSameKindScore() < getOtherKindScore())
            return pick(same, false);
        // Leaves the three remaining elements in fiveElements order, and that order settles ties
        // in pick.
        String other = CalendarTables.fiveElements.replace(getDayMasterElement(), "").replace(getProducingElement(), "");
        return pick(other, false);
    }

    /** The element of those given with the highest (or lowest) score; the first one on a tie. */
    private String pick(String elements, boolean highest) {
        String ret = elements.substring(0, 1);
        // Every character in elements must be a key of scores. With a single character the loop
        // never runs, and that element is returned.
        for (int i = 1; i < elements.length(); i++) {
            String element = elements.substring(i, i + 1);
            if (highest ? scores.get(element) > scores.get(ret) : scores.get(element) < scores.get(ret))
                ret = element;
        }
        return ret;
    }
}
