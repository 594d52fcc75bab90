/*
 * Carries the fields of PatternPolicyInfoBean minus TxtContent, all mutable with default values.
 */
package com.torvadex.agro2.pattern.model.back

class PatternPolicyListBean {
    var Id : Int = 0

    var Title : String = ""

    var InfoSource : String = ""

    var PublishTime : String = ""
}
