/*
 * A row entry for a multi-type BaseRecyclerViewAdapterHelper list: the adapter reads getItemType
 * to pick the row's layout, and two untyped slots carry that row's data.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PatternVideoPauseEntity implements MultiItemEntity {

    public static final int TYPE_CURR = 1;
    public static final int TYPE_ACCU = 2;
    public static final int TYPE_ELEMENTS = 3;
    public static final int TYPE_STATISTICS = 4;

    /**
     * Starts at 0, which matches none of the four TYPE constants until setItemType is called.
     */
    private int itemType;

    /**
     * Typed as Object, so the reader casts it according to the item type.
     */
    private Object dataObj;
    private Object dataObj1;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }

    public Object getDataObj1() {
        return dataObj1;
    }

    public void setDataObj1(Object dataObj1) {
        this.dataObj1 = dataObj1;
    }
}
