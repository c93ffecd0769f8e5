/*
 * Holds one record of text fields and an int id, each a public field with a matching getter and
 * setter; nothing is validated or derived, so values read back exactly as stored.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

public class KxzdEntity implements Model
{

    /**
     * 描述
     */
    public String detail;
    public String hzzt;

    /**
     * ID
     */
    public int id;
    /**
     * 链接
     */
    public String kxzdlj;
    /**
     * 状态
     */
    public String kxzdzt;

    public String getDetail()
    {
        return detail;
    }

    public String getHzzt()
    {
        return hzzt;
    }

    /**
     * An int id defaults to 0 when never set, which cannot be told apart from a real id of 0.
     */
    public int getId()
    {
        return id;
    }

    public String getKxzdlj()
    {
        return kxzdlj;
    }

    public String getKxzdzt()
    {
        return kxzdzt;
    }

    public void setDetail( String detail )
    {
        this.detail = detail;
    }

    public void setHzzt( String hzzt )
    {
        this.hzzt = hzzt;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public void setKxzdlj( String kxzdlj )
    {
        this.kxzdlj = kxzdlj;
    }

    public void setKxzdzt( String kxzdzt )
    {
        this.kxzdzt = kxzdzt;
    }
}
