/*
 * Orders element items by the rank from getWuXingIndex. Subtracting two ranks between 0 and 5
 * cannot overflow, and equal ranks compare as 0.
 */
package app.adapter;

import java.util.Comparator;

public class WuXingComparator implements Comparator<WuXingAdapter.WuXingItem> {
    public final WuXingAdapter adapter;

    public WuXingComparator(WuXingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(WuXingAdapter.WuXingItem left, WuXingAdapter.WuXingItem right) {
        return left.getWuXingIndex() - right.getWuXingIndex();
    }
}
