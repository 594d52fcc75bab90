package com.torvadex.agro2.pattern.model

import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean
import com.torvadex.agro2.pattern.model.back.CommonVideoPauseInfoBean
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoAccBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean
import com.torvadex.agro2.pattern.model.back.PatternFAQBean
import com.torvadex.agro2.pattern.model.back.PatternKnowBean
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean
import com.torvadex.agro2.pattern.model.back.PatternPestBean
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean
import com.torvadex.agro2.pattern.model.back.PatternTyphoonPathBean
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean

/**
 * Every call reports through its listener rather than a return value, so callers must handle both
 * success and fail.
 */
interface IPatternModel {

    /**
     * 遥测的监测点列表
     * @param listener
     */
    fun getAllCaptureByBase(listener: OnDataListener<List<CommonMonitorPointListBean>>)

    /**
     * 获取指定图像监测点的设置信息
     * @param capID
     * @param listener
     */
    fun getSpeifyCapture(capID: String, listener: OnDataListener<CommonMonitorPointSettingBean>)

    /**
     * 根据监测点获取批次信息
     * @param capID
     * @param listener
     */
    fun getBatchInfoByCap(capID: String, listener: OnDataListener<PatternCapCycleBean>)


    /**
     * 获取视频文件地址
     * @param capID
     * @param listener
     */
    fun getVideoFile(capID: String, listener: OnDataListener<List<CommonMapIntByKeyBean>>)


    /***
     * 获取指定环境因子的数据序列
     * @param capID
     * @param unitType
     * @param element
     * @param listener
     */
    fun getEnvSerialByElement(capID: String, unitType: Int, element: Int, listener: OnDataListener<ArrayList<PatternEnvByVideoElementBean>>)


    /**
     * 根据截图编号获取视频暂停时的详细信息
     * @param capID
     * @param index
     * @param listener
     */
    fun getDetailByVideoPause(capID: String, index: Int, listener: OnDataListener<CommonVideoPauseInfoBean>)

    /**
     * 获取环境统计信息
     * @param capID
     * @param unitType
     * @param listener
     */
    fun getEnvByStatistics(capID: String, unitType: Int, listener: OnDataListener<PatternEnvByVideoStatisticsBean>)


    /**
     * 根据采集点以及截图编号获取图像地址
     * @param capID
     * @param index
     * @param isNight
     * @param listener
     */
    fun getCurImageUrl(capID: String, index: Int, isNight: Boolean, listener: OnDataListener<PatternCapCurIndexBean>)

    /**
     * 获取指定日期的环境数据
     * @param capID
     * @param unitType
     * @param curDate
     * @param listener
     */
    fun getEnvByAcc(capID: String, unitType: Int, curDate: String, listener: OnDataListener<PatternEnvByVideoAccBean>)


    /**
     * 根据采集点以及截图编号获取环境因子信息
     * @param capID
     * @param index
     * @param isNight
     * @param listener
     */
    fun getEnvByVideoPause(capID: String, index: Int, isNight: Boolean, listener: OnDataListener<PatternEnvByVideoBean>)

    /**
     * 停止现场采集
     * @param capID
     * @param listener
     */
    fun stopCapture(capID: String, listener: OnDataListener<Any>)

    /**
     * 调整摄像头的位置
     * @param capID
     * @param alias
     * @param listener
     */
    fun adjustCapturePosition(capID: String, alias: String, x_Angle: Int, y_Angle: Int, zoom: Int, listener: OnDataListener<Any>)

    /**
     * 初始化摄像头的采集参数
     * @param orderID
     * @param serialNum
     * @param batchID
     * @param alias
     * @param listener
     */
    fun setCaptureParaByInitialize(orderID: String, serialNum: String, batchID: String, alias: String, x_Angle: Int, y_Angle: Int, zoom: Int, listener: OnDataListener<Any>)

    /**
     * 遥感的实时天气情况
     * @param listener
     */
    fun getRealTimeWeather(listener: OnDataListener<PatternWeatherBean>)

    /**
     * Same result as getRealTimeWeather, but for the location given by posId.
     */
    fun getRealTimeWeatherByPosition(posId: String, listener: OnDataListener<PatternWeatherBean>)

    /***
     * 遥感的未来10天天气
     * @param listener
     */
    fun getFuture10Day(listener: OnDataListener<List<PatternWeatherBean>>)

    /**
     * Same result as getFuture10Day, but for the location given by posId.
     */
    fun getFuture10DayByPosition(posId: String, listener: OnDataListener<List<PatternWeatherBean>>)

    /**
     * 遥感的未来24小时天气
     * @param listener
     */
    fun getFuture24Hour(listener: OnDataListener<List<PatternWeatherBean>>)

    /**
     * Same result as getFuture24Hour, but for the location given by posId.
     */
    fun getFuture24HourByPosition(posId: String, listener: OnDataListener<List<PatternWeatherBean>>)

    /**
     * 遥感的天气预警
     * @param listener
     */
    fun getCurrentAlertSignal(listener: OnDataListener<ArrayList<PatternWeatherAlertBean>>)


    /**
     * Same result as getCurrentAlertSignal, but for the location given by posId.
     */
    fun getCurrentAlertSignalByPosition(posId: String, listener: OnDataListener<ArrayList<PatternWeatherAlertBean>>)

    /**
     * 台风实时信息
     * @param listener
     */
    fun getCurrentTyphoon(listener: OnDataListener<ArrayList<PatternTyphoonCurBean>>)

    /**
     * Same result as getCurrentTyphoon, but for posId; positionName is passed alongside it.
     */
    fun getCurrentTyphoonByPosition(posId: String, positionName: String, listener: OnDataListener<ArrayList<PatternTyphoonCurBean>>)

