/*
 * Closes the dialog and opens the /R11/R00/R0014 route with isAdd set to true. It then finishes
 * the current activity, so the screen that launched the route is closed after the navigation.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.tool.init.ActivityStackManager

object NavigateAddAndFinishListener : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
        ARouter.getInstance().build("/R11/R00/R0014").withBoolean("isAdd", true).navigation()
        ActivityStackManager.getInstance().finishCurrentActivity()
    }
}
