/*
 * Binds a layout whose root view is itself a CustomFontTextView and binds no data. mapBindings
 * returns a one-slot array holding that root, which becomes textView. dirtyFlags only records
 * whether a rebind is pending: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.views.CustomFontTextView;

public class FontTextBinding extends BaseFontTextBinding {
    /**
     * There are no includes and no id map, so mapBindings can only place the root, which fills the
     * single slot asked for in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = -1L;
    public FontTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public FontTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count. The cast throws unless the layout's root is a
        // CustomFontTextView.
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 flags with 1, so hasPendingBindings() reports the binding pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // nothing is bound here; the pending flags are only cleared
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
