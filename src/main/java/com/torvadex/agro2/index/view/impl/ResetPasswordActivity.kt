/*
 * Resets a forgotten password in two steps. The send button asks the presenter for a code once the
 * phone passes TorvadexRegularly.isPhone. The save button sends the phone, the code and the first
 * password field to presenter.resetPassword after isVerification passes. verSendSure starts the
 * 60-second SendCodeTimer, and resetSure clears stored preferences, closes every activity and
 * opens route /R03/R00/R0001. All presenter callbacks are posted through
 * MainLooperManage.runOnUiThread.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IResetPasswordPresenter
import com.torvadex.agro2.index.presenter.impl.ResetPasswordPresenterImpl
import com.torvadex.agro2.index.view.IResetPasswordView
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.user_activity_reset_pass.*

/**
 * 忘记密码：手机验证码 + 新密码；成功后清除保存的数据并回到登录页
 */
@Route(path = "/R03/R00/R0007", name = "重置密码")
class ResetPasswordActivity : BaseActivity(), IResetPasswordView {

    private lateinit var presenter: IResetPasswordPresenter
    private lateinit var time: SendCodeTimer

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_reset_pass)
    }

    override fun initView() {
        toolbar.setTitle("重置密码")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        index_reset_send.setOnClickListener {
            if (TorvadexRegularly.isPhone(index_reset_tel.text.toString())) {
                presenter.sendTelVerify(index_reset_tel.text.toString())
            } else {
                index_reset_tel.error = "请输入正确的手机号码"
            }
        }
        index_reset_save.setOnClickListener {
            if (isVerification()) {
                // Only index_reset_pass_1 is sent; the second field serves only the match check in
                // isVerification.
                presenter.resetPassword(index_reset_tel.text.toString(), index_reset_code.text.toString(), index_reset_pass_1.text.toString())
            }
        }
    }

    override fun initData() {
        presenter = ResetPasswordPresenterImpl(this)
        time = SendCodeTimer(index_reset_send)
    }

    // Checks phone, code, password length (6 to 16), and then that both password fields match,
    // marking only the first failure. For example, "abc123" against "abc124" passes the length
    // test and puts the mismatch error on the second field.
    private fun isVerification(): Boolean {
        val pass = index_reset_pass_1.text.toString()
        when {
            !TorvadexRegularly.isPhone(index_reset_tel.text.toString()) -> index_reset_tel.error = "请输入正确的手机号码"
            !TorvadexRegularly.isVerCode(index_reset_code.text.toString()) -> index_reset_code.error = "验证码格式错误"
            pass.length < 6 || pass.length > 16 -> index_reset_pass_1.error = "6-16位"
            pass != index_reset_pass_2.text.toString() -> index_reset_pass_2.error = "两次输入的密码不同"
            else -> return true
        }
        return false
    }

    override fun verSendSure() {
        MainLooperManage.runOnUiThread(Runnable { time.start() })
    }

    override fun resetSure() {
        // 旧的登录信息作废：清除保存的数据，关闭所有页面，重新登录
        MainLooperManage.runOnUiThread(Runnable {
            // If clearData returns false, nothing happens: no activity is closed, no toast is
            // shown and this screen stays open.
            if (PreferenceUtils.clearData()) {
                // The stack is cleared first, and only then is the new route opened.
                ActivityStackManager.getInstance().finishAllActivity()
                ARouter.getInstance().build("/R03/R00/R0001").navigation()
            }
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
