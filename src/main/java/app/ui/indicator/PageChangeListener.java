package app.ui.indicator;

import android.support.v4.view.ViewPager;

/**
 * Adds no members of its own, so implementers take on ViewPager.OnPageChangeListener as is.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
