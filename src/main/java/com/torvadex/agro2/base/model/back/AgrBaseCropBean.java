package com.torvadex.agro2.base.model.back;

/**
 * 我拥有（正在种植）的作物
 */
public class AgrBaseCropBean {
    /**
     * These fields have getters but no setters and are never assigned in this class.
     */
    private String CropID;
    private String CropName;
    private String ImgUrl;

    public String getCropID() {
        return CropID;
    }

    public String getCropName() {
        return CropName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }
}
