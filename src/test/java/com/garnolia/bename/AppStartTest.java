/*
 * Starts the app as the launcher would. It checks that the Application Robolectric built is App,
 * resolves the launch intent from the package manager, and creates the activity it names,
 * expecting MainActivity. Under native graphics it draws the decor view into a PNG and prints the
 * visible texts, so a person can inspect the screen. Then it asserts that the title, the six cards
 * and the start button's label are shown.
 */
package com.garnolia.bename;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The README's start: the naming server stand-in, then the app as Android starts it (App from the
 * manifest, then the launcher activity). Saves target/main-screen.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The main screen may reach the server as it starts, so the server is started first.
        TestServer.start();
    }

    @Test
    public void startsToMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fails if the manifest names an application class other than App.
        assertTrue(context instanceof App);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(MainActivity.class, activity.getClass());

        View screen = activity.getWindow().getDecorView();
        // Native graphics mode gives the window a real laid-out size and real drawing. The bitmap
        // matches that size, at 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target is missing there.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Main screen (" + file.getAbsolutePath() + "):\n  " + String.join("\n  ", texts));

        // Relies on collection order: the first visible non-empty text must be the title.
        assertEquals(context.getString(R.string.app_name), texts.get(0));
        for (String card : new String[] {"快速起名", "诗词起名", "音律起名", "高分起名", "寓意起名", "关于"}) {
            assertTrue(card, texts.contains(card));
        }
        // Uses the button's own label instead of a literal, so only its visibility is checked, not
        // its wording.
        assertTrue(texts.contains(((MainActivity) activity).binding.btnStart.getText().toString()));
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views end the walk for their whole subtree, so text inside a gone or invisible
        // container never counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are skipped so that get(0) is the first text a user would actually see.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
