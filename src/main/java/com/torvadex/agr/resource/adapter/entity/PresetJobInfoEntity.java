package com.torvadex.agr.resource.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean;

/**
 * One row of the preset job screen: a section title (TYPE_DIVIDER), the job name (TYPE_NAME), one
 * job content (TYPE_CONTENT) or an add row for an operation type (TYPE_ADD).
 */
public class PresetJobInfoEntity implements MultiItemEntity {

    /**
     * These double as view types in PresetJobInfoAdapter, so each value must stay distinct.
     */
    public static final int TYPE_DIVIDER = 0;
    public static final int TYPE_NAME = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_ADD = 3;

    private final int itemType;
    private final String name;
    /**
     * Set only on content and add rows (2 fertilize, 3 spray); title and name rows carry 0.
     */
    private final int opeType;
    /**
     * Non-null only on content rows. Long-click removal uses it to find the object in the bean.
     */
    private final ResourceJobInfoBean.JobContent content;

    public PresetJobInfoEntity(int itemType, String name, int opeType, ResourceJobInfoBean.JobContent content) {
        this.itemType = itemType;
        this.name = name;
        this.opeType = opeType;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getOpeType() {
        return opeType;
    }

    public ResourceJobInfoBean.JobContent getContent() {
        return content;
    }
}
