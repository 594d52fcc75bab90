/*
 * Wraps the batch-related HTTP calls behind the IBatchModel interface and delivers each outcome to
 * an OnDataListener. Every method takes the reactive stream returned by HttpBatchManager and wires
 * the same chain: the subscription starts on a new thread, the response is logged and inspected on
 * an io thread, and the subscriber then switches to the Android main thread. A response whose
 * isSucess flag is true passes its result to listener.success. A false flag becomes a Service
 * failure, and a stream error becomes a Net failure. Nothing is cached or shared between calls.
 */
package com.torvadex.agr.batch.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchJobInfoBean
import com.torvadex.agr.batch.model.back.BatchLogBean
import com.torvadex.agr.batch.model.back.BatchLogSaveBean
import com.torvadex.agr.batch.model.back.BatchPestsBean
import com.torvadex.agr.batch.model.back.BatchResumeBean
import com.torvadex.agr.batch.model.back.BatchSceneBean
import com.torvadex.agr.batch.model.back.BatchSuggestBean
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean
import com.torvadex.agr.batch.model.back.VerifyByBaseBean
import com.torvadex.agr.batch.model.network.impl.HttpBatchManager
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
 * The class has no fields, so one instance can serve any number of concurrent calls. Each method
 * builds its own chain and returns nothing, which leaves no handle a caller could keep to cancel a
 * request.
 */
class BatchModelImpl : IBatchModel {

