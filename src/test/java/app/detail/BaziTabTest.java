/*
 * Drives the app from the main screen's input through the result list to a name's detail screen,
 * then reads the bazi and zodiac tabs back as text. openDetail fills surname, gender and birth,
 * clicks start, waits for the first result row and taps it. Each captured intent is replayed by
 * Robolectric into a new activity. The tab readers move the view pager, then pump the main looper
 * with waitFor until the fragment shows data. collect walks the view tree depth-first, so the
 * order of texts follows the layout.
 */
package app.detail;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolia.bename.MainActivity;
import com.garnolia.bename.NameDetailActivity;
import com.garnolia.bename.NameResultActivity;
import com.garnolia.bename.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.namefilter.DateResultHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bazi and zodiac tabs of the name detail screen, reached from the main screen's input. */
@RunWith(RobolectricTestRunner.class)
public class BaziTabTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Must run before any activity asks for names, since the result list is filled from the
        // server.
        TestServer.start();
    }

    @Test
    public void baziTabShowsTheChart() throws Exception {
        String screen = baziTab(openDetail(true, "1990-05-15 10:00"));
        // Comparing the whole joined string pins both the values and their layout order. The empty
        // entry after the summary sentence is a text view with no text, which collect keeps.
        assertEquals("阳历,1990-05-15 10:00,农历,一九九零年四月廿一,生肖,马,喜用神,水,五行统计,日主,金,"
                + "八字五行,金火 金火 金土 金火,五行个数与得分,4个,2.5分,0个,0.3分,0个,0.1分,3个,2.7分,1个,1.8分,"
                + "同类,[ 金土 ]4.32,日主与生扶日主的五行得分之和,异类,[ 木水火 ]3.04,克、泄、耗日主的五行得分之和,"
                + "八字五行俱全，其中 火 最旺，起名宜用喜用神所属五行的字。,,年柱,月柱,日柱,时柱,"
                + "干支,庚午,辛巳,庚辰,辛巳,五行,金火,金火,金土,金火,纳音,路旁土,白蜡金,白蜡金,白蜡金,"
                + "十神,比肩,劫财,日主,劫财,藏干,丁 正官|己 正印|,丙 七杀|戊 偏印|庚 比肩|,"
                + "戊 偏印|乙 正财|癸 伤官|,丙 七杀|戊 偏印|庚 比肩|,"
                + "大运,壬午 癸未 甲申 乙酉 丙戌 丁亥 戊子 己丑,生旺死绝,沐浴 冠带 临官 帝旺 衰 病 死 墓,"
                + "大运十神,食神 伤官 偏财 正财 七杀 正官 偏印 正印,大运神煞,将 贵 禄马孤 刃桃鸾 华 文劫亡 将 贵", screen);
    }

    @Test
    public void secondBirthGivesItsOwnChart() throws Exception {
        String screen = baziTab(openDetail(false, "2000-01-01 00:30"));
        for (String shown : new String[]{"农历,一九九九年十一月廿五,生肖,兔,喜用神,火", "日主,土",
                "0个,0.0分,1个,1.2分,3个,4.2分,2个,1.0分,2个,1.8分", "[ 土火 ]2.86", "[ 金木水 ]5.4",
                "八字五行中 水 最旺，缺 金 ，起名宜用五行属 金 的字。", "干支,己卯,丙子,戊午,壬子",
                "大运,丁丑 戊寅 己卯 庚辰 辛巳 壬午 癸未 甲申,生旺死绝,养 长生"}) {
            // This case checks only fragments, so unrelated layout changes do not fail it. The
            // full screen goes in the message to show what was there instead.
            assertTrue(shown + " in " + screen, screen.contains(shown));
        }
    }

    @Test
    public void zodiacTabShowsALinePerGivenNameCharacter() throws Exception {
        NameDetailActivity detail = openDetail(true, "1990-05-15 10:00");
        // Index 3 must be the zodiac fragment; the cast fails if the fragment order changes.
        SxxjFragment fragment = (SxxjFragment) detail.fragments.get(3);
        detail.binding.detailViewPager.setCurrentItem(3);
        // A non-empty getXiText is taken as the sign that the tab's data has been bound.
        waitFor(() -> fragment.getView() != null && fragment.getXiText().length() > 0);
        List<String> texts = new ArrayList<>();
        collect(fragment.getView(), texts);
        assertEquals("马", texts.get(0));
        assertEquals("一九九零年四月廿一", texts.get(1));
        // The surname 王 is one character, so substring(1) is exactly the given name.
        String given = detail.personInfo.getFullName().substring(1);
        String[] lines = texts.get(2).split("\\|");
        // There must be one line per given-name character, in the same order, since line i must
        // quote character i.
        assertEquals(given.length(), lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], lines[i].contains("“" + given.charAt(i) + "”字") && lines[i].contains("属马"));
        }
        assertTrue(texts.get(3).startsWith("马") && texts.get(4).contains("忌"));
    }

    /** Enters the birth on the main screen, starts, and taps the first name of the results. */
    private static NameDetailActivity openDetail(boolean male, String birth) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.inputName.binding.edtName.setText("王");
        (male ? main.binding.inputName.binding.rbtnMale : main.binding.inputName.binding.rbtnFemale).setChecked(true);
        // Hands the birth text straight to the handler the date picker uses, so no dialog is
        // needed.
        new DateResultHandler(main.binding.inputName).handle(birth);
        main.binding.btnStart.performClick();
        // Robolectric only records the started activity, so the intent is taken and launched by
        // hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        NameResultActivity result = Robolectric.buildActivity(NameResultActivity.class, intent).setup().get();
        RecyclerView list = result.listView.getRecyclerView();
        // The result list fills asynchronously, so the row holder may not exist until the server
        // reply is handled.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(NameDetailActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
    }

    /** The bazi tab's texts, comma-joined, line breaks as |. */
    private static String baziTab(NameDetailActivity detail) throws Exception {
        NameDetailFragment fragment = (NameDetailFragment) detail.fragments.get(2);
        detail.binding.detailViewPager.setCurrentItem(2);
        // Waiting on both the binding and a full child count keeps the texts from being read from
        // a half-filled grid.
        waitFor(() -> fragment.binding != null && fragment.binding.gridSz.getChildCount() == 30);
        List<String> texts = new ArrayList<>();
        collect(fragment.getView(), texts);
        return String.join(",", texts);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 s. It returns silently on timeout, so the next
        // assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The sleep gives background threads time to deliver.
            Thread.sleep(10);
            // idleFor advances the paused looper's clock so that posted and delayed tasks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void collect(View view, List<String> texts) {
        // Line breaks become | so the comma-joined screen stays on one line, and multi-line texts
        // can be split again as the zodiac test does.
        if (view instanceof TextView)
            texts.add(((TextView) view).getText().toString().replace("\n", "|"));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
