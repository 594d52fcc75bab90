/*
 * Plain mutable holder for a Name, ID, ImgUrl and ClassicName.
 */
package com.torvadex.agro2.pattern.model.back

class PatternCropSystemBean {

    var Name: String = ""

    var ID: String = ""

    var ImgUrl: String = ""

    var ClassicName: String = ""

}
