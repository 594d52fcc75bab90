/*
 * Handles the confirm button of the area edit dialog shown by UpdateProductAreaRunnable: it writes
 * numeric text into the activity's list row and marks the form edited.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Dialog
import android.text.TextUtils

import com.torvadex.agro2.common.view.TorvadexEditDialog

class AreaEditConfirmListener(private val listener: UpdateProductAreaRunnable) : TorvadexEditDialog.OnClickListener {

    override fun onClick(dialog: Dialog?, which: Int, content: CharSequence?) {
        if (!TextUtils.isEmpty(content)) {
            // The parse is only a check: "3.5" passes, while "abc" shows a toast and returns
            // before dismissing, so the dialog stays open.
            try { content.toString().toDouble() } catch (e: Exception) {
                listener.activity.showToast("输入格式错误")
                return
            }
            // Only a type 2 row is changed, and it gets the text as both its shown subName and its
            // data.
            if (listener.activity.adapter.data[listener.position].itemType == 2) {
                listener.activity.adapter.data[listener.position].subName = content.toString()
                listener.activity.adapter.data[listener.position].data = content.toString()
                listener.activity.isEdit = true
                listener.activity.adapter.notifyItemChanged(listener.position)
            }
        } else listener.activity.showToast("不能为空")
        // Empty input shows its toast and still reaches this dismiss.
        dialog?.dismiss()
    }
}
