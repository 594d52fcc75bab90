/*
 * Each device call is a GET whose arguments travel as query parameters under the url_name header
 * shown. Results come back as a DataBack inside an RxJava Flowable. Most replies are typed Object,
 * so their payload is not mapped to a bean.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.device.CommonCtrlDeviceInfoBean;
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity;
import com.torvadex.agro2.model.back.device.CommonMonitorSelectBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit declarations for monitoring and control devices ("server" host group).
 */
public interface IHttpDeviceService {

    /**
     * cmd, passNum and type are sent as decimal integers alongside serialNum.
     */
    @Headers({"url_name:server"})
    @GET("Device/OpeCtrDevice")
    Flowable<DataBack<Object>> opeCtrDevice(@Query("serialNum") String serialNum, @Query("cmd") int cmd, @Query("passNum") int passNum, @Query("type") int type);

    @Headers({"url_name:server"})
    @GET("Device/GetCtrlItemStatus")
    Flowable<DataBack<Object>> getCtrlItemStatus(@Query("serialNum") String serialNum, @Query("passNum") int passNum, @Query("type") int type);

    /**
     * The only device call whose reply maps to CommonMonitorInfoEntity; that reply carries the
     * gateway login for the given serial number.
     */
    @Headers({"url_name:server"})
    @GET("Device/GetMonitorInfo")
    Flowable<DataBack<CommonMonitorInfoEntity>> getMonitorInfo(@Query("serialNum") String serialNum);

    @Headers({"url_name:server"})
    @GET("Device/ResetDevice")
    Flowable<DataBack<Object>> resetDevice(@Query("serialNum") String serialNum);

    /**
     * Retrofit writes the boolean as the text true or false, for example isOpen=true.
     */
    @Headers({"url_name:server"})
    @GET("Device/SetCtrlBuzzer")
    Flowable<DataBack<Object>> setCtrlBuzzer(@Query("serialNum") String serialNum, @Query("isOpen") boolean isOpen);

    @Headers({"url_name:server"})
    @GET("Device/SetControlMode")
    Flowable<DataBack<Object>> setControlMode(@Query("serialNum") String serialNum, @Query("isAuto") boolean isAuto);

    @Headers({"url_name:server"})
    @GET("Device/GetCtrlDeviceInfo")
    Flowable<DataBack<CommonCtrlDeviceInfoBean>> getCtrlDeviceInfo(@Query("serialNum") String serialNum, @Query("deviceName") String deviceName);

    /**
     * Takes no parameters; the request carries only the header.
     */
    @Headers({"url_name:server"})
    @GET("Device/GetAllMonitorByBase")
    Flowable<DataBack<List<CommonMonitorSelectBean>>> getAllMonitorByBase();
}
