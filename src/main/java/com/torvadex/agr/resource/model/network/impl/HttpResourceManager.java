/*
 * Lazily creates a single HttpResourceManager and, under the same lock, the Retrofit
 * IHttpResourceService. Every data method forwards to that service and returns its Flowable, so no
 * request runs until something subscribes. Most methods pass their arguments straight through.
 * savePesticideByUserDefine, saveFertilizerByUserDefine and saveSeed instead pick fields out of
 * the bean, while savePesticide, saveFertilizer and updateJob hand the whole bean over. Only
 * getJobList changes the declared result type.
 */
package com.torvadex.agr.resource.model.network.impl;

import com.torvadex.agr.resource.model.back.ResourceBaseBean;
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean;
import com.torvadex.agr.resource.model.back.ResourceFertilizerResultBean;
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean;
import com.torvadex.agr.resource.model.back.ResourceJobListBean;
import com.torvadex.agr.resource.model.back.ResourcePesticideBean;
import com.torvadex.agr.resource.model.back.ResourcePesticideResultBean;
import com.torvadex.agr.resource.model.back.ResourceSeedBean;
import com.torvadex.agr.resource.model.network.IHttpResourceService;
import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpResourceService; the user-defined saves spread the bean into the query
 * parameters the service declares.
 */
public class HttpResourceManager {
    /**
     * Static and set once inside getInstance; every caller reaches the service through the
     * instance that getInstance returns.
     */
    private static HttpResourceManager manager;
    private static IHttpResourceService service;

    private HttpResourceManager() {
    }

    public static HttpResourceManager getInstance() {
        if (manager == null) {
            synchronized (HttpResourceManager.class) {
                if (manager == null) {
                    manager = new HttpResourceManager();
                    // The service is built right after the instance, inside the same lock, so it
                    // exists before any data method can be called.
                    service = HttpRetrofit.getRetrofit().create(IHttpResourceService.class);
                }
            }
        }
        return manager;
    }

    public Flowable<DataBack<ArrayList<ResourceBaseBean>>> getResourceByType(int type) {
        return service.getResourceByType(type);
    }

    public Flowable<DataBack<ResourcePesticideBean>> getSpecifyResourcesByPesticide(String resID, int type) {
        return service.getSpecifyResourcesByPesticide(resID, type);
    }

    public Flowable<DataBack<ResourceFertilizerBean>> getSpecifyResourcesByFertilizer(String resID, int type) {
        return service.getSpecifyResourcesByFertilizer(resID, type);
    }

    public Flowable<DataBack<ResourceSeedBean>> getSpecifyResourcesBySeed(String resID, int type) {
        return service.getSpecifyResourcesBySeed(resID, type);
    }

    public Flowable<DataBack<ResourcePesticideBean>> deleteResource(String resID, int type) {
        // The result is typed as ResourcePesticideBean whatever type is being deleted.
        // IResourceModel's deleteResource hands its result on as Any.
        return service.deleteResource(resID, type);
    }

    public Flowable<DataBack<ResourcePesticideBean>> pestilizerCheck(String pID) {
        return service.pestilizerCheck(pID);
    }

    public Flowable<DataBack<ResourceFertilizerBean>> fertilizerCheck(String pID) {
        return service.fertilizerCheck(pID);
    }

    public Flowable<DataBack<Object>> savePesticideByUserDefine(ResourcePesticideBean bean) {
        // Only ResID, RegisterName, Manufacturer, Toxicity and Actives are sent, in this order.
        // Any other field of the bean goes nowhere.
        return service.savePesticideByUserDefine(bean.getResID(), bean.getRegisterName(), bean.getManufacturer(),
                bean.getToxicity(), bean.getActives());
    }

    public Flowable<DataBack<Object>> savePesticide(ResourcePesticideBean bean) {
        return service.savePesticide(bean);
    }

    /**
     * The user-defined fertilizer screen edits the common name, which is sent as fertname.
     */
    public Flowable<DataBack<Object>> saveFertilizerByUserDefine(ResourceFertilizerBean bean) {
        // These are the id plus the three values that FertilizerInfoAdapter's editable rows 22, 23
        // and 24 write into the bean.
        return service.saveFertilizerByUserDefine(bean.getResID(), bean.getCommonName(), bean.getManufacturer(), bean.getNorm());
    }

    public Flowable<DataBack<Object>> saveFertilizer(ResourceFertilizerBean bean) {
        return service.saveFertilizer(bean);
    }

    public Flowable<DataBack<Object>> saveSeed(ResourceSeedBean bean) {
        // Unlike savePesticide and saveFertilizer, the seed save sends four fields taken from the
        // bean rather than the bean itself.
        return service.saveSeed(bean.getResID(), bean.getProductName(), bean.getPID(), bean.getManufacturer());
    }

    public Flowable<DataBack<List<ResourcePesticideResultBean>>> pesticideBySeek(String pid, String company, String pestName, String crop,
                                                                             int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed through unchanged; this method applies no paging rule
        // of its own.
        return service.pesticideBySeek(pid, company, pestName, crop, pageIndex, pageSize);
    }

    public Flowable<DataBack<List<ResourceFertilizerResultBean>>> fertilizerBySeek(String pid, String company, String productName,
                                                                               String commonName, String crop, int pageIndex, int pageSize) {
        return service.fertilizerBySeek(pid, company, productName, commonName, crop, pageIndex, pageSize);
    }

    /**
     * The service declares a List; Gson fills it with an ArrayList, which is the type the model
     * hands on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Flowable<DataBack<ArrayList<ResourceJobListBean>>> getJobList() {
        return (Flowable) service.getJobList();
    }

    public Flowable<DataBack<ResourceJobInfoBean>> getJobDetails(String jobID) {
        return service.getJobDetails(jobID);
    }

    public Flowable<DataBack<Object>> updateJob(ResourceJobInfoBean bean) {
        // The whole ResourceJobInfoBean is sent. An empty JobID marks a new job, and a filled one
        // marks an update.
        return service.updateJob(bean);
    }

    public Flowable<DataBack<Object>> deleteJob(String jobID) {
        // Only the id is sent; no bean is needed to delete a job.
        return service.deleteJob(jobID);
    }
}
