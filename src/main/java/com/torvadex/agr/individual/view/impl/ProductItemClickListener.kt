/*
 * Routes a tap on a row of the crop info list to an action chosen by the row's itemType. The
 * editable types pass the row position to the activity's dialog, picker and menu methods. Types 1
 * and 6 open selection routes. Types 8 and 9 open warning dialogs whose confirm handlers reach the
 * presenter through this object's activity field. Values outside 0 to 10 do nothing.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.adapter.IndividualCropInfoByOtherAdapter
import com.torvadex.agr.individual.adapter.entity.CropInfoByOtherEntity
import com.torvadex.agr.individual.model.enums.EProStatus
import com.torvadex.agro2.common.view.TorvadexTextDialog

class ProductItemClickListener(val activity: IndividualCropInfoByOtherActivity) : IndividualCropInfoByOtherAdapter.OnProductInfoClickListener {

    override fun onClick(position: Int, item: CropInfoByOtherEntity) {

        when(item.itemType) {
            0 -> {
                activity.updateProductName(position, item.subName.toString())
            }
            1 -> {
                ARouter.getInstance().build("/R04/R00/R0002").withBoolean("isSelect", true).navigation()
            }
            2 -> {
                activity.updateProductArea(position, item.data.toString())
            }
            3 -> {
                activity.showTimeSelect(position)
            }
            4 -> {
                activity.showPictureView(true)
            }
            5 -> {
                activity.showIndexMenu(item.data.toString())
            }
            6 -> {
                ARouter.getInstance().build("/R11/R00/R0003").withBoolean("isSelect", true).navigation()
            }
            7 -> {
                // Only Normal, Due or Order status opens the service route with serviceId, and any
                // other status ignores the tap.
                if (activity.status == EProStatus.Normal.status || activity.status == EProStatus.Due.status || activity.status == EProStatus.Order.status) {
                    ARouter.getInstance().build("/R11/R00/R0008").withString("serviceId", activity.serviceId).navigation()
                }
            }
            8->{
                // The confirm handler gets this listener so it can reach the activity's presenter,
                // proId and serviceId when the dialog is confirmed.
                TorvadexTextDialog.Builder(activity)
                        .setMessage("作物删除后将失去该作物的一切信息！\n是否确定删除？", null)
                        .setTitle("警告提示")
                        .setButton1("取消", CropDeleteCancelListener)
                        .setButton2("确定删除", CropDeleteConfirmListener(this))
                        .show()
            }
            9->{
                TorvadexTextDialog.Builder(activity)
                        .setMessage("结束后系统不为此作物服务！\n可以在历史作物中查看信息！\n是否确定结束服务？", null)
                        .setTitle("警告提示")
                        .setButton1("取消", CropEndCancelListener)
                        .setButton2("确定结束", CropEndConfirmListener(this))
                        .show()
            }
            10->{
                activity.saveProductInfo()
            }
        }
    }
}
