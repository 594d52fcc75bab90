/*
 * Connects the individual module's interface to HttpIndividualManager. Each override takes the
 * stream the manager's singleton returns for one request and wires it into the same chain.
 * Subscription starts on a new thread, items are handed to the io scheduler where a per-request
 * Consumer runs, and they are then handed to the main thread where a matching Subscriber runs. The
 * caller's listener is the only state those two stages share, and both are built fresh for every
 * call, so the class keeps no fields and calls may overlap. Nothing is returned, so callers learn
 * of results only through the listener.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.model.back.IndividualPriceBean
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agr.individual.model.back.IndividualServiceSettingBean
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agr.individual.model.network.OnDataTimeListener
import com.torvadex.agr.individual.model.network.manager.HttpIndividualManager
import com.torvadex.agro2.model.retrofit.OnDataListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Model of the individual module: runs each HttpIndividualManager request on a background
 * thread, handles the response on the io scheduler and reports to the listener on the main thread.
 */
class IndividualModelImpl : IIndividualModel {
    /**
     * All seven values go to the manager exactly as given. No check on area or on the date format
     * happens here, so an empty seedDate or a zero or negative area reaches the request unchanged.
     */
    override fun addProduct(name: String, cropID: String, seedDate: String, area: Double,
                            icon: String, titleImg: String, posID: String, listener: OnDataListener<Any>) {
       // The second observeOn is what puts the subscriber on the main thread. doOnNext sits before
       // it, so AddProductConsumer runs on an io thread while AddProductSubscriber runs on the main
       // thread. Moving doOnNext after the second observeOn would run that step on the main
       // thread.
       HttpIndividualManager.getInstance().addProduct(name,cropID,seedDate,area,icon,titleImg,posID)
               .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
               .doOnNext(AddProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
               .subscribe(AddProductSubscriber(listener))
    }

    /**
     * operatorType is an Int forwarded without mapping or range check, so its meaning is settled
     * by HttpIndividualManager. The same listener object is given to both the io-thread consumer
     * and the main-thread subscriber.
     */
    override fun deleteCrop(proID: String, serviceID: String, operatorType: Int, listener: OnDataListener<Any>) {
        // If DeleteCropConsumer throws, RxJava turns that into an error on the stream, which then
        // reaches DeleteCropSubscriber's error callback on the main thread.
        HttpIndividualManager.getInstance().deleteCrop(proID,serviceID,operatorType)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(DeleteCropConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteCropSubscriber(listener))
    }

    /**
     * lon and lat are passed as raw Doubles, so out-of-range or swapped coordinates are not caught
     * here and go straight into the request.
     */
    override fun addPositionByUser(name: String, lon: Double, lat: Double, address: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().addPositionByUser(name,lon,lat,address)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(AddPositionByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddPositionByUserSubscriber(listener))
    }

    /**
     * posID names the position to change. The other four values are the same fields
     * addPositionByUser sends, in the same order.
     */
    override fun updatePositionByUser(posID: String, name: String, lon: Double, lat: Double, address: String,
                                      listener: OnDataListener<Any>) {
        // Because subscribeOn uses Schedulers.newThread(), each call starts its request on a
        // thread created for that subscription rather than on a pooled one.
        HttpIndividualManager.getInstance().updatePositionByUser(posID, name, lon, lat, address)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdatePositionByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdatePositionByUserSubscriber(listener))
    }

