/*
 * Counts down 60 s in 1 s ticks, keeping the button unclickable and showing the seconds left, then
 * re-enables it.
 */
package com.torvadex.agro2.index.view.impl

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 验证码发送后 60 秒内按钮不可点，显示剩余秒数
 */
class SendCodeTimer(private val button: TextView) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        button.isClickable = false
        // Integer division truncates, so 59,400 ms shows 59s.
        button.text = "再次发送(" + millisUntilFinished / 1000 + "s)"
    }

    override fun onFinish() {
        button.isClickable = true
        button.text = "再次发送"
    }
}
