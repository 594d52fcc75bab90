/*
 * Declares image upload and delete calls; every method returns Unit and reports through an
 * OnDataListener.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.retrofit.OnDataListener

interface IBaseModel {

    fun uploadImgs(path: String, listener: OnDataListener<CommonResultImage>)

    fun uploadImg(path: String, listener: OnDataListener<CommonResultImage>)

    fun delUploadImg(imgUrl: String, listener: OnDataListener<Any>)


    /**
     * Deletes by numeric image id, whereas delUploadImg takes the image URL.
     */
    fun delImageByMaster(imgID: Int, listener: OnDataListener<Any>)


}
