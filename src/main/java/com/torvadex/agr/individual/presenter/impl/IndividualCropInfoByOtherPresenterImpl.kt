/*
 * Turns edits to a crop record into calls on the individual model or the shared image uploader,
 * then reports each outcome back to the view. Every public method calls showLoading first, and
 * each final callback calls dismissLoading before telling the view the result, so each request
 * opens and closes the loading state once. Create, update and delete report success through
 * actionSure. Crop and position changes report the chosen id and name instead. Failures show as a
 * toast with the code and message, except uploads, which hand the local path back.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualCropInfoByOtherPresenter
import com.torvadex.agr.individual.view.IIndividualCropInfoByOtherView
import com.torvadex.agro2.model.DataManager
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * The model is created per presenter instance, while image upload goes through the baseModel of
 * the DataManager singleton.
 */
class IndividualCropInfoByOtherPresenterImpl(private val view: IIndividualCropInfoByOtherView) : IIndividualCropInfoByOtherPresenter{
    private val model: IIndividualModel = IndividualModelImpl()

    /**
     * isIcon is only passed through, so the view can tell whether the result belongs to the icon
     * or the title image.
     */
    override fun uploadPhoto(isIcon: Boolean, path: String) {
        view.showLoading()
        DataManager.instance.baseModel.uploadImg(path,object : OnDataListener<CommonResultImage>{

            override fun success(response: CommonResultImage?) {
                view.dismissLoading()
                // A null body counts as a failed upload even though the request itself reached the
                // success callback.
                if (response != null){
                    // A missing stored file name still reports success.
                    view.uploadPhotoSuccess(isIcon,response.ramFileName ?: "")
                }else{
                    view.uploadPhotoFail(isIcon,path)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                // The original local path is handed back unchanged so the view still has the file
                // that failed.
                view.uploadPhotoFail(isIcon,path)
            }
        })
    }

    override fun addProduct(name: String, cropID: String, seedDate: String, area: Double, icon: String, titleImg: String, posID: String) {
        view.showLoading()
        model.addProduct(name,cropID,seedDate,area,icon,titleImg,posID,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                // With a null msg, Kotlin string concatenation puts the text null into the toast.
                view.showToast("错误代码："+errCode+" \n错误信息："+msg)
            }
        })
    }

    override fun deleteCrop(proID: String, serviceID: String,operatorType:Int) {
        view.showLoading()
        model.deleteCrop(proID,serviceID,operatorType,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                // Only the success path calls actionSure, so the view learns the deletion is done
                // only after the backend confirms it.
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码："+errCode+" \n错误信息："+msg)
            }
        })
    }

    override fun updateProduct(proID: String, name: String, seedDate: String, area: Double, icon: String, titleImg: String) {
        view.showLoading()
        model.updateProduct(proID,name,seedDate,area,icon,titleImg,object : OnDataListener<Any>{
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

    override fun updateCropByProduct(proId: String, cropId: String, cropName: String) {


        view.showLoading()
        // The first attempt passes false as the third flag. cropId and cropName reach the view
        // only after a success from either attempt.
        model.updateCropByProduct(proId,cropId,false,object : OnDataListener<Any>{
            override fun success(response: Any?) {
                view.dismissLoading()
                view.updateCropSure(cropId,cropName)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                //失败时以true重试一次
                model.updateCropByProduct(proId,cropId,true,object : OnDataListener<Any>{
                    override fun success(response: Any?) {
                        view.dismissLoading()
                        view.updateCropSure(cropId,cropName)
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        view.dismissLoading()
                        view.showToast("错误代码："+errCode+" \n错误信息："+msg)
                    }
                })
            }
        })
    }

    override fun updatePositionByProduct(proId: String, posId: String, posName: String) {

        view.showLoading()
        // This follows the same two-step pattern as updateCropByProduct, but reports posId and
        // posName on success.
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

}
