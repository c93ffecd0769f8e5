/*
 * Click handler that forwards any click on the view it is attached to into the activity's
 * onBackPressed().
 */
package app.detail;

import android.view.View;

import com.garnolia.bename.BaseActivity;

public class BackPressListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
