package com.torvadex.agro2.pattern.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the rubber tapping detail: 0 title (data PatternRubberDetailBean), 1 calendar (data
 * the DaysCut list), 2-4 charts (data a Key/Value list, name the chart title).
 */
public class PatternCuttingListItemEntity implements MultiItemEntity {

    private final int itemType;
    private final String name;
    /**
     * Untyped; the reader casts it by itemType as listed above, so a mismatch fails only at that
     * cast.
     */
    private final Object data;
    /**
     * The only mutable field; false until setWarning is called.
     */
    private boolean warning;

    public PatternCuttingListItemEntity(int itemType, String name, Object data) {
        this.itemType = itemType;
        this.name = name;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }
}
