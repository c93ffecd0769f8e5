package app.detail;

import bazi.chart.BaziChart;
import app.data.api.DataHub;
import com.garnolia.bename.sqlite.entity.SxxjEntity;

public class SxxjLoadFunction implements e.a.d.e_2<BaziChart, SxxjEntity> {

    private final SxxjFragment fragment;

    public SxxjLoadFunction(SxxjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SxxjEntity apply(BaziChart personInfo) {
        // Looks the entity up by the chart's year-stem god, the same value the observer formats
        // into every summary line.
        return DataHub.getInstance().getNameQuery().findSxxj(personInfo.getYearStemGod());
    }
}
