/*
 * Read-only Key and Value strings, each defaulting to an empty string.
 */
package com.torvadex.agro2.pattern.model.back

class PatternKnowBean {

    val Key: String = ""

    val Value: String = ""

}
