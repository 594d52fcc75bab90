/*
 * Runs sign-up by invitation code. The phone must pass TorvadexRegularly.isPhone before the
 * presenter is asked to send a code, and registration goes ahead only after isVerification passes.
 * The presenter reports back through verSendSure, which starts SendCodeTimer on the send button,
 * and registerSure, which shows a toast and closes this screen through ActivityStackManager. Both
 * callbacks post their work through MainLooperManage.runOnUiThread because they touch views.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IPlantRegisterByUserPresenter
import com.torvadex.agro2.index.presenter.impl.PlantRegisterByUserPresenterImpl
import com.torvadex.agro2.index.view.IPlantRegisterByUserView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.user_activity_plant_register_user.*

/**
 * 企业员工凭邀请码注册
 */
@Route(path = "/R03/R00/R0006", name = "邀请码注册")
class PlantRegisterByUserActivity : BaseActivity(), IPlantRegisterByUserView {

    private lateinit var presenter: IPlantRegisterByUserPresenter
    private lateinit var time: SendCodeTimer

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_plant_register_user)
    }

    override fun initView() {
        toolbar.setTitle("用户注册")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        index_user_send.setOnClickListener {
            if (TorvadexRegularly.isPhone(index_user_tel.text.toString())) {
                presenter.sendTelVerify(index_user_tel.text.toString())
            } else {
                index_user_tel.error = "请输入正确的手机号码"
            }
        }
        index_user_register.setOnClickListener {
            if (isVerification()) {
                // The argument order differs from the enterprise screen: password comes first,
                // then phone, invite code, verification code and identifier. erayicdentifier must
                // be non-null, or !! throws.
                presenter.userByInvite(
                    index_user_pass.text.toString(),
                    index_user_tel.text.toString(),
                    index_user_invite.text.toString(),
                    index_user_code.text.toString(),
                    TorvadexIdentifier.getInstance(this).erayicdentifier!!
                )
            }
        }
    }

    override fun initData() {
        presenter = PlantRegisterByUserPresenterImpl(this)
        time = SendCodeTimer(index_user_send)
    }

    // Checks phone, invite code, verification code, then password, and only the first failing
    // field gets an error. For example, an empty invite code with a valid phone marks just the
    // invite field. Passwords of 6 to 16 characters pass.
    private fun isVerification(): Boolean {
        when {
            !TorvadexRegularly.isPhone(index_user_tel.text.toString()) -> index_user_tel.error = "请输入正确的手机号码"
            index_user_invite.text.isNullOrBlank() -> index_user_invite.error = "请输入邀请码"
            !TorvadexRegularly.isVerCode(index_user_code.text.toString()) -> index_user_code.error = "验证码格式错误"
            index_user_pass.text.length !in 6..16 -> index_user_pass.error = "6-16位"
            else -> return true
        }
        return false
    }

    override fun verSendSure() {
        MainLooperManage.runOnUiThread(Runnable { time.start() })
    }

    override fun registerSure() {
        MainLooperManage.runOnUiThread(Runnable {
            showToast("注册成功")
            ActivityStackManager.getInstance().finishActivity(this)
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    // The toolbar home arrow, enabled in initView, closes the screen through ActivityStackManager;
    // the super result is still returned.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
