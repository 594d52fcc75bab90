/*
 * Loads the two crop lists for the crop select screen through Agro2BaseModelImpl and hands each
 * result to the view. getAllCrop fetches the user's own crops and feeds refreshCropBaseView, while
 * getAllCropBySystem fetches system crops and feeds refreshCropSystemView. On failure, each shows
 * a toast with the error code and message, then refreshes its list with null so the view can clear
 * it.
 */
package com.torvadex.agro2.base.presenter.impl

import com.torvadex.agro2.base.model.IAgro2BaseModel
import com.torvadex.agro2.base.model.back.AgrBaseCropBean
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean
import com.torvadex.agro2.base.model.impl.Agro2BaseModelImpl
import com.torvadex.agro2.base.presenter.IAgrBaseCropSelectPresenter
import com.torvadex.agro2.base.view.IAgrBaseCropSelectView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class AgrBaseCropSelectPresenterImpl(private val view: IAgrBaseCropSelectView) : IAgrBaseCropSelectPresenter {

    /**
     * Each presenter constructs its own model instance.
     */
    private val model: IAgro2BaseModel = Agro2BaseModelImpl()

    override fun getAllCrop() {
        model.getAllCrop(object : OnDataListener<List<AgrBaseCropBean>> {
            override fun success(response: List<AgrBaseCropBean>?) {
                // The nullable cast passes a null response through as null, and hands a non-null
                // one on as the ArrayList type the view expects.
                view.refreshCropBaseView(response as ArrayList<AgrBaseCropBean>?)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
                view.refreshCropBaseView(null)
            }

        })
    }

    override fun getAllCropBySystem() {
        model.getAllCropBySystem(object : OnDataListener<List<AgrBaseCropSystemBean>> {
            override fun success(response: List<AgrBaseCropSystemBean>?) {
                view.refreshCropSystemView(response as ArrayList<AgrBaseCropSystemBean>?)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
                view.refreshCropSystemView(null)
            }
        })
    }


}
