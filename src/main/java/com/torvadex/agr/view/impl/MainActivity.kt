/*
 * Hosts the app's main screen: a non-swipeable pager of three routed fragments, switched by a
 * three-item bottom tab bar. The presenter created in initData fetches user info and reports back
 * through the IMainView callbacks loadingError, showToast and updateApp. initNetData builds the
 * pager adapter and tab bar on the main thread and only then starts the socket service, so onEvent
 * and the tab listener find navigationController already set. Other shared state is the
 * AgreeContract preference, which gates the agreement dialog, and the isExit flag with its
 * handler, which implements double-press back to quit.
 */
package com.torvadex.agr.view.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.R
import com.torvadex.agr.presenter.IMainPresenter
import com.torvadex.agr.presenter.impl.MainPresenterImpl
import com.torvadex.agr.view.IMainView
import com.torvadex.agr.view.customize.NoScrollViewPager
import com.torvadex.agr.view.customize.SpecialTab
import com.torvadex.agr.view.customize.SpecialTabRound
import com.torvadex.agr.view.customize.UpdateAppHttpUtil
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexApp
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.message.websocket.JWebSocketClientService
import com.gyf.immersionbar.ImmersionBar
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import org.json.JSONObject

/**
 * Activity registered with ARouter under this path; it implements IMainView so the presenter can
 * drive dialogs, toasts and the update check.
 */
@Route(name = "APP主承载页面", path = "/RFF/RFF/RFFFF")
class MainActivity : BaseNoticeActivity(), IMainView {
    /**
     * Swiping is turned off in initView, so pages change only through the tab listener.
     */
    private lateinit var pager: NoScrollViewPager//ViewPager
    /**
     * Assigned only inside initNetData's main-thread block; onEvent and the listeners read it, so
     * it must be built before they run.
     */
    private lateinit var navigationController: NavigationController

