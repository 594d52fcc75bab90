/*
 * Gives the app one shared entry point to the batch endpoints. The first getInstance call builds
 * the manager and, inside the same lock, asks the shared HttpRetrofit instance to create the
 * IHttpBatchService implementation. Every other method forwards its arguments unchanged to that
 * service and hands back its Flowable. Requests therefore start only when the caller subscribes,
 * and threading is left to the caller.
 */
package com.torvadex.agr.batch.model.network.impl;

import com.torvadex.agr.batch.model.back.BatchJobInfoBean;
import com.torvadex.agr.batch.model.back.BatchLogBean;
import com.torvadex.agr.batch.model.back.BatchLogSaveBean;
import com.torvadex.agr.batch.model.back.BatchPestsBean;
import com.torvadex.agr.batch.model.back.BatchResumeBean;
import com.torvadex.agr.batch.model.back.BatchSceneBean;
import com.torvadex.agr.batch.model.back.BatchSuggestBean;
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean;
import com.torvadex.agr.batch.model.back.VerifyByBaseBean;
import com.torvadex.agr.batch.model.network.IHttpBatchService;
import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

import java.util.List;

public class HttpBatchManager {
    /**
     * Lazily created by getInstance; it stays null until the first call.
     */
    private static HttpBatchManager manager = null;
    /**
     * Set only together with manager, so it is non-null whenever an instance exists, and the
     * wrappers dereference it without checks.
     */
    private static IHttpBatchService service = null;
    /**
     * Private so that getInstance is the only way to get an instance, which also guarantees that
     * service has been created.
     */
    private HttpBatchManager() {
    }
    public static HttpBatchManager getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building a manager.
        if(manager == null) {
            synchronized (HttpBatchManager.class) {
                if(manager == null) {
                    manager = new HttpBatchManager();
                    // Built once from the shared Retrofit, so every wrapper reuses the same proxy
                    // and whatever configuration that Retrofit carries.
                    service = HttpRetrofit.getRetrofit().create(IHttpBatchService.class);
                }
            }
        }
        return manager;
    }
    /**
     * The wrappers return the service's Flowable with the DataBack payload the interface declares.
     */
    public Flowable<DataBack<VerifyByBaseBean>> getVerifyByBase() {
        return service.getVerifyByBase();
    }
    public Flowable<DataBack<List<BatchSuggestBean>>> getSuggestByProduce(boolean isGreenhouse) {
        return service.getSuggestByProduce(isGreenhouse);
    }
    public Flowable<DataBack<List<BatchPestsBean.PestListInfo>>> getSuggestByPest(String cropId) {
        return service.getSuggestByPest(cropId);
    }
    public Flowable<DataBack<List<BatchPestsBean>>> getPestEvlByUser() {
        return service.getPestEvlByUser();
    }
    /**
     * The time parameter is sent as the seedTime query.
     */
    public Flowable<DataBack<BatchSceneBean>> getEvnDataByBatch(boolean isGreenhose, String unitId, String time) {
        return service.getEvnDataByBatch(isGreenhose, unitId, time);
    }
    public Flowable<DataBack<BatchSceneBean>> getEvnDataByProduct(String posId, String time) {
        return service.getEvnDataByProduct(posId, time);
    }
    public Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByBatch(String batchId, int page, int num) {
        return service.getProduceHistoryByBatch(batchId, page, num);
    }
    public Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByProduct(String productId, int page, int num) {
        return service.getProduceHistoryByProduct(productId, page, num);
    }
    /**
     * createTime is sent as the endTime query parameter, not as a creation time.
     */
    public Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByDate(String batchId, String createTime, int page, int num) {
        return service.getProduceHistoryByDate(batchId, createTime, page, num);
    }
    /**
     * Body-posting call; the DataBack<Object> reply carries no typed payload.
     */
    public Flowable<DataBack<Object>> produceRecord(BatchWorkNoteBean bean) {
        return service.produceRecord(bean);
    }
    public Flowable<DataBack<Object>> saveWorkLog(BatchLogSaveBean bean) {
        return service.saveWorkLog(bean);
    }
    /**
     * pageNum and pageSize pass straight through, with no checks for zero or negative values.
     */
    public Flowable<DataBack<List<BatchLogBean>>> getWorkLogByBatch(String batchId, int pageNum, int pageSize) {
        return service.getWorkLogByBatch(batchId, pageNum, pageSize);
    }
    public Flowable<DataBack<List<BatchLogBean>>> getWorkLogByProduct(String productId, int pageNum, int pageSize) {
        return service.getWorkLogByProduct(productId, pageNum, pageSize);
    }
    public Flowable<DataBack<BatchJobInfoBean>> getJobDetails(String jobId) {
        return service.getJobDetails(jobId);
    }

}
