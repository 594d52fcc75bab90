/*
 * Runs on the UI thread for TimeSelectListener and writes the formatted date into the activity's
 * list row, both as the shown subName and as its data.
 */
package com.torvadex.agr.individual.view.impl

class TimeSelectedRunnable(private val listener: TimeSelectListener, private val time: String) : Runnable {

    override fun run() {
        val item = listener.activity.adapter.data[listener.position]
        // Only a type 3 row is changed, so if the row at that position is no longer a date row, it
        // is left alone.
        if (item.itemType == 3) {
            listener.activity.adapter.data[listener.position].subName = time
            listener.activity.adapter.data[listener.position].data = time
            listener.activity.isEdit = true
            listener.activity.adapter.notifyItemChanged(listener.position)
        }
    }
}
