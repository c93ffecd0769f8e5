package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnolia.bename.net.response.QiMingItem;

public class NameClickListener implements View.OnClickListener {
    public final NameAdapter adapter;
    public final NameAdapter.NameViewHolder holder;

    public NameClickListener(NameAdapter adapter, NameAdapter.NameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored.
        if (adapter.listener != null) {
            // The position is read at click time, not bind time, so it tracks items moved since
            // binding. It is NO_POSITION while the item is being removed, and then the click is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.listener.onItemClick(view, adapterPosition, adapter.items.get(adapterPosition));
            }
        }
    }
}
