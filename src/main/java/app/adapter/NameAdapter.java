/*
 * Shows a list of name entries, each with its score and, depending on the mode given at
 * construction, an explanation or a sound score. Each name is the prefix set by setPrefix followed
 * by the item's full name, or by its two name parts when the full name is empty. Clicks go through
 * NameClickListener, which finds the item at click time and passes it to the registered
 * NameItemClickListener.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ViewStyler;

import com.garnolia.bename.App;
import com.garnolia.bename.R;
import com.garnolia.bename.net.response.QiMingItem;

import java.util.ArrayList;
import java.util.List;

public class NameAdapter extends RecyclerView.Adapter<NameAdapter.NameViewHolder> {

    public List<QiMingItem> items;
    public NameItemClickListener listener;
    /**
     * Prepended to every name as it is, so set it with setPrefix before the list is bound.
     */
    public String prefix;
    /**
     * A value of 4 shows the explanation text and 5 shows the sound-score block. Any other value
     * hides both and centers the row.
     */
    public int mode;


    /**
     * A null list is replaced by an empty one so that getItemCount can always read it. A non-null
     * list is kept by reference.
     */
    public NameAdapter(List<QiMingItem> items, NameItemClickListener listener, int mode) {
        this.items = items;
        if (null == items) {
            this.items = new ArrayList<>(0);
        }
        this.mode = mode;
        this.listener = listener;

    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_names, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        QiMingItem item = items.get(position);
        if (TextUtils.isEmpty(item.getN())) {
            holder.nameView.setText(prefix + item.getFn() + item.getSn());
        } else {
            holder.nameView.setText(prefix + item.getN());
        }
        holder.scoreView.setText(String.valueOf(item.getSc()));
        // color
        ViewStyler.setScoreColor(holder.scoreView, item.getSc());

        if (mode == 4) {
            holder.explainView.setVisibility(View.VISIBLE);
            holder.explainView.setText(item.getEp());

            holder.soundLayout.setVisibility(View.GONE);
        } else if (mode == 5) {
            holder.explainView.setVisibility(View.GONE);

            holder.soundLayout.setVisibility(View.VISIBLE);
        } else {
            holder.explainView.setVisibility(View.GONE);
            holder.soundLayout.setVisibility(View.GONE);
            ((RelativeLayout) holder.itemView).setGravity(Gravity.CENTER);
        }
        // The sound score is written into its text view in every mode, even when its block is
        // hidden.
        String sound = App.getAppContext().getString(R.string.sound_score);
        holder.soundScoreView.setText(String.format(sound, item.getSoundScore()));
        // A new listener is made on each bind and holds the holder, not the position, so the
        // clicked item is looked up when the click happens.
        holder.itemView.setOnClickListener(new NameClickListener(this, holder));
    }


    public interface NameItemClickListener {
        void onItemClick(View view, int position, QiMingItem item);
    }

    public void setPrefix(String lastName) {
        this.prefix = lastName;
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, scoreView, explainView, soundScoreView;
        public ViewGroup soundLayout;

        public NameViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            scoreView = itemView.findViewById(R.id.tv_score);
            explainView = itemView.findViewById(R.id.tv_explain);
            soundScoreView = itemView.findViewById(R.id.tv_sound_score);

            soundLayout = itemView.findViewById(R.id.layout_sound);
        }
    }
}
