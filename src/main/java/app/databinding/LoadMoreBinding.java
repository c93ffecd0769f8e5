/*
 * Binds a layout with an included title bar, a PullLoadMoreRecyclerView and a ProgressBar, and
 * binds no data. mapBindings fills a four-slot array from the include table and the id map, and
 * the constructor casts the slots into the base fields. invalidateAll() marks this binding and its
 * title bar pending. executeBindings() clears this binding's flags and then runs the title bar's,
 * and hasPendingBindings() is true while either is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class LoadMoreBinding extends LoadMoreBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    static {
        // The include sits in the root view, slot 0, and its binding is stored in slot 1.
        includes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.lsv_names, 2);
        viewIdMap.put(R.id.iv_loading, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public LoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public LoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 3 (iv_loading)
        // becomes loadingBar and slot 2 (lsv_names) becomes namesList.
        super(bindingComponent, root, 1, (TitleBarBindingBase) bindings[1], (ProgressBar) bindings[3],
            (PullLoadMoreRecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Runs after this binding's lock is released, so the title bar's lock is never taken while
        // this one is held.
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
