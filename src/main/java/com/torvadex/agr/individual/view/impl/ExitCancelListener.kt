/*
 * Handles the exit dialog's cancel button by closing the dialog and staying on screen.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog

object ExitCancelListener : TorvadexTextDialog.OnClickListener{

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
    }
}
