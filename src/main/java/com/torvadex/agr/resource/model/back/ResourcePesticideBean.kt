/*
 * Holds one pesticide resource record: registration, validity window, toxicity, formulation and
 * maker, with lists of active ingredients and per-crop application rules held in nested classes,
 * and implements Serializable so the whole record can be passed as one object.
 */
package com.torvadex.agr.resource.model.back

import com.torvadex.agro2.model.DataConstant
import com.torvadex.agro2.model.back.enums.EResourceType

import java.io.Serializable

/**
 * 功能描述：农药资源信息
 */
class ResourcePesticideBean : Serializable {
    companion object{
        private const val serialVersionUID = 1L
    }
    var ResID: String = DataConstant.Guid_Empty//资源唯一编号
    var Type: Int = EResourceType.PESTICIDE.type//资源类型
    var PID: String = ""//品种编号
    var ValidStart: String = ""//有效期起始时间
    var ValidEnd: String = ""//有效期结束时间
    var RegisterName: String = ""//注册名称
    var Toxicity: String = ""//毒性
    var Formulations: String = ""//剂型
    var Manufacturer: String = ""//厂家
    var Actives: ArrayList<ActivesInfo> = arrayListOf()//有效成份
    var Applys: ArrayList<ApplysInfo> = arrayListOf()//使用方法
    var isDue: Boolean = false//是否到期
    var IsReadOnly: Boolean = false//是否只读(不能修改)
    /**
     * The getter is pinned to the JVM name isfind, so Java code and name-based mappers see exactly
     * that name.
     */
    @get:JvmName("isfind")
    var isfind: Boolean = false//是否存在(true:存在  false:不存在)


    class ActivesInfo {
        var ActiveName: String = ""//成分名称
        var Content: String = ""//含量
    }

    /**
     * As an inner class, each ApplysInfo needs an enclosing ResourcePesticideBean instance to be
     * created, unlike the nested ActivesInfo.
     */
    inner class ApplysInfo {
        var crop: String = ""//作物
        var Prevention: String = ""//防治对象
        var Dosage: String = ""//用量
        var method: String = ""//使用方法

    }
}
