/*
 * Maps letters to tone triples whose first tone is 3, four to a row, with the third tone running 1
 * to 4. E to H hold second tone 1 and N to Q second tone 4, so O is 3,4,2. get hands back the
 * stored array, so changing its contents alters the table.
 */
package app.util;

import java.util.HashMap;

/**
 * Triples for first-syllable tone 3. The keys skip I; A–D hold second tone 3 and J–M hold second
 * tone 2.
 */
public final class ToneTripleMap3 extends HashMap<String, int[]> {
    public ToneTripleMap3() {
        // 第一行
        put("A", new int[]{3, 3, 1});
        put("B", new int[]{3, 3, 2});
        put("C", new int[]{3, 3, 3});
        put("D", new int[]{3, 3, 4});

        // 第二行
        put("E", new int[]{3, 1, 1});
        put("F", new int[]{3, 1, 2});
        put("G", new int[]{3, 1, 3});
        put("H", new int[]{3, 1, 4});

        // 第三行
        put("J", new int[]{3, 2, 1});
        put("K", new int[]{3, 2, 2});
        put("L", new int[]{3, 2, 3});
        put("M", new int[]{3, 2, 4});

        // 第四行
        put("N", new int[]{3, 4, 1});
        put("O", new int[]{3, 4, 2});
        put("P", new int[]{3, 4, 3});
        put("Q", new int[]{3, 4, 4});
    }
}
