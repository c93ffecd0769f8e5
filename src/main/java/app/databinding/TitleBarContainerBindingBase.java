/*
 * Abstract binding base holding the included title bar binding and the LinearLayout that contains
 * the include. The title bar is registered with setContainedBinding once it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class TitleBarContainerBindingBase extends ViewDataBinding {
    public final TitleBarBindingBase titleBar;
    public final LinearLayout containerLayout;
    public TitleBarContainerBindingBase(Object bindingComponent, View root,
        int localFieldCount, TitleBarBindingBase titleBar, LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.containerLayout = containerLayout;
    }
}
