/*
 * Renders alert setting rows with a title, a master switch, an hour range and a nested list of
 * options from a sub-adapter, shown only while the switch is on. The adapter changes no entity
 * itself. Taps on the time range, switch toggles and sub-item checkbox changes are reported to
 * OnServiceSettingChangeListener with the row's layoutPosition. The owner then updates the entity
 * and rebinds.
 */
package com.torvadex.agr.individual.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.entity.ServiceSettingEntity
import com.torvadex.agr.individual.adapter.holder.IndividualServiceSettingHolder

class IndividualServiceSettingAdapter(data: MutableList<ServiceSettingEntity>?) : BaseQuickAdapter<ServiceSettingEntity, IndividualServiceSettingHolder>(R.layout.individual_adapter_service_setting, data) {

    private var changeListener: OnServiceSettingChangeListener? = null

    interface OnServiceSettingChangeListener {
        fun onSwitchChange(position: Int, isChecked: Boolean)
        fun onDateByHourChange(position: Int)
        fun onCheckBoxChange(position: Int, subPosition: Int, model: CharArray)
    }

    fun setOnServiceSettingChangeListener(listener: OnServiceSettingChangeListener?) {
        this.changeListener = listener
    }

    override fun convert(helper: IndividualServiceSettingHolder, item: ServiceSettingEntity) {

        helper.tv_alert_title.text = item.titleName
        helper.switch_alert.isChecked = item.bTotal
        // Hours below 10 get a leading zero, and the range runs from the start hour's :00 to the
        // end hour's :59. For example, start 8 and end 17 give "08:00 ~ 17:59".
        helper.tv_alert_time.text = (if (item.startHour < 10) "0" + item.startHour else item.startHour.toString() + "") + ":00" +
                " ~ " + (if (item.endHour < 10) "0" + item.endHour else item.endHour.toString() + "") + ":59"

        helper.layout_alert_time.setOnClickListener {
            // The position is read when the tap happens, so it matches the row the holder
            // currently shows.
            changeListener?.onDateByHourChange(helper.layoutPosition)
        }

        helper.switch_alert.setOnCheckedChangeListener { buttonView, isChecked ->
            // only react to changes made by the user, not by setChecked during binding
            if (!buttonView.isPressed)
                return@setOnCheckedChangeListener
            changeListener?.onSwitchChange(helper.layoutPosition, isChecked)
        }

        // The sub-adapter's listener is replaced on every bind so that checkbox events carry this
        // row's current position along with subPosition and model.
        helper.subAdapter.setOnServiceSettingSubChangeListener(object : IndividualServiceSettingSubAdapter.OnServiceSettingSubChangeListener {
            override fun onCheckBoxChange(subPosition: Int, model: CharArray) {
                changeListener?.onCheckBoxChange(helper.layoutPosition, subPosition, model)
            }
        })

        // While the switch is off, the nested list is only hidden and its data is not replaced. It
        // keeps the previously set levelList until the next bind with bTotal true.
        if (item.bTotal) {
            helper.recycler_alert.visibility = View.VISIBLE
            helper.subAdapter.setNewData(item.levelList
            )
        } else {
            helper.recycler_alert.visibility = View.GONE
        }
    }

}
