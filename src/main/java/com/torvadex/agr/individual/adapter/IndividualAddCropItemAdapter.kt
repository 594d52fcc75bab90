/*
 * Binds each AddCropEntity to a row whose picture depends on the entity's type, and forwards row
 * taps to an optional listener. The listener is set through setOnAddCropItemClickListener and held
 * in one field.
 */
package com.torvadex.agr.individual.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.entity.AddCropEntity
import com.torvadex.agr.individual.adapter.holder.IndividualAddCropItemHolder

class IndividualAddCropItemAdapter(data: MutableList<AddCropEntity>?) : BaseQuickAdapter<AddCropEntity, IndividualAddCropItemHolder>(R.layout.individual_adapter_add_crop_item, data) {

    private var onAddCropItemClickListener: OnAddCropItemClickListener? = null

    interface OnAddCropItemClickListener {

        fun onItemClick(entity: AddCropEntity)

    }

    fun setOnAddCropItemClickListener(onAddCropItemClickListener: OnAddCropItemClickListener) {
        this.onAddCropItemClickListener = onAddCropItemClickListener
    }

    override fun convert(helper: IndividualAddCropItemHolder, item: AddCropEntity) {

        // Only type 1 gets the rubber image. Every other value, including unexpected ones, falls
        // back to the default image.
        if (item.type != 1) {
            helper.individual_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_agr2s_individual_index_default_bg))
        } else {
            helper.individual_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_agr2s_individual_index_rubber_bg))
        }

        // The listener field is read when the tap happens, so a listener set after rows are bound
        // still receives clicks. With no listener set, a tap does nothing.
        helper.itemView.setOnClickListener {

            if (onAddCropItemClickListener != null) {

                onAddCropItemClickListener!!.onItemClick(item)

            }

        }

    }

}
