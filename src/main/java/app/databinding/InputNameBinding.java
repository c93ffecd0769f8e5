/*
 * Binds a name-input screen whose layout includes layout_title_bar as a nested binding.
 * mapBindings fills 4 slots: the root at 0, the title bar's binding at 1 (through includes), and
 * input_name and btn_start at 2 and 3 (through viewIds). Each flag method also acts on titleBar,
 * so an invalidation, a pending check or an execution covers both bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnolia.bename.R;
import com.garnolia.bename.views.InputNameView;

import android.databinding.DataBindingComponent;

public class InputNameBinding extends BaseInputNameBinding {
	/**
	 * Sized 4 to match the slot count passed to mapBindings below.
	 */
	public static final IncludedLayouts includes = new IncludedLayouts(4);
	public static final SparseIntArray viewIds;

	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	public InputNameBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
	}

	public InputNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Passes 1 for localFieldCount, where the bindings without an include pass 0.
		super(bindingComponent, view, 1, (Button) bindings[3], (TitleBarBindingBase) bindings[1], (InputNameView) bindings[2]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		// titleBar is assigned by the super constructor, so invalidateAll() can use it here.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Flags are cleared under the lock. An invalidateAll() that runs afterwards sets them again, so hasPendingBindings()
		// still reports true.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs outside this binding's lock, so the title bar executes without this monitor held.
		ViewDataBinding.executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Even when this binding's own flags are 0, it reports pending while the title bar has
		// work, for example after only titleBar.invalidateAll().
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses bit 0x2 rather than 0x1; any non-zero value makes hasPendingBindings() return
			// true.
			dirtyFlags = 0x2L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	static {
		// Index 0 places the include under the root view. {1} puts its binding in slot 1, which
		// the constructor casts to TitleBarBindingBase.
		includes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.input_name, 2);
		viewIds.put(R.id.btn_start, 3);
	}
}
