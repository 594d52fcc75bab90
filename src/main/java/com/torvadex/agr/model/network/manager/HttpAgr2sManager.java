/*
 * Lazily builds a single HttpAgr2sManager together with the Retrofit IHttpAgr2sService it forwards
 * to. getUserInfo only hands back the service's Flowable, so no request is made until something
 * subscribes.
 */
package com.torvadex.agr.model.network.manager;

import com.torvadex.agr.model.back.UserInfoBean;
import com.torvadex.agr.model.network.IHttpAgr2sService;
import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpAgr2sService; Kotlin callers read getUserInfo() as the property userInfo.
 */
public class HttpAgr2sManager {
    private static HttpAgr2sManager manager;
    private static IHttpAgr2sService service;

    private HttpAgr2sManager() {
    }

    public static HttpAgr2sManager getInstance() {
        if (manager == null) {
            synchronized (HttpAgr2sManager.class) {
                if (manager == null) {
                    manager = new HttpAgr2sManager();
                    // The service is created under the same lock as the instance, so it already
                    // exists once getInstance has returned.
                    service = HttpRetrofit.getRetrofit().create(IHttpAgr2sService.class);
                }
            }
        }
        return manager;
    }

    public Flowable<DataBack<UserInfoBean>> getUserInfo() {
        // Returns the service's Flowable unchanged, with no caching and no retry.
        return service.getUserInfo();
    }
}
