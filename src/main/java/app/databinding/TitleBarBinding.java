/*
 * Binds the title bar layout that the other bindings include, and binds no data. The root
 * RelativeLayout holds the alpha_control_view RelativeLayout, a line View, a StateImageView and a
 * CustomFontTextView. It includes nothing, and its flags only mark a pending rebind. Containers
 * invalidate it, ask whether it is pending and run its executeBindings() from within their own
 * methods.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.StateImageView;

public class TitleBarBinding extends TitleBarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.alpha_control_view, 1);
        viewIdMap.put(R.id.title_line_view, 2);
        viewIdMap.put(R.id.iv_back_btn, 3);
        viewIdMap.put(R.id.tv_title, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4. With no includes, 5 covers
        // every tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 1 becomes alphaControlView, slot 3
        // backButton, slot 2 titleLine and slot 4 titleText.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (StateImageView) bindings[3], (View) bindings[2], (CustomFontTextView) bindings[4]);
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
        // Containing bindings call this from their own invalidateAll(), so marking the title bar also happens
        // whenever its container is marked.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
