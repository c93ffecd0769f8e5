/*
 * A dictionary row held as public fields with plain getters. The explanation fields are markup
 * strings passed through unchanged, and bihua is a plain int with no range check.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

/**
 * 字典条目
 */
public class XhzdEntity implements Model {

    /**
     * 汉字
     */
    public String zi;
    /**
     * 拼音（带声调）
     */
    public String pinyin;
    /**
     * 基本解释：字&lt;br&gt;拼音&lt;br&gt;释义
     */
    public String jijie;
    /**
     * 详细解释（HTML）
     */
    public String xiangjie;
    /**
     * 康熙笔画
     */
    public int bihua;

    public String getZi() {
        return zi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJijie() {
        return jijie;
    }

    public String getXiangjie() {
        return xiangjie;
    }

    public int getBihua() {
        return bihua;
    }
}
