/*
 * Maps each letter to a tone triple whose first tone is 1. A letter's place k, counting A as 0,
 * gives second tone k / 4 + 1 and third tone k % 4 + 1, so K (10) is 1,3,3. get returns the stored
 * array itself, so changing its contents changes the table.
 */
package app.util;

import java.util.HashMap;

/**
 * Tone triples {first, second, third syllable} for first-syllable tone 1. Keys A–P cover all
 * sixteen pairs of the other two tones.
 */
public final class ToneTripleMap1 extends HashMap<String, int[]> {
    public ToneTripleMap1() {
        put("A", new int[]{1, 1, 1});
        put("B", new int[]{1, 1, 2});
        put("C", new int[]{1, 1, 3});
        put("D", new int[]{1, 1, 4});

        put("E", new int[]{1, 2, 1});
        put("F", new int[]{1, 2, 2});
        put("G", new int[]{1, 2, 3});
        put("H", new int[]{1, 2, 4});

        put("I", new int[]{1, 3, 1});
        put("J", new int[]{1, 3, 2});
        put("K", new int[]{1, 3, 3});
        put("L", new int[]{1, 3, 4});

        put("M", new int[]{1, 4, 1});
        put("N", new int[]{1, 4, 2});
        put("O", new int[]{1, 4, 3});
        put("P", new int[]{1, 4, 4});
    }
}
