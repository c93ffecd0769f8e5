package com.garnolia.bename;

import android.os.Bundle;
import android.view.View;

import app.databinding.TitleBarContainerBindingBase;

import g.a.a.d_2;

public class AboutActivity extends BaseActivity<TitleBarContainerBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        g.a.a.b_2 builder = new g.a.a.b_2(this);
        builder.a(false);
        builder.a(R.mipmap.ic_baby);

        // The cast selects the CharSequence overload rather than the String one used a few lines
        // below.
        builder.a((CharSequence) getString(R.string.app_desc));
        d_2 version = new d_2();

        // If the package lookup fails, this reads "Version unknown".
        version.a("Version " + App.getVersionName());

        builder.a(version);

        builder.a("contact@mail.example");

        builder.b(getPackageName());


        View view = builder.a();
        binding.containerLayout.addView(view);
        binding.titleBar.titleText.setText(R.string.main_more);
    }
}
