/*
 * A Key/Value text pair exposed as read-only vals, both empty by default.
 */
package com.torvadex.agro2.pattern.model.back

class PatternFAQBean {

    val Key: String = ""

    val Value: String = ""

}
