package com.torvadex.agr.individual.model.back

/**
 * 类描述：用户产品实体类 【当前产品列表】
 * 服务和用，标识使用个人/集体作物
 */
class IndividualProductBean {
    //    ◇	PosID	string	端点ID	IOT00961	是
//    ◇	PosName	string	端点名称	010	是
//    ◇	CropID	string	作物ID，现固定为1	1	是
//    ◇	CropName	string	作物名称，现固定为：水稻	水稻	是
//    ◇	Lon	double	端点经度	119.13	是
//    ◇	Lat	double	端点纬度	32.35	是
//    ◇	EndTime	string	产品到期时间[null，永久]	2017-10-12	否
    /** PosID	string	端点ID	IOT00961  */
    var PosID: String = ""

    /** PosName	string	端点名称	010  */
    var PosName: String = ""

    /** CropID	string	作物ID，现固定为1	1  */
    var CropID: String = ""

    /** CropName	string	作物名称，现固定为：水稻	水稻  */
    var CropName: String = ""

    /** Lon	double	端点经度	119.13 */
    var Lon: Double = 0.0

    /** Lat	double	端点纬度	32.35  */
    var Lat: Double = 0.0

    /** EndTime	string	产品到期时间[null，永久]	2017-10-12  */
    var EndTime: String = ""

    /** Status	int数字	设备状态 -1未初始化,  0 未连接，1 已连接	-1  */
    var Status: Int = -1

    /** 产品内容 */
    var ProductInfo: InnerProductInfo = InnerProductInfo()

        /**
         * Declared inner, so each InnerProductInfo holds a reference to its outer
         * IndividualProductBean and can only be built through one, as the ProductInfo default
         * does. Its Status is separate from the outer Status: -1 uninitialised, 0 inactive, 1
         * active, 2 expired, while the outer one describes the device connection.
         */
        inner class InnerProductInfo {


//            ●	SeedDate	string	播种时间	null	否
            /** SeedDate	string	播种时间	null  */
            var SeedDate: String = ""

//            ●	Area	double	种植面积，单位：亩	2.5	否
            /** Area	double	种植面积，单位：亩	2.5  */
            var Area: Double = 0.0

//            ●	CutYear	int	周期，单位：年	1	是
            /** CutYear	int	周期，单位：年	1  */
            var CutYear: Int = 0

//            ●	FixYear	int	服务年限，单位：年	1	是
            /** FixYear	int	服务年限，单位：年	1  */
            var FixYear: Int = 0

//            ●	ProID	string	产品ID，唯一	20180210083703089	是
            /** ProID	string	产品ID，唯一	20180210083703089  */
            var ProID: String = ""

//            ●	ServiceID	string	服务ID	IOTSGEO00162	是
            /** ServiceID	string	服务ID	IOTSGEO00162  */
            var ServiceID: String = ""

//            ●	Type	int数字	服务类型,1 个人   2集体	1	是
            /**
             * 1 个人服务
             * 2 集体服务
             */
            var Type: Int = 1

//            ●	ProductName	string	服务名	农田监测  yes
            /** ProductName	string	服务名	农田监测  */
            var ProductName: String = ""


            /** 服务icon  */
            var Icon: String = ""
            /** 服务背景图片  */
            var TitleImg: String = ""

            /** Status	int数字	服务状态 -1未初始化  0未激活,  1已激活  2 已到期   */
            var Status: Int = -1

        }
}
