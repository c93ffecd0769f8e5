/*
 * Runs each naming mode with surname 王 from the main screen to its result list and checks the rows
 * against the QiMingItem data behind them. It also checks the user record the app stores and how a
 * device id is obtained. start sets the inputs, clicks a view and returns the started intent.
 * shown launches that intent and waits for results. row reaches a bound row by adapter position.
 * await and shown are public so other tests can reuse them.
 */
package com.garnolia.bename;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.garnolia.bename.net.response.QiMingItem;
import com.garnolia.bename.user.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.user.UserManager;
import app.util.DeviceUtil;
import app.util.JsonUtil;
import app.util.PrefsUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each naming mode from the main screen with surname 王, and the user the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class NamingModesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any screen asks for names.
        TestServer.start();
    }

    public static void await(BooleanSupplier done) throws Exception {
        // Checks the condition before sleeping, so an already-true condition costs no wait. The
        // loop stops after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            // idle runs only the tasks already due on the paused main looper; it does not advance
            // its clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rechecks once more, so a timeout ends as an assertion failure.
        assertTrue(done.getAsBoolean());
    }

    public static NameResultActivity shown(Intent intent) throws Exception {
        NameResultActivity result = Robolectric.buildActivity(NameResultActivity.class, intent).setup().get();
        // The results list is filled only after the server reply has been handled on the main
        // looper.
        await(() -> !result.results.isEmpty());
        return result;
    }

    /** Types 王 on the main screen, picks gender and name length, clicks the view; the started intent. */
    public static Intent start(int viewId, boolean male, boolean single) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.inputName.binding.edtName.setText("王");
        (male ? main.binding.inputName.binding.rbtnMale : main.binding.inputName.binding.rbtnFemale).setChecked(true);
        (single ? main.binding.inputName.binding.rbtnSingle : main.binding.inputName.binding.rbtnDouble).setChecked(true);
        main.findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static View row(NameResultActivity result, int position) {
        // Throws if the position has no bound holder, so callers first wait for the results.
        return result.listView.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void quickNamingShowsScoredNamesOfTheAskedLength() throws Exception {
        for (boolean male : new boolean[] {true, false}) {
            // Male uses the start button with double names and female uses the first card with
            // single names, so one loop covers both entry points and both lengths.
            NameResultActivity result = shown(start(male ? R.id.btn_start : R.id.cardview_row_1_1, male, !male));
            assertEquals("快速起名", result.binding.titleBar.titleText.getText().toString());
            QiMingItem first = result.results.get(0);
            // The given name has 2 characters for double and 1 for single; the row shows it after
            // 王.
            assertEquals(male ? 2 : 1, first.getN().length());
            assertEquals("王" + first.getN(), ((TextView) row(result, 0).findViewById(R.id.tv_name)).getText().toString());
            TextView score = (TextView) row(result, 0).findViewById(R.id.tv_score);
            assertEquals(String.valueOf(first.getSc()), score.getText().toString());
            int sc = first.getSc();
            // The thresholds: 100 gets the darkest green, 93 to 99 the next, 81 to 92 #4CAF50, and
            // 80 or less the lightest. For example, 92 gives #4CAF50.
            assertEquals(Color.parseColor(sc == 100 ? "#1B5E20" : sc > 92 ? "#2E7d32" : sc > 80 ? "#4CAF50" : "#A5D6A7"),
                    score.getCurrentTextColor());
            assertFalse(row(result, 0).findViewById(R.id.layout_sound).isShown());
            // three to a row
            assertEquals(row(result, 0).getTop(), row(result, 2).getTop());
            assertTrue(row(result, 3).getTop() > row(result, 2).getTop());

            row(result, 1).performClick();
            Intent detail = shadowOf(result).getNextStartedActivity();
            assertEquals(NameDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The tapped name's score travels in the extra, and quick naming sends no poem id.
            assertEquals(result.results.get(1).getSc(), detail.getIntExtra("extra_person_score", -1));
            assertNull(detail.getStringExtra("extra_poem_id"));

            // a name clicked while it is being removed is ignored
            View removed = row(result, 0);
            result.results.remove(0);
            result.adapter.notifyItemRemoved(0);
            removed.performClick();
            assertNull(shadowOf(result).getNextStartedActivity());
        }
    }

    @Test
    public void soundNamingShowsEachNamesSoundScore() throws Exception {
        for (boolean single : new boolean[] {true, false}) {
            NameResultActivity result = shown(start(R.id.cardview_row_1_3, !single, single));
            Set<Integer> scores = new HashSet<>();
            for (int i = 0; i < 6; i++) {
                // The sound layout must be visible in this mode, unlike the quick and meaning
                // modes.
                assertTrue(row(result, i).findViewById(R.id.layout_sound).isShown());
                int sound = result.results.get(i).getSoundScore();
                assertEquals("音律 " + sound + "分", ((TextView) row(result, i).findViewById(R.id.tv_sound_score)).getText().toString());
                scores.add(sound);
            }
            // 9 is the score of a name whose characters the dictionary lacks; these all are in it
            assertTrue(scores.toString(), scores.size() > 1);
        }
    }

    @Test
    public void meaningNamingShowsTheExplanation() throws Exception {
        NameResultActivity result = shown(start(R.id.cardview_row_2_2, true, false));
        assertEquals("寓意起名", result.binding.titleBar.titleText.getText().toString());
        QiMingItem first = result.results.get(0);
        TextView explain = (TextView) row(result, 0).findViewById(R.id.tv_explain);
        assertTrue(explain.isShown());
        // The explanation must begin with the first given-name character and a full-width colon.
        assertTrue(first.getEp(), first.getEp().startsWith(first.getN().substring(0, 1) + "："));
        assertEquals(first.getEp(), explain.getText().toString());
        assertFalse(row(result, 0).findViewById(R.id.layout_sound).isShown());
    }

    @Test
    public void poemCategoriesShowTheirOwnNames() throws Exception {
        PoemListActivity poems = Robolectric.buildActivity(PoemListActivity.class,
                start(R.id.cardview_row_1_2, false, false)).setup().get();
        List<String> themes = new ArrayList<>();
        // Items 6 to 12 of the built list are checked as the seven classic-text themes, in order.
        for (PoemListActivity.PoemItem item : poems.buildItems().subList(6, 13)) {
            themes.add(poems.getString(item.contentRes));
        }
        assertEquals("[论语, 大学, 中庸, 孟子, 尚书, 礼记, 周易]", themes.toString());
        List<Set<String>> names = new ArrayList<>();
        for (int position : new int[] {1, 2}) {
            poems.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.tv_poem_type).performClick();
            NameResultActivity result = shown(shadowOf(poems).getNextStartedActivity());
            // The category's adapter position becomes the request's mode id.
            assertEquals(position, (int) result.request.getModeId());
            names.add(new HashSet<>());
            for (QiMingItem item : result.results) {
                // A poem reference is one or more digit ids joined by |.
                assertTrue(item.getPoem(), item.getPoem().matches("\\d+(\\|\\d+)*"));
                names.get(names.size() - 1).add(item.getN());
            }
            row(result, 0).performClick();
            Intent detail = shadowOf(result).getNextStartedActivity();
            // The detail screen receives the tapped row's poem reference unchanged.
            assertEquals(result.results.get(0).getPoem(), detail.getStringExtra("extra_poem_id"));
        }
        // Two categories must not yield the same set of names.
        assertNotEquals(names.get(0), names.get(1));
    }

    @Test
    public void userIsStoredEncodedAndReadBackOnTheNextStart() throws Exception {
        // The user is written after startup, so the stored value may appear only later.
        await(() -> !PrefsUtils.getString("pref_user_info", "").isEmpty());
        // The stored value is Base64 without line wraps over UTF-8 JSON.
        String stored = new String(Base64.decode(PrefsUtils.getString("pref_user_info", ""), Base64.NO_WRAP), "UTF-8");
        User user = JsonUtil.fromJson(stored, User.class);
        // The user's device id must be the string form of DeviceUtil's uuid.
        assertEquals(DeviceUtil.getDeviceUuid(App.getAppContext()).toString(), user.getDeviceId());
        assertFalse(user.isPayed());

        // Clearing the cached user means getUser can only return what loadUser restores.
        UserManager.currentUser = null;
        // A TestScheduler runs nothing until advanced, so any io work loadUser queues stays
        // pending. The uid must therefore come from the stored record. reset restores the handler
        // for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            UserManager.loadUser();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(user.getUid(), UserManager.getUser().getUid());
    }

    @Test
    public void firstStartWithoutAnAndroidIdStillGetsADeviceId() {
        // Removes the Android ID, as on a device where none is set.
        Settings.Secure.putString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        SharedPreferences stored = App.getAppContext().getSharedPreferences("uuid.xml", 0);
        // Clears the saved uuid synchronously, and the cached field is nulled, so getDeviceUuid
        // must make a new one.
        stored.edit().clear().commit();
        DeviceUtil.deviceUuid = null;
        // The new uuid must be both returned and saved under "uuid".
        assertEquals(DeviceUtil.getDeviceUuid(App.getAppContext()).toString(), stored.getString("uuid", null));
    }
}
