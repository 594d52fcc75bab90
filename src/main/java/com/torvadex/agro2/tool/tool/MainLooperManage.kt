/*
 * Keeps one Handler bound to the main Looper and offers a helper that runs a task on the main
 * thread.
 */
package com.torvadex.agro2.tool.tool

import android.os.Handler
import android.os.Looper

open class MainLooperManage protected constructor(looper: Looper) : Handler(looper) {

    companion object {
        val instance = MainLooperManage(Looper.getMainLooper())

        fun runOnUiThread(runnable: Runnable) {
            // When already on the main thread, the task runs at once, synchronously, instead of
            // being queued.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run()
            } else {
                instance.post(runnable)
            }
        }
    }

}
