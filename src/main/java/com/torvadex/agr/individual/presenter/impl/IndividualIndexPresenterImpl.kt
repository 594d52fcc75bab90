/*
 * Drives the individual home screen: each call asks a model for data and pushes the result, or an
 * empty or error state, into the view it was built with. Two fields guard against stale answers:
 * timeLong stamps the latest view-table request, and gridCropId records the latest grid crop.
 * Callbacks and delayed retries act only while their stamp or crop is still the current one. The
 * service grid is built from a per-crop disk cache when one can be read, otherwise from the
 * network, and in both cases it gets the same two fixed entries around the services.
 */
package com.torvadex.agr.individual.presenter.impl

import android.os.Handler
import android.text.TextUtils
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.model.network.OnDataTimeListener
import com.torvadex.agr.individual.presenter.IIndividualIndexPresenter
import com.torvadex.agr.individual.util.IndividualServiceContext
import com.torvadex.agr.individual.view.IIndividualIndexView
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.model.IUsersModel
import com.torvadex.agro2.model.model.impl.UsersModelImpl
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.joda.time.DateTime

class IndividualIndexPresenterImpl(private val view: IIndividualIndexView) : IIndividualIndexPresenter {
    /**
     * Both models are created here rather than passed in, so each presenter instance has its own.
     */
    private val model: IIndividualModel = IndividualModelImpl()
    private val userModel: IUsersModel = UsersModelImpl()
    /**
     * Stamp of the newest getAllViews request; each call overwrites it, so an older request's
     * answer or retry sees a mismatch and is dropped.
     */
    private var timeLong: Long = 0
    /**
     * Crop of the newest getGridService call; the network callback and its retry compare against
     * it.
     */
    private var gridCropId: String? = null

