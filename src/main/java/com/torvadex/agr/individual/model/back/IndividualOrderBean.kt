/*
 * Holds one order from the list that getHistoryOrderListByUser returns, in mutable fields that
 * start empty or zero.
 */
package com.torvadex.agr.individual.model.back

class IndividualOrderBean {

    /**
     * A lower-cased boolean that starts false, apart from the capitalised order fields.
     */
    var isOpened: Boolean = false

    var OrderID = ""
    var ServiceID = ""
    var ServiceName = ""
    var Icon = ""
    var OrderTime = ""
    var FinishTime = ""
    /**
     * Price is a Float, while Area in the other beans is a Double.
     */
    var Price = 0.0f
    var Period = 0
    var PeriodType = 0
    var Status = 0
    var PayID = ""
    var AccountInfo = ""
    var StatusToString = ""
    var PayType = 0
    var ServiceType = 0
    var IsSend = 0
}
