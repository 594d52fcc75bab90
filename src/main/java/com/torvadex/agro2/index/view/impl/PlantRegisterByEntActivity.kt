/*
 * Runs the enterprise sign-up screen. The send button asks the presenter for a verification code,
 * but only for a phone number that TorvadexRegularly.isPhone accepts. The register button passes
 * every field and the erayicdentifier value from TorvadexIdentifier to the presenter once
 * isVerification passes. The presenter answers through verSendSure, which starts a 60-second
 * SendCodeTimer on the send button, and registerSure, which shows a toast and closes the screen.
 * Both presenter and time are created in initData and read only inside click handlers and
 * callbacks, so they must be assigned before the first tap or callback.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IPlantRegisterByEntPresenter
import com.torvadex.agro2.index.presenter.impl.PlantRegisterByEntPresenterImpl
import com.torvadex.agro2.index.view.IPlantRegisterByEntView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.user_activity_plant_register_ent.*

@Route(path = "/R03/R00/R0005", name = "企业注册")
class PlantRegisterByEntActivity : BaseActivity(), IPlantRegisterByEntView {

    // Declared lateinit, so reading it before initData assigns it throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: IPlantRegisterByEntPresenter
    private lateinit var time: SendCodeTimer

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_plant_register_ent)
    }

    override fun initView() {
        toolbar.setTitle("企业注册")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The phone is checked here as well, so a code is requested only for a valid number;
        // otherwise the error is shown on the phone field and nothing is sent.
        index_ent_send.setOnClickListener {
            if (TorvadexRegularly.isPhone(index_ent_tel.text.toString())) {
                presenter.sendTelVerify(index_ent_tel.text.toString())
            } else {
                index_ent_tel.error = "请输入正确的手机号码"
            }
        }
        index_ent_register.setOnClickListener {
            if (isVerification()) {
                // erayicdentifier must be non-null here, because !! throws a NullPointerException
                // instead of sending the request.
                presenter.enterpriseRegister(
                    index_ent_tel.text.toString(),
                    index_ent_user.text.toString(),
                    index_ent_name.text.toString(),
                    index_ent_pass.text.toString(),
                    index_ent_code.text.toString(),
                    TorvadexIdentifier.getInstance(this).erayicdentifier!!
                )
            }
        }
    }

    override fun initData() {
        presenter = PlantRegisterByEntPresenterImpl(this)
        time = SendCodeTimer(index_ent_send)
    }

    // Checks the fields in a fixed order: name, person, phone, code, then password. Only the first
    // field that fails is marked, so a blank name together with a bad phone shows only the name
    // error. The password must be 6 to 16 characters inclusive, so 5 characters fail and 16 pass.
    private fun isVerification(): Boolean {
        when {
            index_ent_name.text.isNullOrBlank() -> index_ent_name.error = "请输入企业名称"
            !TorvadexRegularly.isActuaName(index_ent_user.text.toString()) -> index_ent_user.error = "请输入正确的姓名"
            !TorvadexRegularly.isPhone(index_ent_tel.text.toString()) -> index_ent_tel.error = "请输入正确的手机号码"
            !TorvadexRegularly.isVerCode(index_ent_code.text.toString()) -> index_ent_code.error = "验证码格式错误"
            index_ent_pass.text.length !in 6..16 -> index_ent_pass.error = "6-16位"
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
