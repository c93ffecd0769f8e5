/*
 * A TextView whose typeface comes from the font_type layout attribute. All three constructors
 * chain to the three-argument one, so initFont runs once per view, after the super constructor.
 */
package com.garnolia.bename.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.garnolia.bename.R;
import app.util.FontHelper;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        // A view created in code passes null attributes and a default style of 0 down the chain.
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs);
    }

    public final void initFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Reads font_type, defaulting to 0, and passes it to FontHelper.applyFont.
        FontHelper.applyFont(this, typedArray.getInt(R.styleable.CustomFontTextView_font_type, 0));
        typedArray.recycle();
    }
}
