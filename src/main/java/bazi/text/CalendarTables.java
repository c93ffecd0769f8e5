/*
 * Holds the calendar facts as static finals, most built at class load from short strings. These
 * are the stems, branches and sixty cycle, the nayin names, element lookup, the producing and
 * controlling order, hidden stems, symbolic stars and the two month-strength tables. Static field
 * initialisers run in text order before the static block, so the arrays and hiddenStems exist when
 * the block fills sixtyCycle, naYin and the strength tables. elementOf and relation underlie both
 * the strength tables here and the ten gods in BaziTables.
 */
package bazi.text;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Chinese calendar facts the chart is computed from.
 */
public class CalendarTables {

    /**
     * Lunar years 1900-2049. Bits 0x8000 down to 0x10: months 1-12, set for 30 days; low four bits:
     * the leap month (0 for none); 0x10000: the leap month has 30 days.
     */
    public static final long[] lunarInfo = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5d0, 0x14573, 0x052d0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b5a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

    public static final String[] heavenlyStems = chars("甲乙丙丁戊己庚辛壬癸");
    public static final String[] earthlyBranches = chars("子丑寅卯辰巳午未申酉戌亥");
    public static final String[] zodiacAnimals = chars("鼠牛虎兔龙蛇马羊猴鸡狗猪");
    /**
     * 十一 and 十二 are two characters each, so these are listed one by one rather than split with
     * chars().
     */
    public static final String[] chineseNumbers = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /** 甲子 to 癸亥. */
    public static final String[] sixtyCycle = new String[60];
    /** The five elements. */
    public static final String fiveElements = "金木水火土";
    /** Each stem and branch, and its element. */
    private static final String ELEMENTS = "甲木乙木丙火丁火戊土己土庚金辛金壬水癸水子水丑土寅木卯木辰土巳火午火未土申金酉金戌土亥水";
    /** The elements in the order in which each produces the next and controls the one after it. */
    private static final String CYCLE = "木火土金水";

    /** Branch to its hidden stems, the main one first. */
    public static final Map<String, String> hiddenStems = pairs("子癸 丑己癸辛 寅甲丙戊 卯乙 辰戊乙癸 巳丙戊庚 午丁己 未己丁乙 申庚壬戊 酉辛 戌戊辛丁 亥壬甲", 1);
    /** Pillar to its nayin. */
    public static final Map<String, String> naYin = new HashMap<>();
    /** Strength of a stem (row key) in each month (column key the month's branch). */
    public static final String[][] prefixValueTable = new String[11][13];
    /** Strength of a branch's hidden stem (row key branch + stem) in each month (column key branch + 月). */
    public static final String[][] monthValueTable = new String[29][13];

    /**
     * The symbolic stars. symbols: the first character names what the star is read from (干 the day
     * stem, 年 the year branch, 支 the year or the day branch, 男/女 the year branch for that gender
     * only), then the branch it falls on for each stem or branch in table order (two a stem for 天乙贵人).
     */
    public static final Map<String, String> symbols = pairs("天乙贵人 干丑未子申亥酉亥酉丑未子申丑未午寅卯巳卯巳 文昌 干巳午申酉申酉亥子寅卯"
            + " 禄神 干寅卯巳午巳午申酉亥子 羊刃 干卯辰午未午未酉戌子丑 桃花 支酉午卯子酉午卯子酉午卯子 驿马 支寅亥申巳寅亥申巳寅亥申巳"
            + " 华盖 支辰丑戌未辰丑戌未辰丑戌未 将星 支子酉午卯子酉午卯子酉午卯 劫煞 支巳寅亥申巳寅亥申巳寅亥申 亡神 支亥申巳寅亥申巳寅亥申巳寅"
            + " 红鸾 年卯寅丑子亥戌酉申未午巳辰 天喜 年酉申未午巳辰卯寅丑子亥戌 孤辰 男寅寅巳巳巳申申申亥亥亥寅 寡宿 女戌戌丑丑丑辰辰辰未未未戌", 0);
    /** Star to what it tells. */
    public static final Map<String, String> descriptions = pairs("天乙贵人 逢凶化吉，多得贵人相助 文昌 聪明好学，利于读书 禄神 衣食丰足"
            + " 羊刃 性刚果决 桃花 人缘好，重感情 驿马 多奔波走动，利于远行 华盖 聪慧孤高，近于艺术 将星 有统领之才 劫煞 多有波折"
            + " 亡神 心思深沉 红鸾 主婚姻喜庆 天喜 主喜事 孤辰 性情孤独 寡宿 性情孤独", 0);
    /** Short name to star. */
    public static final Map<String, String> aliases = pairs("贵 天乙贵人 文 文昌 禄 禄神 刃 羊刃 桃 桃花 马 驿马 华 华盖 将 将星 劫 劫煞 亡 亡神"
            + " 鸾 红鸾 喜 天喜 孤 孤辰 寡 寡宿", 0);

