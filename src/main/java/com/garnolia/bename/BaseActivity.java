/*
 * Base activity for data-bound screens: onCreate inflates the layout named by getLayoutId through
 * DataBindingUtil and keeps the typed binding for subclasses. It also wires any view with id
 * iv_back_btn to a BackPressListener and reports resume and pause to Umeng analytics.
 */
package com.garnolia.bename;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.detail.BackPressListener;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The back button is optional; layouts without iv_back_btn get no listener.
        View backBtn = binding.getRoot().findViewById(R.id.iv_back_btn);
        if (backBtn != null) {
            backBtn.setOnClickListener(new BackPressListener(this));
        }
    }

    public abstract int getLayoutId();

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Paired with MobclickAgent.onPause below so each visible period is reported once.
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