    /**
     * 台风的路径信息
     * @param listener
     */
    fun getTyphoonPathById(listener: OnDataListener<List<PatternTyphoonPathBean>>)

    /**
     * 根据经纬度判断是否割胶
     * @param lon
     * @param lat
     * @param listener
     */
    fun getCutIndexDetail(lon: Double, lat: Double, listener: OnDataListener<PatternRubberDetailBean>)

    /**
     * 获取天气的10天分析
     * @param year
     * @param month
     * @param listener
     */
    fun getWeatherTenDayReports(year: Int, month: Int, listener: OnDataListener<List<CommmonWeatherReportsBean>>)

    /**
     * Same result as getWeatherTenDayReports, but for the location given by posId.
     */
    fun getWeatherTenDayReportsByPosition(posId: String, year: Int, month: Int, listener: OnDataListener<List<CommmonWeatherReportsBean>>)

    /**
     * 设置割胶警报
     * @param serviceId
     * @param alertType
     * @param listener
     */
    fun setCutAlert(serviceId: String, alertType: Int, listener: OnDataListener<Any>)

    /**
     * 获取当前警报开启状态
     * @param serviceId
     * @param listener
     */
    fun getCutAlertStatus(serviceId: String, listener: OnDataListener<Any>)

    /**
     * 取消开启的割胶警报
     * @param serviceId
     * @param listener
     */
    fun cancelCutAlert(serviceId: String, listener: OnDataListener<Any>)


    /**
     * 获取指定作物的常见病害
     * @param cropID
     * @param pageSize
     * @param pageIndex
     * @param listener
     */

    fun getPestListByCrop(cropID: String, pageSize: Int, pageIndex: Int, listener: OnDataListener<List<PatternPestBean>>)

    /**
     * 根据作物分类获取作物的常见问题
     * @param cropID
     * @param pageSize
     * @param pageIndex
     * @param listener
     */
    fun getFAQListByCrop(cropID: String, pageSize: Int, pageIndex: Int, listener: OnDataListener<List<PatternFAQBean>>)

    /***
     * 根据作物分类来获取相关的作物知识
     * @param cropID
     * @param rechID
     * @param pageSize
     * @param pageIndex
     * @param listener
     */
    fun getKnowledgeListByClassic(cropID: String, rechID: Int, pageSize: Int, pageIndex: Int, listener: OnDataListener<List<PatternKnowBean>>)

    /**
     * 获取具体作物的种植分类信息
     * @param cropID
     * @param listener
     */
    fun getKnowledgeClassic(cropID: String, listener: OnDataListener<ArrayList<PatternKnowClassicBean>>)

    /**
     * 获取农事信息数据
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    fun getAgriInfoList(pageIndex: Int, pageSize: Int, listener: OnDataListener<List<CommonAgriculturalInfoBean>>)

    /**
     * 获取专属个人用户的农事信息
     * @param posId
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    fun getAgrInfoListByPersonal(posId: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<CommonAgriculturalInfoBean>>)

    /**
     * 获取农事信息详情
     * @param id
     * @param listener
     */
    fun getAgriInfoById(id: Int, listener: OnDataListener<CommonAgriculturalinfoDetailBean>)

    /**
     * 获取农事信息政策列表
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    fun getPoliciesList(pageIndex: Int, pageSize: Int, listener: OnDataListener<List<PatternPolicyListBean>>)

    /**
     * 获取专属用户的政策列表信息
     * @param posId
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    fun getPoliciesListByPersonal(posId: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<PatternPolicyListBean>>)

    /**
     * 获取政策详情
     * @param id
     * @param listener
     */
    fun getPoliciesById(id: Int, listener: OnDataListener<PatternPolicyInfoBean>)

    /**
     * 获取作物的商品编号
     * @param classify
     * @param cropId
     * @param listener
     */
    fun getServiceIDByCropID(classify: Int, cropId: String, listener: OnDataListener<Any>)

    /***
     * 根据时间段去获取动态行情
     * @param serviceId
     * @param cropId
     * @param start
     * @param end
     * @param listener
     */
    fun getMarketPrice(serviceId: String, cropId: String, start: String, end: String, listener: OnDataListener<CommonDynamicPriceBean>)

    /**
     * Same as getMarketPrice, but keyed by posId instead of serviceId.
     */
    fun getMarketPriceByPersonal(posId: String, cropId: String, start: String, end: String, listener: OnDataListener<CommonDynamicPriceBean>)

    /**
     * 根据市场的名称去获取动态行情
     * @param serviceId
     * @param cropId
     * @param marketName
     * @param start
     * @param end
     * @param listener
     */

    fun getPriceByMarketName(serviceId: String, cropId: String, marketName: String, start: String, end: String, listener: OnDataListener<List<CommonMarketDynamicPriceBean>>)

    /**
     * 获取中国动态行情信息
     * @param cropId
     * @param start
     * @param end
     * @param listener
     */
    fun getNationPrice(cropId: Int, start: String, end: String, listener: OnDataListener<Any>)

    /**
     * 获取主要的市场最新行情信息
     * @param cropId
     * @param listener
     */
    fun getMainMarketNewestPrice(cropId: Int, listener: OnDataListener<Any>)

    /**
     * 获取主要的市场在时间段内的行情信息
     * @param cropId
     * @param start
     * @param end
     * @param listener
     */
    fun getMainMarketPrice(cropId: Int, start: String, end: String, listener: OnDataListener<Any>)

    /**
     * 获取省级动态行情信息
     * @param cropId
     * @param start
     * @param end
     * @param listener
     */
    fun getProvincePrice(cropId: Int, start: String, end: String, listener: OnDataListener<Any>)
}
