/*
 * Application subclass that stores itself in a static field and, on start, runs app-wide setup in
 * a fixed order: config, Umeng analytics, the payment manager, then loading the saved user.
 * getAppContext and getVersionName both read that static field, so they return null or fail until
 * onCreate has assigned it. getVersionName falls back to "unknown" when the package lookup fails.
 */
package com.garnolia.bename;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.common.config.AppConfigInitializer;
import app.core.common.payment.PaymentManager;
import app.user.UserManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    public static App instance;
    public static Context getAppContext() {
        return instance;
    }

    public static String getVersionName() {
        try {
            Context context = App.getAppContext();
            // Flag 0 asks for basic package info only, which already includes versionName.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "unknown";

    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers so any of them calling getAppContext gets this instance
        // rather than null.
        instance = this;
        AppConfigInitializer.init();
        initAnalytics();
        PaymentManager.getInstance().init(this);
        UserManager.loadUser();
    }

    public final void initAnalytics() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMConfigure.setLogEnabled(true);
    }
}
