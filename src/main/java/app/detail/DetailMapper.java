/*
 * RxJava map step that builds both adapters for the chart detail screen, stores them on the
 * fragment, and passes the five-element analyzer downstream. In NameDetailFragment.bindDetail it
 * runs on the io scheduler, before NameDetailBinder reads those fields on the main thread.
 */
package app.detail;

import app.adapter.WuXingAdapter;
import bazi.chart.BaziChart;
import bazi.chart.FiveElementAnalyzer;

import java.util.Map;
import io.reactivex.functions.Function;

public class DetailMapper implements Function<BaziChart, FiveElementAnalyzer> {
    public final NameDetailFragment owner;

    public DetailMapper(NameDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public FiveElementAnalyzer apply(BaziChart chart) throws Exception {
        owner.rowAdapter = new NameDetailFragment.RowAdapter(owner.buildRows(chart));
        // The analyzer gets the four pillar strings joined in year, month, day, hour order.
        FiveElementAnalyzer analyzer = new FiveElementAnalyzer(chart.getYearPillar() + chart.getMonthPillar() + chart.getDayPillar() + chart.getHourPillar());
        Map<String, Float> scores = analyzer.getElementScores();
        Map<String, Integer> counts = analyzer.countElementsInBazi();
        owner.adapter = new WuXingAdapter(counts, scores);
        return analyzer;
    }
}
