/*
 * Gives presenters one shared gateway to the pattern module's server calls. The first getInstance
 * call creates the manager and, in the same locked block, the IHttpPatternService proxy from
 * HttpRetrofit. After that, every method passes its arguments in the order received to the
 * matching proxy method and returns that Flowable, so subscribing, threading and error handling
 * stay with the caller. Six list calls re-type their result to ArrayList through an unchecked
 * cast, and several calls return DataBack<Object>, which leaves the caller to read the payload.
 */
package com.torvadex.agro2.pattern.model.network.manager;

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
import com.torvadex.agro2.model.retrofit.HttpRetrofit;
import com.torvadex.agro2.pattern.model.network.IHttpPatternService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpPatternService; each method hands back the service's Flowable unchanged.
 */
public class HttpPatternManager {
    /**
     * Shared by all callers; it is null until the first getInstance call, the only place it is
     * assigned.
     */
    private static HttpPatternManager manager;
    /**
     * Assigned only next to manager. The constructor is private, so any instance a caller holds
     * came from getInstance, which set this proxy.
     */
    private static IHttpPatternService service;

    private HttpPatternManager() {
    }

    /**
     * Checks for null, then checks again while holding the class lock, so two threads racing on
     * the first call still build one manager and one proxy; later calls skip the lock.
     */
    public static HttpPatternManager getInstance() {
        if (manager == null) {
            synchronized (HttpPatternManager.class) {
                if (manager == null) {
                    manager = new HttpPatternManager();
                    // The proxy uses the base address, converters and call adapters of the
                    // HttpRetrofit instance; this class adds none of its own.
                    service = HttpRetrofit.getRetrofit().create(IHttpPatternService.class);
                }
            }
        }
        return manager;
    }

    /**
     * Weather calls come in pairs: the plain form sends no location, and the ByPosition form sends
     * posID exactly as given, with no check for null or empty.
     */
    public Flowable<DataBack<PatternWeatherBean>> getRealTimeWeather() {
        return service.getRealTimeWeather();
    }

    public Flowable<DataBack<PatternWeatherBean>> getRealTimeWeatherByPosition(String posID) {
        return service.getRealTimeWeatherByPosition(posID);
    }

    /**
     * Returns a list of weather beans, where the realtime pair returns a single bean.
     */
    public Flowable<DataBack<List<PatternWeatherBean>>> getFuture24Hour() {
        return service.getFuture24Hour();
    }

    public Flowable<DataBack<List<PatternWeatherBean>>> getFuture24HourByPosition(String posID) {
        return service.getFuture24HourByPosition(posID);
    }

    public Flowable<DataBack<List<PatternWeatherBean>>> getFuture10Day() {
        return service.getFuture10Day();
    }

    public Flowable<DataBack<List<PatternWeatherBean>>> getFuture10DayByPosition(String posID) {
        return service.getFuture10DayByPosition(posID);
    }

    /**
     * year and month go through unchecked. Each returned bean carries its own period, which
     * WeatherTendayReportingData turns into a label such as 中旬.
     */
    public Flowable<DataBack<List<CommmonWeatherReportsBean>>> getWeatherTenDayReports(int year, int month) {
        return service.getWeatherTenDayReports(year, month);
    }

    public Flowable<DataBack<List<CommmonWeatherReportsBean>>> getWeatherTenDayReportsByPosition(String posID, int year, int month) {
        return service.getWeatherTenDayReportsByPosition(posID, year, month);
    }

    /**
     * The raw cast compiles because generic types are erased. Nothing checks the list type here,
     * so a list of another type would only fail with a ClassCastException where the listener uses
     * it.
     */
    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternWeatherAlertBean>>> getCurrentAlertSignal() {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getCurrentAlertSignal();
    }

    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternWeatherAlertBean>>> getCurrentAlertSignalByPosition(String posID) {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getCurrentAlertSignalByPosition(posID);
    }

    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternTyphoonCurBean>>> getCurrentTyphoon() {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getCurrentTyphoon();
    }

    /**
     * Unlike the plain typhoon call, this one sends both a position string and a name string.
     */
    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternTyphoonCurBean>>> getCurrentTyphoonByPosition(String position, String name) {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getCurrentTyphoonByPosition(position, name);
    }

    /**
     * Sends no arguments from this layer, unlike the other typhoon calls.
     */
    public Flowable<DataBack<List<PatternTyphoonPathBean>>> getTyphoonPathById() {
        return service.getTyphoonPathById();
    }

