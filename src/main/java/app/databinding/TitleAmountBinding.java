/*
 * Binds a row with a title and an amount. mapBindings fills 3 slots: the root LinearLayout at 0,
 * tv_title at 1 and tv_amount at 2. The constructor passes slot 2 before slot 1 because the base
 * takes tvAmount first. There are no binding variables, so the flag methods only record whether a
 * rebind was requested.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolia.bename.R;

import android.databinding.DataBindingComponent;

public class TitleAmountBinding extends BaseTitleAmountBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	public TitleAmountBinding(DataBindingComponent bindingComponent, View view) {
		// 3 slots: the root plus the two ids in viewIds.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
	}

	public TitleAmountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		// Called last, once both text views and the root tag are in place.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resetting to 0 ends the pending state; nothing is written into the views.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Also true before invalidateAll() runs, because the flags start at -1.
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x1 is set, so hasPendingBindings() reports true until executeBindings() clears it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.tv_amount, 2);
	}
}
