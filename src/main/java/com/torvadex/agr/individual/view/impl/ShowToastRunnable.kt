/*
 * Holds a toast message so that showing it can be posted as a Runnable.
 */
package com.torvadex.agr.individual.view.impl

import com.torvadex.agro2.tool.tool.TorvadexToast

class ShowToastRunnable(private val msg: String) : Runnable {

    override fun run() {
        TorvadexToast.TextToast(msg)
    }
}
