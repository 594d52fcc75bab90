/*
 * Forwards an expert's registration form and phone verification requests from the chat register
 * screen to the index model, then maps each asynchronous result back onto the view. Each call
 * hands the model a listener. Its success callback tells the view to proceed, and its fail
 * callback shows the error code and message.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IChatRegisterPresenter
import com.torvadex.agro2.index.view.IChatRegisterView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class ChatRegisterPresenterImpl(private val view: IChatRegisterView):IChatRegisterPresenter {

    /**
     * Each presenter creates its own model instance, and no other presenter shares it.
     */
    private val indexModel: IIndexModel = IndexModelImpl()

    override fun registerBasicExpert(name: String, unitName: String, tel: String, pass: String, phoneCode: String, verifyNum: String) {
        indexModel.registerBasicExpert(name, unitName, tel, pass, phoneCode, verifyNum, object : OnDataListener<Any> {

            override fun success(response: Any?) {
                view.registerSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null msg is inserted into the template as the text null.
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel, object : OnDataListener<Any> {

            override fun success(response: Any?) {
                view.sendSure()
                view.showToast("验证码已发送")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
