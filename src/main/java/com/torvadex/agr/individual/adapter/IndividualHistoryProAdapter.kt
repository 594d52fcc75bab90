/*
 * Shows history product cards, each with an icon, start and end dates, product and crop names, and
 * a collapsible detail section holding two action buttons. The expanded state lives in each bean's
 * isOpened flag. convert reads that flag to show or hide the section, and the card tap handler
 * writes it, then calls notifyItemChanged so convert runs again for the affected rows. The resume
 * and log buttons forward their bean to the listener set through setOnHistoryProItemClickListener.
 */
package com.torvadex.agr.individual.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.holder.IndividualHistoryProHolder
import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agro2.common.config.GlideOptionsConfig
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import org.joda.time.DateTime

class IndividualHistoryProAdapter(data: MutableList<IndividualHistoryProBean>?) : BaseQuickAdapter<IndividualHistoryProBean, IndividualHistoryProHolder>(R.layout.individual_adapter_history_pro_item, data) {

    /**
     * Holds the adapter position of the card last expanded by a tap, or -1 after a tap collapses
     * one. Binding reads each bean's isOpened, not this field.
     */
    private var openedId = -1
    private var onItemClickListener: OnHistoryProItemClickListener? = null

    interface OnHistoryProItemClickListener {

        fun onResumeClick(bean: IndividualHistoryProBean)

        fun onLogClick(bean: IndividualHistoryProBean)

    }

    fun setOnHistoryProItemClickListener(onItemClickListener: OnHistoryProItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(helper: IndividualHistoryProHolder, item: IndividualHistoryProBean) {

        // When Icon is empty, the base prefix is not prepended, so Glide is given an empty string
        // rather than the bare prefix.
        Glide.with(mContext)
                .load(if (TextUtils.isEmpty(item.Icon)) "" else (DataConfig.getBaseResUrlPrefix() + item.Icon))
                .apply(GlideOptionsConfig.getIconOptions())
                .into(helper.content_icon)

        // SeedDate and EndTime go through getLongDates to get epoch millis, then Joda formats them
        // as a date only in the device's default zone.
        helper.content_date_start.text = DateTime(TorvadexNetDate.getLongDates(item.SeedDate)).toString("yyyy-MM-dd")
        helper.content_date_end.text = DateTime(TorvadexNetDate.getLongDates(item.EndTime)).toString("yyyy-MM-dd")
        helper.content_name.text = item.ProductName
        helper.content_subName.text = item.CropName

        helper.content_goto_1.setOnClickListener {

            if (onItemClickListener != null) {

                onItemClickListener!!.onResumeClick(item)

            }

        }

        helper.content_goto_2.setOnClickListener {

            if (onItemClickListener != null) {

                onItemClickListener!!.onLogClick(item)

            }

        }

        // Returning true marks long presses on the buttons as handled, so they are not passed on
        // to any other long-click handling.
        helper.content_goto_1.setOnLongClickListener {

            true

        }

        helper.content_goto_2.setOnLongClickListener {

            true

        }

        // Both the section's visibility and the arrow image come from isOpened, so every rebind
        // reflects the flag's current value.
        if (item.isOpened) {

            helper.content_layout.visibility = View.VISIBLE
            helper.content_switch.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_image_background_top))

        } else {

            helper.content_layout.visibility = View.GONE
            helper.content_switch.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_image_background_bottom))

        }

        helper.history_item_card.setOnClickListener {

            // The bean is looked up by the holder's position at tap time rather than by the
            // captured item, because the holder may have been rebound to another row since.
            if (data[helper.adapterPosition].isOpened) {

                openedId = -1

                data[helper.adapterPosition].isOpened = false

                notifyItemChanged(helper.adapterPosition)

            } else {

                // Collapses the first expanded card before expanding the tapped one. For example,
                // if card 2 is open and card 5 is tapped, lastId is 2; card 2 is cleared and
                // rebound, then card 5 is set and rebound.
                val lastId = data.indexOfFirst { it.isOpened }
                openedId = helper.adapterPosition

                if (lastId >= 0) {

                    data[lastId].isOpened = false

                    notifyItemChanged(lastId)
                }

                data[openedId].isOpened = true
                notifyItemChanged(openedId)

            }

        }

        // Long presses on the card are consumed too, so only a short tap toggles it.
        helper.history_item_card.setOnLongClickListener { true }

    }

}
