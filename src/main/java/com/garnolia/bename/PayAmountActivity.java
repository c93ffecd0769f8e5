/*
 * Shows the VIP page layout and sets its title. It has no other behaviour of its own.
 */
package com.garnolia.bename;

import android.os.Bundle;

import app.databinding.RecyclerBindingBase;

public class PayAmountActivity extends BaseActivity<RecyclerBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_amount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleText.setText(R.string.vip_title);
    }
}
