/*
 * Mutable Id, Title, TxtContent, InfoSource and PublishTime, with Id defaulting to 0.
 */
package com.torvadex.agro2.pattern.model.back

class PatternPolicyInfoBean {

    var Id : Int = 0

    var Title : String = ""

    var TxtContent : String = ""

    var InfoSource : String = ""

    var PublishTime : String = ""

}
