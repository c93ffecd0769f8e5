package app.detail;

import android.support.v4.view.ViewPager;

import com.garnolia.bename.NameDetailActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final NameDetailActivity activity;

    public PageChangeListener(NameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Marks the tab at position as selected in the title adapter, calls notifyDataSetChanged() on it, then
     * scrolls topPanel to position.
     */
    @Override
    public void onPageSelected(int position) {
        activity.titleAdapter.selectedIndex = position;
        activity.titleAdapter.notifyDataSetChanged();
        activity.binding.topPanel.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
