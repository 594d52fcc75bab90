/*
 * Declares the Retrofit endpoints for uploading and deleting images. Every method adds the header
 * url_name:basic and returns a Flowable of a DataBack-wrapped result. Both upload methods post to
 * the same Misc/UploadImg path: one sends a body object, the other sends a multipart form.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.base.CommonRequestImage;
import com.torvadex.agro2.model.back.base.CommonResultImage;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IHttpBaseService {

    @Headers({"url_name:basic"})
    @POST("Misc/UploadImg")
    Flowable<DataBack<CommonResultImage>> uploadImg(@Body CommonRequestImage commonRequestImage);

    /**
     * The file part has no part name, as Retrofit requires for a MultipartBody.Part. The named
     * flag and size parts are turned into parts by the configured converter.
     */
    @Headers({"url_name:basic"})
    @Multipart
    @POST("Misc/UploadImg")
    Flowable<DataBack<CommonResultImage>> uploadImgs(@Part MultipartBody.Part part, @Part("isThumbnail") boolean isThumbnail, @Part("width") long width, @Part("height") long height);

    @Headers({"url_name:basic"})
    @GET("Misc/DelUploadImg")
    Flowable<DataBack<Object>> delUploadImg(@Query("imgUrl") String imgUrl);

    @Headers({"url_name:basic"})
    @GET("Misc/DelImageByMaster")
    Flowable<DataBack<Object>> delImageByMaster(@Query("imgId") int imgId);

}
