package com.torvadex.agr.individual.model

import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.model.back.IndividualPriceBean
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agr.individual.model.back.IndividualServiceSettingBean
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agr.individual.model.network.OnDataTimeListener
import com.torvadex.agro2.model.retrofit.OnDataListener

interface IIndividualModel  {

    /**
     * 更新头像
     * @param ramFileName
     * @param listener
     */
    fun updateUserIcon(ramFileName: String,  listener: OnDataListener<Any>)

    /**
     * 更新名字
     * @param newName
     * @param listener
     */
    fun updateUserName(newName: String,  listener: OnDataListener<Any>)

    /**
     * 获取下单的产品详情
     * @param serviceId
     * @param listener
     */
    fun getAllPriceByService(serviceId: String, listener: OnDataListener<ArrayList<IndividualPriceBean>>)

    /**
     * 获取可以订阅的全部服务
     * @param cropId
     * @param listener
     */
    fun getAllSystemServiceByAppID(cropId: String, listener: OnDataListener<ArrayList<IndividualServiceBean>>)

    /**
     * 获取产品列表
     * @param listener
     */
    fun getAllProduct( listener: OnDataListener<ArrayList<IndividualProductBean>>)

    /**
     * 购买服务
     * @param serviceId
     * @param priceId
     * @param payMode
     * @param listener
     */
    fun orderServiceByUser(serviceId: String, priceId: Int, payMode: Int, listener: OnDataListener<IndividualPayRequestBean>)

    /**
     * 订阅免费服务
     * @param serviceID
     * @param listener
     */
    fun changeServiceByFree(serviceID: String, listener: OnDataListener<Any>)

    /**
     * 检测是否可以订阅免费服务
     * @param listener
     */
    fun getExistByFree(listener: OnDataListener<Any>)

    /**
     * 查询历史订单
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    fun getHistoryOrderListByUser(pageNum: Int, pageSize: Int, listener: OnDataListener<ArrayList<IndividualOrderBean>>)

    /**
     * 删除服务产品
     * @param proID
     * @param serviceID
     * @param operatorType
     * @param listener
     */
    fun deleteCrop(proID: String, serviceID: String, operatorType: Int, listener: OnDataListener<Any>)

    /**
     * 查询全部地块
     * @param listener
     */
    fun getAllPosition(listener: OnDataListener<ArrayList<IndividualPositionListBean>>)

    /**
     * 设置产品地址
     * @param proId
     * @param posId
     * @param isForce
     * @param listener
     */
    fun updatePositionByProduct(proId: String, posId: String, isForce: Boolean, listener: OnDataListener<Any>)

    /**
     * 更新地块中的作物
     * @param proId
     * @param cropId
     * @param isForce
     * @param listener
     */
    fun updateCropByProduct(proId: String, cropId: String, isForce: Boolean, listener: OnDataListener<Any>)

    /**
     * 添加地块
     * @param name
     * @param lon
     * @param lat
     * @param address
     * @param listener
     */
    fun addPositionByUser(name: String, lon: Double, lat: Double, address: String, listener: OnDataListener<Any>)

    /**
     * 删除地块
     * @param posID
     * @param listener
     */
    fun deletePositionByUser(posID: String, listener: OnDataListener<Any>)

    /**
     * 重设置地块
     * @param posID           地块id
     * @param name         地块名
     * @param lon           经度
     * @param lat           纬度
     * @param address   地址
     * @param listener
     */
    fun updatePositionByUser(posID: String, name: String, lon: Double, lat: Double, address: String, listener: OnDataListener<Any>)

    /**
     * 设置农事
     * @param proID            产品id
     * @param name         作物名
     * @param seedDate         种植时间
     * @param area         种植面积
     * @param icon
     * @param titleImg
     * @param listener
     */
    fun updateProduct(proID: String, name: String, seedDate: String, area: Double, icon: String, titleImg: String, listener: OnDataListener<Any>)

