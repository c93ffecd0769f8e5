/*
 * Scores each first-tone-1 triple, keyed by the same letter as ToneTripleMap1, so a caller reads
 * the triple there and the score here. All sixteen letters A to P are present; any other key gives
 * null from get.
 */
package app.util;

import java.util.HashMap;

/**
 * Scores 6–10 for every ToneTripleMap1 key; e.g. tones 1,2,1 (E) score 10.
 */
public final class ToneScoreMap1 extends HashMap<String, Integer> {
    public ToneScoreMap1() {
        put("E", 10);
        put("J", 10);
        put("N", 10);

        put("I", 9);
        put("H", 9);
        put("K", 9);
        put("M", 9);

        put("B", 8);
        put("C", 8);
        put("D", 8);
        put("F", 8);
        put("G", 8);

        put("A", 7);
        put("L", 7);

        put("O", 6);
        put("P", 6);
    }
}
