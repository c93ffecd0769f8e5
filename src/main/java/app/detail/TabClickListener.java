package app.detail;

import android.view.View;

import com.garnolia.bename.NameDetailActivity;

public class TabClickListener implements View.OnClickListener {

    public final NameDetailActivity.TitleAdapter adapter;
    public final NameDetailActivity.TitleAdapter.TitleViewHolder tab;

    public TabClickListener(NameDetailActivity.TitleAdapter adapter, NameDetailActivity.TitleAdapter.TitleViewHolder tab) {
        this.adapter = adapter;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        // Moves the pager to the page given by tab.getAdapterPosition(), read when clicked rather than when the
        // listener is built.
        adapter.viewPager.setCurrentItem(tab.getAdapterPosition());
    }
}
