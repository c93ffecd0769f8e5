/*
 * Abstract ViewDataBinding base that keeps its layout's one CustomFontTextView in a public final
 * field. FontTextBinding extends it and passes bindings[0], the root view, as textView.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnolia.bename.views.CustomFontTextView;

public abstract class BaseFontTextBinding extends ViewDataBinding {
    public final CustomFontTextView textView;
    public BaseFontTextBinding(Object bindingComponent, View root,
        int localFieldCount, CustomFontTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
