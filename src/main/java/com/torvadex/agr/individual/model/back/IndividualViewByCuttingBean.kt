/*
 * Holds one crop-information view entry with its type, display order, name and a nested index
 * record.
 */
package com.torvadex.agr.individual.model.back

/**
 * 类描述：模型视图层 ： 作物资讯
 */
class IndividualViewByCuttingBean {

    /**
     * Index {"Level":2,"Score":0,"Date":"2016/9/10 0:00:00","Time":"09-10"}
    Type 1
    DisplayIndex 3
    Name 播种指数
     */

    var Index: InnerIndexBean = InnerIndexBean()

    var Type: Int = 0

    var DisplayIndex: Int = 0

    var Name: String = ""


    /**
     * An inner class, so each index record is tied to the enclosing bean instance that creates it.
     */
    inner class InnerIndexBean {
        var Level: Int = 0
        var Score: Int = 0
        var Date: String = ""
        var Time: String = ""
    }
}
