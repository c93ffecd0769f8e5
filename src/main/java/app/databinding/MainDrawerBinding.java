/*
 * Binds the drawer layout and binds no data. The layout has a DrawerLayout root, a RelativeLayout
 * holding the included title bar, an InputNameView, a start Button, six CardViews, seven
 * ImageViews, seven CustomFontTextViews and a NavigationView. mapBindings fills a 28-slot array
 * from one include and 25 id entries, and the constructor casts each slot into
 * MainDrawerBindingBase's fields. The title bar is invalidated, checked and executed together with
 * this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.InputNameView;

public class MainDrawerBinding extends MainDrawerBindingBase {
    /**
     * The 28 slots are: 0 the root, 1 the content layout, 2 the title bar binding, and 3 through
     * 27 the views listed in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    static {
        // The include lives inside the view in slot 1, not the root, and its binding goes into
        // slot 2.
        includes.setIncludes(1, new String[] {"layout_title_bar"}, new int[] {2}, new int[] {R.layout.layout_title_bar});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rlayout_guide, 3);
        viewIdMap.put(R.id.imgView_guide, 4);
        viewIdMap.put(R.id.tv_guide, 5);
        viewIdMap.put(R.id.layout_qm, 6);
        viewIdMap.put(R.id.input_name, 7);
        viewIdMap.put(R.id.btn_start, 8);
        viewIdMap.put(R.id.cardview_row_1_1, 9);
        viewIdMap.put(R.id.iv_1_1, 10);
        viewIdMap.put(R.id.tv_1_1, 11);
        viewIdMap.put(R.id.cardview_row_2_1, 12);
        viewIdMap.put(R.id.iv_2_1, 13);
        viewIdMap.put(R.id.tv_2_1, 14);
        viewIdMap.put(R.id.cardview_row_1_2, 15);
        viewIdMap.put(R.id.iv_1_2, 16);
        viewIdMap.put(R.id.tv_1_2, 17);
        viewIdMap.put(R.id.cardview_row_2_2, 18);
        viewIdMap.put(R.id.iv_2_2, 19);
        viewIdMap.put(R.id.tv_2_2, 20);
        viewIdMap.put(R.id.cardview_row_1_3, 21);
        viewIdMap.put(R.id.iv_1_3, 22);
        viewIdMap.put(R.id.tv_1_3, 23);
        viewIdMap.put(R.id.cardview_row_2_3, 24);
        viewIdMap.put(R.id.iv_2_3, 25);
        viewIdMap.put(R.id.tv_2_3, 26);
        viewIdMap.put(R.id.nav_view, 27);
    }

    public final RelativeLayout contentLayout;

    public long dirtyFlags = -1L;

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIdMap));
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. cardRow11,
        // cardRow12 and cardRow13 take slots 9, 15 and 21, and cardRow21, cardRow22 and cardRow23
        // take slots 12, 18 and 24. Reordering casts of the same type would compile but swap
        // views.
        super(bindingComponent, root, 1, (Button) bindings[8], (CardView) bindings[9],
            (CardView) bindings[15], (CardView) bindings[21], (CardView) bindings[12],
            (CardView) bindings[18], (CardView) bindings[24], (DrawerLayout) bindings[0],
            (ImageView) bindings[4], (TitleBarBindingBase) bindings[2], (InputNameView) bindings[7],
            (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[22],
            (ImageView) bindings[13], (ImageView) bindings[19], (ImageView) bindings[25],
            (LinearLayout) bindings[6], (NavigationView) bindings[27], (RelativeLayout) bindings[3],
            (CustomFontTextView) bindings[11], (CustomFontTextView) bindings[17], (CustomFontTextView) bindings[23],
            (CustomFontTextView) bindings[14], (CustomFontTextView) bindings[20], (CustomFontTextView) bindings[26],
            (CustomFontTextView) bindings[5]);
        // drawerLayout was set by the base constructor from slot 0, the root, and its tag is
        // cleared here just as the content layout's is below.
        this.drawerLayout.setTag(null);
        // contentLayout is the only view field this class keeps itself. It is slot 1, the view
        // that holds the included title bar.
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // nothing is bound here; the pending flags are only cleared
                dirtyFlags = 0;
        }
        // Runs the title bar binding's own step after this binding's flags are cleared.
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
