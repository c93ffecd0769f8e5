/*
 * Binds a list screen made of the included title bar and a RecyclerView, both handed to
 * ListBindingBase. mapBindings fills 3 slots: the root at 0, the title bar binding at 1 and
 * rcv_poem_list at 2. As in InputNameBinding, invalidateAll(), hasPendingBindings() and
 * executeBindings() each also act on titleBar, and the own flag is bit 0x2.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolia.bename.R;

import android.databinding.DataBindingComponent;

public class PoemListBinding extends ListBindingBase {
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
	public static final SparseIntArray viewIds;

	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	public PoemListBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
	}

	public PoemListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 1 comes from includes, not from viewIds. The super constructor must store it in
		// titleBar before invalidateAll() below calls into it.
		super(bindingComponent, view, 1, (TitleBarBindingBase) bindings[1], (RecyclerView) bindings[2]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs the title bar's pending work after this binding's own flags are reset.
		ViewDataBinding.executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the title bar alone is enough for this binding to report pending.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	static {
		// Same include setup as InputNameBinding: the title bar sits under the root (index 0), and
		// its binding goes in slot 1.
		includes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.rcv_poem_list, 2);
	}
}
