/*
 * Logs a failed user fetch as an error, tagged UserManager, with the throwable's text, and does
 * not rethrow it.
 */
package app.user;

import app.util.Logger;

import io.reactivex.functions.Consumer;

public final class UserErrorConsumer implements Consumer<Throwable> {
    @Override public void accept(Throwable t) throws Exception {
        Logger.error("UserManager","onFailure:"+t);
    }
}
