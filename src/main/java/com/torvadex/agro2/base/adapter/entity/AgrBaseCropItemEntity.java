package com.torvadex.agro2.base.adapter.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 作物列表的一行：按作物名建索引
 */
public class AgrBaseCropItemEntity implements IndexableEntity {
    private String cropId;
    private String cropName;
    private String cropUrl;
    private String cropClassic;
    private String cropPinyin;

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public String getCropClassic() {
        return cropClassic;
    }

    public void setCropClassic(String cropClassic) {
        this.cropClassic = cropClassic;
    }

    @Override
    public String getFieldIndexBy() {
        return cropName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // The index field and the crop name are the same field: setFieldIndexBy overwrites
        // cropName, which getCropName then returns.
        this.cropName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.cropPinyin = pinyin;
    }
}
