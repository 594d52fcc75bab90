package com.torvadex.agro2.base.model

import com.torvadex.agro2.base.model.back.AgrBaseCropBean
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean
import com.torvadex.agro2.base.model.back.CorpSelectorBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 作物基础数据：大类 → 类别 → 作物，系统作物全集，我拥有的作物
 */
interface IAgro2BaseModel {

    /**
     * 所有作物大类
     */
    fun getAllClassify(listener: OnDataListener<MutableList<CorpSelectorBean>>)

    /**
     * 大类下的类别
     */
    fun getAllCategory(classifyNum: String, listener: OnDataListener<MutableList<CorpSelectorBean>>)

    /**
     * 类别下的作物
     */
    fun getAllCrop(categoryNum: String, listener: OnDataListener<MutableList<CorpSelectorBean>>)

    /**
     * 我拥有的作物
     */
    fun getAllCrop(listener: OnDataListener<MutableList<AgrBaseCropBean>>)

    /**
     * 系统中的全部作物
     */
    fun getAllCropBySystem(listener: OnDataListener<MutableList<AgrBaseCropSystemBean>>)
}
