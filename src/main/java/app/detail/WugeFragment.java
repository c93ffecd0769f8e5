/*
 * Shows a five-grid analysis for the chart's full name. onCreate reads the chart. onCreateView
 * starts a one-item chain: WugeLoadFunction builds a WugeCalculator and stores it on the fragment,
 * then WugeViewObserver calls bindViews on the inflated view. bindViews reads that calculator to
 * set the sancai text and to build a list of up to five grid rows, so it must not run before
 * setCalculator.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.WugeEntity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GridSpacingDecoration;
import bazi.chart.BaziChart;
import app.bean.wuge.WugeCalculator;
import app.util.ViewStyler;
import android.support.v4.app.Fragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
* 五格分析
* */
public class WugeFragment extends Fragment {

    private TextView sancaiText;
    private RecyclerView recyclerView;
    private BaziChart personInfo;
    /**
     * Set only by WugeLoadFunction. bindViews and the adapter read it.
     */
    private WugeCalculator calculator;

    public WugeFragment() {
    }

    public static WugeFragment newInstance(BaziChart personInfo) {
        WugeFragment fragment = new WugeFragment();
        Bundle data = new Bundle();
        data.putSerializable("extra_person_info", personInfo);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wuge, container, false);
        // personInfo is read in onCreate. Without a chart, bindViews never runs and the views stay empty.
        if (personInfo != null) {
            // map comes after observeOn, so the calculator is built on the main thread just before
            // WugeViewObserver binds the view.
            Observable.just(personInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new WugeLoadFunction(this))
                    .subscribe(new WugeViewObserver(this, view));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // If the key is missing, personInfo stays null and no chain starts.
            personInfo = (BaziChart) getArguments().getSerializable("extra_person_info");
        }
    }

    public final void bindViews(View view) {
        sancaiText = view.findViewById(R.id.tv_sancai);
        recyclerView = view.findViewById(R.id.rcv_wuge);
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                1, 20, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter copies the calculator's values into rows once, in its constructor. Later
        // changes to the calculator do not reach the list.
        WugeAdapter adapter = new WugeAdapter(calculator, getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // When there is no sancai result, the text view keeps its layout default.
        if (calculator.getSancai() != null) {
            sancaiText.setText(calculator.getSancai().getContent());
        }
    }

    public void setCalculator(WugeCalculator calculator) {
        this.calculator = calculator;
    }

    private static class WugeViewHolder extends RecyclerView.ViewHolder {
        TextView labelText;
        TextView whatText;
        TextView numText;
        TextView wxText;
        TextView explainText;
        TextView explainDetailText;
        TextView jxText;

        public WugeViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.label_wuge);
            whatText = itemView.findViewById(R.id.tv_what_wuge);
            numText = itemView.findViewById(R.id.tv_wuge_num);
            wxText = itemView.findViewById(R.id.tv_wuge_wx);
            explainText = itemView.findViewById(R.id.tv_wuge_explain);
            explainDetailText = itemView.findViewById(R.id.tv_wuge_explain_detail);
            jxText = itemView.findViewById(R.id.tv_jx);
        }
    }

    /**
     * Display values for one grid row, copied from the calculator and its entity so that binding
     * needs no lookups.
     */
    private static class WugeItem {
        String title;
        String explain;
        int number;
        String wuxing;
        String name;
        String intro;
        String jixiong;
    }

    private static class WugeAdapter extends RecyclerView.Adapter<WugeViewHolder> {

        private List<WugeItem> items;
        private WugeCalculator calculator;

        public WugeAdapter(WugeCalculator calculator, Context context) {
            this.calculator = calculator;
            //依次添加各格，排除空数据
            if (calculator == null) {
                items = new ArrayList<>(0);
            } else {
                // The order is fixed: sky, earth, person, out, total. A grid with a null entity is
                // skipped, so later rows move up and the list holds 0 to 5 items.
                items = new ArrayList<>(5);
                WugeItem wugeItem;
                WugeEntity entity;
                //天格
                wugeItem = new WugeItem();
                entity = calculator.getSkyEntity();
                if (entity != null) {
                    wugeItem.title = context.getString(R.string.wuge_sky);
                    wugeItem.explain = context.getString(R.string.sky_explain);
                    wugeItem.number = calculator.getSkyNumber();
                    wugeItem.name = entity.getName();
                    wugeItem.intro = entity.getIntro();
                    wugeItem.jixiong = entity.getJixiong();
                    // The element comes from the grid number through the calculator, not from the
                    // entity.
                    wugeItem.wuxing = calculator.getWuxing(wugeItem.number);
                    items.add(wugeItem);
                }
                //地格
                wugeItem = new WugeItem();
                entity = calculator.getEarthEntity();
                if (entity != null) {
                    wugeItem.title = context.getString(R.string.wuge_earth);
                    wugeItem.explain = context.getString(R.string.earth_explain);
                    wugeItem.number = calculator.getEarthNumber();
                    wugeItem.name = entity.getName();
                    wugeItem.intro = entity.getIntro();
                    wugeItem.jixiong = entity.getJixiong();
                    wugeItem.wuxing = calculator.getWuxing(wugeItem.number);
                    items.add(wugeItem);
                }
                //人格
                wugeItem = new WugeItem();
                entity = calculator.getPersonEntity();
                if (entity != null) {
                    wugeItem.title = context.getString(R.string.wuge_person);
                    wugeItem.explain = context.getString(R.string.person_expalin);
                    wugeItem.number = calculator.getPersonNumber();
                    wugeItem.name = entity.getName();
                    wugeItem.intro = entity.getIntro();
                    wugeItem.jixiong = entity.getJixiong();
                    wugeItem.wuxing = calculator.getWuxing(wugeItem.number);
                    items.add(wugeItem);
                }
                //外格
                wugeItem = new WugeItem();
                entity = calculator.getOutEntity();
                if (entity != null) {
                    wugeItem.title = context.getString(R.string.wuge_out);
                    wugeItem.explain = context.getString(R.string.out_explain);
                    wugeItem.number = calculator.getOutNumber();
                    wugeItem.name = entity.getName();
                    wugeItem.intro = entity.getIntro();
                    wugeItem.jixiong = entity.getJixiong();
                    wugeItem.wuxing = calculator.getWuxing(wugeItem.number);
                    items.add(wugeItem);
                }
                //总格
                wugeItem = new WugeItem();
                entity = calculator.getTotalEntity();
                if (entity != null) {
                    wugeItem.title = context.getString(R.string.wuge_total);
                    wugeItem.explain = context.getString(R.string.total_explain);
                    wugeItem.number = calculator.getTotalNumber();
                    wugeItem.name = entity.getName();
                    wugeItem.intro = entity.getIntro();
                    wugeItem.jixiong = entity.getJixiong();
                    wugeItem.wuxing = calculator.getWuxing(wugeItem.number);
                    items.add(wugeItem);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public WugeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wuge_explain, parent, false);
            return new WugeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(WugeViewHolder holder, int position) {
            WugeItem item = items.get(position);
            holder.labelText.setText(item.title);
            holder.whatText.setText(item.explain);
            holder.numText.setText(String.valueOf(item.number));
            holder.wxText.setText(item.wuxing);
            holder.explainText.setText(item.name);
            holder.explainDetailText.setText(item.intro);
            holder.jxText.setText(item.jixiong);

            // The backgrounds are chosen from the element and the jixiong text of the row.
            ViewStyler.setElementBackground(holder.wxText, item.wuxing);
            ViewStyler.setInauspiciousBackground(holder.jxText, item.jixiong);
        }
    }
}
