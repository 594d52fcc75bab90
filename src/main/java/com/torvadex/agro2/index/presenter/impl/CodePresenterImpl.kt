/*
 * Sends a phone verification code and then checks the code the user entered, reporting each
 * outcome to the code view. Each success callback shows a toast before telling the view to move
 * on, so the view continues only when the model reports success.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.ICodePresenter
import com.torvadex.agro2.index.view.ICodeView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class CodePresenterImpl(private val view: ICodeView):ICodePresenter {
    private val indexModel:IIndexModel = IndexModelImpl()
    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel,object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.showToast("已发送")
                view.verSendSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun checkTelVerify(tel: String, verifyCode: String, identifier: String) {
        // The model takes identifier before verifyCode, which is the reverse of this method's
        // parameters, so the two are swapped here. Keep this order when either signature changes.
        indexModel.checkTelVerify(tel, identifier, verifyCode,object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.showToast("校验成功，请重新登陆")
                view.checkSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null msg appears in the toast as the text null.
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
