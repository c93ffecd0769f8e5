/*
 * Shows the detail pages for one generated name. onCreate reads a chart, a name type, a score and
 * an optional poem id from the launching intent, and finishes at once if the intent or chart is
 * missing. It then builds a list of page fragments for a ViewPager and a matching list of tab
 * titles for a horizontal RecyclerView. The lists must stay the same length and order so that tab
 * i and page i match. The pager and the tab adapter are linked through a PageChangeListener built
 * from this activity and a TabClickListener built from the adapter.
 */
package com.garnolia.bename;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.detail.NameDetailFragment;
import app.detail.PageChangeListener;
import app.detail.PoemListFragment;
import app.detail.SxxjFragment;
import app.detail.TabClickListener;
import app.detail.WordDetailFragment;
import app.detail.WugeFragment;
import bazi.chart.BaziChart;
import app.databinding.ViewPagerBindingBase;
import app.util.ResUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The public fields let the activity, its adapters and the listeners built from it reach the same
 * pager state.
 */
public class NameDetailActivity extends BaseActivity<ViewPagerBindingBase> {

    public FragmentAdapter pagerAdapter;
    public TitleAdapter titleAdapter;

    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * This one chart instance is passed to every page fragment.
     */
    public BaziChart personInfo;
    public int nameType;
    public int score;

    public String poemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Returns before any view is set up, so every field below stays null on this path.
        if (intent == null) {
            finish();
            return;
        }
        Serializable data = intent.getSerializableExtra("extra_person_info");
        if (data == null) {
            finish();
            return;
        }
        binding.titleBar.titleText.setText(R.string.name_detail_title);
        // This cast throws a ClassCastException if the extra holds some other Serializable type.
        personInfo = (BaziChart) data;

        // With no extras the defaults are name type 1, score 0 and a null poem id. A null poem id
        // leaves out the fifth page.
        nameType = intent.getIntExtra("extra_person_name_type", 1);
        score = getIntent().getIntExtra("extra_person_score", 0);
        poemId = getIntent().getStringExtra("extra_poem_id");

        // The order here must match the title order below: explanation, sancai, bazi, shengxiao,
        // then the optional poem page.
        fragments = new ArrayList<>(4);
        fragments.add(WordDetailFragment.newInstance(personInfo, nameType, score));
        fragments.add(WugeFragment.newInstance(personInfo));
        fragments.add(NameDetailFragment.newInstance(personInfo));
        fragments.add(SxxjFragment.newInstance(personInfo));
        // Uses the same check as the poem title, so both lists hold 4 entries, or 5 with a poem.
        // The full name is passed without its first character.
        if (!TextUtils.isEmpty(poemId)){
            // substring(1) needs a non-empty full name, or it throws.
            fragments.add(PoemListFragment.newInstance(poemId, personInfo.getFullName().substring(1)));
        }

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        binding.detailViewPager.setAdapter(pagerAdapter);
        // The limit follows the page count. With 4 pages it is 2, and from page 1 all of pages 0
        // to 3 stay alive. With 5 pages it is 3.
        binding.detailViewPager.setOffscreenPageLimit(fragments.size() - 2);
        binding.detailViewPager.setCurrentItem(0);

        titles = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.title_name_explain));
        titles.add(ResUtil.getString(R.string.title_sancai));
        titles.add(ResUtil.getString(R.string.title_bazi));
        titles.add(ResUtil.getString(R.string.title_shengxiao));
        if (!TextUtils.isEmpty(poemId)){
            titles.add(ResUtil.getString(R.string.title_poem));
        }
        // The adapter is given the pager so that a tab click can move it.
        titleAdapter = new TitleAdapter(titles, binding.detailViewPager);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // Horizontal, so the titles sit in one row above the pager.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.topPanel.setLayoutManager(llm);
        binding.topPanel.setAdapter(titleAdapter);

        // Registered last, once both adapters and both lists are assigned.
        binding.detailViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Backed by the activity's own page list: getCount() returns its size and getItem(position) the
     * page at that index.
     */
    private static class FragmentAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public FragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
            super(manager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Drives the tab strip. selectedIndex marks the highlighted tab, and the strip width is split
     * evenly among the titles.
     */
    public static class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

        public List<String> titles;
        public ViewPager viewPager;
        /**
         * Starts at 0 to match setCurrentItem(0). Nothing in this class changes it after
         * construction.
         */
        public int selectedIndex;
        public int itemWidth;

        public TitleAdapter(List<String> strings, ViewPager viewPager) {
            titles = strings;
            // A null list becomes an empty one, so getItemCount returns 0 and no view holder is
            // ever created.
            if (null == titles) {
                titles = new ArrayList<>(0);
            }
            selectedIndex = 0;
            this.viewPager = viewPager;

            // The first entry of the screen size is used as the total width that the tabs share.
            itemWidth = ResUtil.getScreenSize()[0];
        }

        public static class TitleViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TitleViewHolder(View itemView) {
                super(itemView);
                // The inflated item layout must have a TextView as its root, or this cast fails.
                textView = (TextView) itemView;
            }
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        @Override
        public void onBindViewHolder(TitleViewHolder holder, int position) {
            holder.textView.setText(titles.get(position));

            // Both branches set colour, alpha and boldness because holders are recycled. A view
            // bound once as selected must be reset to alpha 0.5 and not bold.
            if (position == selectedIndex) {
                holder.textView.setTextColor(ResUtil.getColor(R.color.colorTitle));
                holder.textView.setAlpha(1.0f);
                holder.textView.getPaint().setFakeBoldText(true);
            }
            else {
                holder.textView.setTextColor(ResUtil.getColor(R.color.colorTitle));
                holder.textView.setAlpha(0.5f);
                holder.textView.getPaint().setFakeBoldText(false);
            }
            // A new listener is made on every bind, holding this adapter and the current holder.
            holder.textView.setOnClickListener(new TabClickListener(this, holder));
        }

        @Override
        public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView item = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sz, parent, false);
            item.setTextSize(14f);
            // Integer division drops the remainder. For example, 1080 px over 5 titles gives 216
            // px each, and over 4 titles gives 270 px.
            item.getLayoutParams().width = itemWidth / titles.size();
            return new TitleViewHolder(item);
        }
    }
}
