/*
 * Lets an adapter report its item count and an icon resource for each index.
 */
package app.ui.indicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
