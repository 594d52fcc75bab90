package com.torvadex.agr.resource.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One search condition: name is the label, subName the hint and data the value typed so far.
 */
public class SearchConditionEntity implements MultiItemEntity {

    private int itemType;
    private String name;
    private String subName;
    /**
     * Starts empty rather than null, so an untouched condition reads back as an empty string.
     */
    private String data = "";

    public SearchConditionEntity(int itemType, String name, String subName) {
        this.itemType = itemType;
        this.name = name;
        this.subName = subName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
