/*
 * Maps each of the five element characters to its drawable icon resource ID; ResUtil keeps one
 * shared instance.
 */
package app.util;

import com.garnolia.bename.R;

import java.util.HashMap;

public final class ElementIconMap extends HashMap<String, Integer> {
    public ElementIconMap() {
        put("金", R.drawable.ic_jin);
        put("水", R.drawable.ic_shui);
        put("木", R.drawable.ic_mu);
        put("火", R.drawable.ic_huo);
        put("土", R.drawable.ic_tu);
    }
}
