/*
 * Declares video-file and environment-at-time requests for a capture.
 */
package com.torvadex.agro2.pattern.presenter

interface IVideoPlayFullPresenter {

    fun getVideoFile(capID: String)

    fun getEnvByVideoPause(capID: String, speed: Int, timeMs: Int)
}
