/*
 * Shows a chart's zodiac and lunar date, then fills three more text views from an entity looked up
 * by zodiac. onCreate reads the chart from the arguments. onCreateView binds the views and starts
 * the lookup on the IO pool. SxxjObserver receives the entity on the main thread, stores the
 * derived texts through the setters, and reads the views back through the getters to show them.
 * The fragment is the state that the loader and the observer share.
 */
package app.detail;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolia.bename.R;

import bazi.chart.BaziChart;

import java.io.Serializable;
import android.support.v4.app.Fragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SxxjFragment extends Fragment {

    private TextView sxText;
    private TextView nongliText;
    private TextView xijiText;
    private TextView xiText;
    private TextView jiText;
    /**
     * These three fields are filled only by SxxjObserver and stay null until the lookup delivers.
     */
    private String summary;
    private Spanned xiDetail;
    private Spanned jiDetail;

    private BaziChart personInfo;

    public SxxjFragment() {
    }

    /**
     * The chart travels as a Serializable argument, so only the Bundle carries it between
     * newInstance and onCreate.
     */
    public static SxxjFragment newInstance(BaziChart personInfo) {
        SxxjFragment fragment = new SxxjFragment();
        Bundle data = new Bundle();
        // The key must match the one read back in onCreate.
        data.putSerializable("extra_person_info", personInfo);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sxxj, container, false);
        // Views are bound before loadData starts, so the text views exist when SxxjObserver writes
        // to them through the getters.
        bindViews(view);
        loadData();
        return view;
    }

    private void bindViews(View view) {
        sxText = view.findViewById(R.id.tv_sx);
        nongliText = view.findViewById(R.id.tv_nongli);
        xijiText = view.findViewById(R.id.tv_xiji);
        xiText = view.findViewById(R.id.tv_xi);
        jiText = view.findViewById(R.id.tv_ji);
        // The zodiac is also the lookup key used by SxxjLoadFunction.
        sxText.setText(personInfo.getZodiac());
        nongliText.setText(personInfo.getLunarDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() yields null, personInfo stays null, loadData loads nothing, and bindViews
        // fails.
        if (getArguments() == null) return;
        Serializable data = getArguments().getSerializable("extra_person_info");
        // A missing value leaves personInfo null instead of casting.
        if (data != null) {
            personInfo = (BaziChart) data;
        }
    }

    private void loadData() {
        if (personInfo != null) {
            // subscribeOn moves the database lookup off the main thread, and observeOn returns the
            // result to it because the observer changes views.
            Observable.just(personInfo)
                    .subscribeOn(Schedulers.io())
                    .map(new SxxjLoadFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SxxjObserver(this));
        }
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setXiDetail(Spanned xiDetail) {
        this.xiDetail = xiDetail;
    }

    public void setJiDetail(Spanned jiDetail) {
        this.jiDetail = jiDetail;
    }

    public BaziChart getPersonInfo() {
        return personInfo;
    }

    public String getSummary() {
        return summary;
    }

    public TextView getXijiText() {
        return xijiText;
    }

    public Spanned getXiDetail() {
        return xiDetail;
    }

    public TextView getXiText() {
        return xiText;
    }

    public Spanned getJiDetail() {
        return jiDetail;
    }

    public TextView getJiText() {
        return jiText;
    }
}
