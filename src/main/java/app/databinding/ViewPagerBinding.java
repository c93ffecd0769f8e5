/*
 * Binds a layout with an included title bar, a line View, a RecyclerView and a ViewPager, and
 * binds no data. mapBindings fills a five-slot array; the constructor casts slots 1 to 4 into the
 * base fields and keeps slot 0 as rootLayout. invalidateAll() marks this binding and the title
 * bar, executeBindings() clears this one's flags and runs the title bar's, and
 * hasPendingBindings() checks both.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;

public class ViewPagerBinding extends ViewPagerBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    static {
        // Here the title bar binding takes slot 2, while line1 takes slot 1. The include still
        // sits in the root, slot 0.
        includes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {2}, new int[] {R.layout.layout_title_bar});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.line1, 1);
        viewIdMap.put(R.id.rcv_topPanel, 3);
        viewIdMap.put(R.id.detail_viewpager, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 4 becomes detailViewPager, slot 2 titleBar,
        // slot 1 lineView and slot 3 topPanel.
        super(bindingComponent, root, 1, (ViewPager) bindings[4], (TitleBarBindingBase) bindings[2],
            (View) bindings[1], (RecyclerView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
