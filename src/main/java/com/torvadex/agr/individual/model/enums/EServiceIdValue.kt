/*
 * Identifier strings for weather and agriculture services, one property per service, each labelled
 * by the comment above it. Most values are UUID-format strings, but the rubber tapping, powdery
 * mildew and fertilizing services use three-digit codes. Code that parses or validates these ids
 * must not assume a single format.
 */
package com.torvadex.agr.individual.model.enums

/**
 * The properties are instance vals rather than companion members, so a caller needs an
 * EServiceIdValue() instance to read them. Every instance holds the same fixed values, and none
 * can be reassigned.
 */
class EServiceIdValue {
    //气象：天气预报(GroundForecast)
    val server_weather_forecast = "b759c79e-b365-4932-aab0-99ca72a35e04"
    //气象：台风路径预报
    val server_weather_typhoon = "6f10f525-bb9a-45be-bcaa-da926b59f9df"
    //气象：气象预警信息
    val server_weather_warning = "01e128d9-792c-46b1-93c2-113b771e8fe3"
    //气象：气象预警设置
    val server_warning_setting = "48b45cfe-ae07-4338-842b-f16545634f06"
    //农业：农业气象十天服务
    val server_agr_10days = "2e205e96-89c3-4370-ab65-d117fdb4c12e"
    //农业：农业政策
    val server_agr_policy = "3fabad22-5e5f-4d76-9ddf-d3af850019de"
    //农业：农闻快报
    val server_agr_news = "c74cb478-10b0-4973-8756-c26e89570b8b"
    //农业：农事农技信息
    val server_agr_farming = "5d002c76-5147-4ba6-b306-5838b8181bbc"
    //农业：有害生物预测预报信息
    val server_agr_pests = "2e3ac3dc-4f4c-41ed-b34c-55e4b9878897"
    //农业：FQA问答
    val server_agr_fqa = "36455232-f7d5-4559-b8e5-5aeb8dc18d79"
    //农业：农业信息价格
    val server_crop_price = "3d8508bf-9b94-4b2c-86cb-d4e62663d25f"
    //气象：气象影响评估（标识：_cma_meteo_impactassess）
    val server_weather_assess = "ab257473-174e-41b5-9c04-886cd7df5b90"
    //气象：雷达识别－雷暴大风预警（标识：_cma_radar_thunderst）
    val server_weather_thunder = "61058951-e409-4f2a-b15a-a124523a2552"
    //气象：雷达回波-回波数据（标识：_cma_meteo_radarecho）
    val server_weather_radar = "9d14b46a-77a3-41ba-b30d-5c808ced8c45"
    //气象：卫星云图－周边卫星（标识：_cma_micaps_satelcloud）
    val server_weather_satellite = "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3"
    //气象：降水预报－1小时降水预报（标识：_cma_rpf_1hour）
    val server_weather_rainfall = "5f264a0c-5bb1-4a25-8afc-1fe24030bd14"
    //气象：雷达回波－对流识别预测（标识：_cma_radar_convectfore）
    val server_weather_convection = "e419703e-287b-4482-87ca-648c04525f15"
    //气象：雷达识别－冰雹识别（标识：_cma_radar_hail）
    val server_weather_hail = "e6562ea9-22c2-4da8-9b88-2785e84b87f2"
    //农业：割胶气象预警信息服务
    val server_rubber_reap = "008"
    //农业：白粉病气象预警信息服务
    val server_rubber_powdery_mildew = "009"
    //农业：农事根追施肥气象预警信息服务
    val server_agr_fertilize = "010"
}
