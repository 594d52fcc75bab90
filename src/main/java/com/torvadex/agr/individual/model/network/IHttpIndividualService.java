/*
 * Declares the HTTP endpoints of the individual-user module as a Retrofit interface. It covers
 * plots (positions), planted and rubber products, service lists, prices and ordering, free service
 * changes, order and product history, user name and icon, crop views, rubber tapping alerts and
 * weather alerts. Every method is a GET whose arguments become query parameters, and whose
 * response body is parsed into a DataBack wrapper and returned as a Flowable. Each request also
 * carries a url_name header set to agr2s, server or expert. HttpIndividualManager builds one
 * instance of this interface through Retrofit.create and forwards all of its calls to it.
 */
package com.torvadex.agr.individual.model.network;

import com.torvadex.agr.individual.model.back.IndividualHistoryProBean;
import com.torvadex.agr.individual.model.back.IndividualOrderBean;
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean;
import com.torvadex.agr.individual.model.back.IndividualPositionListBean;
import com.torvadex.agr.individual.model.back.IndividualPriceBean;
import com.torvadex.agr.individual.model.back.IndividualProductBean;
import com.torvadex.agr.individual.model.back.IndividualServiceBean;
import com.torvadex.agr.individual.model.back.IndividualServiceSettingBean;
import com.torvadex.agr.individual.model.back.IndividualViewBean;
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit can return Flowable here only if the Retrofit instance has an RxJava 2 call adapter
 * registered. With that adapter the Flowable is cold: no request goes out until it is subscribed,
 * and subscribing twice sends the request twice. Retrofit writes double and int arguments as their
 * decimal text, so lon 110.5 goes out as lon=110.5. It leaves out any query parameter whose
 * argument is null, so a null name or address simply drops that key from the URL.
 */
public interface IHttpIndividualService
{
    /**
     * 添加地块
     *
     * @param name    名字
     * @param lon     经度
     * @param lat     纬度
     * @param address 地址
     */
    @Headers({"url_name:agr2s"})
    @GET("User/AddPositionByUser")
    Flowable<DataBack<Object>> addPositionByUser(@Query("name") String name, @Query("lon") double lon, @Query("lat") double lat, @Query("address") String address);

    /**
     * 更新指定地块
     *
     * @param positionID 地块id
     * @param name       名字
     * @param lon        经度
     * @param lat        纬度
     * @param address    详细地址
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdatePositionByUser")
    Flowable<DataBack<Object>> updatePositionByUser(@Query("posID") String positionID, @Query("name") String name, @Query("lon") double lon, @Query("lat") double lat, @Query("address") String address);

    /**
     * 获取地块
     */
    @Headers({"url_name:agr2s"})
    @GET("User/GetAllPosition")
    Flowable<DataBack<List<IndividualPositionListBean>>> getAllPosition();

    /**
     * Removes the plot given by posID, the same key that updatePositionByUser uses for the plot
     * id. The payload is typed Object, so callers can rely only on the DataBack wrapper itself and
     * not on a typed body.
     */
    @Headers({"url_name:agr2s"})
    @GET("User/DeletePositionByUser")
    Flowable<DataBack<Object>> deletePositionByUser(@Query("posID") String positionID);


    /**
     * 添加橡胶产品
     *
     * @param cutYear 开割年份格式yyyy-MM-dd
     * @param area         面积，亩
     * @param posID        地址id
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/AddRubberProduct")
    Flowable<DataBack<Object>> addRubberProduct(@Query("fixYear") String fixYear,@Query("cutYear") String cutYear,@Query("area") double area,@Query("icon") String icon, @Query("titleImg") String titleImg,@Query("posID") String posID);

    /**
     * 更新橡胶产品
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/UpdateRubberProduct")
    Flowable<DataBack<Object>> updateRubberProduct(@Query("proID") String proID,@Query("fixYear") String fixYear,@Query("cutYear") String cutYear,@Query("area") double area,@Query("icon") String icon, @Query("titleImg") String titleImg);

    /**
     * Sends exactly the same three query keys as deleteCrop, but to Rubber/DeleteRubberCrop
     * instead of User/DeleteCrop. The two methods differ only in path, so a caller must pick the
     * one that matches the product being removed.
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/DeleteRubberCrop")
    Flowable<DataBack<Object>> deleteRubberCrop(@Query("proID") String proID, @Query("serviceID") String serviceID, @Query("operatorType") int operatorType);




    /**
     * 获取服务列表
     */
    @Headers({"url_name:agr2s"})
    @GET("Service/GetServiceListByCommon")
    Flowable<DataBack<List<IndividualServiceBean>>> getServiceListByCommon(@Query("cropID") String cropID);

