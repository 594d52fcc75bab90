/*
 * Declares the enterprise-side operations on enterprise info, bases, products, photo albums and
 * promises. Each method returns Unit and reports its outcome to an OnDataListener whose type
 * argument is a bean, a list of beans, or Any where no typed result is declared. Bases and
 * products are addressed by String ids, while photos and promises use Int ids. Calls such as
 * getEntInfo, getBaseByEnt and setJobModeByBase take no enterprise or base id, so their target is
 * set by state outside these signatures.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.base.CommonImageInfoBean
import com.torvadex.agro2.model.back.ent.CommonBaseInfoBean
import com.torvadex.agro2.model.back.ent.CommonBaseListBean
import com.torvadex.agro2.model.back.ent.CommonBasePositionBean
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean
import com.torvadex.agro2.model.back.ent.CommonProduceInfoBean
import com.torvadex.agro2.model.back.ent.CommonProduceListBean
import com.torvadex.agro2.model.back.ent.CommonPromiseBean
import com.torvadex.agro2.model.back.enums.EEntBaseImageType
import com.torvadex.agro2.model.back.enums.EJobModelType
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * Photo calls differ in parameter order and typing: uploadEntPhoto passes title after the file
 * names and the image type as a raw Int, while getImagesByEnt takes EEntBaseImageType and
 * upLoadBasePicture puts title before the file names. delProductPhoto needs both the Int image id
 * and its path. createProduct takes no description, which only updateProduct accepts. The listener
 * of addBaseByEnt is typed Any rather than a base bean, so the signature promises no new base id.
 */
interface IEntBaseModel {

    //查询企业基地信息
    fun getEntInfo(listener: OnDataListener<CommonEntInfoBean>)

    //修改企业介绍
    fun updateEntDescription(description: String, listener: OnDataListener<Any>)

    //修改企业名称
    fun updateEntName(newEntName: String, listener: OnDataListener<Any>)

    //上传企业相册图片
    fun uploadEntPhoto(ramFileName: String, thumbnailFile: String, title: String, type: Int, listener: OnDataListener<Any>)

    //获取企业某种类型相册图片
    fun getImagesByEnt(type: EEntBaseImageType, listener: OnDataListener<List<CommonImageInfoBean>>)

    //修改基地信息
    fun updateBaseInfo(baseID: String, baseName: String, descript: String, listener: OnDataListener<Any>)

    //获取企业全部基地列表
    fun getBaseByEnt(listener: OnDataListener<List<CommonBaseListBean>>)

    //新建修改基地定位信息
    fun setBasePosition(baseID: String, bean: CommonBasePositionBean, listener: OnDataListener<Any>)

    //上传基地照片
    fun upLoadBasePicture(baseID: String, title: String, ramFileName: String, thumbnailFile: String, listener: OnDataListener<Any>)

    //获取基地信息
    fun getBaseInfo(baseID: String, listener: OnDataListener<CommonBaseInfoBean>)

    //获取基地相册列表
    fun getImagesByBase(baseID: String, listener: OnDataListener<List<CommonImageInfoBean>>)

    //添加新基地
    fun addBaseByEnt(newBaseName: String, phoneCode: String, listener: OnDataListener<Any>)

    //获取全部产品列表
    fun getAllProduct(listener: OnDataListener<List<CommonProduceListBean>>)

    //添加产品
    fun createProduct(productName: String, cropID: String, cropName: String, listener: OnDataListener<Any>)

    //修改产品信息
    fun updateProduct(proID: String, productName: String, cropID: String, cropName: String, descript: String, listener: OnDataListener<Any>)

    //修改产品图标
    fun updateProductIcon(proID: String, ramFileName: String, listener: OnDataListener<Any>)

    //删除产品
    fun deleteProduct(proID: String, listener: OnDataListener<Any>)

    //获取产品详情
    fun getProductDetail(proID: String, listener: OnDataListener<CommonProduceInfoBean>)

    //获取产品相册照片
    fun getProductImages(proID: String, listener: OnDataListener<List<CommonImageInfoBean>>)

    //上传产品照片
    fun addProductPhoto(proID: String, ramFileName: String, thumbnailFile: String, listener: OnDataListener<Any>)

    //删除产品照片
    fun delProductPhoto(imgID: Int, imgPath: String, listener: OnDataListener<Any>)

    //获取所有共诺列表
    fun getAllPromiseByEnt(listener: OnDataListener<List<CommonPromiseBean>>)

    //添加共诺信息
    fun creatPromiseByEnt(promise: String, listener: OnDataListener<Any>)

    //删除共诺
    fun deletePromiseByEnt(pID: Int, listener: OnDataListener<Any>)

    //修改共诺内容
    fun updatePromiseByEnt(pID: Int, promise: String, listener: OnDataListener<Any>)

    //设置默认共诺
    fun setDefaultPromiseByEnt(pID: Int, listener: OnDataListener<Any>)

    //更改当前登录基地信息
    fun changeBase(newBaseID: String, listener: OnDataListener<Any>)

    //修改基地作业池
    fun setJobModeByBase(mode: EJobModelType, listener: OnDataListener<Any>)

}