    /**
     * Longitude comes first; a caller passing latitude first would ask about a different point,
     * and this method raises no error.
     */
    public Flowable<DataBack<PatternRubberDetailBean>> getCutIndexDetail(double longitude, double latitude) {
        return service.getCutIndexDetail(longitude, latitude);
    }

    /**
     * The three cut alert calls are keyed by serviceID and return DataBack<Object>; setCutAlert
     * also sends alertType as a bare integer code.
     */
    public Flowable<DataBack<Object>> setCutAlert(String serviceID, int alertType) {
        return service.setCutAlert(serviceID, alertType);
    }

    public Flowable<DataBack<Object>> cancelCutAlert(String serviceID) {
        return service.cancelCutAlert(serviceID);
    }

    public Flowable<DataBack<Object>> getCutAlertStatus(String serviceID) {
        return service.getCutAlertStatus(serviceID);
    }

    /**
     * The policy and agricultural info lists take pageIndex before pageSize.
     */
    public Flowable<DataBack<List<PatternPolicyListBean>>> getPoliciesList(int pageIndex, int pageSize) {
        return service.getPoliciesList(pageIndex, pageSize);
    }

    public Flowable<DataBack<List<PatternPolicyListBean>>> getPoliciesListByPersonal(String posID, int pageIndex, int pageSize) {
        return service.getPoliciesListByPersonal(posID, pageIndex, pageSize);
    }

    public Flowable<DataBack<PatternPolicyInfoBean>> getPoliciesById(int Id) {
        return service.getPoliciesById(Id);
    }

    public Flowable<DataBack<List<CommonAgriculturalInfoBean>>> getAgriInfoList(int pageIndex, int pageSize) {
        return service.getAgriInfoList(pageIndex, pageSize);
    }

    /**
     * Spelled getAgrInfoListByPersonal, unlike getAgriInfoList, and it forwards to the service
     * method with the same spelling.
     */
    public Flowable<DataBack<List<CommonAgriculturalInfoBean>>> getAgrInfoListByPersonal(String posID, int pageIndex, int pageSize) {
        return service.getAgrInfoListByPersonal(posID, pageIndex, pageSize);
    }

    public Flowable<DataBack<CommonAgriculturalinfoDetailBean>> getAgriInfoById(int Id) {
        return service.getAgriInfoById(Id);
    }

    /**
     * Here pageSize comes before pageIndex, the reverse of the policy lists, so swapping the two
     * ints requests a different page without any error.
     */
    public Flowable<DataBack<List<PatternFAQBean>>> getFAQListByCrop(String cropID, int pageSize, int pageIndex) {
        return service.getFAQListByCrop(cropID, pageSize, pageIndex);
    }

    public Flowable<DataBack<List<PatternPestBean>>> getPestListByCrop(String cropID, int pageSize, int pageIndex) {
        return service.getPestListByCrop(cropID, pageSize, pageIndex);
    }

    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternKnowClassicBean>>> getKnowledgeClassic(String cropID) {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getKnowledgeClassic(cropID);
    }

    /**
     * Uses the same pageSize-then-pageIndex order, with rechID placed between cropID and the
     * paging values.
     */
    public Flowable<DataBack<List<PatternKnowBean>>> getKnowledgeListByClassic(String cropID, int rechID, int pageSize, int pageIndex) {
        return service.getKnowledgeListByClassic(cropID, rechID, pageSize, pageIndex);
    }

    /**
     * classify comes before cropID. The payload is untyped, so the caller must know its shape.
     */
    public Flowable<DataBack<Object>> getServiceIDByCropID(int classify, String cropID) {
        return service.getServiceIDByCropID(classify, cropID);
    }

    /**
     * Sends no arguments; its beans are the type that MonitorPointEntity rows hold as data.
     */
    public Flowable<DataBack<List<CommonMonitorPointListBean>>> getAllCaptureByBase() {
        return service.getAllCaptureByBase();
    }

    /**
     * Its bean type is the one IMonitorPointSettingView.refreshPointView receives next to the
     * setting rows.
     */
    public Flowable<DataBack<CommonMonitorPointSettingBean>> getSpeifyCapture(String capID) {
        return service.getSpeifyCapture(capID);
    }

    /**
     * Sends seven values in order: first the strings orderID, serialNum and batchID, then alias,
     * then the integers x_Angle, y_Angle and zoom.
     */
    public Flowable<DataBack<Object>> setCaptureParaByInitialize(String orderID, String serialNum, String batchID, String alias, int x_Angle, int y_Angle, int zoom) {
        return service.setCaptureParaByInitialize(orderID, serialNum, batchID, alias, x_Angle, y_Angle, zoom);
    }

