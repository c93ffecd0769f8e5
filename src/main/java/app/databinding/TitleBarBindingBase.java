/*
 * Abstract binding base for the title bar, with four public final view fields assigned once in the
 * constructor: a RelativeLayout, a StateImageView, a plain View and a CustomFontTextView. It holds
 * no contained binding of its own; the other bindings hold it as theirs through a field of this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.StateImageView;

public abstract class TitleBarBindingBase extends ViewDataBinding {
    public final RelativeLayout alphaControlView;
    public final StateImageView backButton;
    public final View titleLine;
    public final CustomFontTextView titleText;
    public TitleBarBindingBase(Object bindingComponent, View root,
        int localFieldCount, RelativeLayout alphaControlView, StateImageView backButton,
        View titleLine, CustomFontTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alphaControlView = alphaControlView;
        this.backButton = backButton;
        this.titleLine = titleLine;
        this.titleText = titleText;
    }
}
