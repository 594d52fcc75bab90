/*
 * Handles the exit dialog's confirm button: it closes the dialog first, then finishes the current
 * activity through ActivityStackManager.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.tool.init.ActivityStackManager

object ExitConfirmListener : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
        ActivityStackManager.getInstance().finishCurrentActivity()
    }
}
