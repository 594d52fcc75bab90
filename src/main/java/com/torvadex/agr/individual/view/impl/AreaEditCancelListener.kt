/*
 * Handles the area edit dialog's cancel button by closing it and ignoring the typed content.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexEditDialog

object AreaEditCancelListener : TorvadexEditDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int, content: CharSequence?) {
        dialog?.dismiss()
    }
}
