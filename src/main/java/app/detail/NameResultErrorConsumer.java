/*
 * Error handler paired with NameResultConsumer. It hides the loading bar, rolls back pageIndex for
 * a failed load-more, and always ends the list's pull/load-more state.
 */
package app.detail;

import android.view.View;

import com.garnolia.bename.NameResultActivity;
import io.reactivex.functions.Consumer;

public class NameResultErrorConsumer implements Consumer<Throwable> {
    public final NameResultActivity activity;
    public final boolean append;

    public NameResultErrorConsumer(NameResultActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.binding.loadingBar.setVisibility(View.GONE);
        // Only load-more failures decrement pageIndex; a failed first load leaves the page count
        // alone.
        if (append) {
            activity.pageIndex--;
        }
        // Runs for first loads and for load-mores alike, as on the success path.
        activity.listView.setPullLoadMoreCompleted();
    }
}
