/*
 * Maps letters A to H and J to Q, skipping I, to tone triples whose first tone is 2. Each group of
 * four, marked by a row comment, fixes the second tone and runs the third through 1 to 4. The rows
 * give second tone 2, then 1, 3 and 4, so A is 2,2,1 and E is 2,1,1.
 */
package app.util;

import java.util.HashMap;

public final class ToneTripleMap2 extends HashMap<String, int[]> {
    public ToneTripleMap2() {
        // 第一行
        put("A", new int[]{2, 2, 1});
        put("B", new int[]{2, 2, 2});
        put("C", new int[]{2, 2, 3});
        put("D", new int[]{2, 2, 4});

        // 第二行
        put("E", new int[]{2, 1, 1});
        put("F", new int[]{2, 1, 2});
        put("G", new int[]{2, 1, 3});
        put("H", new int[]{2, 1, 4});

        // 第三行
        put("J", new int[]{2, 3, 1});
        put("K", new int[]{2, 3, 2});
        put("L", new int[]{2, 3, 3});
        put("M", new int[]{2, 3, 4});

        // 第四行
        put("N", new int[]{2, 4, 1});
        put("O", new int[]{2, 4, 2});
        put("P", new int[]{2, 4, 3});
        put("Q", new int[]{2, 4, 4});
    }
}
