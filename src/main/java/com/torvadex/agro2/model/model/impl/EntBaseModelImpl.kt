/*
 * Turns each request of HttpEntBaseManager into a call on an OnDataListener, so callers never
 * handle the reactive types themselves. Every method builds the same chain. The manager's
 * publisher is subscribed, and each DataBack reply is logged as JSON. isSucess() then splits the
 * reply into success with its result, or fail with the Service type and the reply's own code and
 * message. A main-thread subscriber turns any stream error into fail with the Net type. The class
 * holds no state and keeps no Subscription, so calls may come in any order, each one starts its
 * own independent request, and nothing here cancels a request once it has started.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.base.CommonImageInfoBean
import com.torvadex.agro2.model.back.ent.CommonBaseInfoBean
import com.torvadex.agro2.model.back.ent.CommonBaseListBean
import com.torvadex.agro2.model.back.ent.CommonBasePositionBean
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean
import com.torvadex.agro2.model.back.ent.CommonProduceInfoBean
import com.torvadex.agro2.model.back.ent.CommonProduceListBean
import com.torvadex.agro2.model.back.ent.CommonPromiseBean
import com.torvadex.agro2.model.back.enums.EEntBaseImageType
import com.torvadex.agro2.model.back.enums.EJobModelType
import com.torvadex.agro2.model.http.manager.HttpEntBaseManager
import com.torvadex.agro2.model.model.IEntBaseModel
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Each method follows the same pattern. The request subscribes on a new thread, doOnNext runs on
 * an io thread, and a subscriber observes on the main thread. A reply therefore reaches the
 * listener from the io thread, not from the main thread; a transport error reaches it from the
 * main thread as a Net failure.
 */
