package app.detail;

import bazi.chart.BaziChart;
import app.data.api.DataHub;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

public class XhzdLoadFunction implements e.a.d.e_2<BaziChart, e.a.i_2<List<XhzdEntity>>> {

    private final WordDetailFragment wordFragment;

    public XhzdLoadFunction(WordDetailFragment wordFragment) {
        this.wordFragment = wordFragment;
    }

    @Override
    public e.a.i_2<List<XhzdEntity>> apply(BaziChart personInfo) throws Exception {
        // Entries are looked up by the chart's month-stem element. The list is wrapped with
        // e.a.i_2.a rather than returned directly.
        return e.a.i_2.a(DataHub.getInstance().getCharacterQuery().findXhzd(personInfo.getMonthStemElement()));
    }
}
