/*
 * Binds a title above a RecyclerView. mapBindings fills 3 slots: the root at 0, tv_title at 1 and
 * rcv_poem_list at 2, the same RecyclerView id that PoemListBinding uses. Flags start at -1,
 * invalidateAll() sets 0x1 and requests a rebind, and executeBindings() resets them to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;

import android.databinding.DataBindingComponent;

public class TitleRecyclerBinding extends BaseTitleRecyclerBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	public TitleRecyclerBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
	}

	public TitleRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 2 is passed first because the base takes recyclerView before tvTitle. Each cast
		// throws ClassCastException if its id points at another view class.
		super(bindingComponent, view, 0, (RecyclerView) bindings[2], (CustomFontTextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only resets the flags; no values are pushed into the title or the list.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value counts, covering both the initial -1 and the 0x1 set by
			// invalidateAll().
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Requested after the lock is released, once the flag write is complete.
		requestRebind();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.rcv_poem_list, 2);
	}
}
