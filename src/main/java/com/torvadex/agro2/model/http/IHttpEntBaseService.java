/*
 * Declares the Retrofit endpoints for company, base and product records. They cover reading
 * company info, managing its promise texts, listing bases, products and images, editing
 * descriptions, and creating, updating or deleting products and photos. Every method adds the
 * header url_name:agro2 and returns a Flowable of DataBack, which the caller subscribes to in
 * order to get the result. Most calls pass their arguments as query parameters. The POST methods
 * that take a CommonDescriptionBean also send that bean as the request body.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.base.CommonImageInfoBean;
import com.torvadex.agro2.model.back.ent.CommonBaseInfoBean;
import com.torvadex.agro2.model.back.ent.CommonBaseListBean;
import com.torvadex.agro2.model.back.ent.CommonDescriptionBean;
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean;
import com.torvadex.agro2.model.back.ent.CommonProduceInfoBean;
import com.torvadex.agro2.model.back.ent.CommonProduceListBean;
import com.torvadex.agro2.model.back.ent.CommonPromiseBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IHttpEntBaseService {

    //----------------获取企业基地项目下的信息----------------//
    @Headers({"url_name:agro2"})
    @GET("Ent/GetEntInfo")
    Flowable<DataBack<CommonEntInfoBean>> getEntInfo();

    /**
     * pID is the int key of one promise, and the update and delete calls below send it under the
     * same query name. Creation takes only the promise text.
     */
    @Headers({"url_name:agro2"})
    @GET("Ent/SetDefaultPromiseByEnt")
    Flowable<DataBack<Object>> setDefaultPromiseByEnt(@Query("pID") int pID);

    @Headers({"url_name:agro2"})
    @GET("Ent/UpdatePromiseByEnt")
    Flowable<DataBack<Object>> updatePromiseByEnt(@Query("pID") int pID, @Query("promise") String promise);

    @Headers({"url_name:agro2"})
    @GET("Ent/DeletePromiseByEnt")
    Flowable<DataBack<Object>> deletePromiseByEnt(@Query("pID") int pID);

    /**
     * Paths and query names such as CreatPromiseByEnt, UpadteEntName and tilte are sent exactly as
     * spelled here. Changing the spelling changes the request the server receives.
     */
    @Headers({"url_name:agro2"})
    @GET("Ent/CreatPromiseByEnt")
    Flowable<DataBack<Object>> creatPromiseByEnt(@Query("promise") String promise);

    @Headers({"url_name:agro2"})
    @GET("Ent/GetAllPromiseByEnt")
    Flowable<DataBack<List<CommonPromiseBean>>> getAllPromiseByEnt();

    @Headers({"url_name:agro2"})
    @GET("Ent/GetBaseByEnt")
    Flowable<DataBack<List<CommonBaseListBean>>> getBaseByEnt();

    @Headers({"url_name:agro2"})
    @GET("Ent/GetAllProduct")
    Flowable<DataBack<List<CommonProduceListBean>>> getAllProduct();

    @Headers({"url_name:agro2"})
    @GET("Ent/GetImagesByEnt")
    Flowable<DataBack<List<CommonImageInfoBean>>> getImagesByEnt(@Query("type") int type);

    /**
     * Unlike the other setters here, the whole description goes in the request body, serialized by
     * the Retrofit converter, and nothing is put in the URL.
     */
    @Headers({"url_name:agro2"})
    @POST("Ent/UpdateEntDescipt")
    Flowable<DataBack<Object>> updateEntDescription(@Body CommonDescriptionBean commonEntHomeDescriptionInfoBean);

    @Headers({"url_name:agro2"})
    @GET("Ent/UpadteEntName")
    Flowable<DataBack<Object>> updateEntName(@Query("newEntName") String newEntName);

    /**
     * Declared as POST, but every argument is a query parameter, so Retrofit sends an empty
     * request body.
     */
    @Headers({"url_name:agro2"})
    @POST("Ent/UploadEntPhoto")
    Flowable<DataBack<Object>> uploadEntPhoto(@Query("RamFileName") String RamFileName, @Query("ThumbnailFile") String ThumbnailFile, @Query("tilte") String tilte, @Query("type") int type);

    /**
     * Primitive int arguments such as type are always sent. A String argument such as baseID that
     * is null is left out of the query string by Retrofit.
     */
    @Headers({"url_name:agro2"})
    @GET("Base/GetBaseInfo")
    Flowable<DataBack<CommonBaseInfoBean>> getBaseInfo(@Query("type") int type, @Query("baseID") String baseID);

    @Headers({"url_name:agro2"})
    @GET("Base/GetImagesByBase")
    Flowable<DataBack<List<CommonImageInfoBean>>> getImagesByBase(@Query("baseID") String baseID);

    @Headers({"url_name:agro2"})
    @GET("Base/GetProductImages")
    Flowable<DataBack<List<CommonImageInfoBean>>> getProductImages(@Query("proID") String proID);

    /**
     * Mixes URL and body: the IDs and names go in the query string, while the description bean is
     * converted into the request body.
     */
    @Headers({"url_name:agro2"})
    @POST("Base/UpdateProduct")
    Flowable<DataBack<Object>> updateProduct(@Query("proID") String proID, @Query("productName") String productName, @Query("cropID") String cropID, @Query("cropName") String cropName, @Body CommonDescriptionBean commonDescriptionInfoBean);

    @Headers({"url_name:agro2"})
    @POST("Base/UpdateBaseInfo")
    Flowable<DataBack<Object>> updateBaseInfo(@Query("baseID") String baseID, @Query("baseName") String baseName, @Body CommonDescriptionBean commonDescriptionInfoBean);

    @Headers({"url_name:agro2"})
    @GET("Base/GetProductDetail")
    Flowable<DataBack<CommonProduceInfoBean>> getProductDetail(@Query("proID") String proID);

    @Headers({"url_name:agro2"})
    @GET("Base/DeleteProduct")
    Flowable<DataBack<Object>> deleteProduct(@Query("proID") String proID);

    /**
     * The crop ID goes out under the query name CropID, capitalized unlike cropID in
     * updateProduct. The server receives each name exactly as written.
     */
    @Headers({"url_name:agro2"})
    @GET("Base/CreateProduct")
    Flowable<DataBack<Object>> createProduct(@Query("productName") String productName, @Query("CropID") String CropID, @Query("cropName") String cropName);

    @Headers({"url_name:agro2"})
    @POST("Base/UpLoadBasePicture")
    Flowable<DataBack<Object>> upLoadBasePicture(@Query("baseID") String baseID, @Query("tilte") String tilte, @Query("ramFileName") String ramFileName, @Query("thumbnailFile") String thumbnailFile);

    /**
     * Deleting a product photo sends both the numeric image ID and its path. The Misc delete calls
     * take only one of the two.
     */
    @Headers({"url_name:agro2"})
    @GET("Base/DelProductPhoto")
    Flowable<DataBack<Object>> delProductPhoto(@Query("imgID") int imgID, @Query("imgPath") String imgPath);

    @Headers({"url_name:agro2"})
    @POST("Base/AddProductPhoto")
    Flowable<DataBack<Object>> addProductPhoto(@Query("proID") String proID, @Query("ramFileName") String ramFileName, @Query("thumbnailFile") String thumbnailFile);

    @Headers({"url_name:agro2"})
    @POST("Base/UpdateProductIcon")
    Flowable<DataBack<Object>> updateProductIcon(@Query("proID") String proID,@Query("ramFileName") String ramFileName);

    @Headers({"url_name:agro2"})
    @GET("Base/AddBaseByEnt")
    Flowable<DataBack<Object>> addBaseByEnt(@Query("baseName") String baseName,@Query("PhoneCode") String PhoneCode);

    @Headers({"url_name:agro2"})
    @GET("Base/SetJobModeByBase")
    Flowable<DataBack<Object>> setJobModeByBase(@Query("mode") int mode);

    /**
     * lon and lat are doubles turned into text in the URL. The place-name and code fields are
     * Strings, and any null one is dropped from the query.
     */
    @Headers({"url_name:agro2"})
    @GET("Base/SetBasePostition")
    Flowable<DataBack<Object>> setBasePosition(@Query("baseID") String baseID,@Query("lon") double lon,
                                                                    @Query("lat") double lat,@Query("provinceName") String provinceName,
                                                                    @Query("cityName") String cityName,@Query("regionName") String regionName,
                                                                    @Query("regionCode") String regionCode,@Query("townName") String townName,
                                                                    @Query("townCode") String townCode,@Query("village") String village,
                                                                    @Query("address") String address);

    @Headers({"url_name:agro2"})
    @GET("Base/ChangeBase")
    Flowable<DataBack<Object>> changeBase(@Query("newBaseID") String newBaseID);
}
