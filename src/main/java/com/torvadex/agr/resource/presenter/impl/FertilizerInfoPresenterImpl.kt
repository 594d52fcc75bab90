/*
 * Loads one fertilizer resource, turns it into label/value rows for the view, and forwards delete
 * and save requests to ResourceModelImpl. Detail loading uses the view's full-screen states:
 * showLoading, then showContent, showEmpty or showError. Delete and save instead wrap the call in
 * showDialog and dismissDialog. They report through commandBack with a code, a message and a
 * success flag. The row layout depends on the response's IsReadOnly field.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.adapter.entity.FertilizerInfoEntity
import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IFertilizerInfoPresenter
import com.torvadex.agr.resource.view.IFertilizerInfoView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class FertilizerInfoPresenterImpl(private val view:IFertilizerInfoView):
    IFertilizerInfoPresenter {

    /**
     * Created for each presenter and shared by all four operations.
     */
    private val model:IResourceModel = ResourceModelImpl()

    override fun getSpecifyResources(resID: String, type: Int) {
        view.showLoading()
        model.getSpecifyResourcesByFertilizer(resID,type,object : OnDataListener<ResourceFertilizerBean>{
            override fun success(response: ResourceFertilizerBean?) {
                // A null response falls through the elvis to showEmpty. A non-null one is the
                // receiver, so IsReadOnly, PID, Manufacturer and the other bare names below read
                // its fields.
                response?.run {
                    val list = ArrayList<FertilizerInfoEntity>()

                    // Top entry is built but not added to the list
                    FertilizerInfoEntity().itemType = 0
                    // Read-only resources get seven rows with itemType 10 to 16, in this order;
                    // the other branch gets three rows, 22 to 24. Each row pairs a fixed label in
                    // name with the response value in subName.
                    if (IsReadOnly) {
                        FertilizerInfoEntity().also {
                            it.itemType = 10
                            it.name = "登记证号："
                            it.subName = PID
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 11
                            it.name = "企业名称："
                            it.subName = Manufacturer
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 12
                            it.name = "通用名称："
                            it.subName = CommonName
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 13
                            it.name = "商品名称："
                            it.subName = ProductName
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 14
                            it.name = "适宜作物："
                            it.subName = Crops
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 15
                            it.name = "技术指标："
                            it.subName = Norm
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 16
                            it.name = "产品形态："
                            it.subName = Shape
                        }.run { list.add(this) }
                    }else{
                        FertilizerInfoEntity().also {
                            it.itemType = 22
                            it.name = "通用名称："
                            it.subName = CommonName
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 23
                            it.name = "企业名称："
                            it.subName = Manufacturer
                        }.run { list.add(this) }

                        FertilizerInfoEntity().also {
                            it.itemType = 24
                            it.name = "技术指标："
                            it.subName = Norm
                        }.run { list.add(this) }
                    }

                    // The view receives both the raw response and the built rows, then is switched
                    // to its content state.
                    view.updateSure(response,list)
                    view.showContent()
                }?: view.showEmpty()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Load errors go to the full-screen error state, with a null message replaced by
                // an empty string.
                view.showError(errCode,msg?:"")
            }
        })
    }

    /**
     * Deletes by ID and type. On both paths the dialog is dismissed before commandBack, so no
     * progress dialog stays open when the result is reported.
     */
    override fun deleteResource(resID: String, type: Int) {
        view.showDialog()
        model.deleteResource(resID,type,object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                // Success is reported with code 0, a fixed message and true. Failure passes the
                // errCode and message with false.
                view.commandBack(0,"删除成功",true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode,msg?:"",false)
            }
        })
    }

    /**
     * Uses the same dialog and commandBack sequence as deleteResource, but calls the model's
     * saveFertilizer.
     */
    override fun saveFertilizer(bean: ResourceFertilizerBean) {
        view.showDialog()
        model.saveFertilizer(bean,object :OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissDialog()
                view.commandBack(0,"保存成功",true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode,msg?:"",false)
            }
        })
    }

    /**
     * Differs from saveFertilizer only in calling the model's user-defined save; the callbacks are
     * identical.
     */
    override fun saveFertilizerByUserDefine(bean: ResourceFertilizerBean) {
        view.showDialog()
        model.saveFertilizerByUserDefine(bean,object :OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissDialog()
                view.commandBack(0,"保存成功",true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode,msg?:"",false)
            }
        })
    }
}
