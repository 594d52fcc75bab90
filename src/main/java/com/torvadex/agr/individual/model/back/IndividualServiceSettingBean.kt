package com.torvadex.agr.individual.model.back

/**
 * 类描述：服务预警设置
 */
class IndividualServiceSettingBean {

    /**
     端点ID	IOT00961
     元素	1（风力）
     模式（是否以下例外）
    第一段	1（周梳）
     时机（{时，分}）
    第一段	开始{9，0} 结束{22，30}
     预警
    第一段	等级{10}
     */

    //    元素	1（风力）
    var Element: Int = 0

    //    模式（是否以下例外）
    var Mode: Int = 0

    //    第一段	1（周梳）
//     时机{时}
//    第一段	开始9 结束22
    var StHour: Int = 0
    /**
     * StHour and EndHour hold only the hour of the window; the minutes shown in the block comment
     * above, such as 22:30, have no field here.
     */
    var EndHour: Int = 0

    //    预警
    var Level: Int = 0

    //    端点ID
    var posId: String = ""
}
