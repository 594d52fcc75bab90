/*
 * Pairs a String Key with a Double Value, which default to empty and 0.0.
 */
package com.torvadex.agr.individual.model.back

class IndividualMapDouble {
    var Key:String = ""
    var Value:Double = 0.0
}
