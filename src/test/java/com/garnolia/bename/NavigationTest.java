package com.garnolia.bename;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garnolia.bename.views.BallView;
import com.garnolia.bename.views.CircleView;
import com.garnolia.bename.views.CreditScoreView;
import com.garnolia.bename.views.CustomProgressView;
import com.garnolia.bename.views.NoneScrollGridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Besides starting the server, this sets the server URL system property, so it has to run
        // before startMain.
        TestServer.start();
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // in a window before the test clicks one.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void draw(View view) {
        // Bitmap.createBitmap throws for a width or height of zero, so the view must be laid out
        // before it is drawn.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Collects the texts of the view and its children, and clicks those that listen. */
    private static void textsAndClicks(View view, List<String> texts) {
        // A view's own text and click come before its children's, so the list is in depth-first
        // order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.hasOnClickListeners()) {
            // A click may start an activity; those intents collect on the shadow and are read
            // after the walk.
            view.performClick();
        }
        // The instanceof test is part of the loop condition, so a view that is not a group runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsAndClicks(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aboutShowsDescriptionVersionMailAndStore() throws Exception {
        MainActivity main = startMain();
        main.binding.cardRow23.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        // Only the container's second child is walked; the expected texts must appear there or in
        // the data of the intents its clicks start.
        textsAndClicks(about.binding.containerLayout.getChildAt(1), texts);
        // Empties the shadow's queue of started intents and keeps each one's data URI as text.
        for (Intent started; (started = shadowOf(about).getNextStartedActivity()) != null; ) {
            texts.add(started.getDataString());
        }
        // The expected version line is built from the versionName the package manager reports, so
        // it follows whatever the build sets.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(texts.containsAll(Arrays.asList(about.getString(R.string.app_desc), "Version " + version, "mailto:",
                "https://play.google.com/store/apps/details?id=" + about.getPackageName())));
    }

    @Test
    public void backFromResultsFinishesOnlyThatScreen() {
        MainActivity main = startMain();
        main.binding.inputName.binding.edtName.setText("李");
        main.binding.btnStart.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NameResultActivity results = Robolectric.buildActivity(NameResultActivity.class, intent).setup().get();
        // The back button must finish only the results screen and leave MainActivity running.
        results.findViewById(R.id.iv_back_btn).performClick();
        assertTrue(results.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backClosesOpenDrawerBeforeClosingMain() {
        MainActivity main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes isDrawerOpen true at once, so the first back press finds
        // an open drawer.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // the drawer slides shut as the screen redraws
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        draw(main.getWindow().getDecorView());
        // Runs whatever the draw posted, so the closed state has settled before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        // The first back press only closed the drawer; this second one must finish main.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void customViewsLaidOutInAScreenDraw() {
        MainActivity main = startMain();
        // The test views go into a container of a real screen, so they are measured and laid out
        // with the activity.
        ViewGroup screen = main.findViewById(R.id.layout_qm);
        NoneScrollGridView grid = new NoneScrollGridView(main);
        grid.setNumColumns(4);
        // split("") on these 12 characters gives 12 one-character items, which is 3 rows in 4
        // columns.
        grid.setAdapter(new ArrayAdapter<>(main, android.R.layout.simple_list_item_1, "金木水火土甲乙丙丁戊己庚".split("")));
        View[] views = {new CircleView(main, null), new BallView(main, null), new CreditScoreView(main, null),
                new CustomProgressView(main, null), grid};
        for (View view : views) {
            // Each view gets the full width; the grid gets 40 px of height and the others 120 px.
            screen.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, view == grid ? 40 : 120);
        }
        // Idling the looper runs the layout pass, so each view has a size before draw makes its
        // bitmap.
        ShadowLooper.idleMainLooper();
        for (View view : views) {
            draw(view);
        }
        // not scrolling, the grid is as high as all its rows, whatever height it is given
        assertEquals(12, grid.getChildCount());
        screen.removeAllViews();
    }
}
