/*
 * On a click on an item whose index is not -1, and only when the activity has a request, it stores
 * that index as the request's mode id and opens NameResultActivity with the request.
 */
package app.detail;

import android.view.View;

import com.garnolia.bename.NameResultActivity;
import com.garnolia.bename.PoemListActivity;

public class ModeClickListener implements PoemListActivity.OnItemClickListener {
    public final PoemListActivity listActivity;

    public ModeClickListener(PoemListActivity activity) {
        listActivity = activity;
    }

    @Override
    public void onItemClick(View view, int position, PoemListActivity.PoemItem item) {
        if (item.index != -1 && listActivity.request != null) {
            listActivity.request.setModeId(item.index);
            NameResultActivity.start(listActivity, listActivity.request);
        }
    }
}
