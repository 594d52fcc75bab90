/*
 * Mutable holder for one weather alert, with every field defaulting to empty, zero or false.
 */
package com.torvadex.agro2.pattern.model.back

/**
 * @Dec 预警
 */
class PatternWeatherAlertBean {

    var AlertID = ""
    var Title = ""
    var AlertLevel = 0
    var SingleType = 0
    var IsRelieve = false
    var AlertContent = ""
    var Prevention = ""
    var PublishTime = ""
    var isOpened = false

}
