package app.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnolia.bename.PoemListActivity;

public class PoemClickListener implements View.OnClickListener {

    public final PoemListActivity.PoemTypeAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public PoemClickListener(PoemListActivity.PoemTypeAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when clicked, via viewHolder.getAdapterPosition(), not captured when bound.
        // That is NO_POSITION while the adapter is updating, and then the click is ignored.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        PoemListActivity.PoemItem item = adapter.items.get(position);
        // With no listener set, the lookup still runs but the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position, item);
        }
    }
}
