/*
 * Builds a WugeCalculator from the chart's full name and stores it on the fragment. The returned 1
 * only signals WugeViewObserver that binding can proceed.
 */
package app.detail;

import bazi.chart.BaziChart;
import app.bean.wuge.WugeCalculator;
import io.reactivex.functions.Function;

public class WugeLoadFunction implements Function<BaziChart, Integer> {

    private final WugeFragment fragment;

    public WugeLoadFunction(WugeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer apply(BaziChart personInfo) throws Exception {
        fragment.setCalculator(new WugeCalculator(personInfo.getFullName()));
        return 1;
    }
}
