/*
 * Lists a per-character explanation of a name below a header row that shows a grid of the name and
 * a score, plus a name-meaning row for name type 4. onCreate reads the arguments, creates the word
 * list that it shares with WordAdapter, and starts the lookup. XhzdObserver appends the results to
 * that same list and refreshes the adapter and its grids. onCreateView only attaches the adapter,
 * which must already exist from onCreate.
 */
package app.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.garnolia.bename.App;
import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import app.adapter.BigWordAdapter;
import bazi.chart.BaziChart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import android.support.v4.app.Fragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WordDetailFragment extends Fragment {

    private RecyclerView recyclerView;

    private BaziChart personInfo;
    private WordAdapter adapter;
    /**
     * This is the same list instance that the adapter holds. The adapter puts its header
     * placeholders at the front, and later results are appended behind them.
     */
    private List<XhzdEntity> words;

    public List<XhzdEntity> getWords() {
        return words;
    }

    public WordAdapter getAdapter() {
        return adapter;
    }

    public WordDetailFragment() {
    }

    public static WordDetailFragment newInstance(BaziChart personInfo, int nameType, int score) {
        Bundle data = new Bundle();
        data.putSerializable("extra_person_info", personInfo);
        data.putInt("extra_person_score", score);
        data.putInt("extra_person_name_type", nameType);
        WordDetailFragment fragment = new WordDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_detail, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created in onCreate. If no chart argument was given, it stays null.
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        Serializable data = getArguments().getSerializable("extra_person_info");
        if (data == null) return;
        personInfo = (BaziChart) data;
        // If a key is absent, score defaults to 0 and name type defaults to 1.
        int score = getArguments().getInt("extra_person_score", 0);
        int nameType = getArguments().getInt("extra_person_name_type", 1);
        // The list must exist before the adapter, because the constructor inserts header nulls
        // into it.
        words = new ArrayList<>();
        adapter = new WordAdapter(personInfo, words, nameType, score);
        // The lookup runs on the computation pool, and results come back on the main thread
        // because XhzdObserver notifies the adapter.
        Observable.just(personInfo)
                .subscribeOn(Schedulers.computation())
                .flatMap(new XhzdLoadFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XhzdObserver(this));
    }


    /**
     * Row for one character: a title with the character and its explanation as plain text.
     */
    private static class WordItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView introText;

        public WordItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            introText = itemView.findViewById(R.id.word_intro);
        }
    }

    /**
     * Header row: a grid of the name's characters and the score. Each bind creates a new grid
     * adapter for it.
     */
    private static class WordTopViewHolder extends RecyclerView.ViewHolder {
        GridView grid;
        TextView scoreText;
        BigWordAdapter gridAdapter;

        public WordTopViewHolder(View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.grid_name);
            // View.setNestedScrollingEnabled exists only from API 21, so the call is guarded by
            // the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                grid.setNestedScrollingEnabled(false);
            }
            scoreText = itemView.findViewById(R.id.tv_score);
        }

        public BigWordAdapter getGridAdapter() {
            return gridAdapter;
        }

        public void setGridAdapter(BigWordAdapter gridAdapter) {
            this.gridAdapter = gridAdapter;
        }

        public GridView getGrid() {
            return grid;
        }

        public TextView getScoreText() {
            return scoreText;
        }
    }

    private static class YuyViewHolder extends RecyclerView.ViewHolder {
        TextView yuyText;

        public YuyViewHolder(View itemView) {
            super(itemView);
            yuyText = itemView.findViewById(R.id.tv_yy);
        }

        public TextView getYuyText() {
            return yuyText;
        }
    }

    /**
     * Leading null entries are header placeholders, and the rest are looked-up entities shown one
     * per row.
     */
    static class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<BigWordAdapter> gridAdapters;
        private List<XhzdEntity> words;
        private BaziChart personInfo;
        private int score;

        public WordAdapter(BaziChart personInfo, List<XhzdEntity> words, int nameType, int score) {
            this.personInfo = personInfo;
            this.words = words;
            // With a null argument, the adapter works on its own list and no longer shares the
            // caller's list.
            if (this.words == null) {
                this.words = new ArrayList<>(0);
            }
            //添加第一个空条目：顶部的名字与分数
            this.words.add(0, null);
            // Both inserts go at index 0. Name type 4 gives [null, null, entities...], and any
            // other type gives [null, entities...].
            if (nameType == 4) {
                this.words.add(0, null);
            }
            this.score = score;
            // Holds the grid adapters of the header rows that are currently bound, for
            // refreshGrids.
            gridAdapters = new ArrayList<>(1);
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public int getItemViewType(int position) {
            XhzdEntity entity = words.get(position);
            // A null at 0 gives type 0 (header) and a null at 1 gives type 2 (meaning); everything
            // else gives type 1. Example: name type 4 with entities X and Y gives types 0, 2, 1,
            // 1.
            return entity == null && position == 0 ? 0 : (entity == null && position == 1 ? 2 : 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType produces only 0, 1 and 2. The header and meaning rows inflate with
            // the application context, and character rows inflate with the parent's context.
            return viewType == 1
                    ? new WordItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_word, parent, false))
                    : (viewType == 0 ? new WordTopViewHolder(LayoutInflater.from(App.getAppContext())
                    .inflate(R.layout.item_word_top, parent, false)) : (viewType == 2
                    ? new YuyViewHolder(LayoutInflater.from(App.getAppContext())
                    .inflate(R.layout.item_word_yuy, parent, false))
                    : null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            XhzdEntity entity = words.get(position);
            if (holder.getItemViewType() == 1) {
                WordItemViewHolder viewHolder = (WordItemViewHolder) holder;
                viewHolder.titleText.setText("\"" + entity.getZi() + "\" 字解析");
                // Xiangjie is HTML. It is parsed and then turned into a String, which drops the
                // styling.
                viewHolder.introText.setText(Html.fromHtml(entity.getXiangjie()).toString().trim());
            } else if (holder.getItemViewType() == 0) {
                WordTopViewHolder viewHolder = (WordTopViewHolder) holder;
                // The grid adapter receives the whole words list, header nulls included.
                viewHolder.setGridAdapter(new BigWordAdapter(words));
                // One column per entry; header nulls are not counted.
                viewHolder.getGrid().setNumColumns(viewHolder.getGridAdapter().getCount());
                // Kept so refreshGrids can push later data. onViewRecycled removes it again when a top holder
                // passes through.
                gridAdapters.add(viewHolder.getGridAdapter());
                viewHolder.getGrid().setAdapter(viewHolder.getGridAdapter());
                // Example: a score of 85 shows as "85分".
                viewHolder.getScoreText().setText(String.format("%s分", String.valueOf(score)));
            } else {
                YuyViewHolder viewHolder = (YuyViewHolder) holder;
                // Drops the first character of the full name for the label. An empty
                // string would throw here.
                String name = personInfo.getFullName().substring(1);
                viewHolder.getYuyText().setText(Html.fromHtml(String.format("<b>%s:</b>%s", name, personInfo.getNameMeaning())));
            }
        }

        /**
         * Sends the current words to every bound header grid, so a grid bound before the lookup
         * finished picks up the appended entities.
         */
        public void refreshGrids() {
            for (BigWordAdapter adapter : gridAdapters) {
                adapter.setData(words, true);
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder.getItemViewType() == 0) {
                gridAdapters.remove(((WordTopViewHolder) holder).getGridAdapter());
            }
        }
    }
}
