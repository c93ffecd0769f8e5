/*
 * Spacing for the element-count grid set up in NameDetailBinder. Each item gets 6 dp on the right
 * and 4 dp at the bottom, converted to pixels through the fragment's context, which is reached via
 * owner.owner.
 */
package app.detail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.DisplayUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final NameDetailBinder owner;

    public ItemSpacingDecoration(NameDetailBinder owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so the left inset stays 0 for every item except the one at
        // adapter position 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Only the view for which parent.getChildAdapterPosition returns 0 gets an extra 4 dp left inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DisplayUtils.dpToPx(owner.owner.getContext(), 4);
        }
        outRect.right = DisplayUtils.dpToPx(owner.owner.getContext(), 6);
        outRect.bottom = DisplayUtils.dpToPx(owner.owner.getContext(), 4);
    }
}
