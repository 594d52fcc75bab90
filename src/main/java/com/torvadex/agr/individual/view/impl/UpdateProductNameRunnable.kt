/*
 * Opens an edit dialog prefilled with oldName. Cancel goes to NameEditCancelListener, and confirm
 * goes to a NameEditConfirmListener that holds this runnable, so activity, oldName and position
 * stay readable.
 */
package com.torvadex.agr.individual.view.impl

import com.torvadex.agro2.common.view.TorvadexEditDialog

class UpdateProductNameRunnable(val activity: IndividualCropInfoByOtherActivity, val oldName: String, val position: Int) : Runnable {

    override fun run() {
        // The current name is prefilled as the dialog text.
        TorvadexEditDialog.Builder(activity)
                .setMessage(oldName, null)
                .setTitle("输入作物名称")
                .setButton1("取消", NameEditCancelListener)
                .setButton2("确定", NameEditConfirmListener(this))
                .show()
    }
}
