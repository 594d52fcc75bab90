/*
 * Holds one row of the capture point settings screen: a label, its current value and a row type.
 * IMonitorPointSettingView receives a list of these rows.
 */
package com.torvadex.agro2.pattern.adapter.entity;

/**
 * 捕捉点设置的一行：name 项名，subName 当前值；itemType 0 别名、1 绑定批次、2 绑定设备、3 设定位置。
 */
public class MonitorPointSettingEntity {

    private String name;
    private String subName;
    /**
     * Stays 0, the alias row, if it is never set.
     */
    private int itemType;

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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
