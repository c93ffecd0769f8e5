/*
 * Builds a form for entering a surname, a birth date and time, a gender and a single- or
 * double-name choice, plus score and rows fields for type 2. initViews inflates the layout and
 * fills every field from LastInputPrefs. Tapping the birthday row opens a TimeSelector and uses
 * reflection to move its pickers to the stored time. choosedTime is the state shared by
 * setSelectedDate, onClick and saveUserInfo. Callers check the form with validateInput before
 * saveUserInfo writes the values back to LastInputPrefs.
 */
package com.garnolia.bename.views;

import android.databinding.DataBindingUtil;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.detail.LastInputPrefs;
import app.databinding.BaseAddPersonBinding;
import app.ui.namefilter.DateResultHandler;
import app.ui.namefilter.NameInputFilter;
import app.calendar.bazi.Gender;
import app.util.InputHelper;

import com.garnolia.bename.App;
import com.garnolia.bename.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.feezu.liuli.timeselector.TimeSelector;
import org.feezu.liuli.timeselector.view.PickerView;

public class InputNameView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated and attached to this view in initViews; every getter and field access goes through
     * it.
     */
    public BaseAddPersonBinding binding;
    public TimeSelector timeSelector;

    // 通过反射取得TimeSelector内部的对话框和日历，用于设置当前选中的时间
    public Dialog timeSelectorDialog;
    /**
     * TimeSelector's internal calendar, read by reflection the first time the picker opens; it
     * stays null if that lookup fails.
     */
    public Calendar birthdayCalendar;
    /**
     * Found inside the reflected dialog; each is null-checked before use because the lookup can
     * fail.
     */
    public PickerView yearPicker,monthPicker,dayPicker,hourPicker,minutePicker;
    /**
     * Text from InputHelper.formatDate for the selected instant; onClick parses it to preset the
     * picker, and saveUserInfo stores it.
     */
    public String choosedTime;

    /**
     * Every constructor ends in initViews, so the view is filled in as soon as it is built.
     */
    public InputNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public InputNameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public static String formatNumber(int value) {
        return String.format(Locale.getDefault(), "", value);
    }

    /**
     * A null date falls back to the current moment. The displayed text and choosedTime then come
     * from that same instant.
     */
    public void setSelectedDate(Date selectedDate) {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        } else {
            selectedDate = calendar.getTime();
        }
        binding.edtBirthday.setText(InputHelper.formatDisplayDate(calendar.getTime()));

        choosedTime = InputHelper.formatDate(selectedDate);
    }

    /**
     * A null date leaves the calendar at the current time. Month gets 1 added because
     * Calendar.MONTH starts at zero, so March reads 2 and becomes 3.
     */
    private void setTimeSelectorDate(Date selectedDate) {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);


        // Reflection runs only on the first call; later calls reuse the cached dialog, pickers and
        // calendar. If it throws, they stay null and the checks below skip them.
        if (timeSelectorDialog == null) {
            try {
                Field field = TimeSelector.class.getDeclaredField("");
                field.setAccessible(true);
                timeSelectorDialog = (Dialog)field.get(timeSelector);
                yearPicker = timeSelectorDialog.findViewById(R.id.year_pv);
                monthPicker = timeSelectorDialog.findViewById(R.id.month_pv);
                dayPicker = timeSelectorDialog.findViewById(R.id.day_pv);
                hourPicker = timeSelectorDialog.findViewById(R.id.hour_pv);
                minutePicker = timeSelectorDialog.findViewById(R.id.minute_pv);
                Field calendarField = TimeSelector.class.getDeclaredField("");
                calendarField.setAccessible(true);
                birthdayCalendar = (Calendar) calendarField.get(timeSelector);
            } catch (NoSuchFieldException  | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Copies the chosen instant into the selector's own calendar so it agrees with the pickers
        // set below.
        if (birthdayCalendar != null) {
            birthdayCalendar.setTime(calendar.getTime());
        }
        // Year is passed as plain digits; the other fields go through formatNumber.
        if (yearPicker != null) yearPicker.setSelected(String.valueOf(year));
        if (monthPicker != null) monthPicker.setSelected(formatNumber(month));
        if (dayPicker != null) dayPicker.setSelected(formatNumber(day));
        if (hourPicker != null) hourPicker.setSelected(formatNumber(hour));
        if (minutePicker != null) minutePicker.setSelected(formatNumber(minute));

    }

    public final void initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(App.getAppContext()), R.layout.include_input_person_info, this, true);
        NameInputFilter filter = new NameInputFilter(this);
        // NameInputFilter runs first, then LengthFilter caps the name at 2 characters.
        binding.edtName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(2)});
        String lastInputName = LastInputPrefs.getLastInputName();
        if (!TextUtils.isEmpty(lastInputName)) {
            binding.edtName.setText(lastInputName);
        }
        binding.layoutBirthday.setOnClickListener(this);
        DateResultHandler onDateResult = new DateResultHandler(this);
        // Built before setSelectedDate, but setSelectedDate touches only the binding and
        // choosedTime.
        timeSelector = new TimeSelector(getContext(), onDateResult, "", "");
        String lastInputTime = LastInputPrefs.getLastInputTime();
        // With no saved time the current moment is used; otherwise the saved text is parsed back
        // into a Date.
        Date lastDate = TextUtils.isEmpty(lastInputTime)
                ? Calendar.getInstance().getTime()
                : InputHelper.parseDate(lastInputTime);
        setSelectedDate(lastDate);
        // Any stored gender other than MALE checks the female button.
        if (LastInputPrefs.getLastInputGender() == Gender.MALE) {
            binding.rbtnMale.setChecked(true);
        } else {
            binding.rbtnFemale.setChecked(true);
        }
        // 单姓名或双姓名
        if (LastInputPrefs.getLastInputIsSingleName() == 1) {
            binding.rbtnSingle.setChecked(true);
        } else {
            binding.rbtnDouble.setChecked(true);
        }
    }

    public int getSingleName() {
        return binding.rgroupCount.getCheckedRadioButtonId() == R.id.rbtn_single ? 1 : 0;
    }

    /**
     * Only type 2 shows the score and rows fields; no path here hides them again.
     */
    public void setNameType(int type) {
        if (type == 2) {
            binding.layoutScore.setVisibility(VISIBLE);
            binding.layoutRows.setVisibility(VISIBLE);
        }
    }

    /**
     * The name must be non-blank after trimming; for type 2, score and then rows must be too. The
     * first missing field shows one long toast and returns false.
     */
    public boolean validateInput(int type) {
        String xing = binding.edtName.getText().toString();
        String score = binding.edtScore.getText().toString();
        String rows = binding.edtRows.getText().toString();
        if (!TextUtils.isEmpty(xing.trim())) {
            if (type == 2) {
                if (TextUtils.isEmpty(score.trim())) {
                    Toast.makeText(App.getAppContext(), "", Toast.LENGTH_LONG).show();
                    return false;
                } else if (TextUtils.isEmpty(rows.trim())) {
                    Toast.makeText(App.getAppContext(), "", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            return true;
        } else {
            Toast.makeText(App.getAppContext(), "", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Does no validation itself. The name is stored untrimmed, and score and rows are not stored.
     */
    public void saveUserInfo() {
        LastInputPrefs.setLastInputName(getXing());
        LastInputPrefs.setLastInputTime(choosedTime);
        LastInputPrefs.setLastInputGender(Gender.fromId(getGender()));
        LastInputPrefs.setLastInputIsSingleName(getSingleName());
    }

    public String getChoosedTime() {
        return choosedTime;
    }

    /**
     * Any state other than male checked, including no selection, yields the female id.
     */
    public int getGender() {
        return binding.rgroupSex.getCheckedRadioButtonId() == R.id.rbtn_male ? Gender.MALE.getId() : Gender.FEMALE.getId();
    }

    public String getRows() {
        return binding.edtRows.getText().toString();
    }

    public String getScore() {
        return binding.edtScore.getText().toString();
    }

    public String getXing() {
        return binding.edtName.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // show() runs before setTimeSelectorDate, so the reflected dialog and pickers are read
        // after the selector has displayed them.
        if (view.getId() == R.id.layout_birthday) {
            timeSelector.show();
            setTimeSelectorDate(InputHelper.parseDate(choosedTime));
        }
    }
}
