package com.torvadex.agr.resource.model.network;

import com.torvadex.agr.resource.model.back.ResourceBaseBean;
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean;
import com.torvadex.agr.resource.model.back.ResourceFertilizerResultBean;
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean;
import com.torvadex.agr.resource.model.back.ResourceJobListBean;
import com.torvadex.agr.resource.model.back.ResourcePesticideBean;
import com.torvadex.agr.resource.model.back.ResourcePesticideResultBean;
import com.torvadex.agr.resource.model.back.ResourceSeedBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 资源相关的网络请求接口类
 */
public interface IHttpResourceService {

    /**
     * 获取对应类型的资源列表
     *
     * @param type 类型
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/GetResourceByType")
    Flowable<DataBack<ArrayList<ResourceBaseBean>>> getResourceByType(@Query("type") int type);

    /**
     * 根据资源id获取对应类型细节
     *
     * @param type 类型
     * @param resID 资源ID
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/GetSpecifyResources")
    Flowable<DataBack<ResourcePesticideBean>> getSpecifyResourcesByPesticide(@Query("resID") String resID, @Query("type") int type);

    /**
     * Same endpoint and query as the pesticide lookup; only the declared response type differs, so
     * the caller must pick the variant matching the type it passes, or the body is parsed into the
     * wrong bean. The "url_name:agro2" header is the marker used on every call here to select the
     * base address.
     */
    @Headers("url_name:agro2")
    @GET("Resource/GetSpecifyResources")
    Flowable<DataBack<ResourceFertilizerBean>> getSpecifyResourcesByFertilizer(@Query("resID") String resID, @Query("type") int type);

    /**
     * Seed variant of GetSpecifyResources. The type argument sent should agree with
     * ResourceSeedBean, since the server reply is mapped into it without any check on the client
     * side.
     */
    @Headers("url_name:agro2")
    @GET("Resource/GetSpecifyResources")
    Flowable<DataBack<ResourceSeedBean>> getSpecifyResourcesBySeed(@Query("resID") String resID, @Query("type") int type);

    /**
     * 删除对应类型的资源
     *
     * @param type 类型
     * @param resID 资源ID
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/DeleteResource")
    Flowable<DataBack<ResourcePesticideBean>> deleteResource(@Query("resID") String resID, @Query("type") int type);

    /**
     * 检测农药信息
     *
     * @param pID 资源id
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/PestilizerCheck")
    Flowable<DataBack<ResourcePesticideBean>> pestilizerCheck(@Query("pID") String pID);

    /**
     * 检测肥料信息
     *
     * @param pID 资源id
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/FertilizerCheck")
    Flowable<DataBack<ResourceFertilizerBean>> fertilizerCheck(@Query("pID") String pID);

    /**
     * 上传自定义农药到服务器
     *
     * @param pestname 农药名称
     * @param manufacturer 生产厂商
     * @param toxicity 毒性
     * @param actives 成分列表
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Resource/SavePesticideByUserDefine")
    Flowable<DataBack<Object>> savePesticideByUserDefine(@Query("resID") String resID, @Query("pestname") String pestname,
                                                         @Query("manufacturer") String manufacturer, @Query("toxicity") String toxicity,
                                                         @Body List<ResourcePesticideBean.ActivesInfo> actives);

    /**
     * 上传农药实体类
     *
     * @param resource 农药实体类
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Resource/SavePesticide")
    Flowable<DataBack<Object>> savePesticide(@Body ResourcePesticideBean resource);

    /**
     * 上传自定义肥料到服务器
     *
     * @param resID 资源ID
     * @param fertname 肥料名称
     * @param manufacturer 生产厂商
     * @param norm 规格
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Resource/SaveFertilizerByUserDefine")
    Flowable<DataBack<Object>> saveFertilizerByUserDefine(@Query("resID") String resID, @Query("fertname") String fertname,
                                                          @Query("manufacturer") String manufacturer, @Query("norm") String norm);

    /**
     * 上传肥料实体类
     *
     * @param resource 肥料实体类
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Resource/SaveFertilizer")
    Flowable<DataBack<Object>> saveFertilizer(@Body ResourceFertilizerBean resource);

    /**
     * 上传自定义种子到服务器
     *
     * @param resID 资源ID
     * @param seedname 种子名称
     * @param pID 关联资源ID
     * @param manufacturer 生产厂商
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Resource/SaveSeed")
    Flowable<DataBack<Object>> saveSeed(@Query("resID") String resID, @Query("seedname") String seedname,
                                        @Query("pID") String pID, @Query("manufacturer") String manufacturer);

    /**
     * 根据登记证号、生产厂商、通用名和作物分页查询农药登记信息
     *
     * @param pid 农药登记证号
     * @param company 农药登记证持有人
     * @param pest_name 通用名称
     * @param crop 作物
     * @param pageIndex 查询页码
     * @param pageSize 查询每页返回项目数
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/PesticideBySeek")
    Flowable<DataBack<List<ResourcePesticideResultBean>>> pesticideBySeek(@Query("pid") String pid, @Query("company") String company,
                                                                           @Query("pestName") String pest_name, @Query("crop") String crop,
                                                                           @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 根据登记证号、生产厂商、名称和作物分页查询肥料登记信息
     *
     * @param pid 肥料登记证号
     * @param company 肥料登记证持有人
     * @param pname 产品名称
     * @param common_name 通用名
     * @param crop 作物类型
     * @param pageIndex 查询页码
     * @param pageSize 查询每页返回项目数
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Resource/FertilizerBySeek")
    Flowable<DataBack<List<ResourceFertilizerResultBean>>> fertilizerBySeek(@Query("pid") String pid, @Query("company") String company,
                                                                             @Query("productName") String pname, @Query("commonName") String common_name,
                                                                             @Query("crop") String crop, @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 获取任务列表
     *
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Job/GetJobList")
    Flowable<DataBack<List<ResourceJobListBean>>> getJobList();

    /**
     * 获取任务详情
     *
     * @param jobID 任务ID
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Job/GetJobDetails")
    Flowable<DataBack<ResourceJobInfoBean>> getJobDetails(@Query("jobID") String jobID);

    /**
     * 更新任务
     *
     * @param resourceJobInfoBean 上传的任务实体
     * @return
     */
    @Headers("url_name:agro2")
    @POST("Job/UpdateJob")
    Flowable<DataBack<Object>> updateJob(@Body ResourceJobInfoBean resourceJobInfoBean);

    /**
     * 删除任务
     *
     * @param jobID 任务ID
     * @return
     */
    @Headers("url_name:agro2")
    @GET("Job/DeleteJob")
    Flowable<DataBack<Object>> deleteJob(@Query("jobID") String jobID);




}
