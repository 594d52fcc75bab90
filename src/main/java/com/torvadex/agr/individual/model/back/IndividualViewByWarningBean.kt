package com.torvadex.agr.individual.model.back

/**
 * 类描述：个人服务预警
 */
class IndividualViewByWarningBean {

    /**
     * AlertIcon : "概要与等级图标"
    SingleType : （类型	1 暴雨积涝
    2 冰雹
    3 冻害
    4 龙卷风
    5 雷暴大风
    6 寒冷（风寒冷）
    7 大风
    8 寒潮
    11  大雪​
    12  干旱
    13  台风
    14  地质灾害
    15  森林火灾
    16  洪水
    17  暴雨
    18  暴雪
    19  大雾
    20  寒潮
    21  大风
    22  沙尘暴
    23  高温
    24  干旱
    25  雷电
    26  冰雹
    27  霜冻
    28  低温
    29  冰雪
    30  重污染）
    AlertLevel : "等级(1 蓝色预警 2黄色预警 3橙色预警 4红色预警)"
     */


    var Single: InnerSingleBean = InnerSingleBean()
    var PublishTime: String = ""
    var PublishUnit: String = ""
    var Name: String = ""
    var Type: String = ""
    var DisplayIndex: String = ""
    /**
     * Nullable, unlike PublishTime and the other strings, so readers must handle null as well as
     * the empty default.
     */
    var AppendData: String? = ""


    /**
     * AlertLevel runs 1 blue to 4 red and SingleType follows the list above; both default to 1,
     * the lowest level and the first type.
     */
    inner class InnerSingleBean {
        var AlertIcon: String = ""
        var AlertLevel: Int = 1
        var SingleType: Int = 1
    }
}
