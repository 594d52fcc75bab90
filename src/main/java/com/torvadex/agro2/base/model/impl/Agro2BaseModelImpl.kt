/*
 * Loads crop reference data (classifications, categories within a classification, crops within a
 * category, every crop, and crops grouped by system) from HttpAgro2BaseManager and reports each
 * result through an OnDataListener. Every method builds the same chain: the request is subscribed
 * on a new thread, and each emitted DataBack is logged as JSON and handed to the listener inside
 * doOnNext on the io scheduler. Only after that does the chain switch to the Android main thread,
 * where the subscriber's error path reports transport failures. The listener can therefore hear
 * success or a service failure from the io scheduler thread, and a network failure from the main
 * thread.
 */
package com.torvadex.agro2.base.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.base.model.IAgro2BaseModel
import com.torvadex.agro2.base.model.back.AgrBaseCropBean
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean
import com.torvadex.agro2.base.model.back.CorpSelectorBean
import com.torvadex.agro2.base.model.network.manager.HttpAgro2BaseManager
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
 * Holds no state of its own, so its methods can be called in any order and repeatedly, each
 * starting an independent request.
 */
class Agro2BaseModelImpl : IAgro2BaseModel {
    override fun getAllClassify(listener: OnDataListener<MutableList<CorpSelectorBean>>) {
        HttpAgro2BaseManager.getInstance()
            .allClassify
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(object : Consumer<DataBack<MutableList<CorpSelectorBean>>> {
                override fun accept(back: DataBack<MutableList<CorpSelectorBean>>) {
                    // Serializes the whole response, including result and error fields, into the
                    // log under the method's name.
                    TorvadexLog.i("getAllClassify",JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }

            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                // Completion needs no action because the listener has already been told the
                // outcome in doOnNext.
                override fun onComplete() {

                }
                // Left empty because the DataBack is consumed in doOnNext upstream, so nothing
                // else reads the value here.
                override fun onNext(o: DataBack<Any>) {

                }
                override fun onSubscribe(s: Subscription) {

                }
                // Reached when the request itself errors, and also when a listener call inside
                // doOnNext throws, because RxJava turns that exception into an error for the
                // downstream subscriber. The failure is reported as Net with the code and message
                // carried by the ResponseThrowable.
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }
            })
    }

    /**
     * Same chain as getAllClassify, with the request narrowed by classifyNum, which goes unchanged
     * to the manager's getAllCategory.
     */
    override fun getAllCategory(
        classifyNum: String,
        listener: OnDataListener<MutableList<CorpSelectorBean>>
    ) {
        HttpAgro2BaseManager.getInstance()
            .getAllCategory(classifyNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(object : Consumer<DataBack<MutableList<CorpSelectorBean>>> {
                override fun accept(back: DataBack<MutableList<CorpSelectorBean>>) {
                    TorvadexLog.i("getAllCategory",JSON.toJSONString(back))
                    // A response with isSucess false still counts as a normal emission, so it
                    // reaches the listener as a Service failure and never reaches onError.
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }

            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onComplete() {

                }
                override fun onNext(o: DataBack<Any>) {

                }
                override fun onSubscribe(s: Subscription) {

                }
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }
            })
    }

    /**
     * Takes a categoryNum and yields CorpSelectorBean items. The no-argument overload below yields
     * AgrBaseCropBean instead, and both log under the same "getAllCrop" tag.
     */
    override fun getAllCrop(
        categoryNum: String,
        listener: OnDataListener<MutableList<CorpSelectorBean>>
    ) {
        HttpAgro2BaseManager.getInstance()
            .getAllCrop(categoryNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(object : Consumer<DataBack<MutableList<CorpSelectorBean>>> {
                override fun accept(back: DataBack<MutableList<CorpSelectorBean>>) {
                    TorvadexLog.i("getAllCrop",JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }

            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onComplete() {

                }
                override fun onNext(o: DataBack<Any>) {

                }
                override fun onSubscribe(s: Subscription) {

                }
                // A network error here and a Service failure in doOnNext both arrive at the same
                // listener.fail, so callers tell them apart by the EErrorType argument.
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }
            })
    }

    /**
     * Requests every crop with no filter, using the manager's no-argument getAllCrop. Callers that
     * want the selector beans for one category use the overload above.
     */
    override fun getAllCrop(listener: OnDataListener<MutableList<AgrBaseCropBean>>) {
        HttpAgro2BaseManager.getInstance()
            .getAllCrop()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(object : Consumer<DataBack<MutableList<AgrBaseCropBean>>> {
                override fun accept(back: DataBack<MutableList<AgrBaseCropBean>>) {
                    TorvadexLog.i("getAllCrop",JSON.toJSONString(back))
                    if (back.isSucess) {
                        // Success carries back.result as it came from the response, so what the
                        // listener receives, empty list or null included, is decided by the server
                        // data.
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }

            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onComplete() {

                }
                override fun onNext(o: DataBack<Any>) {

                }
                override fun onSubscribe(s: Subscription) {

                }
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }
            })
    }

    /**
     * Fetches crops as AgrBaseCropSystemBean items through the manager's getAllCropBySystem and
     * reports them the same way as the other methods in this class.
     */
    override fun getAllCropBySystem(listener: OnDataListener<MutableList<AgrBaseCropSystemBean>>) {
        HttpAgro2BaseManager.getInstance()
            .getAllCropBySystem()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(object : Consumer<DataBack<MutableList<AgrBaseCropSystemBean>>> {
                override fun accept(back: DataBack<MutableList<AgrBaseCropSystemBean>>) {
                    TorvadexLog.i("getAllCropBySystem",JSON.toJSONString(back))
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }

            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onComplete() {

                }
                override fun onNext(o: DataBack<Any>) {

                }
                override fun onSubscribe(s: Subscription) {

                }
                // As in every method here, only this error callback is guaranteed to run on the
                // Android main thread. Listener code that touches views from success or a Service
                // failure must switch threads itself.
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }
            })
    }

}
