/*
 * Loads the current user's info over HTTP, caches four of its fields in preferences, and reports
 * the outcome to an OnDataListener. The request is subscribed on a new thread and the response is
 * handled in doOnNext on an IO thread. That handler logs the response as JSON, stores fields, and
 * calls success or fail. The main-thread subscriber only forwards transport errors.
 */
package com.torvadex.agr.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.model.IAgr2sModel
import com.torvadex.agr.model.back.UserInfoBean
import com.torvadex.agr.model.network.manager.HttpAgr2sManager
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

class Agr2sModelImpl : IAgr2sModel {



    override fun getUserInfo(listener: OnDataListener<UserInfoBean>) {
        HttpAgr2sManager.getInstance().userInfo
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { data: DataBack<UserInfoBean> ->
                    TorvadexLog.i("getUserInfo", JSON.toJSONString(data));

                    // A response flagged successful but with a null result still goes to fail, and
                    // nothing is written to preferences.
                    if (data.isSucess && data.result != null) {
                        PreferenceUtils.putParam("UserID", data.result!!.userID)
                        PreferenceUtils.putParam("UserTel", data.result!!.phone)
                        PreferenceUtils.putParam("UserName", data.result!!.name)
                        PreferenceUtils.putParam("UserIcon", data.result!!.icon)

                        listener.success(data.result)
                    } else {
                        // Server-side failures are tagged Service, while the subscriber's onError
                        // below tags transport failures as Net.
                        listener.fail(ErrorCode.EErrorType.Service, data.errCode, data.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<*>>() {
                    override fun onSubscribe(s: Subscription) {}
                    // Left empty because doOnNext already handled the response before it reaches
                    // the main thread.
                    override fun onNext(data: DataBack<*>) {}
                    // Runs on the main thread, so this fail call arrives on a different thread
                    // from the ones made in doOnNext.
                    override fun onError(error: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, error.code, error.msg)
                    }

                    override fun onComplete() {}
                })
    }

}
