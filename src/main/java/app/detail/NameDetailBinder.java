/*
 * RxJava observer that fills the five-element section of the detail layout on the main thread,
 * from the analyzer DetailMapper produced. It relies on DetailMapper having already stored adapter
 * and rowAdapter on the fragment, and on the fragment's binding being inflated. It binds the
 * five-column count grid, day master, pillars, same-kind and other-kind scores, HTML explanation
 * and preferred element, then hands the chart rows to gridSz.
 */
package app.detail;

import android.support.v7.widget.GridLayoutManager;
import android.text.Html;

import bazi.chart.FiveElementAnalyzer;
import app.rx.BaseObserver;
import bazi.text.CalendarTables;
import app.util.InputHelper;
import app.util.ResUtil;
import app.util.ViewStyler;

import com.garnolia.bename.R;

import java.util.Locale;

public class NameDetailBinder extends BaseObserver<FiveElementAnalyzer> {
    public final NameDetailFragment owner;

    public NameDetailBinder(NameDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onNext(FiveElementAnalyzer analyzer) {
        owner.binding.rcyWxNum.setLayoutManager(new GridLayoutManager(owner.getContext(), 5));
        owner.binding.rcyWxNum.addItemDecoration(new ItemSpacingDecoration(this));
        owner.binding.rcyWxNum.setAdapter(owner.adapter);
        owner.binding.tvDayWx.setText(analyzer.getDayMasterElement());
        ViewStyler.setElementBackground(owner.binding.tvDayWx, analyzer.getDayMasterElement());
        String[] pillars = analyzer.getPillars();
        owner.binding.tvBzwx.setText(InputHelper.join(pillars, " "));
        // The same-kind label is the day master's element followed by its producing element. The
        // other-kind label below holds what remains of fiveElements.
        String sameKind = analyzer.getDayMasterElement() + analyzer.getProducingElement();
        // This is fiveElements with the day master element and its producer removed.
        String otherKind = CalendarTables.fiveElements.replace(analyzer.getDayMasterElement(), "").replace(analyzer.getProducingElement(), "");
        owner.binding.tvTlzf.setText(String.format("[ %s ]%s", sameKind, String.valueOf(analyzer.getSameKindScore())));
        owner.binding.tvYlzf.setText(String.format("[ %s ]%s", otherKind, String.valueOf(analyzer.getOtherKindScore())));
        // The default explanation names the strongest and the weakest element, each wrapped in red
        // bold HTML that Html.fromHtml renders.
        String explain = String.format(Locale.CHINA, ResUtil.getString(R.string.msg_bz_wx_expain),
                "<font color='red'><b> " + analyzer.getStrongestElement() + " </b></font>",
                "<font color='red'><b> " + analyzer.getWeakestElement() + " </b></font>");
        float weakestScore = analyzer.getElementScores().get(analyzer.getWeakestElement());
        // Only a weakest score of exactly 0 keeps the first template. Any other value switches to
        // the second template, which names only the strongest element.
        if (weakestScore != 0.0F) {
            explain = String.format(Locale.CHINA, ResUtil.getString(R.string.msg_bz_wx_expain2),
                    "<font color='red'><b> " + analyzer.getStrongestElement() + " </b></font>");
        }
        owner.binding.tvBzExplain.setText(Html.fromHtml(explain));
        owner.binding.tvXys.setText(analyzer.getPreferredElement());
        ViewStyler.setElementBackground(owner.binding.tvXys, analyzer.getPreferredElement());
        owner.binding.gridSz.setAdapter(owner.rowAdapter);
    }
}
