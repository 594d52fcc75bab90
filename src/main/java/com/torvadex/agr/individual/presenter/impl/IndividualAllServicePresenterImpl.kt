/*
 * Presents the system services available for a crop and opens a chosen web service. The service
 * request is turned into one group entry whose children are the fetched services, with each one
 * marked selected if its ID is in the selection stored locally for that crop. Both the stored
 * selection and the grouped list go to the view. Opening a web service first asks the user model
 * for a token and hands it to the view with the service ID.
 */
package com.torvadex.agr.individual.presenter.impl

import android.text.TextUtils
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualAllServicePresenter
import com.torvadex.agr.individual.util.IndividualServiceContext
import com.torvadex.agr.individual.view.IIndividualAllServiceView
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.model.IUsersModel
import com.torvadex.agro2.model.model.impl.UsersModelImpl
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.joda.time.DateTime
import java.util.ArrayList

/**
 * Each presenter creates its own model instances and reports every outcome through the view it was
 * given.
 */
class IndividualAllServicePresenterImpl(private val view: IIndividualAllServiceView): IIndividualAllServicePresenter {

    private val model: IIndividualModel = IndividualModelImpl()
    private val userModel: IUsersModel = UsersModelImpl()

    /**
     * The view moves from loading to exactly one of empty, content or error.
     */
    override fun getAllSystemServiceByAppID(cropId: String) {
        view.showLoading()
        model.getAllSystemServiceByAppID(cropId, object: OnDataListener<ArrayList<IndividualServiceBean>?> {
            override fun success(response: ArrayList<IndividualServiceBean>?) {
                // A null response and an empty list are treated alike.
                if (response == null || response.size == 0) {
                    view.showEmpty()
                } else {
                    //初始化
                    var serviceMenuEntitys = ArrayList<ServiceMenuEntity>()
                    // A single group entry with a fixed display name and an empty ID holds all
                    // fetched services as its children.
                    var itemParent: ServiceMenuEntity = ServiceMenuEntity()
                    itemParent.serviceName = "系统服务"
                    itemParent.serviceId = ""
                    var httpServices = ArrayList<ServiceMenuEntity>()
                    for (i in 0 until response.size) {
                        var httpService: ServiceMenuEntity = ServiceMenuEntity()
                        httpService.serviceName = response.get(i).ServiceName
                        httpService.serviceId = response.get(i).ServiceID
                        // TextUtils.isEmpty covers null as well as "", so such icons become an
                        // empty string instead of the prefix alone; other icons are relative paths
                        // joined to the resource URL prefix.
                        if (TextUtils.isEmpty(response.get(i).Icon)) {
                            httpService.serviceIcon = ""
                        } else {
                            httpService.serviceIcon = DataConfig.getBaseResUrlPrefix() + response.get(i).Icon
                        }
                        httpServices.add(httpService)
                    }


                    // Stored selection is read under the key "SERVICE" plus the crop id, so each
                    // crop keeps its own list; none stored yet reads as an empty selection.
                    var serviceMenuEntitys2 = IndividualServiceContext().readObject("SERVICE" + cropId) as ArrayList<ServiceMenuEntity>? ?: ArrayList()
                    // mark the services already stored for this crop as selected
                    for (i in 0 until httpServices.size) {
                        // Matching is by service ID across every stored entry; for example, with
                        // fetched IDs A, B, C and stored B, only B becomes selected.
                        for (j in 0 until serviceMenuEntitys2.size) {
                            if (httpServices.get(i).serviceId.equals(serviceMenuEntitys2.get(j).serviceId)) {
                                httpServices.get(i).isSelect = true
                            }
                        }

                    }


                    // The children are attached only after the selection flags are set, so the
                    // view receives them already marked.
                    itemParent.child = httpServices
                    serviceMenuEntitys.add(itemParent)
                    // The stored selection is passed first and the grouped list second.
                    view.updateNetData(serviceMenuEntitys2,serviceMenuEntitys)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    /**
     * No loading state is shown here; a failure surfaces only as a toast.
     */
    override fun getWebServiceToken(serviceId: String) {
        // The current time in milliseconds from Joda-Time is sent with the token request.
        userModel.getWebServiceToken(DateTime().millis,object:
                OnDataListener<Any?>{
            override fun success(response: Any?) {
                // The token is handed over as the response's string form together with the
                // requested service ID.
                view.gotoWebService(serviceId,response.toString())
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("$errCode $msg")
            }
        })
    }
}