class EntBaseModelImpl : IEntBaseModel {
    /**
     * Fetches a single CommonEntInfoBean. For each reply, isSucess() picks either success or a
     * Service fail; if the stream errors, the listener gets a Net fail instead.
     */
    override fun getEntInfo(listener: OnDataListener<CommonEntInfoBean>) {
        // subscribeOn(Schedulers.newThread()) below moves the subscription, and with it the start
        // of the manager's work, off the caller's thread, so this method returns at once.
        HttpEntBaseManager.getInstance().getEntInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The log runs before the branch, so both accepted and rejected replies appear
                    // under the method's own tag.
                    TorvadexLog.i("getEntInfo", JSON.toJSONString(it))
                    // Only the reply's own flag chooses between the two listener calls, and the
                    // choice is made on the io thread, before the hop to the main thread.
                    if (it.isSucess()) {
                        // If success throws, RxJava sends that exception downstream. onError then
                        // also reports it to the same listener, as a Net failure.
                        listener.success(it.result)
                    } else {
                        // Service marks a failure that the server reported in a reply that was
                        // received and parsed, as opposed to Net from onError. errCode and errMsg
                        // are passed on unchanged.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<CommonEntInfoBean>> {
                    // Demand is set once, at subscription time and before any reply arrives.
                    override fun onSubscribe(s: Subscription) {
                        // In Reactive Streams, Long.MAX_VALUE means unbounded demand, so the
                        // main-thread stage never holds an item back waiting for another request
                        // call.
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<CommonEntInfoBean>) {}

                    // Transport and parsing errors reach the listener here as Net failures.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    // Nothing is needed here: the listener already had its call from doOnNext, and
                    // with no stored Subscription there is nothing to release.
                    override fun onComplete() {}
                })
    }

    /**
     * Sends baseID plus ten fields of the position bean, from lon to address.
     */
    override fun setBasePosition(baseID: String, bean: CommonBasePositionBean, listener: OnDataListener<Any>) {
        // The eleven arguments are positional, so their order must match the manager's parameter
        // order. Swapping two values of the same type would still compile.
        HttpEntBaseManager.getInstance().setBasePosition(baseID, bean.lon, bean.lat, bean.provinceName, bean.cityName, bean.regionName, bean.regionCode, bean.townName, bean.townCode, bean.village, bean.address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The serialized reply includes errCode and errMsg, so rejected position
                    // updates can be traced from the log alone.
                    TorvadexLog.i("setBasePosition", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The listener is typed Any, so the result is passed on with no conversion
                        // or type check.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    // Unbounded demand is requested here as in the other methods; the chain
                    // carries one reply per call.
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Any error before or during the reply ends here, including one thrown inside
                    // the doOnNext block. ExceptionHandle turns the Throwable into the code and
                    // message that are passed on.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    // Completion carries no data, so the listener gets no separate completion
                    // call.
                    override fun onComplete() {}
                })
    }

    /**
     * Sends only the new name. The caller learns whether it took effect solely from which listener
     * call arrives.
     */
    override fun updateEntName(newEntName: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updateEntName(newEntName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Logged on the io thread that observeOn(Schedulers.io()) chose, not on the
                    // thread that subscribed.
                    TorvadexLog.i("updateEntName", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        listener.success(it.result)
                    } else {
                        // A rejected rename reaches the caller with the server's code and message,
                        // tagged Service.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Net failures here can come from the transport, from parsing, or from an
                    // exception thrown by the listener in doOnNext.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Takes no arguments and returns List<CommonBaseListBean>. An empty list still counts as
     * success, because only isSucess() is checked.
     */
    override fun getBaseByEnt(listener: OnDataListener<List<CommonBaseListBean>>) {
        HttpEntBaseManager.getInstance().getBaseByEnt()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The whole list is serialized for the log, so a reply with many bases makes a
                    // long log line.
                    TorvadexLog.i("getBaseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The list is handed over as received; nothing here sorts, filters or
                        // copies it.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<List<CommonBaseListBean>>> {
                    // The requested amount is never reduced or topped up, so this call covers the
                    // whole life of the subscription.
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<List<CommonBaseListBean>>) {}

                    // After onError the stream is finished, so a request that fails here is not
                    // retried by this chain.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The name and phoneCode are sent in that order, with no length or format check here, so empty
     * strings go out as they are.
     */
    override fun addBaseByEnt(newBaseName: String, phoneCode: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().addBaseByEnt(newBaseName,phoneCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Logged before branching, so a rejected attempt to add a base is still
                    // visible in the log.
                    TorvadexLog.i("addBaseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        listener.success(it.result)
                    } else {
                        // When the server turns down the new base, its reasons arrive as errCode
                        // and errMsg with the Service type.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // A failure before any reply means the caller cannot tell from this callback
                    // whether the server added the base.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Sends the target base id only. The switch is confirmed solely by a success call, not by any
     * returned data.
     */
    override fun changeBase(newBaseID: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().changeBase(newBaseID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("changeBase", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // For an Any-typed listener, success means only that isSucess() held for
                        // the reply.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // As in the other methods, transport errors are reported with the Net type,
                    // separate from replies the server rejected.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Returns a CommonBaseInfoBean for one base. getImagesByBase takes the same kind of baseID,
     * but the two requests are independent and may finish in either order.
     */
    override fun getBaseInfo(baseID: String, listener: OnDataListener<CommonBaseInfoBean>) {
        HttpEntBaseManager.getInstance().getBaseInfo(baseID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getBaseInfo", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The bean is passed exactly as DataBack holds it in result.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<CommonBaseInfoBean>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<CommonBaseInfoBean>) {}

                    // The caller gets one fail call, whose code and message come from
                    // ExceptionHandle rather than from the server.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The id, name and description are sent positionally in that order. Because all three are
     * Strings, a swap would not be caught at compile time.
     */
    override fun updateBaseInfo(baseID: String, baseName: String, descript: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updateBaseInfo(baseID, baseName, descript)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("updateBaseInfo", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The listener is typed Any, so the updated base is not returned as typed
                        // data; getBaseInfo fetches it again if needed.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Errors thrown on the new thread or the io thread both arrive here, on the
                    // main thread, before the listener is called.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Only the enum's type value is sent, not the enum itself, so the manager never sees
     * EJobModelType.
     */
    override fun setJobModeByBase(mode: EJobModelType, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().setJobModeByBase(mode.type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The log tag matches the method name, so each request can be found separately
                    // in a shared log.
                    TorvadexLog.i("setJobModeByBase", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        listener.success(it.result)
                    } else {
                        // A mode the server refuses is reported with its code and message, tagged
                        // Service.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // The mode request fails here as Net without any reply, so the caller cannot
                    // tell whether the server applied it.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The image type is a plain Int here, while getImagesByEnt takes an EEntBaseImageType and
     * sends its type value.
     */
    override fun uploadEntPhoto(ramFileName: String, thumbnailFile: String, title: String, type: Int, listener: OnDataListener<Any>) {
        // The file name, thumbnail, title and type go to the manager in that positional order.
        HttpEntBaseManager.getInstance().uploadEntPhoto(ramFileName, thumbnailFile, title, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("uploadEntPhoto", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // success gives no id for the stored image; getImagesByEnt returns the
                        // image list with typed data.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // An upload that fails before a reply is reported with the Net type and
                    // ExceptionHandle's code and message.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Sends the enum's type value and returns the images as a List.
     */
    override fun getImagesByEnt(type: EEntBaseImageType, listener: OnDataListener<List<CommonImageInfoBean>>) {
        HttpEntBaseManager.getInstance().getImagesByEnt(type.type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The whole image list is serialized for the log, one entry per image.
                    TorvadexLog.i("getImagesByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The result is a MutableList, which is also a List, so it fits the
                        // List-typed listener without a copy or conversion.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<MutableList<CommonImageInfoBean>>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<MutableList<CommonImageInfoBean>>) {}

                    // A list request that fails in transport gives no partial list, only a Net
                    // fail.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The argument order is baseID, title, ramFileName, thumbnailFile. uploadEntPhoto puts
     * ramFileName first, so values cannot be copied from one call to the other in the same order.
     */
    override fun upLoadBasePicture(baseID: String, title: String, ramFileName: String, thumbnailFile: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().upLoadBasePicture(baseID, title, ramFileName, thumbnailFile)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("upLoadBasePicture", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // Success here gives no image data; getImagesByBase lists the base's
                        // images.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Upload errors thrown anywhere in the chain arrive here once, on the main
                    // thread.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Sends the description text as given, with no trimming or length check in this method.
     */
    override fun updateEntDescription(description: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updateEntDescription(description)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("updateEntDescription", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // After success, getEntInfo fetches the enterprise data again if the
                        // caller needs the new text.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // ExceptionHandle maps the Throwable into the code and message that the
                    // listener receives.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Returns the images of a single base as a List. An empty list is a success like any other
     * reply accepted by isSucess().
     */
    override fun getImagesByBase(baseID: String, listener: OnDataListener<List<CommonImageInfoBean>>) {
        HttpEntBaseManager.getInstance().getImagesByBase(baseID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getImagesByBase", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The list reaches the listener on the io thread, in the order the reply
                        // holds it.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<MutableList<CommonImageInfoBean>>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<MutableList<CommonImageInfoBean>>) {}

                    // After a Net failure the caller has no list at all, so any image view keeps
                    // its previous state unless the listener changes it.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Creates a promise from its text. The listener is typed Any, so no promise id comes back in
     * typed form; getAllPromiseByEnt returns the typed list.
     */
    override fun creatPromiseByEnt(promise: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().creatPromiseByEnt(promise)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("creatPromiseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // success only confirms that the reply passed isSucess().
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // If creation fails before a reply, the listener cannot tell from this call
                    // whether the server created the promise.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * pID is sent as given. An id unknown to the server is rejected only if the server says so,
     * which arrives as a Service fail.
     */
    override fun setDefaultPromiseByEnt(pID: Int, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().setDefaultPromiseByEnt(pID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("setDefaultPromiseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // Only the server keeps the default choice; nothing is cached in this
                        // stateless class.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Network errors while setting the default arrive with the Net type, separate
                    // from server rejections.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The id and the new text are sent in that order. The text replaces the promise's content only
     * if the server accepts it.
     */
    override fun updatePromiseByEnt(pID: Int, promise: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updatePromiseByEnt(pID, promise)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("updatePromiseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        listener.success(it.result)
                    } else {
                        // A failed update leaves the promise as the server has it, and the reason
                        // comes from errCode and errMsg.
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Returns every promise as a List of CommonPromiseBean. The pID values used by the other
     * promise calls come from this list.
     */
    override fun getAllPromiseByEnt(listener: OnDataListener<List<CommonPromiseBean>>) {
        HttpEntBaseManager.getInstance().getAllPromiseByEnt()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getAllPromiseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // A MutableList from the reply is handed to the List-typed listener
                        // without copying.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<MutableList<CommonPromiseBean>>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<MutableList<CommonPromiseBean>>) {}

                    // When the list cannot be fetched, the caller gets a Net fail and no promises.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Deletion and a following getAllPromiseByEnt are separate requests on separate threads. To
     * see the updated list, start the fetch from this listener's success, not right after this
     * call returns.
     */
    override fun deletePromiseByEnt(pID: Int, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().deletePromiseByEnt(pID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("deletePromiseByEnt", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // success means the server accepted the delete; the list is not refreshed
                        // here.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // A delete that fails in transport may or may not have reached the server;
                    // this callback cannot tell which.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * productName, cropID and cropName are sent positionally in that order, and nothing here
     * checks that the id and the name match each other.
     */
    override fun createProduct(productName: String, cropID: String,cropName: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().createProduct(productName, cropID, cropName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("createProduct", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // No product id comes back in typed form; getAllProduct returns the
                        // products as a list.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // As in the other methods, a Net fail here means no reply was processed.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Returns every product as a List of CommonProduceListBean. An empty list is still a success.
     */
    override fun getAllProduct(listener: OnDataListener<List<CommonProduceListBean>>) {
        HttpEntBaseManager.getInstance().getAllProduct()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getAllProduct", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The list passes through unchanged, in the server's order.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<MutableList<CommonProduceListBean>>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<MutableList<CommonProduceListBean>>) {}

                    // If the list request fails, only a Net fail is delivered, never a partial
                    // list.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Fetches one CommonProduceInfoBean. proID is the same String id that updateProduct,
     * deleteProduct and the photo calls take.
     */
    override fun getProductDetail(proID: String, listener: OnDataListener<CommonProduceInfoBean>) {
        HttpEntBaseManager.getInstance().getProductDetail(proID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getProductDetail", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The detail bean is given to the listener on the io thread, just as it
                        // was parsed.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<CommonProduceInfoBean>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<CommonProduceInfoBean>) {}

                    // An unreachable server gives a Net fail here, while an unknown proID gives a
                    // Service fail in doOnNext, if the server rejects it.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Five String values go out positionally: id, name, crop id, crop name and description. Their
     * order must match the manager's parameters.
     */
    override fun updateProduct(proID: String, productName: String, cropID: String,  cropName: String, descript: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updateProduct(proID, productName, cropID, cropName, descript)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("updateProduct", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The update is confirmed only by this call; getProductDetail must be
                        // called again to read the stored values.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Each value must be sent again if the request fails, because this chain does
                    // not retry.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Deletes a product by its String id. Any later list should be fetched from this listener's
     * success, so that it follows the delete.
     */
    override fun deleteProduct(proID: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().deleteProduct(proID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("deleteProduct", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // success carries the reply's result as Any; the product list is not
                        // updated by this method.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // A transport failure leaves it unknown whether the server deleted the
                    // product.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Sends the product id and a file name for the icon, in that order.
     */
    override fun updateProductIcon(proID: String, ramFileName: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().updateProductIcon(proID, ramFileName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("updateProductIcon", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // After success, getProductDetail returns the product with its new icon
                        // data.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // Icon update errors before a reply arrive here and are reported with the Net
                    // type.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * The product id, file name and thumbnail are sent positionally, in the same order as the
     * parameters.
     */
    override fun addProductPhoto(proID: String, ramFileName: String, thumbnailFile: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().addProductPhoto(proID, ramFileName, thumbnailFile)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("addProductPhoto", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // Success gives no image id; getProductImages returns the images, whose
                        // ids delProductPhoto takes.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // A photo that fails in transport gets a Net fail, and this chain makes no
                    // second attempt.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }

    /**
     * Both the Int image id and its path are sent, so the caller needs both values, for example
     * from a CommonImageInfoBean returned by getProductImages.
     */
    override fun delProductPhoto(imgID: Int, imgPath: String, listener: OnDataListener<Any>) {
        HttpEntBaseManager.getInstance().delProductPhoto(imgID, imgPath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("delProductPhoto", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // success only tells the caller that the server accepted the delete
                        // request.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<Any>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<Any>) {}

                    // The code and message passed on come from ExceptionHandle, not from the
                    // server.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    override fun onComplete() {}
                })
    }
    /**
     * Returns a product's images as a List, the source of the imgID and imgPath values that
     * delProductPhoto needs.
     */
    override fun getProductImages(proID: String, listener: OnDataListener<List<CommonImageInfoBean>>) {
        HttpEntBaseManager.getInstance().getProductImages(proID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    TorvadexLog.i("getProductImages", JSON.toJSONString(it))
                    if (it.isSucess()) {
                        // The MutableList from the reply is handed over as a List without copying,
                        // on the io thread.
                        listener.success(it.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, it.errCode, it.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DataBack<MutableList<CommonImageInfoBean>>> {
                    override fun onSubscribe(s: Subscription) {
                        s.request(Long.MAX_VALUE)
                    }

                    // results are delivered to the listener in doOnNext
                    override fun onNext(t: DataBack<MutableList<CommonImageInfoBean>>) {}

                    // When fetching fails, the caller gets a Net fail and no image list.
                    override fun onError(t: Throwable) = ExceptionHandle.handleException(t).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }

                    // Completion needs no handling, because each request ends with its single
                    // listener call already made.
                    override fun onComplete() {}
                })
    }

}
