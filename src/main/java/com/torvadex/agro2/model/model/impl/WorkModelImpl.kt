/*
 * Each method of WorkModelImpl sends one work or schedule request through HttpWorkManager and
 * reports the outcome to the caller's OnDataListener. All seven methods build the same chain. The
 * request is subscribed on a new thread. Each response is logged as JSON and handed to the
 * listener inside doOnNext on an io thread. Errors the stream raises reach the BaseSubscriber on
 * the main thread. A response whose isSucess flag is false becomes a Service failure, and a stream
 * error becomes a Net failure. The class keeps no state, so calls do not depend on each other and
 * may overlap.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.job.CommonJobInfoBean
import com.torvadex.agro2.model.back.job.CommonJobNoteInfoBean
import com.torvadex.agro2.model.back.job.CommonJobsInfoBean
import com.torvadex.agro2.model.back.job.CommonJobsListManagerBean
import com.torvadex.agro2.model.back.job.CommonJobsListUserBean
import com.torvadex.agro2.model.http.manager.HttpWorkManager
import com.torvadex.agro2.model.model.IWorkModel
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

class WorkModelImpl : IWorkModel {

    /**
     * Posts the schedule bean together with the unit IDs it applies to. On success the listener
     * gets the untyped result object.
     */
    override fun saveSchedule(bean: CommonJobInfoBean, unitIDs: List<String>, listener: OnDataListener<Any>) {
        // subscribeOn gives each call its own new thread for the request. The first observeOn
        // moves doOnNext to an io thread, so success and Service failures are delivered off the
        // main thread. The later observeOn only moves the subscriber's callbacks, so only Net
        // failures arrive on the main thread.
        HttpWorkManager.getInstance()
                .saveSchedule(bean, unitIDs)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<Any>? ->
                    var msg: String = JSON.toJSONString(t)
                    // The method name is the log tag, and fastjson serializes the whole response,
                    // including result, errCode and errMsg, on every call.
                    TorvadexLog.i("saveSchedule", msg)
                    // isSucess alone chooses the branch. For example, a response with isSucess
                    // false, errCode 500 and errMsg "x" becomes fail(Service, 500, "x"), and
                    // result is ignored.
                    if (t!!.isSucess) {
                        // An exception thrown by the listener here is turned by RxJava into an
                        // onError signal. The same listener then also receives a Net failure after
                        // its own success callback.
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    // Reached for request or parsing errors in the stream, and for exceptions
                    // thrown from the doOnNext block. The code and message come from the
                    // ResponseThrowable, not from a server response.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    // Left empty because doOnNext has already passed the response to the listener,
                    // so dispatching it here would notify the listener twice.
                    override fun onNext(o: DataBack<Any>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Fetches one user's work jobs for the given day. The specifyDay string is passed on
     * unchanged, so the caller must supply the format the server expects.
     */
    override fun getDayWorkJobByUser(specifyDay: String, listener: OnDataListener<CommonJobsListUserBean>) {
        HttpWorkManager.getInstance()
                .getDayWorkJobByUser(specifyDay)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<CommonJobsListUserBean>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("getDayWorkJobByUser", msg)
                    // Same success test as saveSchedule. Here a successful result is typed as
                    // CommonJobsListUserBean.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<CommonJobsListUserBean>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // A Net failure on the main thread, unlike the Service failure above,
                        // which runs on the io thread.
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<CommonJobsListUserBean>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Fetches the detail of one scheduled unit, identified by schedule ID, unit ID and unit type
     * together.
     */
    override fun getDayWorkDetail(schID: String, unitID: String, unitType: Int, listener: OnDataListener<CommonJobsInfoBean>) {
        HttpWorkManager.getInstance()
                .getDayWorkDetail(schID, unitID, unitType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<CommonJobsInfoBean>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("getDayWorkDetail", msg)
                    // The CommonJobsInfoBean delivered here can hold the RecordsInfo type that
                    // executeDayWork later sends back.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<CommonJobsInfoBean>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<CommonJobsInfoBean>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Reports the execution of a day's work for one scheduled unit. It sends the batch IDs and a
     * CommonJobsInfoBean.RecordsInfo record along with the unit's identifiers, and success yields
     * an untyped result.
     */
    override fun executeDayWork(schID: String, unitID: String, unitType: Int, batchIDs: List<String>, recoder: CommonJobsInfoBean.RecordsInfo, listener: OnDataListener<Any>) {
        HttpWorkManager.getInstance()
                .executeDayWork(schID, unitID, unitType, batchIDs, recoder)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<Any>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("executeDayWork", msg)
                    // The result is forwarded as Any, so callers that need a specific type must
                    // cast it themselves.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<Any>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Manager counterpart of getDayWorkJobByUser. The type value is passed through to the request
     * as is and selects nothing in this class.
     */
    override fun getDayWorkJobByManager(specifyDay: String, type: Int, listener: OnDataListener<CommonJobsListManagerBean>) {
        HttpWorkManager.getInstance()
                .getDayWorkJobByManager(specifyDay, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<CommonJobsListManagerBean>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("getDayWorkJobByManager", msg)
                    // A successful result is typed as CommonJobsListManagerBean, a different bean
                    // from the user list.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<CommonJobsListManagerBean>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<CommonJobsListManagerBean>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Queries schedules between the st and end strings, both forwarded unchanged. On success the
     * listener gets a list of strings.
     */
    override fun getScheduleByTime(st: String, end: String, listener: OnDataListener<List<String>>) {
        HttpWorkManager.getInstance()
                .getScheduleByTime(st, end)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<List<String>>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("getScheduleByTime", msg)
                    // An empty list still counts as success as long as isSucess is true.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<List<String>>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<List<String>>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }

    /**
     * Submits a self-recorded production note as a single CommonJobNoteInfoBean, with no unit or
     * batch IDs.
     */
    override fun executeProduceBySelf(bean: CommonJobNoteInfoBean, listener: OnDataListener<Any>) {
        HttpWorkManager.getInstance()
                .executeProduceBySelf(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { t: DataBack<Any>? ->
                    var msg: String = JSON.toJSONString(t)
                    TorvadexLog.i("executeProduceBySelf", msg)
                    // As in the other methods, the listener runs on the io thread here. Callers
                    // that touch views must switch to the main thread themselves.
                    if (t!!.isSucess) {
                        listener!!.success(t.result)
                    } else {
                        listener!!.fail(ErrorCode.EErrorType.Service, t!!.errCode, t!!.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        // Same Net mapping as every other method, so callers cannot tell from the
                        // error type which request failed.
                        listener!!.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {}

                    override fun onNext(o: DataBack<Any>) {}

                    override fun onSubscribe(s: Subscription) {}
                })
    }
}
