/*
 * Shows the area edit dialog with oldArea as its message. The activity and position stay on this
 * object so that AreaEditConfirmListener can read them when confirm is pressed.
 */
package com.torvadex.agr.individual.view.impl

import com.torvadex.agro2.common.view.TorvadexEditDialog

class UpdateProductAreaRunnable(val activity: IndividualCropInfoByOtherActivity, val oldArea: String, val position: Int) : Runnable {

    override fun run() {
        TorvadexEditDialog.Builder(activity)
                .setMessage(oldArea, null)
                .setTitle("设置种植面积（亩）")
                .setButton1("取消", AreaEditCancelListener)
                .setButton2("确定", AreaEditConfirmListener(this))
                .show()
    }
}
