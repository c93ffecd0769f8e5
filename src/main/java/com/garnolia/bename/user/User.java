/*
 * Plain data holder for one user account, implementing Entity so it can be passed wherever that
 * type is expected. Every field is public and has a getter and setter that read or write it
 * directly, with no checks, copies or derived values, so state may be set either way.
 */
package com.garnolia.bename.user;

import app.detail.core.entity.Entity;

import com.garnolia.bename.net.response.PayAmount;

import java.util.List;

/**
 * Definition of User
 */
public class User implements Entity {
    /**
     * VISITOR_TYPE and USED_STATUS both hold 1 and UNUSED_STATUS holds 0. All three are boxed
     * Integer, matching the Integer userType and status fields they are compared with.
     */
    public static final Integer VISITOR_TYPE = 1;
    // User status
    public static final Integer USED_STATUS = VISITOR_TYPE;
    public static final Integer UNUSED_STATUS = 0;

    /**
     * Primitive long, so an unset user reads 0 here.
     */
    public long endTime;
    /**
     * Boxed, like the Integer fields, so it stays null until set. Unboxing it while unset throws
     * NullPointerException.
     */
    public Long uid;
    public String nickName;
    public String portrait;
    /**
     * Starts false. It is read by isPayed() and written by setPayed(), whose names drop the
     * field's "is".
     */
    public boolean isPayed = false;
    public Integer sex;
    public String email;
    public Integer emailFlag;
    public String city;
    public String province;
    public String deviceId;
    public String androidId;
    public String birth;
    public String wxUid;
    public String qqUid;
    public String wbUid;
    public String zfbUid;
    public Integer userType;
    /**
     * May be null, so calling USED_STATUS.equals(status) avoids unboxing a null status.
     */
    public Integer status;
    /**
     * getPayAmounts returns this same list object and setPayAmounts stores the caller's object, so
     * changes made through either reference show up in the user.
     */
    public List<PayAmount> payAmounts;

    /**
     * Leaves every field at its default: null for objects, 0 for endTime and false for isPayed.
     */
    public User() {
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmailFlag() {
        return emailFlag;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getNickName() {
        return nickName;
    }

    public List<PayAmount> getPayAmounts() {
        return payAmounts;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProvince() {
        return province;
    }

    public String getQqUid() {
        return qqUid;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUid() {
        return uid;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getWbUid() {
        return wbUid;
    }

    public String getWxUid() {
        return wxUid;
    }

    public String getZfbUid() {
        return zfbUid;
    }

    public boolean isPayed() {
        return isPayed;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailFlag(Integer emailFlag) {
        this.emailFlag = emailFlag;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayAmounts(List<PayAmount> payAmounts) {
        this.payAmounts = payAmounts;
    }

    public void setPayed(boolean payed) {
        isPayed = payed;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQqUid(String qqUid) {
        this.qqUid = qqUid;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setWbUid(String wbUid) {
        this.wbUid = wbUid;
    }

    public void setWxUid(String wxUid) {
        this.wxUid = wxUid;
    }

    public void setZfbUid(String zfbUid) {
        this.zfbUid = zfbUid;
    }
}
