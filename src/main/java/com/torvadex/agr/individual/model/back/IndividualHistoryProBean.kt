/*
 * Holds one entry of the service history that getHistoryProListByUser returns in a list, with
 * every field starting empty or zero.
 */
package com.torvadex.agr.individual.model.back

class IndividualHistoryProBean {

    /**
     * A lower-cased boolean that starts false, set apart from the capitalised record fields.
     */
    var isOpened: Boolean = false

    var ProID = ""
    var ServiceID = ""
    var ProductName = ""
    var SeedDate = ""
    var EndTime = ""
    var Area = 0.0
    var Icon = ""
    var CropID = ""
    var CropName = ""
}
