/*
 * Builds an about screen with the AboutPage library: app image, description, a version row, an
 * email contact and a Play Store link for this package. The built view is added to the binding's
 * container layout, and the title bar text is set.
 */
package com.garnolia.bename;

import android.os.Bundle;
import android.view.View;

import app.databinding.TitleBarContainerBindingBase;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

public class AboutActivity extends BaseActivity<TitleBarContainerBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because BaseActivity.onCreate inflates the layout and assigns the
        // binding used below.
        super.onCreate(savedInstanceState);

        AboutPage builder = new AboutPage(this);
        builder.isRTL(false);
        builder.setImage(R.mipmap.ic_baby);

        builder.setDescription(getString(R.string.app_desc));
        Element version = new Element();

        // Shows "Version unknown" when App.getVersionName cannot look up the package.
        version.setTitle("Version " + App.getVersionName());

        builder.addItem(version);

        builder.addEmail("contact@mail.example");

        builder.addPlayStore(getPackageName());


        View view = builder.create();
        binding.containerLayout.addView(view);
        binding.titleBar.titleText.setText(R.string.main_more);
    }
}
