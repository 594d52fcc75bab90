/*
 * Connects the seed detail view to the resource model: it loads one seed and turns it into display
 * rows, deletes a seed, or saves a user-defined one. Each call first puts the view into a waiting
 * state, then gives the model an OnDataListener whose success or fail callback drives the view.
 * Loading uses the page states (loading, then empty, content or error). Delete and save show a
 * blocking dialog that is dismissed in both callbacks before commandBack reports the result.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.adapter.entity.SeedInfoEntity
import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceSeedBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.ISeedInfoPresenter
import com.torvadex.agr.resource.view.ISeedInfoView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 农资库 - 种子详情：与肥料、农药详情同样的流程，种子只有三行可编辑内容（类型 20 至 22，见 SeedInfoAdapter）
 */
class SeedInfoPresenterImpl(private val view: ISeedInfoView) : ISeedInfoPresenter {

    /**
     * Created once per presenter and shared by all three operations.
     */
    private val model: IResourceModel = ResourceModelImpl()

    override fun getSpecifyResources(resID: String, type: Int) {
        view.showLoading()
        model.getSpecifyResourcesBySeed(resID, type, object : OnDataListener<ResourceSeedBean> {
            override fun success(response: ResourceSeedBean?) {
                // A null body counts as no data, so the view gets showEmpty and is never handed a
                // null bean.
                if (response == null) {
                    view.showEmpty()
                } else {
                    // The view receives the bean and its rows before it is switched to the content
                    // state.
                    view.updateSure(response, rows(response))
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The error type is dropped, and a null message becomes an empty string because
                // the view takes a non-null String.
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun deleteResource(resID: String, type: Int) {
        view.showDialog()
        model.deleteResource(resID, type, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // Dismissed in both callbacks so the dialog opened by showDialog never stays up.
                view.dismissDialog()
                view.commandBack(0, "删除成功", true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode, msg ?: "", false)
            }
        })
    }

    override fun saveSeedByUserDefine(bean: ResourceSeedBean) {
        view.showDialog()
        model.saveSeed(bean, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.commandBack(0, "保存成功", true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode, msg ?: "", false)
            }
        })
    }

    companion object {
        /**
         * 种子的展示行：名称、生产厂家、登记证号（新增时由空的 bean 生成）
         */
        fun rows(bean: ResourceSeedBean): ArrayList<SeedInfoEntity> {
            val list = ArrayList<SeedInfoEntity>()
            // Always yields three rows in this order, whatever the values: ProductName as type 20,
            // Manufacturer as 21 and PID as 22; an empty field still gets its row.
            arrayOf(Triple(20, "种子名称：", bean.ProductName), Triple(21, "生产厂家：", bean.Manufacturer),
                    Triple(22, "登记证号：", bean.PID)).forEach { (type, name, value) ->
                list.add(SeedInfoEntity().also {
                    it.itemType = type
                    it.name = name
                    it.subName = value
                })
            }
            return list
        }
    }
}
