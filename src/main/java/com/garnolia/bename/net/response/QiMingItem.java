/*
 * Holds one entry of a result list, and getName builds a full name string from its parts plus a
 * prefix passed in by the caller.
 */
package com.garnolia.bename.net.response;

import android.text.TextUtils;

import app.detail.base.model.Model;

public class QiMingItem implements Model
{
    public String n;
    public String sn;
    public String poem;
    public String ep;
    public String fn;     //名字
    public int    sc;     //分数
    public int    soundScore;    //分数

    public String getN()
    {
        return n;
    }

    public String getSn()
    {
        return sn;
    }

    public String getPoem()
    {
        return poem;
    }

    public String getEp()
    {
        return ep;
    }

    public String getFn()
    {
        return fn;
    }

    public int getSc()
    {
        return sc;
    }

    public int getSoundScore()
    {
        return soundScore;
    }

    public void setN( String n )
    {
        this.n = n;
    }

    public void setSn( String sn )
    {
        this.sn = sn;
    }

    public void setPoem( String poem )
    {
        this.poem = poem;
    }

    public void setEp( String ep )
    {
        this.ep = ep;
    }

    public void setFn( String fn )
    {
        this.fn = fn;
    }

    public void setSc( int sc )
    {
        this.sc = sc;
    }

    public void setSoundScore( int soundScore )
    {
        this.soundScore = soundScore;
    }

    /**
     * Uses n when it is non-empty, otherwise joins fn and sn; TextUtils.isEmpty treats both null
     * and "" as empty. For example, xing "A" with n null, fn "B" and sn "C" gives "ABC", while n
     * "D" gives "AD". String concatenation turns any null part into the text null.
     */
    public String getName(String xing)
    {
        return TextUtils.isEmpty( n ) ? xing + fn + sn: xing + n;
    }

}
