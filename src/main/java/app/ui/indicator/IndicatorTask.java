/*
 * A Runnable whose run method does nothing when called.
 */
package app.ui.indicator;

public class IndicatorTask implements Runnable {
    @Override
    public void run() {
    }
}
