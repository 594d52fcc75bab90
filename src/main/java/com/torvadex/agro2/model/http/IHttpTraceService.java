/*
 * Declares the Retrofit endpoints for trace records and detection reports. They cover paging pick
 * lists, fetching and generating trace info, creating and renaming reports, and adding or
 * reordering report pages. Every method is a GET that adds the header url_name:agro2 and returns a
 * Flowable of DataBack. Even the calls that change data therefore carry all their inputs in the
 * query string.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.trace.CommonDetectionInfoBean;
import com.torvadex.agro2.model.back.trace.CommonDetectionListBean;
import com.torvadex.agro2.model.back.trace.CommonTranceInfoBean;
import com.torvadex.agro2.model.back.trace.CommonTranceTitleBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IHttpTraceService {

    /**
     * isRet, pageNum and pageSize are all primitives, so every request carries all three query
     * values.
     */
    @Headers({"url_name:agro2"})
    @GET("Trace/GetPickListByBase")
    Flowable<DataBack<List<CommonTranceTitleBean>>> getPickListByBase(@Query("isRet") boolean isRet, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers({"url_name:agro2"})
    @GET("Trace/GetSpeifyRetrospective")
    Flowable<DataBack<CommonTranceInfoBean>> getSpeifyRetrospective(@Query("num") String num, @Query("type") int type);

    @Headers({"url_name:agro2"})
    @GET("Trace/CreateReport")
    Flowable<DataBack<Object>> createReport(@Query("reportName") String reportName);

    @Headers({"url_name:agro2"})
    @GET("Trace/GeneRetrospectiveInfo")
    Flowable<DataBack<Object>> geneRetrospectiveInfo(@Query("opeID") String opeID);

    /**
     * This is the only call here under the EntBase path instead of Trace, and it takes no
     * arguments.
     */
    @Headers({"url_name:agro2"})
    @GET("EntBase/GetAllReportListByBase")
    Flowable<DataBack<List<CommonDetectionListBean>>> getAllReportListByBase();

    @Headers({"url_name:agro2"})
    @GET("Trace/GetSepcifyReport")
    Flowable<DataBack<CommonDetectionInfoBean>> getSepcifyReport(@Query("repID") int repID);

    @Headers({"url_name:agro2"})
    @GET("Trace/AddPageByReport")
    Flowable<DataBack<Object>> addPageByReport(@Query("repID") int repID, @Query("pageImge") String pageImge);

    @Headers({"url_name:agro2"})
    @GET("Trace/MovePageByReport")
    Flowable<DataBack<Object>> movePageByReport(@Query("repID") int repID, @Query("pageID") int pageID);

    /**
     * index is a third int alongside the same repID and pageID pair that movePageByReport takes.
     */
    @Headers({"url_name:agro2"})
    @GET("Trace/MovePosition")
    Flowable<DataBack<Object>> movePosition(@Query("repID") int repID, @Query("pageID") int pageID, @Query("index") int index);

    /**
     * num is a String key, as in getSpeifyRetrospective, so a null num drops that parameter from
     * the URL while the int ID is still sent.
     */
    @Headers({"url_name:agro2"})
    @GET("Trace/UpdatePromise")
    Flowable<DataBack<Object>> updatePromise(@Query("num") String num, @Query("promiseID") int promiseID);

    @Headers({"url_name:agro2"})
    @GET("Trace/UpdateMasterImage")
    Flowable<DataBack<Object>> updateMasterImage(@Query("num") String num, @Query("imgID") int imgID);

    @Headers({"url_name:agro2"})
    @GET("Trace/UpdateReportName")
    Flowable<DataBack<Object>> updateReportName(@Query("repID") int repID, @Query("name") String name);


}
