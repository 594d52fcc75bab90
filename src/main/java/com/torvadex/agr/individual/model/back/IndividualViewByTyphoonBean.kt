package com.torvadex.agr.individual.model.back

/**
 * 类描述：个人服务配置 台风
 */
class IndividualViewByTyphoonBean {

    /**
    台风等级	TyphoonType
    台风名	Name
    风速	WindSpeed
    风力	CenterWindPower
    台风中心气压	CenterPressure
    距离台风的距离	Distance
    损伤级别	DamageGradeEnum
    接受时间	EnterTime
     */


    var Data: InnerTyphoonInfo = InnerTyphoonInfo()

    var Name: String = ""
    var Type: String = ""
    /**
     * Type and DisplayIndex are String here, unlike the Int fields of the same names in the
     * cutting view bean.
     */
    var DisplayIndex: String = ""


    /**
     * Inner class, so each InnerTyphoonInfo keeps a reference to its outer bean; Distance and
     * WindSpeed default to 0.0, which cannot be told apart from a real zero.
     */
    inner class InnerTyphoonInfo {
        var TyphoonType: String = ""
        var Name: String = ""
        var WindSpeed: Double = 0.0
        var CenterWindPower: Int = 0
        var CenterPressure: Int = 0
        var Distance: Double = 0.0
        var DamageGradeEnum: String = ""
        var EnterTime: String = ""
    }
}
