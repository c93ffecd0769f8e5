/*
 * A base Observer for subscribers that care only about onNext. It ignores subscription and
 * completion, and it logs errors under the subclass's name.
 */
package app.rx;

import app.util.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose subclasses write only onNext; an error is logged, the other events are ignored.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // An anonymous subclass has an empty simple name, so its errors are logged under an empty
        // tag.
        Logger.exception(getClass().getSimpleName(), "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
