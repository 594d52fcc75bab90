/*
 * Handles the confirm button of the end service warning for row type 9 by calling the presenter's
 * deleteCrop with code 4.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog

class CropEndConfirmListener(private val listener: ProductItemClickListener) : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        listener.activity.presenter.deleteCrop(listener.activity.proId, listener.activity.serviceId, 4)
        dialog?.dismiss()
    }
}
