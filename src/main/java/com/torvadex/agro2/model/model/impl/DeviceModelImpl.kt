/*
 * Sends device requests through HttpDeviceManager and reports each reply to an OnDataListener.
 * Every method uses the same pipeline. The request is subscribed on a new thread, and the reply is
 * logged as JSON and checked with isSucess() on an io thread. A passing reply's result goes to
 * listener.success; otherwise listener.fail gets the Service type with the reply's errCode and
 * errMsg. Stream errors reach BaseSubscriber.onError on the main thread and are reported as Net
 * failures. The class keeps no state, so calls do not depend on one another.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.device.CommonCtrlDeviceInfoBean
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity
import com.torvadex.agro2.model.back.device.CommonMonitorSelectBean
import com.torvadex.agro2.model.http.manager.HttpDeviceManager
import com.torvadex.agro2.model.model.IDeviceModel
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
 * Has no fields; each method fetches the HttpDeviceManager instance again at call time.
 */
class DeviceModelImpl : IDeviceModel {

    /**
     * Sends a command for the device named by serialNum; cmd, passNum and type go to the manager
     * unchanged.
     */
    override fun opeCtrDevice(serialNum: String, cmd: Int, passNum: Int, type: Int, listener: OnDataListener<Any>) {
        // observeOn(Schedulers.io()) comes before doOnNext, so the listener calls in this block
        // run on an io thread, not the main thread, and a listener that touches views must switch
        // threads itself. The later observeOn(mainThread) moves only the subscriber callbacks
        // below it.
        HttpDeviceManager.getInstance().opeCtrDevice(serialNum, cmd, passNum, type).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("opeCtrDevice", JSON.toJSONString(it))
            // The outcome is decided here rather than in onNext, so a request the server answered
            // but rejected is reported as a Service failure with the server's own code and
            // message.
            if (it.isSucess()) {
                // If the listener throws inside doOnNext, RxJava passes that exception downstream
                // as an error, where the subscriber's error handling receives it.
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            // Receives the error in the ResponseThrowable form that BaseSubscriber declares and
            // reports it as a Net failure, on the main thread.
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            // Completion needs no report because the listener was already told in doOnNext.
            override fun onComplete() {}

            // Left empty since the reply was fully handled in doOnNext before it gets here.
            override fun onNext(o: DataBack<Any>) {}

            // No Subscription is kept, so this class offers no way to cancel a request once it has
            // started.
            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * Queries status for the given serialNum, passNum and type; reply handling and callback
     * threads match opeCtrDevice.
     */
    override fun getCtrlItemStatus(serialNum: String, passNum: Int, type: Int, listener: OnDataListener<Any>) {
        HttpDeviceManager.getInstance().getCtrlItemStatus(serialNum, passNum, type).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("getCtrlItemStatus", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * Fetches monitor info for one serial number; a successful reply's result goes to a listener
     * typed for CommonMonitorInfoEntity.
     */
    override fun getMonitorInfo(serialNum: String, listener: OnDataListener<CommonMonitorInfoEntity>) {
        HttpDeviceManager.getInstance().getMonitorInfo(serialNum).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            // The whole reply, not only its result, is serialised into the log line, so the line
            // grows with the payload.
            TorvadexLog.i("getMonitorInfo", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * Resets the device named by serialNum; a successful reply's result is passed on as Any
     * without inspection.
     */
    override fun resetDevice(serialNum: String, listener: OnDataListener<Any>) {
        HttpDeviceManager.getInstance().resetDevice(serialNum).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("resetDevice", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * isOpen is passed to the manager unchanged; success and failure reach the listener as in the
     * other methods.
     */
    override fun setCtrlBuzzer(serialNum: String, isOpen: Boolean, listener: OnDataListener<Any>) {
        HttpDeviceManager.getInstance().setCtrlBuzzer(serialNum, isOpen).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("setCtrlBuzzer", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * isAuto is sent as given. Because the pipeline is shared, a Service failure arrives on an io
     * thread and a Net failure on the main thread.
     */
    override fun setControlMode(serialNum: String, isAuto: Boolean, listener: OnDataListener<Any>) {
        HttpDeviceManager.getInstance().setControlMode(serialNum, isAuto).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("setControlMode", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * Both serialNum and deviceName go to the manager; the result reaches a listener typed for
     * CommonCtrlDeviceInfoBean.
     */
    override fun getCtrlDeviceInfo(serialNum: String, deviceName: String, listener: OnDataListener<CommonCtrlDeviceInfoBean>) {
        HttpDeviceManager.getInstance().getCtrlDeviceInfo(serialNum, deviceName).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("getCtrlDeviceInfo", JSON.toJSONString(it))
            if (it.isSucess()) {
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }

    /**
     * Takes no arguments and requests the full list of CommonMonitorSelectBean; whatever result a
     * passing reply holds, including an empty list, goes to listener.success unchecked.
     */
    override fun getAllMonitorByBase(listener: OnDataListener<List<CommonMonitorSelectBean>>) {
        HttpDeviceManager.getInstance().getAllMonitorByBase().subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext {
            TorvadexLog.i("getAllMonitorByBase", JSON.toJSONString(it))
            if (it.isSucess()) {
                // The result is forwarded exactly as received, so sorting or filtering the list is
                // left to the listener.
                listener.success(it.result)
            } else {
                listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<DataBack<Any>>() {
            // As in every method here, a Net failure carries the code and msg from the
            // ResponseThrowable, not the server's errCode and errMsg.
            override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
            }

            override fun onComplete() {}

            override fun onNext(o: DataBack<Any>) {}

            override fun onSubscribe(s: Subscription) {}
        })
    }
}
