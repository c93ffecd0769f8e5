/*
 * Abstract binding base holding a ViewPager, the included title bar binding, a plain View and a
 * RecyclerView, which ViewPagerBinding fills from slots 4, 2, 1 and 3. The title bar is registered
 * with setContainedBinding right after it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
    public final ViewPager detailViewPager;
    public final TitleBarBindingBase titleBar;
    public final View lineView;
    public final RecyclerView topPanel;
    public ViewPagerBindingBase(Object bindingComponent, View root, int localFieldCount
        , ViewPager detailViewPager, TitleBarBindingBase titleBar, View lineView
        , RecyclerView topPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailViewPager = detailViewPager;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.lineView = lineView;
        this.topPanel = topPanel;
    }
}
