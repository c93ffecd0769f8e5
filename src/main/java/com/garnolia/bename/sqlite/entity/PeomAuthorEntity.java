/*
 * Holds one author record, made up of a name, a numeric author id, a dynasty and a first
 * character, as public fields with plain getters and setters that store and return values
 * unchanged.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

public class PeomAuthorEntity implements Model
{

    /**
     * 作者
     */
    public String author;
    /**
     * 作者id
     */
    public int    authorId;
    /**
     * 朝代
     */
    public String chaodai;
    /**
     * 首字
     */
    public String firstWord;

    public String getAuthor()
    {
        return author;
    }

    public int getAuthorId()
    {
        return authorId;
    }

    public String getChaodai()
    {
        return chaodai;
    }

    public String getFirstWord()
    {
        return firstWord;
    }

    public void setAuthor( String author )
    {
        this.author = author;
    }

    /**
     * authorId is a primitive int, so an unset id reads as 0 rather than null.
     */
    public void setAuthorId( int authorId )
    {
        this.authorId = authorId;
    }

    public void setChaodai( String chaodai )
    {
        this.chaodai = chaodai;
    }

    public void setFirstWord( String firstWord )
    {
        this.firstWord = firstWord;
    }
}
