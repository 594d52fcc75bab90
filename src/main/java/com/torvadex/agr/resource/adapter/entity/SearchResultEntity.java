/*
 * Holds one search hit as a mutable bean with two identifiers, a name and a sub-name, a resource
 * type code and a due flag, set and read through plain accessors. It implements the multi-item
 * entity interface so that a multi-type list adapter can ask each row for its view type.
 */
package com.torvadex.agr.resource.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchResultEntity implements MultiItemEntity {

    private String PID;
    private String ResID;
    private String name;
    private String subName;
    private int resType;
    private boolean isDue;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getResID() {
        return ResID;
    }

    public void setResID(String ResID) {
        this.ResID = ResID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public boolean isDue() {
        return isDue;
    }

    public void setDue(boolean due) {
        isDue = due;
    }

    /**
     * Always returns 0, so every result uses one view type whatever its resType.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
