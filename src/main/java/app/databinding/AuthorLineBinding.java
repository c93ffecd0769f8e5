/*
 * Binds a row with a title, an author and a divider line. mapBindings fills 4 slots: the root
 * RelativeLayout at 0 and, through viewIds, tv_title, tv_author and line at 1 to 3. The base class
 * takes them in the order line, tvAuthor, tvTitle, so slot 3 is passed first. Flags start at -1,
 * invalidateAll() sets 0x1 and requests a rebind, and executeBindings() resets them to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;

import android.databinding.DataBindingComponent;

public class AuthorLineBinding extends BaseAuthorLineBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	public final RelativeLayout rootLayout;
	public long dirtyFlags = -1L;

	public AuthorLineBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
	}

	public AuthorLineBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// line is cast only to View, so any view class at that id is accepted, while slots 1 and 2
		// must be CustomFontTextView.
		super(bindingComponent, view, 0, (View) bindings[3], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1]);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value counts as pending: the initial -1 or the 0x1 set by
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
		requestRebind();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.tv_author, 2);
		viewIds.put(R.id.line, 3);
	}
}
