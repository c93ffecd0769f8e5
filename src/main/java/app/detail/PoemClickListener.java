package app.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnolia.bename.PoemListActivity;

public class PoemClickListener implements View.OnClickListener {

    public final PoemListActivity.ItemAdapter holder;
    public final RecyclerView.ViewHolder viewHolder;

    public PoemClickListener(PoemListActivity.ItemAdapter holder, RecyclerView.ViewHolder viewHolder) {
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when clicked, via viewHolder.g(), not captured when bound.
        PoemListActivity.PoemItem item = (PoemListActivity.PoemItem) PoemListActivity.ItemAdapter.getItems(holder).get(viewHolder.g());
        // With no listener set, the lookup still runs but the click is dropped.
        if (PoemListActivity.ItemAdapter.getListener(holder) != null) {
            PoemListActivity.ItemAdapter.getListener(holder).onItemClick(v, viewHolder.g(), item);
        }
    }
}
