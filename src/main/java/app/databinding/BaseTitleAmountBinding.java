/*
 * Abstract base that stores final references to a title TextView and an amount TextView, after
 * passing the binding component, root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseTitleAmountBinding extends ViewDataBinding {
	public final TextView tvAmount;
	public final TextView tvTitle;

	public BaseTitleAmountBinding(Object bindingComponent, View root, int localFieldCount
			, TextView tvAmount, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.tvAmount = tvAmount;
		this.tvTitle = tvTitle;
	}
}
