/*
 * Binds each level reminder row of a service setting list: a label and text colour chosen from
 * item.level, and three checkboxes read from the three-character item.model. When the user taps a
 * checkbox, its handler copies the model and sets the one matching character to '1' or '0'. It
 * then passes the copy and the row's layout position to the listener registered through
 * setOnServiceSettingSubChangeListener. The item itself is never written here, so item.model keeps
 * its old value unless the listener's receiver changes it.
 */
package com.torvadex.agr.individual.adapter

import android.graphics.Color
import android.widget.CompoundButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.entity.ServiceSettingSubEntity
import com.torvadex.agr.individual.adapter.holder.IndividualServiceSettingSubHolder

class IndividualServiceSettingSubAdapter(data:MutableList<ServiceSettingSubEntity>?) : BaseQuickAdapter<ServiceSettingSubEntity, IndividualServiceSettingSubHolder>(R.layout.individual_adapter_service_setting_sub,data) {

    /**
     * Receives the row position and a new three-character model after a user toggle.
     */
    interface OnServiceSettingSubChangeListener{
        fun onCheckBoxChange(subPosition:Int,model: CharArray)
    }

    /**
     * Null until set; toggles made before then are not reported.
     */
    private var changeListener: OnServiceSettingSubChangeListener? = null

    fun setOnServiceSettingSubChangeListener(listener: OnServiceSettingSubChangeListener) {
        this.changeListener = listener
    }

    override fun convert(helper: IndividualServiceSettingSubHolder, item: ServiceSettingSubEntity) {
        helper.tv_level_name.text= getLevelName(item.level)
        helper.tv_level_name.setTextColor(getLevelColor(item.level))

        // Index 2 is system, 1 is sms and 0 is phone, so model '1','0','1' checks phone and system
        // only.
        helper.cb_level_system.isChecked = item.model[2]=='1'
        helper.cb_level_sms.isChecked = item.model[1]=='1'
        helper.cb_level_phone.isChecked = item.model[0]=='1'

        helper.cb_level_system.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Only user taps get past this check. Setting isChecked during binding is ignored,
                // including on a recycled holder whose old listener is still attached.
                if (!buttonView!!.isPressed) {
                    return
                }
                // This is a copy, so item.model stays as it was; '0','1','0' with system checked
                // gives '0','1','1'.
                var cs = charArrayOf(item.model[0],item.model[1],item.model[2])
                if (isChecked){
                    cs[2]='1'
                }else{
                    cs[2]='0'
                }
                // layoutPosition is read at tap time, not when the row was bound.
                changeListener?.onCheckBoxChange(helper.layoutPosition,cs)
            }
        })

        helper.cb_level_sms.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!buttonView!!.isPressed) {
                    return
                }
                var cs =charArrayOf(item.model[0],item.model[1],item.model[2])
                if (isChecked){
                    cs[1]='1'
                }else{
                    cs[1]='0'
                }
                changeListener?.onCheckBoxChange(helper.layoutPosition,cs)
            }
        })

        helper.cb_level_phone.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!buttonView!!.isPressed) {
                    return
                }
                var cs =charArrayOf(item.model[0],item.model[1],item.model[2])
                if (isChecked){
                    cs[0]='1'
                }else{
                    cs[0]='0'
                }
                changeListener?.onCheckBoxChange(helper.layoutPosition,cs)
            }
        })
    }


    /**
     * Levels 1 to 4 each get their own label; any other value gets the default label.
     */
    private fun getLevelName(level:Int):String{
        return when(level){
            1->"蓝色提醒："
            2->"黄色提醒："
            3->"橙色提醒："
            4->"红色提醒："
            else-> "提醒方式："
        }
    }

    /**
     * Opaque colours pair with the labels above; any other level gets grey.
     */
    private fun getLevelColor(level:Int):Int{
        return when(level){
            1-> Color.argb(255,0,125,251)
            2-> Color.argb(255,248,199,81)
            3-> Color.argb(255,255,93,0)
            4-> Color.argb(255,255,0,16)
            else-> Color.argb(255,102,102,102)
        }
    }
}
