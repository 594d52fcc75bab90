/*
 * Passes enterprise registration and SMS code requests from the view to IndexModelImpl and turns
 * each result into view calls. Success calls the matching view method; any failure, whatever its
 * type, shows a toast with the error code and message. No loading indicator is shown.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IPlantRegisterByEntPresenter
import com.torvadex.agro2.index.view.IPlantRegisterByEntView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 企业注册（短信验证后）
 */
class PlantRegisterByEntPresenterImpl(private val view: IPlantRegisterByEntView) : IPlantRegisterByEntPresenter {

    private val indexModel: IIndexModel = IndexModelImpl()

    override fun enterpriseRegister(tel: String, userName: String, entName: String, password: String, verCode: String, identifier: String) {
        // The view's arguments are put in a different order for the model: entName, userName,
        // password, tel, identifier, verCode. The model matches them by position, so a swap here
        // sends fields to the wrong parameters.
        indexModel.enterpriseRegister(entName, userName, password, tel, identifier, verCode, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.registerSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // All error types are reported the same way, with no special case for any code.
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // verSendSure is called before the toast, so the view reacts to the sent code
                // first.
                view.verSendSure()
                view.showToast("验证码已发送")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
