/*
 * Holds one selectable price option with its id, amount and unit.
 */
package com.torvadex.agr.individual.adapter.entity

class IndividualBuyPriceEntity {
    var isSelect:Boolean=false
    var priceId:String=""
    var price:Double=0.00
    var unit:String=""
}
