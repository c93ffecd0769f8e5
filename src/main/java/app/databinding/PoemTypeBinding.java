package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;

public class PoemTypeBinding extends BaseTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root frame.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_poem_type, 1);
    }

    public final FrameLayout frameContainer;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public PoemTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame, and 1 is tv_poem_type through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public PoemTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[1]);
        this.frameContainer = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.frameContainer.setTag(null);
        setRootTag(root);

        // Marks the binding pending before it is first used.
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
        // hasPendingBindings() only tests for nonzero, so any nonzero value here marks the binding pending.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
