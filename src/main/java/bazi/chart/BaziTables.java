/*
 * Builds two lookup tables once, in a static block, from CalendarTables. The ten gods come from
 * the element relation between a day stem and another stem plus whether the two share yin or yang.
 * The twelve stages come from walking the branches out from each stem's birth branch. Both tables
 * keep a header at row 0, so data rows start at 1.
 */
package bazi.chart;

import bazi.text.CalendarTables;

/**
 * The ten gods and the twelve stages, built from their rules.
 */
public class BaziTables {

    /** Header row: the stems; then for each day stem (heavenlyStems order) the god of each stem. */
    public static final String[][] tenGodTable = new String[11][];
    /** Header row: the twelve stages; then for 甲丙戊庚壬乙丁己辛癸 the branch of each stage. */
    public static final String[][] lifeStageTable = new String[11][];

    static {
        String gods = "比肩劫财食神伤官偏财正财七杀正官偏印正印";
        String[] stems = CalendarTables.heavenlyStems;
        // Row 0 is the heavenlyStems array itself, not a copy, so writing into this row changes
        // CalendarTables.heavenlyStems.
        tenGodTable[0] = stems;
        for (int d = 0; d < 10; d++) {
            tenGodTable[d + 1] = new String[10];
            for (int s = 0; s < 10; s++) {
                // Same element, produced, controlled, controlling, producing; the first of each
                // pair when the two stems share yin or yang.
                int i = CalendarTables.relation(stems[d], stems[s]) * 2 + (d % 2 == s % 2 ? 0 : 1);
                tenGodTable[d + 1][s] = gods.substring(i * 2, i * 2 + 2);
            }
        }
        lifeStageTable[0] = new String[]{"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
        // Branch of 长生 for each row; yang stems go forward through the branches, yin stems back.
        String birth = "亥寅寅巳申午酉酉子卯";
        for (int r = 0; r < 10; r++) {
            lifeStageTable[r + 1] = new String[12];
            int start = indexOf(CalendarTables.earthlyBranches, birth.substring(r, r + 1));
            for (int j = 0; j < 12; j++)
                lifeStageTable[r + 1][j] = CalendarTables.earthlyBranches[(start + (r < 5 ? j : 12 - j)) % 12];
        }
    }

    /** Index of value in array, -1 when absent. */
    public static int indexOf(String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            // A null value never matches and gives -1. With duplicates, the first match wins.
            if (array[i].equals(value))
                return i;
        }
        return -1;
    }
}
