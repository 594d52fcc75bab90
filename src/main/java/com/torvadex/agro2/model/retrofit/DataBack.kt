/*
 * Response envelope holding an error code, an error message, a nullable result and a success flag.
 */
package com.torvadex.agro2.model.retrofit

class DataBack<out T> {
    var errCode: Int = 0
    var errMsg: String? = null
    var result: @UnsafeVariance T? = null
    /**
     * The getter is renamed so its JVM name does not clash with the isSucess() function below.
     */
    @get:JvmName("getSucess")
    var isSucess: Boolean = false

    fun isSucess(): Boolean = isSucess
}
