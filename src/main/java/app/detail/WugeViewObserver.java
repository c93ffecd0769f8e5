/*
 * When the signal arrives, binds the fragment to the view that was inflated in onCreateView, which
 * relies on WugeLoadFunction having set the calculator.
 */
package app.detail;

import android.view.View;

import app.rx.BaseObserver;

public class WugeViewObserver extends BaseObserver<Integer> {

    private final WugeFragment fragment;
    private final View view;

    public WugeViewObserver(WugeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onNext(Integer integer) {
        fragment.bindViews(view);
    }
}
