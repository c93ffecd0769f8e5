/*
 * Animated backdrop of translucent dots that drift in straight lines over a filled rectangle.
 * onMeasure records the size and builds the dots once. The first onDraw starts an AnimationThread,
 * which about every 30 ms moves each dot by its state code, gives a dot that left the bounds a
 * state heading away from that edge, and posts a redraw. The volatile running, paused and animator
 * fields are shared with that thread: visibility changes pause and wake it, and a detach clears
 * animator so its loop ends. The dots array is read by the UI thread and updated by the animation
 * thread without a lock.
 */
package com.garnolia.bename.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.base.graphics.color.ColorHelper;
import app.util.ResUtil;

import com.garnolia.bename.R;

import java.util.Random;

public class CircleView extends View {

    public int minDotRadius;
    public int dotCount;
    public int[] motions;
    public Dot[] dots;

    public Paint dotPaint;
    public Paint backgroundPaint;

    // Written on the UI thread and read by the animation thread.
    public volatile AnimationThread animator;

    public volatile boolean paused;
    public volatile boolean running;
    public float viewHeight, viewWidth;
    public int[] windowLocation;

    public Random random;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        int backgroundColor = attrArray.getColor(R.styleable.CircleView_background_color, Color.BLACK);
        int firstColor = attrArray.getColor(R.styleable.CircleView_first_color, Color.WHITE);
        if (attrArray.getBoolean(R.styleable.CircleView_use_palette, false)) {
            ColorHelper colorHelper = new ColorHelper();
            firstColor = colorHelper.getColor();
        }
        int red = Color.red(firstColor);
        int green = Color.green(firstColor);
        int blue = Color.blue(firstColor);
        // Keeps the color's red, green and blue but sets alpha to 0x42, which is 66 of 255 or
        // about 26% opaque. initDots gives each dot the same alpha.
        firstColor = Color.argb(0x42, red, green, blue);
        // When the layout omits these attributes, the view uses 10 dots and a radius floor of 5
        // px.
        dotCount = attrArray.getInt(R.styleable.CircleView_dot_count, 10);
        minDotRadius = attrArray.getInt(R.styleable.CircleView_min_dot_radius, 5);
        attrArray.recycle();

        windowLocation = new int[2];
        viewWidth = viewHeight = 0;
        paused = false;
        running = true;

