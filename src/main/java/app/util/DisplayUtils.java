/*
 * Converts dp values to pixels for a context's screen density.
 */
package app.util;

import android.content.Context;

public class DisplayUtils {
    /**
     * Converts dp to whole pixels for the context's screen density, rounding to nearest.
     */
    public static int dpToPx(Context context, int dp) {
        // The + 0.5f before truncation rounds: 3 dp at density 1.5 gives 4.5 + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
