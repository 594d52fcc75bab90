/*
 * A Key/Value pair whose Key defaults to a fixed /Date(...)/ string and whose Value defaults to
 * 0.0.
 */
package com.torvadex.agro2.pattern.model.back

class PatternEnvByVideoElementBean {

    var Key: String = "/Date(1504108800000)/"

    var Value: Double = 0.0

}
