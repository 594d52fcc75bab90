/*
 * Handles the confirm button of the crop delete warning for row type 8 by asking the activity's
 * presenter to deleteCrop with code 3.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog

import com.torvadex.agro2.common.view.TorvadexTextDialog

class CropDeleteConfirmListener(private val listener: ProductItemClickListener) : TorvadexTextDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int) {
        // CropEndConfirmListener makes this same call with 4.
        listener.activity.presenter.deleteCrop(listener.activity.proId, listener.activity.serviceId, 3)
        dialog?.dismiss()
    }
}