    static {
        // Thirty three-character names, one for each two cycle entries. i / 2 * 3 picks name i /
        // 2, so 甲子 and 乙丑 share 海中金.
        String nayinNames = "海中金炉中火大林木路旁土剑锋金山头火涧下水城头土白蜡金杨柳木泉中水屋上土霹雳火松柏木长流水"
                + "砂中金山下火平地木壁上土金箔金覆灯火天河水大驿土钗钏金桑柘木大溪水沙中土天上火石榴木大海水";
        for (int i = 0; i < 60; i++) {
            // i % 10 and i % 12 run through 60 distinct pairs, because 60 is the least common
            // multiple of 10 and 12.
            sixtyCycle[i] = heavenlyStems[i % 10] + earthlyBranches[i % 12];
            naYin.put(sixtyCycle[i], nayinNames.substring(i / 2 * 3, i / 2 * 3 + 3));
        }
        // Strength = weight within the branch (a lone stem 1, main/middle/residual 0.7/0.3 or
        // 0.6/0.3/0.1) x the month's season: 旺 1.4, 相 1.2, 休 1.0, 囚 0.8, 死 0.6.
        float[] season = {1.4f, 1.2f, 0.6f, 0.8f, 1.0f};
        // The row is chosen by the branch's hidden-stem count minus one, and the column by the
        // stem's place in the branch.
        float[][] weights = {{1f}, {0.7f, 0.3f}, {0.6f, 0.3f, 0.1f}};
        prefixValueTable[0][0] = "";
        monthValueTable[0][0] = "";
        // row runs on across all branches, so rows follow earthlyBranches order and then each
        // branch's hidden stems in order.
        int row = 1;
        for (int m = 0; m < 12; m++) {
            prefixValueTable[0][m + 1] = earthlyBranches[m];
            monthValueTable[0][m + 1] = earthlyBranches[m] + "月";
        }
        for (int s = 0; s < 10; s++) {
            prefixValueTable[s + 1][0] = heavenlyStems[s];
            for (int m = 0; m < 12; m++)
                prefixValueTable[s + 1][m + 1] = number(season[relation(earthlyBranches[m], heavenlyStems[s])]);
        }
        for (String branch : earthlyBranches) {
            String stems = hiddenStems.get(branch);
            for (int h = 0; h < stems.length(); h++, row++) {
                String stem = stems.substring(h, h + 1);
                monthValueTable[row][0] = branch + stem;
                for (int m = 0; m < 12; m++)
                    monthValueTable[row][m + 1] = number(weights[stems.length() - 1][h] * season[relation(earthlyBranches[m], stem)]);
            }
        }
    }

    /** The element of a stem or a branch, "" for anything else. */
    public static String elementOf(String ch) {
        // Without the isEmpty check, indexOf("") would give 0 and return 甲's element.
        int i = ch.isEmpty() ? -1 : ELEMENTS.indexOf(ch);
        // An odd index means ch matched an element character such as 木, and that case gives "".
        return i < 0 || i % 2 == 1 ? "" : ELEMENTS.substring(i + 1, i + 2);
    }

    /**
     * Steps from the element of a to that of b along the producing order: 0 the same, 1 a produces b,
     * 2 a controls b, 3 b controls a, 4 b produces a.
     */
    public static int relation(String a, String b) {
        // Adding 5 keeps the difference non-negative. For input that is neither a stem nor a
        // branch, the element is "", which CYCLE.indexOf finds at 0, so it counts as 木.
        return (CYCLE.indexOf(elementOf(b)) - CYCLE.indexOf(elementOf(a)) + 5) % 5;
    }

    /** The element that produces the given one. */
    public static String producerOf(String element) {
        // Adding 4 steps one place back in CYCLE, so 木 gives 水.
        return String.valueOf(CYCLE.charAt((CYCLE.indexOf(element) + 4) % 5));
    }

    private static String number(float value) {
        // Locale.ROOT keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String[] chars(String text) {
        // Makes one string per UTF-16 unit, which is one character for every table string here.
        String[] ret = new String[text.length()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = text.substring(i, i + 1);
        return ret;
    }

    /** "k v k v ..." (words split at spaces), or with keyLength 1 "kv kv ..." with one-character keys. */
    private static Map<String, String> pairs(String text, int keyLength) {
        Map<String, String> map = new LinkedHashMap<>();
        String[] words = text.split(" ");
        // With keyLength 0 the words go in pairs, and an odd word count puts words[i + 1] out of
        // range. A repeated key keeps its first position and takes the last value.
        for (int i = 0; i < words.length; i += keyLength == 0 ? 2 : 1) {
            if (keyLength == 0)
                map.put(words[i], words[i + 1]);
            else
                map.put(words[i].substring(0, keyLength), words[i].substring(keyLength));
        }
        return map;
    }
}
