/*
 * Handles the crop delete warning's cancel button by closing the dialog without deleting.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog

object CropDeleteCancelListener: TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
    }
}
