package app.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * Scores pinyin syllables by tone. A tone comes only from the marked vowels listed below, so an
 * unmarked syllable has tone 0.
 */
public class PinyinScoring {
    // 定义四个声调的元音字母列表
    public static String[] firstToneVowels = {"ā", "ē", "ī", "ō", "ū", "ǖ"}; // 一声
    public static String[] secondToneVowels = {"á", "é", "í", "ó", "ú", "ǘ"}; // 二声
    public static String[] thirdToneVowels = {"ǎ", "ě", "ǐ", "ǒ", "ǔ", "ǚ"}; // 三声
    public static String[] fourthToneVowels = {"à", "è", "ì", "ò", "ù", "ǜ"}; // 四声


    /**
     * Each toneTriplesN map turns a tone triple into a letter key, and toneScoresN gives that
     * key's score; N is the tone of the first syllable.
     */
    public static final Map<String, int[]> toneTriples1 = new ToneTripleMap1();
    public static final Map<String, Integer> toneScores1 = new ToneScoreMap1();
    public static final Map<String, int[]> toneTriples2 = new ToneTripleMap2();
    public static final Map<String, Integer> toneScores2 = new ToneScoreMap2();

    public static final Map<String, int[]> toneTriples3 = new ToneTripleMap3();
    public static final Map<String, Integer> toneScores3 = new ToneScoreMap3();
    public static final Map<String, int[]> toneTriples4 = new ToneTripleMap4();
    public static final Map<String, Integer> toneScores4 = new ToneScoreMap4();



    // 定义一个函数来判断拼音的声调
    public static int getTone(String pinyin) {
        // 判断拼音是否包含每个声调的元音字母，如果是，返回对应的声调数字
        if (containsAny(pinyin, firstToneVowels)) {
            // Tones are checked in order, so a string with marks of several tones gets the lowest.
            return 1;
        } else if (containsAny(pinyin, secondToneVowels)) {
            return 2;
        } else if (containsAny(pinyin, thirdToneVowels)) {
            return 3;
        } else if (containsAny(pinyin, fourthToneVowels)) {
            return 4;
        } else {
            // 如果都不是，返回0表示没有声调
            return 0;
        }
    }

    // 定义一个函数来判断一个字符串是否包含另一个字符串列表中的任意一个元素
    public static boolean containsAny(String str, String[] list) {
        // 遍历列表中的每个元素，检查是否包含在字符串中
        for (String s : list) {
            // A null str throws here; an empty list returns false.
            if (str.contains(s)) {
                return true;
            }
        }
        // 如果都不包含，返回false
        return false;
    }
    /**
     * The first argument's tone picks the branch and the second argument's tone is compared with
     * it. 1 then 4 gives 8, 2-2 and 3-3 give 7, 4-4 gives 8, any other pair gives 10, and a
     * toneless first syllable gives 9. Example: ("mā", "shì") gives 8.
     */
    public static int getPairScore(String shenPinyin, String yunPinyin) {
        int shenTone = getTone(shenPinyin);
        int yunTone  = getTone(yunPinyin);
        if (shenTone == 1) {
            return yunTone == 4 ? 8 : 10;

        } else if (shenTone == 2) {
            return yunTone == 2 ? 7 : 10;

        } else if (shenTone == 3) {
            return yunTone == 3 ? 7 : 10;
        } else if (shenTone == 4) {
            return yunTone == 4 ? 8 : 10;

        } else {

            return 9;


        }

    }

    /**
     * Evaluate a three-syllable pattern by mapping the tones
     * to a letter key and looking up its score.
     *
     * @param shen  one pinyin
     * @param xiaYun one pinyin
     * @param shangYun one pinyin
     * @return corresponding score, or 9 if pattern invalid
     */
    public static int getTripleScore(String shen, String xiaYun, String shangYun) {
        // Tone of each syllable
        int shenTone = getTone(shen);
        int xiaTone = getTone(xiaYun);
        int shangTone = getTone(shangYun);


        Integer score;
        // Only first-syllable tones 1–4 reach a table, and tone 0 returns 9. Example: tones 3,1,1
        // match key E in toneTriples3, which scores 10.
        switch (shenTone) {
            case 1:
                 String key1 = findKey(shenTone, xiaTone, shangTone, toneTriples1);
                 // Each table covers all sixteen second and third tone pairs from 1 to 4, so a
                 // null key means one of those syllables is toneless.
                 if (!TextUtils.isEmpty(key1)) {
                     score = toneScores1.get(key1);
                     if (score != null) {
                         return score;
                     }

                 }
                break;
            case 2:
                String key2 = findKey(shenTone, xiaTone, shangTone, toneTriples2);
                if (!TextUtils.isEmpty(key2)) {
                    score = toneScores2.get(key2);
                    if (score != null) {
                        return score;
                    }

                }
                break;
            case 3:
                String key3 = findKey(shenTone, xiaTone, shangTone, toneTriples3);
                if (!TextUtils.isEmpty(key3)) {
                    score = toneScores3.get(key3);
                    if (score != null) {
                        return score;
                    }
                }
                break;
            case 4:
                String key4 = findKey(shenTone, xiaTone, shangTone, toneTriples4);
                if (!TextUtils.isEmpty(key4)) {
                    score = toneScores4.get(key4);
                    if (score != null) {
                        return score;
                    }

                }
                break;
            default:
                return 9;
        }

        return 9; // invalid pattern or no match found
    }
    /**
     * A linear scan. Triples are unique within each table, so the HashMap iteration order never
     * changes the result.
     */
    public static String findKey(int shenTone, int xiaYunTone, int shangYunTone, Map<String, int[]> toneTriples) {
        for (Map.Entry<String, int[]> entry : toneTriples.entrySet()) {
            int[] code = entry.getValue();
            if (code != null && code.length == 3) {
                if (shenTone == code[0] && xiaYunTone == code[1] && shangYunTone == code[2]) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
