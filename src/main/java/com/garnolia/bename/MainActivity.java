/*
 * Home screen with a navigation drawer locked closed, a name input form and a grid of cards. The
 * start button and every card go through onClick, which dispatches on view id. Most cards call
 * startNameRequest with a name type, one opens the about screen, and the row 2, column 1 card
 * opens QimingActivity for VIP users and otherwise starts a VIP payment. startNameRequest
 * validates the form, builds a QiMingRequest from its values, saves the user's input and opens
 * PoemListActivity for type 3 or NameResultActivity for any other type.
 */
package com.garnolia.bename;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import app.databinding.MainDrawerBindingBase;
import app.core.common.payment.PaymentManager;
import app.util.JsonUtil;

import com.garnolia.bename.net.request.QiMingRequest;
import com.garnolia.bename.net.response.PayAmount;

import java.math.BigDecimal;

public class MainActivity extends BaseActivity<MainDrawerBindingBase> implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The chosen item is ignored; the drawer is closed, and returning true marks the item as
        // selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; the activity is left only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    public final void startNameRequest(int nameType) {
        // Validation receives the name type; if it fails, nothing is built, saved or started.
        if (!binding.inputName.validateInput(nameType)) {
            return;
        }
        int gender = binding.inputName.getGender();
        QiMingRequest request = new QiMingRequest();
        // Each request asks for page 0 with 52 results, and firstName is fixed at 0.
        request.setFirstName(0);
        request.setGender(gender);
        request.setPageIndex(0);
        request.setPageSize(52);
        request.setSingleName(binding.inputName.getSingleName());
        request.setNameType(nameType);
        request.setBirth(binding.inputName.getChoosedTime());
        request.setXing(binding.inputName.getXing());

        // Input is saved only after validation passes, just before the next screen opens.
        binding.inputName.saveUserInfo();
        // Type 3, sent by the row 1, column 2 card, goes to the poem list instead of the name
        // results.
        if (nameType == 3) {
            PoemListActivity.start(this, request);
        } else {
            NameResultActivity.start(this, request);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        switch (id) {
            case R.id.btn_start:
                // btn_start and the first card both request type 1.
                startNameRequest(1);
                break;
            case R.id.cardview_row_1_1:
                startNameRequest(1);
                break;
            case R.id.cardview_row_1_2:
                startNameRequest(3);
                break;
            case R.id.cardview_row_1_3:
                startNameRequest(5);
                break;
            case R.id.cardview_row_2_1:
                if (PaymentManager.getInstance().isVip()) {
                    intent = new Intent(this, QimingActivity.class);
                    // Mode 2 is passed under the key key_name_mode for QimingActivity.
                    intent.putExtra("key_name_mode", 2);
                    startActivity(intent);
                } else {
                    // Non-VIP users get a fixed order: app 1, product 1, amount 1, rebate 1 and
                    // limit 183. The whole object is serialized to JSON and sent as the payment's
                    // extra data.
                    PayAmount amount = new PayAmount();
                    amount.setAppId(1L);
                    amount.setProductId(1L);
                    amount.setLimit(183);
                    amount.setAmount(1L);
                    amount.setRebate(1f);

                    // The long amount times the float rebate gives a float, widened to double for
                    // BigDecimal: 1 × 1.0f = 1.0 yields a total of 1.
                    BigDecimal totalAmount = new BigDecimal(amount.getAmount() * amount.getRebate());
                    String ext = JsonUtil.toJson(amount);
                    PaymentManager.getInstance().pay(this, "VIP", totalAmount, 1L, ext);
                }
                break;
            case R.id.cardview_row_2_2:
                startNameRequest(4);
                break;
            case R.id.cardview_row_2_3: // 关于
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Locking closed stops the user from swiping the drawer open.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // All six cards and the start button share this activity as their click listener.
        binding.cardRow11.setOnClickListener(this);
        binding.cardRow12.setOnClickListener(this);
        binding.cardRow13.setOnClickListener(this);
        binding.cardRow21.setOnClickListener(this);
        binding.cardRow22.setOnClickListener(this);
        binding.cardRow23.setOnClickListener(this);
        binding.btnStart.setOnClickListener(this);

        // The title bar's back button is hidden here, and the title shows the app name.
        binding.titleBar.backButton.setVisibility(View.GONE);
        binding.titleBar.titleText.setText(R.string.app_name);
    }
}
