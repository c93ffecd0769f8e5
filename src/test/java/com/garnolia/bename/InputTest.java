/*
 * Checks the name input on the main screen and the naming-mode screens. A surname that is not
 * Chinese is refused. A start request carries the birth and gender picked through the time dialog.
 * The inputs are restored on the next MainActivity, and each QimingActivity mode opens its own
 * screen. No server is started; only the started intents are inspected. startedRequest asserts
 * which activity the intent targets, then reads the QiMingRequest serialized under
 * key_name_request.
 */
package com.garnolia.bename;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnolia.bename.net.request.QiMingRequest;

import org.feezu.liuli.timeselector.view.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseAddPersonBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputTest {
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static QiMingRequest startedRequest(BaseActivity<?> activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Returns null if the extra is absent, so a test using it then fails on the first getter
        // call.
        return (QiMingRequest) next.getSerializableExtra("key_name_request");
    }

    /**
     * Depth-first. It fills and returns the same list, so a call site can build and search in one
     * expression.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void surnameThatIsEmptyOrNotChineseIsRefusedWithToast() {
        MainActivity main = startMain();
        main.binding.inputName.binding.edtName.setText("Li");
        // getXing yields an empty surname for Latin letters, which start treats as no surname at
        // all.
        assertEquals("", main.binding.inputName.getXing());
        main.binding.btnStart.performClick();
        // Exactly one toast and no started activity: the click stops at validation.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startRemembersSurnameGenderCountAndPickedTime() {
        MainActivity main = startMain();
        BaseAddPersonBinding input = main.binding.inputName.binding;
        input.edtName.setText("李");
        input.rbtnFemale.performClick();
        input.rbtnDouble.performClick();
        input.layoutBirthday.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picked values assume the wheels come in year, month, day, hour, minute order in the
        // dialog's view tree.
        List<PickerView> wheels = find(dialog, PickerView.class, new ArrayList<PickerView>());
        String[] picked = {"1990", "05", "15", "10", "30"};
        for (int i = 0; i < picked.length; i++) {
            wheels.get(i).setSelected(picked[i]);
        }
        // Clicks the first button found in the dialog, expected to be the one that confirms the
        // picked time.
        find(dialog, Button.class, new ArrayList<Button>()).get(0).performClick();
        main.binding.btnStart.performClick();
        QiMingRequest request = startedRequest(main, NameResultActivity.class);
        assertEquals("1990-05-15 10:30", request.getBirth());
        // The female choice arrives as gender 1 in the request.
        assertEquals(1, (int) request.getGender());

        // A fresh activity has only the saved inputs to go on, so this checks that the previous
        // start persisted them.
        main = startMain();
        input = main.binding.inputName.binding;
        assertEquals("李", input.edtName.getText().toString());
        assertTrue(input.rbtnFemale.isChecked() && input.rbtnDouble.isChecked());
        // The field shows the time as 年月日, while the request uses the dash format.
        assertEquals("1990年05月15日 10:30", input.edtBirthday.getText().toString());

        input.rbtnMale.performClick();
        input.rbtnSingle.performClick();
        // The changes are saved by this start click, which the next fresh activity then reads.
        main.binding.btnStart.performClick();
        input = startMain().binding.inputName.binding;
        assertTrue(input.rbtnMale.isChecked() && input.rbtnSingle.isChecked());
    }

    @Test
    public void qimingModesOpenResultsPoemGridAndMeaningResults() {
        // Each mode id is paired by index with the screen it must open; mode 3 leads to the poem
        // list.
        int[] modes = {1, 3, 4};
        Class<?>[] screens = {NameResultActivity.class, PoemListActivity.class, NameResultActivity.class};
        for (int i = 0; i < modes.length; i++) {
            Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("key_name_mode", modes[i]);
            QimingActivity qiming = Robolectric.buildActivity(QimingActivity.class, intent).setup().get();
            qiming.binding.inputName.binding.edtName.setText("李");
            qiming.binding.btnStart.performClick();
            // The request must carry the mode it was started with as its nameType.
            assertEquals(modes[i], startedRequest(qiming, screens[i]).getNameType());
        }
    }
}
