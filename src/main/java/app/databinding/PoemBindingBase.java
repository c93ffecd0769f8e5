/*
 * Abstract binding base holding the included title bar binding and three CustomFontTextViews,
 * poemText, personText and titleText, which PoemBinding fills from slots 4, 3 and 2. The title bar
 * is registered with setContainedBinding as soon as it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnolia.bename.views.CustomFontTextView;

public abstract class PoemBindingBase extends ViewDataBinding {
    public final TitleBarBindingBase titleBar;
    public final CustomFontTextView poemText;
    public final CustomFontTextView personText;
    public final CustomFontTextView titleText;
    public PoemBindingBase(Object bindingComponent, View root,
        int localFieldCount, TitleBarBindingBase titleBar, CustomFontTextView poemText,
        CustomFontTextView personText, CustomFontTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.poemText = poemText;
        this.personText = personText;
        this.titleText = titleText;
    }
}
