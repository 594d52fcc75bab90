/*
 * Turns each IHttpUsersService call into one listener callback. request subscribes to the Flowable
 * and logs the whole DataBack as JSON under the calling method's name. It then passes the listener
 * either result or the server's error code and message. Errors raised by the request itself come
 * through BaseSubscriber, already converted by ExceptionHandle.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.ent.CommonBaseListBean
import com.torvadex.agro2.model.back.user.CommonPersonnelBean
import com.torvadex.agro2.model.back.user.CommonUserInfoBean
import com.torvadex.agro2.model.http.IHttpUsersService
import com.torvadex.agro2.model.model.IUsersModel
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.HttpRetrofit
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * User model: each call runs one IHttpUsersService request and reports it to its listener once,
 * success or Service failure from doOnNext, Net failure from the subscriber.
 */
class UsersModelImpl : IUsersModel {

    /**
     * Built on first use rather than at construction. HttpRetrofit.init therefore only has to run
     * before the first request, not before this object exists.
     */
    private val service: IHttpUsersService by lazy { HttpRetrofit.getRetrofit().create(IHttpUsersService::class.java) }

    /**
     * The request starts on a new thread. doOnNext sits after observeOn(io), so success and
     * Service failures reach the listener on an io thread, while Net failures reach it on the main
     * thread through the subscriber. A listener that touches views has to handle both cases.
     * BaseSubscriber's onNext does nothing, so doOnNext is the only place results are delivered.
     */
    private fun <T> request(tag: String, flowable: Flowable<DataBack<T>>, listener: OnDataListener<T>) {
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext { back ->
                    TorvadexLog.i(tag, JSON.toJSONString(back))
                    // A parsed response with isSucess false counts as a server-side rejection: its
                    // errCode and errMsg go out as a Service failure, and result is ignored.
                    if (back.isSucess) {
                        listener.success(back.result)
                    } else {
                        listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<DataBack<T>>() {
                    // Network, HTTP and parsing errors arrive here already wrapped as
                    // ResponseThrowable; its code and msg are reported as a Net failure.
                    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                    }
                })
    }

    /**
     * Each override passes its own name as the log tag, so a logged DataBack can be matched to the
     * call that produced it.
     */
    override fun getPlantUserInfo(listener: OnDataListener<CommonUserInfoBean>) =
            request("getPlantUserInfo", service.getPlantUserInfo(), listener)

    override fun getAllUserByBase(listener: OnDataListener<List<CommonPersonnelBean>>) =
            request("getAllUserByBase", service.getAllUserByBase(), listener)

    override fun getWebServiceToken(timestamp: Long, listener: OnDataListener<Any>) =
            request("getWebServiceToken", service.getWebServiceToken(timestamp), listener)

    override fun updateUserName(newName: String, listener: OnDataListener<Any>) =
            request("updateUserName", service.updateUserName(newName), listener)

    override fun sendInvite(tel: String, name: String, role: Int, listener: OnDataListener<Any>) =
            request("sendInvite", service.sendInvite(tel, name, role), listener)

    override fun getAllUserBySpecifyBase(baseID: String, listener: OnDataListener<List<CommonPersonnelBean>>) =
            request("getAllUserBySpecifyBase", service.getAllUserBySpecifyBase(baseID), listener)

    override fun deleteUser(userID: String, listener: OnDataListener<Any>) =
            request("deleteUser", service.deleteUser(userID), listener)

    override fun updateUserInfo(userID: String, name: String, tel: String, role: Int, listener: OnDataListener<Any>) =
            request("updateUserInfo", service.updateUserInfo(userID, name, tel, role), listener)

    override fun getBaseListByUser(listener: OnDataListener<List<CommonBaseListBean>>) =
            request("getBaseListByUser", service.getBaseListByUser(), listener)

    override fun updateUserIcon(ramFileName: String, listener: OnDataListener<Any>) =
            request("updateUserIcon", service.updateUserIcon(ramFileName), listener)
}
