/*
 * A lazily created singleton that builds IHttpBaseService once from HttpRetrofit and forwards
 * image upload and delete calls, returning the service's Flowable.
 */
package com.torvadex.agro2.model.http.manager

import com.torvadex.agro2.model.back.base.CommonRequestImage
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.http.IHttpBaseService
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.HttpRetrofit
import io.reactivex.Flowable
import okhttp3.MultipartBody

/**
 * Singleton around IHttpBaseService (image upload and deletion).
 */
class HttpBaseManager private constructor() {

    /**
     * Created along with the instance, so HttpRetrofit.getRetrofit() must be usable by the first
     * access to instance.
     */
    private val service: IHttpBaseService = HttpRetrofit.getRetrofit().create(IHttpBaseService::class.java)

    /**
     * 上传Base64图片
     */
    fun uploadImg(content: String): Flowable<DataBack<CommonResultImage>> = service.uploadImg(CommonRequestImage(content))

    /**
     * 上传图片文件（原图，不生成缩略图）
     */
    fun uploadImgs(part: MultipartBody.Part): Flowable<DataBack<CommonResultImage>> = service.uploadImgs(part, false, 0, 0)

    /**
     * Deletes by image URL, whereas delImageByMaster deletes by numeric id.
     */
    fun delUploadImg(imgUrl: String): Flowable<DataBack<Any>> = service.delUploadImg(imgUrl)

    fun delImageByMaster(imgId: Int): Flowable<DataBack<Any>> = service.delImageByMaster(imgId)

    companion object {
        // by lazy defaults to synchronized mode, so concurrent first calls still get a single
        // instance.
        val instance: HttpBaseManager by lazy { HttpBaseManager() }
    }
}
