/*
 * Walks from the main screen's cards through the result list into a name's detail tabs and asserts
 * the exact texts of sound scores and of the explanation, five-grid and poem tabs. results enters
 * 王, male and the name length, then clicks a card. If that card opens the poem categories, it taps
 * the second shown row first. Every screen change goes through next, which turns the last started
 * intent into a running activity. poll pumps the main looper until a view or condition appears.
 * The tall screen keeps all rows laid out, so getChildAt can reach them by index.
 */
package com.garnolia.bename;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.detail.PoemListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Names for 王 (male) from the naming server stand-in, from the main screen to the result list and
 * a name's detail tabs. A tall screen lays out every row. Strokes (Kangxi) and pinyin of the seed:
 * 王 4 wáng, 云 12 yún, 泽 17 zé, 君 jūn, 谦 qiān.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DetailTabsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void resultsShowSoundScoreFromTones() throws Exception {
        // Single and double names come from separate requests, so each length gets its own result
        // screen.
        NameResultActivity single = results(R.id.cardview_row_1_3, true);
        assertEquals("音律 7分", sound(single, "王云"));
        assertEquals("音律 10分", sound(single, "王君"));
        NameResultActivity pair = results(R.id.cardview_row_1_3, false);
        assertEquals("音律 6分", sound(pair, "王云泽"));
        assertEquals("音律 9分", sound(pair, "王云谦"));
    }

    @Test
    public void explanationTabShowsCharactersScoreAndMeaning() throws Exception {
        NameDetailActivity detail = detail(results(R.id.cardview_row_2_2, false), "王云泽", 0);
        List<String> texts = texts(detail.fragments.get(0).getView());
        // The first eight texts are pinyin and character pairs, the score, and the meaning. The
        // score is taken from detail.score, so its value is not pinned here.
        assertEquals("[wáng, 王, yún, 云, zé, 泽, " + detail.score + "分, 云泽:云：志在青云；泽：恩泽广被]",
                texts.subList(0, 8).toString());
        assertEquals("\"王\" 字解析", texts.get(8));
        assertTrue(texts.get(9), texts.get(9).startsWith("王（王）wáng"));
        assertEquals("\"云\" 字解析", texts.get(10));
        assertEquals("\"泽\" 字解析", texts.get(12));
        // The eight header texts plus a title and a body for each of the three characters give 14.
        assertEquals(14, texts.size());
        // One grid column per character of 王云泽.
        assertEquals(3, ((GridView) detail.fragments.get(0).getView().findViewById(R.id.grid_name)).getNumColumns());
    }

    @Test
    public void wugeTabShowsFiveGridsAndSancai() throws Exception {
        NameDetailActivity detail = detail(results(R.id.btn_start, false), "王云泽", 1);
        View page = detail.fragments.get(1).getView();
        // With strokes 王 4, 云 12 and 泽 17, the expected numbers add up as 天格 4+1=5, 人格 4+12=16, 地格
        // 12+17=29, 总格 33, and 外格 33−16+1=18.
        assertTrue(((TextView) page.findViewById(R.id.tv_sancai)).getText().toString().startsWith("天格土、人格土、地格水"));
        RecyclerView rows = page.findViewById(R.id.rcv_wuge);
        String[] expected = {"天格5土吉五行之数", "地格29水吉智谋", "人格16土吉厚重", "外格18金吉铁镜重磨", "总格33火吉旭日升天"};
        // Exactly five rows must be attached, which the tall screen makes possible.
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = rows.getChildAt(i);
            int[] ids = {R.id.label_wuge, R.id.tv_wuge_num, R.id.tv_wuge_wx, R.id.tv_jx, R.id.tv_wuge_explain};
            StringBuilder shown = new StringBuilder();
            for (int id : ids) {
                // The five fields are run together without separators, so each expected string is
                // label, number, element, luck and explanation in a row.
                shown.append(((TextView) row.findViewById(id)).getText());
            }
            assertEquals(expected[i], shown.toString());
        }
    }

    @Test
    public void poemTabListsPoemsAndOpensOneWithNameInRed() throws Exception {
        NameDetailActivity detail = detail(results(R.id.cardview_row_1_2, true), "王明", 4);
        PoemListFragment poems = (PoemListFragment) detail.fragments.get(4);
        assertEquals("[明]找到3篇诗词来源", poems.binding.tvTitle.getText().toString());
        RecyclerView list = poems.binding.recyclerView;
        // Rows are laid out after the adapter is filled, so the count is polled rather than read
        // at once.
        poll(() -> list.getChildCount() == 3);
        assertEquals("[静夜思, 李白   唐]", texts(list.getChildAt(1)).toString());
        list.getChildAt(1).performClick();
        PoemDetailActivity poem = (PoemDetailActivity) next(detail);
        assertEquals("静夜思 [唐] 李白", poem.binding.titleText.getText() + " " + poem.binding.personText.getText());
        Spanned content = (Spanned) poem.binding.poemText.getText();
        StringBuilder red = new StringBuilder();
        for (ForegroundColorSpan span : content.getSpans(0, content.length(), ForegroundColorSpan.class)) {
            // 0xffff0000 is opaque red in ARGB; every coloured span must use it.
            assertEquals(0xffff0000, span.getForegroundColor());
            red.append(content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)));
        }
        // The red spans together must cover exactly two 明, one per occurrence the poem shows.
        assertEquals("明明", red.toString());

        // a poem clicked while it is being removed is ignored
        View removed = list.getChildAt(0);
        // Removing from the backing list and notifying leaves the old row attached for a moment
        // without a valid position. Its click must start nothing.
        poems.adapter.poems.remove(0);
        poems.adapter.notifyItemRemoved(0);
        removed.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Main screen: surname 王, male, one or two characters, then the card; the names loaded. */
    private static NameResultActivity results(int card, boolean single) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.inputName.binding.edtName.setText("王");
        main.binding.inputName.binding.rbtnMale.setChecked(true);
        (single ? main.binding.inputName.binding.rbtnSingle : main.binding.inputName.binding.rbtnDouble).setChecked(true);
        // Looked up on the whole activity, so both card ids and btn_start work as the card
        // argument.
        main.findViewById(card).performClick();
        Activity next = next(main);
        // Only a card that leads to the poem categories needs the extra tap before names appear.
        if (next instanceof PoemListActivity) {
            RecyclerView categories = ((PoemListActivity) next).binding.recyclerView;
            poll(() -> categories.getChildCount() > 1);
            categories.getChildAt(1).findViewById(R.id.tv_poem_type).performClick();
            // The category tap starts the result screen from the poem list, so next is called on
            // that activity.
            next = next(next);
        }
        RecyclerView names = ((NameResultActivity) next).listView.getRecyclerView();
        poll(() -> names.getChildCount() > 0);
        return (NameResultActivity) next;
    }

    private static View row(NameResultActivity results, String name) {
        RecyclerView names = results.listView.getRecyclerView();
        for (int i = 0; i < names.getChildCount(); i++) {
            if (name.equals(((TextView) names.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return names.getChildAt(i);
            }
        }
        // Fails with the missing name instead of a null pointer, so the message says which row was
        // absent.
        throw new AssertionError(name + " not shown");
    }

    private static String sound(NameResultActivity results, String name) {
        return ((TextView) row(results, name).findViewById(R.id.tv_sound_score)).getText().toString();
    }

    /** Taps the name, opens its detail screen and moves the pager to the tab. */
    private static NameDetailActivity detail(NameResultActivity results, String name, int tab) throws Exception {
        row(results, name).performClick();
        NameDetailActivity detail = (NameDetailActivity) next(results);
        // false skips the smooth scroll, so the page becomes current at once.
        detail.binding.detailViewPager.setCurrentItem(tab, false);
        // The pager may not have created the fragment's view yet; poll returns it as soon as it is
        // non-null.
        View page = poll(() -> detail.fragments.get(tab).getView());
        // More than three texts is taken as the sign that the page's data is bound.
        poll(() -> texts(page).size() > 3);
        return detail;
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is read from the intent, so next works for any screen the app opens.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** Idles the main looper until the value is there (not null, not false), for up to 10 s. */
    private static <T> T poll(Callable<T> check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        T value;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            value = check.call();
            // Boolean.FALSE.equals lets the same check accept boolean conditions and any non-null
            // object.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        // On timeout it returns the last null or false instead of throwing, so the caller's next
        // step fails.
        return value;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition rechecks instanceof each round, so a plain view adds no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
