/*
 * A lazily created singleton that holds one Retrofit proxy for IHttpIndexService. Each method
 * passes its arguments by position to the matching service call and returns the Flowable
 * unchanged. Subscribing, threading and error handling are left to the caller. Where a parameter
 * name here differs from the service's query name, the position decides which query parameter it
 * fills.
 */
package com.torvadex.agro2.index.model.network.manager;

import com.torvadex.agro2.index.model.network.IHttpIndexService;
import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpIndexService; each method hands back the service's Flowable unchanged, with
 * the arguments in the order IndexModelImpl passes them.
 */
public class HttpIndexManager {
    /**
     * Both fields are static and set together inside the lock, so service is set whenever
     * getInstance has returned the manager.
     */
    private static HttpIndexManager manager;
    private static IHttpIndexService service;

    private HttpIndexManager() {
    }

    /**
     * The outer check skips the lock once the manager exists. The inner check stops two threads
     * that both saw null from each building it.
     */
    public static HttpIndexManager getInstance() {
        if (manager == null) {
            synchronized (HttpIndexManager.class) {
                if (manager == null) {
                    manager = new HttpIndexManager();
                    // The service proxy comes from the shared HttpRetrofit instance.
                    service = HttpRetrofit.getRetrofit().create(IHttpIndexService.class);
                }
            }
        }
        return manager;
    }

    /**
     * With Retrofit's RxJava adapter, the request is sent only when the returned Flowable is
     * subscribed.
     */
    public Flowable<DataBack<Object>> login(String appId, String tel, String pass, String phoneCode) {
        return service.login(appId, tel, pass, phoneCode);
    }

    public Flowable<DataBack<Object>> loginByVerify(String appId, String tel, String verifyCode, String phoneCode) {
        return service.loginByVerify(appId, tel, verifyCode, phoneCode);
    }

    public Flowable<DataBack<Object>> sendTelVerify(String appId, String tel) {
        return service.sendTelVerify(appId, tel);
    }

    /**
     * code is the device identifier, verifyCode the SMS code.
     */
    public Flowable<DataBack<Object>> checkTelVerify(String appId, String tel, String code, String verifyCode) {
        // By position, code fills the service's phoneCode parameter and verifyCode fills
        // verifyCode.
        return service.checkTelVerify(appId, tel, code, verifyCode);
    }

    public Flowable<DataBack<Object>> firstRegister(String entName, String name, String pass, String tel, String appId, String phoneCode, String verifyNum) {
        // The arguments keep their order; entName comes first, and appId and the codes come last.
        return service.firstRegister(entName, name, pass, tel, appId, phoneCode, verifyNum);
    }

    public Flowable<DataBack<Object>> userInviteByTel(String appId, String pass, String tel, String code, String phoneCode, String verifyNum) {
        return service.userInviteByTel(appId, pass, tel, code, phoneCode, verifyNum);
    }

    public Flowable<DataBack<Object>> registerBasicExpert(String name, String unitName, String tel, String pass, String appId, String phoneCode, String verifyNum) {
        return service.registerBasicExpert(name, unitName, tel, pass, appId, phoneCode, verifyNum);
    }

    public Flowable<DataBack<Object>> register(String tel, String pass, String name, String phoneCode, String verifyNum) {
        return service.register(tel, pass, name, phoneCode, verifyNum);
    }

    public Flowable<DataBack<Object>> setPassword(String oldPass, String newPass, String phoneCode) {
        return service.setPassword(oldPass, newPass, phoneCode);
    }

    /**
     * code is the SMS code.
     */
    public Flowable<DataBack<Object>> resetPassword(String appId, String tel, String code, String pass) {
        // By position, code fills the service's code query parameter.
        return service.resetPassword(appId, tel, code, pass);
    }
}
