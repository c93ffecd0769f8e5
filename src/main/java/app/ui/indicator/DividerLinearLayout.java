/*
 * Collects the platform attribute ids for a divider drawable, which dividers to show and divider
 * padding in one shared array for a LinearLayout subclass.
 */
package app.ui.indicator;

import android.widget.LinearLayout;

public class DividerLinearLayout extends LinearLayout {
    public static final int[] dividerAttrs = new int[] {
            android.R.attr.divider,
            android.R.attr.showDividers,
            android.R.attr.dividerPadding
    };

    protected DividerLinearLayout() {
        super(null);
    }
}
