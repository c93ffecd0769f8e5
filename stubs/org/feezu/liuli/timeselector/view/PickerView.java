// Stand-in for the part of the TimeSelector library (org.feezu.liuli) that this app calls: the wheel
// that shows a list of values around the selected one. Dragging up or down, or tapping a value
// above or below, selects another value and tells the listener.
package org.feezu.liuli.timeselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {
    private static final int VISIBLE_EACH_SIDE = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float touchSlop;
    private List<String> data = new ArrayList<>();
    private int selected;
    private float downY;
    private int downIndex;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics));
        itemHeight = 40 * density;
        touchSlop = 8 * density;
    }

    public void setData(List<String> data) {
        this.data = new ArrayList<>(data);
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        invalidate();
    }

    public void setSelected(String value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            selected = index;
            invalidate();
        }
    }

    public String getSelected() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * (2 * VISIBLE_EACH_SIDE + 1));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int offset = -VISIBLE_EACH_SIDE; offset <= VISIBLE_EACH_SIDE; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            // Neighbouring values are drawn gray at full size, unlike the library, which shrinks
            // and fades them with distance from the middle.
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(data.get(index), getWidth() / 2f, centerY + offset * itemHeight - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragging up brings the later values to the middle
                moveTo(downIndex + Math.round((downY - event.getY()) / itemHeight));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(downY - event.getY()) < touchSlop) {
                    moveTo(downIndex + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                if (selected != downIndex && onSelectListener != null) {
                    onSelectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        // This stub stops at the first and last values, while the library's wheel by default wraps
        // around.
        index = Math.max(0, Math.min(index, data.size() - 1));
        if (index != selected) {
            selected = index;
            invalidate();
        }
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
