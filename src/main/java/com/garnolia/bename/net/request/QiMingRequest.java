/*
 * Holds query parameters for a request, layered on the device and app fields of Request, as public
 * fields with getters and setters. Most fields are boxed Integer or String, so they can stay null,
 * and Gson leaves null fields out of its JSON by default. The primitive nameType is always
 * written, as 0 if never set. The only logic is isRequestPoem, which reads modeId.
 */
package com.garnolia.bename.net.request;

import com.google.gson.annotations.SerializedName;

public class QiMingRequest extends Request
{
    public int                 nameType;
    /**
     * 生辰
     */
    public String              birth;

    /**
     * Each SerializedName value here equals its field name, so the JSON key stays fixed even if
     * the Java field is later renamed.
     */
    @SerializedName("firstName")
    public Integer             firstName;

    @SerializedName("gender")
    public Integer             gender;

    /**
     * 是否需要热门名
     */
    @SerializedName("isTopName")
    public Integer             isTopName;

    @SerializedName("limitScore")
    public Integer             limitScore;

    @SerializedName("modeId")
    public Integer             modeId;

    @SerializedName("pageIndex")
    public Integer             pageIndex;

    @SerializedName("pageSize")
    public Integer             pageSize;

    @SerializedName("singleName")
    public Integer             singleName;

    @SerializedName("word")
    public String              word;

    @SerializedName("wxId")
    public Integer             wxId;

    @SerializedName("xing")
    public String              xing;

    public String getBirth()
    {
        return birth;
    }

    public Integer getFirstName()
    {
        return firstName;
    }

    public Integer getGender()
    {
        return gender;
    }

    public Integer getIsTopName()
    {
        return isTopName;
    }

    public Integer getLimitScore()
    {
        return limitScore;
    }

    public Integer getModeId()
    {
        return modeId;
    }

    public int getNameType()
    {
        return nameType;
    }

    public Integer getPageIndex()
    {
        return pageIndex;
    }

    public Integer getPageSize()
    {
        return pageSize;
    }

    public Integer getSingleName()
    {
        return singleName;
    }

    public String getWord()
    {
        return word;
    }

    public Integer getWxId()
    {
        return wxId;
    }

    public String getXing()
    {
        return xing;
    }

    /**
     * True only when modeId is set and differs from -1: null gives false, -1 gives false and 2
     * gives true. The null check must come first, because comparing the Integer with an int
     * literal unboxes it, which throws NullPointerException on null; the same unboxing makes this
     * a comparison by value, not by reference.
     */
    public boolean isRequestPoem()
    {
        return modeId != null && modeId != -1;
    }

    public void setBirth( String birth )
    {
        this.birth = birth;
    }

    public void setFirstName( Integer firstName )
    {
        this.firstName = firstName;
    }

    public void setGender( Integer gender )
    {
        this.gender = gender;
    }

    public void setIsTopName( Integer isTopName )
    {
        this.isTopName = isTopName;
    }

    public void setLimitScore( Integer limitScore )
    {
        this.limitScore = limitScore;
    }

    public void setModeId( Integer modeId )
    {
        this.modeId = modeId;
    }

    public void setNameType( int nameType )
    {
        this.nameType = nameType;
    }

    public void setPageIndex( Integer pageIndex )
    {
        this.pageIndex = pageIndex;
    }

    public void setPageSize( Integer pageSize )
    {
        this.pageSize = pageSize;
    }

    public void setSingleName( Integer singleName )
    {
        this.singleName = singleName;
    }

    public void setWord( String word )
    {
        this.word = word;
    }

    public void setWxId( Integer wxId )
    {
        this.wxId = wxId;
    }

    public void setXing( String xing )
    {
        this.xing = xing;
    }
}
