/*
 * Numbers service categories; All uses 9, leaving 4 through 8 unassigned.
 */
package com.torvadex.agro2.model.back.enums

enum class EServiceType(val type: Int) {

    KERNEL(0),

    InfoService(1),

    Subject(2),

    Specify(3),
    
    All(9);


}
