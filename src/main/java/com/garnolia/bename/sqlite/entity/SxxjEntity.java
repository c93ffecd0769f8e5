/*
 * Holds one zodiac-sign record, made up of an int key sxid plus four text fields for the sign's
 * name, summary, things to avoid and favourable characters, each with a plain getter and setter.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

/**
 * 生肖详解实体
 */
public class SxxjEntity implements Model
{

    /**
     * 简介
     */
    public String info;

    /**
     * 忌讳
     */
    public String ji;

    /**
     * 生肖
     */
    public String shengxiao;
    /**
     * 主键id
     */
    public int    sxid;

    /**
     * 宜用字
     */
    public String xi;

    public String getInfo()
    {
        return info;
    }

    public String getJi()
    {
        return ji;
    }

    public String getShengxiao()
    {
        return shengxiao;
    }

    public int getSxid()
    {
        return sxid;
    }

    public String getXi()
    {
        return xi;
    }

    public void setInfo( String info )
    {
        this.info = info;
    }

    public void setJi( String ji )
    {
        this.ji = ji;
    }

    public void setShengxiao( String shengxiao )
    {
        this.shengxiao = shengxiao;
    }

    /**
     * Stores any int unchecked; an entity built without calling this keeps sxid at 0.
     */
    public void setSxid( int sxid )
    {
        this.sxid = sxid;
    }

    public void setXi( String xi )
    {
        this.xi = xi;
    }
}
