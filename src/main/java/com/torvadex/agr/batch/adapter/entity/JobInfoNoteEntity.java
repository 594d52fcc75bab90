package com.torvadex.agr.batch.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of the job record screen: 0 job content list, 1 read-only text, 2 editable summary with
 * pictures (see BatchWorkNoteItemAdapter).
 */
public class JobInfoNoteEntity implements MultiItemEntity {

    private int itemType;
    private String name;
    private String subName;

    /**
     * The adapter picks the layout from itemType, which getItemType returns unchanged. Only 0, 1
     * and 2 have layouts.
     */
    public JobInfoNoteEntity(int itemType, String name, String subName) {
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

    /**
     * subName is the only field that can change after construction.
     */
    public void setSubName(String subName) {
        this.subName = subName;
    }
}
