package com.torvadex.agr.individual.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the user info page; the values shown come from the stored preferences.
 */
public class UserInfoEntity implements MultiItemEntity {

    /**
     * itemType is 0 and both strings are null until set.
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
