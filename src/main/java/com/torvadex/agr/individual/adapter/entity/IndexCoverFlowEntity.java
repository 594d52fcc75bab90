/*
 * Holds one product bean as a multi-type list item, and its getItemType reports whatever view type
 * the caller set, which the multi-type adapter reads.
 */
package com.torvadex.agr.individual.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvadex.agr.individual.model.back.IndividualProductBean;

public class IndexCoverFlowEntity implements MultiItemEntity {

    /**
     * itemType is an int field that starts at 0, so a new entity reports this type until
     * setItemType changes it.
     */
    public final static int TYPE_CONTENT = 0;

    private int itemType;

    private IndividualProductBean data;

    public IndexCoverFlowEntity(){
        // Pre-filled so getData returns an empty bean rather than null before setData is called.
        data = new IndividualProductBean();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public IndividualProductBean getData() {
        return data;
    }

    public void setData(IndividualProductBean bean){
        this.data = bean;
    }
}
