/*
 * Shows the given message as a text toast through TorvadexToast when run.
 */
package com.torvadex.agr.individual.view.impl

import com.torvadex.agro2.tool.tool.TorvadexToast

internal class ToastRunnable(msg: String) : Runnable {

    private val msg = msg

    override fun run() {
        TorvadexToast.TextToast(msg)
    }

}
