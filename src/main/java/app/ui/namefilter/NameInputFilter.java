/*
 * Android InputFilter that rejects an entire edit whenever any inserted character fails
 * InputHelper.isValidNameChar.
 */
package app.ui.namefilter;

import android.text.InputFilter;
import android.text.Spanned;

import app.util.InputHelper;

import com.garnolia.bename.views.InputNameView;

public class NameInputFilter implements InputFilter {
    public final InputNameView nameView;

    public NameInputFilter(InputNameView nameView) {
        this.nameView = nameView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (!InputHelper.isValidNameChar(ch)) {
                // An empty result drops the whole inserted range, not only the bad character:
                // pasting three characters where only the last is invalid inserts none of them.
                return "";
            }
        }

        // Null tells the framework to keep the source unchanged; a pure deletion has start equal
        // to end, skips the loop and always lands here.
        return null;
    }
}