    /**
     * The result type is ArrayList<IndividualPositionListBean>. The Consumer and Subscriber pair is
     * built around that listener type, so changing the element type means changing both.
     */
    override fun getAllPosition(listener: OnDataListener<ArrayList<IndividualPositionListBean>>) {
        // Calling this twice starts two independent requests, each with its own consumer and
        // subscriber. Results are not merged or deduplicated here, so the listener hears from
        // both.
        HttpIndividualManager.getInstance().getAllPosition()
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllPositionConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllPositionSubscriber(listener))
    }

    /**
     * This has the same shape as getAllPosition but is typed on IndividualProductBean, so the
     * listener's element type and the GetAllProduct pair must match.
     */
    override fun getAllProduct(listener: OnDataListener<ArrayList<IndividualProductBean>>) {
        HttpIndividualManager.getInstance().getAllProduct()
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllProductSubscriber(listener))
    }

    /**
     * priceId and payMode are Ints forwarded untouched. The listener is typed on
     * IndividualPayRequestBean rather than Any, so OrderServiceByUserConsumer and
     * OrderServiceByUserSubscriber are bound to that bean.
     */
    override fun orderServiceByUser(serviceId: String, priceId: Int, payMode: Int,
                                    listener: OnDataListener<IndividualPayRequestBean>) {
       // observeOn with its default settings does not delay errors, so a failure may reach the
       // subscriber on the main thread ahead of an item still queued there.
       HttpIndividualManager.getInstance().orderServiceByUser(serviceId,priceId,payMode)
               .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
               .doOnNext(OrderServiceByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
               .subscribe(OrderServiceByUserSubscriber(listener))
    }

    /**
     * pageNum and pageSize go to the request as they are. Zero or negative values are not rejected
     * here, and whether pages count from 0 or 1 is left to the manager.
     */
    override fun getHistoryOrderListByUser(pageNum: Int, pageSize: Int, listener: OnDataListener<ArrayList<IndividualOrderBean>>) {
        HttpIndividualManager.getInstance().getHistoryOrderListByUser(pageNum,pageSize)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetHistoryOrderListByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetHistoryOrderListByUserSubscriber(listener))
    }

    /**
     * This takes no input besides the listener, so the request is built entirely by
     * HttpIndividualManager.
     */
    override fun getExistByFree(listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().getExistByFree()
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetExistByFreeConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetExistByFreeSubscriber(listener))
    }

    /**
     * serviceID is the only request value, and an empty string is forwarded rather than rejected.
     */
    override fun changeServiceByFree(serviceID: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().changeServiceByFree(serviceID)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(ChangeServiceByFreeConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChangeServiceByFreeSubscriber(listener))
    }

    /**
     * Only the position id is sent, and the outcome reaches the caller only through
     * DeletePositionByUserSubscriber on the main thread.
     */
    override fun deletePositionByUser(posID: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().deletePositionByUser(posID)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(DeletePositionByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeletePositionByUserSubscriber(listener))
    }

    /**
     * cropId is forwarded as it is. The result is a list of IndividualServiceBean, the same
     * element type getAllSystemServiceByAppID delivers, though the two use separate consumer and
     * subscriber classes.
     */
    override fun getServiceListByCommon(cropId: String, listener: OnDataListener<ArrayList<IndividualServiceBean>>) {
        HttpIndividualManager.getInstance().getServiceListByCommon(cropId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetServiceListByCommonConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetServiceListByCommonSubscriber(listener))
    }

    /**
     * Unlike addProduct, the request carries no cropID or posID. updateCropByProduct and
     * updatePositionByProduct are the methods here that send a cropId or posId together with a
     * product id.
     */
    override fun updateProduct(proID: String, name: String, seedDate: String, area: Double, icon: String,
                               titleImg: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().updateProduct(proID,name,seedDate,area,icon,titleImg)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdateProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateProductSubscriber(listener))
    }

    /**
     * isForce is forwarded without being read here, so choosing between false and true is left to
     * the caller.
     */
    override fun updateCropByProduct(proId: String, cropId: String, isForce: Boolean, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().updateCropByProduct(proId,cropId,isForce)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdateCropByProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateCropByProductSubscriber(listener))
    }

    /**
     * This follows the same three-argument pattern as updateCropByProduct, with posId in place of
     * cropId and with its own consumer and subscriber.
     */
    override fun updatePositionByProduct(proId: String, posId: String, isForce: Boolean, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().updatePositionByProduct(proId, posId, isForce)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdatePositionByProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdatePositionByProductSubscriber(listener))
    }

    /**
     * Only the consumer receives newName. The subscriber gets just the listener, as in every other
     * method here.
     */
    override fun updateUserName(newName: String, listener: OnDataListener<Any>) {
        // newName is handed to UpdateUserNameConsumer as well as to the request. The io-thread step
        // therefore has the submitted name available without reading it back from the response.
        HttpIndividualManager.getInstance().updateUserName(newName)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdateUserNameConsumer(newName,listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndividualModelImplUpdateUserNameSubscriber(listener))
    }

    /**
     * As with updateUserName, the extra argument reaches only the consumer, and
     * UpdateUserIconSubscriber is given just the listener.
     */
    override fun updateUserIcon(ramFileName: String, listener: OnDataListener<Any>) {
        // ramFileName goes to UpdateUserIconConsumer as well as the request, so the io-thread step
        // gets the same file name the request was built with.
        HttpIndividualManager.getInstance().updateUserIcon(ramFileName)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdateUserIconConsumer(ramFileName,listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateUserIconSubscriber(listener))
    }

    /**
     * The only value sent is cropId; no app id is passed from this method.
     */
    override fun getAllSystemServiceByAppID(cropId: String, listener: OnDataListener<ArrayList<IndividualServiceBean>>) {
        HttpIndividualManager.getInstance().getAllSystemServiceByAppID(cropId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllSystemServiceByAppIDConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllSystemServiceByAppIDSubscriber(listener))
    }

    /**
     * typhoonId is forwarded unchanged, and the path arrives through the listener as an ArrayList
     * of OtherTyphoonPathBean.
     */
    override fun getTyphoonPathById(typhoonId: String, listener: OnDataListener<ArrayList<OtherTyphoonPathBean>>) {
        HttpIndividualManager.getInstance().getTyphoonPathById(typhoonId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetTyphoonPathByIdConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetTyphoonPathByIdSubscriber(listener))
    }

    /**
     * A fresh GetAllPriceByServiceConsumer and subscriber are built per call, so nothing from an
     * earlier price lookup carries over to this one.
     */
    override fun getAllPriceByService(serviceId: String, listener: OnDataListener<ArrayList<IndividualPriceBean>>) {
        HttpIndividualManager.getInstance().getAllPriceByService(serviceId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllPriceByServiceConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllPriceByServiceSubscriber(listener))
    }

    /**
     * This is paged like getHistoryOrderListByUser: pageNum and pageSize are forwarded as given,
     * with no bounds check in this method.
     */
    override fun getHistoryProListByUser(pageNum: Int, pageSize: Int,
                                         listener: OnDataListener<ArrayList<IndividualHistoryProBean>>) {
        HttpIndividualManager.getInstance().getHistoryProListByUser(pageNum,pageSize)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetHistoryProListByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetHistoryProListByUserSubscriber(listener))
    }

    /**
     * This is the one method here whose listener is an OnDataTimeListener rather than an
     * OnDataListener, so its consumer and subscriber take that type.
     */
    override fun getAllViews(cropId: String, lon: Double, lat: Double, time: Long,
                             listener: OnDataTimeListener<ArrayList<IndividualViewBean>>) {
        // The time argument is never sent with the request. It goes only to GetAllViewsConsumer, so
        // the io-thread step receives the same value the caller passed in alongside this request.
        HttpIndividualManager.getInstance().getAllViews(cropId,lon,lat)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllViewsConsumer(listener,time)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllViewsSubscriber(listener))
    }

    /**
     * type and appendData are forwarded as they are, next to cropId and the coordinates. This
     * method does not interpret them, and the result is typed Any.
     */
    override fun getSpecifyViewContent(type: Int, cropId: String, lon: Double, lat: Double, appendData: String,
                                       listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().getSpecifyViewContent(type,cropId,lon,lat,appendData)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetSpecifyViewContentConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetSpecifyViewContentSubscriber(listener))
    }

    /**
     * This takes the same arguments in the same order as deleteCrop, but calls deleteRubberCrop on
     * the manager and uses its own consumer and subscriber.
     */
    override fun deleteRubberCrop(proID: String, serviceID: String, operatorType: Int, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().deleteRubberCrop(proID, serviceID, operatorType)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(DeleteRubberCropConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteRubberCropSubscriber(listener))
    }

    /**
     * fixYear and cutYear are Strings passed through unparsed, so their format is not checked
     * before the request is sent.
     */
    override fun addRubberProduct(fixYear: String, cutYear: String, area: Double, icon: String, titleImg: String,
                                  posId: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().addRubberProduct(fixYear, cutYear, area, icon, titleImg, posId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(AddRubberProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddRubberProductSubscriber(listener))
    }

    /**
     * This takes proId plus every field of addRubberProduct in the same order. Unlike
     * updateProduct, posId is included here.
     */
    override fun updateRubberProduct(proId: String, fixYear: String, cutYear: String, area: Double, icon: String,
                                     titleImg: String, posId: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().updateRubberProduct(proId, fixYear, cutYear, area, icon, titleImg, posId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(UpdateRubberProductConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateRubberProductSubscriber(listener))
    }

    /**
     * Only serviceId is sent. The status is delivered as Any, so callers must know its runtime
     * shape.
     */
    override fun getCutAlertStatus(serviceId: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().getCutAlertStatus(serviceId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetCutAlertStatusConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetCutAlertStatusSubscriber(listener))
    }

    /**
     * alertType is an Int forwarded with no mapping. cancelCutAlert is the matching call and takes
     * only serviceId.
     */
    override fun setCutAlert(serviceId: String, alertType: Int, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().setCutAlert(serviceId,alertType)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(SetCutAlertConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetCutAlertSubscriber(listener))
    }

    override fun cancelCutAlert(serviceId: String, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().cancelCutAlert(serviceId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(CancelCutAlertConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelCutAlertSubscriber(listener))
    }

    /**
     * posId and element are both forwarded. The result shares IndividualServiceSettingBean with
     * getAllNoticeSetByUser, which sends posId alone.
     */
    override fun getSpeicfyNoticeSet(posId: String, element: Int,
                                     listener: OnDataListener<ArrayList<IndividualServiceSettingBean>>) {
        HttpIndividualManager.getInstance().getSpeicfyNoticeSet(posId,element)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetSpeicfyNoticeSetConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetSpeicfyNoticeSetSubscriber(listener))
    }

    override fun getAllNoticeSetByUser(posId: String, listener: OnDataListener<ArrayList<IndividualServiceSettingBean>>) {
        HttpIndividualManager.getInstance().getAllNoticeSetByUser(posId)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(GetAllNoticeSetByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetAllNoticeSetByUserSubscriber(listener))
    }

    /**
     * This sends posId, element and level. setAlertByUser takes these same three first, followed
     * by mode and the hour range.
     */
    override fun cancelAlertByUser(posId: String, element: Int, level: Int, listener: OnDataListener<Any>) {
        HttpIndividualManager.getInstance().cancelAlertByUser(posId,element,level)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(CancelAlertByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelAlertByUserSubscriber(listener))
    }

    /**
     * stHour and endHour are plain Ints passed unchecked, so values outside 0 to 23, or a start
     * later than the end, are not caught in this method.
     */
    override fun setAlertByUser(posId: String, element: Int, level: Int, mode: Int, stHour: Int, endHour: Int,
                                listener: OnDataListener<Any>) {
        // Like every method in this class, this returns nothing, so the caller cannot cancel the
        // request through the model.
        HttpIndividualManager.getInstance().setAlertByUser(posId, element, level, mode, stHour, endHour)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(SetAlertByUserConsumer(listener)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetAlertByUserSubscriber(listener))
    }

}
