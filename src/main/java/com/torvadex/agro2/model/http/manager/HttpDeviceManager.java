/*
 * Keeps one HttpDeviceManager and one IHttpDeviceService, both made inside getInstance's
 * synchronized block on first use, and forwards each device call to that service. service is
 * static and is set only alongside manager. The private constructor leaves getInstance as the only
 * way to obtain an instance, so any instance method runs after service exists.
 */
package com.torvadex.agro2.model.http.manager;

import com.torvadex.agro2.model.back.device.CommonCtrlDeviceInfoBean;
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity;
import com.torvadex.agro2.model.back.device.CommonMonitorSelectBean;
import com.torvadex.agro2.model.retrofit.DataBack;
import java.util.List;
import com.torvadex.agro2.model.http.IHttpDeviceService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpDeviceService; each method hands back the service's Flowable unchanged.
 */
public class HttpDeviceManager {
    private static HttpDeviceManager manager;
    private static IHttpDeviceService service;

    private HttpDeviceManager() {
    }

    /**
     * Checks manager once without the lock and again inside it, so two threads racing on the first
     * call still create only one manager and one service.
     */
    public static HttpDeviceManager getInstance() {
        if (manager == null) {
            synchronized (HttpDeviceManager.class) {
                if (manager == null) {
                    manager = new HttpDeviceManager();
                    service = HttpRetrofit.getRetrofit().create(IHttpDeviceService.class);
                }
            }
        }
        return manager;
    }

    /**
     * Arguments pass straight through in the same order as IHttpDeviceService.opeCtrDevice.
     */
    public Flowable<DataBack<Object>> opeCtrDevice(String serialNum, int cmd, int passNum, int type) {
        return service.opeCtrDevice(serialNum, cmd, passNum, type);
    }

    public Flowable<DataBack<Object>> getCtrlItemStatus(String serialNum, int passNum, int type) {
        return service.getCtrlItemStatus(serialNum, passNum, type);
    }

    public Flowable<DataBack<CommonMonitorInfoEntity>> getMonitorInfo(String serialNum) {
        return service.getMonitorInfo(serialNum);
    }

    public Flowable<DataBack<Object>> resetDevice(String serialNum) {
        return service.resetDevice(serialNum);
    }

    public Flowable<DataBack<Object>> setCtrlBuzzer(String serialNum, boolean isOpen) {
        return service.setCtrlBuzzer(serialNum, isOpen);
    }

    /**
     * isAuto is forwarded unchanged, and the service sends it as true or false.
     */
    public Flowable<DataBack<Object>> setControlMode(String serialNum, boolean isAuto) {
        return service.setControlMode(serialNum, isAuto);
    }

    public Flowable<DataBack<CommonCtrlDeviceInfoBean>> getCtrlDeviceInfo(String serialNum, String deviceName) {
        return service.getCtrlDeviceInfo(serialNum, deviceName);
    }

    /**
     * Needs no arguments, matching the parameterless service call.
     */
    public Flowable<DataBack<List<CommonMonitorSelectBean>>> getAllMonitorByBase() {
        return service.getAllMonitorByBase();
    }

}
