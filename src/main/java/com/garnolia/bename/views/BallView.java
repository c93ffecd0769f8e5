package com.garnolia.bename.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.base.graphics.color.ColorHelper;

import java.util.Random;

/**
 * Draws ballCount faint balls that move in straight lines, bounce and keep redrawing themselves.
 */
public class BallView extends View {

    public Ball[] balls;
    public int ballCount = 16;
    public int maxRadius;
    public int minRadius;
    public int speedFloor = 5, speedCeiling = 20;
    public int width = 200, height = 200;
    public final Random random = new Random();


    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorHelper colorHelper = new ColorHelper();
        balls = new Ball[ballCount];
        for (int i = 0; i < ballCount; i++) {
            balls[i] = new Ball();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(colorHelper.getColor());
            paint.setStyle(Paint.Style.FILL);
            // An alpha of 15 out of 255 leaves each ball mostly transparent, so overlaps build up
            // color.
            paint.setAlpha(15);
            paint.setStrokeWidth(0);

            // nextInt(20 - 5 + 1) gives 0..15, and adding speedFloor gives 5..20, so the speed is
            // 0.5..2.0 px per frame.
            float dx = (random.nextInt(speedCeiling - speedFloor + 1) + speedFloor) / 10f;
            float dy = (random.nextInt(speedCeiling - speedFloor + 1) + speedFloor) / 10f;
            balls[i].paint = paint;
            balls[i].dx = random.nextBoolean() ? dx : -dx;
            balls[i].dy = random.nextBoolean() ? dy : -dy;
        }
    }

    /**
     * Flips at most one axis per call. The direction test stops a ball still overlapping an edge
     * from flipping back and forth. The edges are in the view's own coordinates, as the balls are.
     */
    public void bounceOffEdges(Ball ball) {
        int left = 0;
        int top = 0;
        int right = getWidth();
        int bottom = getHeight();
        float dx = ball.dx;
        float dy = ball.dy;
        // Only the first matching edge is handled, so at a corner the other axis flips on a later
        // frame.
        if (ball.left() <= left && dx < 0) {
            // Bounce left
            ball.dx = -ball.dx;
        } else if (ball.top() <= top && dy < 0) {
            // Bounce up
            ball.dy = -ball.dy;
        } else if (ball.right() >= right && dx > 0) {
            // Bounce right
            ball.dx = -ball.dx;
        } else if (ball.bottom() >= bottom && dy > 0) {
            // Bounce down
            ball.dy = -ball.dy;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long frameStart = System.currentTimeMillis();
        for (int i = 0; i < ballCount; i++) {
            Ball ball = balls[i];
            canvas.drawCircle(ball.x, ball.y, ball.radius, ball.paint);
        }
        // Balls move after they are drawn, so each frame shows the positions from the previous
        // step.
        for (int i = 0; i < ballCount; i++) {
            Ball ball = balls[i];
            bounceOffEdges(ball);
            ball.move();
        }
        // Aims at about 16 ms per frame. A 3 ms draw waits 13 ms, and a 20 ms draw waits none.
        postInvalidateDelayed(Math.max(0, 16 - (System.currentTimeMillis() - frameStart)));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This uses the fields from onMeasure, not w and h. With a size of 200, maxRadius is 25
        // and minRadius is 8; the shorter side sets it, so a ball fits both ways.
        maxRadius = Math.min(width, height) / 8;
        minRadius = maxRadius / 3;
        for (int i = 0; i < balls.length; i++) {
            balls[i].radius = random.nextInt(maxRadius + 1 - minRadius) + minRadius;
            // Gives x in [radius, width - 1]. nextInt throws unless width (and height below) is
            // greater than radius.
            balls[i].x = random.nextInt(width - balls[i].radius) + balls[i].radius;
            balls[i].y = random.nextInt(height - balls[i].radius) + balls[i].radius;
        }
    }

    class Ball {
        public float x;
        public float y;
        public float dx, dy;
        public Paint paint;
        public int radius;

        public Ball() {
        }

        public int bottom() {
            return (int) (y + radius);
        }

        public int left() {
            return (int) (x - radius);
        }

        public void move() {
            x = x + dx;
            y = y + dy;
        }

        public int right() {
            return (int) (x + radius);
        }

        public int top() {
            return (int) (y - radius);
        }
    }
}
