/*
 * Wraps a TimePickerView so that showing it can be posted as a Runnable.
 */
package com.torvadex.agr.individual.view.impl

import com.bigkoo.pickerview.view.TimePickerView

class ShowTimePickerRunnable(private val pvTime: TimePickerView): Runnable {

    override fun run() {
        pvTime.show()
    }
}
