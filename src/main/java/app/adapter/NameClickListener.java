package app.adapter;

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
            // binding.
            int adapterPosition = holder.getAdapterPosition();
            adapter.listener.onItemClick(view, adapterPosition, adapter.items.get(adapterPosition));
        }
    }
}
