/*
 * Abstract binding base with the same two fields as ListBindingBase: an included title bar binding
 * and a RecyclerView. The title bar is registered with setContainedBinding once it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final TitleBarBindingBase titleBar;
    public final RecyclerView recyclerView;
    public RecyclerBindingBase(Object bindingComponent, View root,
        int localFieldCount, TitleBarBindingBase titleBar, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
    }
}
