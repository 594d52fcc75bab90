/*
 * Implements ITraceModel by forwarding each call to HttpTraceManager.getInstance() and passing the
 * reply on to an OnDataListener. Every method builds the same RxJava chain. The request is
 * subscribed on a new thread and switched to the io scheduler. In doOnNext the reply is logged as
 * JSON and checked. The chain then switches to the Android main thread for a BaseSubscriber that
 * only acts on errors. A reply with isSucess set goes to listener.success with its result; any
 * other reply goes to listener.fail tagged Service, and a stream error goes to listener.fail
 * tagged Net.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.trace.CommonDetectionInfoBean
import com.torvadex.agro2.model.back.trace.CommonDetectionListBean
import com.torvadex.agro2.model.back.trace.CommonTranceInfoBean
import com.torvadex.agro2.model.back.trace.CommonTranceTitleBean
import com.torvadex.agro2.model.http.manager.HttpTraceManager
import com.torvadex.agro2.model.model.ITraceModel
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

/**
 * Has no fields, so calls share no state here. subscribe on a Subscriber returns nothing, so no
 * handle to a running request is kept or handed back to the caller.
 */
class TraceModelImpl : ITraceModel {

    /**
     * reportName is forwarded unchanged, with no check on empty text. The listener gets
     * back.result typed only as Any, so the caller decides how to read it.
     */
    override fun createReport(reportName: String, listener: OnDataListener<Any>) {
        // Nothing runs until subscribe at the end of the chain. subscribeOn moves that
        // subscription, and any work the upstream does when subscribed, onto a newly created
        // thread for this one call.
        HttpTraceManager.getInstance().createReport(reportName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("createReport", JSON.toJSONString(back))
                    // The reply is checked here, and then logged under the method's name as the
                    // tag. Because doOnNext comes after observeOn(Schedulers.io()), this check
                    // runs on an io thread, not the caller's thread.
                    if (back.isSucess) {
                        // success is called on that io thread, because the switch to
                        // AndroidSchedulers.mainThread() comes only after this doOnNext. A
                        // listener that touches views must move to the UI thread itself.
                        listener.success(back.result)
                    } else {
                        // A reply that arrived but is not marked successful is tagged Service,
                        // unlike Net in onError. errCode and errMsg are passed through exactly as
                        // the server sent them.
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    // Left empty because the reply was already given to the listener in doOnNext,
                    // before the item crossed to the main thread. Code added here would run on the
                    // main thread after that listener call.
                    override fun onNext(o: DataBack<Any>) {

                    }

                    // Handles errors signalled by the stream, which arrive on the main thread
                    // because of the last observeOn. The override receives them as an
                    // ExceptionHandle.ResponseThrowable carrying code and msg.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Unlike the Service case, this fail call runs on the main thread. The
                        // listener can tell the two cases apart only by the EErrorType it
                        // receives.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    // Nothing happens on completion. The listener only ever hears success or fail,
                    // and never a separate end signal.
                    override fun onComplete() {

                    }

                })

    }

    /**
     * repID and reportName go to the manager unchanged. No range or empty check is made here, so a
     * zero id or an empty name is sent as it is.
     */
    override fun updateReportName(repID: Int, reportName: String, listener: OnDataListener<Any>) {
        // Same chain as createReport. Only the manager call, the log tag and the listener's types
        // differ.
        HttpTraceManager.getInstance().updateReportName(repID, reportName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("updateReportName", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * The listener is typed for CommonDetectionInfoBean, and back.result is handed to it directly,
     * with no conversion in this model.
     */
    override fun getSepcifyReport(repID: Int, listener: OnDataListener<CommonDetectionInfoBean>) {
        // The log tag is the literal string "getSepcifyReport", so a search for it in the log
        // finds every raw reply for this call, whether successful or not.
        HttpTraceManager.getInstance().getSepcifyReport(repID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("getSepcifyReport", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * pageImg is forwarded as the exact String received. This model does no encoding, resizing or
     * upload of its own.
     */
    override fun addPageByReport(repID: Int, pageImg: String, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().addPageByReport(repID, pageImg)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("addPageByReport", JSON.toJSONString(back))
                    // As in every method here, the check and the listener call happen in doOnNext
                    // on an io thread, not in onNext.
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })


    }

    /**
     * Sends only repID and pageID, with no target index. Compare movePosition, which adds one.
     */
    override fun movePageByReport(repID: Int, pageID: Int, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().movePageByReport(repID, pageID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("movePageByReport", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })


    }

    /**
     * All three ints are forwarded unchanged. For example, movePosition(3, 7, 0, l) sends repID 3,
     * pageID 7 and index 0 to the manager, and nothing here checks index against any page count.
     */
    override fun movePosition(repID: Int, pageID: Int, index: Int, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().movePosition(repID, pageID, index)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("movePosition", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        // A Service failure leaves the listener to decide what to do. This model
                        // makes no retry and no local undo of the move.
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    // Errors raised while the request runs end up here as Net failures, on the
                    // main thread.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })


    }

    /**
     * Takes no arguments and sends no page parameters. back.result is passed on as the
     * List<CommonDetectionListBean> that the listener expects.
     */
    override fun getAllReportListByBase(listener: OnDataListener<List<CommonDetectionListBean>>) {
        HttpTraceManager.getInstance().getAllReportListByBase()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("getAllReportListByBase", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * isRet, pageNum and pageSize go to the manager exactly as given. For example, (false, 1, 20)
     * sends those three values, and whether page numbers start at 0 or 1 is not decided here.
     */
    override fun getPickListByBase(isRet: Boolean, pageNum: Int, pageSize: Int, listener: OnDataListener<List<CommonTranceTitleBean>>) {
        HttpTraceManager.getInstance().getPickListByBase(isRet, pageNum, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("getPickListByBase", JSON.toJSONString(back))
                    if (back.isSucess) {
                        // Each call delivers only its own result. Nothing in this model merges
                        // pages, so a caller showing several pages must gather them itself.
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * opeID is a String here, while most ids in this class are Ints. It is forwarded without any
     * parsing.
     */
    override fun geneRetrospectiveInfo(opeID: String, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().geneRetrospectiveInfo(opeID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("geneRetrospectiveInfo", JSON.toJSONString(back))
                    if (back.isSucess) {
                        // The result is typed only as Any, so its shape is whatever the manager's
                        // reply carries.
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * num and index are sent together, and a successful reply reaches the listener as a
     * CommonTranceInfoBean. index is not range-checked here.
     */
    override fun getSpeifyRetrospective(num: String, index: Int, listener: OnDataListener<CommonTranceInfoBean>) {
        HttpTraceManager.getInstance().getSpeifyRetrospective(num, index)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("getSpeifyRetrospective", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * num and promiseID are forwarded unchanged. On success the listener gets back.result as Any,
     * as with the other update calls.
     */
    override fun updatePromise(num: String, promiseID: Int, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().updatePromise(num, promiseID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("updatePromise", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // The transport failure path is the same as in every other method here:
                        // Net type, with code and msg taken from the ResponseThrowable.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * num and imgID are forwarded unchanged. The same three outcomes apply: success or a Service
     * fail on an io thread, or a Net fail on the main thread.
     */
    override fun updateMasterImage(num: String, imgID: Int, listener: OnDataListener<Any>) {
        HttpTraceManager.getInstance().updateMasterImage(num, imgID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer { back ->
                    TorvadexLog.i("updateMasterImage", JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onSubscribe(s: Subscription) {

                    }

                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // This is the only path from this method that reaches the listener on the
                        // main thread.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                })

    }
}