    override fun getAllProduct() {
        view.showLoading()
        model.getAllProduct(object : OnDataListener<ArrayList<IndividualProductBean>?> {
            override fun success(response: ArrayList<IndividualProductBean>?) {
                // The view receives the list before the empty or content state is chosen, so it
                // also gets a null or empty list.
                view.updateInitData(response)
                if (response == null || response.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getAllViews(cropID: String, lon: Double, lat: Double) {

        // Stamps this request with the current time in milliseconds; the model hands the same
        // value back to the callback as time.
        timeLong = DateTime().millis
        // Keeps this request's own stamp in a local, so the delayed retry can tell whether a newer
        // request has replaced it by the time the delay ends.
        val requestTime = timeLong
        model.getAllViews(cropID, lon, lat, timeLong, object : OnDataTimeListener<ArrayList<IndividualViewBean>> {
            override fun success(time: Long, response: ArrayList<IndividualViewBean>?) {
                // only the answer to the latest request is shown
                if (timeLong == time) {
                    // With no rows, the table still gets a list holding one placeholder bean of
                    // Type 0 with a fixed name, rather than an empty list.
                    if (response == null || response.size <= 0) {
                        val list: ArrayList<IndividualViewBean> = ArrayList()
                        val bean = IndividualViewBean()
                        bean.Type = 0
                        bean.Name = "温馨提示"
                        list.add(bean)
                        view.updateTableData(cropID, lon, lat, list)
                    } else {
                        // Sorts in place by DisplayIndex, ascending: indexes 2, 0, 1 arrive as 0,
                        // 1, 2. sortBy is stable, so equal indexes keep the server order.
                        if (response.size > 1) {
                            response.sortBy { it.DisplayIndex }
                        }
                        view.updateTableData(cropID, lon, lat, response)
                    }

                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {

                // On failure the same request is retried every 5 seconds while it is still the
                // latest, and each retry takes a fresh stamp.
                Handler().postDelayed({
                    if (timeLong == requestTime) {
                        getAllViews(cropID, lon, lat)
                    }

                }, 5000)

            }

        })
    }


    override fun getGridService(cropId: String) {
        gridCropId = cropId

        // The no-argument Handler uses the calling thread's looper, so the cache read and
        // everything after it run on that thread 100 ms later.
        Handler().postDelayed({

            var list: ArrayList<ServiceMenuEntity> = ArrayList()
            try {
                // The cache key joins SERVICE and the crop id, so crop 12 reads SERVICE12. Any
                // failure to read or cast leaves the list empty and deletes that cache file, which
                // sends this call to the network.
                list = IndividualServiceContext().readObject("SERVICE" + cropId) as ArrayList<ServiceMenuEntity>
            } catch (e: Exception) {
                IndividualServiceContext().delFileData("SERVICE" + cropId)
            }
            var listNew: ArrayList<ServiceMenuEntity> = ArrayList()

            if (list.size == 0) {
                model.getServiceListByCommon(cropId, object : OnDataListener<ArrayList<IndividualServiceBean>?> {
                    override fun success(response: ArrayList<IndividualServiceBean>?) {

                        if (response != null && response.size > 0) {
                            for (i in 0 until response.size) {
                                val servicemenuentity = ServiceMenuEntity()
                                servicemenuentity.serviceName = response[i].ServiceName
                                servicemenuentity.serviceId = response[i].ServiceID
                                // A blank icon stays empty; any other icon path is prefixed with
                                // the resource base URL from DataConfig.
                                servicemenuentity.serviceIcon = if (TextUtils.isEmpty(response[i].Icon)) "" else (DataConfig.getBaseResUrlPrefix() + response[i].Icon)
                                listNew.add(servicemenuentity)
                            }
                            // The cache is written only for a non-empty response, and before the
                            // two fixed entries are added; an empty response caches nothing, so
                            // the next call asks the network again.
                            IndividualServiceContext().saveObject(listNew, "SERVICE" + cropId)
                        }

                        val servicemenuentity1 = ServiceMenuEntity()
                        servicemenuentity1.serviceName = "预警通知"
                        servicemenuentity1.serviceId = "Alert"
                        servicemenuentity1.serviceIcon = DataConfig.getBaseResUrlPrefix() + "/Upload/Image/icon/app_base_default_setting_new_icon.png"
                        // Alert goes to the front and All to the end, so three services give a
                        // grid of five: Alert, the three services, All.
                        listNew.add(0, servicemenuentity1)

                        val servicemenuentity2 = ServiceMenuEntity()
                        servicemenuentity2.serviceName = "更多"
                        servicemenuentity2.serviceId = "All"
                        listNew.add(servicemenuentity2)

                        // The grid is updated only if no other crop was requested while this fetch
                        // was in flight.
                        if (gridCropId == cropId) {
                            view.updateGridData(listNew)
                        }
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        Handler().postDelayed({
                            // A failed fetch retries every 2 seconds while its crop is still
                            // current, and each retry reads the cache again.
                            if (gridCropId == cropId) {
                                getGridService(cropId)
                            }
                        }, 2000)
                    }
                })
            } else {

                // Copies each cached entry into a new object, turning a null or empty icon into an
                // empty string.
                if (list.size > 0) {
                    for (i in 0 until list.size) {
                        val servicemenuentity = ServiceMenuEntity()
                        servicemenuentity.serviceName = list[i].serviceName
                        servicemenuentity.serviceId = list[i].serviceId
                        servicemenuentity.serviceIcon = if (TextUtils.isEmpty(list[i].serviceIcon)) "" else list[i].serviceIcon
                        listNew.add(servicemenuentity)
                    }
                }

                val servicemenuentity1 = ServiceMenuEntity()
                servicemenuentity1.serviceName = "预警通知"
                servicemenuentity1.serviceId = "Alert"
                servicemenuentity1.serviceIcon = DataConfig.getBaseResUrlPrefix() + "/Upload/Image/icon/app_base_default_setting_new_icon.png"
                listNew.add(0, servicemenuentity1)

                val servicemenuentity2 = ServiceMenuEntity()
                servicemenuentity2.serviceName = "更多"
                servicemenuentity2.serviceId = "All"
                listNew.add(servicemenuentity2)

                // The cached path adds the same Alert and All entries as the network path before
                // showing the grid.
                view.updateGridData(listNew)
            }
        }, 100)

    }

    override fun getWebServiceToken(serviceId: String, lat: Double, lon: Double) {
        // The current time in milliseconds is sent along with the token request.
        userModel.getWebServiceToken(DateTime().millis, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // The response is passed on through toString, so a null response becomes the text
                // null.
                view.gotoWebService(serviceId, response.toString(), lat, lon)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast(errCode.toString() + " " + msg)
            }
        })
    }

}
