/*
 * Lets the user change their password. The save button validates the three password fields and
 * asks for confirmation in a dialog. It then passes the old password, the new password and the
 * device identifier to a presenter, which is created only in initData. The presenter answers
 * through the IModifyPasswordView callbacks, and each callback wraps its UI work in
 * MainLooperManage.runOnUiThread. On success, actionSure posts an EventMessage, clears stored
 * preferences and restarts at route /R03/R00/R0001.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.presenter.IModifyPasswordPresenter
import com.torvadex.agro2.index.presenter.impl.ModifyPasswordPresenterImpl
import com.torvadex.agro2.index.view.IModifyPasswordView
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexIdentifier
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import org.greenrobot.eventbus.EventBus

@Route(path = "/R03/R00/R0008", name = "修改密码")
class ModifyPasswordActivity : BaseActivity(), IModifyPasswordView {
    /**
     * Set only in initData and dereferenced with !! on confirm, so initData must run before the
     * confirm button is pressed.
     */
    private var presenter: IModifyPasswordPresenter? = null
    /**
     * Created lazily on first show or dismiss, then reused for later calls.
     */
    private var dialog: LoadingDialog? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_modify_pass)
    }

    override fun initView() {

        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("修改密码")
        // Registering the toolbar as the action bar makes the up arrow below report
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar))


        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        findViewById<TextView>(R.id.index_tv_agreements).setOnClickListener {
            ARouter.getInstance().build("/R03/R00/R0007")
                    .navigation()
        }

        findViewById<Button>(R.id.index_btn_save).setOnClickListener {

            // The confirmation dialog appears only when every field check passes; a failed check
            // shows its own error dialog instead.
            if (isVerification()) {
                TorvadexTextDialog.Builder(this)
                        .setMessage("修改密码后以前的密码将失效并且需要重新登录\n确定修改密码吗？", null)
                        .setTitle("温馨提示")
                        .setButton1("取消") { dialog, _ -> dialog.dismiss() }
                        .setButton2("确定") { dialog, _ ->
                            dialog.dismiss()
                            // The fields are read when the confirm button is pressed, not when the
                            // save button is clicked.
                            val oldPass = findViewById<EditText>(R.id.index_old_pass).text.toString()
                            val newPass = findViewById<EditText>(R.id.index_new_pass_1).text.toString()
                            // The identifier is forced with !!, so a null value throws here before
                            // the presenter is called.
                            val id = TorvadexIdentifier.getInstance(this).erayicdentifier
                            presenter!!.modifyPassword(oldPass, newPass, id!!)
                        }
                        .show()
            }
        }
    }

    override fun initData() {
        presenter = ModifyPasswordPresenterImpl(this)
    }

    /**
     * Checks run in order and the first failure returns false. For example, an old password of 5
     * characters fails even if the new fields also mismatch. The new password passes at 6 through
     * 16 characters.
     */
    internal fun isVerification(): Boolean {

        if (findViewById<EditText>(R.id.index_old_pass).text.toString().length < 6) {
            findViewById<EditText>(R.id.index_old_pass).error = "至少6位"
            showErrorInfo("原始密码长度至少是6位")
            return false
        } else if (findViewById<EditText>(R.id.index_new_pass_1).text.toString().length < 6 || findViewById<EditText>(R.id.index_new_pass_1).text.toString().length > 16) {
            findViewById<EditText>(R.id.index_new_pass_1).error = "6-15位"
            showErrorInfo("新密码长度必须是6-15位")
            return false
        } else if (TextUtils.equals(findViewById<EditText>(R.id.index_new_pass_1).text.toString(), findViewById<EditText>(R.id.index_new_pass_2).text.toString())) {
            return true
        } else {
            showErrorInfo("两次输入的新密码不同，请重新输入。")
            return false
        }

    }

    /**
     * Shows a one-button error dialog built on the UI thread, so it can be called from any
     * presenter callback.
     */
    private fun showErrorInfo(msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexTextDialog.Builder(this)
                    .setMessage(msg, null)
                    .setTitle("错误提示")
                    .setButton1("确定") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    /**
     * Up navigation closes this screen through the shared activity stack, then still defers to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            if (dialog == null)
                dialog = LoadingDialog(this)
            dialog!!.show()
        })
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            // A dialog is created even when dismissing, so dismiss never hits null. Dismissing
            // before any show acts on a fresh dialog that was never shown.
            if (dialog == null)
                dialog = LoadingDialog(this)
            dialog!!.dismiss()
        })
    }

    override fun actionSure() {
        EventBus.getDefault().post(EventMessage("/R03/R00/R0008", 0, ""))
        // Saved data is cleared and all screens are closed so the user has to sign in again
        MainLooperManage.runOnUiThread(Runnable {
            // If clearData returns false, only the event above is posted and the user stays on
            // this screen.
            if (PreferenceUtils.clearData()) {
                ActivityStackManager.getInstance().finishAllActivity()
                ARouter.getInstance().build("/R03/R00/R0001").navigation()
            }
        })
    }
}
