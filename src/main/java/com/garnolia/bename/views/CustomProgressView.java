/*
 * An image view that starts its background frame animation once inflation finishes.
 */
package com.garnolia.bename.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Custom progress widget.
 */
public class CustomProgressView extends AppCompatImageView {

    public AnimationDrawable frameAnimation;
    public AttributeSet attributes;

    protected CustomProgressView(Context context) {
        super(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = attrs;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The background must be an AnimationDrawable or null, because any other drawable makes
        // the cast throw ClassCastException. Only the attrs constructor stores attributes, so a
        // view built with the context alone never starts the animation here.
        frameAnimation = (AnimationDrawable) getBackground();
        if (attributes != null && frameAnimation != null) {
            frameAnimation.start();
        }
    }

}
