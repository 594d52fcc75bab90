package com.torvadex.agro2.base.presenter

/**
 * Three-level lookup where a classify number feeds getAllCategory and a category number feeds
 * getAllCrop. Results go to updateOne, updateTwo and updateThree.
 */
interface ICropSelectorPresenter {
    /**
     * 获取所有作物分类（大类）
     */
    fun getAllClassify()

    /**
     * 获取所有作物子分类（二级分类）
     * @param classifyNum 父级分类编号
     */
    fun getAllCategory(classifyNum: String)

    /**
     * 获取所有作物（支持分类查询）
     * @param categoryNum 分类编号
     */
    fun getAllCrop(categoryNum: String)
}