    /**
     * Takes capID in place of orderID, serialNum and batchID, then sends the same alias, angle and
     * zoom values in the same order.
     */
    public Flowable<DataBack<Object>> adjustCapturePosition(String capID, String alias, int x_Angle, int y_Angle, int zoom) {
        return service.adjustCapturePosition(capID, alias, x_Angle, y_Angle, zoom);
    }

    /**
     * Keyed only by capID, with an untyped payload.
     */
    public Flowable<DataBack<Object>> stopCapture(String capID) {
        return service.stopCapture(capID);
    }

    /**
     * unitType is an integer code passed as given; getEnvByAcc adds a curDate string in whatever
     * format the caller built.
     */
    public Flowable<DataBack<PatternEnvByVideoStatisticsBean>> getEnvByStatistics(String capID, int unitType) {
        return service.getEnvByStatistics(capID, unitType);
    }

    public Flowable<DataBack<PatternEnvByVideoAccBean>> getEnvByAcc(String capID, int unitType, String curDate) {
        return service.getEnvByAcc(capID, unitType, curDate);
    }

    /**
     * Sends the same index and isNight pair as getCurImageUrl, while getDetailByVideoPause sends
     * index alone.
     */
    public Flowable<DataBack<PatternEnvByVideoBean>> getEnvByVideoPause(String capID, int index, boolean isNight) {
        return service.getEnvByVideoPause(capID, index, isNight);
    }

    public Flowable<DataBack<CommonVideoPauseInfoBean>> getDetailByVideoPause(String capID, int index) {
        return service.getDetailByVideoPause(capID, index);
    }

    /**
     * element follows unitType; both are plain integers sent after capID.
     */
    @SuppressWarnings("unchecked")
    public Flowable<DataBack<ArrayList<PatternEnvByVideoElementBean>>> getEnvSerialByElement(String capID, int unitType, int element) {
        // Gson fills List fields with ArrayList, so the listener can take the concrete type.
        return (Flowable) service.getEnvSerialByElement(capID, unitType, element);
    }

    public Flowable<DataBack<PatternCapCycleBean>> getBatchInfoByCap(String capID) {
        return service.getBatchInfoByCap(capID);
    }

    /**
     * Its list type matches what IVideoPlayFullView.refreshVideoUrlView accepts.
     */
    public Flowable<DataBack<List<CommonMapIntByKeyBean>>> getVideoFile(String capID) {
        return service.getVideoFile(capID);
    }

    public Flowable<DataBack<PatternCapCurIndexBean>> getCurImageUrl(String capID, int index, boolean isNight) {
        return service.getCurImageUrl(capID, index, isNight);
    }

    /**
     * The first of four calls keyed by an int cropId that return an untyped payload; the other
     * three add start and end strings, sent unchanged.
     */
    public Flowable<DataBack<Object>> getMainMarketNewestPrice(int cropId) {
        return service.getMainMarketNewestPrice(cropId);
    }

    public Flowable<DataBack<Object>> getMainMarketPrice(int cropId, String start, String end) {
        return service.getMainMarketPrice(cropId, start, end);
    }

    public Flowable<DataBack<Object>> getNationPrice(int cropId, String start, String end) {
        return service.getNationPrice(cropId, start, end);
    }

    public Flowable<DataBack<Object>> getProvincePrice(int cropId, String start, String end) {
        return service.getProvincePrice(cropId, start, end);
    }

    /**
     * This pair takes cropId as a String rather than an int and returns a typed
     * CommonDynamicPriceBean.
     */
    public Flowable<DataBack<CommonDynamicPriceBean>> getMarketPrice(String serverId, String cropId, String start, String end) {
        return service.getMarketPrice(serverId, cropId, start, end);
    }

    public Flowable<DataBack<CommonDynamicPriceBean>> getMarketPriceByPersonal(String posID, String cropID, String start, String end) {
        return service.getMarketPriceByPersonal(posID, cropID, start, end);
    }

    /**
     * Adds marketName after cropId and returns a list of price points for that single market.
     */
    public Flowable<DataBack<List<CommonMarketDynamicPriceBean>>> getPriceByMarketName(String serverId, String cropId, String marketName, String start, String end) {
        return service.getPriceByMarketName(serverId, cropId, marketName, start, end);
    }
}