    /**
     * 取消服务
     */
    @Headers({"url_name:agr2s"})
    @GET("User/DeleteCrop")
    Flowable<DataBack<Object>> deleteCrop(@Query("proID") String proID, @Query("serviceID") String serviceID, @Query("operatorType") int operatorType);

    /**
     * 获取用户的种植产品
     */
    @Headers({"url_name:agr2s"})
    @GET("User/GetAllProduct_1")
    Flowable<DataBack<List<IndividualProductBean>>> getAllProduct();

    /**
     * 更新指定种植产品
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdateCropByProduct")
    Flowable<DataBack<Object>> updateCropByProduct(@Query("proID") String proID, @Query("cropID") String cropID, @Query("isForce") boolean isForce);

    /**
     * 根据产品id更换地块
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdatePositionByProduct")
    Flowable<DataBack<Object>> updatePositionByProduct(@Query("proID") String proID, @Query("posID") String posID, @Query("isForce") boolean isForce);

    /**
     * 获取种植的产品的所有服务
     */
    @Headers({"url_name:server"})
    @GET("UserService/GetAllSystemServiceByAppID_1")
    Flowable<DataBack<List<IndividualServiceBean>>> getAllSystemServiceByAppID(@Query("cropID") String cropID);

    /**
     * 获取台风路径
     */
    @Headers({"url_name:server"})
    @GET("Weather/GetTyphoonPathById")
    Flowable<DataBack<List<OtherTyphoonPathBean>>> getTyphoonPathById(@Query("id")String id);

    /**
     * 获取对应服务的所有价格
     */
    @Headers({"url_name:server"})
    @GET("OrderService/GetAllPriceByService")
    Flowable<DataBack<List<IndividualPriceBean>>> getAllPriceByService(@Query("serviceID") String serviceID);
    //服务市场模块

    /**
     * 购买产品
     *
     * @return 非免费产品购买时返回IndividualPayRequestBean
     */
    @Headers({"url_name:agr2s"})
    @GET("Service/OrderServiceByUser")
    Flowable<DataBack<IndividualPayRequestBean>> orderServiceByUser(@Query("servicID") String serviceID, @Query("priceID") int priceID, @Query("payMode") int payMode);

    /**
     * 是否存在免费升级机会
     */
    @Headers({"url_name:agr2s"})
    @GET("Service/GetExistByFree")
    Flowable<DataBack<Object>> getExistByFree();

    /**
     * 免费更换服务
     */
    @Headers({"url_name:agr2s"})
    @GET("Service/ChangeServiceByFree")
    Flowable<DataBack<Object>> changeServiceByFree(@Query("serviceID") String serviceID);


