/*
 * Drives the profile edit screen. Each update shows loading, calls the server, then dismisses
 * loading and either confirms on the view or shows an error toast. Changing the icon takes two
 * calls in order: the image is uploaded through the shared base model, and only the file name that
 * upload returns is passed to the individual model to set the icon. Renaming is a single call to
 * the individual model.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualUserInfoPresenter
import com.torvadex.agr.individual.view.IIndividualUserInfoView
import com.torvadex.agro2.model.DataManager
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualUserInfoPresenterImpl(private val view: IIndividualUserInfoView) : IIndividualUserInfoPresenter {

    /**
     * Each presenter builds its own model instance at construction; it is not shared with other
     * presenters.
     */
    private val individualModel: IIndividualModel = IndividualModelImpl()

    override fun updateUserIcon(icon: String) {
        view.showLoading()
        DataManager.instance.baseModel.uploadImg(icon, object : OnDataListener<CommonResultImage> {
            override fun success(response: CommonResultImage?) {
                if (response != null) {
                    // If the upload response has no file name, an empty string is sent as the icon
                    // name and the second call still runs.
                    individualModel.updateUserIcon(response.ramFileName ?: "", object : OnDataListener<Any> {
                        override fun success(any: Any?) {
                            view.dismissLoading()
                            view.updateIconSure()
                        }

                        override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                            view.dismissLoading()
                            // The toast puts the error code on one line and the message on the
                            // next, using an empty string when the message is null.
                            view.showToast("错误代码：$errCode \n错误信息：${msg ?: ""}")
                        }

                    })
                } else {
                    // A successful upload with a null response still dismisses loading here, so
                    // the loading state does not stay on.
                    view.dismissLoading()
                    view.showToast("返回错误信息为空")
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode \n错误信息：${msg ?: ""}")
            }
        })
    }

    /**
     * Shows loading before the call; both callbacks dismiss it before confirming or showing the
     * error toast.
     */
    override fun updateUserName(name: String) {
        view.showLoading()
        individualModel.updateUserName(name, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissLoading()
                view.updateNameSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode \n错误信息：${msg ?: ""}")
            }
        })
    }

}
