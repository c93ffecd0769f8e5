/*
 * Abstract binding base holding an included title bar binding, a ProgressBar and a
 * PullLoadMoreRecyclerView, which LoadMoreBinding supplies from its slots 1, 3 and 2. The title
 * bar is registered with setContainedBinding as soon as it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class LoadMoreBindingBase extends ViewDataBinding {
    public final TitleBarBindingBase titleBar;
    public final ProgressBar loadingBar;
    public final PullLoadMoreRecyclerView namesList;
    public LoadMoreBindingBase(Object bindingComponent, View root,
        int localFieldCount, TitleBarBindingBase titleBar, ProgressBar loadingBar,
        PullLoadMoreRecyclerView namesList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.loadingBar = loadingBar;
        this.namesList = namesList;
    }
}
