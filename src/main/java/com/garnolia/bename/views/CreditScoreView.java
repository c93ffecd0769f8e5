/*
 * Draws a five-axis radar chart: a pentagon outline, spokes from the center, a translucent polygon
 * whose vertices sit at each value's share of maxValue, the summed values as text in the middle,
 * and an icon at each outer vertex. onSizeChanged must run before drawing so that centerX, centerY
 * and radius are set. Each index means the same element in elementNames, iconResIds and values.
 */
package com.garnolia.bename.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtils;

import com.garnolia.bename.R;

/**
 * 金木水火土雷达图
 */
public class CreditScoreView extends View {

    public static final String[] elementNames = new String[]{
        "金", "水", "木", "火", "土"
    };

    public static final int[] elementColors = new int[]{
        R.color.color_gold, R.color.color_light_sky_blue,
        android.R.color.holo_green_light, R.color.color_orig_red,
        R.color.color_tu
    };

    public int centerX;
    public int centerY;
    public float radius;
    public Paint gridPaint;
    public Paint valuePaint;
    public Paint textPaint;
    public Paint iconPaint;
    public int elementCount;
    public float angleStep;
    public float maxValue;
    /**
     * Public and indexed like elementNames. Nothing in this class redraws when the values change.
     */
    public float[] values;
    public int textSize;
    public int[] iconResIds;

    public CreditScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Five elements, 72° apart, values out of 100, all 0 until a caller sets them.
        elementCount = elementNames.length;
        angleStep = (float) (2 * Math.PI / elementCount);
        maxValue = 100;
        values = new float[elementCount];
        iconResIds = new int[]{R.drawable.ic_jin, R.drawable.ic_shui, R.drawable.ic_mu, R.drawable.ic_huo, R.drawable.ic_tu};
        textSize = DisplayUtils.dpToPx(context, 14);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GRAY);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        valuePaint.setAlpha(0x80);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Outer vertex of an axis, at full radius.
     */
    public final Point vertexAt(int index) {
        return computeVertex(index, 0, 1);
    }

    /**
     * Puts index 4 straight up and the others clockwise from it: 0 at 72°, 1 at 144°, 2 at 216°
     * and 3 at 288°, using sin and cos of 72° or 36° with y growing downward. The distance from
     * the center is (radius + zOffset) × factor, and any other index gives (0, 0). With radius 140
     * and factor 0.5, index 4 lands at (centerX, centerY - 70).
     */
    public final Point computeVertex(int index, int zOffset, float factor) {
        int x = 0, y = 0;

        switch (index) {
            case 0:
                x = (int) (centerX + (radius + zOffset) * Math.sin(angleStep) * factor);
                y = (int) (centerY - (radius + zOffset) * Math.cos(angleStep) * factor);
                break;
            case 1:
                x = (int) (centerX + (radius + zOffset) * Math.sin(angleStep / 2) * factor);
                y = (int) (centerY + (radius + zOffset) * Math.cos(angleStep / 2) * factor);
                break;
            case 2:
                x = (int) (centerX - (radius + zOffset) * Math.sin(angleStep / 2) * factor);
                y = (int) (centerY + (radius + zOffset) * Math.cos(angleStep / 2) * factor);
                break;
            case 3:
                x = (int) (centerX - (radius + zOffset) * Math.sin(angleStep) * factor);
                y = (int) (centerY - (radius + zOffset) * Math.cos(angleStep) * factor);
                break;
            case 4:
                x = centerX;
                y = (int) (centerY - (radius + zOffset) * factor);
                break;
        }
        return new Point(x, y);
    }

    public final void drawAxes(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < elementCount; i++) {
            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo(vertexAt(i).x, vertexAt(i).y);
            canvas.drawPath(path, gridPaint);
        }
    }

    public final void drawOutline(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < elementCount; i++) {
            if (i == 0) {
                path.moveTo(vertexAt(i).x, vertexAt(i).y);
            } else {
                path.lineTo(vertexAt(i).x, vertexAt(i).y);
            }
        }
        path.close();
        canvas.drawPath(path, gridPaint);
    }

    public final void drawValues(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < elementCount; i++) {
            // A value equal to maxValue reaches the outline and a value of 0 puts the vertex on
            // the center, so all-zero values collapse the polygon to a point.
            float factor = values[i] / maxValue;
            int x = computeVertex(i, 0, factor).x;
            int y = computeVertex(i, 0, factor).y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // The same paint at alpha 0x80 draws the stroke and then the fill-and-stroke, so the edge
        // is painted twice over the fill.
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, valuePaint);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, valuePaint);
    }

    public final void drawTotal(Canvas canvas) {
        float total = 0;
        for (int i = 0; i < elementCount; i++) {
            total += values[i];
        }
        // Prints the sum divided by 100, so five values of 20 show "1.0". Adding half the text
        // size to centerY moves the baseline down so the text sits near the center.
        canvas.drawText(total / 100.0f + "", centerX, centerY + textSize / 2, textPaint);
    }

    public final void drawIcons(Canvas canvas) {
        for (int i = 0; i < elementCount; i++) {
            int x = computeVertex(i, 0, 1).x;
            int y = computeVertex(i, 0, 1).y;
            // Decodes the bitmap on every draw and centers it on the outer vertex.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResIds[i]);
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, iconPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOutline(canvas);
        drawAxes(canvas);
        drawValues(canvas);
        drawTotal(canvas);
        drawIcons(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int minSize = Math.min(h, w);
        // minSize / 2 is integer division, so a 401 px side gives 200 and a radius of 140.
        radius = minSize / 2 * 0.7f;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
