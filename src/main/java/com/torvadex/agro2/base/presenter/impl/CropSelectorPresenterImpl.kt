/*
 * Drives a three-level crop picker: top-level classifications, then sub-categories of a chosen
 * classification, then crops of a chosen category. Each method asks Agro2BaseModelImpl for one
 * level and sends the result to the matching view method, updateOne, updateTwo or updateThree.
 * Every callback dismisses the loading dialog first. On failure, null goes to that level's update
 * method before a toast shows the error code and message.
 */
package com.torvadex.agro2.base.presenter.impl

import com.torvadex.agro2.base.model.IAgro2BaseModel
import com.torvadex.agro2.base.model.back.CorpSelectorBean
import com.torvadex.agro2.base.model.impl.Agro2BaseModelImpl
import com.torvadex.agro2.base.presenter.ICropSelectorPresenter
import com.torvadex.agro2.base.view.ICropSelectorView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class CropSelectorPresenterImpl(private val view: ICropSelectorView) : ICropSelectorPresenter {

    private val agro2BaseModel: IAgro2BaseModel = Agro2BaseModelImpl()

    override fun getAllClassify() {
        // This showLoading is paired with a dismissLoading in both callbacks below, so the dialog
        // closes whether the request succeeds or fails.
        view.showLoading()
        agro2BaseModel.getAllClassify(object : OnDataListener<List<CorpSelectorBean>> {

            override fun success(response: List<CorpSelectorBean>?) {
                view.dismissLoading()
                // A List<CorpSelectorBean> is accepted where updateOne expects
                // List<MultistageInterface>, which compiles only because CorpSelectorBean is a
                // subtype of that interface and Kotlin's List is covariant.
                view.updateOne(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.updateOne(null)
                view.showToast("错误代码：$errCode\n描述：$msg")
            }

        })
    }

    /**
     * classifyNum is the parent classification number and is handed to the model unchanged.
     */
    override fun getAllCategory(classifyNum: String) {
        view.showLoading()
        agro2BaseModel.getAllCategory(classifyNum, object : OnDataListener<List<CorpSelectorBean>> {

            override fun success(response: List<CorpSelectorBean>?) {
                view.dismissLoading()
                view.updateTwo(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.updateTwo(null)
                view.showToast("错误代码：$errCode\n描述：$msg")
            }

        })
    }

    override fun getAllCrop(categoryNum: String) {
        view.dismissLoading()
        agro2BaseModel.getAllCrop(categoryNum, object : OnDataListener<List<CorpSelectorBean>> {

            override fun success(response: List<CorpSelectorBean>?) {
                view.dismissLoading()
                view.updateThree(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.updateThree(null)
                view.showToast("错误代码：$errCode\n描述：$msg")
            }

        })
    }

}
