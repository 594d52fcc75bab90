package com.torvadex.agro2.base.model.back;

import com.torvadex.agro2.base.view.multistage.MultistageInterface;

/**
 * 作物分类选择的一项（大类、类别或作物；作物一级带图片）
 */
public class CorpSelectorBean implements MultistageInterface {
    private String ID;
    private String Name;
    private String ImgUrl;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public String getName() {
        return Name;
    }

    /**
     * ImgUrl is outside MultistageInterface; MultistageSelector shows only getName.
     */
    public String getImgUrl() {
        return ImgUrl;
    }
}
