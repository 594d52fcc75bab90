/*
 * A user registration screen: validates phone, name and verification-code input, asks the
 * presenter to send a code or register, and reacts to the presenter's callbacks through the view
 * interface. initData creates the presenter and a 60-second countdown, and both must exist before
 * any button is clicked, since the click handlers read these lateinit fields. A successful code
 * send starts the countdown, which locks the send button and shows the remaining seconds.
 * Presenter callbacks and dialogs are posted through MainLooperManage so the UI is touched from
 * the main thread.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IPlantRegisterByIndividualPresenter
import com.torvadex.agro2.index.presenter.impl.PlantRegisterByIndividualPresenterImpl
import com.torvadex.agro2.index.view.IPlantRegisterByIndividualView
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.user_activity_plant_register_individual.*
import java.util.UUID

@Route(path = "/R03/R00/R0010", name = "个人版用户注册")
class  PlantRegisterByIndividualActivity : BaseActivity(), IPlantRegisterByIndividualView {

    /**
     * Set only in initData; any click handled before that throws because the field is still
     * uninitialized.
     */
    private lateinit var presenter: IPlantRegisterByIndividualPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_plant_register_individual)
    }

    /**
     * Only wires listeners; the presenter and timer they use come from initData.
     */
    override fun initView() {
        toolbar.setTitle("用户注册")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The phone format is checked here too, because sending a code does not go through
        // isVerification.
        index_register_user_send.setOnClickListener {
            //发送验证码
            if (!TorvadexRegularly.isPhone(index_register_user_phone.text.toString())) {
                index_register_user_phone.error = "手机号码格式错误"
                showErrorInfo("请输入正确的手机号码")
            } else {

                presenter.sendTelVerify(index_register_user_phone.text.toString())
            }
        }
        // Runs only when isVerification passes. The second argument is a random UUID with its
        // dashes removed (32 hex chars) cut to the first 16. The `!!` throws if the identifier
        // returned by TorvadexIdentifier is null.
        index_register_user_register.setOnClickListener {
            //注册
            if (isVerification()) {

                //注册
                presenter.register(
                    index_register_user_phone.text.toString(),
                    UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    index_register_ent_userName.text.toString(),
                    index_register_user_verCode.text.toString(),
                    TorvadexIdentifier.getInstance(this).erayicdentifier!!
                )
            }
        }

    }

    //倒计时器
    private lateinit var time: TimeCount

    /**
     * Creates the presenter, the countdown and the clickable agreement text; the click listeners
     * rely on all of these.
     */
    override fun initData() {
        presenter =
            PlantRegisterByIndividualPresenterImpl(this)

        // 第一个参数为总时长，第二个为间隔时长，这里设置成60秒和1秒
        time = TimeCount(60000, 1000)
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // spans only show styling.
        index_register_user_eg.text = getClickableSpan()
        index_register_user_eg.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called by the presenter after a code is sent; starting the timer disables the send button
     * until onFinish.
     */
    override fun verSendSure() {
        //发送验证码后倒计时开始
        time.start()

    }

    /**
     * Shows the success toast, then closes this screen via the activity stack.
     */
    override fun registerSure() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                showToast("注册成功")
                ActivityStackManager.getInstance().finishCurrentActivity()
            }
        })

    }

    /**
     * Posted to the main thread because the presenter may call this from another thread.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.TextToast(msg)
            }
        })
    }

    /**
     * Shows a modal error dialog whose single button only dismisses it.
     */
    private fun showErrorInfo(msg: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexTextDialog.Builder(this@PlantRegisterByIndividualActivity)
                    .setMessage(msg, null).setTitle("错误提示")
                    .setButton1("确定", object :
                        TorvadexTextDialog.OnClickListener {
                        override fun onClick(dialog: Dialog, which: Int) {
                            dialog.dismiss()
                        }
                    }).show()
            }
        })

    }

    /**
     * The home arrow closes the screen through the stack manager; the super result is still
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks phone, then name, then code, and reports only the first failure as a field error plus
     * a dialog; returns true only when all three pass.
     */
    private fun isVerification(): Boolean {

        var flag = false
        //判断手机号码格式
        if (!TorvadexRegularly.isPhone(index_register_user_phone.text.toString())) {
            index_register_user_phone.error = "手机号码格式错误"
            showErrorInfo("请输入正确的手机号码")
        } //判断姓名
        else if (!(TorvadexRegularly.isActuaName(index_register_ent_userName.text.toString()))) {
            index_register_ent_userName.error = "2-4位"
            showErrorInfo("请输入正确的姓名")
        } //判断验证码
        else if (!(TorvadexRegularly.isVerCode(index_register_user_verCode.text.toString()))) {
            index_register_user_verCode.error = "验证码格式错误"
            showErrorInfo("请输入正确的验证码")
        } else {
            flag = true
        }

        return flag
    }


    /**
     * onTick drives the button label; onFinish restores the button so a new code can be requested.
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {//参数依次为总时长,和计时的时间间隔
        override fun onFinish() {
            showCodeCountdownYes()
        }

        override fun onTick(millisUntilFinished: Long) {
            showCodeCountdownNo(millisUntilFinished)
        }
    }

    private fun showCodeCountdownNo(millisUntilFinished: Long) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // Integer division truncates, e.g. 45300 ms left shows "45s".
                index_register_user_send.isClickable = (false)
                index_register_user_send.text =
                    ("再次发送(" + millisUntilFinished / 1000 + "s)")
            }
        })
    }

    /**
     * Makes the send button clickable again once the countdown finishes.
     */
    private fun showCodeCountdownYes() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                index_register_user_send.isClickable = (true)
                index_register_user_send.text = ("再次发送")
            }
        })
    }

    /**
     * Builds the agreement text with two tappable ranges that both route to the same path, each
     * passing a different URL from DataConfig.
     */
    private fun getClickableSpan(): SpannableString {
        val spanStr = SpannableString("注册代表同意服务条款和隐私政策")
        // Offsets 6 to 10 cover the four characters of the terms wording; the end index is
        // exclusive.
        run {
            //设置下划线文字
            spanStr.setSpan(UnderlineSpan(), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字的单击事件
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { //服务条款
                    ARouter.getInstance().build("/R03/R00/R0009").withString(
                        "url",
                        DataConfig.getHelpTermsUrlPrefix()
                    ).navigation()
                }
            }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字的前景色
            spanStr.setSpan(
                ForegroundColorSpan(-0xd44756), 6, 10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Offsets 11 to 15 cover the privacy wording, ending at the string's length of 15.
        run {
            //设置下划线文字
            spanStr.setSpan(UnderlineSpan(), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字的单击事件
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { //隐私政策
                    ARouter.getInstance().build("/R03/R00/R0009").withString(
                        "url",
                        DataConfig.getHelpPrivacyUrlPrefix()
                    ).navigation()
                }
            }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字的前景色
            spanStr.setSpan(
                ForegroundColorSpan(-0xd44756), 11, 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // All spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edge does not take
        // on its style or click handler.
        return spanStr
    }


}
