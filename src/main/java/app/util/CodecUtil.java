/*
 * Converts text to and from Base64 of its UTF-8 bytes.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of the UTF-8 text, the form the user JSON is stored in.
 */
public class CodecUtil {

    public static String encode(String text) {
        // NO_WRAP leaves out line breaks; decode uses the same flag, so a stored value round-trips
        // unchanged.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
