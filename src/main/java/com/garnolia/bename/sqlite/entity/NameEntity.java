/*
 * Holds one character record, with text fields for the character, its traditional form, pinyin,
 * meaning and five-element tag and int fields for id, points, sex, stroke count and
 * auspiciousness. Every field is public with a plain getter and setter, so values are neither
 * checked nor converted.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

/**
 * 名字
 */
public class NameEntity implements Model {

    /**
     * 繁体字
     */
    public String fantizi;
    /**
     * ID
     */
    public int id;
    /**
     * 含义
     */
    public String meaning;
    /**
     * 汉字
     */
    public String namechr;
    /**
     * 拼音
     */
    public String pinyin;
    /**
     * 积分
     */
    public int point;
    /**
     * 性别
     */
    public int sex;
    /**
     * 笔画数
     */
    public int strokes;
    /**
     * 五行
     */
    public String wuxing;
    /**
     * 吉凶
     */
    public int xiong;

    public String getFantizi() {
        return fantizi;
    }

    public int getId() {
        return id;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getNamechr() {
        return namechr;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPoint() {
        return point;
    }

    public int getSex() {
        return sex;
    }

    public int getStrokes() {
        return strokes;
    }

    public String getWuxing() {
        return wuxing;
    }

    public int getXiong() {
        return xiong;
    }

    public void setFantizi(String fantizi) {
        this.fantizi = fantizi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setNamechr(String namechr) {
        this.namechr = namechr;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Stores any int as given; no set of allowed values for sex is enforced here.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Accepts any int, including zero or negative counts, without checking.
     */
    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    /**
     * Stores the int unchanged; an entity that never calls this keeps xiong at 0.
     */
    public void setXiong(int xiong) {
        this.xiong = xiong;
    }
}
