/*
 * Gives the app one shared entry point to every IHttpTraceService request. The first getInstance
 * call creates both the instance and the service proxy from HttpRetrofit's shared Retrofit, so
 * HttpRetrofit.init must already have run. Later calls reuse both. The Flowables come back cold:
 * no request is sent until the caller subscribes, and the caller chooses the threads and any
 * retry.
 */
package com.torvadex.agro2.model.http.manager;

import com.torvadex.agro2.model.back.trace.CommonDetectionInfoBean;
import com.torvadex.agro2.model.back.trace.CommonDetectionListBean;
import com.torvadex.agro2.model.back.trace.CommonTranceInfoBean;
import com.torvadex.agro2.model.back.trace.CommonTranceTitleBean;
import com.torvadex.agro2.model.retrofit.DataBack;
import java.util.List;
import com.torvadex.agro2.model.http.IHttpTraceService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpTraceService; each method hands back the service's Flowable unchanged.
 */
public class HttpTraceManager {
    private static HttpTraceManager manager;
    /**
     * Static, and created only inside getInstance's locked block together with manager. Every
     * later call shares this one proxy.
     */
    private static IHttpTraceService service;

    private HttpTraceManager() {
    }

    public static HttpTraceManager getInstance() {
        // The unlocked check handles the common case where everything is already built. The second
        // check inside the lock means two threads racing on the first call still create only one
        // instance and one proxy.
        if (manager == null) {
            synchronized (HttpTraceManager.class) {
                if (manager == null) {
                    manager = new HttpTraceManager();
                    service = HttpRetrofit.getRetrofit().create(IHttpTraceService.class);
                }
            }
        }
        return manager;
    }

    /**
     * isRet, pageNum and pageSize go to the service exactly as given; no paging or range check
     * happens here.
     */
    public Flowable<DataBack<List<CommonTranceTitleBean>>> getPickListByBase(boolean isRet, int pageNum, int pageSize) {
        return service.getPickListByBase(isRet, pageNum, pageSize);
    }

    public Flowable<DataBack<CommonTranceInfoBean>> getSpeifyRetrospective(String num, int type) {
        return service.getSpeifyRetrospective(num, type);
    }

    public Flowable<DataBack<Object>> createReport(String reportName) {
        return service.createReport(reportName);
    }

    public Flowable<DataBack<Object>> geneRetrospectiveInfo(String opeID) {
        return service.geneRetrospectiveInfo(opeID);
    }

    public Flowable<DataBack<List<CommonDetectionListBean>>> getAllReportListByBase() {
        return service.getAllReportListByBase();
    }

    public Flowable<DataBack<CommonDetectionInfoBean>> getSepcifyReport(int repID) {
        return service.getSepcifyReport(repID);
    }

    public Flowable<DataBack<Object>> addPageByReport(int repID, String pageImge) {
        return service.addPageByReport(repID, pageImge);
    }

    public Flowable<DataBack<Object>> movePageByReport(int repID, int pageID) {
        return service.movePageByReport(repID, pageID);
    }

    public Flowable<DataBack<Object>> movePosition(int repID, int pageID, int index) {
        return service.movePosition(repID, pageID, index);
    }

    public Flowable<DataBack<Object>> updatePromise(String num, int promiseID) {
        return service.updatePromise(num, promiseID);
    }

    public Flowable<DataBack<Object>> updateMasterImage(String num, int imgID) {
        return service.updateMasterImage(num, imgID);
    }

    public Flowable<DataBack<Object>> updateReportName(int repID, String name) {
        return service.updateReportName(repID, name);
    }

}
