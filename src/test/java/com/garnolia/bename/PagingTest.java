package com.garnolia.bename;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.garnolia.bename.net.response.QiMingItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.garnolia.bename.NamingModesTest.await;
import static com.garnolia.bename.NamingModesTest.shown;
import static com.garnolia.bename.NamingModesTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The result list's pages: load-more at the list's end, refresh, and loads that fail. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Duplicate names collapse, so this set is used for overlap and equality checks, not for
     * counting.
     */
    static Set<String> names(List<QiMingItem> items) {
        Set<String> names = new HashSet<>();
        for (QiMingItem item : items) {
            names.add(item.getN());
        }
        return names;
    }

    /** Scrolls the list down to its last row, which makes it load more. */
    static void scrollToEnd(NameResultActivity result) {
        // 100000 px is more than any page needs, so the list ends up at its last row.
        result.listView.getRecyclerView().scrollBy(0, 100000);
    }

    @Test
    public void loadMoreAddsTheNextPageAndRefreshGivesPageZeroAgain() throws Exception {
        NameResultActivity result = shown(start(R.id.btn_start, true, false));
        List<QiMingItem> first = new ArrayList<>(result.results);
        assertEquals(52, first.size());

        scrollToEnd(result);
        await(() -> result.results.size() > 52);
        assertEquals(104, result.results.size());
        assertEquals(1, result.pageIndex);
        Set<String> second = names(result.results.subList(52, 104));
        // Keeping only the names that page zero also has must leave nothing: the second page
        // repeats no name.
        second.retainAll(names(first));
        assertTrue(second.isEmpty());

        // A refresh must replace the rows, not add to them: back to 52 rows, page 0, and the same
        // names as before.
        result.listView.refresh();
        await(() -> result.results.size() == 52);
        assertEquals(0, result.pageIndex);
        assertEquals(names(first), names(result.results));
    }

    @Test
    public void failedLoadsEndTheLoadingAndStepTheLoadMorePageBack() throws Exception {
        NameResultActivity result = shown(start(R.id.btn_start, true, false));
        // The list's first child is its pull-to-refresh layout; the test treats its return to
        // enabled as the sign that the failed load has ended.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) result.listView.getChildAt(0);
        // The finally block starts the server again, so later tests in this sandbox find it
        // running.
        TestServer.stop();
        try {
            scrollToEnd(result);
            // pageIndex becomes 1 as soon as the load begins; after the failure it goes back to 0
            // and the 52 rows stay.
            assertEquals(1, result.pageIndex);
            await(pull::isEnabled);
            assertEquals(0, result.pageIndex);
            assertEquals(52, result.results.size());

            // A new results screen whose first load fails must hide its loading bar, stop
            // refreshing, and stay empty at page 0.
            NameResultActivity failed = Robolectric.buildActivity(NameResultActivity.class,
                    start(R.id.btn_start, true, false)).setup().get();
            await(() -> failed.binding.loadingBar.getVisibility() == View.GONE);
            assertFalse(((SwipeRefreshLayout) failed.listView.getChildAt(0)).isRefreshing());
            assertEquals(0, failed.pageIndex);
            assertTrue(failed.results.isEmpty());
        } finally {
            TestServer.start();
        }
    }
}
