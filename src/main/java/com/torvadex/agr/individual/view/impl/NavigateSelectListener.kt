/*
 * Closes the dialog and opens the /R04/R00/R0002 route with isSelect true, which is the same
 * navigation ProductItemClickListener does for row type 1.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.view.TorvadexTextDialog

object NavigateSelectListener : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
        ARouter.getInstance().build("/R04/R00/R0002").withBoolean("isSelect", true).navigation()
    }
}
