/*
 * Lists poems by title with an author line, inflating each row through data binding and hiding the
 * divider under the last row. The two static formatters turn a poem's dynasty id into a name from
 * the dynasties table. Clicks go through PoemClickListener, which finds the item at click time.
 */
package app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BaseAuthorLineBinding;

import com.garnolia.bename.App;
import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter<PoemAdapter.PoemViewHolder> {

    public List<PoemEntity> poems;
    public PoemItemClickListener listener;


    /**
     * The list is kept by reference, so changes the caller makes to it show up once the adapter is
     * notified.
     */
    public PoemAdapter(List<PoemEntity> poems, PoemItemClickListener listener) {
        this.poems = poems;
        this.listener = listener;
    }

    @Override
    public PoemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAuthorLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.getAppContext()), R.layout.item_poem, parent, false);
        return new PoemViewHolder(binding);
    }


    public static final String[] dynasties = {"西周", "春秋", "战国", "先秦", "秦汉", "唐", "五", "宋", "元", "晋"};

    public static String formatAuthorLine(PoemEntity poem) {
        // Dynasty ids start at 1. Id 1 maps to index 0, and id 11 wraps back to index 0 because
        // the table has ten entries.
        return poem.getAuthor() + "   " + dynasties[(poem.getChaodaiId() - 1) % dynasties.length];
    }

    public static String formatDynastyAuthor(PoemEntity poem) {
        return "[" + dynasties[(poem.getChaodaiId() - 1) % dynasties.length] + "] " + poem.getAuthor();
    }

    @Override
    public void onBindViewHolder(PoemViewHolder holder, int position) {
        PoemEntity poemEntity = poems.get(position);
        holder.binding.tvTitle.setText(poemEntity.getTitle());
        holder.binding.tvAuthor.setText(formatAuthorLine(poemEntity));
        holder.itemView.setOnClickListener(new PoemClickListener(this, holder));

        // The else branch is needed because a recycled holder may come from a row that was last
        // before and still has its divider hidden.
        if (position == getItemCount() - 1) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return poems.size();
    }


    public interface PoemItemClickListener {
        void onItemClick(View view, int position, PoemEntity item);
    }

    public static class PoemViewHolder extends RecyclerView.ViewHolder {
        public BaseAuthorLineBinding binding;

        public PoemViewHolder(BaseAuthorLineBinding root) {
            super(root.getRoot());
            this.binding = root;
        }
    }

}
