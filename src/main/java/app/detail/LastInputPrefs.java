/*
 * Static getters and setters that persist the last name-input form values (name, time, gender,
 * single-name flag) through PrefsUtils under fixed string keys. Each getter's default applies when
 * its key was never written.
 */
package app.detail;

import app.calendar.bazi.Gender;
import app.util.PrefsUtils;

public class LastInputPrefs {

    public static void setLastInputIsSingleName(int flag) {
        PrefsUtils.putInt("key_last_input_is_single_name", flag);
    }

    public static void setLastInputGender(Gender gender) {
        // Gender is stored as its enum constant name and read back with Gender.valueOf, so the
        // stored text must match a constant name exactly.
        PrefsUtils.putString("key_last_input_gender", gender.name());
    }

    public static void setLastInputName(String name) {
        PrefsUtils.putString("key_last_input_name", name);
    }

    public static String getLastInputName() {
        return PrefsUtils.getString("key_last_input_name", "");
    }

    public static String getLastInputTime() {
        return PrefsUtils.getString("key_last_input_time", "");
    }

    public static void setLastInputTime(String time) {
        PrefsUtils.putString("key_last_input_time", time);
    }

    public static Gender getLastInputGender() {
        // Returns MALE when nothing was saved.
        return Gender.valueOf(PrefsUtils.getString("key_last_input_gender", Gender.MALE.name()));
    }

    public static int getLastInputIsSingleName() {
        return PrefsUtils.getInt("key_last_input_is_single_name", 0);
    }
}
