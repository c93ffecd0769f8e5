package app.util;

import java.util.HashMap;

/**
 * Triples for first-syllable tone 4. A–D hold second tone 4 and N–Q hold second tone 3; e.g. Q is
 * 4,3,4.
 */
public final class ToneTripleMap4 extends HashMap<String, int[]> {
    /**
     * The map is filled once here. It stays an ordinary mutable HashMap, and each key gets its own
     * new array.
     */
    public ToneTripleMap4() {
        // 第一行
        put("A", new int[]{4, 4, 1});
        put("B", new int[]{4, 4, 2});
        put("C", new int[]{4, 4, 3});
        put("D", new int[]{4, 4, 4});

        // 第二行
        put("E", new int[]{4, 1, 1});
        put("F", new int[]{4, 1, 2});
        put("G", new int[]{4, 1, 3});
        put("H", new int[]{4, 1, 4});

        // 第三行
        put("J", new int[]{4, 2, 1});
        put("K", new int[]{4, 2, 2});
        put("L", new int[]{4, 2, 3});
        put("M", new int[]{4, 2, 4});

        // 第四行
        put("N", new int[]{4, 3, 1});
        put("O", new int[]{4, 3, 2});
        put("P", new int[]{4, 3, 3});
        put("Q", new int[]{4, 3, 4});
    }
}
