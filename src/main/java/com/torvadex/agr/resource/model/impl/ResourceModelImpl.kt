/*
 * Wraps each resource and job request from HttpResourceManager in an RxJava chain and reports the
 * outcome to an OnDataListener given by the caller. Every method follows the same path. The
 * request is subscribed on a new thread, and its DataBack response is logged as JSON and checked
 * on an io thread. The subscriber's callbacks are observed on the Android main thread. A response
 * whose isSucess flag is set passes its result to listener.success; any other response goes to
 * listener.fail as a Service error with the server's errCode and errMsg, while failures delivered
 * to the subscriber's onError go to listener.fail as a Net error.
 */
package com.torvadex.agr.resource.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean
import com.torvadex.agr.resource.model.back.ResourceFertilizerResultBean
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.model.back.ResourcePesticideBean
import com.torvadex.agr.resource.model.back.ResourcePesticideResultBean
import com.torvadex.agr.resource.model.back.ResourceSeedBean
import com.torvadex.agr.resource.model.network.impl.HttpResourceManager
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

/**
 * The class has no fields, and each call builds and subscribes its own chain. Calls can therefore
 * be made in any order or overlap without sharing anything held here.
 */
class ResourceModelImpl : IResourceModel {

    /**
     * Requests fertilizer data for pID and returns at once. The outcome arrives later through the
     * listener, whose type parameter is ResourceFertilizerBean.
     */
    override fun fertilizerCheck(pID: String, listener: OnDataListener<ResourceFertilizerBean>) {
        // subscribeOn runs the request on a newly created thread. The first observeOn moves the
        // response check in doOnNext to the io scheduler, and the second moves the subscriber
        // callbacks to the main thread. Reordering these operators changes which thread runs each
        // step.
        HttpResourceManager.getInstance().fertilizerCheck(pID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The whole response is serialized with fastjson only to build this log line,
                    // under a tag equal to the method name. Logging comes before the isSucess
                    // check, so failed responses are logged as well.
                    TorvadexLog.i("fertilizerCheck", str)
                    // isSucess is the verdict carried inside the response body. A response can
                    // arrive with no transport error and still take the fail branch here.
                    if (b.isSucess) {
                        // Success is reported from doOnNext, not from the subscriber's onNext. It
                        // therefore runs on the io scheduler chosen by the first observeOn.
                        listener.success(b.result)
                    } else {
                        // Tagging this branch Service lets a listener tell a failure reported by
                        // the server from the Net failures passed on from onError below.
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    // onSubscribe, onNext and onComplete have empty bodies, because the result has
                    // already reached the listener in doOnNext. The subscriber acts only in
                    // onError.
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    // Errors arrive here already as ExceptionHandle.ResponseThrowable, so code and
                    // msg can be forwarded directly.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // The Net type separates request or stream failures from the Service
                        // failures reported in doOnNext.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Runs the same chain as fertilizerCheck, but for pesticide data keyed by pID, and delivers a
     * result typed as ResourcePesticideBean.
     */
    override fun pestilizerCheck(pID: String, listener: OnDataListener<ResourcePesticideBean>) {
        HttpResourceManager.getInstance().pestilizerCheck(pID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The log tag is the method name exactly as written, so a log filter must use
                    // that same spelling.
                    TorvadexLog.i("pestilizerCheck", str)
                    // The check depends only on isSucess, so a successful response passes b.result
                    // on whatever its contents.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        // errCode and errMsg are taken from the response body unchanged, not from
                        // any exception.
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures reported by the subscriber are passed on unchanged as Net
                        // errors with the ResponseThrowable's code and msg.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Fetches the resources for the integer type and delivers them as ArrayList<ResourceBaseBean>.
     * type is passed through unchanged, with no range check in this class.
     */
    override fun getResourceByType(type: Int, listener: OnDataListener<ArrayList<ResourceBaseBean>>) {
        HttpResourceManager.getInstance().getResourceByType(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("getResourceByType", str)
                    // Success depends only on isSucess, so a list with no items is still passed to
                    // success rather than fail.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        // A response refused by the server arrives here with its own errCode and
                        // errMsg, which the listener receives as a Service error.
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream are handled here, and the
                        // listener receives them as Net errors.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Loads the pesticide resource identified by resID together with type. Both arguments are
     * forwarded to HttpResourceManager in the same order.
     */
    override fun getSpecifyResourcesByPesticide(resID: String, type: Int, listener: OnDataListener<ResourcePesticideBean>) {
        HttpResourceManager.getInstance().getSpecifyResourcesByPesticide(resID, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The tag matches the method name, so each request type can be told apart in
                    // the log.
                    TorvadexLog.i("getSpecifyResourcesByPesticide", str)
                    if (b.isSucess) {
                        // On success the listener receives the response's result as its
                        // ResourcePesticideBean value.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream take this path rather than the
                        // Service branch above.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Has the same shape as getSpecifyResourcesByPesticide, but the listener expects a
     * ResourceFertilizerBean.
     */
    override fun getSpecifyResourcesByFertilizer(resID: String, type: Int, listener: OnDataListener<ResourceFertilizerBean>) {
        HttpResourceManager.getInstance().getSpecifyResourcesByFertilizer(resID, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The response is serialized with fastjson even when it is a failure, because
                    // logging happens before the branch.
                    TorvadexLog.i("getSpecifyResourcesByFertilizer", str)
                    if (b.isSucess) {
                        // success receives b.result, which the listener treats as the fertilizer
                        // record.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream are passed to the listener as
                        // Net errors.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Loads the seed resource for resID and type, and delivers it to a listener typed for
     * ResourceSeedBean.
     */
    override fun getSpecifyResourcesBySeed(resID: String, type: Int, listener: OnDataListener<ResourceSeedBean>) {
        HttpResourceManager.getInstance().getSpecifyResourcesBySeed(resID, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("getSpecifyResourcesBySeed", str)
                    if (b.isSucess) {
                        // Only a response with isSucess set reaches success. Any other response
                        // goes to fail on the next branch.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream go to the listener as Net
                        // errors, using the ResponseThrowable's code and msg.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Asks for resource resID of the given type to be deleted. The listener is typed Any, and
     * whatever result the response carries is passed on without conversion.
     */
    override fun deleteResource(resID: String, type: Int, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().deleteResource(resID, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("deleteResource", str)
                    // A deletion counts as accepted only when isSucess is set. Otherwise the
                    // server's errCode and errMsg go to fail.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream go to the listener as Net
                        // errors.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Submits the seed bean as given. No field is checked or filled in here, so any validation has
     * to happen before this call.
     */
    override fun saveSeed(bean: ResourceSeedBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().saveSeed(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("saveSeed", str)
                    // success receives the response's result typed as Any. The caller decides
                    // what, if anything, to read from it.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Saves a fertilizer bean. It differs from saveFertilizerByUserDefine below only in which
     * HttpResourceManager method it calls.
     */
    override fun saveFertilizer(bean: ResourceFertilizerBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().saveFertilizer(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The tag separates this save from the user-defined variant in the log.
                    TorvadexLog.i("saveFertilizer", str)
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Sends the same ResourceFertilizerBean type through the user-defined save call. The handling
     * of the response is identical to saveFertilizer.
     */
    override fun saveFertilizerByUserDefine(bean: ResourceFertilizerBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().saveFertilizerByUserDefine(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("saveFertilizerByUserDefine", str)
                    // The outcome depends only on isSucess; the bean's contents are not inspected
                    // here.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Saves a pesticide bean through the same chain as the other save methods. The listener is
     * typed Any.
     */
    override fun savePesticide(bean: ResourcePesticideBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().savePesticide(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("savePesticide", str)
                    // As with the other saves, a response without isSucess becomes a Service
                    // failure.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Sends a pesticide bean through the user-defined save call. Only the HttpResourceManager
     * method differs from savePesticide.
     */
    override fun savePesticideByUserDefine(bean: ResourcePesticideBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().savePesticideByUserDefine(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    // The tag matches the method name, keeping the two pesticide saves apart in
                    // the log.
                    TorvadexLog.i("savePesticideByUserDefine", str)
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Searches pesticides by pid, company, pestName and crop, plus pageIndex and pageSize, all
     * forwarded in the same order. Four of the arguments are Strings, so swapping two of them at a
     * call site still compiles.
     */
    override fun pesticideBySeek(pid: String, company: String, pestName: String,
                                 crop: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<ResourcePesticideResultBean>>) {
        // pageIndex and pageSize are not checked here, so their starting value and limits are
        // whatever HttpResourceManager accepts.
        HttpResourceManager.getInstance().pesticideBySeek(pid, company, pestName, crop, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("pesticideBySeek", str)
                    if (b.isSucess) {
                        // On success the listener receives one page of results as a List of
                        // ResourcePesticideResultBean.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // A failed page request is reported here as a Net error, separate from a
                        // search the server rejects.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Searches fertilizers by pid, company, productName, commonName and crop, plus paging. The
     * five String arguments are forwarded in this same order, so their position at the call site
     * decides which filter each one sets.
     */
    override fun fertilizerBySeek(pid: String, company: String, productName: String,
                                  commonName: String, crop: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<ResourceFertilizerResultBean>>) {
        HttpResourceManager.getInstance().fertilizerBySeek(pid, company, productName, commonName, crop, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("fertilizerBySeek", str)
                    if (b.isSucess) {
                        // The listener receives the page as a List of ResourceFertilizerResultBean
                        // whenever isSucess is set, however many items it holds.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Fetches the job list. It takes no arguments, so every call sends the same request.
     */
    override fun getJobList(listener: OnDataListener<ArrayList<ResourceJobListBean>>) {
        HttpResourceManager.getInstance().getJobList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("getJobList", str)
                    // success receives b.result as an ArrayList of ResourceJobListBean.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream go to the listener as Net
                        // errors.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Sends the whole ResourceJobInfoBean to be updated. The listener is typed Any and receives
     * the response's result unchanged.
     */
    override fun updateJob(bean: ResourceJobInfoBean, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().updateJob(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("updateJob", str)
                    // An update counts as accepted only when isSucess is set.
                    if (b.isSucess) {
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Deletes the job identified by jobID, using the same chain as deleteResource.
     */
    override fun deleteJob(jobID: String, listener: OnDataListener<Any>) {
        HttpResourceManager.getInstance().deleteJob(jobID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("deleteJob", str)
                    if (b.isSucess) {
                        // success is called once the server sets isSucess; no local list is
                        // changed here, so callers must refresh their own data.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Loads the details of one job by jobID and delivers them as a ResourceJobInfoBean. This is
     * the same type that updateJob sends back.
     */
    override fun getJobDetails(jobID: String, listener: OnDataListener<ResourceJobInfoBean>) {
        HttpResourceManager.getInstance().getJobDetails(jobID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { b ->
                    val str = JSON.toJSONString(b)
                    TorvadexLog.i("getJobDetails", str)
                    if (b.isSucess) {
                        // The detail record passes to success only when isSucess is set. Otherwise
                        // fail receives the server's errCode and errMsg.
                        listener.success(b.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, b.errCode, b.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onComplete() {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Failures from the request or the stream end here as Net errors, like
                        // every other method in the class.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

}
