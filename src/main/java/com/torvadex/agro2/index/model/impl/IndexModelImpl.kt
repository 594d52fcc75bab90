/*
 * Runs the index-area account requests: password and verification-code login, sending and checking
 * phone verification, several kinds of registration, and changing or resetting a password. Each
 * request is a call on HttpIndexManager that yields a stream of DataBack<Any>. Every method uses
 * the same pipeline. The request is subscribed on a new thread, and the response is logged and
 * judged in doOnNext on an io thread. Only errors reach the subscriber, which is placed after a
 * switch to the main thread. A response whose isSucess() is true goes to listener.success, a false
 * one to listener.fail with the Service type, and a stream error to listener.fail with the Net
 * type. The two login methods also write "AutoLogin" and "token" to PreferenceUtils; no other
 * method here keeps any state.
 */
package com.torvadex.agro2.index.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.index.model.IIndexModel
import com.torvadex.agro2.index.model.network.manager.HttpIndexManager
import com.torvadex.agro2.model.DataConfig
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

/**
 * Has no fields, so one instance can serve any number of requests at once. Each call builds and
 * subscribes its own stream and returns at once, before any reply.
 */
class IndexModelImpl : IIndexModel {

    /**
     * The listener is told once per response, either success or fail. On success it receives the
     * server's result object as it came, while the stored token is that object's string form.
     */
    override fun login(tel: String, pass: String, phoneCode: String, listener: OnDataListener<Any>) {
        // The app id is read from DataConfig when login is called and sent ahead of the user's
        // fields.
        HttpIndexManager.getInstance()
            .login(DataConfig.getAppId(), tel, pass, phoneCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                // the result is the login token, so it is kept out of the log
                val nBJson = "isSucess=" + baseJson.isSucess() + ", errCode=" + baseJson.errCode + ", errMsg=" + baseJson.errMsg
                // Logs under the method's own tag, so entries from login and loginByVerify can be
                // told apart.
                TorvadexLog.i("login", nBJson)
                // isSucess() alone picks the branch; errCode and errMsg are passed on only when it
                // is false.
                if (baseJson.isSucess()) {
                    // Both preferences are written before the listener runs, so a listener that
                    // reads PreferenceUtils inside success already sees AutoLogin set to true and
                    // the new token.
                    PreferenceUtils.putParam("AutoLogin", true)
                    // The token is stored as result.toString(), so whatever type the result parses
                    // to, the preference holds its string form.
                    PreferenceUtils.putParam("token", baseJson.result.toString())
                    // Runs on the io thread chosen by the observeOn above, not on the main thread,
                    // so a listener that touches views must switch threads itself.
                    listener.success(baseJson.result)
                } else {
                    // The Service type marks a reply the server sent but rejected. The Net type is
                    // used in onError for errors that end the stream.
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                // Left empty because doOnNext has already handled the response; calling the
                // listener here too would report each result twice.
                override fun onNext(info: DataBack<Any>) {

                }

                // Sits after the main-thread switch, so this listener.fail call runs on the main
                // thread, unlike the calls made in doOnNext. An exception thrown inside doOnNext,
                // including one from the listener itself, also ends the stream as an error rather
                // than being caught there.
                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                // Nothing to do on completion, because the listener was already told in doOnNext.
                override fun onComplete() {

                }
            })
    }

