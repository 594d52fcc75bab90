/*
 * Lazily creates one shared manager and, on that first creation, builds the Retrofit service proxy
 * that every query method delegates to. Each method returns the service's Flowable for
 * classifications, categories or crops unchanged.
 */
package com.torvadex.agro2.base.model.network.manager;

import com.torvadex.agro2.base.model.network.IHttpAgro2BaseService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

public class HttpAgro2BaseManager {
    private static HttpAgro2BaseManager manager;
    private static IHttpAgro2BaseService service;
    private HttpAgro2BaseManager(){}
    public static HttpAgro2BaseManager getInstance(){
        if(manager==null){
            synchronized (HttpAgro2BaseManager.class){
                if(manager==null){
                    manager=new HttpAgro2BaseManager();
                    // The static service is created only here, together with the first manager, so
                    // all later calls reuse this one proxy.
                    service= HttpRetrofit.getRetrofit().create(IHttpAgro2BaseService.class);
                }
            }
        }
        return manager;
    }

    public Flowable getAllClassify() {
        return service.getAllClassify();
    }

    public Flowable getAllCategory(String classifyId) {
        return service.getAllCategory(classifyId);
    }

    public Flowable getAllCrop(String categoryId) {
        return service.getAllCrop(categoryId);
    }

    public Flowable getAllCropBySystem() {
        return service.getAllCropBySystem();
    }

    /**
     * This no-argument overload is distinct from the category-filtered getAllCrop(String).
     */
    public Flowable getAllCrop() {
        return service.getAllCrop();
    }
}