    /**
     * Takes no arguments and reports one VerifyByBaseBean. Its chain is the template that every
     * other method in this class repeats with a different request.
     */
    override fun getVerifyByBase(listener: OnDataListener<VerifyByBaseBean>) {
        // Because subscribeOn uses newThread, each call gets its own thread for starting the
        // request, and no thread pool is shared with other calls.
        HttpBatchManager.getInstance().getVerifyByBase()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The whole response is serialized with fastjson and logged under the method's
                    // name before the flag is checked, so error responses show up in the log as
                    // well.
                    TorvadexLog.i("getVerifyByBase", JSON.toJSONString(it))
                    // The result is read only when the server flags success. For example, a body
                    // with the flag false and an error code of, say, 500 never touches result and
                    // goes to the else branch.
                    if (it.isSucess) {
                        // This call runs on the io thread, so a listener that updates views has to
                        // move to the main thread itself, because Android allows view changes only
                        // on the main thread.
                        listener.success(it.result)
                    } else {
                        // Service marks errors that the server reported inside an otherwise
                        // delivered body, and errCode and errMsg are copied from that body
                        // unchanged. Transport-level errors are reported separately as Net in
                        // onError.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    // Stream errors reach this override already converted to a ResponseThrowable,
                    // and they are always reported with the Net type. RxJava turns an exception
                    // thrown by the listener inside doOnNext into a stream error, so that
                    // exception can also arrive here.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    // Completion is not forwarded, so the listener hears about a request only
                    // through one success or fail call, never through a separate done signal.
                    override fun onComplete() {
                    }

                    // The item has already been handled in doOnNext, so nothing is left to do with
                    // it here.
                    override fun onNext(o: DataBack<Any>) {
                    }

                    // The Subscription is not stored, so no reference to it survives that could be
                    // used to cancel the request later.
                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * The isGreenHouse flag is passed to the HTTP layer as is, and the list it returns goes to the
     * listener unfiltered.
     */
    override fun getSuggestByProduce(
        isGreenHouse: Boolean,
        listener: OnDataListener<List<BatchSuggestBean>>
    ) {
        HttpBatchManager.getInstance().getSuggestByProduce(isGreenHouse)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getSuggestByProduce", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * The cropID string is forwarded without any check, so an empty ID is sent as an empty ID. The
     * listener gets the nested PestListInfo entries rather than whole BatchPestsBean objects.
     */
    override fun getSuggestByPest(
        cropID: String,
        listener: OnDataListener<List<BatchPestsBean.PestListInfo>>
    ) {
        HttpBatchManager.getInstance().getSuggestByPest(cropID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext {
                TorvadexLog.i("getSuggestByPest", JSON.toJSONString(it))
                if (it.isSucess) {
                    // No null check is made on result. Whatever the body carries alongside a
                    // success flag is handed to the listener, so the listener must cope with an
                    // absent list.
                    listener.success(it.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    // This method reports the same Net failure as the others, only with its
                    // arguments spread over several lines.
                    listener.fail(
                        ErrorCode.EErrorType.Net,
                        responseThrowable.code,
                        responseThrowable.msg
                    )
                }

                override fun onComplete() {
                }

                override fun onNext(o: DataBack<Any>) {
                }

                override fun onSubscribe(s: Subscription) {
                }
            })
    }

    /**
     * Needs no input from the caller. Whatever selects the data for this request is decided
     * entirely inside HttpBatchManager.
     */
    override fun getPestEvlByUser(listener: OnDataListener<List<BatchPestsBean>>) {
        HttpBatchManager.getInstance().getPestEvlByUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getPestEvlByUser", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * The three values are forwarded in the order isGreenHouse, unitID, seedTime. seedTime stays a
     * plain string and is neither parsed nor validated here, so its format is whatever the HTTP
     * layer sends on.
     */
    override fun getEvnDataByBatch(isGreenHouse: Boolean, unitID: String, seedTime: String, listener: OnDataListener<BatchSceneBean>) {
        HttpBatchManager.getInstance().getEvnDataByBatch(isGreenHouse, unitID, seedTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getEvnDataByBatch", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Reports the same BatchSceneBean type as getEvnDataByBatch, so a caller can render either
     * result with the same code. The request is keyed by posId and seedTime instead of a batch
     * unit.
     */
    override fun getEvnDataByProduct(posId: String, seedTime: String, listener: OnDataListener<BatchSceneBean>) {
        HttpBatchManager.getInstance().getEvnDataByProduct(posId, seedTime)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext {
                TorvadexLog.i("getEvnDataByProduct", JSON.toJSONString(it))
                if (it.isSucess) {
                    listener.success(it.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onComplete() {
                }

                override fun onNext(o: DataBack<Any>) {
                }

                override fun onSubscribe(s: Subscription) {
                }
            })
    }

    /**
     * pageNum and pageSize are passed through untouched, with no range check. Whether pages count
     * from 0 or 1, and what happens on a zero or negative size, is decided beyond this class.
     */
    override fun getProduceHistoryByBatch(batchID: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>) {
        // Each call is an independent request. If two pages are requested back to back, nothing
        // here orders their replies, so the listener may get them in either order.
        HttpBatchManager.getInstance().getProduceHistoryByBatch(batchID, pageNum, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getProduceHistoryByBatch", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Uses the same paging contract as getProduceHistoryByBatch but is keyed by proId. It also
     * reports a List of BatchResumeBean, so both can feed one list view.
     */
    override fun getProduceHistoryByProduct(proId: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>) {
        HttpBatchManager.getInstance().getProduceHistoryByProduct(proId, pageNum, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getProduceHistoryByProduct", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Adds an endTime string to the batch ID and paging values, and all four are forwarded in that
     * order. Like seedTime elsewhere, endTime is not parsed or validated here.
     */
    override fun getProduceHistoryByDate(batchID: String, endTime: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>) {
        HttpBatchManager.getInstance().getProduceHistoryByDate(batchID, endTime, pageNum, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext {
                TorvadexLog.i("getProduceHistoryByDate", JSON.toJSONString(it))
                if (it.isSucess) {
                    listener.success(it.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onComplete() {
                }

                override fun onNext(o: DataBack<Any>) {
                }

                override fun onSubscribe(s: Subscription) {
                }
            })
    }

    /**
     * Sends the BatchWorkNoteBean as the request body. The listener is typed Any because the
     * reply's result is handed on without interpretation.
     */
    override fun produceRecord(bean: BatchWorkNoteBean, listener: OnDataListener<Any>) {
        HttpBatchManager.getInstance().produceRecord(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("produceRecord", JSON.toJSONString(it))
                    // For this write request, the success flag is the only confirmation the chain
                    // gives that the record was accepted. A Service failure means the server
                    // answered but rejected it.
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Submits a BatchLogSaveBean in the same way that produceRecord submits a work note, and
     * success carries the raw result as Any.
     */
    override fun saveWorkLog(bean: BatchLogSaveBean, listener: OnDataListener<Any>) {
        HttpBatchManager.getInstance().saveWorkLog(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("saveWorkLog", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Reads a page of BatchLogBean entries for one batch, and pageNum and pageSize are forwarded
     * unchanged as in the history queries.
     */
    override fun getWorkLogByBatch(batchID: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchLogBean>>) {
        HttpBatchManager.getInstance().getWorkLogByBatch(batchID, pageNum, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getWorkLogByBatch", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * The product-keyed counterpart of getWorkLogByBatch, with identical paging and listener type.
     */
    override fun getWorkLogByProduct(proId: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchLogBean>>) {
        HttpBatchManager.getInstance().getWorkLogByProduct(proId, pageNum, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The log tag here is "getWorkLogByProduce" rather than the method's own name,
                    // so searches of the log must use this spelling.
                    TorvadexLog.i("getWorkLogByProduce", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }

    /**
     * Fetches a single BatchJobInfoBean for the given jobID, which is sent unchecked, so an
     * unknown ID comes back as whatever the server answers, through either success or a Service
     * failure.
     */
    override fun getJobDetails(jobID: String, listener: OnDataListener<BatchJobInfoBean>) {
        HttpBatchManager.getInstance().getJobDetails(jobID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getJobDetails", JSON.toJSONString(it))
                    if (it.isSucess) {
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {

                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // As in every other method, only stream errors take this path. A
                        // server-side rejection of the job lookup was already reported as a
                        // Service failure on the io thread.
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(o: DataBack<Any>) {
                    }

                    override fun onSubscribe(s: Subscription) {
                    }
                })
    }
}