        // Only the array's length is used. It sets how many state codes a dot can be given, as
        // indices 0 to length - 1.
        motions = getResources().getIntArray(R.array.moving_state);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(firstColor);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds dots only when the array is missing or empty, so later measures keep the existing
     * positions. viewWidth, viewHeight and a sixth of the shorter side must each be at least 1
     * after truncation, because Random.nextInt throws on a bound of 0 or less.
     */
    public final void initDots() {
        if (dots == null || dots.length == 0) {
            dots = new Dot[dotCount];
            //随机数生成器
            random = new Random();
            ColorHelper colorHelper = new ColorHelper();
            // For a 600 x 1200 view this is 100, so radii fall in 0..99 and are then raised to at
            // least minDotRadius.
            int minSize = (int) (Math.min(viewHeight, viewWidth) / 6.0f);
            for (int nCount = 0; nCount < dotCount; nCount++) {
                int moveState = random.nextInt(motions.length);
                int posX = random.nextInt((int) viewWidth);
                int posY = random.nextInt((int) viewHeight);
                int radius = random.nextInt(minSize);
                if (radius < minDotRadius) {
                    radius = minDotRadius;
                }
                int r = colorHelper.getColor();
                int red = Color.red(r);
                int green = Color.green(r);
                int blue = Color.blue(r);
                // Each dot keeps its own palette color at alpha 0x42. onDraw sets that color on
                // dotPaint just before drawing the dot.
                dots[nCount] = new Dot(posX, posY, moveState, radius, Color.argb(0x42, red, green, blue));
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (animator != null) {
            animator.wakeUp();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets running back to true so that, after a detach and reattach, the thread started by
        // the next draw passes its loop test.
        running = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // The run loop checks this only at the top of each pass, so the thread stops after its
        // current step; a paused thread is woken to do so. The next draw after reattaching starts
        // a new one.
        running = false;
        if (animator != null) {
            animator.wakeUp();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle runs from the view origin to the view's size plus its offset in the
        // window, as read during the last measure.
        canvas.drawRect(0, 0, viewWidth + windowLocation[0], viewHeight + windowLocation[1], backgroundPaint);
        for (Dot d : dots) {
            dotPaint.setColor(d.color);
            canvas.drawCircle(d.getPosX(), d.getPosY(), d.radius, dotPaint);
        }
        // The thread is created on the first draw, and again on the first draw after a detach.
        if (animator == null) {
            animator = new AnimationThread();
            animator.start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        int[] wh = ResUtil.getScreenSize();
        // A measured side of 0 falls back to the screen size from ResUtil, so initDots does not
        // get a zero bound from an unmeasured side.
        if (viewHeight == 0) {
            viewHeight = wh[1];
        }
        if (viewWidth == 0) {
            viewWidth = wh[0];
        }
        this.getLocationInWindow(windowLocation);
        // Runs on every measure, but dots are built only the first time.
        initDots();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE, such as INVISIBLE or GONE, pauses the thread.
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
    }

    class AnimationThread extends Thread {

        public AnimationThread() {
        }

        /**
         * wait() releases this thread object's monitor until wakeUp() calls notify on the same
         * object. paused is checked again under the monitor, so a resume before the wait is not
         * lost; a thread replaced by a detach does not wait.
         */
        public synchronized void waitWhilePaused() {
            try {
                if (paused && animator == this) {
                    wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // The animator == this test ends a thread that onDetachedFromWindow replaced or
            // cleared, even once running is true again.
            while (running && animator == this) {
                if (paused) {
                    waitWhilePaused();
                }
                // dots is checked again at each step because this thread reads the field without a
                // lock.
                for (int i = 0; dots != null && i < dots.length; i++) {
                    Dot d = dots[i];
                    if (d != null) {
                        moveDot(d);
                        // The test uses the dot's center, not its edge. In a 600 px wide view a
                        // dot at x 600.2 gets a new state, while one at 600.0 does not.
                        if (d.getPosX() > viewWidth || d.getPosX() < 0 ||
                                d.getPosY() > viewHeight || d.getPosY() < 0) {
                            int newState;
                            // Draws states until one shares no heading with the old state. Up
                            // moves are 0, 4, 6, 8 and 10; down moves are 1, 5, 7 and 9; left
                            // moves are 2, 4, 5, 8 and 9; right moves are 3, 6, 7 and 10. So a dot
                            // in state 4 (up-left) can only get 1, 3 or 7.
                            while (true) {
                                newState = random.nextInt(motions.length);
                                int oldState = d.getState();
                                //粒子运动到所给定的区域边界时，不能往同边界运动
                                if (((oldState == 0 || oldState == 4 || oldState == 6 || oldState == 8
                                        || oldState == 10) && (newState == 0 || newState == 4 || newState == 6
                                        || newState == 8 || newState == 10)) ||
                                        ((oldState == 1 || oldState == 5 || oldState == 7 || oldState == 9) &&
                                                (newState == 1 || newState == 5 || newState == 7 || newState == 9)) ||
                                        ((oldState == 2 || oldState == 4 || oldState == 5 || oldState == 8 || oldState == 9) &&
                                                (newState == 2 || newState == 4 || newState == 5 || newState == 8 || newState == 9)) ||
                                        ((oldState == 3 || oldState == 6 || oldState == 7 || oldState == 10) &&
                                                (newState == 3 || newState == 6 || newState == 7 || newState == 10))) {
                                    continue;
                                }
                                break;
                            }
                            dots[i].setState(newState);
                        }
                    }
                }
                try {
                    // A 30 ms sleep gives roughly 33 steps a second, so a 0.3 px step is about 10
                    // px per second. postInvalidate then asks the UI thread to redraw, since this
                    // thread cannot draw.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                postInvalidate();
            }
        }

        /**
         * Moves by fixed steps, with y growing downward: 0 up, 1 down, 2 left, 3 right, 4 up-left,
         * 5 down-left, 6 up-right and 7 down-right, 0.3 px per axis. States 8 and 10 go 0.6 up
         * with 0.3 left or right, and state 9 goes 0.6 left and 0.3 down. Any other state leaves
         * the dot where it is.
         */
        public final void moveDot(Dot d) {
            if (d == null) {
                return;
            }
            int state = d.getState();
            switch (state) {
                case 0:
                    d.setPosY(d.getPosY() - 0.3f);
                    break;
                case 1:
                    d.setPosY(d.getPosY() + 0.3f);
                    break;
                case 2:
                    d.setPosX(d.getPosX() - 0.3f);
                    break;
                case 3:
                    d.setPosX(d.getPosX() + 0.3f);
                    break;
                case 4:
                    d.setPosX(d.getPosX() - 0.3f);
                    d.setPosY(d.getPosY() - 0.3f);
                    break;
                case 5:
                    d.setPosX(d.getPosX() - 0.3f);
                    d.setPosY(d.getPosY() + 0.3f);
                    break;
                case 6:
                    d.setPosX(d.getPosX() + 0.3f);
                    d.setPosY(d.getPosY() - 0.3f);
                    break;
                case 7:
                    d.setPosX(d.getPosX() + 0.3f);
                    d.setPosY(d.getPosY() + 0.3f);
                    break;
                case 8:
                    d.setPosX(d.getPosX() - 0.3f);
                    d.setPosY(d.getPosY() - 0.6f);
                    break;
                case 9:
                    d.setPosX(d.getPosX() - 0.6f);
                    d.setPosY(d.getPosY() + 0.3f);
                    break;
                case 10:
                    d.setPosX(d.getPosX() + 0.3f);
                    d.setPosY(d.getPosY() - 0.6f);
                    break;
            }
        }

        /**
         * Shares this object's monitor with waitWhilePaused, and notify wakes the thread waiting
         * on it.
         */
        public synchronized void wakeUp() {
            notify();
        }

    }

    /**
     * Radius and color are fixed at creation. Only position and state change, and the animation
     * thread writes them.
     */
    class Dot {
        public float posX;
        public float posY;
        public int state;
        public int radius;
        public int color;

        public Dot(float x, float y, int state, int radius, int c) {
            this.posX = x;
            this.posY = y;
            this.state = state;
            this.radius = radius;
            this.color = c;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public float getPosX() {
            return posX;
        }

        public void setPosX(float x) {
            this.posX = x;
        }

        public float getPosY() {
            return posY;
        }

        public void setPosY(float y) {
            this.posY = y;
        }
    }
}
