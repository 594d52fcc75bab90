/*
 * Declares the Retrofit endpoints for batch data: pest evaluations, crop suggestions, base
 * verification, environment scenes, production history, work logs and job details. Each method
 * returns a Flowable that wraps the server reply in DataBack, so no request is sent until
 * something subscribes. GET methods pass their arguments as query parameters, and the two POST
 * methods send a bean as the request body. HttpBatchManager obtains the single implementation from
 * Retrofit and forwards every call to it.
 */
package com.torvadex.agr.batch.model.network;

import com.torvadex.agr.batch.model.back.BatchJobInfoBean;
import com.torvadex.agr.batch.model.back.BatchLogBean;
import com.torvadex.agr.batch.model.back.BatchLogSaveBean;
import com.torvadex.agr.batch.model.back.BatchPestsBean;
import com.torvadex.agr.batch.model.back.BatchResumeBean;
import com.torvadex.agr.batch.model.back.BatchSceneBean;
import com.torvadex.agr.batch.model.back.BatchSuggestBean;
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean;
import com.torvadex.agr.batch.model.back.VerifyByBaseBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IHttpBatchService {
    /**
     * Unlike every other endpoint here, this one tags its request with url_name agr2s instead of
     * agro2, and it takes no arguments.
     */
    @Headers("url_name:agr2s")
    @GET("User/GetPestEvlByUser")
    Flowable<DataBack<List<BatchPestsBean>>> getPestEvlByUser();
    /**
     * Retrofit turns the boolean into the text true or false for the isGreenHouse query parameter.
     */
    @Headers("url_name:agro2")
    @GET("Unit/GetSuggesetByProduce")
    Flowable<DataBack<List<BatchSuggestBean>>> getSuggestByProduce(@Query("isGreenHouse") boolean isGreenhose);
    /**
     * Returns pest entries typed as the nested PestListInfo, not the outer BatchPestsBean that
     * getPestEvlByUser returns.
     */
    @Headers("url_name:agro2")
    @GET("Unit/GetSuggesetByPest")
    Flowable<DataBack<List<BatchPestsBean.PestListInfo>>> getSuggestByPest(@Query("cropID") String cropId);
    /**
     * Takes no parameters, and the reply body is a single VerifyByBaseBean rather than a list.
     */
    @Headers("url_name:agro2")
    @GET("Base/GetVerifyByBase")
    Flowable<DataBack<VerifyByBaseBean>> getVerifyByBase();
    /*
    * 历史场景
    * */
    @Headers("url_name:agro2")
    @GET("Unit/GetEvnDataByBatch_1")
    Flowable<DataBack<BatchSceneBean>> getEvnDataByBatch(@Query("isGreenHouse") boolean isGreenhose, @Query("unitID") String unitId, @Query("seedTime") String seedTime);
    /**
     * Returns the same scene type as getEvnDataByBatch, but is keyed by position id and seed time
     * instead of the greenhouse flag and unit id. Retrofit leaves out any query parameter whose
     * String value is null.
     */
    @Headers("url_name:agro2")
    @GET("Unit/GetEvnDataByProduct")
    Flowable<DataBack<BatchSceneBean>> getEvnDataByProduct(@Query("posID") String posId, @Query("seedTime") String seedTime);
    /*
    * 生产简历
    * */
    @Headers("url_name:agro2")
    @GET("Unit/GetPorduceHistoryByBatch")
    Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByBatch(@Query("batchID") String batchId, @Query("pageNum") int page, @Query("pageSize") int num);
    /**
     * Paged like the by-batch variant: pageNum and pageSize pass through unchanged, so the paging
     * base and size limits are whatever the server expects.
     */
    @Headers("url_name:agro2")
    @GET("Unit/GetPorduceHistoryByProduct")
    Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByProduct(@Query("productID") String productId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Adds an endTime query to the by-batch paging; the time String is sent exactly as given, with
     * no formatting.
     */
    @Headers("url_name:agro2")
    @GET("Unit/GetPorduceHistoryByDate")
    Flowable<DataBack<List<BatchResumeBean>>> getProduceHistoryByDate(@Query("batchID") String batchId, @Query("endTime") String time, @Query("pageNum") int page, @Query("pageSize") int num);
    /*
    * 生产档案
    * */
    @Headers("url_name:agro2")
    @POST("Job/ProduceRecord")
    Flowable<DataBack<Object>> produceRecord(@Body BatchWorkNoteBean bean);
    /*
    * 职事日志
    * */
    @Headers("url_name:agro2")
    @POST("Job/SaveWorkLog")
    Flowable<DataBack<Object>> saveWorkLog(@Body BatchLogSaveBean bean);
    /**
     * Both work-log reads page the same way. The matching save call above returns
     * DataBack<Object>, so its callers get only the wrapper, not a typed payload.
     */
    @Headers("url_name:agro2")
    @GET("Job/GetWorkLogByBatch")
    Flowable<DataBack<List<BatchLogBean>>> getWorkLogByBatch(@Query("batchID") String batchId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @Headers("url_name:agro2")
    @GET("Job/GetWorkLogByProduct")
    Flowable<DataBack<List<BatchLogBean>>> getWorkLogByProduct(@Query("productID") String productId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /*
    * 农事作业
    * */
    @Headers("url_name:agro2")
    @GET("Job/GetJobDetails")
    Flowable<DataBack<BatchJobInfoBean>> getJobDetails(@Query("jobID") String jobId);

}
