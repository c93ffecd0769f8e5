/*
 * Binds a layout whose only tracked views are the root LinearLayout and the included title bar,
 * and binds no data. The two-slot array from mapBindings gives the root at 0, passed to the base
 * as containerLayout, and the title bar binding at 1. invalidateAll() marks both bindings,
 * executeBindings() clears this one's flags and then runs the title bar's, and
 * hasPendingBindings() is true while either is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;

public class TitleBarContainerBinding extends TitleBarContainerBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    static {
        includes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
    }
    /**
     * No id map is needed: with the include table alone, the two slots are exactly the root and
     * the title bar binding.
     */
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;

    public TitleBarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public TitleBarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TitleBarBindingBase) bindings[1], (LinearLayout) bindings[0]);
        // Unlike the other containers, this root field lives in the base class, so its tag is
        // cleared through the inherited containerLayout.
        this.containerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // nothing is bound here; the pending flags are only cleared
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The title bar is marked too, so one invalidateAll() here leaves both pending.
        titleBar.invalidateAll();
        requestRebind();
    }

}