    /**
     * 历史产品
     */
    @Headers({"url_name:agr2s"})
    @GET("User/GetAllHistoryProduct")
    Flowable<DataBack<List<IndividualHistoryProBean>>> getHistoryProListByUser(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 历史订单
     */
    @Headers({"url_name:server"})
    @GET("OrderService/GetHistoryOrderListByUser")
    Flowable<DataBack<ArrayList<IndividualOrderBean>>> getHistoryOrderListByUser(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 添加产品
     *
     * @param posID    地址id
     * @param cropID   作物id
     * @param seedDate 播种日期
     * @param area     面积
     */
    @Headers({"url_name:agr2s"})
    @GET("User/AddProduct")
    Flowable<DataBack<Object>> addProduct(@Query("name") String name, @Query("cropID") String cropID, @Query("seedDate") String seedDate, @Query("area") double area, @Query("icon") String icon, @Query("titleImg") String titleImg, @Query("posID") String posID);

    /**
     * 更新产品
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdateProduct")
    Flowable<DataBack<Object>> updateProduct(@Query("proID") String proID, @Query("name") String name, @Query("seedDate") String seedDate, @Query("area") double area, @Query("icon") String icon, @Query("titleImg") String titleImg);


    /**
     * 修改用户名
     *
     * @param name 新用户名
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdateUserName")
    Flowable<DataBack<Object>> updateUserName(@Query("newName") String name);

    /**
     * Only a name string travels, under the query key ramFileName. A GET here has no body, so this
     * call sends no image data of its own.
     */
    @Headers({"url_name:agr2s"})
    @GET("User/UpdateUserIcon")
    Flowable<DataBack<Object>> updateUserIcon(@Query("ramFileName") String name);

    //视图模块

    @Headers({"url_name:server"})
    @GET("View/GetAllViews")
    Flowable<DataBack<List<IndividualViewBean>>> getAllViews(@Query("cropID") String cropID, @Query("lon") double lon, @Query("lat") double lat);

    /**
     * getAllViews returns typed IndividualViewBean items, but this method returns
     * DataBack<Object>. The body's shape is therefore only known at runtime, and the caller must
     * convert it according to the type it requested. appendData is passed through as a raw string
     * and is dropped from the URL when null.
     */
    @Headers({"url_name:server"})
    @GET("View/GetSpecifyViewContent")
    Flowable<DataBack<Object>> getSpecifyViewContent(@Query("type") int type, @Query("cropID") String cropID, @Query("lon") double lon, @Query("lat") double lat, @Query("appendData") String appendData);
    /**
     * 获取是否有推送割胶设置
     *
     * @param serviceID 服务id
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/GetCutAlertStatus")
    Flowable<DataBack<Object>> getCutAlertStatus(@Query("serviceID") String serviceID);

    /**
     * 设置割胶提示
     *
     * @param serviceID 服务id
     * @param alertType 提示类型
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/SetCutAlert")
    Flowable<DataBack<Object>> setCutAlert(@Query("serviceID") String serviceID, @Query("alertType") int alertType);

    /**
     * 取消割胶提示
     *
     * @param serviceID 服务id
     */
    @Headers({"url_name:agr2s"})
    @GET("Rubber/CancelCutAlert")
    Flowable<DataBack<Object>> cancelCutAlert(@Query("serviceID") String serviceID);


    /**
     * 获取指定综合气象要素的气象预警通知
     * @param posID 地块id
     * @param element 监测要素
     */
    @Headers({"url_name:expert"})
    @GET("Weather/GetSpeicfyNoticeSet")
    Flowable<DataBack<Object>> getSpeicfyNoticeSet(@Query("posID") String posID, @Query("element")int element);

    /**
     * 获取所有气象预警通知
     * @param posID 地块id
     */
    @Headers({"url_name:expert"})
    @GET("Weather/GetAllNoticeSetByUser")
    Flowable<DataBack<List<IndividualServiceSettingBean>>> getAllNoticeSetByUser(@Query("posID")String posID);

    /**
     * 取消指定气象预警
     * @param posID 地块id
     */
    @Headers({"url_name:expert"})
    @GET("Weather/CancelAlertByUser")
    Flowable<DataBack<Object>> cancelAlertByUser(@Query("posID")String posID,@Query("element")int element,@Query("level")int level);

    /**
     * Shares the posID, element and level keys with cancelAlertByUser and adds mode, stHour and
     * endHour. The hours are plain ints sent unchanged with no range check on this side; for
     * example, stHour 8 and endHour 20 go out as stHour=8&endHour=20.
     */
    @Headers({"url_name:expert"})
    @GET("Weather/SetAlertByUser")
    Flowable<DataBack<Object>> setAlertByUser(@Query("posID")String posID,@Query("element")int element,@Query("level")int level,@Query("mode")int mode,@Query("stHour")int stHour,@Query("endHour")int endHour);
}
