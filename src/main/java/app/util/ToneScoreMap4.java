/*
 * Holds sixteen letters, A to H and J to Q, with no I. Ten of them score 10, four score 7, and K
 * and P score 6.
 */
package app.util;

import java.util.HashMap;

/**
 * Covers every ToneTripleMap4 key; e.g. D, tones 4,4,4, scores 7.
 */
public final class ToneScoreMap4 extends HashMap<String, Integer> {
    public ToneScoreMap4() {

        put("E", 10);
        put("F", 10);
        put("G", 10);
        put("H", 10);

        put("J", 10);

        put("L", 10);
        put("M", 10);
        put("N", 10);
        put("O", 10);

        put("Q", 10);

        put("A", 7);
        put("B", 7);
        put("C", 7);
        put("D", 7);

        put("K", 6);
        put("P", 6);
    }
}
