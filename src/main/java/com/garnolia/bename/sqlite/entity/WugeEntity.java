/*
 * One row of the wuge number table as public fields with getters. jixiong holds the verdict as
 * text, so callers compare strings.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

/**
 * 五格数理（1-81）
 */
public class WugeEntity implements Model {

    /**
     * 数
     */
    public int num;
    /**
     * 名称
     */
    public String name;
    /**
     * 简介
     */
    public String intro;
    /**
     * 吉凶：吉、半吉、凶
     */
    public String jixiong;

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getJixiong() {
        return jixiong;
    }
}
