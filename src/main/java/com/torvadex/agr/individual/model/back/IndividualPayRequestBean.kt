/*
 * Carries the result of orderServiceByUser: the order ID with payment fields, all strings except
 * PayMode.
 */
package com.torvadex.agr.individual.model.back

class IndividualPayRequestBean {
    var PayMode: Int = 0
    var OrderID: String = ""
    var AliSign: String = ""
    var AppId: String = ""
    var PartnerId: String = ""
    var PrepayId: String = ""
    /**
     * Package is the only field here that starts with a value other than empty or zero.
     */
    var Package: String = "Sign=WXPay"
    var NonceStr: String = ""
    var TimeStamp: String = ""
    var Sign: String = ""
}
