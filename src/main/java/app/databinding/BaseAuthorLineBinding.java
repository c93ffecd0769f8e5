/*
 * Abstract base that keeps final references to a row's divider view, author text and title text,
 * after passing the component, root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnolia.bename.views.CustomFontTextView;

public abstract class BaseAuthorLineBinding extends ViewDataBinding {
	public final View line;
	public final CustomFontTextView tvAuthor;
	public final CustomFontTextView tvTitle;

	public BaseAuthorLineBinding(Object bindingComponent, View root, int localFieldCount
			, View line, CustomFontTextView tvAuthor, CustomFontTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.line = line;
		this.tvAuthor = tvAuthor;
		this.tvTitle = tvTitle;
	}
}
