package com.torvadex.agr.resource.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the pesticide detail list: itemType picks the row layout; the header and usage rows
 * use up to four texts (name, subName, subName1, subName2).
 */
public class PesticideInfoEntity implements MultiItemEntity {

    /**
     * There is no default, so an entity left unset reports type 0.
     */
    private int itemType;
    /**
     * All texts start as null and stay null until set, so whatever displays them has to handle
     * null.
     */
    private String name;
    private String subName;
    private String subName1;
    private String subName2;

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

    public String getSubName1() {
        return subName1;
    }

    public void setSubName1(String subName1) {
        this.subName1 = subName1;
    }

    public String getSubName2() {
        return subName2;
    }

    public void setSubName2(String subName2) {
        this.subName2 = subName2;
    }
}
