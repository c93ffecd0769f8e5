/*
 * Picks one of nine fixed colours at random on each getColor call. Each ColorHelper has its own
 * Random, so separate instances draw independently.
 */
package app.base.graphics.color;

import android.graphics.Color;

import java.util.Random;

/**
 * Hands out colours of a fixed palette, one picked at random per call.
 */
public class ColorHelper {
    public static final int[] palette = {
            Color.rgb(0xF4, 0x43, 0x36), Color.rgb(0xE9, 0x1E, 0x63), Color.rgb(0x9C, 0x27, 0xB0),
            Color.rgb(0x3F, 0x51, 0xB5), Color.rgb(0x21, 0x96, 0xF3), Color.rgb(0x00, 0x96, 0x88),
            Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0xC1, 0x07), Color.rgb(0xFF, 0x57, 0x22)
    };

    public final Random random = new Random();

    public int getColor() {
        // nextInt(palette.length) yields 0 to 8, always a valid index.
        return palette[random.nextInt(palette.length)];
    }
}
