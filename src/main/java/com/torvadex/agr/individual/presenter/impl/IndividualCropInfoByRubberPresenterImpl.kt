/*
 * Forwards photo uploads and the create, update and delete requests for a rubber crop record, plus
 * position changes, to the backend, and maps each outcome onto view callbacks. It follows the same
 * pattern as the other crop presenter but takes fixYear and cutYear in place of a name, crop id
 * and seed date, and has no crop change. Each request calls showLoading and then dismissLoading in
 * every final callback. The position update is the only chained call: it retries once with the
 * flag set to true before it reports an error.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualCropInfoByRubberPresenter
import com.torvadex.agr.individual.view.IIndividualCropInfoByRubberView
import com.torvadex.agro2.model.DataManager
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * The presenter keeps its own model instance, but uploads go through the shared DataManager
 * singleton.
 */
class IndividualCropInfoByRubberPresenterImpl(private val view: IIndividualCropInfoByRubberView) : IIndividualCropInfoByRubberPresenter{
    private val model: IIndividualModel = IndividualModelImpl()

    override fun uploadPhoto(isIcon: Boolean, path: String) {
        view.showLoading()
        DataManager.instance.baseModel.uploadImg(path,object : OnDataListener<CommonResultImage>{

            override fun success(response: CommonResultImage?) {
                view.dismissLoading()
                // An upload whose response body is null is reported through uploadPhotoFail with
                // the original path, the same as a network failure.
                if (response != null){
                    view.uploadPhotoSuccess(isIcon,response.ramFileName ?: "")
                }else{
                    view.uploadPhotoFail(isIcon,path)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.uploadPhotoFail(isIcon,path)
            }
        })
    }

    override fun updatePositionByProduct(proId: String, posId: String, posName: String) {

        view.showLoading()
        // The first attempt uses false. On failure the spinner stays visible while the retry with
        // true runs, and posId and posName are reported only after one attempt succeeds.
        model.updatePositionByProduct(proId,posId,false,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.updatePositionSure(posId,posName)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                //失败时以true重试一次
                model.updatePositionByProduct(proId,posId,true,object : OnDataListener<Any>{
                    override fun success(response: Any?) {
                        view.dismissLoading()
                        view.updatePositionSure(posId,posName)
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        view.dismissLoading()
                        view.showToast("错误代码："+errCode+" \n错误信息："+msg)
                    }
                })
            }
        })
    }

    /**
     * operatorType is passed through untouched. The view receives actionSure only after the
     * backend confirms.
     */
    override fun deleteRubberCrop(proID: String, serviceID: String, operatorType:Int) {
        view.showLoading()
        model.deleteRubberCrop(proID,serviceID,operatorType,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码："+errCode+" \n错误信息："+msg)
            }
        })
    }

    /**
     * fixYear and cutYear stay strings here, so any format check must happen before this call.
     */
    override fun addRubberProduct(fixYear: String, cutYear: String, area: Double, icon: String, titleImg: String, posId: String) {
        view.showLoading()
        model.addRubberProduct(fixYear,cutYear,area,icon,titleImg,posId,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码："+errCode+" \n错误信息："+msg)
            }
        })
    }

    /**
     * Unlike updateProduct in the other presenter, this update also sends posId, so the position
     * is rewritten together with the other fields.
     */
    override fun updateRubberProduct(proId: String, fixYear: String, cutYear: String, area: Double, icon: String, titleImg: String, posId: String) {
        view.showLoading()
        model.updateRubberProduct(proId,fixYear,cutYear,area,icon,titleImg,posId,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码："+errCode+" \n错误信息："+msg)
            }
        })
    }

}
