/*
 * Passes password reset and SMS code requests to IndexModelImpl. Success shows a toast and then
 * tells the view; any failure shows a toast with the error code and message. No loading indicator
 * is shown.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IResetPasswordPresenter
import com.torvadex.agro2.index.view.IResetPasswordView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 忘记密码：短信验证码 + 新密码
 */
class ResetPasswordPresenterImpl(private val view: IResetPasswordView) : IResetPasswordPresenter {

    private val indexModel: IIndexModel = IndexModelImpl()

    override fun resetPassword(tel: String, code: String, pass: String) {
        // code is the SMS code, passed together with the new password.
        indexModel.resetPassword(tel, code, pass, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // The user is asked to log in again with the new password before the view is told
                // the reset is done.
                view.showToast("密码已重置，请用新密码重新登录")
                view.resetSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.verSendSure()
                view.showToast("验证码已发送")
            }

            // Every failure, whatever its type, becomes the same code-and-message toast.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
