package com.torvadex.agr.batch.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of the environment list: itemType 0 current data, 1 yearly summary, 2 temperature,
 * 3 rain. data and data1 hold what that card shows (see BatchSceneItemAdapter).
 */
public class SceneItemEntity implements MultiItemEntity {

    private int itemType;
    /**
     * Both data fields are typed as Object, so readers cast them by itemType. A mismatched cast
     * fails at run time with ClassCastException.
     */
    private Object data;
    private Object data1;

    /**
     * If setItemType is never called, itemType stays 0 and the card is treated as current data.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData1() {
        return data1;
    }

    public void setData1(Object data1) {
        this.data1 = data1;
    }
}
