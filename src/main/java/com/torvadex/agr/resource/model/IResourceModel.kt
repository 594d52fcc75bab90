/*
 * Declares the asynchronous calls for the pesticide, fertilizer and seed library and for preset
 * jobs. Each call takes its inputs and an OnDataListener typed for the result, and returns
 * nothing. HttpResourceManager has a method of the same name for every call here; those return a
 * Flowable of DataBack instead of taking a listener.
 */
package com.torvadex.agr.resource.model

import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean
import com.torvadex.agr.resource.model.back.ResourceFertilizerResultBean
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.model.back.ResourcePesticideBean
import com.torvadex.agr.resource.model.back.ResourcePesticideResultBean
import com.torvadex.agr.resource.model.back.ResourceSeedBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 农资库（农药、肥料、种子）与预设作业的数据接口，结果经 OnDataListener 异步返回
 */
interface IResourceModel {

    /** 扫码检测肥料（登记证号） */
    fun fertilizerCheck(pID: String, listener: OnDataListener<ResourceFertilizerBean>)

    /** 扫码检测农药（登记证号） */
    fun pestilizerCheck(pID: String, listener: OnDataListener<ResourcePesticideBean>)

    /** 获取对应类型的资源列表 */
    fun getResourceByType(type: Int, listener: OnDataListener<ArrayList<ResourceBaseBean>>)

    /**
     * resID and type are passed as given. The pesticide, fertilizer and seed variants differ only
     * in the bean type they return.
     */
    fun getSpecifyResourcesByPesticide(resID: String, type: Int, listener: OnDataListener<ResourcePesticideBean>)

    fun getSpecifyResourcesByFertilizer(resID: String, type: Int, listener: OnDataListener<ResourceFertilizerBean>)

    fun getSpecifyResourcesBySeed(resID: String, type: Int, listener: OnDataListener<ResourceSeedBean>)

    /** 删除对应类型的资源 */
    fun deleteResource(resID: String, type: Int, listener: OnDataListener<Any>)

    /**
     * Seed has only one save form. HttpResourceManager sends only ResID, ProductName, PID and
     * Manufacturer from the bean.
     */
    fun saveSeed(bean: ResourceSeedBean, listener: OnDataListener<Any>)

    fun saveFertilizer(bean: ResourceFertilizerBean, listener: OnDataListener<Any>)

    /**
     * HttpResourceManager sends only ResID, CommonName, Manufacturer and Norm for this call, not
     * the whole bean.
     */
    fun saveFertilizerByUserDefine(bean: ResourceFertilizerBean, listener: OnDataListener<Any>)

    fun savePesticide(bean: ResourcePesticideBean, listener: OnDataListener<Any>)

    /**
     * HttpResourceManager sends only ResID, RegisterName, Manufacturer, Toxicity and Actives for
     * this call.
     */
    fun savePesticideByUserDefine(bean: ResourcePesticideBean, listener: OnDataListener<Any>)

    /** 分页查询农药登记信息 */
    fun pesticideBySeek(pid: String, company: String, pestName: String,
                        crop: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<ResourcePesticideResultBean>>)

    /** 分页查询肥料登记信息 */
    fun fertilizerBySeek(pid: String, company: String, productName: String,
                         commonName: String, crop: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<ResourceFertilizerResultBean>>)

    /** 预设作业列表 */
    fun getJobList(listener: OnDataListener<ArrayList<ResourceJobListBean>>)

    /** 新增或更新预设作业 */
    fun updateJob(bean: ResourceJobInfoBean, listener: OnDataListener<Any>)

    /**
     * Takes just the job id, the same id that getJobDetails uses to return a full
     * ResourceJobInfoBean.
     */
    fun deleteJob(jobID: String, listener: OnDataListener<Any>)

    fun getJobDetails(jobID: String, listener: OnDataListener<ResourceJobInfoBean>)
}
