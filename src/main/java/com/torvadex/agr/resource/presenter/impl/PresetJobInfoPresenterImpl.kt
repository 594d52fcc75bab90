/*
 * Connects the preset-job detail screen to the resource model. Each call puts the view into a busy
 * state, forwards the request to the model and, inside the callback, moves the view to a final
 * state. Update and delete share a blocking dialog and report through one result method that takes
 * a success flag and a message. The detail fetch uses the loading, content, empty and error states
 * instead. Apart from the view and its own model, the presenter holds no state.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IPresetJobInfoPresenter
import com.torvadex.agr.resource.view.IPresetJobInfoView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class PresetJobInfoPresenterImpl(private val view: IPresetJobInfoView) : IPresetJobInfoPresenter {

    /**
     * Each presenter builds its own ResourceModelImpl, so a caller cannot pass in a different
     * model.
     */
    private val model: IResourceModel = ResourceModelImpl()

    override fun updateJob(bean: ResourceJobInfoBean) {
        // The dialog is opened before the request is sent, and both callbacks close it before
        // reporting, so it never outlives the result.
        view.showDialog()
        model.updateJob(bean, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.updateOrDeleteBack(true, "操作成功")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                // A null server message becomes an empty string. For example, msg "timeout" with
                // errCode 500 gives "timeout", a line break, then the code label and 500.
                view.updateOrDeleteBack(false, "${msg ?: ""} \n代码:$errCode")
            }
        })
    }

    override fun deleteJob(jobID: String) {
        view.showDialog()
        model.deleteJob(jobID, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.updateOrDeleteBack(true, "操作成功")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                view.updateOrDeleteBack(false, "${msg ?: ""} \n代码:$errCode")
            }
        })
    }

    override fun getJobDetails(jobID: String) {
        view.showLoading()
        model.getJobDetails(jobID, object : OnDataListener<ResourceJobInfoBean> {
            override fun success(response: ResourceJobInfoBean?) {
                // A null body counts as empty rather than as a failure.
                if (response == null) {
                    view.showEmpty()
                } else {
                    // selectSure receives the bean before showContent runs, so the data is set by
                    // the time the content state appears.
                    view.selectSure(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