    /**
     * 添加橡胶产品
     * @param fixYear
     * @param cutYear
     * @param area
     * @param icon
     * @param titleImg
     * @param posId
     * @param listener
     */
    fun addRubberProduct(fixYear: String, cutYear: String, area: Double, icon: String, titleImg: String, posId: String, listener: OnDataListener<Any>)

    /**
     * 修改橡胶产品
     * @param proId
     * @param fixYear
     * @param cutYear
     * @param area
     * @param icon
     * @param titleImg
     * @param posId
     * @param listener
     */
    fun updateRubberProduct(proId: String, fixYear: String, cutYear: String, area: Double, icon: String, titleImg: String, posId: String, listener: OnDataListener<Any>)

    /**
     * 添加农事
     * @param name
     * @param cropID
     * @param seedDate
     * @param area
     * @param icon
     * @param titleImg
     * @param posID
     * @param listener
     */
    fun addProduct(name: String, cropID: String, seedDate: String, area: Double, icon: String, titleImg: String, posID: String, listener: OnDataListener<Any>)

    /**
     * 实时获取当前环境视图（包含该产品种类的所有环境视图数据）
     * @param cropId
     * @param lon
     * @param lat
     * @param time
     * @param listener
     */
    fun getAllViews(cropId: String, lon: Double, lat: Double, time: Long, listener: OnDataTimeListener<ArrayList<IndividualViewBean>>)

    /**
     * 查询某个区域的高级接口的view内容
     * @param type
     * @param cropId
     * @param lon
     * @param lat
     * @param appendData
     */
    fun getSpecifyViewContent(type: Int, cropId: String, lon: Double, lat: Double, appendData: String, listener: OnDataListener<Any>)


    /**
     * 获取服务
     * @param cropId
     * @param listener
     */
    fun getServiceListByCommon(cropId: String, listener: OnDataListener<ArrayList<IndividualServiceBean>>)

    /**
     * 查询历史服务
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    fun getHistoryProListByUser(pageNum: Int, pageSize: Int, listener: OnDataListener<ArrayList<IndividualHistoryProBean>>)

    /**
     * 删除橡胶产品
     * @param proID
     * @param serviceID
     * @param operatorType
     * @param listener
     */
    fun deleteRubberCrop(proID: String, serviceID: String, operatorType: Int, listener: OnDataListener<Any>)

    /**
     * 查询产品所有条件设置
     * @param posId
     * @param listener
     */
    fun getAllNoticeSetByUser(posId: String, listener: OnDataListener<ArrayList<IndividualServiceSettingBean>>)
    /**
     * 查询产品指定条件设置
     * @param posId
     * @param element
     * @param listener
     */
    fun getSpeicfyNoticeSet(posId: String, element: Int, listener: OnDataListener<ArrayList<IndividualServiceSettingBean>>)

    /**
     * 设置产品条件设置
     * @param posId
     * @param element      条件类型
     * @param level        条件值
     * @param mode
     * @param stHour
     * @param endHour
     * @param listener
     */
    fun setAlertByUser(posId: String, element: Int, level: Int, mode: Int, stHour: Int, endHour: Int, listener: OnDataListener<Any>)

    /**
     * 删除条件
     * @param posId
     * @param element
     * @param level
     * @param listener
     */
    fun cancelAlertByUser(posId: String, element: Int, level: Int,  listener: OnDataListener<Any>)

    /**
     * 作物成熟期
     * @param serviceId
     * @param alertType
     * @param listener
     */
    fun setCutAlert(serviceId: String, alertType: Int, listener: OnDataListener<Any>)
    /**
     * Clears the maturity alert for a service. It takes only the service id, so no alertType is
     * needed to undo setCutAlert.
     */
    fun cancelCutAlert(serviceId: String, listener: OnDataListener<Any>)
    /**
     * Reports the current maturity alert state for a service. The result is untyped, so the caller
     * must know the payload shape.
     */
    fun getCutAlertStatus(serviceId: String, listener: OnDataListener<Any>)

    /**
     * 台风路径
     * @param typhoonId
     * @param listener
     */
    fun getTyphoonPathById(typhoonId: String, listener: OnDataListener<ArrayList<OtherTyphoonPathBean>>)
}
