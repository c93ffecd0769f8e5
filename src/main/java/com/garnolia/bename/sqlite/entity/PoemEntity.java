/*
 * A poem row held as public fields with read-only getters. The fields are set directly, so nothing
 * here checks the dynasty id or splits the content into lines.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

/**
 * 诗词
 */
public class PoemEntity implements Model {

    /**
     * ID
     */
    public int id;
    /**
     * 标题
     */
    public String title;
    /**
     * 作者
     */
    public String author;
    /**
     * 朝代id，从1起
     */
    public int chaodaiId;
    /**
     * 内容，每行一句
     */
    public String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public int getChaodaiId() {
        return chaodaiId;
    }

    public String getContent() {
        return content;
    }
}
