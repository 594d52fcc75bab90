/*
 * Holds one row of the capture point list for a multi-type adapter by pairing a row type with a
 * capture point bean. The rows are filled through setters, and getItemType gives the adapter the
 * type it uses to pick a layout.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean;

/**
 * 捕捉点列表的一行：itemType 1 是一个捕捉点（data），0 是末尾的“添加捕捉点”行（无 data）。
 */
public class MonitorPointEntity implements MultiItemEntity {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_POINT = 1;

    /**
     * Stays 0, which equals TYPE_ADD, until setItemType is called.
     */
    private int itemType;

    private CommonMonitorPointListBean data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CommonMonitorPointListBean getData() {
        return data;
    }

    public void setData(CommonMonitorPointListBean data) {
        this.data = data;
    }
}
