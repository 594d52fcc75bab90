/*
 * Phone verification screen, opened by its ARouter path with the tel extra injected into tel. It
 * shows the number and sends the SMS code to it. It checks that the entered code has the right
 * format, then sends it with the device identifier for verification. Callbacks post their work to
 * the UI thread: code sent starts the SendCodeTimer, and a successful check finishes the screen.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.ICodePresenter
import com.torvadex.agro2.index.presenter.impl.CodePresenterImpl
import com.torvadex.agro2.index.view.ICodeView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.user_activity_code.*

/**
 * 新设备登录前验证手机：给 tel 发送验证码并校验，通过后回到登录页
 */
@Route(path = "/R03/R00/R0002", name = "验证手机")
class CodeActivity : BaseActivity(), ICodeView {

    // Must be a public field (@JvmField) for the ARouter injector. The injector keeps the current
    // value when there is no tel extra, so tel can stay null.
    @Autowired
    @JvmField
    var tel: String? = null

    private lateinit var presenter: ICodePresenter
    private lateinit var time: SendCodeTimer

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_code)
    }

    override fun initView() {
        toolbar.setTitle("验证手机")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        index_code_tel.text = tel

        // A null tel is sent as an empty string, and the number is not checked for format here.
        index_code_send.setOnClickListener { presenter.sendTelVerify(tel ?: "") }
        index_code_check.setOnClickListener {
            val code = index_code_code.text.toString()
            if (TorvadexRegularly.isVerCode(code)) {
                // Arguments go in this order: tel, code, identifier. The !! throws
                // NullPointerException if no identifier is available.
                presenter.checkTelVerify(tel ?: "", code, TorvadexIdentifier.getInstance(this).erayicdentifier!!)
            } else {
                index_code_code.error = "验证码格式错误"
            }
        }
    }

    override fun initData() {
        presenter = CodePresenterImpl(this)
        time = SendCodeTimer(index_code_send)
    }

    override fun verSendSure() {
        MainLooperManage.runOnUiThread(Runnable { time.start() })
    }

    override fun checkSure() {
        // The screen is finished only after the presenter reports the code was accepted.
        MainLooperManage.runOnUiThread(Runnable { ActivityStackManager.getInstance().finishActivity(this) })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    // The home arrow finishes the current activity, and the event is still passed to super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
