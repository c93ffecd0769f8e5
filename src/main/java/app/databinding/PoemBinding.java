/*
 * Binds a layout with an included title bar and three CustomFontTextViews, mapped from the
 * tv_poem_title, tv_poem_person and tv_poem ids, and binds no data. mapBindings fills a five-slot
 * array from the include table and the id map. invalidateAll(), executeBindings() and
 * hasPendingBindings() each handle this binding and its title bar together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;

public class PoemBinding extends PoemBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    static {
        // The include sits in the root, slot 0, and its binding goes into slot 1. The three text
        // views take slots 2 to 4.
        includes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_poem_title, 2);
        viewIdMap.put(R.id.tv_poem_person, 3);
        viewIdMap.put(R.id.tv_poem, 4);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public PoemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public PoemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 4 (tv_poem) becomes poemText, slot 3
        // (tv_poem_person) becomes personText and slot 2 (tv_poem_title) becomes titleText.
        super(bindingComponent, root, 1, (TitleBarBindingBase) bindings[1], (CustomFontTextView) bindings[4],
            (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[2]);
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
        // Worked case: after executeBindings(), this binding's flags are 0. The title bar's flags
        // are also 0 once its own executeBindings() has run, so this returns false.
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
