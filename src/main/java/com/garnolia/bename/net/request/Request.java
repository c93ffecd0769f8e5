/*
 * Base for PayRequest and QiMingRequest. Each instance fills its device, platform and app fields
 * at construction, reading the current user's ids and the running SDK level, and leaves sign null
 * until setSign is called. Every field is public with a setter, so any of these values can be
 * replaced after construction.
 */
package com.garnolia.bename.net.request;

import android.os.Build;

import app.detail.base.model.Model;
import app.user.UserManager;

import java.io.Serializable;

/**
 * Constructing any Request calls UserManager.getUser() twice, so the user must be loaded before the
 * first request is built. The ids are read fresh for each instance.
 */
public class Request implements Model,Serializable
{
    /**
     * String.valueOf turns this constant into the string "1" held by appId.
     */
    public static final int APP_ID = 1;
    /**
     * 设备唯一标识
     */
    public String  deviceId = UserManager.getUser().getDeviceId();
    public String  androidId = UserManager.getUser().getAndroidId();
    public String  os = "Android";
    /**
     * Build.VERSION.SDK_INT is the device's API level, boxed into an Integer here.
     */
    public Integer pf = Build.VERSION.SDK_INT;
    public String  appId = String.valueOf( APP_ID );

    public String  sign;

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId( String deviceId )
    {
        this.deviceId = deviceId;
    }

    public String getSign()
    {
        return sign;
    }

    public void setSign( String sign )
    {
        this.sign = sign;
    }

    public String getOs()
    {
        return os;
    }

    public Integer getPf()
    {
        return pf;
    }

    public String getAndroidId()
    {
        return androidId;
    }

    public String getAppId()
    {
        return appId;
    }

    public void setAndroidId( String androidId )
    {
        this.androidId = androidId;
    }

    public void setAppId( String appId )
    {
        this.appId = appId;
    }

    public void setOs( String os )
    {
        this.os = os;
    }

    public void setPf( Integer pf )
    {
        this.pf = pf;
    }
}
