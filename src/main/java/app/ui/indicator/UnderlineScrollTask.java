package app.ui.indicator;

import com.viewpagerindicator.UnderlinePageIndicator;

public class UnderlineScrollTask implements Runnable {
    public final UnderlinePageIndicator indicator;

    public UnderlineScrollTask(UnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Posts the follow-up runnable to the indicator's queue only when the check passes. Otherwise
     * nothing further is scheduled.
     */
    @Override
    public void run() {
        if (UnderlinePageIndicator.a(indicator)) {

            indicator.post(UnderlinePageIndicator.b(indicator));
        }
    }

}
