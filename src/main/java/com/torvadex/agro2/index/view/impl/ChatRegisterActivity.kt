/*
 * Expert registration screen, opened by its ARouter path. Sending a code checks only the phone
 * field. Registering checks every field in turn and then passes them, with the device identifier,
 * to the presenter. Each presenter callback posts its UI work through
 * MainLooperManage.runOnUiThread, so view updates run on the UI thread whichever thread the
 * presenter calls from. When the code is confirmed sent, the SendCodeTimer on the send button
 * starts; when registration succeeds, a toast is shown and the screen is finished.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IChatRegisterPresenter
import com.torvadex.agro2.index.presenter.impl.ChatRegisterPresenterImpl
import com.torvadex.agro2.index.view.IChatRegisterView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.user_activity_chat_register.*

/**
 * 专家注册（CHAT 版）
 */
@Route(path = "/R03/R00/R0003", name = "专家注册")
class ChatRegisterActivity : BaseActivity(), IChatRegisterView {

    private lateinit var presenter: IChatRegisterPresenter
    // Bound to the send button in initData; it is started only after the presenter confirms the
    // code was sent.
    private lateinit var time: SendCodeTimer

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_chat_register)
    }

    override fun initView() {
        toolbar.setTitle("专家注册")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the phone number is checked before sending. A bad number puts the error on the
        // field and sends nothing.
        index_chat_send.setOnClickListener {
            if (TorvadexRegularly.isPhone(index_chat_tel.text.toString())) {
                presenter.sendTelVerify(index_chat_tel.text.toString())
            } else {
                index_chat_tel.error = "请输入正确的手机号码"
            }
        }
        index_chat_register.setOnClickListener {
            if (isVerification()) {
                // Arguments go in this order: name, unit, tel, pass, identifier, code. The
                // identifier uses !!, so a null value throws NullPointerException before any
                // request is made.
                presenter.registerBasicExpert(
                    index_chat_name.text.toString(),
                    index_chat_unit.text.toString(),
                    index_chat_tel.text.toString(),
                    index_chat_pass.text.toString(),
                    TorvadexIdentifier.getInstance(this).erayicdentifier!!,
                    index_chat_code.text.toString()
                )
            }
        }
    }

    override fun initData() {
        // presenter and time are lateinit; the click listeners set in initView read them only when
        // tapped.
        presenter = ChatRegisterPresenterImpl(this)
        time = SendCodeTimer(index_chat_send)
    }

    // The checks run in order and stop at the first failing field, which gets the error, so only
    // one error shows at a time. For example, with a blank unit and a bad phone number, only the
    // unit field is marked.
    private fun isVerification(): Boolean {
        when {
            !TorvadexRegularly.isActuaName(index_chat_name.text.toString()) -> index_chat_name.error = "请输入正确的姓名"
            index_chat_unit.text.isNullOrBlank() -> index_chat_unit.error = "请输入所在单位"
            !TorvadexRegularly.isPhone(index_chat_tel.text.toString()) -> index_chat_tel.error = "请输入正确的手机号码"
            !TorvadexRegularly.isVerCode(index_chat_code.text.toString()) -> index_chat_code.error = "验证码格式错误"
            // The length range is inclusive: 5 characters fail, 6 and 16 pass, and 17 fail.
            index_chat_pass.text.length !in 6..16 -> index_chat_pass.error = "6-16位"
            else -> return true
        }
        return false
    }

    override fun sendSure() {
        MainLooperManage.runOnUiThread(Runnable { time.start() })
    }

    override fun registerSure() {
        MainLooperManage.runOnUiThread(Runnable {
            showToast("注册成功")
            // Inside the Runnable lambda, this is still the activity, so the activity itself is
            // finished.
            ActivityStackManager.getInstance().finishActivity(this)
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the current activity through the stack manager, and the event is
        // still passed to super.
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
