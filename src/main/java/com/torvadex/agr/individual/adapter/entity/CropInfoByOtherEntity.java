package com.torvadex.agr.individual.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the crop form: itemType picks the row layout, name is the label, subName the shown
 * value and data the value sent to the server.
 */
public class CropInfoByOtherEntity implements MultiItemEntity {

    private int itemType;
    /**
     * All strings start as null, not empty, until their setters run.
     */
    private String name;
    private String subName;
    private String data;
    private boolean isMust;

    /**
     * Returns 0 until setItemType is called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean isMust) {
        this.isMust = isMust;
    }
}
