/*
 * Measures the grid at the full height of all its rows, so it never needs to scroll itself.
 */
package com.garnolia.bename.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoneScrollGridView extends GridView {
    public NoneScrollGridView(Context context) {
        super(context);
    }

    public NoneScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoneScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写该方法使之整个显示
        int expandSpec = MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Passes a huge AT_MOST height. MAX_VALUE>>2 fits the size bits that MeasureSpec leaves
        // free next to its two mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
