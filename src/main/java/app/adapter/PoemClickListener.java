package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnolia.bename.sqlite.entity.PoemEntity;

public class PoemClickListener implements View.OnClickListener {
    public final PoemAdapter adapter;
    public final PoemAdapter.PoemViewHolder holder;

    public PoemClickListener(PoemAdapter adapter, PoemAdapter.PoemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored.
        if (adapter.listener != null) {
            // The position is read at click time so the item still matches after the list changes.
            // It is NO_POSITION while the item is being removed, and then the click is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.listener.onItemClick(view, position, adapter.poems.get(position));
            }
        }
    }
}
