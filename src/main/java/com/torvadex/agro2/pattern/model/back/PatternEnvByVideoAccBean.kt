/*
 * Holds current and overall averages and totals of temperature and rainfall, plus accTemp and
 * accRain series of KeyValue points.
 */
package com.torvadex.agro2.pattern.model.back

class PatternEnvByVideoAccBean {
    /**当前平均气温*/
    var curAvgTemp: Double = 0.0

    /**当前平均降雨量*/
    var curAvgRain: Double = 0.0

    /**平均气温*/
    var avgTemp: Double = 0.0

    /**平均降雨量*/
    var avgRain: Double = 0.0

    /**当前气温累积*/
    var curTotalTemp: Double = 0.0

    /**当前降雨量累积*/
    var curTotalRain : Double = 0.0

    /**气温累积*/
    var totalTemp: Double = 0.0

    /**降雨量累积*/
    var totalRain: Double = 0.0

    /**气温累积-曲线*/
    var accTemp = ArrayList<KeyValue>()

    /**降雨量累积-柱状*/
    var accRain = ArrayList<KeyValue>()

    /**
     * One series point, with a mutable String Key defaulting to empty and a Double Value
     * defaulting to 0.0.
     */
    class KeyValue{
        var Key = ""
        var Value = 0.0
    }

}
