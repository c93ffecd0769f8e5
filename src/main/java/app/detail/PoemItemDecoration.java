/*
 * Adds 16 dp of bottom space under only the last item of the list, leaving every other offset at
 * the zero set by the base call.
 */
package app.detail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.DisplayUtils;
import com.garnolia.bename.App;

public class PoemItemDecoration extends RecyclerView.ItemDecoration {
    public final PoemLoadTask owner;

    public PoemItemDecoration(PoemLoadTask task) {
        owner = task;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int space = DisplayUtils.dpToPx(App.getAppContext(), 16);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // With an empty adapter, count - 1 is -1, the same value getChildAdapterPosition returns
        // for a view without an adapter position.
        if (position == count - 1) {
            outRect.bottom = space;
        }
    }
}
