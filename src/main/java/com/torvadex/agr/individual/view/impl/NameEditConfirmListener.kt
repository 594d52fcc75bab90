/*
 * Handles the name edit dialog's confirm button: non-empty text replaces the subName of a type 0
 * row in the activity's list, and the form is marked edited.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog
import android.text.TextUtils

import com.torvadex.agro2.common.view.TorvadexEditDialog

class NameEditConfirmListener(private val listener: UpdateProductNameRunnable) : TorvadexEditDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int, content: CharSequence) {
        if (!TextUtils.isEmpty(content.toString())) {
            if (listener.activity.adapter.data[listener.position].itemType == 0) {
                listener.activity.adapter.data[listener.position].subName = content.toString()
                listener.activity.isEdit = true
                listener.activity.adapter.notifyItemChanged(listener.position)
            }
        } else listener.activity.showToast("名称不能为空")
        // Empty text shows only a toast, and the dialog closes in either case.
        dialog?.dismiss()
    }
}
