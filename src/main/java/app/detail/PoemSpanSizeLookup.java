/*
 * Span sizes for the poem-type grid: an item whose titleRes is not -1 takes 4 spans, and any other
 * item takes 1.
 */
package app.detail;

import android.support.v7.widget.GridLayoutManager;

import com.garnolia.bename.PoemListActivity;

import java.util.List;

public class PoemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PoemListActivity activity;
    public final List<PoemListActivity.PoemItem> items;

    public PoemSpanSizeLookup(PoemListActivity activity, List<PoemListActivity.PoemItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getSpanSize(int position) {
        // items is read at layout time, so it needs an entry for every adapter position the grid
        // asks about.
        PoemListActivity.PoemItem item = items.get(position);
        return item.titleRes != -1 ? 4 : 1;
    }
}
