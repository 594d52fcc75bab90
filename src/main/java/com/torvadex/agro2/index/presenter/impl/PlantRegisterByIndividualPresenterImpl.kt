/*
 * Registers an individual account by phone. The view first requests a verification code, then
 * submits the phone, password, name, code and identifier. Both steps call the model with a
 * listener that notifies the view on success and otherwise shows the error code and message in a
 * toast.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IPlantRegisterByIndividualPresenter
import com.torvadex.agro2.index.view.IPlantRegisterByIndividualView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class PlantRegisterByIndividualPresenterImpl(private val view:IPlantRegisterByIndividualView):IPlantRegisterByIndividualPresenter {

    private val indexModel: IIndexModel = IndexModelImpl()

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.verSendSure()
                view.showToast("验证码已发送")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null msg is replaced by an empty string, so the toast never shows the text
                // null.
                view.showToast("错误代码："+errCode+" \n" +
                        "错误信息："+(msg ?: ""))
            }

        })
    }

    override fun register(tel: String, pass: String, name: String, verifyNum: String, identifier: String) {
        // The model expects identifier before verifyNum, so those two are passed in the reverse of
        // this method's parameter order.
        indexModel.register(tel, pass, name, identifier, verifyNum, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.registerSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码："+errCode+" \n" +
                        "错误信息："+(msg ?: ""))
            }
        })
    }
}
