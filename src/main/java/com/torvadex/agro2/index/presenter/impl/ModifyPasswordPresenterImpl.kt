/*
 * Changes the password through the model while a loading indicator is shown on the view.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IModifyPasswordPresenter
import com.torvadex.agro2.index.view.IModifyPasswordView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class ModifyPasswordPresenterImpl(private val view: IModifyPasswordView) : IModifyPasswordPresenter {

    private val indexModel: IIndexModel = IndexModelImpl()

    override fun modifyPassword(oldPass: String, newPass: String, phoneCode: String) {
        // The indicator is shown before the request, and both callbacks dismiss it. Any new exit
        // path must dismiss it too, or it stays visible.
        view.showLoading()
        indexModel.setPassword(oldPass, newPass, phoneCode, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissLoading()
                view.showToast("密码修改成功，请用新密码重新登录")
                // On success, the view is told to finish only after the toast asks the user to log
                // in again with the new password.
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
