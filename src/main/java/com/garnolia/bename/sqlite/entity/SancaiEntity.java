/*
 * Holds one record of mostly text fields plus int values, with a getter and setter for each field
 * that store and return values unchanged. jx to jx3 are four parallel strings and sc to sc3 four
 * parallel ints, kept in separate fields rather than arrays, so code that handles all four must
 * name each one.
 */
package com.garnolia.bename.sqlite.entity;

import app.detail.base.model.Model;

public class SancaiEntity implements Model
{

    public String title;

    /**
     * 描述
     */
    public String content;

    /**
     * 主键
     */
    public int id;

    /**
     * jx, jx1, jx2 and jx3 form one numbered series alongside the sc series; nothing in this class
     * ties a jx value to its sc partner.
     */
    public String jx;

    public String jx1;

    public String jx2;

    public String jx3;

    public String rjgx;

    /**
     * The int fields sc through sc3 default to 0 when not set, so a missing value and a real 0
     * look the same.
     */
    public int    sc;

    public int    sc1;

    public int    sc2;

    public int    sc3;

    /**
     * cgy, jcy, xg and yy are plain strings whose accessors come after the numbered groups; each
     * stays null until set.
     */
    public String cgy;

    public String jcy;

    public String xg;

    public String yy;

    public String getContent()
    {
        return content;
    }

    public String getTitle()
    {
        return title;
    }

    public int getId()
    {
        return id;
    }

    public String getJx()
    {
        return jx;
    }

    public String getJx1()
    {
        return jx1;
    }

    public String getJx2()
    {
        return jx2;
    }

    public String getJx3()
    {
        return jx3;
    }

    public String getRjgx()
    {
        return rjgx;
    }

    public int getSc()
    {
        return sc;
    }

    public int getSc1()
    {
        return sc1;
    }

    public int getSc2()
    {
        return sc2;
    }

    public int getSc3()
    {
        return sc3;
    }

    public void setContent( String content )
    {
        this.content = content;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public void setJx( String jx )
    {
        this.jx = jx;
    }

    public void setJx1( String jx1 )
    {
        this.jx1 = jx1;
    }

    public void setJx2( String jx2 )
    {
        this.jx2 = jx2;
    }

    public void setJx3( String jx3 )
    {
        this.jx3 = jx3;
    }

    public void setRjgx( String rjgx )
    {
        this.rjgx = rjgx;
    }

    public void setSc( int sc )
    {
        this.sc = sc;
    }

    public void setSc1( int sc1 )
    {
        this.sc1 = sc1;
    }

    public void setSc2( int sc2 )
    {
        this.sc2 = sc2;
    }

    public void setSc3( int sc3 )
    {
        this.sc3 = sc3;
    }

    public String getCgy()
    {
        return cgy;
    }

    public void setCgy( String cgy )
    {
        this.cgy = cgy;
    }

    public String getJcy()
    {
        return jcy;
    }

    public String getXg()
    {
        return xg;
    }

    public String getYy()
    {
        return yy;
    }

    public void setJcy( String jcy )
    {
        this.jcy = jcy;
    }

    public void setXg( String xg )
    {
        this.xg = xg;
    }

    public void setYy( String yy )
    {
        this.yy = yy;
    }
}
