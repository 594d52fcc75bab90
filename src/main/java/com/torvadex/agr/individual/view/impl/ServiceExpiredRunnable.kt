/*
 * When run, marks the service area as expired through the fragment's service progress view. Its
 * button opens the purchase route, passing the serviceId given at construction.
 */
package com.torvadex.agr.individual.view.impl

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class ServiceExpiredRunnable(private val fragment: IndividualIndexFragment, private val serviceId: String) : Runnable {

    override fun run() {
        fragment.getServiceProgressOf().showError(null, "服务已到期", "", "去续费", object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/R11/R00/R0008").withString("serviceId", serviceId).navigation()
            }

        })
    }

}
