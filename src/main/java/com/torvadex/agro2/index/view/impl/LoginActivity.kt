/*
 * A phone-number and verification-code login screen. initView wires the send, login and register
 * controls. The send and login handlers validate input locally, then call the presenter, which
 * reports back through the ILoginView methods. Those callbacks post their UI work through
 * MainLooperManage.runOnUiThread. A successful send starts a 60-second TimeCount that disables the
 * send button, and the logo and register route both depend on CommonConfig.appId. Because
 * presenter and time are lateinit and assigned only in initData, initData must run before any
 * click handler or presenter callback touches them.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.CommonConfig
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.ILoginPresenter
import com.torvadex.agro2.index.presenter.impl.LoginPresenterImpl
import com.torvadex.agro2.index.view.ILoginView
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexRegularly
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

@Route(name = "登陆", path = "/R03/R00/R0001")
class LoginActivity : BaseActivity() , ILoginView {

    /**
     * Assigned only in initData; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter : ILoginPresenter

    /**
     * Built in initData and started only from verSendSure, so the send button is locked only after
     * the presenter confirms the code was sent.
     */
    private lateinit var time : TimeCount
    /**
     * Stays null until the first showLoading or dismissLoading call, then the same instance is
     * reused.
     */
    private var dialog : LoadingDialog? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_logo)
    }

    override fun initView() {

        val drawableLeftTel : Drawable? = ContextCompat.getDrawable(this,R.drawable.image_index_login_tel)
        val drawableLeftPass : Drawable? = ContextCompat.getDrawable(this,R.drawable.image_index_login_pass)
        // The bounds halve the intrinsic size, so a 48x48 icon is drawn at 24x24.
        drawableLeftTel!!.setBounds(0,0,drawableLeftTel!!.getIntrinsicWidth()/2,drawableLeftTel!!.getIntrinsicHeight()/2); //必须设置图片大小，否则不显示
        drawableLeftPass!!.setBounds(0,0,drawableLeftTel!!.getIntrinsicWidth()/2,drawableLeftTel!!.getIntrinsicHeight()/2); //必须设置图片大小，否则不显示
        findViewById<EditText>(R.id.login_et_tel).setCompoundDrawables(drawableLeftTel,null,null,null);

        // Choose the logo by appId. CHAT and INDIVIDUAL share the individual logo, and any other
        // id keeps the layout's own image.
        if(CommonConfig.appId == EAppId.COMPANY.id){
            findViewById<ImageView>(R.id.index_login_logo).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.app_base_default_company_logo))
        }else if(CommonConfig.appId == EAppId.CHAT.id){
            findViewById<ImageView>(R.id.index_login_logo).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.app_base_default_individual_logo))
        }else if(CommonConfig.appId == EAppId.INDIVIDUAL.id){
            findViewById<ImageView>(R.id.index_login_logo).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.app_base_default_individual_logo))
        }


        findViewById<Button>(R.id.login_bt_login).setOnClickListener {
            // isVerification already marks the bad field and shows the error dialog, so a failed
            // check needs no other handling here.
            if(isVerification()){
                val phone : String = findViewById<EditText>(R.id.login_et_tel).text.toString()
                val code : String = findViewById<EditText>(R.id.login_et_code).text.toString()
                // The !! throws if the identifier is null, so login cannot proceed without one.
                val torvadexIdentification : String = TorvadexIdentifier.getInstance(this).erayicdentifier!!
                presenter.loginByVerify(phone,code,torvadexIdentification)
            }
        }

        findViewById<TextView>(R.id.login_tv_register).setOnClickListener {
            // Each appId opens its own registration route, and an appId matching none of the three
            // does nothing.
            if(CommonConfig.appId == EAppId.COMPANY.id){
                ARouter.getInstance().build("/R03/R00/R0004").navigation()
            }else if(CommonConfig.appId == EAppId.CHAT.id){
                ARouter.getInstance().build("/R03/R00/R0003").navigation()
            }else if(CommonConfig.appId == EAppId.INDIVIDUAL.id){
                ARouter.getInstance().build("/R03/R00/R0010").navigation()
            }
        }

        findViewById<Button>(R.id.login_bt_send).setOnClickListener {
            // Only a well-formed number reaches the presenter; the countdown waits for its
            // verSendSure callback.
            if (TorvadexRegularly.isPhone(findViewById<EditText>(R.id.login_et_tel).text.toString()) ){
                presenter.sendTelVerify(findViewById<EditText>(R.id.login_et_tel).text.toString())
            }else{
                findViewById<EditText>(R.id.login_et_tel).error = "请输入正确的手机号码"
                showErrorInfo("请输入正确的手机号码")
            }
        }

        // consume long clicks on the send button
        findViewById<Button>(R.id.login_bt_send).setOnLongClickListener(object : View.OnLongClickListener{
            // Returning true marks the long press as handled.
            override fun onLongClick(v: View?): Boolean {
                return true
            }

        })

    }

    override fun initData() {
        // The timer runs 60000 ms in total and ticks every 1000 ms, so the button label counts
        // down roughly from 59s to 0s.
        time = TimeCount(60000,1000)
        presenter = LoginPresenterImpl(this)
    }

    override fun loginSure() {

        // Finishing through ActivityStackManager after navigating removes the login screen from
        // the stack.
        MainLooperManage.runOnUiThread(Runnable {
            ARouter.getInstance().build("/RFF/RFF/RFFFF").navigation()
            ActivityStackManager.getInstance().finishActivity(this)
        })

    }

    override fun verSendSure() {
        MainLooperManage.runOnUiThread(Runnable {
            // Runs on the UI thread so the timer's callbacks are tied to the main looper.
            time.start()
        })
    }

    override fun toCodeActivity() {
       // The typed phone number is passed to the next route under the key "tel".
       ARouter.getInstance().build("/R03/R00/R0002").withString("tel",findViewById<EditText>(R.id.login_et_tel).text.toString()).navigation()
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            if(dialog == null){
                dialog = LoadingDialog(this)
            }
            // Repeated calls reuse the one dialog instead of stacking new ones.
            dialog!!.show()
        })
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            if(dialog == null){
                dialog = LoadingDialog(this)
            }

            dialog!!.dismiss()
        })
    }

    /**
     * Shows a modal dialog whose single button dismisses it; the local validation failures use it
     * as well as the presenter.
     */
    override fun showErrorInfo(msg: String) {

        MainLooperManage.runOnUiThread(Runnable {
            TorvadexTextDialog.Builder(this)
                    .setMessage(msg,null)
                    .setTitle("错误提示")
                    .setButton1("确定",
                            TorvadexTextDialog.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                    .show()
        })
    }

    override fun showToast(msg: String?) {

        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    /**
     * Disables the button on every tick and shows the remaining whole seconds. Integer division
     * truncates, so 59400 ms shows 59s.
     */
    private fun showCodeCountdownNo(millisUntilFinished : Long){
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<Button>(R.id.login_bt_send).setClickable(false)
            findViewById<Button>(R.id.login_bt_send).text = "再次发送("+millisUntilFinished / 1000 +"s)"
        })
    }

    /**
     * Re-enables the button when the timer ends; it stays enabled until the next verSendSure.
     */
    private fun showCodeCountdownYes(){

        MainLooperManage.runOnUiThread(Runnable {
            findViewById<Button>(R.id.login_bt_send).setClickable(true)
            findViewById<Button>(R.id.login_bt_send).text = "再次发送"
        })
    }


    // Countdown that keeps the send button disabled until the code may be resent
    private inner class TimeCount(millisInFuture : Long,countDownInterval : Long) : CountDownTimer(millisInFuture,countDownInterval){
        override fun onTick(millisUntilFinished: Long) {
            showCodeCountdownNo(millisUntilFinished)

        }

        override fun onFinish() {
            showCodeCountdownYes()
        }

    }

    /**
     * Checks the phone first and the code second. Only the first failing field gets an error
     * marker and a dialog, and true means both passed.
     */
    private fun isVerification() : Boolean{
        if(!TorvadexRegularly.isPhone(findViewById<EditText>(R.id.login_et_tel).text.toString())){
            findViewById<EditText>(R.id.login_et_tel).error = "手机号码格式错误"
            showErrorInfo("请输入正确的手机号码")
            return false
        }else if(!TorvadexRegularly.isVerCode(findViewById<EditText>(R.id.login_et_code).text.toString())){
            findViewById<EditText>(R.id.login_et_code).error = "验证码格式错误"
            showErrorInfo("请重新输入正确的验证码")
            return false
        }else{
            return true
        }
    }

}
