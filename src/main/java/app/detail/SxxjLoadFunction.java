package app.detail;

import bazi.chart.BaziChart;
import app.data.api.DataHub;
import com.garnolia.bename.sqlite.entity.SxxjEntity;
import io.reactivex.functions.Function;

public class SxxjLoadFunction implements Function<BaziChart, SxxjEntity> {

    private final SxxjFragment fragment;

    public SxxjLoadFunction(SxxjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SxxjEntity apply(BaziChart personInfo) {
        // Looks the entity up by the chart's zodiac, the same value the observer formats
        // into every summary line.
        return DataHub.getInstance().getNameQuery().getSxxj(personInfo.getZodiac());
    }
}
