/*
 * Loads one pesticide resource, builds the rows of its detail screen, and forwards delete and save
 * requests to ResourceModelImpl. Loading drives the view's full-screen states. Delete and save
 * show a dialog, dismiss it, then report through commandBack with a code, a message and a success
 * flag. Read-only resources get a long layout with a validity range and tables of active
 * ingredients and crop application data; others get four summary rows.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.adapter.entity.PesticideInfoEntity
import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourcePesticideBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IPesticideInfoPresenter
import com.torvadex.agr.resource.view.IPesticideInfoView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import org.joda.time.DateTime

/**
 * 农资库 - 农药详情
 */
class PesticideInfoPresenterImpl(private val view:IPesticideInfoView):
    IPesticideInfoPresenter {

    /**
     * Created for each presenter and shared by all four operations.
     */
    private val model:IResourceModel = ResourceModelImpl()

    override fun getSpecifyResources(resID: String, type: Int) {
        view.showLoading()
        model.getSpecifyResourcesByPesticide(resID,type,object : OnDataListener<ResourcePesticideBean>{
            override fun success(response: ResourcePesticideBean?) {
                // A null response ends in showEmpty through the elvis. Otherwise bare names such
                // as IsReadOnly, PID and Actives read the response's fields.
                response?.run {
                    val list = ArrayList<PesticideInfoEntity>()

                    // Top entry is built but not added to the list
                    PesticideInfoEntity().itemType = 0
                    // Read-only rows use itemType 10 to 19 and the other branch 20 to 23. Example:
                    // a read-only response with two actives and three applys yields six fixed
                    // rows, a header plus two active rows, and a header plus three apply rows, 13
                    // in total.
                    if (IsReadOnly) {
                        PesticideInfoEntity().also {
                            it.itemType = 10
                            it.name = "登记证号："
                            it.subName = PID
                        }.run { list.add(this) }
                        // The validity row merges ValidStart and ValidEnd into one subName string.
                        PesticideInfoEntity().also {
                            it.itemType = 11
                            it.name = "有效日期："
                            // Both dates are parsed through TorvadexNetDate before the year check.
                            val startTime = DateTime(TorvadexNetDate.getLongDates(ValidStart))
                            val endTime = DateTime(TorvadexNetDate.getLongDates(ValidEnd))
                            // Year 9999 marks an unlimited date
                            if (startTime.year == 9999 && endTime.year == 9999) {
                                it.subName = "∞"
                            } else {
                                // When only one side is at 9999, the result is a mixed range.
                                // Either the start appears as yyyy/MM/dd, then a hyphen, then ∞,
                                // or ∞ comes first, then a hyphen and the formatted end.
                                it.subName = "${(if(startTime.year == 9999) "∞" else startTime.toString("yyyy/MM/dd"))}-${(if(endTime.year == 9999) "∞" else endTime.toString("yyyy/MM/dd"))}"
                            }
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 12
                            it.name = "登记名称："
                            it.subName = RegisterName
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 13
                            it.name = "毒性："
                            it.subName = Toxicity
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 14
                            it.name = "剂型："
                            it.subName = Formulations
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 15
                            it.name = "企业名称："
                            it.subName = Manufacturer
                        }.run { list.add(this) }

                        // The header row 16 carries the column titles, and each active adds a row
                        // 17 with ActiveName and Content. A null or empty list adds neither the
                        // header nor any rows.
                        if(Actives != null && Actives.size > 0){
                            PesticideInfoEntity().also {
                                it.itemType = 16
                                it.name = "有效成分"
                                it.subName = "成分含量"
                            }.run { list.add(this) }
                            Actives.forEach {
                                PesticideInfoEntity().also { active ->
                                    active.itemType = 17
                                    active.name = it.ActiveName
                                    active.subName = it.Content
                                }.run { list.add(this) }
                            }
                        }

                        // Applys follows the same pattern. Header 18 fills all four text fields
                        // with column titles, and each entry adds a row 19 with crop, Prevention,
                        // Dosage and method.
                        if (Applys != null && Applys.size > 0){
                            PesticideInfoEntity().also {
                                it.itemType = 18
                                it.name = "作物"
                                it.subName = "防治对象"
                                it.subName1 = "用药量"
                                it.subName2 = "施用方法"
                            }.run { list.add(this) }
                            Applys.forEach {
                                PesticideInfoEntity().also { apply ->
                                    apply.itemType = 19
                                    apply.name = it.crop
                                    apply.subName = it.Prevention
                                    apply.subName1 = it.Dosage
                                    apply.subName2 = it.method
                                }.run { list.add(this) }
                            }
                        }
                    }else{
                        // The non-read-only layout shows RegisterName, Toxicity, Manufacturer and
                        // one active ingredient row.
                        PesticideInfoEntity().also {
                            it.itemType = 20
                            it.name = "农药名称："
                            it.subName = RegisterName
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 21
                            it.name = "毒性："
                            it.subName = Toxicity
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 22
                            it.name = "生产厂家："
                            it.subName = Manufacturer
                        }.run { list.add(this) }

                        PesticideInfoEntity().also {
                            it.itemType = 23
                            it.name = "有效成分："
                            // Only the first active's Content is shown. A null or empty list gives
                            // an empty string instead of indexing into it.
                            if(Actives != null && Actives.size > 0)it.subName = Actives[0].Content else it.subName = ""
                        }.run { list.add(this) }
                    }

                    // The view gets the raw response and the rows, then is switched to its content
                    // state.
                    view.updateSure(response,list)
                    view.showContent()
                }?: view.showEmpty()
            }

            // Load errors show the full-screen error, with a null message turned into an empty
            // string.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode,msg?:"")
            }
        })
    }

    /**
     * Deletes by ID and type, and the dialog is dismissed before commandBack on both paths.
     * Success sends code 0, a fixed message and true; failure sends the errCode, the message and
     * false.
     */
    override fun deleteResource(resID: String, type: Int) {
        view.showDialog()
        model.deleteResource(resID,type,object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.commandBack(0,"删除成功",true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.commandBack(errCode,msg?:"",false)
            }
        })
    }

    /**
     * Uses the same dialog and commandBack sequence, but calls the model's savePesticide.
     */
    override fun savePesticide(bean: ResourcePesticideBean) {
        view.showDialog()
        model.savePesticide(bean,object :OnDataListener<Any>{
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
     * Differs from savePesticide only in calling the model's user-defined save.
     */
    override fun savePesticideByUserDefine(bean: ResourcePesticideBean) {
        view.showDialog()
        model.savePesticideByUserDefine(bean,object :OnDataListener<Any>{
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
