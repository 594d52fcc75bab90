/*
 * Holds one string Key and string Value pair.
 */
package com.torvadex.agr.individual.model.back

class IndividualBaseMapStringBean {
    var Key = ""

    var Value = ""

    /**
     * Two beans are equal when their Key matches and Value is ignored, and hashCode uses Key too,
     * so a set keeps one bean per Key.
     */
    override fun equals(other: Any?): Boolean {
        val otherM = other as? IndividualBaseMapStringBean ?: return false
        return Key == otherM.Key
    }

    override fun hashCode(): Int {
        return Key.hashCode()
    }
}
