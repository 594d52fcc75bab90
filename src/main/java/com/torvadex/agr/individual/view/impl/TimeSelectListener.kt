/*
 * Takes the date picked in the time picker and formats it as yyyy-MM-dd. It then posts
 * TimeSelectedRunnable to the UI thread, which writes the date into the row at position.
 */
package com.torvadex.agr.individual.view.impl

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.torvadex.agro2.tool.tool.MainLooperManage

import java.util.Date

import org.joda.time.DateTime

class TimeSelectListener(val activity: IndividualCropInfoByOtherActivity, val position: Int) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        val time = DateTime(date.time).toString("yyyy-MM-dd")
        MainLooperManage.runOnUiThread(TimeSelectedRunnable(this, time))
    }
}
