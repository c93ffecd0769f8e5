/*
 * Receives the time string picked in a TimeSelector, parses it into a Date through
 * InputHelper.parseDate and passes that date to the InputNameView given at construction.
 */
package app.ui.namefilter;

import app.util.InputHelper;

import com.garnolia.bename.views.InputNameView;

import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;

public class DateResultHandler implements TimeSelector.ResultHandler {
    public final InputNameView nameView;

    public DateResultHandler(InputNameView nameView) {
        this.nameView = nameView;
    }

    @Override
    public void handle(String time) {
        Date date = InputHelper.parseDate(time);
        nameView.setSelectedDate(date);
    }
}
