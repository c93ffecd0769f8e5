/*
 * Abstract base for a name-input screen that holds a start button, an InputNameView and the nested
 * title bar binding, and registers that nested binding with this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.garnolia.bename.views.InputNameView;

public abstract class BaseInputNameBinding extends ViewDataBinding {
	public final Button btnStart;
	public final TitleBarBindingBase titleBar;
	public final InputNameView inputName;

	public BaseInputNameBinding(Object bindingComponent, View root, int localFieldCount
			, Button btnStart, TitleBarBindingBase titleBar, InputNameView inputName) {
		super(bindingComponent, root, localFieldCount);
		this.btnStart = btnStart;
		this.titleBar = titleBar;
		// Receives the field assigned just above; moving this line before the assignment would
		// pass null.
		setContainedBinding(this.titleBar);
		this.inputName = inputName;
	}
}
