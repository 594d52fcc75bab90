/*
 * Runs the login screen. Both login paths show the loading indicator, hand the request to
 * IndexModelImpl, and send the result through one shared listener that dismisses loading first.
 * Failures are handled in three ways: service error 1023 sends the user to phone verification,
 * other service errors open a dialog, and anything else shows a toast with the code and message.
 * Sending an SMS code shows no loading indicator.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.ILoginPresenter
import com.torvadex.agro2.index.view.ILoginView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 登录：密码或短信验证码；token 由 IndexModelImpl 保存，成功后交给界面跳转
 */
class LoginPresenterImpl(private val view: ILoginView) : ILoginPresenter {

    /**
     * Each presenter creates its own model instance.
     */
    private val indexModel: IIndexModel = IndexModelImpl()

    override fun login(tel: String, pass: String, identifier: String) {
        view.showLoading()
        indexModel.login(tel, pass, identifier, loginListener())
    }

    override fun loginByVerify(tel: String, verifyCode: String, identifier: String) {
        view.showLoading()
        indexModel.loginByVerify(tel, verifyCode, identifier, loginListener())
    }

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.verSendSure()
                view.showToast("验证码已发送")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * A new listener is created for each request. It handles password login and code login the
     * same way.
     */
    private fun loginListener() = object : OnDataListener<Any> {
        override fun success(response: Any?) {
            // Loading is dismissed before any other view call, on success and on failure alike.
            view.dismissLoading()
            view.loginSure()
        }

        override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
            view.dismissLoading()
            // Order matters: the 1023 check must come before the general Service branch, or it
            // would never match. For a service error, a null message falls back to the code text.
            when {
                // 1023：本设备未验证，先用短信验证手机
                type == ErrorCode.EErrorType.Service && errCode == ErrorCode.Error_1023 -> view.toCodeActivity()
                // 服务端的拒绝（验证码、密码错误等）以对话框提示
                type == ErrorCode.EErrorType.Service -> view.showErrorInfo(msg ?: "错误代码：$errCode")
                else -> view.showToast("错误代码：$errCode\n描述：$msg")
            }
        }
    }
}
