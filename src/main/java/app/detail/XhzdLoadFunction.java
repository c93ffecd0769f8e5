package app.detail;

import bazi.chart.BaziChart;
import app.data.api.DataHub;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class XhzdLoadFunction implements Function<BaziChart, Observable<List<XhzdEntity>>> {

    private final WordDetailFragment wordFragment;

    public XhzdLoadFunction(WordDetailFragment wordFragment) {
        this.wordFragment = wordFragment;
    }

    @Override
    public Observable<List<XhzdEntity>> apply(BaziChart personInfo) throws Exception {
        // Entries are looked up by the chart's full name. The list is wrapped with
        // Observable.just rather than returned directly.
        return Observable.just(DataHub.getInstance().getCharacterQuery().getXhzd(personInfo.getFullName()));
    }
}
