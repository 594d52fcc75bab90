package com.torvadex.agr.resource.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the detail list: itemType picks the row layout, name is the label and subName the
 * value.
 */
public class SeedInfoEntity implements MultiItemEntity {

    /**
     * Nothing is set at construction: the type stays 0 and both texts stay null until the setters
     * run.
     */
    private int itemType;
    private String name;
    private String subName;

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
}
