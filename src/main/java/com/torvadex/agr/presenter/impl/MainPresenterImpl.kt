/*
 * Asks the model for user info and turns the result into view calls. updateApp is called after
 * both success and failure.
 */
package com.torvadex.agr.presenter.impl

import com.torvadex.agr.model.IAgr2sModel
import com.torvadex.agr.model.back.UserInfoBean
import com.torvadex.agr.model.impl.Agr2sModelImpl
import com.torvadex.agr.presenter.IMainPresenter
import com.torvadex.agr.view.IMainView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class MainPresenterImpl(private val view: IMainView) : IMainPresenter {
    /**
     * The model is built here rather than passed in, so every presenter owns its own
     * Agr2sModelImpl.
     */
    private val model: IAgr2sModel = Agr2sModelImpl()

    override fun getUserInfo() {
        // These callbacks may arrive on an IO thread (success, service failure) or the main thread
        // (network failure).
        model.getUserInfo(object : OnDataListener<UserInfoBean>{
            override fun success(result: UserInfoBean?) {
                view.initNetData()
                view.updateApp()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message is passed to the view as an empty string.
                view.loadingError(errCode, msg ?: "")
                view.updateApp()
            }
        })
    }
}
