/*
 * Scores the tone-3 triples by their ToneTripleMap3 letter, A to H and J to Q. For example, M
 * (tones 3,2,4) scores 10 and K (tones 3,2,2) scores 8.
 */
package app.util;

import java.util.HashMap;

/**
 * Covers every ToneTripleMap3 key; e.g. C, tones 3,3,3, scores 7.
 */
public final class ToneScoreMap3 extends HashMap<String, Integer> {
    public ToneScoreMap3() {
        put("E", 10);
        put("F", 10);
        put("G", 10);
        put("H", 10);

        put("J", 10);

        put("M", 10);
        put("N", 10);
        put("O", 10);
        put("P", 10);

        put("K", 8);
        put("L", 8);

        put("A", 7);
        put("B", 7);
        put("C", 7);
        put("D", 7);

        put("Q", 6);
    }
}
