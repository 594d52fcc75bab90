package com.torvadex.agro2.tool.tool

import com.torvadex.agro2.tool.init.BaseContextHandler

/**
 * 屏幕尺寸
 */
object TorvadexScreen {

    /**
     * 屏幕宽度（像素）
     */
    val screenW: Int
        get() = BaseContextHandler.getApplication().resources.displayMetrics.widthPixels
}
