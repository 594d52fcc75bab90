/*
 * Carries only a row type for the typhoon screen's multi-type adapter and holds no content of its
 * own.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// 台风页面的分区 实体：0 标题，1 台风名称，2 详细信息
public class PatternTyphoonItemEntity implements MultiItemEntity {

    /**
     * Stays 0, the title section, until it is set.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
