/*
 * Reaches a name's detail screen through the main screen and the result list, then checks the
 * two-way link between the tab list (topPanel) and the view pager. Clicking tab 2 must set the
 * pager's current item. Setting the pager to 3 must update titleAdapter.selectedIndex once the
 * main looper has run.
 */
package com.garnolia.bename;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The name detail's tab strip and pager: a tab tap moves the pager, a swipe moves the tab. */
@RunWith(RobolectricTestRunner.class)
public class DetailPagerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void tabsAndPagerFollowEachOther() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.inputName.binding.edtName.setText("王");
        // Only the surname is set; gender, length and birth keep the screen's defaults.
        main.binding.btnStart.performClick();
        NameResultActivity results = Robolectric.buildActivity(NameResultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = results.listView.getRecyclerView();
        // Borrows NamingModesTest.await, which fails the test if the row never appears within 10
        // s.
        NamingModesTest.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(results).getNextStartedActivity();
        NameDetailActivity detail = Robolectric.buildActivity(NameDetailActivity.class, next).setup().get();
        RecyclerView tabs = detail.binding.topPanel;
        // The detail screen is expected to have exactly four tabs.
        assertEquals(4, tabs.getAdapter().getItemCount());

        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, detail.binding.detailViewPager.getCurrentItem());

        detail.binding.detailViewPager.setCurrentItem(3);
        // The selection update can be posted, so the looper is drained before selectedIndex is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, detail.titleAdapter.selectedIndex);
    }
}
