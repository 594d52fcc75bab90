/*
 * Shares one IHttpWorkService proxy for the schedule and daily-work requests. The proxy is built
 * lazily from HttpRetrofit's Retrofit on the first getInstance call, so HttpRetrofit.init has to
 * come first. Callers pass beans, ID lists and day strings straight through and get the Retrofit
 * Flowable back. They subscribe and choose threads themselves.
 */
package com.torvadex.agro2.model.http.manager;

import com.torvadex.agro2.model.back.job.CommonJobInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobNoteInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobsInfoBean;
import com.torvadex.agro2.model.back.job.CommonJobsListManagerBean;
import com.torvadex.agro2.model.back.job.CommonJobsListUserBean;
import com.torvadex.agro2.model.retrofit.DataBack;
import java.util.List;
import com.torvadex.agro2.model.http.IHttpWorkService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpWorkService; each method hands back the service's Flowable unchanged.
 */
public class HttpWorkManager {
    private static HttpWorkManager manager;
    private static IHttpWorkService service;

    private HttpWorkManager() {
    }

    public static HttpWorkManager getInstance() {
        // The unlocked first check is the fast path. The locked second check makes concurrent
        // first calls still build only one instance and one proxy.
        if (manager == null) {
            synchronized (HttpWorkManager.class) {
                if (manager == null) {
                    manager = new HttpWorkManager();
                    service = HttpRetrofit.getRetrofit().create(IHttpWorkService.class);
                }
            }
        }
        return manager;
    }

    public Flowable<DataBack<Object>> saveSchedule(CommonJobInfoBean bean, List<String> unitIDs) {
        return service.saveSchedule(bean, unitIDs);
    }

    public Flowable<DataBack<CommonJobsListUserBean>> getDayWorkJobByUser(String specifyDay) {
        return service.getDayWorkJobByUser(specifyDay);
    }

    public Flowable<DataBack<CommonJobsInfoBean>> getDayWorkDetail(String schID, String unitID, int unitType) {
        return service.getDayWorkDetail(schID, unitID, unitType);
    }

    /**
     * batchIDs and the recoder record are forwarded untouched, together with the schedule ID, unit
     * ID and unit type that identify the job.
     */
    public Flowable<DataBack<Object>> executeDayWork(String schID, String unitID, int unitType, List<String> batchIDs, CommonJobsInfoBean.RecordsInfo recoder) {
        return service.executeDayWork(schID, unitID, unitType, batchIDs, recoder);
    }

    public Flowable<DataBack<CommonJobsListManagerBean>> getDayWorkJobByManager(String specifyDay, int type) {
        return service.getDayWorkJobByManager(specifyDay, type);
    }

    /**
     * st and end are passed on as plain strings; their format is left to the caller and the
     * service.
     */
    public Flowable<DataBack<List<String>>> getScheduleByTime(String st, String end) {
        return service.getScheduleByTime(st, end);
    }

    public Flowable<DataBack<Object>> executeProduceBySelf(CommonJobNoteInfoBean bean) {
        return service.executeProduceBySelf(bean);
    }

}