    /**
     * Fragment order is page order: index 0, 1 and 2 match the three tab items added in
     * initNetData.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Built in initData; the retry button in loadingError calls getUserInfo on it again.
     */
    private lateinit var presenter: IMainPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The translucent status flag is set on the window before the base class's onCreate and
        // before the content view is attached.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        // The layout supplies the pager (main_fragment) and the tab bar (main_tab) looked up
        // later.
        setContentView(R.layout.activity_main)
    }

    override fun setStatusBar() {
        // Uses ImmersionBar to make the status bar transparent, together with the translucent flag
        // from onCreate.
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        pager = findViewById<NoScrollViewPager>(R.id.main_fragment)
        // Disables swiping, so the pager cannot drift from the tab bar's selection.
        pager.setScroll(false)
        // Shows the agreement dialog unless the user has already agreed.
        showUserContract()
    }

    override fun initData() {
        presenter = MainPresenterImpl(this)
        // Results come back asynchronously through view callbacks; failures land in loadingError.
        presenter.getUserInfo()
    }

    override fun onEvent(message: EventMessage) {
        // Only events whose router is "WebSocket" matter: the dot goes on tab 0 unless tab 0 is
        // already showing, e.g. selected tab 1 gives dot on, selected tab 0 gives nothing.
        if (message.router == "WebSocket") {
            if (navigationController.getSelected() !== 0) {
                navigationController.setHasMessage(0, true);
            }
        }
    }

    override fun initNetData() {
        // Each route must resolve to a Fragment or the cast throws; the add order fixes page
        // indexes 0, 1, 2.
        fragmentList.add(ARouter.getInstance().build("/R12/R01/R0000").navigation() as Fragment)
        fragmentList.add(ARouter.getInstance().build("/R11/R01/R0000").navigation() as Fragment)
        fragmentList.add(ARouter.getInstance().build("/R11/R01/R0002").navigation() as Fragment)

        // Adapter, tab bar and service start run on the main thread, since this method may be
        // called from elsewhere.
        MainLooperManage.runOnUiThread(Runnable {
            // The adapter hands back the same instances held in fragmentList instead of creating
            // new ones per position.
            pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }
            }

            // Three items: a plain tab at 0, a round tab at 1 with separate default and checked
            // labels, and a plain tab at 2.
            navigationController = findViewById<PageNavigationView>(R.id.main_tab)
                    .custom()
                    .addItem(newItem(R.drawable.image_agr2s_main_msg_press, R.drawable.image_agr2s_main_msg_select, "消息"))
                    .addItem(newRoundItem(R.drawable.image_agr2s_main_home_press, R.drawable.image_agr2s_main_home_select, "首页", "新增"))
                    .addItem(newItem(R.drawable.image_agr2s_main_mine_press, R.drawable.image_agr2s_main_mine_select, "我的"))
                    .build()


            // Maps tab index straight to pager page without animation; choosing tab 0 also clears
            // the message dot that onEvent sets.
            navigationController!!.addTabItemSelectedListener(object : OnTabItemSelectedListener {
                override fun onSelected(index: Int, old: Int) {
                    when (index) {
                        0 -> {
                            pager.setCurrentItem(0, false)
                            navigationController.setHasMessage(0, false);
                        }
                        1 -> pager.setCurrentItem(1, false)
                        2 -> pager.setCurrentItem(2, false)
                    }
                }

                // Tapping the already-selected middle tab opens a separate route; repeats on tabs
                // 0 and 2 are ignored.
                override fun onRepeat(index: Int) {
                    when (index) {
                        1 -> {
                            ARouter.getInstance().build("/R11/R00/R0013").navigation()
                        }
                    }
                }
            })
            // Starts on the middle tab; the socket service is started only after the tab bar
            // exists, so onEvent can mark tab 0.
            navigationController!!.setSelect(1);
            startMqttService()

        })
    }

    /**
     * Codes 9905 and 1052 lead to the re-login dialog; every other code gets a dialog showing the
     * code and msg, or "未知" when msg is empty.
     */
    override fun loadingError(errCode: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            when (errCode) {
                9905,
                1052 -> {
                    TorvadexTextDialog.Builder(this)
                            .setCancelable(false)
                            .setMessage("小二帮检测到当前用户登陆失效，需要重新验证登陆！", null)
                            .setTitle("登陆信息失效")
                            .setButton1("重新登陆") { dialog, _ ->
                                dialog.dismiss()
                                // Clears stored preferences, finishes every stacked activity, then
                                // opens route /R03/R00/R0001, in that order, so the new screen
                                // starts alone.
                                PreferenceUtils.clearData()
                                ActivityStackManager.getInstance().finishAllActivity()
                                ARouter.getInstance().build("/R03/R00/R0001").navigation()
                            }
                            .show()
                }
                else -> {
                    TorvadexTextDialog.Builder(this)
                            .setCancelable(false)
                            .setMessage("小二帮和服务器连接出现问题，我们将尽快恢复\n" +
                                    "错误代码：$errCode\n" +
                                    "错误日志:${if (TextUtils.isEmpty(msg)) "未知" else msg}\n",
                                    null)
                            .setTitle("小二帮初始失败")
                            .setButton1("稍后重试") { dialog, _ ->
                                dialog.dismiss()
                                // The first button closes every activity; the second retries
                                // getUserInfo, which can land here again if it fails.
                                ActivityStackManager.getInstance().finishAllActivity()
                            }
                            .setButton2("尝试连接") { dialog, _ ->
                                dialog.dismiss()
                                presenter.getUserInfo()
                            }
                            .show()
                }
            }
        })
    }

    /**
     * Checks for an update with a GET (setPost(false)) against the URL from DataConfig, hiding
     * notification progress.
     */
    override fun updateApp() {
        UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(UpdateAppHttpUtil())
                .setPost(false)
                .dismissNotificationProgress()
                .setTopPic(R.drawable.app_base_default_update)
                .setUpdateUrl(DataConfig.getPersonalAppUpdateUrl())
                .setThemeColor(-0xc63e17)
                .build()
                .checkNewApp(object : UpdateCallback() {
                    // Marks "Yes" only when the server's VersionCode is higher than the installed
                    // one: installed 12, server 13 gives Yes; 13 or 12 gives No. If parsing
                    // throws, the bean is returned with whatever fields were set before the
                    // failure.
                    override fun parseJson(json: String?): UpdateAppBean {
                        val bean = UpdateAppBean()
                        try {
                            val jsonObject = JSONObject(json)
                            bean.setUpdate(if (TorvadexApp.getVersionCode(this@MainActivity) >= jsonObject!!.getInt("VersionCode")) "No" else "Yes")
                                    .setNewVersion(jsonObject.getString("new_version"))
                                    .setApkFileUrl(jsonObject.getString("apk_file_url"))
                                    .setTargetSize(jsonObject.getString("target_size"))
                                    .setConstraint(jsonObject.getBoolean("constraint"))
                                    .setUpdateLog(jsonObject.getString("update_log"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        return bean
                    }

                    // Only this callback acts; onBefore, onAfter and noNewApp are left empty, so a
                    // missing update shows nothing.
                    override fun hasNewApp(updateApp: UpdateAppBean, updateAppManager: UpdateAppManager) {
                        updateAppManager.showDialogFragment()
                    }

                    override fun onBefore() {
                    }

                    override fun onAfter() {
                    }

                    override fun noNewApp(error: String?) {

                    }


                })
    }

    override fun showUserContract() {
        // The flag defaults to false, so the dialog appears on every launch until "同意" stores
        // true; "退出" closes all activities without storing anything.
        if (!PreferenceUtils.getParam("AgreeContract", false)) {
            MainLooperManage.runOnUiThread(Runnable {
                TorvadexTextDialog.Builder(this)
                        .setMessage(getClickableSpan(), null)
                        .setTitle("服务协议和隐私政策")
                        .setButton2TextColor(Color.BLUE)
                        .setButton1("退出") { dialog, _ ->
                            dialog.dismiss()
                            ActivityStackManager.getInstance().finishAllActivity()
                        }
                        .setButton2("同意") { dialog, _ ->
                            PreferenceUtils.putParam("AgreeContract",true)
                            dialog.dismiss()
                        }
                        .show()
            })
        }
    }

    private fun getClickableSpan(): SpannableString {
        // Each document name appears twice; every lastIndexOf below picks the occurrence in the
        // third paragraph, so only those copies get spans.
        val str = "请您务必审慎阅读、充分理解《服务协议》、《隐私政策》和《权限使用规则》各项条款，包括但不限于：\n" +
                "为了向您提供即时通讯、生产管理、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可以在“系统设置”中查看、变更、删除个人信息并管理您的权限。\n" +
                "您可阅读《服务协议》、《隐私政策》和《权限使用规则》了解详细信息。\n" +
                "如您同意，请点击“同意”开始接受我们的服务。"

        // Spans use the name's length as the end offset: 《服务协议》 and 《隐私政策》 are 6 characters each
        // and 《权限使用规则》 is 8.
        val spannableString = SpannableString(str)

        //只处理第三段中的协议名：下划线、点击跳转、着色
        spannableString.setSpan(UnderlineSpan(),
                str.lastIndexOf("《服务协议》"), str.lastIndexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Click opens route /R03/R00/R0009 with a "url" extra naming the page to show.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/R03/R00/R0009")
                        .withString("url", "http://help.example/helpDocument/termsOfService.html")
                        .navigation()
            }
        },
                str.lastIndexOf("《服务协议》"), str.lastIndexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Underline, click and color spans share one exclusive range, so text typed at either edge
        // would not inherit them.
        spannableString.setSpan(ForegroundColorSpan(0xff2BB8AA.toInt()),
                str.lastIndexOf("《服务协议》"), str.lastIndexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(UnderlineSpan(),
                str.lastIndexOf("《隐私政策》"), str.lastIndexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same three-span pattern for the privacy name, with its own url extra.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/R03/R00/R0009")
                        .withString("url", "http://help.example/helpDocument/privacyGuide.html")
                        .navigation()
            }
        },
                str.lastIndexOf("《隐私政策》"), str.lastIndexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(0xff2BB8AA.toInt()),
                str.lastIndexOf("《隐私政策》"), str.lastIndexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(UnderlineSpan(),
                str.lastIndexOf("《权限使用规则》"), str.lastIndexOf("《权限使用规则》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same pattern for the permission-rules name, using the 8-character range.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/R03/R00/R0009")
                        .withString("url", "http://help.example/helpDocument/rulesAndroid.html")
                        .navigation()
            }
        },
                str.lastIndexOf("《权限使用规则》"), str.lastIndexOf("《权限使用规则》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(0xff2BB8AA.toInt()),
                str.lastIndexOf("《权限使用规则》"), str.lastIndexOf("《权限使用规则》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Starts the socket client service; called at the end of the tab-bar setup.
     */
    fun startMqttService() {
        val intent = Intent(this, JWebSocketClientService::class.java)
        startService(intent)
    }


    /**
     * Counterpart to startMqttService, called from onDestroy.
     */
    private fun stopMqttService() {
        val intent = Intent(this, JWebSocketClientService::class.java)
        stopService(intent)
    }

    /**
     * Plain tab with gray default text and a fixed checked color; used for tabs 0 and 2.
     */
    fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val tab = SpecialTab(this)
        tab.initialize(drawable, checkedDrawable, text)
        tab.setTextDefaultColor(Color.GRAY)
        tab.setTextCheckedColor(0xff00856d.toInt())
        return tab
    }

    /**
     * Round tab taking separate default and checked labels; used for the middle tab.
     */
    fun newRoundItem(drawable: Int, checkedDrawable: Int, textDefault: String, textChecked: String): BaseTabItem {
        val tab = SpecialTabRound(this)
        tab.initialize(drawable, checkedDrawable, textDefault, textChecked)
        tab.setTextDefaultColor(Color.GRAY)
        tab.setTextCheckedColor(0xff00856d.toInt())
        return tab
    }




    /**
     * True during the 2-second window after a first back press.
     */
    private var isExit = false
    /**
     * Any message resets isExit; exit posts one 2000 ms after the first press.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isExit = false
        }
    }

    /**
     * Posts to the main thread, so the presenter can call it from any thread.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    /**
     * The back key never reaches super; it always goes to exit and is reported unconsumed with
     * false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Press at 0 s shows the toast; a second press at 1.5 s closes all activities and ends the
     * process; a press at 3 s only shows the toast again.
     */
    private fun exit() {
        if (!isExit) {
            isExit = true
            showToast("再按一次退出程序")
            mHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            ActivityStackManager.getInstance().finishAllActivity()//结束所有的activity
            System.exit(0)
        }
    }

    override fun onDestroy() {
        //关闭Mqtt服务
        stopMqttService()

        // The service is stopped before the base class tears down.
        super.onDestroy()
    }

}
