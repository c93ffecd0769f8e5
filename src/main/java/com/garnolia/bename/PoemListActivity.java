/*
 * Shows a grid of poem categories to choose from for a name request. buildItems makes one flat
 * list: three section headings, each followed by its poem type entries, with running indexes 1 to
 * 23. Headings use view type 0 and entries view type 1. A four-span GridLayoutManager with
 * PoemSpanSizeLookup lays them out over the same list. Entry clicks go through PoemClickListener,
 * and the activity's ModeClickListener is passed to the adapter. The request is read after the
 * list is set up, and the activity finishes if it is missing.
 */
package com.garnolia.bename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.detail.PoemClickListener;
import app.detail.ModeClickListener;
import app.detail.PoemSpanSizeLookup;
import app.databinding.BaseFontTextBinding;
import app.databinding.BaseTextBinding;
import app.databinding.ListBindingBase;
import app.util.ViewStyler;

import com.garnolia.bename.net.request.QiMingRequest;

import java.util.ArrayList;
import java.util.List;
import android.databinding.DataBindingUtil;

public class PoemListActivity extends BaseActivity<ListBindingBase> {

    /**
     * The array order sets each entry's index: genres get 1 to 4, themes 5 to 11, and forms 12 to
     * 23.
     */
    public static final int[] genreTitles = {
            R.string.poem_type_ts,
            R.string.poem_type_sc,
            R.string.poem_type_yq,
            R.string.poem_type_sj
    };

    public static final int[] themeTitles = {
            R.string.poem_type_ly,
            R.string.poem_type_dx,
            R.string.poem_type_zy,
            R.string.poem_type_mz,
            R.string.poem_type_ss,
            R.string.poem_type_lj,
            R.string.poem_type_zhy
    };

    public static final int[] formTitles = {
            R.string.poem_type_lz,
            R.string.poem_type_zz,
            R.string.poem_type_hnz,
            R.string.poem_type_moz,
            R.string.poem_type_hdzj,
            R.string.poem_type_szbf,
            R.string.poem_type_jgj,
            R.string.poem_type_xj,
            R.string.poem_type_ljj,
            R.string.poem_type_hyj,
            R.string.poem_type_fhj,
            R.string.poem_type_dcj
    };

    public QiMingRequest request;
    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    public OnItemClickListener itemListener = new ModeClickListener(this);

    public static void start(Context context, QiMingRequest request) {
        Intent intent = new Intent(context, PoemListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_name_request", request);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poem_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The grid is set up before the request is checked, so a missing request finishes the
        // activity after the adapter is already attached.
        List<PoemItem> items = buildItems();
        PoemTypeAdapter adapter = new PoemTypeAdapter(getApplicationContext(), items, itemListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new PoemSpanSizeLookup(this, items));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null){
            request = (QiMingRequest) intent.getSerializableExtra("key_name_request");
        }
        if (request == null) {
            finish();
            return;
        }

        ViewStyler.setQimingText(request.getNameType(), binding.titleBar.titleText);

    }

    /**
     * Produces 26 items: a heading, then 4 genres, a heading, then 7 themes, a heading, then 12
     * forms. Each block's indexes continue from the previous one.
     */
    public final List<PoemItem> buildItems(){
        int index = 1;
        List<PoemItem> items = new ArrayList<>();

        PoemItem genreTitle = new PoemItem();
        genreTitle.titleRes = R.string.poem_scgf;
        items.add(genreTitle);
        addPoemItems(genreTitles, items, index);
        // Moves the running index past the block just added, from 1 to 5 here.
        index += genreTitles.length;

        PoemItem theme = new PoemItem();
        theme.titleRes = R.string.poem_rjjd;
        items.add(theme);
        addPoemItems(themeTitles, items, index);
        index += themeTitles.length;

        PoemItem form = new PoemItem();
        form.titleRes = R.string.poem_djfj;
        items.add(form);
        // The running index is not advanced after the last block because nothing follows it.
        addPoemItems(formTitles, items, index);

        return items;
    }

    /**
     * Adds one entry per resource with index index + i. For example, themes starting at 5 get 5 to
     * 11.
     */
    public static void addPoemItems(int[] contents, List<PoemItem> result, int index) {
        for (int i = 0; i < contents.length; i++) {
            PoemItem item = new PoemItem();
            item.contentRes = contents[i];
            item.index = index + i;
            result.add(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int index, PoemItem item);
    }

    /**
     * -1 means unset. A heading sets only titleRes, and an entry sets contentRes and index.
     */
    public static class PoemItem {
        public int titleRes = -1;
        public int contentRes = -1;
        public int index = -1;
    }

    public static class PoemTypeAdapter extends RecyclerView.Adapter {

        public List<PoemItem> items;
        public LayoutInflater inflater;
        public OnItemClickListener listener;

        public PoemTypeAdapter(Context context, List<PoemItem> items, OnItemClickListener listener) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // Section titles use view type 0, poem types view type 1
        @Override
        public int getItemViewType(int position) {
            PoemItem item = items.get(position);
            // Entries are told apart only by titleRes staying -1.
            return item.titleRes == -1 ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            if (viewType == 0) {
                BaseFontTextBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_poem_title, parent, false);
                return new TitleHolder(binding);
            }
            else {
                BaseTextBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_poem_content, parent, false);
                return new ContentHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PoemItem item = items.get(position);

            // The holder's own view type picks the cast, matching what onCreateViewHolder built
            // for that type.
            if (holder.getItemViewType() == 0) {
                TitleHolder poemHolder = (TitleHolder) holder;
                poemHolder.binding.textView.setText(item.titleRes);
            }
            else {
                ContentHolder contentHolder = (ContentHolder) holder;
                contentHolder.binding.textView.setText(item.contentRes);
                // A new listener is made on every bind, holding this adapter and the holder.
                contentHolder.binding.textView.setOnClickListener(
                        new PoemClickListener(this, holder));
            }

        }
    }

    /**
     * Holds the data binding of an inflated item layout so that onBindViewHolder can reach its
     * textView.
     */
    private static class TitleHolder extends RecyclerView.ViewHolder {

        public BaseFontTextBinding binding;

        public TitleHolder(BaseFontTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {

        public BaseTextBinding binding;

        public ContentHolder(BaseTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
