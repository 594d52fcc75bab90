/*
 * Sends image upload and deletion requests through HttpBaseManager and reports each outcome to the
 * caller's OnDataListener. Every method builds the same RxJava chain. The request is subscribed on
 * a new thread. Each response is logged as JSON and checked on the io scheduler, where the
 * isSucess flag chooses between listener.success with the result and listener.fail as a Service
 * error. The chain then switches to the main thread, where the subscriber only turns stream errors
 * into Net failures. As a result, server answers reach the listener on an io thread, while network
 * errors reach it on the main thread.
 */
package com.torvadex.agro2.model.model.impl

import android.graphics.BitmapFactory
import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.http.manager.HttpBaseManager
import com.torvadex.agro2.model.model.IBaseModel
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexImage
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.reactivestreams.Subscription

class BaseModelImpl : IBaseModel {

    override fun uploadImg(path: String, listener: OnDataListener<CommonResultImage>) {
        // The image file is decoded into a Bitmap and then re-encoded as a Base64 string, so this
        // request carries text rather than the raw file bytes used by uploadImgs.
        val bitmap = BitmapFactory.decodeFile(path)

        val str = TorvadexImage.bitmapToBase64(bitmap)

        HttpBaseManager.instance.uploadImg(str)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { back ->
                    val str = JSON.toJSONString(back)
                    TorvadexLog.i("uploadImg", str)
                    // A response that arrives with isSucess false still counts as a delivered
                    // item, so it is reported as a Service failure carrying the server's own
                    // errCode and errMsg, not as a Net error.
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                    // Only failures of the stream itself end up here, such as transport errors or
                    // exceptions thrown upstream. They are reported with the code and msg taken
                    // from the ResponseThrowable and the Net error type, which lets callers tell
                    // them apart from server-side rejections.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }

                    override fun onComplete() {

                    }

                    // Left empty because the doOnNext step above has already passed each response
                    // to the listener; handling it here as well would notify the listener twice.
                    override fun onNext(o: DataBack<Any>) {

                    }

                    override fun onSubscribe(s: Subscription) {

                    }
                })
    }

    /**
     * Removes an earlier upload by the URL the server returned for it. The result type is Any
     * because only success or failure matters to the caller.
     */
    override fun delUploadImg(imgUrl: String, listener: OnDataListener<Any>) {
        HttpBaseManager.instance.delUploadImg(imgUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { back ->
                    val str = JSON.toJSONString(back)
                    TorvadexLog.i("delUploadImg", str)
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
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
     * Removes an image by its numeric id rather than by URL. The response handling is the same as
     * in delUploadImg.
     */
    override fun delImageByMaster(imgID: Int, listener: OnDataListener<Any>) {
        HttpBaseManager.instance.delImageByMaster(imgID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { back ->
                    val str = JSON.toJSONString(back)
                    TorvadexLog.i("delImageByMaster", str)
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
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

    override fun uploadImgs(path: String, listener: OnDataListener<CommonResultImage>) {
        val file = File(path)
        // The file is wrapped directly as the request body, so OkHttp reads its contents from disk
        // when the request is written rather than decoding it in memory first.
        val image = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The part is sent under the form field name "img" and keeps the file's own name as its
        // filename.
        val body = MultipartBody.Part.createFormData("img", file.name, image)

        HttpBaseManager.instance.uploadImgs(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { back ->
                    val str = JSON.toJSONString(back)
                    // The log tag is the same as the one in uploadImg, so log lines from both
                    // upload paths appear under one tag.
                    TorvadexLog.i("uploadImg", str)
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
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
}
