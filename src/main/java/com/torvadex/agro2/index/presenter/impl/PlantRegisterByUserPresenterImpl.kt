/*
 * Registers a user through an invitation code, using the same flow of sending a code and then
 * submitting. Each model call reports success to the view. On failure it shows the error code and
 * message, and a null message is shown as empty.
 */
package com.torvadex.agro2.index.presenter.impl

import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.impl.IndexModelImpl
import com.torvadex.agro2.index.presenter.IPlantRegisterByUserPresenter
import com.torvadex.agro2.index.view.IPlantRegisterByUserView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class PlantRegisterByUserPresenterImpl(private val view: IPlantRegisterByUserView) : IPlantRegisterByUserPresenter {
    private val indexModel: IIndexModel = IndexModelImpl()

    override fun userByInvite(pass: String, tel: String, code: String, verifyNum: String, identifier: String) {
        // userByInvite receives identifier ahead of verifyNum, unlike this method's parameter
        // order, so the two are swapped here.
        indexModel.userByInvite(pass, tel, code, identifier, verifyNum, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.registerSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The elvis fallback keeps a null msg from appearing as the text null.
                view.showToast("错误代码："+errCode+" \n" +
                        "错误信息："+(msg ?: ""))
            }
        })
    }

    override fun sendTelVerify(tel: String) {
        indexModel.sendTelVerify(tel,object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.verSendSure()
                view.showToast("已发送")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码："+errCode+" \n" +
                        "错误信息："+(msg ?: ""))
            }
        })
    }
}
