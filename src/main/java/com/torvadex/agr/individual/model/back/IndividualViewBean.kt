/*
 * Holds one view entry's type, name and display order, with DisplayIndex starting at 1.
 */
package com.torvadex.agr.individual.model.back

/**
 * 类描述：用来视图的模型
 */
class IndividualViewBean {

    var Type: Int = 0

    var Name: String = ""

    var DisplayIndex: Int = 1

    /**
     *  当前所处位置
     */
    var AppendData: String? = ""
}
