/*
 * Collects naming input for a mode chosen by the launching intent, and turns it into a
 * QiMingRequest when the start button is pressed. The input is validated, the request is filled
 * from the form, the user info is saved, and then the mode decides the next screen: name results
 * for modes 1, 2 and 4, or the poem category list for mode 3. Mode 2 also sets a top-name flag, a
 * score limit and a page size taken from the form.
 */
package com.garnolia.bename;

import android.os.Bundle;
import android.view.View;

import app.databinding.BaseInputNameBinding;
import app.util.ViewStyler;

import com.garnolia.bename.net.request.QiMingRequest;

public class QimingActivity extends BaseActivity<BaseInputNameBinding> implements View.OnClickListener {

    /**
     * onClick handles the values 1 to 4. Any other value starts no screen.
     */
    public int mode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiming;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent, or no extra, the mode is 1.
        if (getIntent() != null) {
            mode = getIntent().getIntExtra("key_name_mode", 1);
        }
        else {
            mode = 1;
        }

        ViewStyler.setQimingText(mode ,binding.titleBar.titleText);
        binding.btnStart.setOnClickListener(this);
        binding.inputName.setNameType(mode);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() != R.id.btn_start) {
            return;
        }

        if (!binding.inputName.validateInput(mode)) {
            return;
        }

        final int gender = binding.inputName.getGender();

        QiMingRequest request = new QiMingRequest();
        request.setFirstName(0);
        request.setGender(gender);
        request.setPageIndex(0);
        // 52 is the default page size. Mode 2 replaces it with the row count from the form.
        request.setPageSize(52);
        request.setSingleName(binding.inputName.getSingleName());
        request.setNameType(mode);
        request.setBirth(binding.inputName.getChoosedTime());
        request.setXing(binding.inputName.getXing());

        // Runs before the mode switch, so the info is saved even when the mode starts no screen.
        binding.inputName.saveUserInfo();

        switch (mode) {
            case 1:
                startNameResult(request);
                break;
            case 2: {
                request.setIsTopName(1);
                // Integer.valueOf throws on non-numeric text. validateInput(mode) has already run
                // above.
                int score = Integer.valueOf(binding.inputName.getScore());
                // For example, rows "20" sets the page size to 20 instead of 52.
                int rows = Integer.valueOf(binding.inputName.getRows());
                request.setPageSize(rows);
                request.setLimitScore(score);

                startNameResult(request);
                break;
            }
            case 3:
                // Mode 3 goes to the poem category list rather than straight to the results.
                PoemListActivity.start(this, request);
                break;
            case 4:
                startNameResult(request);
                break;
            default:
                break;
        }
    }

    /**
     * Opens NameResultActivity with the request.
     */
    public void startNameResult(QiMingRequest request) {
        NameResultActivity.start(this, request);
    }
}
