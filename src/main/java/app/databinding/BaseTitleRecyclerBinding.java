/*
 * Abstract base that holds a title text view and a RecyclerView as final fields. Its constructor
 * takes recyclerView before tvTitle, the reverse of their slots in TitleRecyclerBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnolia.bename.views.CustomFontTextView;

public abstract class BaseTitleRecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final CustomFontTextView tvTitle;

	public BaseTitleRecyclerBinding(Object bindingComponent, View root, int localFieldCount
			, RecyclerView recyclerView, CustomFontTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.tvTitle = tvTitle;
	}
}
