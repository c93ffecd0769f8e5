// Stand-in for the part of the TimeSelector library (org.feezu.liuli) that this app calls: a dialog
// with year, month, day, hour and minute wheels whose confirm button hands the picked time to the
// ResultHandler as "yyyy-MM-dd HH:mm". An empty start or end date means no bound on that side.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.feezu.liuli.timeselector.view.PickerView;

public class TimeSelector {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    // without a bound, the year wheel reaches this far from the selected year and follows it
    private static final int YEAR_SPAN = 100;

    private final Context context;
    private final ResultHandler resultHandler;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;
    private PickerView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.start = parseBound(startDate);
        this.end = parseBound(endDate);
    }

    private static Calendar parseBound(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.US).parse(text));
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException("date not in " + FORMAT + ": " + text, e);
        }
    }

    /**
     * This stub shows the dialog even when the start is not before the end. The library instead
     * shows a toast and no dialog.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        clampToBounds();
        showSelected();
        dialog.show();
    }

    private Dialog createDialog() {
        PickerView.OnSelectListener onSelect = new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                readPickers();
                showSelected();
            }
        };
        LinearLayout wheels = new LinearLayout(context);
        yearPicker = addPicker(wheels, onSelect);
        monthPicker = addPicker(wheels, onSelect);
        dayPicker = addPicker(wheels, onSelect);
        hourPicker = addPicker(wheels, onSelect);
        minutePicker = addPicker(wheels, onSelect);
        monthPicker.setData(numbers(1, 12));
        hourPicker.setData(numbers(0, 23));
        minutePicker.setData(numbers(0, 59));

        // Unlike the library's dialog, this one has only a confirm button, with no cancel button
        // and no title.
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readPickers();
                clampToBounds();
                resultHandler.handle(new SimpleDateFormat(FORMAT, Locale.US).format(selected.getTime()));
                dialog.dismiss();
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.addView(confirm, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Dialog created = new Dialog(context);
        created.setContentView(content);
        return created;
    }

    private PickerView addPicker(LinearLayout wheels, PickerView.OnSelectListener onSelect) {
        PickerView picker = new PickerView(context);
        picker.setOnSelectListener(onSelect);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static List<String> numbers(int from, int to) {
        List<String> values = new ArrayList<>(to - from + 1);
        for (int value = from; value <= to; value++) {
            values.add(String.format(Locale.US, "%02d", value));
        }
        return values;
    }

    /**
     * Takes the wheels' values; a day past the end of the picked month becomes its last day.
     */
    private void readPickers() {
        int day = Integer.parseInt(dayPicker.getSelected());
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, Integer.parseInt(yearPicker.getSelected()));
        selected.set(Calendar.MONTH, Integer.parseInt(monthPicker.getSelected()) - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourPicker.getSelected()));
        selected.set(Calendar.MINUTE, Integer.parseInt(minutePicker.getSelected()));
    }

    private void clampToBounds() {
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void showSelected() {
        int year = selected.get(Calendar.YEAR);
        int firstYear = start != null ? start.get(Calendar.YEAR) : year - YEAR_SPAN;
        int lastYear = end != null ? end.get(Calendar.YEAR) : year + YEAR_SPAN;
        List<String> years = new ArrayList<>();
        for (int value = firstYear; value <= lastYear; value++) {
            years.add(String.valueOf(value));
        }
        yearPicker.setData(years);
        dayPicker.setData(numbers(1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        yearPicker.setSelected(String.valueOf(year));
        monthPicker.setSelected(String.format(Locale.US, "%02d", selected.get(Calendar.MONTH) + 1));
        dayPicker.setSelected(String.format(Locale.US, "%02d", selected.get(Calendar.DAY_OF_MONTH)));
        hourPicker.setSelected(String.format(Locale.US, "%02d", selected.get(Calendar.HOUR_OF_DAY)));
        minutePicker.setSelected(String.format(Locale.US, "%02d", selected.get(Calendar.MINUTE)));
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
