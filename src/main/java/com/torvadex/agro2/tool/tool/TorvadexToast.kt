/*
 * Shows short or long toasts through the application context, so callers need no activity.
 */
package com.torvadex.agro2.tool.tool

import android.widget.Toast
import com.torvadex.agro2.tool.init.BaseContextHandler

/**
 * 提示信息（使用Application Context）
 */
class TorvadexToast private constructor() {

    companion object {

        /**
         * 短时提示
         */
        fun TextToast(msg: String?) {
            // A null message is shown as an empty toast; Toast.makeText needs a thread with a
            // Looper, usually the main thread.
            Toast.makeText(BaseContextHandler.getApplication(), msg ?: "", Toast.LENGTH_SHORT).show()
        }

        /**
         * 长时提示
         */
        fun showToast(msg: String?) {
            Toast.makeText(BaseContextHandler.getApplication(), msg ?: "", Toast.LENGTH_LONG).show()
        }
    }
}
