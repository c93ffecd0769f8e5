/*
 * Scores the tone-2 triples by their ToneTripleMap2 letter. Like that map it has no I, so get("I")
 * returns null. Eight keys score 10 and five score 9.
 */
package app.util;

import java.util.HashMap;

/**
 * Has exactly the sixteen ToneTripleMap2 keys; e.g. B, tones 2,2,2, scores 6.
 */
public final class ToneScoreMap2 extends HashMap<String, Integer> {
    public ToneScoreMap2() {
        put("F", 10);
        put("G", 10);
        put("H", 10);

        put("J", 10);
        put("K", 10);

        put("N", 10);
        put("O", 10);
        put("P", 10);

        put("A", 9);
        put("D", 9);
        put("C", 9);
        put("E", 9);
        put("M", 9);
        put("L", 7);

        put("B", 6);
        put("Q", 6);
    }
}
