/*
 * Declares the work calls under the url_name:agro2 header. Reads are GETs with query parameters.
 * SaveSchedule, ExecuteDayWork and ExecuteProduceBySelf instead POST a bean as the request body,
 * which Retrofit's configured converter serialises, plus any query parameters.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.job.CommonJobInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobNoteInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobsInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobsListManagerBean;
import com.torvadex.agro2.model.back.job.CommonJobsListUserBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit declarations for work schedules and daily work ("agro2" host group).
 */
public interface IHttpWorkService {

    @Headers({"url_name:agro2"})
    @POST("Work/SaveSchedule")
    Flowable<DataBack<Object>> saveSchedule(@Body CommonJobInfoBean bean, @Query("unitIDs") List<String> unitIDs);

    @Headers({"url_name:agro2"})
    @GET("Work/GetDayWorkJobByUser")
    Flowable<DataBack<CommonJobsListUserBean>> getDayWorkJobByUser(@Query("specifyDay") String specifyDay);

    /**
     * schID, unitID and unitType together select the work; executeDayWork sends the same triple.
     */
    @Headers({"url_name:agro2"})
    @GET("Work/GetDayWorkDetail")
    Flowable<DataBack<CommonJobsInfoBean>> getDayWorkDetail(@Query("schID") String schID, @Query("unitID") String unitID, @Query("unitType") int unitType);

    /**
     * batchIDs expands the same way as unitIDs. The RecordsInfo body is CommonJobsInfoBean's
     * subclass of CommonJobNoteInfoBean.RecordsInfo.
     */
    @Headers({"url_name:agro2"})
    @POST("Work/ExecuteDayWork")
    Flowable<DataBack<Object>> executeDayWork(@Query("schID") String schID, @Query("unitID") String unitID, @Query("unitType") int unitType, @Query("batchIDs") List<String> batchIDs, @Body CommonJobsInfoBean.RecordsInfo recoder);

    @Headers({"url_name:agro2"})
    @GET("Work/GetDayWorkJobByManager")
    Flowable<DataBack<CommonJobsListManagerBean>> getDayWorkJobByManager(@Query("specifyDay") String specifyDay, @Query("type") int type);

    /**
     * Takes st and end as strings and returns a plain list of strings.
     */
    @Headers({"url_name:agro2"})
    @GET("Work/GetScheduleByTime")
    Flowable<DataBack<List<String>>> getScheduleByTime(@Query("st") String st, @Query("end") String end);

    @Headers({"url_name:agro2"})
    @POST("Work/ExecuteProduceBySelf")
    Flowable<DataBack<Object>> executeProduceBySelf(@Body CommonJobNoteInfoBean bean);
}
