/*
 * Robolectric tests that read and set fields of the app's views directly. They check that a ball
 * bounces inside a view laid out with an offset from the top, that CircleView's animator thread
 * ends once the view is hidden and removed, and that clearing a StateImageView's image leaves no
 * background.
 */
package com.garnolia.bename.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The app's own views at the edges of their use. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private static int exactly(int size) {
        // EXACTLY makes measure give the view exactly this size, whatever it would ask for.
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void ballsFitAWideShortViewBelowABarAndBounceAtItsOwnEdges() {
        BallView view = new BallView(RuntimeEnvironment.getApplication(), null);
        view.measure(exactly(800), exactly(50));
        // The view sits at top 100, so it is 50 px high in its own coordinates and spans 100 to
        // 150 in its parent's. With y 45 and radius 5 the ball reaches 50, which is the bottom
        // edge only in the view's own coordinates, so dy flips from 1 to -1 only if bounceOffEdges
        // uses those.
        view.layout(0, 100, 800, 150);
        BallView.Ball ball = view.balls[0];
        ball.radius = 5;
        ball.x = 400;
        ball.y = 45;
        ball.dx = 1;
        ball.dy = 1;
        view.bounceOffEdges(ball);
        assertEquals(-1, ball.dy, 0);
    }

    @Test
    public void hiddenDotsStopTheirThreadWhenClosed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        CircleView view = new CircleView(activity, null);
        parent.addView(view);
        view.measure(exactly(300), exactly(300));
        view.layout(0, 0, 300, 300);
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The thread is read after the first draw.
        Thread animator = view.animator;
        view.setVisibility(View.INVISIBLE);
        // Waits up to 200 × 10 ms, 2 s, for the thread to reach WAITING once the view is hidden;
        // after the view is removed, the thread must end within another 2 s.
        for (int i = 0; i < 200 && animator.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
        parent.removeView(view);
        animator.join(2000);
        assertFalse(animator.isAlive());
    }

    @Test
    public void imageCanBeCleared() {
        StateImageView view = new StateImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(null);
        assertNull(view.getBackground());
    }
}
