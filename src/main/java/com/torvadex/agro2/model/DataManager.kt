/*
 * Gives the app one shared access point to its data-service models. A single DataManager is
 * created lazily on first use of instance. Its construction builds one implementation object for
 * each model interface, and the public properties hand out those same objects on every read, so
 * all callers share them.
 */
package com.torvadex.agro2.model

import com.torvadex.agro2.model.model.IBaseModel
import com.torvadex.agro2.model.model.IDeviceModel
import com.torvadex.agro2.model.model.IEntBaseModel
import com.torvadex.agro2.model.model.ITraceModel
import com.torvadex.agro2.model.model.IUsersModel
import com.torvadex.agro2.model.model.IWorkModel
import com.torvadex.agro2.model.model.impl.BaseModelImpl
import com.torvadex.agro2.model.model.impl.DeviceModelImpl
import com.torvadex.agro2.model.model.impl.EntBaseModelImpl
import com.torvadex.agro2.model.model.impl.TraceModelImpl
import com.torvadex.agro2.model.model.impl.UsersModelImpl
import com.torvadex.agro2.model.model.impl.WorkModelImpl

/**
 * 数据管理类
 */
class DataManager private constructor() {


    /**
     * The nested object is initialized only when first touched, so the manager and all its models
     * are built on first access to instance, not when the class loads.
     */
    private object Holder{ val INSTANCE = DataManager() }

    companion object {
        /**
         * lazy caches the Holder value; in its default synchronized mode it computes that value
         * once, even when several threads read it first at the same moment.
         */
        val instance: DataManager by lazy { Holder.INSTANCE }
    }


    //基础服务
    private val baseModelInstance: IBaseModel = BaseModelImpl()
    //企业服务
    private val entBaseModelInstance: IEntBaseModel = EntBaseModelImpl()
    //工作服务
    private val workModelInstance: IWorkModel = WorkModelImpl()
    //追溯服务
    private val traceModelInstance: ITraceModel = TraceModelImpl()
    //设备服务
    private val deviceModelInstance: IDeviceModel = DeviceModelImpl()
    //用户服务
    private val userModel: IUsersModel = UsersModelImpl()

    /**
     * The getters go through instance rather than this; with the private constructor both refer to
     * the same object, so each getter returns the implementation built above.
     */
    val baseModel: IBaseModel
        get() = instance.baseModelInstance

    val entBaseModel: IEntBaseModel
        get() = instance.entBaseModelInstance

    /**
     * 作业相关
     *
     * @return 数据接口
     */
    val workModel: IWorkModel
        get() = instance.workModelInstance


    /**
     * 追溯相关
     *
     * @return 数据接口
     */
    val traceModel: ITraceModel
        get() = instance.traceModelInstance

    /**
     * 设备相关
     *
     * @return 数据接口
     */
    val deviceModel: IDeviceModel
        get() = instance.deviceModelInstance


}
