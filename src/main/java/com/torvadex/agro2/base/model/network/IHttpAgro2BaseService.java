package com.torvadex.agro2.base.model.network;

import com.torvadex.agro2.base.model.back.AgrBaseCropBean;
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean;
import com.torvadex.agro2.base.model.back.CorpSelectorBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 作物基础数据（agro2 服务）：大类 → 类别 → 作物三级列表，系统作物全集，以及当前用户拥有的作物。
 * The real paths are unknown; these are the ones the test stand-in (stubs/server) serves.
 */
public interface IHttpAgro2BaseService {

    /**
     * 所有作物大类
     */
    @Headers({"url_name:agro2"})
    @GET("Crop/GetAllClassify")
    Flowable<DataBack<List<CorpSelectorBean>>> getAllClassify();

    /**
     * 指定大类下的类别
     */
    @Headers({"url_name:agro2"})
    @GET("Crop/GetAllCategory")
    Flowable<DataBack<List<CorpSelectorBean>>> getAllCategory(@Query("classifyID") String classifyId);

    /**
     * 指定类别下的作物
     */
    @Headers({"url_name:agro2"})
    @GET("Crop/GetAllCropByCategory")
    Flowable<DataBack<List<CorpSelectorBean>>> getAllCrop(@Query("categoryID") String categoryId);

    /**
     * 系统中的全部作物（带所属分类名）
     */
    @Headers({"url_name:agro2"})
    @GET("Crop/GetAllCropBySystem")
    Flowable<DataBack<List<AgrBaseCropSystemBean>>> getAllCropBySystem();

    /**
     * 当前用户拥有（正在种植）的作物
     */
    @Headers({"url_name:agro2"})
    @GET("Crop/GetAllCropByUser")
    Flowable<DataBack<List<AgrBaseCropBean>>> getAllCrop();
}
