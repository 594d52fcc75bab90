package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.adapter.IndividualIndexCoverFlowAdapter
import com.torvadex.agr.individual.adapter.entity.IndexCoverFlowEntity
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.enums.EProType

/**
 * Opens the product edit screen for the tapped cover, choosing the route by product type.
 */
internal object CoverEditClickListener : IndividualIndexCoverFlowAdapter.OnCoverClickListener {

    override fun onEditClick(entity: IndexCoverFlowEntity?) {
        // A null entity is ignored, so tapping a cover with no entity does nothing.
        entity?.let {
            val d = entity.data
            // Casts the entity's data to IndividualProductBean; any other payload type throws a
            // ClassCastException here.
            d as IndividualProductBean

            // Only Common and Rubber types navigate; any other type value matches no branch and
            // nothing happens.
            when(d.productInfo.type) {
                EProType.Common.type -> {
                    // isAdd=false opens the screen in edit mode, prefilled with the current
                    // product, location and crop values.
                    ARouter.getInstance().build("/R11/R00/R0001")
                        .withBoolean("isAdd", false)
                        .withString("proId", d.productInfo.proID)
                        .withString("proName", d.productInfo.productName)
                        .withString("serviceId", d.productInfo.serviceID)
                        .withString("seedDate", d.productInfo.seedDate)
                        .withDouble("area", d.productInfo.area)
                        .withString("icon", d.productInfo.icon)
                        .withString("titleImg", d.productInfo.titleImg)
                        .withString("posId", d.posID)
                        .withString("posName", d.posName)
                        .withString("cropId", d.cropID)
                        .withString("cropName", d.cropName)
                        .withInt("status", d.status)
                        .withString("endTime", d.endTime)
                        .navigation()
                }
                // Rubber products pass fixYear and cutYear as strings instead of the name and seed
                // date passed for Common products.
                EProType.Rubber.type -> {
                    ARouter.getInstance().build("/R11/R00/R0014")
                        .withBoolean("isAdd", false)
                        .withString("proId", d.productInfo.proID)
                        .withString("serviceId", d.productInfo.serviceID)
                        .withString("fixYear", d.productInfo.fixYear.toString())
                        .withString("cutYear", d.productInfo.cutYear.toString())
                        .withDouble("area", d.productInfo.area)
                        .withString("icon", d.productInfo.icon)
                        .withString("titleImg", d.productInfo.titleImg)
                        .withString("posId", d.posID)
                        .withString("posName", d.posName)
                        .withString("cropId", d.cropID)
                        .withString("cropName", d.cropName)
                        .withInt("status", d.status)
                        .withString("endTime", d.endTime)
                        .navigation()
                }
            }
        }
    }

}
