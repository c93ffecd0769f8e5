/*
 * Draws its image as a background wrapped in StateDrawable, which changes alpha and colour filter
 * on state changes. Pressing while enabled tints and dims, disabled dims more, and enabled shows
 * the drawable fully opaque. Both setImageDrawable and setBackground lead to that wrapping.
 */
package com.garnolia.bename.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * {@link StateImageView} will show a layer of filter when pressed.
 */
public class StateImageView extends AppCompatImageView {
    public StateImageView(final Context context) {
        super(context);
    }

    public StateImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StateImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A non-null drawable is wrapped in a new StateDrawable, while null clears the background.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        super.setBackgroundDrawable(background == null ? null : new StateDrawable(background));
    }

    /**
     * Sends images through setBackground, so they are drawn as the wrapped background.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Internal drawable type.
     */
    protected class StateDrawable extends LayerDrawable {
        /**
         * Multiplies each pixel by the parsed colour and adds 0x01, which is one unit of blue.
         */
        public ColorFilter colorFilter = new LightingColorFilter(Color.parseColor(""), 0x01);
        /**
         * Alpha out of 255: 100 when disabled, 51 (20%) when pressed, fully opaque when enabled.
         */
        public int disabledAlpha = 100;
        public int pressedAlpha = 51;
        public int enabledAlpha = 0xFF;

        public StateDrawable(Drawable drawable) {
            super(new Drawable[]{drawable});
        }

        /**
         * Returning true makes the framework deliver state changes to onStateChange.
         */
        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        public boolean onStateChange(int[] ints) {
            boolean enabled = false;
            boolean pressed = false;

            // Enabled counts only if state_enabled is present in the incoming set.
            for (int state : ints) {
                if (state == android.R.attr.state_enabled) {
                    enabled = true;
                } else if (state == android.R.attr.state_pressed) {
                    pressed = true;
                }
            }

            // going dirty for these properties
            this.mutate();

            // Pressed while disabled takes the disabled branch, so it is never tinted.
            if (enabled && pressed) {
                this.setColorFilter(colorFilter);
                this.setAlpha(pressedAlpha);
            } else if (!enabled) {
                this.setColorFilter(null);
                this.setAlpha(disabledAlpha);
            } else {
                this.setColorFilter(null);
                this.setAlpha(enabledAlpha);
            }

            // Forces a redraw so the new alpha and filter show at once.
            invalidateSelf();

            // Passes the state on to LayerDrawable, which forwards it to the wrapped layer.
            return super.onStateChange(ints);
        }
    }
}
