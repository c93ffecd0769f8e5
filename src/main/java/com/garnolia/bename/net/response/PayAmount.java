/*
 * Plain holder for numeric values: amount, productId and appId as long, limit as int and rebate as
 * float, each with a getter and setter that store and return the value unchanged.
 */
package com.garnolia.bename.net.response;

import app.detail.base.model.Model;

/**
 * @Description: 支付金额对象
 */
public class PayAmount implements Model {
    public long amount;
    public int limit;
    /**
     * A float keeps only about seven significant decimal digits, so decimal fractions stored here
     * are approximate.
     */
    public float rebate;
    public long productId;
    public long appId;

    public long getAmount() {
        return amount;
    }

    public int getLimit() {
        return limit;
    }

    public float getRebate() {
        return rebate;
    }

    public long getProductId() {
        return productId;
    }

    public long getAppId() {
        return appId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRebate(float rebate) {
        this.rebate = rebate;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
