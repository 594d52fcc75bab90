/*
 * Read-only RechID defaulting to -1, with CropID and RechName empty.
 */
package com.torvadex.agro2.pattern.model.back

class PatternKnowClassicBean {

    val RechID: Int = -1

    val CropID: String = ""

    val RechName: String = ""

}
