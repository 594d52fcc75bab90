/*
 * Opens an edit screen through ARouter when the edit button on a cover-flow item is clicked, with
 * the product's type choosing the route. The entity's data is treated as an IndividualProductBean.
 * Its product info, position, crop, status and end time are passed to the screen as extras, with
 * isAdd set to false.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.adapter.IndividualIndexCoverFlowAdapter
import com.torvadex.agr.individual.adapter.entity.IndexCoverFlowEntity
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.enums.EProType

/**
 * The object holds no state, so one shared instance can serve any adapter that registers it.
 */
internal object CoverEditClickListener : IndividualIndexCoverFlowAdapter.OnCoverClickListener {

    override fun onEditClick(entity: IndexCoverFlowEntity?) {
        // A null entity is ignored and nothing is opened.
        entity?.let {
            val d = entity.data
            // This is an unchecked cast. If data is not an IndividualProductBean, a
            // ClassCastException is thrown here, and afterwards d is smart-cast for the rest of
            // the block.
            d as IndividualProductBean

            // ProductInfo.Type is compared with the type values of EProType. Any type other than
            // Common or Rubber falls to the empty else branch, and the click does nothing.
            when(d.ProductInfo.Type) {
                EProType.Common.type -> {
                    // Only the Common route gets proName and seedDate. It sends area as a double
                    // and status as an int.
                    ARouter.getInstance().build("/R11/R00/R0001")
                        .withBoolean("isAdd", false)
                        .withString("proId", d.ProductInfo.ProID)
                        .withString("proName", d.ProductInfo.ProductName)
                        .withString("serviceId", d.ProductInfo.ServiceID)
                        .withString("seedDate", d.ProductInfo.SeedDate)
                        .withDouble("area", d.ProductInfo.Area)
                        .withString("icon", d.ProductInfo.Icon)
                        .withString("titleImg", d.ProductInfo.TitleImg)
                        .withString("posId", d.PosID)
                        .withString("posName", d.PosName)
                        .withString("cropId", d.CropID)
                        .withString("cropName", d.CropName)
                        .withInt("status", d.Status)
                        .withString("endTime", d.EndTime)
                        .navigation()
                }
                EProType.Rubber.type -> {
                    // The Rubber route sends no proName or seedDate. Instead it sends FixYear and
                    // CutYear, turned into strings with toString, so the receiving screen must
                    // read them as strings.
                    ARouter.getInstance().build("/R11/R00/R0014")
                        .withBoolean("isAdd", false)
                        .withString("proId", d.ProductInfo.ProID)
                        .withString("serviceId", d.ProductInfo.ServiceID)
                        .withString("fixYear", d.ProductInfo.FixYear.toString())
                        .withString("cutYear", d.ProductInfo.CutYear.toString())
                        .withDouble("area", d.ProductInfo.Area)
                        .withString("icon", d.ProductInfo.Icon)
                        .withString("titleImg", d.ProductInfo.TitleImg)
                        .withString("posId", d.PosID)
                        .withString("posName", d.PosName)
                        .withString("cropId", d.CropID)
                        .withString("cropName", d.CropName)
                        .withInt("status", d.Status)
                        .withString("endTime", d.EndTime)
                        .navigation()
                }
                else -> {
                }
            }
        }
    }

}
