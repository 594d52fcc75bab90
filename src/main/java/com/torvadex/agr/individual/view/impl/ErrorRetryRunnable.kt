/*
 * Shows a load error on the fragment's progress view, with the message followed by its code, and a
 * retry button that reloads all products through the presenter.
 */
package com.torvadex.agr.individual.view.impl

import android.view.View

internal class ErrorRetryRunnable(private val fragment: IndividualIndexFragment, private val msg: String, private val code: Int) : Runnable {

    override fun run() {
        fragment.getProgressOf().showError(msg + " " + "代码:" + code, "", "重试", object : View.OnClickListener {
            override fun onClick(v: View?) {
                fragment.getPresenterOf().getAllProduct()
            }
        })
    }

}
