/*
 * Fragment showing one person's chart detail. newInstance puts the chart in the arguments,
 * onCreate reads it back into person, and onCreateView inflates the layout and calls bindDetail.
 * bindDetail fills the plain text fields directly, then runs an Rx chain: DetailMapper builds
 * adapter and rowAdapter on the io scheduler, and NameDetailBinder attaches them on the main
 * thread. buildRows turns the chart into the 30 cells of the pillar table that RowAdapter renders.
 */
package app.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.adapter.WuXingAdapter;
import bazi.chart.BaziChart;
import app.calendar.bazi.BaziLookup;
import app.databinding.BaseAlmanacBinding;
import app.util.DisplayUtils;

import com.garnolia.bename.App;
import com.garnolia.bename.R;

import java.util.ArrayList;
import java.util.List;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NameDetailFragment extends Fragment {
    /**
     * Read from the "person" argument in onCreate. While it is null, bindDetail does nothing.
     */
    public BaziChart person;
    public BaseAlmanacBinding binding;
    /**
     * adapter and rowAdapter are written by DetailMapper off the main thread and read afterwards
     * by NameDetailBinder on it.
     */
    public WuXingAdapter adapter;
    public RowAdapter rowAdapter;

    public static NameDetailFragment newInstance(BaziChart bazi) {
        Bundle bundle = new Bundle();
        // onCreate reads the chart back with this same key, so both must stay equal.
        bundle.putSerializable("person", bazi);
        NameDetailFragment fragment = new NameDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before bindDetail, which writes into its views. The inflated
        // view is not attached to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bz_detail, container, false);
        bindDetail();
        return binding.getRoot();
    }

    /**
     * Builds one "stem god" line per hidden stem, pairing stems[i] with gods.get(i). Null inputs
     * or mismatched lengths give an empty string, and a null stem skips its line. For example
     * {"a", null} with ["x", "y"] gives "a x\n".
     */
    public final String joinPairs(String[] stems, List<String> gods) {
        if (stems == null || gods == null) {
            return "";
        }
        if (stems.length != gods.size()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < stems.length; index++) {
            if (stems[index] == null)
                continue;
            builder.append(stems[index]);
            builder.append(" ");
            builder.append(gods.get(index));
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Cells are added row by row in groups of five: a label first, then the year, month, day and
     * hour values, giving 6 rows and 30 cells. Type 1 marks labels and type 2 marks values.
     * RowAdapter.getView chooses bold cells by position % 5 and position < 5, so a cell added out
     * of step shifts the bold pattern. A null chart returns null, which RowAdapter turns into an
     * empty list.
     */
    public final List<ChartRow> buildRows(BaziChart chart) {
        if (chart == null)
            return null;
        List<ChartRow> rows = new ArrayList<>();

        // Each double-brace block creates an anonymous ChartRow subclass whose instance
        // initializer sets the fields. This first cell is the blank top-left corner of the header
        // row.
        rows.add(new ChartRow() {{
            type = 1;
            content = "";
        }});
        rows.add(new ChartRow() {{
            type = 1;
            content = "年柱";
        }});
        rows.add(new ChartRow() {{
            type = 1;
            content = "月柱";
        }});
        rows.add(new ChartRow() {{
            type = 1;
            content = "日柱";
        }});
        rows.add(new ChartRow() {{
            type = 1;
            content = "时柱";
        }});

        rows.add(new ChartRow() {{
            type = 1;
            content = "干支";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getYearPillar();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getMonthPillar();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getDayPillar();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getHourPillar();
        }});

        rows.add(new ChartRow() {{
            type = 1;
            content = "五行";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getYearElements();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getMonthElements();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getDayElements();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getHourElements();
        }});

        rows.add(new ChartRow() {{
            type = 1;
            content = "纳音";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = BaziLookup.lookupNaYin(chart.getYearPillar());
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = BaziLookup.lookupNaYin(chart.getMonthPillar());
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = BaziLookup.lookupNaYin(chart.getDayPillar());
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = BaziLookup.lookupNaYin(chart.getHourPillar());
        }});

        rows.add(new ChartRow() {{
            type = 1;
            content = "十神";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getYearTenGod();
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getMonthTenGod();
        }});
        // The day column takes no ten-god from the chart and always shows the fixed day-master
        // label.
        rows.add(new ChartRow() {{
            type = 2;
            content = "日主";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = chart.getHourTenGod();
        }});

        rows.add(new ChartRow() {{
            type = 1;
            content = "藏干";
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = joinPairs(chart.getYearHiddenStems(), chart.getYearHiddenGods());//有几个元素显示几行
            // maxLines equals the hidden-stem count, so a cell with three stems can show the three
            // lines joinPairs produces.
            maxLines = chart.getYearHiddenStems().length;
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = joinPairs(chart.getMonthHiddenStems(), chart.getMonthHiddenGods());//有几个元素显示几行
            maxLines = chart.getMonthHiddenStems().length;
        }});
        rows.add(new ChartRow() {{
            type = 2;
            content = joinPairs(chart.getDayHiddenStems(), chart.getDayHiddenGods());//有几个元素显示几行
            maxLines = chart.getDayHiddenStems().length;
        }});
        rows.add(new ChartRow() {{
            type = 2;
            maxLines = chart.getHourHiddenStems().length;
            content = joinPairs(chart.getHourHiddenStems(), chart.getHourHiddenGods());//有几个元素显示几行
        }});
        return rows;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, person stays null and the layout is left unfilled.
        if (getArguments() != null) {
            person = (BaziChart) getArguments().getSerializable("person");
        }
    }

    /**
     * Fills the plain text fields synchronously, then starts the Rx chain that builds and binds
     * the two adapters. It must run after binding is inflated.
     */
    public final void bindDetail() {
        if (person == null) {
            return;
        }
        binding.tvYangli.setText(person.getBirthTime());
        binding.tvNongli.setText(person.getLunarDate());
        binding.tvSx.setText(person.getZodiac());
        binding.tvDy.setText(person.getLuckPillars());
        binding.tvSwsj.setText(person.getLuckLifeStages());
        binding.tvDyss.setText(person.getLuckTenGods());
        binding.tvDyssha.setText(person.getLuckStars());
        // The chart is captured here and handed to DetailMapper on the io scheduler. Its result is
        // delivered to NameDetailBinder on the main thread.
        Observable.just(person)
                .subscribeOn(Schedulers.io()).map(new DetailMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NameDetailBinder(this));
    }

    /**
     * Holds the cell's TextView in the view tag, so recycled cells skip findViewById.
     */
    private static class ViewHolder {
        public TextView textView;
    }

    /**
     * One grid cell. maxLines defaults to 1, and only the hidden-stem cells raise it.
     */
    private static class ChartRow {
        public int maxLines = 1;
        public String content;
        public int type;
    }

    static class RowAdapter extends BaseAdapter {
        public List<ChartRow> rows;

        public RowAdapter(List<ChartRow> rows) {
            this.rows = rows;
            // A null list, as buildRows returns for a null chart, becomes empty, so getCount
            // returns 0.
            if (this.rows == null) {
                this.rows = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sz, parent, false);
                // New cells are set to 36 dp tall with a white background only once, because
                // recycled views keep both.
                convertView.getLayoutParams().height = DisplayUtils.dpToPx(App.getAppContext(), 36);
                holder = new ViewHolder();
                convertView.setBackgroundColor(Color.WHITE);
                holder.textView = convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(rows.get(position).content);
            // header row and first column are bold
            if (position % 5 == 0 || position < 5) {
                // Position 10, a row label, is bold because 10 % 5 == 0, and position 3, a header
                // cell, because 3 < 5; position 12 stays plain. Both branches set the flag because
                // a recycled view keeps its previous paint state.
                holder.textView.getPaint().setFakeBoldText(true);
            } else {
                holder.textView.getPaint().setFakeBoldText(false);
            }
            // Set on every bind, so a recycled cell does not keep a hidden-stem cell's larger line
            // limit.
            holder.textView.setMaxLines(rows.get(position).maxLines);
            return convertView;
        }
    }
}