    /**
     * Same flow and the same preference writes as login, but the verification code is sent in
     * place of the password.
     */
    override fun loginByVerify(
        tel: String,
        verifyCode: String,
        phoneCode: String,
        listener: OnDataListener<Any>
    ) {
        HttpIndexManager.getInstance()
            .loginByVerify(DataConfig.getAppId(), tel, verifyCode, phoneCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                // the result is the login token, so it is kept out of the log
                val nBJson = "isSucess=" + baseJson.isSucess() + ", errCode=" + baseJson.errCode + ", errMsg=" + baseJson.errMsg
                // Only the status fields are logged here, as in login, so the token never reaches
                // the log.
                TorvadexLog.i("loginByVerify", nBJson)
                if (baseJson.isSucess()) {
                    // Writes the same keys as login, so whichever login succeeded last decides the
                    // stored token.
                    PreferenceUtils.putParam("AutoLogin", true)
                    PreferenceUtils.putParam("token", baseJson.result.toString())
                    listener.success(baseJson.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Passes the server result straight to the listener and stores nothing, unlike the login
     * methods.
     */
    override fun sendTelVerify(tel: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .sendTelVerify(DataConfig.getAppId(), tel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                // Here fastjson serializes the whole response for the log, result included. The
                // login methods, by contrast, log only the status fields.
                TorvadexLog.i("sendTelVerify", nBJson)
                if (baseJson.isSucess()) {
                    listener.success(baseJson.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Sends tel, code and verifyCode along with the app id. On success the listener gets the
     * server result, and nothing is stored.
     */
    override fun checkTelVerify(tel: String, code: String, verifyCode: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .checkTelVerify(DataConfig.getAppId(), tel, code, verifyCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("checkTelVerify", nBJson)
                if (baseJson.isSucess()) {
                    listener.success(baseJson.result)
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Maps to the manager's firstRegister in a different argument order. The app id goes fifth,
     * after tel, so a change to either signature must keep this mapping.
     */
    override fun enterpriseRegister(entName: String, name: String, pass: String, tel: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .firstRegister(entName, name, pass, tel, DataConfig.getAppId(), phoneCode, verifyNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("enterpriseRegister", nBJson)
                if (baseJson.isSucess()) {
                    // Gives the listener a fixed success message instead of the server's result,
                    // so the caller gets no data back from registration.
                    listener.success("注册成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Maps to userInviteByTel with the app id first, then pass, tel and code, followed by
     * phoneCode and verifyNum.
     */
    override fun userByInvite(pass: String, tel: String, code: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .userInviteByTel(DataConfig.getAppId(), pass, tel, code, phoneCode, verifyNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("userByInvite", nBJson)
                if (baseJson.isSucess()) {
                    // The same fixed message as the other registration methods, so callers cannot
                    // tell from the success value which registration path ran.
                    listener.success("注册成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Keeps this method's own field order for the manager call, with the app id inserted after
     * pass and before phoneCode and verifyNum.
     */
    override fun registerBasicExpert(name: String, unitName: String, tel: String, pass: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .registerBasicExpert(name, unitName, tel, pass, DataConfig.getAppId(), phoneCode, verifyNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("registerBasicExpert", nBJson)
                if (baseJson.isSucess()) {
                    // The server result is dropped on success; only errCode and errMsg from a
                    // rejected reply reach the caller.
                    listener.success("注册成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Unlike the other registration calls, this one sends no app id; only the five user fields
     * reach the manager.
     */
    override fun register(tel: String, pass: String, name: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .register(tel, pass, name, phoneCode, verifyNum)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("register", nBJson)
                if (baseJson.isSucess()) {
                    listener.success("注册成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Sends no app id and no phone number; the manager gets only the two passwords and phoneCode.
     */
    override fun setPassword(oldPass: String, newPass: String, phoneCode: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .setPassword(oldPass, newPass, phoneCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("setPassword", nBJson)
                if (baseJson.isSucess()) {
                    // Reports a fixed message on success and leaves the stored token untouched.
                    listener.success("修改密码成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Resets by tel and code rather than by the old password, and sends the app id first as the
     * login calls do.
     */
    override fun resetPassword(tel: String, code: String, pass: String, listener: OnDataListener<Any>) {
        HttpIndexManager.getInstance()
            .resetPassword(DataConfig.getAppId(), tel, code, pass)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext { baseJson ->
                val nBJson = JSON.toJSONString(baseJson)
                TorvadexLog.i("resetPassword", nBJson)
                if (baseJson.isSucess()) {
                    // Nothing is written to PreferenceUtils, so an existing token and the
                    // AutoLogin flag stay as they were after a reset.
                    listener.success("重置密码成功")
                } else {
                    listener.fail(ErrorCode.EErrorType.Service, baseJson.errCode, baseJson.errMsg)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<DataBack<Any>>() {
                override fun onNext(info: DataBack<Any>) {

                }

                override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
                    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
                }

                override fun onSubscribe(s: Subscription) {
                }

                override fun onComplete() {

                }
            })
    }
}
