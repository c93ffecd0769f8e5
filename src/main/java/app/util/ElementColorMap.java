/*
 * Maps each of the five element characters 金, 水, 木, 火, 土 to a color resource ID; ResUtil holds one
 * shared instance.
 */
package app.util;

import com.garnolia.bename.R;

import java.util.HashMap;

public final class ElementColorMap extends HashMap<String, Integer> {
    public ElementColorMap() {
        put("金", R.color.color_gold);
        put("水", R.color.color_light_sky_blue);
        put("木", android.R.color.holo_green_light);
        put("火", R.color.color_orig_red);
        put("土", R.color.color_tu);
    }
}
