package com.torvadex.agro2.base.model.back;

/**
 * 系统作物（ClassicName 为所属类别名）
 */
public class AgrBaseCropSystemBean {
    private String ID;
    private String Name;
    private String ImgUrl;
    /**
     * ClassicName holds the category name; the other crop beans have no such field.
     */
    private String ClassicName;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getClassicName() {
        return ClassicName;
    }
}
