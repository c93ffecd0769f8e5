/*
 * Lists generated names for one QiMingRequest in a three-column pull-to-refresh grid. A refresh
 * resets the request to page 0, and a load-more moves it to the next page. Each load calls
 * ApiClient and delivers the result on the main thread to NameResultConsumer or
 * NameResultErrorConsumer, which both get this activity and the isMore flag. Running calls are
 * kept in a CompositeDisposable that onDestroy clears. Tapping a name builds a BaziChart from the
 * request and opens NameDetailActivity with it.
 */
package com.garnolia.bename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.detail.NameResultConsumer;
import app.detail.NameResultErrorConsumer;
import app.adapter.GridSpacingDecoration;
import app.adapter.NameAdapter;
import app.api.ApiClient;
import bazi.chart.BaziChart;
import app.calendar.bazi.BaziCalculator;
import app.calendar.bazi.Gender;
import app.databinding.LoadMoreBindingBase;
import app.util.ViewStyler;

import com.garnolia.bename.net.request.QiMingRequest;
import com.garnolia.bename.net.response.QiMingItem;
import com.garnolia.bename.sqlite.entity.XhzdEntity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NameResultActivity extends BaseActivity<LoadMoreBindingBase> 
        implements PullLoadMoreRecyclerView.PullLoadMoreListener, NameAdapter.NameItemClickListener {

    /**
     * Shared and mutated by loadData, which writes the page index into it before each call.
     */
    public QiMingRequest request;

    /**
     * The same list instance is handed to NameAdapter in initView.
     */
    public List<QiMingItem> results;
    public NameAdapter adapter;
    public PullLoadMoreRecyclerView listView;

    public int pageIndex = 0;

    // Name requests still running when the screen is destroyed are disposed.
    public final CompositeDisposable requests = new CompositeDisposable();

    public static void start(Context context, QiMingRequest request) {
        Intent intent = new Intent(context, NameResultActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the given context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_name_request", request);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Finishes if the intent is missing or holds no request.
        if (intent != null) {
            request = (QiMingRequest) intent.getSerializableExtra("key_name_request");
        }
        if (request == null) {
            finish();
            return;
        }

        ViewStyler.setQimingText(request.getNameType(), binding.titleBar.titleText);

        listView = binding.namesList;
        initView();
    }


    public final void initView() {
        // The grid has 3 columns, and the spacing decoration below is given the same span count.
        listView.setGridLayout(3);
        listView.setOnPullLoadMoreListener(this);
        int divider = getResources().getDimensionPixelSize(R.dimen.dimen_6_dip);
        listView.getRecyclerView()
                .addItemDecoration(new GridSpacingDecoration(3, divider, false));
        results = new ArrayList<>(0);

        adapter = new NameAdapter(results, this, request.getNameType());
        listView.setAdapter(adapter);

        // Called only after the listener and the adapter are attached.
        listView.refresh();
    }

    /**
     * For a load-more, pageIndex is pre-incremented: the first load-more sends page 1, the next
     * sends page 2. A refresh sets both the field and the request back to 0.
     */
    public final void loadData(boolean isMore) {
        if (isMore) {
            request.setPageIndex(++pageIndex);
        }
        else {
            pageIndex = 0;
            request.setPageIndex(0);
        }

        // Name type 4 goes to fetchSpecialNames and all other types to fetchNames. The call runs
        // on the io scheduler and its result arrives on the main thread.
        requests.add((request.getNameType() == 4
                ? ApiClient.getInstance().fetchSpecialNames(request)
                : ApiClient.getInstance().fetchNames(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NameResultConsumer(this, isMore), new NameResultErrorConsumer(this, isMore)));
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending call before the activity tears down.
        requests.clear();
        super.onDestroy();
    }

    @Override
    public void onRefresh(){
        loadData(false);
    }

    @Override
    public void onLoadMore(){
        loadData(true);
    }

    /**
     * Searches the list in order and returns the first entry whose zi equals the given one. Null
     * entries are skipped, and it returns null when nothing matches. zi must not be null.
     */
    public final XhzdEntity findEntity(List<XhzdEntity> list, String zi) {
        for (XhzdEntity entity : list) {
            if (entity != null && zi.equals(entity.getZi())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * The chart is built from birth time and gender. The surname, the name meaning, the full name
     * and the birth time are added to it, and the detail screen reads them back.
     */
    @Override
    public void onItemClick(View view, int position, QiMingItem model) {
        // Any exception while building the chart or starting the activity is only printed, so the
        // tap does nothing.
        try {
            BaziCalculator calculator = new BaziCalculator();
            Gender gender = Gender.fromId(request.getGender());
            BaziChart personInfo = calculator.calculateFromString(request.getBirth(), gender);
            personInfo.setSurname(request.getXing());
            personInfo.setNameMeaning(model.getEp());
            // The full name is built from the item using the surname just set on the chart.
            personInfo.setFullName(model.getName(personInfo.getSurname()));
            personInfo.setBirthTime(request.getBirth());

            Intent intent = new Intent(NameResultActivity.this, NameDetailActivity.class);
            intent.putExtra("extra_person_info", personInfo);
            intent.putExtra("extra_person_score", model.getSc());
            intent.putExtra("extra_person_name_type", request.getNameType());
            // Without a poem id, NameDetailActivity shows four pages instead of five.
            if (request.isRequestPoem()) {
                intent.putExtra("extra_poem_id", model.getPoem());
            }
            startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
