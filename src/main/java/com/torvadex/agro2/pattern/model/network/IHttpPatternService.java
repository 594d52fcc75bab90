/*
 * Declares the HTTP API used by the pattern module: weather, alert and typhoon data, rubber
 * cut-index and cut-alert settings, subsidy and insurance policy pages, crop knowledge and FAQ
 * lists, video-capture configuration and environment data, and market prices. Retrofit turns each
 * annotated method into a GET request. The relative path comes from @GET, the query string is
 * built from the @Query arguments, and the body is decoded by the Retrofit instance's converter
 * into DataBack<T> inside an RxJava 2 Flowable. Every method sends a static url_name header, which
 * is agr2s for the three cut-alert calls and server for all the rest. The methods share no state,
 * and the interface enforces no call order: the capture-configuration calls are documented as
 * numbered steps, but nothing here stops a caller from running them out of sequence.
 */
package com.torvadex.agro2.pattern.model.network;

import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean;
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean;
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean;
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean;
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean;
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean;
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean;
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean;
import com.torvadex.agro2.pattern.model.back.CommonVideoPauseInfoBean;
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean;
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoAccBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean;
import com.torvadex.agro2.pattern.model.back.PatternFAQBean;
import com.torvadex.agro2.pattern.model.back.PatternKnowBean;
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean;
import com.torvadex.agro2.pattern.model.back.PatternPestBean;
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean;
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean;
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean;
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean;
import com.torvadex.agro2.pattern.model.back.PatternTyphoonPathBean;
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean;
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IHttpPatternService {


    /**
     * Sends no query parameters, so the request names no location at all. The header line makes
     * Retrofit add url_name: server to every request from this method. The result is a single
     * PatternWeatherBean, unlike the 24-hour and 10-day calls below, which wrap the same bean type
     * in a list.
     */
    @Headers("url_name:server")
    @GET("Weather/GetRealTimeWeather")
    Flowable<DataBack<PatternWeatherBean>> getRealTimeWeather();

    /**
     * Position-specific counterpart of the call above, with the same bean type and one extra posID
     * query parameter. The String is URL-encoded by Retrofit and appended as posID=value. Under
     * Retrofit's rules a null posID omits the key entirely, so the endpoint then receives no
     * position at all.
     */
    @Headers("url_name:server")
    @GET("Weather/GetRealTimeWeatherByPosition")
    Flowable<DataBack<PatternWeatherBean>> getRealTimeWeatherByPosition(@Query("posID") String posID);

    /**
     * Returns the next-24-hour forecast as a list of PatternWeatherBean. This is the same element
     * type the real-time calls yield, so bean handling written for one applies to the other.
     */
    @Headers("url_name:server")
    @GET("Weather/GetFuture24Hour")
    Flowable<DataBack<List<PatternWeatherBean>>> getFuture24Hour();

    /**
     * Same list result as the plain 24-hour call, filtered by posID. A null posID drops the key
     * from the query string rather than sending an empty value.
     */
    @Headers("url_name:server")
    @GET("Weather/GetFuture24HourByPosition")
    Flowable<DataBack<List<PatternWeatherBean>>> getFuture24HourByPosition(@Query("posID") String posID);

    /**
     * The path literal is spelled differently from the Java method name, and the literal is what
     * the server receives. Any edit must keep the string exactly as written, or the request will
     * go to a different endpoint.
     */
    @Headers("url_name:server")
    @GET("Weather/GetFutuer10Day")
    Flowable<DataBack<List<PatternWeatherBean>>> getFuture10Day();

    /**
     * Position variant of the 10-day forecast. As with the call above, the path literal rather
     * than the method name decides the endpoint, and posID is the only query key sent.
     */
    @Headers("url_name:server")
    @GET("Weather/GetFutuer10DayByPosition")
    Flowable<DataBack<List<PatternWeatherBean>>> getFuture10DayByPosition(@Query("posID") String posID);

    @GET("Weather/GetWeatherTenDayReports")
    @Headers("url_name:server")
    Flowable<DataBack<List<CommmonWeatherReportsBean>>> getWeatherTenDayReports(@Query("year") int year, @Query("month") int month);

    /**
     * Query keys are appended in declaration order: posID, then year, then month. A null posID is
     * left out, while year and month can never be missing because they are primitives.
     */
    @GET("Weather/GetWeatherTenDayReportsByPosition")
    @Headers("url_name:server")
    Flowable<DataBack<List<CommmonWeatherReportsBean>>> getWeatherTenDayReportsByPosition(@Query("posID") String posID, @Query("year") int year, @Query("month") int month);



    /**
     * Returns a list of alert beans rather than a single bean, so any number of current alert
     * signals fits in one response. No arguments are sent, so the request names no position.
     */
    @Headers("url_name:server")
    @GET("Weather/GetCurrentAlertSignal")
    Flowable<DataBack<List<PatternWeatherAlertBean>>> getCurrentAlertSignal();

    /**
     * Position variant of the alert call. posID is the only query key, and the same null-omission
     * rule applies as for the other position calls.
     */
    @Headers("url_name:server")
    @GET("Weather/GetCurrentAlertSignalByPosition")
    Flowable<DataBack<List<PatternWeatherAlertBean>>> getCurrentAlertSignalByPosition(@Query("posID")String posID);

    /**
     * Current typhoon data comes back as a list of PatternTyphoonCurBean, with no query parameters
     * sent.
     */
    @Headers("url_name:server")
    @GET("Weather/GetCurrentTyphoon")
    Flowable<DataBack<List<PatternTyphoonCurBean>>> getCurrentTyphoon();

    /**
     * The Java parameter position is sent under the key posID, and name is sent under the key
     * poitionName. The annotation strings, not the Java names, must match what the endpoint reads,
     * so keep them exactly as written. Both are Strings, so either one can be passed as null to
     * omit just that key while the other is still sent.
     */
    @Headers("url_name:server")
    @GET("Weather/GetCurrentTyphoonByPosition")
    Flowable<DataBack<List<PatternTyphoonCurBean>>> getCurrentTyphoonByPosition(@Query("posID") String position, @Query("poitionName") String name);

    /**
     * Takes no arguments, so every call requests the same URL with an empty query string, and the
     * returned list of PatternTyphoonPathBean depends only on what the server sends back. Like the
     * other weather calls, it uses the server header value.
     */
    @Headers("url_name:server")
    @GET("Weather/GetTyphoonPathById")
    Flowable<DataBack<List<PatternTyphoonPathBean>>> getTyphoonPathById();

    /**
     * 获取库区实时测量收割指数
     *
     * @param longitude
     * @param latitude
     * @return
     */
    @Headers("url_name:server")
    @GET("Rubber/GetCutIndexDetail")
    Flowable<DataBack<PatternRubberDetailBean>> getCutIndexDetail
            (@Query("lon") double longitude, @Query("lat") double latitude);

    /**
     * 设置割胶提醒
     * @param serviceID
     * @param alertType
     * @return
     */
    @Headers("url_name:agr2s")
    @GET("Rubber/SetCutAlert")
    Flowable<DataBack<Object>> setCutAlert(@Query("serviceID")String serviceID, @Query("alertType")int alertType);

    /**
     * 取消割胶提醒
     * @param serviceID
     * @return
     */
    @Headers("url_name:agr2s")
    @GET("Rubber/CancelCutAlert")
    Flowable<DataBack<Object>> cancelCutAlert(@Query("serviceID")String serviceID);

    /**
     * 获取提醒状态
     * @param serviceID
     * @return
     */
    @Headers("url_name:agr2s")
    @GET("Rubber/GetCutAlertStatus")
    Flowable<DataBack<Object>> getCutAlertStatus(@Query("serviceID")String serviceID);

    /**
     * 天然橡胶申报补贴-政策列表（所有政策）
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetPoliciesList")
    Flowable<DataBack<List<PatternPolicyListBean>>> getPoliciesList
            (@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 根据用户获取天然橡胶政策
     * @param posID
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetPoliciesListByPersonal")
    Flowable<DataBack<List<PatternPolicyListBean>>> getPoliciesListByPersonal
    (@Query("posID") String posID, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 天然橡胶申报补贴-查看详情（政策详情）
     *
     * @param Id
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetPoliciesById")
    Flowable<DataBack<PatternPolicyInfoBean>> getPoliciesById
            (@Query("Id") int Id);

    /**
     * 种养业保险-政策列表（所有保险）
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetAgriInfoList")
    Flowable<DataBack<List<CommonAgriculturalInfoBean>>> getAgriInfoList
            (@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * 根据用户获取天然种养业保险列表
     * @param posID
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetAgriInfoListByPersonal")
    Flowable<DataBack<List<CommonAgriculturalInfoBean>>> getAgrInfoListByPersonal
    (@Query("posID") String posID, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 种养业保险-查看详情（政策详情）
     *
     * @param Id
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetAgriInfoById")
    Flowable<DataBack<CommonAgriculturalinfoDetailBean>> getAgriInfoById
            (@Query("Id") int Id);


    /**
     * 获取FAQ列表
     *
     * @param cropID
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @GET("Knowledge/GetFAQListByCrop")
    @Headers("url_name:server")
    Flowable<DataBack<List<PatternFAQBean>>> getFAQListByCrop(@Query("cropID") String cropID, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * 获取虫害病害 列表
     *
     * @param cropID
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @GET("Knowledge/GetPestListByCrop")
    @Headers("url_name:server")
    Flowable<DataBack<List<PatternPestBean>>> getPestListByCrop(@Query("cropID") String cropID, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * 知识点经典知识列表
     *
     * @param cropID
     * @return
     */
    @GET("Knowledge/GetKnowlodgeClassic")
    @Headers("url_name:server")
    Flowable<DataBack<List<PatternKnowClassicBean>>> getKnowledgeClassic(@Query("cropID") String cropID);

    /**
     * 根据知识点类型获取知识点列表
     *
     * @param cropID
     * @param rechID
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @GET("Knowledge/GetKnowledgeListByClassic")
    @Headers("url_name:server")
    Flowable<DataBack<List<PatternKnowBean>>> getKnowledgeListByClassic(
            @Query("cropID") String cropID,
            @Query("rechID") int rechID,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex);


    /**
     * 获取用户服务ID
     * @param classify
     * @param cropID
     * @return
     */
    @Headers("url_name:server")
    @GET("UserService/GetServiceIDByCropID")
    Flowable<DataBack<Object>> getServiceIDByCropID(@Query("classify") int classify, @Query("cropID") String cropID);


    /**
     * 查询所有采集模组列表
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/GetAllCaptureByBase")
    Flowable<DataBack<List<CommonMonitorPointListBean>>> getAllCaptureByBase();

    /**
     * 配置采集器(第一步)
     * @param capID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/GetSpeifyCapture")
    Flowable<DataBack<CommonMonitorPointSettingBean>> getSpeifyCapture(@Query("capID")String capID);

    /**
     * 配置采集器(第二步，也是保存)
     * @param orderID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/SetCaptureParaByInitialize")
    Flowable<DataBack<Object>> setCaptureParaByInitialize(@Query("orderID") String orderID, @Query("serialNum") String serialNum,
                                                          @Query("batchID") String batchID, @Query("alias") String alias,
                                                          @Query("x_Angle") int x_Angle, @Query("y_Angle") int y_Angle,
                                                          @Query("zoom") int zoom);

    /**
     * 调整采集器(第三步，可保存也可不保存，不保存直接退出页面)
     * @param capID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/AdjustCapturePosition")
    Flowable<DataBack<Object>> adjustCapturePosition(@Query("capID") String capID, @Query("alias") String alias,
                                                     @Query("x_Angle") int x_Angle, @Query("y_Angle") int y_Angle,
                                                     @Query("zoom") int zoom);

    /**
     * 停止采集器
     * @param capID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/StopCapture")
    Flowable<DataBack<Object>> stopCapture(@Query("capID") String capID);


    //当前监测点获取当前生长环境数据

    /**
     * 获取当前采集模组环境数据（可理解成摄像头数据页面的数据统计）
     * @param capID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/GetEnvByStatistics")
    Flowable<DataBack<PatternEnvByVideoStatisticsBean>> getEnvByStatistics(@Query("capID") String capID, @Query("unitType") int unitType);

    /**
     * 获取当前采集模组时序环境新数据(调取环境数据的页面)
     * @param capID
     * @return
     */
    @Headers("url_name:server")
    @GET("VideoCapture/GetEnvByAcc")
    Flowable<DataBack<PatternEnvByVideoAccBean>> getEnvByAcc(@Query("capID") String capID, @Query("unitType") int unitType, @Query("curDate") String curDate);

    /**
     * 获取当前采集模组当前环境对应精灵视频数据(监测点和环境数据的样式可以有部分调整，环境数据和视频数据每分钟都在刷新，这个用http请求进行刷新)
     * @param capID
     * @param index
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetEnvByVideoPause")
    Flowable<DataBack<PatternEnvByVideoBean>> getEnvByVideoPause(@Query("capID") String capID, @Query("index") int index, @Query("isNight") boolean isNight);

    /**
     * 获取采集模组当前环境对应精灵视频稍后浏览视频数据
     * @param capID
     * @param index
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetDetailByVideoPause")
    Flowable<DataBack<CommonVideoPauseInfoBean>> getDetailByVideoPause(@Query("capID") String capID, @Query("index") int index);

    /**
     * 根据相关要素获取采集模组环境数据（图表）
     * @param capID
     * @param unitType
     * @param element
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetEnvSerialByElement")
    Flowable<DataBack<List<PatternEnvByVideoElementBean>>> getEnvSerialByElement(@Query("capID") String capID, @Query("unitType") int unitType, @Query("element") int element);

    /**
     * 获取采集模组所对应作物当前批次时间（没有的话就采集中断）
     * @param capID
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetBatchInfoByCap")
    Flowable<DataBack<PatternCapCycleBean>> getBatchInfoByCap(@Query("capID") String capID);

    /**
     * 获取终端当前视频片段
     * @param capID
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetViedoFile")
    Flowable<DataBack<List<CommonMapIntByKeyBean>>> getVideoFile(@Query("capID") String capID);

    /**
     * 获取当前采集模组视频链接
     * @param capID
     * @param index
     * @return
     */

    @Headers("url_name:server")
    @GET("VideoCapture/GetCurImageUrl")
    Flowable<DataBack<PatternCapCurIndexBean>> getCurImageUrl(@Query("capID") String capID, @Query("index") int index, @Query("isNight") boolean isNight);


    /**
     * 国际市场新鲜度排序
     * @param cropId
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetMainMarkitNewestPrice")
    Flowable<DataBack<Object>> getMainMarketNewestPrice(@Query("cropId") int cropId);

    /**
     * 国际市场
     * @param cropId
     * @param start
     * @param end
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetMainMarkitPrice")
    Flowable<DataBack<Object>> getMainMarketPrice(@Query("cropId") int cropId, @Query("start") String start, @Query("end") String end);

    /**
     * 国内市场
     * @param cropId
     * @param start
     * @param end
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetNationPrice")
    Flowable<DataBack<Object>> getNationPrice(@Query("cropId") int cropId, @Query("start") String start, @Query("end") String end);

    /**
     * 本省市场
     * @param cropId
     * @param start
     * @param end
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetProvicePrice")
    Flowable<DataBack<Object>> getProvincePrice(@Query("cropId") int cropId, @Query("start") String start, @Query("end") String end);

    /**
     * 市场来源
     * @param serverId
     * @param cropId
     * @param start
     * @param end
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetMarketPrice")
    Flowable<DataBack<CommonDynamicPriceBean>> getMarketPrice(@Query("serverId") String serverId, @Query("cropId") String cropId, @Query("start") String start, @Query("end") String end);

    /**
     * 市场行情(用于个人获取价格)
     * @param posID
     * @param cropID
     * @param start
     * @param end
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetMarketPriceByPersonal")
    Flowable<DataBack<CommonDynamicPriceBean>> getMarketPriceByPersonal(@Query("posID") String posID, @Query("cropId") String cropID, @Query("start") String start, @Query("end") String end);



    /**
     * 对应来源的市场
     * @param serverId 市场ID
     * @param cropId 作物ID
     * @param marketName 子集市场名称
     * @param start 起始时间
     * @param end 结束时间
     * @return
     */
    @Headers("url_name:server")
    @GET("NetInfo/GetPriceByMarketName")
    Flowable<DataBack<List<CommonMarketDynamicPriceBean>>> getPriceByMarketName(@Query("serverId") String serverId, @Query("cropId") String cropId, @Query("marketName") String marketName, @Query("start") String start, @Query("end") String end);


}
