/*
 * Wraps a list of QiMingItem entries with two int counters, rows and topRows, exposed through
 * plain getters and setters.
 */
package com.garnolia.bename.net.response;

import app.detail.base.model.Model;

import java.util.List;

public class QiMingResult implements Model
{
    public List<QiMingItem> names;
    public int              rows;
    public int              topRows;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<QiMingItem> getNames()
    {
        return names;
    }

    public int getRows()
    {
        return rows;
    }

    public int getTopRows()
    {
        return topRows;
    }

    public void setNames( List<QiMingItem> names )
    {
        this.names = names;
    }

    public void setRows( int rows )
    {
        this.rows = rows;
    }

    public void setTopRows( int topRows )
    {
        this.topRows = topRows;
    }

}
