/*
 * Shows one card per element with its count and score, built from two maps keyed by element name.
 * The constructor pairs each key of the count map with its value in the score map, then sorts the
 * cards into a fixed element order with WuXingComparator. Binding styles each card by element name
 * and fills its text from format strings.
 */
package app.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.InputHelper;
import app.util.ResUtil;
import app.util.ViewStyler;

import com.garnolia.bename.App;
import com.garnolia.bename.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WuXingAdapter extends RecyclerView.Adapter<WuXingAdapter.WuXingViewHolder> {
    public List<WuXingItem> items;

    /**
     * Both maps must be non-null and the same size, or the adapter starts with no items. Size is
     * the only match checked, since values are then looked up by the count map's keys.
     */
    public WuXingAdapter(Map<String, Integer> wxMap, Map<String, Float> scoreMap) {
        if (scoreMap == null || wxMap == null || wxMap.size() != scoreMap.size()) {
            this.items = new ArrayList<>();
            return;
        }
        this.items = new ArrayList<>(wxMap.size());
        // Map iteration order is not fixed, so the sort after this loop is what sets the order of
        // the cards.
        for (String wx : wxMap.keySet()) {
            WuXingItem item = new WuXingItem();
            item.name = wx;
            // The boxed map values are unboxed into the item's int and float fields.
            item.count = wxMap.get(wx);
            item.score = scoreMap.get(wx);
            this.items.add(item);
        }
        Collections.sort(this.items, new WuXingComparator(this));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public WuXingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.item_wx_score, parent, false);
        return new WuXingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WuXingViewHolder holder, int position) {
        WuXingItem item = items.get(position);
        // Card color and icon are both chosen by element name through ViewStyler, and the count
        // and score are filled in through string-resource formats.
        ViewStyler.setCardColor(holder.cardView, item.name);
        holder.imageView.setImageResource(ViewStyler.getElementIconRes(item.name));
        holder.countView.setText(InputHelper.format(ResUtil.getString(R.string.wx_count), item.count));
        holder.scoreView.setText(InputHelper.format(ResUtil.getString(R.string.wx_score), item.score));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static public class WuXingViewHolder extends RecyclerView.ViewHolder {
        public TextView countView, scoreView;
        public ImageView imageView;
        public CardView cardView;

        public WuXingViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.card_view);
            imageView = v.findViewById(R.id.iv_wx);
            countView = v.findViewById(R.id.tv_count);
            scoreView = v.findViewById(R.id.tv_score);
        }
    }

    static class WuXingItem {
        public String name;
        public int count;
        public float score;

        // Sort order: 金, 木, 水, 火, 土, anything else last
        public int getWuXingIndex() {
            if ("金".equals(name)) {
                return 0;
            } else if ("木".equals(name)) {
                return 1;
            } else if ("水".equals(name)) {
                return 2;
            } else if ("火".equals(name)) {
                return 3;
            } else if ("土".equals(name)) {
                return 4;
            } else {
                return 5;
            }
        }
    }
}
