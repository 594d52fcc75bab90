/*
 * A stateless handler for text dialog buttons whose only action is closing the dialog.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog

object DismissOnlyListener : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        dialog?.dismiss()
    }
}
